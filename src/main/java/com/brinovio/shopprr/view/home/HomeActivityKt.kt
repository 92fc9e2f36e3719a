/*
 * Holds one BottomNavigationView in a file-level variable for the package to share.
 * setBottomNavigationView must run before getBottomNavigationView, or the lateinit read throws.
 */
@file:JvmName("HomeActivityKt")

package com.brinovio.shopprr.view.home

import com.google.android.material.bottomnavigation.BottomNavigationView

private lateinit var bottomNavigationView: BottomNavigationView

fun getBottomNavigationView() = bottomNavigationView

fun setBottomNavigationView(view: BottomNavigationView) {
    bottomNavigationView = view
}
