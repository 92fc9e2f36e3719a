/*
 * Declares MOREOPTIONS at top level, importable without any enclosing object.
 */
package com.brinovio.shopprr.constant

const val MOREOPTIONS = "MoreOptions"
