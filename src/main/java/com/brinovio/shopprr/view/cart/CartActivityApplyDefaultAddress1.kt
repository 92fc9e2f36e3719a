/*
 * Handles the result of a query for the customer's default address by copying that address onto
 * the checkout as its shipping address, then passing control on through the completion callback.
 * When a default address exists, it builds a MailingAddressInput and runs
 * checkoutShippingAddressUpdateV2 through the activity's graph client. The callback is then called
 * only once that mutation succeeds with no user errors. Without a default address, the callback
 * fires straight away with the unchanged checkout. An error at either step cancels the activity's
 * progress dialog and shows a short snackbar instead.
 */
package com.brinovio.shopprr.view.cart

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.util.CallbackExecutors
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.jvm.internal.Ref

/**
 * phoneRef is shared with the caller: a stored phone overwrites its element, and whatever value it
 * then holds goes into the shipping address.
 */
internal class CartActivityApplyDefaultAddress1(
    private val phoneRef: Ref.ObjectRef<String>,
    private val activity: CartActivity,
    private val callback: CartActivity.CompletionCallback,
    private val checkout: Storefront.Checkout
) :
    (GraphCallResult<out Storefront.QueryRoot>) -> Unit {
    override fun invoke(defaultAddressResult: GraphCallResult<out Storefront.QueryRoot>) {

        // On a failed query the progress dialog is cancelled, a message shows and the callback is never called.
        if (defaultAddressResult is GraphCallResult.Success) {

            // Only a non-empty stored phone replaces the value already in phoneRef, so an empty
            // stored phone keeps the caller's number.
            if (PreferenceKeeper.getInstance()?.phone!!.isNotEmpty()) {
                phoneRef.element = (PreferenceKeeper.getInstance()?.phone!!)

            }
            if (defaultAddressResult.response.data != null && defaultAddressResult.response.data
                    ?.customer?.defaultAddress != null) {

                val defaultAddress = defaultAddressResult.response.data?.customer?.defaultAddress!!

                // Every field except the phone is copied from the default address; the phone comes
                // from phoneRef as set above.
                val address = Storefront.MailingAddressInput()
                    .setAddress1(defaultAddress.address1)
                    .setAddress2(defaultAddress.address2)
                    .setCity(defaultAddress.city)
                    .setCountry(defaultAddress.country)
                    .setFirstName(defaultAddress.firstName)
                    .setLastName(defaultAddress.lastName)
                    .setPhone(phoneRef.element)
                    .setProvince(defaultAddress.province)
                    .setZip(defaultAddress.zip)
                    .setCompany(defaultAddress.company)

                // The mutation targets the checkout passed in at construction and selects each
                // user error's field and message, so a rejected address can be reported.
                var query = Storefront.mutation { mutation ->
                    mutation.checkoutShippingAddressUpdateV2(
                        address, checkout.id
                    ) { userErrors ->
                        userErrors.checkoutUserErrors { userError -> userError.field().message() }
                        userErrors.checkout { checkout1 ->
                            checkout1.appliedGiftCards { giftCardQuery ->
                                giftCardQuery.amountUsed { amountUsedQuery ->
                                    amountUsedQuery.amount()
                                        .currencyCode()
                                        .toString()
                                }
                            }
                        }
                    }
                }


                // call to update shipping address
                activity.graphClient.mutateGraph(query)
                    .enqueue(CallbackExecutors.createDefault().handler()) { shippingAddressResult ->

                        if (shippingAddressResult is GraphCallResult.Success) {
                            val errors =
                                shippingAddressResult.response.data?.checkoutShippingAddressUpdateV2?.checkoutUserErrors
                            if (!errors.isNullOrEmpty()) {
                                // Only the first user error is shown; if two errors come back, the
                                // second is dropped.
                                val error = errors[0]
                                activity.progressDialog.cancel()
                                val message = error.message
                                val snackbar =
                                    Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_SHORT)
                                snackbar.show()
                            } else {
                                // The callback receives the checkout object given at construction,
                                // not the one returned by the mutation.
                                callback.onTaskCompleted(checkout)

                            }
                        }  else if (shippingAddressResult is GraphCallResult.Failure) {
                            // handle failure scenario
                            val snackbar = Snackbar.make(activity.binding.root, shippingAddressResult.error.message.toString(), Snackbar.LENGTH_SHORT)
                            activity.progressDialog.cancel()
                            // showing the snack bar
                            snackbar.show()



                        }
                    }


            } else {
                // With no customer or no default address in the response, the shipping address is
                // left as it was.
                callback.onTaskCompleted(checkout)
            }


        } else if (defaultAddressResult is GraphCallResult.Failure) {
            activity.progressDialog.cancel()
            Snackbar.make(activity.binding.root, defaultAddressResult.error.message.toString(), Snackbar.LENGTH_SHORT).show()
        }


    }
}
