package com.brinovio.shopprr.view.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.R
import com.brinovio.shopprr.api.AdminApiUseCase
import com.brinovio.shopprr.api.CartBase
import com.brinovio.shopprr.cartModels.ShipingModel
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.view.ProgressDialogHelper
import com.brinovio.shopprr.view.home.reward.YourRewardsActivity
import com.shopify.buy3.Storefront
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

class CartActivity : AppCompatActivity() {

    private val roomAppMainUseCase by lazy { RoomAppMainUseCase(this) }

    lateinit var binding: ActivityCartBinding
    private var extraDiscountCode: String? = null
    private var location: Location? = null
    private var localDeliveryDateTime: LocalDeliveryDateTime? = null
    private var localDelivery: LocalDelivery? = null
    private var zipcode: String? = null
    private var locationIndex = 0
    private var selectedTimeId = 0
    private var localDeliveryTime: MinDateSlot? = null
    private lateinit var localDeliveryTimeString: String

    private lateinit var deliveryTypeString: String
    private lateinit var calendar: Calendar
    private lateinit var simpleDateFormat: SimpleDateFormat
    private lateinit var progressDialogHelper: ProgressDialogHelper

    private var isZapietEnabled = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                binding.cartBottom.webCheckout.text = getString(R.string.checkout)
                // Throws if the result carries no "type" extra. A type matching none of the
                // branches still reaches getZapietId().
                deliveryTypeString = data.extras?.getString("type")!!
                if (deliveryTypeString == getString(R.string.shipping)) {
                    // API 33 and up use the typed getter. Older versions cast, which throws if the
                    // extra is missing.
                    calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("calendar", Calendar::class.java)!!
                    } else {
                        data.getSerializableExtra("calendar") as Calendar
                    }
                    simpleDateFormat = SimpleDateFormat("E, d MMM")

                    binding.cartBottom.apply {
                        deliveryType.text = shippingData?.translations!!.shipping.heading
                        deliveryDateTime.text = simpleDateFormat.format(calendar.time)
                        deliveryLayout.visibility = View.VISIBLE
                    }
                } else if (deliveryTypeString == getString(R.string.local_delivery)) {
                    var selectedDate = ""
                    simpleDateFormat = SimpleDateFormat("E, d MMM")
                    localDeliveryDateTime =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra(
                                "local_delivery_datetime",
                                LocalDeliveryDateTime::class.java
                            )
                        } else {
                            data.getParcelableExtra("local_delivery_datetime")
                        }
                    localDelivery =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra(
                                "local_delivery",
                                LocalDelivery::class.java
                            )!!
                        } else {
                            data.getParcelableExtra("local_delivery")!!
                        }
                    zipcode = data.getStringExtra("zipcode")!!

                    // Shown as is unless a delivery time was picked
                    var finalDateTime = "Enabled"
                    // selectedDate stays empty when the date picker is off. With only the time
                    // picker on, finalDateTime then starts with a space, e.g. " <time string>".
                    if (shippingData!!.deliveryDatePickerEnabled) {
                        calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("calendar", Calendar::class.java)!!
                        } else {
                            data.getSerializableExtra("calendar") as Calendar
                        }
                        selectedDate = simpleDateFormat.format(calendar.time)
                    }
                    if (shippingData!!.deliveryTimePickerEnabled) {
                        // Falls back to 0 when the extra is absent.
                        selectedTimeId = data.getIntExtra("selected_time_id", 0)
                        localDeliveryTime =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra(
                                    "local_delivery_time",
                                    MinDateSlot::class.java
                                )!!
                            } else {
                                data.getParcelableExtra("local_delivery_time")!!
                            }

                        localDeliveryTimeString = data.getStringExtra("local_delivery_time_string")!!
                        // For example, "Tue, 5 Mar" plus a space plus the time string.
                        // SimpleDateFormat without a Locale uses the device's default locale for
                        // day and month names.
                        finalDateTime = "$selectedDate $localDeliveryTimeString"
                    }
                    binding.cartBottom.apply {
                        deliveryType.text = shippingData?.translations!!.delivery.heading
                        deliveryDateTime.text = finalDateTime
                        deliveryLayout.visibility = View.VISIBLE
                    }
                } else if (deliveryTypeString == getString(R.string.store_pickup)) {

                    location = data.getParcelableExtra("location")
                    locationIndex = data.getIntExtra("location_index", 0)

                    // Shown as is unless both date and time pickers are enabled
                    var selectedDate = "Enabled"
                    if (location!!.date_picker_enabled) {
                        simpleDateFormat = SimpleDateFormat("E, d MMM")
                        calendar =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getSerializableExtra("calendar", Calendar::class.java)!!
                            } else {
                                data.getSerializableExtra("calendar") as Calendar
                            }
                        simpleDateFormat.format(calendar.time)
                    }
                    // A time is only shown together with a date. The calendar is read again and
                    // formatted with hours, e.g. "Tue, 5 Mar 02:30 PM".
                    if (location!!.time_picker_enabled
                        && location!!.date_picker_enabled
                    ) {
                        selectedTimeId = data.getIntExtra("selected_time_id", 0)
                        simpleDateFormat = SimpleDateFormat("E, d MMM hh:mm a")
                        calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("calendar", Calendar::class.java)!!
                        } else {
                            data.getSerializableExtra("calendar") as Calendar
                        }
                        selectedDate = simpleDateFormat.format(calendar.time)
                    }

                    binding.cartBottom.apply {
                        deliveryType.text = shippingData?.translations!!.pickup.heading
                        deliveryDateTime.text = selectedDate
                        deliveryLayout.visibility = View.VISIBLE
                    }
                }
                getZapietId()
            }

            // Request code 2 is the one used for YourRewardsActivity from the rewards menu item.
            2 -> if (resultCode == Activity.RESULT_OK && data != null) {
                extraDiscountCode = data.getStringExtra("discountCode")
                // The discount field is only filled when a code actually came back. Otherwise any
                // code already shown is left as is.
                if (extraDiscountCode != null) {
                    binding.cartBottom.apply {
                        code.setText(extraDiscountCode)
                        codeType.text = getString(R.string.discount)
                        discountCodeLayout.visibility = View.VISIBLE
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish() // close this activity and return to the previous activity (if there is any)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.cart_menu, menu)
        roomAppMainUseCase.getAppMain({ appMain: AppMain ->
            for (integrations in appMain.data.integrations.orEmpty()) {
                // The rewards item becomes visible only when a loyalty integration is enabled, has
                // a non-empty token, and a non-empty email is stored in "UserPref". The click
                // listener is attached whether or not the item is visible.
                if (integrations.type.equals("loyalty") && integrations.token.isNotEmpty() && integrations.enabled) {
                    val loginEmail =
                        getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("email", "")
                    loginEmail?.let {
                        if (it.isNotEmpty()) {
                            menu.findItem(R.id.nav_rewards).isVisible = true
                        }
                    }

                    // No listener is set when the item has no action view.
                    menu.findItem(R.id.nav_rewards).actionView
                        ?.setOnClickListener {
                            val intent = Intent(this, YourRewardsActivity::class.java)
                            intent.putExtra("isFromCart", true)
                            startActivityForResult(intent, 2)
                        }
                }
            }
        }, {

        })
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // progressDialogHelper is lateinit and must have been assigned before the activity is
        // destroyed, or this throws UninitializedPropertyAccessException.
        progressDialogHelper.dismiss()
    }

    private fun callCartData() {
        AdminApiUseCase().getCartData(
            if (isZapietEnabled) "zapiet" else "",
            250,
            { cartBase: CartBase ->
                try {
                    // Defaults to 0, so if no metafield has the key "settings.en", the first
                    // metafield's value is parsed instead. An empty list makes the lookup throw
                    // IndexOutOfBoundsException, which the JSONException handler below does not
                    // catch.
                    var settingsPosition = 0
                    val totalMetafields: Int = cartBase.metafields.size
                    for (i in 0 until totalMetafields) {
                        if (cartBase.metafields[i].key.equals("settings.en")) {
                            settingsPosition = i
                            break
                        }
                    }
                    // Parsing with JSONObject first means malformed text fails here as a
                    // JSONException, before Gson sees it.
                    val json = JSONObject(cartBase.metafields[settingsPosition].value)
                    // The error flags are cleared only once the settings text has parsed as JSON.
                    // A JSONException leaves them and shippingData unchanged.
                    hasError = false
                    errorMessage = ""
                    shippingData = getGson().fromJson(json.toString(), ShipingModel::class.java)
                } catch (e: JSONException) {
                    Log.e("Error", e.toString())
                }
            }, {

            })
    }

    companion object {
        /**
         * Companion state is shared by every CartActivity instance and outlives any single one.
         * The result branches below read shippingData with !!, so it must be loaded before a
         * delivery result arrives.
         */
        var shippingData: ShipingModel? = null
        var data = HashMap<String, String>()
        var hasError = false
        var errorMessage = ""
        var isFrozen = false
    }

    interface CompletionCallback {
        fun onTaskCompleted(checkout: Storefront.Checkout)
    }
}
