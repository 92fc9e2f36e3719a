package com.brinovio.shopprr.view.home.discover

/**
 * One heading of the group selector row; selector marks the heading currently shown.
 */
class SelectorModel {
    var head: String = ""
    var selector: Boolean = false
}
