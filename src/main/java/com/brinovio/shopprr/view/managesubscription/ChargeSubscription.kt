package com.brinovio.shopprr.view.managesubscription

/**
 * What a change to the next charge did: skipped it, processed it now, or moved its date.
 */
sealed class ChargeSubscription {

    object SkipCharge : ChargeSubscription()

    object ProcessCharge : ChargeSubscription()

    object DateChange : ChargeSubscription()
}
