/*
 * Holds three select-type strings in a companion object, read as SelectType.TEXT, SINGLE or MULTI.
 */
package com.brinovio.shopprr.constant

class SelectType {
    companion object {
        const val TEXT = "text"
        const val SINGLE = "single"
        const val MULTI = "multi"
    }
}
