/*
 * Shows one product so the user can add it to a subscription, either as a one-time item or as a
 * new recurring one. Intent extras supply the product, the starting mode and the next charge date.
 * onCreate loads the customer's addresses first; a successful address load then requests the
 * product's variants, and a successful variants load runs initUI. initUI fills the views and wires
 * every control. The add button sends an addOnetime or createSubscription request, and the
 * matching observer closes the screen on success. The address and variant pickers report back
 * through the bottom-sheet callbacks, which replace the address or variant fields that the next
 * submit reads.
 */
package com.brinovio.shopprr.view.managesubscription

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivitySubscriptionProductDetailsBinding
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.domain.subscription.CreateSubscriptionRequest
import com.brinovio.shopprr.domain.subscription.OneTimeRequest
import com.brinovio.shopprr.domain.subscription.ProductDetails
import com.brinovio.shopprr.model.VariantsResponse
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.util.Util
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateView
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.product.subscription.ProductionSubscriptionDaysAdapter
import com.brinovio.shopprr.view.product.subscription.SubscriptionFrequency
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SubscriptionProductDetailsActivity : AppCompatActivity(),
    AddressVariantBottomSheet.AddressVariantBottomSheetCallbacks {

    private lateinit var binding: ActivitySubscriptionProductDetailsBinding
    private lateinit var editSubscriptionViewModel: SubscriptionProductDetailsViewModel
    /**
     * Quantity to order; the stepper buttons keep it at 1 or more, with no upper bound.
     */
    private var quantity = 1
    private lateinit var orderIntervalFrequency: String
    private lateinit var orderIntervalUnit: String
    /**
     * Either "ONETIME" or "AUTOSHIP"; it first comes from the intent, then from the radio group,
     * and it picks which request the add button sends.
     */
    private lateinit var itemType: String
    private lateinit var address: AddressesResponse.Address
    /**
     * List shown by the address picker; it is filled only from a non-empty address response.
     */
    private val addresses = ArrayList<AddressesResponse.Address>()
    private val variants = ArrayList<VariantsResponse.Product.Variant>()
    private lateinit var productDetails: ProductDetails
    private lateinit var variant: VariantsResponse.Product.Variant
    /**
     * Read in onCreate. setCalendar parses it as yyyy-MM-dd, and it is forwarded when leaving for
     * the upsell screen.
     */
    private lateinit var nextChargeScheduledAt: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        editSubscriptionViewModel =
            ViewModelProviders.of(this)[SubscriptionProductDetailsViewModel::class.java]

        // If the extra is missing, productDetails stays uninitialized, and the first access in the
        // observers below throws.
        intent.getParcelableExtra<Parcelable>(EXTRAS_PRODUCT)?.run {
            productDetails = this as ProductDetails
        }

        intent.extras?.run {
            // Both extras are required; a missing one throws here.
            itemType = getString(EXTRAS_TYPE)!!
            nextChargeScheduledAt = getString(EXTRAS_NEXT_CHARGE_DATE)!!
        }
        // Throws if no customer id has been stored in preferences.
        val customerId = PreferenceKeeper.instance?.rechargeCustomerId!!

        editSubscriptionViewModel.getAddresses(customerId)
        editSubscriptionViewModel.addressesLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data!!.run {
                        // With an empty list, address stays uninitialized. Variants are still
                        // requested, and initUI later hides the address picker and blocks submit.
                        if (isNotEmpty()) {
                            address = this[0]
                            // After a rotation the kept list arrives again before the new one, so
                            // each load replaces the list.
                            addresses.clear()
                            addresses.addAll(this)
                        }
                    }
                    // Variants are fetched only after the addresses succeed, so initUI always runs
                    // after the address list is known.
                    editSubscriptionViewModel.getVariants(productDetails.productId!!)
                }

                Status.ERROR, Status.LOADING -> {
                    binding.root.showSnackBar(it.error?.message!!)
                }
            }
        }

        editSubscriptionViewModel.variantsLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.run {
                        if (isNotEmpty())
                            // Only the first product in the response is shown. A non-empty list is
                            // needed because initUI also reads that product's first variant.
                            initUI(productDetails, this[0])
                    }
                }

                Status.ERROR, Status.LOADING -> {
                    binding.root.showSnackBar(it.error?.message!!)
                }
            }
        }

        editSubscriptionViewModel.addOneTimeLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.root.showSnackBar(getString(R.string.onetime_product_added))
                    finish()
                }

                Status.ERROR, Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                    binding.root.showSnackBar(it.error?.message!!)
                }
            }
        }

        editSubscriptionViewModel.createSubscriptionLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.run {
                        // Only an "ACTIVE" result confirms and closes the screen; any other status
                        // just hides the progress bar and leaves the user here.
                        when (status) {
                            "ACTIVE" -> {
                                binding.root.showSnackBar(getString(R.string.autoship_created))
                                finish()
                            }
                        }
                    }
                }

                Status.ERROR, Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                    binding.root.showSnackBar(it.error?.message!!)
                }
            }
        }
        setupToolbar()
    }

    private fun goToSubscriptionUpsellProductsActivity() {
        // Used by both back navigation and the toolbar up button, so leaving always opens the
        // upsell screen with the same next charge date.
        val i = Intent(
            this@SubscriptionProductDetailsActivity,
            SubscriptionUpsellProductsActivity::class.java
        )
        i.putExtra("extra_next_charge_date", nextChargeScheduledAt)
        startActivity(i)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goToSubscriptionUpsellProductsActivity()
    }

    private fun initUI(
        productDetails: ProductDetails,
        product: VariantsResponse.Product
    ) {
        // Replaces the backing list on each call, so the variant picker never shows stale entries.
        variants.clear()
        variants.addAll(product.variants)
        variant = product.variants[0]
        binding.apply {
            titleTv.text = productDetails.title
            ImageLoader.loadImage(
                this@SubscriptionProductDetailsActivity,
                productDetails.images?.original,
                imageView
            )
            // The price labels use the first variant's price, which is the default selection. They
            // are not recomputed when another variant is picked.
            PriceHelper.setPrice(
                this.price, this@SubscriptionProductDetailsActivity.resources.getString(
                    R.string.price_from, UtilNumberFormat.getInstance()
                        ?.formatToCurrency(variant.price.toDouble())
                ), this@SubscriptionProductDetailsActivity
            )
            radioBuyOnce.text = this@SubscriptionProductDetailsActivity.resources.getString(
                R.string.subscribe_buy_once,
                UtilNumberFormat.getInstance()!!.formatToCurrency(variant.price.toDouble())
            )
            // A discount of exactly 0.0 uses the plain subscribe label. Otherwise the percent is
            // shown as the Double's text, so 25.0 becomes "25.0%". If formatMinPrice gives 40,
            // calculateDiscount returns "30.0" (40 × 0.75), which is parsed back to a Double for
            // currency formatting.
            when (productDetails.discountAmount) {
                0.0 -> {
                    radioSubscribe.text = this@SubscriptionProductDetailsActivity.resources.getString(
                        R.string.subscribe, UtilNumberFormat.getInstance()!!
                            .formatToCurrency(
                                calculateDiscount(
                                    productDetails.discountAmount!!,
                                    formatMinPrice(product)?.toDouble()!!
                                ).toDouble()
                            )
                    )
                }
                else -> {
                    radioSubscribe.text = this@SubscriptionProductDetailsActivity.resources.getString(
                        R.string.subscribe_and_save, "${productDetails.discountAmount}%",
                        UtilNumberFormat.getInstance()!!.formatToCurrency(
                            calculateDiscount(
                                productDetails.discountAmount!!,
                                formatMinPrice(product)?.toDouble()!!
                            ).toDouble()
                        )
                    )
                }
            }


            quantity.text = this@SubscriptionProductDetailsActivity.quantity.toString()
            incrementQuantity.setOnClickListener {
                this@SubscriptionProductDetailsActivity.quantity++
                quantity.text = this@SubscriptionProductDetailsActivity.quantity.toString()
            }
            decrementQuantity.setOnClickListener {
                if (this@SubscriptionProductDetailsActivity.quantity > 1) {
                    this@SubscriptionProductDetailsActivity.quantity--
                    quantity.text = this@SubscriptionProductDetailsActivity.quantity.toString()
                }
            }

            // The picker is only offered when there is a real choice. With two or more addresses,
            // address was already set from the first entry.
            if (addresses.size <= 1) {
                changeAddressBtn.visibility = View.GONE
            } else {
                changeAddressBtn.visibility = View.VISIBLE
                changeAddressBtn.setOnClickListener {
                    it.animateView(this@SubscriptionProductDetailsActivity)
                    // The sheet is given the current selection and replies through
                    // onAddressSelected.
                    with(AddressVariantBottomSheet()) {
                        setData(addresses, address)
                        setType(AddressVariantBottomSheet.TYPE.ADDRESSES)
                        show(
                            supportFragmentManager,
                            TAG
                        )
                    }
                }
            }

            // With a single variant there is nothing to pick, so the heading and the picker frame
            // are hidden.
            if (product.variants.size <= 1) {
                variantsHeadingTv.visibility = View.GONE
                frameLayout2.visibility = View.GONE
            } else {
                variantsHeadingTv.visibility = View.VISIBLE
                frameLayout2.visibility = View.VISIBLE
                variantTitleTv.text = variant.title
                frameLayout2.setOnClickListener {
                    with(AddressVariantBottomSheet()) {
                        setData(variants, variant)
                        setType(AddressVariantBottomSheet.TYPE.VARIANTS)
                        show(
                            supportFragmentManager,
                            TAG
                        )
                    }
                }
            }

            // The frequency and unit used for AUTOSHIP requests are set only through this
            // callback. A subscription submit therefore needs the adapter to have reported a
            // selection first.
            val adapter = ProductionSubscriptionDaysAdapter(productDetails.subscriptionDefaults,
                object :
                    ProductionSubscriptionDaysAdapter.AdapterCallbacks {
                    override fun onItemSelected(subscriptionFrequency: SubscriptionFrequency) {
                        orderIntervalFrequency = subscriptionFrequency.frequency
                        orderIntervalUnit = subscriptionFrequency.orderIntervalUnit
                    }
                })

            rvSubscriptionDays.adapter = adapter
            rvSubscriptionDays.visibility = View.GONE

            // The listener is attached before the initial check below. That lets the programmatic
            // check fire it, so AUTOSHIP mode reveals the frequency list on first display.
            subscriptionGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    radioBuyOnce.id -> {
                        itemType = "ONETIME"
                        rvSubscriptionDays.visibility = View.GONE
                    }
                    radioSubscribe.id -> {
                        itemType = "AUTOSHIP"
                        rvSubscriptionDays.visibility = View.VISIBLE
                    }
                }
            }
            when (itemType) {
                "ONETIME" -> {
                    subscriptionGroup.check(radioBuyOnce.id)
                }
                "AUTOSHIP" -> {
                    subscriptionGroup.check(radioSubscribe.id)
                }
            }


            // Without any address the label keeps its layout text.
            if (this@SubscriptionProductDetailsActivity::address.isInitialized) setAddress(address)

            setCalendar()
            addProductBtn.setOnClickListener {
                if (!this@SubscriptionProductDetailsActivity::address.isInitialized) {
                    binding.root.showSnackBar("Please add a shipping address first")
                    return@setOnClickListener
                }
                it.animateView(this@SubscriptionProductDetailsActivity)
                binding.progressBar.visibility = View.VISIBLE
                // Computed once and shared by both request types.
                val selectedDate = getSelectedCalenderDate()
                when (itemType) {
                    "ONETIME" -> {
                        editSubscriptionViewModel.addOnetime(
                            address.id.toString(),
                            OneTimeRequest(
                                selectedDate,
                                this@SubscriptionProductDetailsActivity.quantity.toString(),
                                productDetails.shopifyProductId.toString(),
                                variant.id.toString()
                            )
                        )
                    }
                    "AUTOSHIP" -> {
                        // The shop product id is forced non-null here, while the one-time branch
                        // converts it with toString.
                        editSubscriptionViewModel.createSubscription(
                            CreateSubscriptionRequest(
                                variant.id.toString(),
                                orderIntervalFrequency,
                                orderIntervalFrequency,
                                address.id.toString(),
                                selectedDate,
                                productDetails.shopifyProductId!!,
                                orderIntervalUnit,
                                this@SubscriptionProductDetailsActivity.quantity
                            )
                        )
                    }
                }
            }

            // The main content and the add button become visible only after everything above is
            // wired, which replaces the loading state.
            mainUiView.visibility = View.VISIBLE
            addProductBtn.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    // Day after the selected calendar date, formatted in UTC
    private fun getSelectedCalenderDate(): String {
        // The deprecated Date(year, month, day) constructor takes getYear and getMonth values
        // unchanged, so only the day moves. It is lenient: a day past the month's end rolls into
        // the next month, so day 31 plus one in a 31-day month gives the 1st. The result is local
        // midnight, so printing in UTC shifts the hour by the device offset. For example, at UTC+2
        // it becomes 22:00 on the previous day.
        val calendar = binding.calenderView.selectedDate
        val timezone = TimeZone.getTimeZone("UTC")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
        format.timeZone = timezone
        return format.format(
            Date(
                calendar.time.year,
                calendar.time.month,
                calendar.time.date + 1
            )
        )
    }

    /**
     * The user may pick from yesterday up to one year ahead, and the next charge date is
     * preselected. A parse failure throws ParseException.
     */
    private fun setCalendar() {
        val calMinDate: Calendar = Calendar.getInstance()
        calMinDate.add(Calendar.DATE, -1)
        val calMaxDate: Calendar = Calendar.getInstance()
        calMaxDate.add(Calendar.YEAR, +1)

        val calendarSelectedDate = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val parsed = sdf.parse(nextChargeScheduledAt)
        calendarSelectedDate.time = parsed
        binding.calenderView.apply {
            setMinimumDate(calMinDate)
            setMaximumDate(calMaxDate)
            setDate(calendarSelectedDate)
        }
    }

    /**
     * Builds a four-line label: name, street, city and province, then country and zip.
     */
    private fun setAddress(address: AddressesResponse.Address) {
        if (this::address.isInitialized) {
            binding.addressTv.text =
                "${address.first_name} ${address.last_name}" +
                        "\n${address.address1}" +
                        "\n${address.city} ${address.province}" +
                        "\n${address.country} ${address.zip}"
        }
    }

    /**
     * Maps every variant price string to a BigDecimal and passes the list to Util.minItem,
     * together with BigDecimal.ZERO and a compareTo comparator. A price string that is not numeric
     * throws NumberFormatException.
     */
    private fun formatMinPrice(product: VariantsResponse.Product): BigDecimal? {
        return Util.minItem(
            Util.mapItems(product.variants) { item -> BigDecimal(item.price) },
            BigDecimal.ZERO
        ) { i1: BigDecimal?, i2: BigDecimal? -> i1!!.compareTo(i2) }
    }

    /**
     * Takes the discount as a percent: 25.0 on 40.0 gives 40 × 0.75 = "30.0". The result is
     * Double.toString output, not currency text.
     */
    private fun calculateDiscount(discount: Double, price: Double): String {
        return (price * (1 - discount / 100)).toString()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "Edit Details"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returning true marks the up action as handled after moving to the upsell screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        goToSubscriptionUpsellProductsActivity()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)

        // The cart item uses a custom action view, so the click is attached to that view rather
        // than handled as a menu selection.
        menu.findItem(R.id.cart).actionView?.run {
            setOnClickListener {
                startActivity(
                    Intent(
                        this@SubscriptionProductDetailsActivity,
                        CartActivity::class.java
                    )
                )
            }
        }

        val searchItem = menu.findItem(R.id.search)
        searchItem.isVisible = false
        return true
    }

    /**
     * Replaces the address that the next submit sends and refreshes its label.
     */
    override fun onAddressSelected(address: AddressesResponse.Address) {
        this.address = address
        setAddress(address)
    }

    /**
     * Only the title label is refreshed; the next submit uses this variant's id.
     */
    override fun onVariantSelected(variant: VariantsResponse.Product.Variant) {
        this.variant = variant
        binding.variantTitleTv.text = variant.title
    }

    companion object {
        const val EXTRAS_PRODUCT = "extras_product"
        const val EXTRAS_TYPE = "extras_type"
        const val EXTRAS_NEXT_CHARGE_DATE = "extras_next_charge_date"
        /**
         * Fragment tag under which both bottom sheets are shown.
         */
        private const val TAG = "SubscriptionProductDetails"
    }
}
