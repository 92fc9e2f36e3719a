/*
 * Shows one subscription or one-time delivery and lets the user change its quantity, delivery
 * frequency or next charge date, skip it, order it now or cancel it. onCreate reads the
 * subscription id and item type from the intent and asks ManageSubscriptionsViewModel for the
 * details. When the details arrive, the views are filled and observers are registered for charge
 * results, the charge list, payment sources and subscription updates. Bottom sheets and dialogs
 * report the user's choice through the listener methods at the end of the class, which forward it
 * to the view model, and the observers then update the views and show a snackbar. Leaving the
 * screen always sets RESULT_OK with a "manage_subscription_intent" extra of "cancel" or "back".
 */
package com.brinovio.shopprr.view.managesubscription

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityManageSubscriptionBinding
import com.brinovio.shopprr.domain.subscription.ChangeNextChargeDateRequest
import com.brinovio.shopprr.domain.subscription.ChargeData
import com.brinovio.shopprr.domain.subscription.OneTimeRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionCancellationRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionFrequencyRequest
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.util.animateView
import com.brinovio.shopprr.util.encodeProductId
import com.brinovio.shopprr.util.formatDate
import com.brinovio.shopprr.util.getCurrentDate
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.product.RealProductViewModel
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat

/**
 * The four listener interfaces are implemented by the override methods at the end of the class,
 * which the bottom sheets opened here use to hand back the user's action.
 */
class ManageSubscriptionActivity : AppCompatActivity(),
    SubscriptionCancelBottomSheet.CancelClickListener,
    SubscriptionDeliveryScheduleBottomSheet.DeliveryFrequencyChangeListener,
    SubscriptionProductBottomSheet.ProductUpdateListener,
    CalendarBottomSheet.CalendarUpdateListener {
    /**
     * Used directly for cancelling and for loading delivery-schedule content, with success and
     * failure lambdas instead of LiveData.
     */
    private val subscriptionUseCase = ProductSubscriptionUseCase()

    /**
     * Raw date string, set by initData and again after a successful date change. The add-products
     * click reads it, so tapping that card before the details load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nextChargeScheduleAt: String

    /**
     * Compared with "ONETIME" to switch the screen between one-time delivery mode and subscription
     * mode.
     */
    private lateinit var itemType: String

    lateinit var binding: ActivityManageSubscriptionBinding

    /**
     * Created only after the details load, because its factory needs the product id.
     */
    private lateinit var productViewModel: RealProductViewModel

    lateinit var subscriptionsViewModel: ManageSubscriptionsViewModel

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the same instance and its LiveData survive configuration
        // changes.
        subscriptionsViewModel = ViewModelProviders.of(this)
            .get(ManageSubscriptionsViewModel::class.java)
        val subscriptionId = intent.extras?.getString("INTENT_SUBSCRIPTION_ID")
        // The !! makes a missing INTENT_ITEM_TYPE extra throw a NullPointerException here, before
        // any UI is set up.
        itemType = intent.extras?.getString("INTENT_ITEM_TYPE")!!

        // Passes the next charge date currently known on this screen to the upsell screen.
        binding.addProductsCard.setOnClickListener {
            it.animateView(this)
            startActivity(
                Intent(
                    this,
                    SubscriptionUpsellProductsActivity::class.java
                ).also { intent ->
                    intent.putExtra("extra_next_charge_date", nextChargeScheduleAt)
                })
        }

        // The request is started before the observer below is registered. LiveData hands its
        // latest value to an observer once it becomes active, so a result that arrives early is
        // still delivered.
        subscriptionsViewModel.getSubscriptionDetails(subscriptionId!!)

        subscriptionsViewModel.subscriptionDetailsLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // run makes the subscription the receiver, so shopifyProductId and customerId
                    // below are its fields. If the subscription is null, the loading views stay as
                    // they were and only the toolbar is set up.
                    it.data?.subscription?.run {
                        binding.progressBar.visibility = View.GONE
                        binding.mainUiView.visibility = View.VISIBLE
                        initData(this)
                        initRealProductViewModel(shopifyProductId.encodeProductId())
                        observeChargeSubscriptions(this)
                        observeChargeList(this)
                        getPaymentSources(customerId)
                        observeUpdateSubscription(this)
                    }
                    setupToolbar()
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.mainUiView.visibility = View.GONE
                }
                // The main UI stays GONE from the LOADING branch, so an error leaves only the
                // snackbar visible.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.root.showSnackBar(it.error!!.message!!)
                }
            }
        }

        subscriptionsViewModel.onetimeDeleteLiveData.observe(this) {
            when (it.status) {
                // A successful one-time delete closes the screen and returns "cancel" to the
                // caller.
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    finishActivity(
                        value = "cancel"
                    )
                }
                Status.LOADING -> {
                    binding.root.showSnackBar(it.error!!.message!!)
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.root.showSnackBar(it.error!!.message!!)
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The factory passes the product id and this activity to RealProductViewModel.
     * ViewModelProviders caches the instance per class, so a later call returns the existing model
     * and the factory, with its new productId, is not used.
     */
    private fun initRealProductViewModel(productId: String) {
        productViewModel = ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    RealProductViewModel(productId, this@ManageSubscriptionActivity) as T
            }
        ).get(
            RealProductViewModel::class.java
        )
        observeProduct()
    }

    /**
     * Shows the progress bar, starts the request, then registers the observer that fills in the
     * card brand, last four digits and expiry.
     */
    private fun getPaymentSources(customerId: String) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.getPaymentSources(customerId)
        subscriptionsViewModel.paymentSourcesLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // checkNotNull throws IllegalStateException if a SUCCESS result carries no
                    // data.
                    val result = checkNotNull(it.data)
                    binding.tvCardType.text =
                        getString(R.string.card_type, result.cardBrand, result.cardLast4)
                    binding.tvCardExpiry.text =
                        getString(R.string.card_expiry, result.cardExpMonth, result.cardExpYear)
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the views from the details and installs the click listeners. Every listener captures
     * this same subscriptionDetails object, so when observers later change its fields, the next
     * click sees the updated values.
     */
    private fun initData(subscriptionDetails: SubscriptionDetails) {
        nextChargeScheduleAt = subscriptionDetails.nextChargeScheduledAt
        binding.chargeDate.text = subscriptionDetails.nextChargeScheduledAt.formatDate()
        // One-time items have no schedule and cannot be skipped, so those controls are hidden and
        // the cancel button is relabelled.
        if (itemType == "ONETIME") {
            binding.deliveryScheduleCard.visibility = View.GONE
            binding.cancelSubscription.text = getString(R.string.cancel_delivery)
            binding.btSkipShipment.visibility = View.GONE
        } else
            binding.deliverySchedule.text =
                "${subscriptionDetails.orderIntervalFrequency} ${subscriptionDetails.orderIntervalUnit}"
        binding.productName.text = subscriptionDetails.productTitle
        binding.quantity.text = getString(R.string.quantity_1,
            subscriptionDetails.quantity)
        binding.price.text =
            NumberFormat.getCurrencyInstance().format(subscriptionDetails.price.toDouble())
        binding.email.text = subscriptionDetails.email

        binding.cancelSubscription.setOnClickListener {
            // A one-time item is deleted after the dialog is confirmed, and the result arrives
            // through onetimeDeleteLiveData. A subscription instead opens the cancel sheet, which
            // calls back through onCancelClick or onSkipClick.
            if (itemType == "ONETIME") {
                // Show Dialog Cancel Delivery
                AppUtils.showWarningDialog(
                    context = this,
                    title = "Cancel Delivery",
                    message = "Your one-time delivery for ${subscriptionDetails.productTitle} will be cancelled. Do you wish to continue?",
                    btnPosText = "Continue",
                    dialogCallbacks = object : AppUtils.DialogCallbacks {
                        override fun onPositiveButtonClicked() {
                            binding.progressBar.visibility = View.VISIBLE
                            subscriptionsViewModel.deleteOnetime(subscriptionDetails.id)
                        }
                    }
                )
            } else {
                val manager = supportFragmentManager
                val bundle = Bundle().also { bundle ->
                    bundle.putString("subscriptionId", subscriptionDetails.id)
                }
                SubscriptionCancelBottomSheet.newInstance(bundle).also { cancelBottomSheet ->
                    cancelBottomSheet.show(manager, cancelBottomSheet.tag)
                }
            }
        }

        binding.btSkipShipment.setOnClickListener {
            showSkipWarningDialog(subscriptionDetails)
        }

        binding.editQuantity.setOnClickListener {
            createSubscriptionProductBottomSheet(subscriptionDetails)
        }

        binding.btOrderNow.setOnClickListener {
            showOrderWarningDialog(subscriptionDetails)
        }

        // The calendar sheet receives the details and the current charge date as "maximum_date".
        // Its choice comes back through changeNextChargeDate.
        binding.editChargeDate.setOnClickListener {
            val manager = supportFragmentManager
            val bundle = Bundle().also {
                it.putParcelable("subscription_details", subscriptionDetails)
                it.putString("maximum_date", subscriptionDetails.nextChargeScheduledAt)
            }
            val calendarBottomSheet = CalendarBottomSheet.newInstance(bundle)
            calendarBottomSheet.show(manager, calendarBottomSheet.tag)
        }

        handleDeliveryScheduleClickListener(subscriptionDetails)
    }

    /**
     * Builds a one-time order dated today with the subscription's quantity, product and variant,
     * and sends it for the subscription's address. The outcome arrives on chargeShipmentLiveData
     * tagged ProcessCharge.
     */
    private fun processSubscriptionNow(subscriptionDetails: SubscriptionDetails) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.processSubscriptionCharge(subscriptionDetails.addressId,
            OneTimeRequest(
                getCurrentDate(),
                subscriptionDetails.quantity,
                subscriptionDetails.shopifyProductId,
                subscriptionDetails.shopifyVariantId
            ))
    }

    /**
     * The message reads nextChargeScheduledAt when the dialog opens, so it shows any date already
     * changed on this screen.
     */
    private fun showSkipWarningDialog(subscriptionDetails: SubscriptionDetails) {
        AppUtils.showWarningDialog(
            context = this,
            title = "Skip Next Autoship",
            message = "Your upcoming autoship of ${subscriptionDetails.productTitle} on ${subscriptionDetails.nextChargeScheduledAt.formatDate()} will be skipped. Do you wish to continue?",
            btnPosText = "Continue",
            dialogCallbacks = object : AppUtils.DialogCallbacks {
                override fun onPositiveButtonClicked() {
                    skipSubscription(
                        subscriptionId = subscriptionDetails.id,
                    )
                }
            }
        )
    }

    /**
     * Used both by the order button and by the orderNow callback from a bottom sheet, so both
     * paths ask for the same confirmation.
     */
    private fun showOrderWarningDialog(subscriptionDetails: SubscriptionDetails) {
        AppUtils.showWarningDialog(
            context = this,
            title = "Order Now",
            message = "Continue with order of ${subscriptionDetails.productTitle}?",
            btnPosText = "Continue",
            dialogCallbacks = object : AppUtils.DialogCallbacks {
                override fun onPositiveButtonClicked() {
                    processSubscriptionNow(subscriptionDetails)
                }
            }
        )
    }

    /**
     * Passes the encoded product id, the locale-formatted price and the quantity as a string. The
     * sheet reports a new quantity through onQuantityUpdate.
     */
    private fun createSubscriptionProductBottomSheet(subscriptionDetails: SubscriptionDetails) {
        val manager = supportFragmentManager
        val bundle = Bundle().also { bundle ->
            bundle.putString("subscriptionId", subscriptionDetails.id)
            bundle.putString("product_id", subscriptionDetails.shopifyProductId.encodeProductId())
            bundle.putString("product_name", subscriptionDetails.productTitle)
            bundle.putString("product_price",
                NumberFormat.getCurrencyInstance().format(subscriptionDetails.price.toDouble()))
            bundle.putString("product_quantity", subscriptionDetails.quantity)
        }
        SubscriptionProductBottomSheet.newInstance(bundle).also { cancelBottomSheet ->
            cancelBottomSheet.show(manager, cancelBottomSheet.tag)
        }
    }

    private fun handleDeliveryScheduleClickListener(subscriptionDetails: SubscriptionDetails) {
        binding.editDeliverySchedule.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // Fetches the product's subscription options before opening the schedule sheet. Both
            // the success and failure callbacks hide the progress bar, and on failure no sheet
            // opens.
            subscriptionUseCase.getProductSubscriptionDetails(
                subscriptionDetails.shopifyProductId.encodeProductId(), { subscriptionContent ->
                binding.progressBar.visibility = View.GONE
                val bundle = Bundle().also { bundle ->
                    bundle.putParcelable("subscription_details", subscriptionDetails)
                    bundle.putParcelable("subscription_content", subscriptionContent)
                }
                SubscriptionDeliveryScheduleBottomSheet.newInstance(bundle).also { scheduleBottomSheet ->
                    scheduleBottomSheet.show(supportFragmentManager, scheduleBottomSheet.tag)
                }
            },
                {
                    binding.progressBar.visibility = View.GONE
                }
            )
        }
    }

    /**
     * Loads only the first product image. An empty image list leaves the image view unchanged.
     */
    private fun observeProduct() {
        productViewModel.productLiveData().observe(this) { product ->
            product.images.firstOrNull()?.let {
                ImageLoader.loadImage(
                    this,
                    it,
                    binding.ivProductImage
                )
            }
        }
    }

    /**
     * Each result is a pair of action kind and string. The string is used only for DateChange,
     * where it holds the new charge date.
     */
    private fun observeChargeSubscriptions(subscriptionDetails: SubscriptionDetails?) {
        subscriptionsViewModel.chargeShipmentLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val result = checkNotNull(it.data)
                    when {
                        result.first == ChargeSubscription.SkipCharge -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription Skipped Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        result.first == ChargeSubscription.ProcessCharge -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription Processed Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        result.first == ChargeSubscription.DateChange -> {
                            nextChargeScheduleAt = result.second
                            binding.chargeDate.text = result.second.formatDate()
                            // Writing the new date back into the shared details makes later skip
                            // dialogs and calendar sheets use it.
                            subscriptionDetails?.nextChargeScheduledAt = result.second
                            Snackbar.make(
                                binding.root,
                                "Subscription date changed Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
                // LOADING hides the progress bar that the caller showed before the request was
                // sent.
                Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.root.showSnackBar(it.error?.message ?: "Request failed")
                }
            }
        }
    }

    /**
     * Registers the observer first, then requests the charge list for this subscription at its
     * scheduled charge date. The results fill both address blocks.
     */
    private fun observeChargeList(subscriptionDetails: SubscriptionDetails) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.chargeListLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // If a SUCCESS result has no data, the progress bar shown above stays visible.
                    it.data?.let { result ->
                        binding.progressBar.visibility = View.GONE
                        setShippingAddress(result)
                        setBillingAddress(result)
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        subscriptionsViewModel.getChargeList(
            subscriptionDetails.id,
            subscriptionDetails.nextChargeScheduledAt
        )

    }

    /**
     * A null or blank address2 hides its line. City and province share one line, as do country and
     * zip.
     */
    private fun setShippingAddress(chargeData: ChargeData) {
        binding.tvShippingName.text = "${chargeData.shippingAddress.first_name} " +
                chargeData.shippingAddress.last_name
        binding.tvShippingAddress1.text = chargeData.shippingAddress.address1
        if (chargeData.shippingAddress.address2 == null || chargeData.shippingAddress.address2.isNullOrBlank()) {
            binding.tvShippingAddress2.visibility = View.GONE
        } else {
            binding.tvShippingAddress2.text = chargeData.shippingAddress.address2
            binding.tvShippingAddress2.visibility = View.VISIBLE
        }
        binding.tvShippingAddress3.text = "${chargeData.shippingAddress.city} ${chargeData.shippingAddress.province}"
        binding.tvShippingAddress4.text =
            "${chargeData.shippingAddress.country} ${chargeData.shippingAddress.zip}"
    }

    /**
     * Same layout rules as the shipping address, applied to the billing fields.
     */
    private fun setBillingAddress(chargeData: ChargeData) {
        binding.tvBillingName.text = "${chargeData.billingAddress.first_name} " +
                chargeData.billingAddress.last_name
        binding.tvBillingAddress1.text = chargeData.billingAddress.address1
        if (chargeData.billingAddress.address2 == null || chargeData.billingAddress.address2.isNullOrBlank()) {
            binding.tvBillingAddress2.visibility = View.GONE
        } else {
            binding.tvBillingAddress2.text = chargeData.billingAddress.address2
            binding.tvBillingAddress2.visibility = View.VISIBLE
        }
        binding.tvBillingAddress3.text = "${chargeData.billingAddress.city} ${chargeData.billingAddress.province}"
        binding.tvBillingAddress4.text =
            "${chargeData.billingAddress.country} ${chargeData.billingAddress.zip}"
    }

    /**
     * Called on each successful details load, so the toolbar is set up again if the details are
     * delivered again.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.your_subscription)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * On success the screen closes with "cancel". On failure only the progress bar is hidden and
     * the user stays on the screen.
     */
    private fun cancelSubscription(
        item: String,
        subscriptionId: String
    ) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionUseCase.cancelSubscription(subscriptionId, SubscriptionCancellationRequest(
            cancellation_reason = item
        ), {
            binding.progressBar.visibility = View.GONE
            finishActivity(
                value = "cancel"
            )
        }, {
            binding.progressBar.visibility = View.GONE
        })
    }

    /**
     * The result comes back on chargeShipmentLiveData as SkipCharge, which shows the skipped
     * snackbar.
     */
    private fun skipSubscription(
        subscriptionId: String
    ) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.skipShipment(subscriptionId)
    }

    /**
     * The second value of each result carries the updated subscription. Copying its frequency or
     * quantity back into the shared details keeps later bottom sheets in step with what the screen
     * shows.
     */
    private fun observeUpdateSubscription(subscriptionDetails: SubscriptionDetails) {
        subscriptionsViewModel.updateSubscriptionLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val result = checkNotNull(it.data)
                    when {
                        result.first == UpdateSubscription.UpdateFrequency -> {
                            subscriptionDetails?.orderIntervalFrequency =
                                result.second.subscription.orderIntervalFrequency
                            binding.deliverySchedule.text =
                                "${result.second.subscription.orderIntervalFrequency} ${result.second.subscription.orderIntervalUnit}"
                            Snackbar.make(binding.root, "Subscription frequency updated Successfully",
                                Snackbar.LENGTH_SHORT).show()
                        }
                        result.first == UpdateSubscription.UpdateQuantity -> {
                            subscriptionDetails?.quantity =
                                result.second.subscription.quantity
                            binding.quantity.text = getString(R.string.quantity_1,
                                result.second.subscription.quantity)
                            Snackbar.make(binding.root, "Subscription quantity updated",
                                Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The caller always receives RESULT_OK, so it must check the "manage_subscription_intent"
     * extra to tell a cancellation from a plain back navigation.
     */
    private fun finishActivity(value: String) {
        val intent = Intent()
        intent.putExtra("manage_subscription_intent", value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it returns the same "back" result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The result is set before the activity finishes, so the caller receives "back".
     */
    override fun onBackPressed() {
        finishActivity("back")
        super.onBackPressed()
    }

    override fun onCancelClick(
        item: String,
        subscriptionId: String
    ) {
        cancelSubscription(item, subscriptionId)
    }

    /**
     * Same request as skipSubscription. This is the path used when skipping from the cancel sheet.
     */
    override fun onSkipClick(subscriptionId: String) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.skipShipment(subscriptionId)
    }

    override fun onUpdateFrequency(
        subscriptionId: String,
        updateSubscriptionFrequencyRequest: UpdateSubscriptionFrequencyRequest
    ) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.updateSubscription(subscriptionId, updateSubscriptionFrequencyRequest)
    }

    /**
     * quantity.toInt() throws NumberFormatException if the sheet passes a non-numeric string.
     */
    override fun onQuantityUpdate(subscriptionId: String, quantity: String) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.updateSubscriptionQuantity(subscriptionId, quantity.toInt())
    }

    override fun orderNow(subscriptionDetails: SubscriptionDetails) {
        showOrderWarningDialog(subscriptionDetails)
    }

    /**
     * Success arrives as DateChange on chargeShipmentLiveData, which updates the displayed date
     * and the stored nextChargeScheduleAt.
     */
    override fun changeNextChargeDate(changeNextChargeDateRequest: ChangeNextChargeDateRequest) {
        binding.progressBar.visibility = View.VISIBLE
        subscriptionsViewModel.changeSubscriptionDate(changeNextChargeDateRequest)
    }
}
