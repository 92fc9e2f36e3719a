package com.brinovio.shopprr.view.home.reward

/**
 * Distinct codes let result handling tell earn and redeem screens apart.
 */
const val WAYS_TO_EARN_REQUEST_CODE = 100

const val WAYS_TO_REDEEM_REQUEST_CODE = 200
