/*
 * Intent extra keys that hold the onboarding pages and expansion stores.
 */
package com.brinovio.shopprr.view.onboarding

const val EXTRAS_ONBOARDING = "onboarding"
const val EXTRAS_STORE_EXPANSIONS = "store_expansions"
