/*
 * Declares one callback that a host can implement so a fragment can ask it to open a screen by
 * integer id.
 */
package com.brinovio.shopprr.view.home

interface FragmentCallback {
    fun openFragmentById(screenId: Int)
}
