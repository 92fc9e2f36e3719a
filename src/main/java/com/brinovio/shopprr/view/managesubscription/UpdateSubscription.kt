/*
 * Sealed hierarchy with two singleton cases, so that a when over it can be exhaustive.
 */
package com.brinovio.shopprr.view.managesubscription

sealed class UpdateSubscription {

    object UpdateQuantity : UpdateSubscription()

    object UpdateFrequency: UpdateSubscription()
}
