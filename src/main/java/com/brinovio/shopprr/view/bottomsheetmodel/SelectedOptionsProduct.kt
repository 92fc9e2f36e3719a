/*
 * Pairs an option's display title with its id; equality compares both.
 */
package com.brinovio.shopprr.view.bottomsheetmodel

data class SelectedOptionsProduct(
    val title: String,
    val id: String
)
