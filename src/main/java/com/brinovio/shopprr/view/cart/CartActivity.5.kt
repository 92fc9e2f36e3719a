package com.brinovio.shopprr.view.cart

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Checkout
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.FreeGift
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.Util
import com.brinovio.shopprr.util.encodeVariantId
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.math.BigDecimal

class CartActivity : AppCompatActivity() {
    companion object {
        private var data = HashMap<String, String>()
    }
    lateinit var binding: ActivityCartBinding

    lateinit var progressDialog: ProgressDialog
    private lateinit var appMain: AppMain
    private var isDeliveryOptionsEnabled = false
    private var isZapietEnabled = false
    private lateinit var zapietId: String
    private lateinit var cartItemList: ArrayList<CartItem>

    var mFreeGift: FreeGift? = null

    /**
     * Builds one cart from the current cart items plus any free gift, then opens web checkout. The
     * progress dialog is closed on user errors, a missing cart and call failure.
     */
    private fun createShopifyCheckout() {
        val cartLineInputArray = Util.mapItems(cartItemList) { cartItemInfo ->
            Checkout.LineItem(
                cartItemInfo.productVariantId,
                cartItemInfo.variantTitle,
                cartItemInfo.quantity,
                cartItemInfo.price,
                cartItemInfo.addOnOptions,
                cartItemInfo.isRootProduct,
                cartItemInfo.sellingPlanId
            )
        }

        // The gift is appended before the conversion below so it is sent as a cart line too,
        // always last.
        addFreeGiftToLineItems(cartLineInputArray)
        val linesArray = Util.mapItems(cartLineInputArray) { lineItem ->
            Storefront.CartLineInput(ID(lineItem.variantId)).apply {
                setQuantity(lineItem.quantity)
                // An empty selling plan id means a one-off purchase, so no selling plan ID is
                // built from it.
                if (lineItem.sellingPlanId.isNotEmpty()) {
                    setSellingPlanId(ID(lineItem.sellingPlanId))
                }
                // Add-on options go into the same list that is set as the line attributes
                val attributesList = mutableListOf<Storefront.AttributeInput>()
                if (isDeliveryOptionsEnabled) {
                    attributesList.add(Storefront.AttributeInput("_ZapietId", zapietId))
                    setAttributes(attributesList)
                }
                // Only root products carry their add-on options as line attributes.
                if (lineItem.isRootProduct) {
                    lineItem.addOnOptions.forEach {
                        attributesList.add(Storefront.AttributeInput(it.name, it.value))
                    }
                }
            }
        }

        val arg = Storefront.MutationQuery.CartCreateArgumentsDefinition {
            it?.input(getCartInput(linesArray))
        }

        val cartCreateDefinition = Storefront.CartCreatePayloadQueryDefinition {
            it?.cart {
                // Only the checkout URL and the total and tax amounts are requested back.
                it?.checkoutUrl()?.cost {
                    it.totalAmount { it1 ->
                        it1?.amount()
                    }.totalTaxAmount {
                        it?.amount()
                    }
                }
            }
            // User errors are requested so a rejected cart reports its reason in the payload
            // instead of failing the call.
            it?.userErrors {
                it.code().field().message()
            }
        }

        val query = Storefront.mutation {
            it?.cartCreate(arg, cartCreateDefinition)
        }
        graphClient.mutateGraph(query)
            .enqueue(CallbackExecutors.createDefault().handler()) { result ->
                if (result is GraphCallResult.Success) {
                    result.response.data?.cartCreate?.let { payload ->
                        payload.userErrors?.let { userErrors ->
                            if (userErrors.isNotEmpty()) {
                                progressDialog.cancel()
                                Snackbar.make(binding.root, userErrors[0].message, Snackbar.LENGTH_SHORT)
                                    .show()
                            } else {
                                val discountCode = binding.cartBottom.code.text
                                // The discount analytics event is sent only once the cart was
                                // accepted and a code was typed.
                                if (discountCode.isNotEmpty()) {
                                    sendDiscountCodeAppliedAnalytics(cartItemList)
                                }

                                payload.cart.let { cart ->
                                    if (cart != null) {
                                        // The checkout event is logged before leaving for web
                                        // checkout.
                                        checkoutEvent(AnalyticsHelper.AnalyticsEventType.CHECKOUT_INITIATED)
                                        goToWebCheckout(cart)
                                    } else {
                                        progressDialog.dismiss()
                                        showErrorToast(getString(R.string.shopify_checkout_fail_error_msg))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Snackbar.make(binding.root, (result as GraphCallResult.Failure).error.message.toString(), Snackbar.LENGTH_SHORT).show()
                    progressDialog.cancel()
                }
            }
    }

    private fun addFreeGiftToLineItems(lineItems: MutableList<Checkout.LineItem>) {
        if (mFreeGift != null) {
            // The gift line has quantity 1, a zero price, no add-ons, is not a root product and
            // has an empty selling plan id, so it gets no add-on attributes and no selling plan.
            val freeGiftLineItem = Checkout.LineItem(
                encodeVariantId(mFreeGift?.variantId.toString()), mFreeGift?.title.toString(), 1,
                BigDecimal.ZERO, null, false,  ""
            )
            lineItems.add(freeGiftLineItem)
        }
    }

    private fun showErrorToast(txt: String) {
        Toast.makeText(this,txt, Toast.LENGTH_SHORT).show()
    }

    private fun getCartInput(storefrontLineItems: List<Storefront.CartLineInput>): Storefront.CartInput {
        val cartInput = Storefront.CartInput()
        cartInput.setNote(getNote())
        cartInput.setDiscountCodes(getDiscountCodes())
        cartInput.setAttributes(getAttributes())
        cartInput.setBuyerIdentity(getCartBuyerIdentity())
        cartInput.setLines(storefrontLineItems)
        return cartInput
    }

    private fun getNote(): String {
        val editable = binding.checkoutInput.text
        // A blank note is sent as an empty string, never as null.
        return if (editable != null && editable.isNotEmpty()) editable.toString() else ""
    }

    private fun getDiscountCodes(): List<String> {
        // Holds at most one code, and is empty when the field is blank.
        val discountCodes: MutableList<String> = ArrayList()
        val editable = binding.cartBottom.code.text
        if (editable != null && editable.isNotEmpty()) {
            discountCodes.add(editable.toString())
        }
        return discountCodes
    }

    private fun getCartBuyerIdentity(): Storefront.CartBuyerIdentityInput {
        val buyerIdentity = Storefront.CartBuyerIdentityInput()

        // Signed-out users get an empty buyer identity.
        if (AppUtils.isUserSignedIn(this)) {

            val shopPrefs = getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
            // A missing token is read as an empty string.
            val tokens = shopPrefs.getString("token", "")
            val preferenceKeeper = PreferenceKeeper.getInstance()
            buyerIdentity.setCustomerAccessToken(tokens)

            buyerIdentity.setEmail(preferenceKeeper?.email)

            // Needs a non-null PreferenceKeeper and phone; a null in either throws here.
            if (preferenceKeeper?.phone?.isNotEmpty()!!)
                buyerIdentity.setPhone(preferenceKeeper.phone)

            if(getDeliveryAddressInput(preferenceKeeper!!).isNotEmpty()) {
                buyerIdentity.setDeliveryAddressPreferences(getDeliveryAddressInput(preferenceKeeper))
            }

        }
        return buyerIdentity
    }

    private fun getDeliveryAddressInput(pref:PreferenceKeeper): List<Storefront.DeliveryAddressInput> {
        val deliveryAddressInputList = mutableListOf<Storefront.DeliveryAddressInput>()

        // Needs non-null address1 and country, which both must be non-empty for an address
        // preference to be sent; otherwise the list stays empty.
        if(pref.address1?.isNotEmpty()!! && pref.country?.isNotEmpty()!!) {
            val deliveryAddressInput = Storefront.DeliveryAddressInput()
            val input = Storefront.MailingAddressInput()
            input.setAddress1(pref.address1)
            input.setAddress2(pref.address2)
            input.setCity(pref.city)
            input.setCompany(pref.company)
            input.setCountry(pref.country)
            input.setFirstName(pref.firstNameAddress)
            input.setLastName(pref.lastNameAddress)
            input.setPhone(pref.phoneAddress)
            input.setProvince(pref.province)
            input.setZip(pref.zip)
            deliveryAddressInput.setDeliveryAddress(input)

            deliveryAddressInputList.add(deliveryAddressInput)
        }

            return deliveryAddressInputList
    }

    /**
     * Also sets isZapietEnabled as a side effect. The first enabled zapiet delivery integration
     * with a known method decides the title. For example, ["shipping", "pickup"] gives
     * choose_delivery_method and ["pickup"] gives select_store_pickup.
     */
    private fun setButtonTitle(): String {
        appMain.data.integrations?.let {
            for (integration in it) {
                if (integration.type == "delivery" && integration.name == "zapiet" && integration.enabled == true) {
                    isZapietEnabled = integration.enabled
                    // Any two of shipping, pickup and delivery offer a choice. A null
                    // deliveryMethods throws here.
                    if ((integration.meta?.deliveryMethods!!.contains("shipping") && integration.meta.deliveryMethods.contains(
                            "pickup"
                        )) ||
                        (integration.meta.deliveryMethods.contains("shipping") && integration.meta.deliveryMethods.contains(
                            "delivery"
                        )) ||
                        (integration.meta.deliveryMethods.contains("pickup") && integration.meta.deliveryMethods.contains(
                            "delivery"
                        ))
                    ) {
                        return getString(R.string.choose_delivery_method)
                    } else {
                        // With none of the three methods, the loop moves on to the next
                        // integration.
                        if (integration.meta.deliveryMethods.contains("shipping")) {
                            return getString(R.string.select_shipping_date)
                        } else if (integration.meta.deliveryMethods.contains("delivery")) {
                            return getString(R.string.select_delivery_slot)
                        } else if (integration.meta.deliveryMethods.contains("pickup")) {
                            return getString(R.string.select_store_pickup)
                        }
                    }
                }
            }
        }
        // Used when no integration matched.
        return getString(R.string.checkout)
    }
}
