package com.app.model

/**
 * Model used for reporting errors
 *
 */
data class Error(var location: String?, var message: String?)
