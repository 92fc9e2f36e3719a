/*
 * Declares one string constant, SHARED_PREFERENCE_USER, for use as a SharedPreferences file name.
 */
@file:JvmName("AccountFragmentKt")

package com.brinovio.shopprr.view.home.account

const val SHARED_PREFERENCE_USER = "UserPref"
