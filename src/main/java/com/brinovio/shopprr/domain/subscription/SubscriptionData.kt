/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.brinovio.shopprr.domain.subscription

interface SubscriptionData {

}
