package com.brinovio.shopprr.view.cart

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.brinovio.shopprr.R
import com.brinovio.shopprr.cartModels.ShipingModel
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.Location
import java.text.SimpleDateFormat
import java.util.Calendar
import timber.log.Timber

class CartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCartBinding
    private var location: Location? = null
    private lateinit var localDelivery: LocalDelivery

    private lateinit var zapietId: String
    private lateinit var simpleDateFormat: SimpleDateFormat
    private lateinit var deliveryTypeString: String
    private lateinit var calendar: Calendar
    private lateinit var checkoutPlatform: String

    // Builds the Zapiet identifier (method, location, date and time) for the chosen delivery type.
    private fun getZapietId() {
        // deliveryTypeString must equal one of the three labels below exactly. Any other value
        // leaves zapietId unassigned, and reading it afterwards throws
        // UninitializedPropertyAccessException.
        when (deliveryTypeString) {
            "Local Delivery" -> {
                // shippingData is shared through the companion object and must be set before this
                // runs, or the !! throws.
                if (shippingData!!.deliveryDatePickerEnabled) {
                    simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // With localDelivery.id 12 this gives "M=D&L=12&D=" plus the calendar date as
                    // yyyy-MM-dd.
                    zapietId = "M=D&L=${localDelivery.id}&D=${simpleDateFormat.format(calendar.time)}"
                    if (shippingData!!.deliveryDatePickerEnabled && shippingData!!.deliveryTimePickerEnabled) {
                        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date = simpleDateFormat.format(calendar.time)
                        simpleDateFormat = SimpleDateFormat("hh:mm")
                        val time = simpleDateFormat.format(calendar.time)
                        // Replaces the date-only id when both pickers are on, appending the time
                        // and a fixed ":00Z" seconds suffix.
                        zapietId = "M=D&L=${localDelivery.id}&D=${date}T${time}:00Z"
                        Timber.tag("CartActivity").d("Delivery $zapietId")
                    }
                } else {
                    zapietId = "M=D&L=${localDelivery.id}"
                }
            }
            "Store Pickup" -> {
                // Store pickup requires a selected location; a null location throws here.
                if (location!!.date_picker_enabled) {
                    simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    zapietId = "M=P&L=${location!!.id}&D=${simpleDateFormat.format(calendar.time)}"
                    if (location!!.time_picker_enabled && location!!.time_picker_enabled) {
                        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date = simpleDateFormat.format(calendar.time)
                        simpleDateFormat = SimpleDateFormat("hh:mm a")
                        val time = simpleDateFormat.format(calendar.time)
                        zapietId = "M=P&L=${location!!.id}&D=${date}T${time}:00Z"
                        Timber.tag("CartActivity").d("Pickup $zapietId")
                    }
                } else {
                    zapietId = "M=P&L=${location!!.id}"
                }
            }
            "Shipping" -> {
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Shipping never carries a time of day: it is always midnight, "T00:00:00Z".
                zapietId = "M=S&D=${simpleDateFormat.format(calendar.time)}T00:00:00Z"
            }
        }
    }

    private fun openPopUp(type: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.apply_discount)
        val enterCode = dialog.findViewById<EditText>(R.id.enterCode)
        val applyButton: AppCompatButton = dialog.findViewById(R.id.applyButton)
        val closeButton = dialog.findViewById<ImageView>(R.id.closeButton)
        val dialogText = dialog.findViewById<TextView>(R.id.dialogText)
        if (type == "giftCard") {
            dialogText.text = "Enter Gift Card Code"
            enterCode.hint = "Gift Card"
            applyButton.setText("Apply Gift Card")
        } else {
            dialogText.text = "Enter Discount Code"
            enterCode.hint = "Discount"
            applyButton.setText("Apply Discount")
        }
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        applyButton.setOnClickListener {
            val code = enterCode.text.toString()
            val coded = code.trim()
            // Whitespace-only input is rejected with a toast, and the dialog stays open.
            if (coded.isNotEmpty()) {
                if (type == "giftCard") {
                    binding.cartBottom.apply {
                        giftCardCodeLayout.visibility = View.VISIBLE
                        giftCardTitle.setText(R.string.gift_card)
                        giftCardCode.setText(enterCode.text.toString())
                    }
                } else {
                    binding.cartBottom.apply {
                        discountCodeLayout.visibility = View.VISIBLE
                        codeType.setText(R.string.discount)
                        this.code.setText(enterCode.text.toString())
                    }
                }
                dialog.dismiss()
            } else {
                Toast.makeText(this@CartActivity, getString(R.string.enter_valid_credentials), Toast.LENGTH_SHORT).show()
            }
        }
        val window: Window? = dialog.window
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and fits
        // its content height.
        window!!.setLayout(-1, -2)
        // A zero colour is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    private fun cartWebCheckOut() {
        showProgressDialog()
        // With a platform set, only "shopify" and "recharge" start a checkout. An empty platform
        // takes the same subscription-or-normal path as "recharge".
        if (checkoutPlatform.isNotEmpty()) {
            when {
                checkoutPlatform == "shopify" -> {
                    createShopifyCheckout()
                }
                checkoutPlatform == "recharge" -> {
                    if (shouldCreateSubscriptionCheckout()) {
                        createSubscriptionCheckout()
                    } else {
                        createNormalCheckout()
                    }
                }
            }
        } else {
            if (shouldCreateSubscriptionCheckout()) {
                createSubscriptionCheckout()
            } else {
                createNormalCheckout()
            }
        }
    }

    companion object {
        /**
         * Lives on the class rather than the instance, so it outlives any single CartActivity.
         */
        var shippingData: ShipingModel? = null
    }
}
