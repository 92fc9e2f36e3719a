/*
 * Shows a tabbed checkout screen where the user picks store pickup, local delivery or shipping.
 * onCreate reads the launching intent's extras, builds a ViewPagerAdapter from them, then asks
 * RoomAppMainUseCase for app settings with a success and a failure callback. The success callback
 * adds one fragment per enabled method before attaching the adapter to the pager. Which methods
 * appear comes from a "delivery" integration named "zapiet" when integrations exist, and otherwise
 * from three enabled flags. A failed load, or CartActivity.hasError already set, shows the error
 * layout instead of the tabs.
 */
package com.brinovio.shopprr.view.deliveryOption

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityDeliveryOptionBinding
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.deliveryOption.localdelivery.LocalDeliveryFragment
import com.brinovio.shopprr.view.deliveryOption.shipping.ShippingFragment
import com.brinovio.shopprr.view.deliveryOption.storepickup.StorePickupFragment
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar

/**
 * Its fields are filled once in onCreate from the launching intent and then passed to the pager
 * adapter's constructor.
 */
class DeliveryOptionActivity : AppCompatActivity() {
    private var deliveryMethods = ArrayList<String>()
    /**
     * Stays null when the caller passes no location extra; localDeliveryDateTime and calendar
     * behave the same way.
     */
    private var location: com.brinovio.shopprr.domain.model.Location? = null
    private var localDeliveryDateTime: LocalDeliveryDateTime? = null
    private var calendar: Calendar? = null
    private var zipcode: String? = null
    /**
     * locationIndex and selectedTimeId fall back to 0 when their extras are missing, so a missing
     * extra cannot be told apart from an explicit 0.
     */
    private var locationIndex = 0
    private var type: String? = null
    private var selectedTimeId = 0
    /**
     * Each fragment field is assigned only when its delivery method is enabled, so reading one
     * whose tab was never added throws UninitializedPropertyAccessException.
     */
    private lateinit var shippingFragment: ShippingFragment
    private lateinit var localDeliveryFragment: LocalDeliveryFragment
    private lateinit var storePickupFragment: StorePickupFragment
    private lateinit var binding: ActivityDeliveryOptionBinding
    private val roomAppMainUseCase = RoomAppMainUseCase(this)

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeliveryOptionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            title = getString(R.string.choose_delivery_method)
            (actionBar).setDisplayHomeAsUpEnabled(true)
        }
        // The scalar extras are read only when a type extra is present; without it, calendar,
        // type, locationIndex, selectedTimeId and zipcode keep their defaults.
        if (getIntent().getStringExtra(EXTRAS_TYPE) != null) {
            if (getIntent().hasExtra(EXTRAS_CALENDAR)) {
                // API 33 and later use the class-typed overload; older versions use the untyped
                // call and a cast, which requires the stored extra to be a Calendar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    calendar = getIntent().getSerializableExtra(EXTRAS_CALENDAR,Calendar::class.java)!!
                } else {
                    calendar = getIntent().getSerializableExtra(EXTRAS_CALENDAR) as Calendar

                }
            }
            type = getIntent().getStringExtra(EXTRAS_TYPE)
            locationIndex = getIntent().getIntExtra(EXTRAS_LOCATION_INDEX, 0)
            selectedTimeId = getIntent().getIntExtra(EXTRAS_SELECTED_TIME_ID, 0)
            zipcode = getIntent().getStringExtra(EXTRAS_ZIPCODE)
        }

        // Location and date-time are read whether or not a type extra was given, each only when
        // present, so an absent extra leaves its field null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (getIntent().getParcelableExtra(EXTRAS_LOCATION,com.brinovio.shopprr.domain.model.Location::class.java) != null) {
                location = getIntent().getParcelableExtra(EXTRAS_LOCATION, com.brinovio.shopprr.domain.model.Location::class.java)
            }
            if (getIntent().getParcelableExtra(EXTRAS_LOCAL_DELIVERY_DATETIME,LocalDeliveryDateTime::class.java) != null) {
                localDeliveryDateTime = getIntent().getParcelableExtra(EXTRAS_LOCAL_DELIVERY_DATETIME,LocalDeliveryDateTime::class.java)
            }
        } else {
            if (getIntent().getParcelableExtra<Parcelable>(EXTRAS_LOCATION) != null) {
                location = getIntent().getParcelableExtra<Parcelable>(EXTRAS_LOCATION) as com.brinovio.shopprr.domain.model.Location
            }
            if (getIntent().getParcelableExtra<Parcelable>(EXTRAS_LOCAL_DELIVERY_DATETIME) != null) {
                localDeliveryDateTime =
                    getIntent().getParcelableExtra<Parcelable>(EXTRAS_LOCAL_DELIVERY_DATETIME) as LocalDeliveryDateTime
            }
        }

        // This runs before any tabs are set up, so when the cart has flagged an error the settings
        // are never fetched and only the error layout shows.
        if (CartActivity.hasError) {
            binding.progressBar.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE
            return
        }

        // The tabs are linked before the pager has an adapter; they fill in once the adapter is
        // assigned in the success callback.
        binding.tabLayout.setupWithViewPager(binding.viewPager)


        // The adapter gets the intent values now, but its fragments are added later in the
        // callback, one per enabled method.
        val adapter = ViewPagerAdapter(
            supportFragmentManager,
            calendar,
            location,
            localDeliveryDateTime,
            type,
            locationIndex,
            selectedTimeId,
            zipcode,
            this
        )

        // Counts the tabs added; its final value decides whether the tab strip is hidden and which
        // tab is preselected.
        var count = 0



        // On failure the error is logged, the progress bar is hidden and the error layout is
        // shown.
        roomAppMainUseCase.getAppMain({appMain->
            val integration =  appMain.data.integrations
            // When integrations are present, the enabled flags below are not consulted. Only an
            // integration of type "delivery" named "zapiet" adds tabs, and each such integration
            // adds its tabs again.
            if (integration !=null) {
                for (I in integration) {
                    when (I.type) {
                        "delivery" -> {
                            when(I.name){
                                "zapiet" -> {
                                    // Needs meta and its deliveryMethods to be non-null and
                                    // CartActivity.shippingData to be set, since tab titles come
                                    // from its translation headings. The checks run pickup, then
                                    // delivery, then shipping, so the tabs follow that order
                                    // whatever the list's order. For example, ["shipping",
                                    // "pickup"] adds pickup then shipping, leaving count at 2.
                                    when (I.meta?.deliveryMethods!!.contains("pickup")) {
                                        true  -> {
                                            Timber.tag("Delivery").d("pickup")
                                            storePickupFragment = StorePickupFragment()
                                            adapter.addFragment(
                                                storePickupFragment,
                                                CartActivity.shippingData!!.translations.pickup.heading
                                            )
                                            count++
                                        }
                                        else -> {}
                                    }
                                    when (I.meta!!.deliveryMethods.contains("delivery")) {
                                        true  ->
                                        {
                                            Timber.tag("Delivery").d("delivery")
                                            localDeliveryFragment = LocalDeliveryFragment()
                                            adapter.addFragment(
                                                localDeliveryFragment,
                                                CartActivity.shippingData!!.translations.delivery.heading
                                            )
                                            count++
                                        }
                                        else -> {}
                                    }
                                    when(I.meta?.deliveryMethods!!.contains("shipping")){
                                        true  ->
                                        {
                                            Timber.tag("Delivery").d("shipping")
                                            shippingFragment = ShippingFragment()
                                            adapter.addFragment(
                                                shippingFragment,
                                                CartActivity.shippingData!!.translations.shipping.heading
                                            )
                                            count++
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }

                    }
                }
            } else {
                 appMain.data.shippingEnabled
                // This fallback runs when integrations is null. It checks shipping, then local
                // delivery, then pickup, the reverse of the integration path, and takes tab titles
                // from string resources.
                when (appMain.data.shippingEnabled) {
                    true  -> {
                        Timber.tag("Delivery").d("shipping")
                        shippingFragment = ShippingFragment()
                        adapter.addFragment(shippingFragment, getString(R.string.shipping))
                        count++
                    }
                    else -> {}
                }
                appMain.data.deliveryEnabled
                when (appMain.data.deliveryEnabled) {
                    true  -> {
                        Timber.tag("Delivery").d("delivery")
                        localDeliveryFragment = LocalDeliveryFragment()
                        adapter.addFragment(
                            localDeliveryFragment,
                            getString(R.string.local_delivery)
                        )
                        count++
                    }
                    else -> {}
                }
                appMain.data.pickupEnabled
                when (appMain.data.pickupEnabled) {
                    true  -> {
                        Timber.tag("Delivery").d("pickup")
                        storePickupFragment = StorePickupFragment()
                        adapter.addFragment(
                            storePickupFragment,
                            getString(R.string.store_pickup)
                        )
                        count++
                    }
                    else -> {}
                }
            }
            // Because the adapter is set only now, the pager stays empty behind the progress bar
            // until the settings arrive.
            binding.viewPager.adapter =  adapter
            binding.progressBar.visibility = View.GONE
            binding.mainLayout.visibility = View.VISIBLE
            // With a single method there is nothing to choose, so the tab strip is hidden; with
            // zero tabs the strip stays visible and the pager is empty.
            when (count == 1) {
                true  -> binding.tabLayout.visibility = View.GONE
                else -> {}
            }
            // Type is compared to localized string resources, so the caller must pass that same
            // text. The tab selected is the one its fragment was added at, in the order above.
            when (count == 2) {
                // Only pickup and local delivery can be preselected by type; any other value,
                // including a shipping title, leaves the tab layout's default selection.
                true  -> when (type == getString(R.string.store_pickup)) {
                    true  -> binding.tabLayout.getTabAt(adapter.positionOf(StorePickupFragment::class.java))!!.select()
                    else   -> when (type ==getString(R.string.local_delivery)) {
                            true  -> binding.tabLayout.getTabAt(adapter.positionOf(LocalDeliveryFragment::class.java))!!.select()
                            else -> {}
                        }
                }
                else   -> when (type ==getString(R.string.store_pickup)) {
                    true  -> binding.tabLayout.getTabAt(adapter.positionOf(StorePickupFragment::class.java))!!.select()
                    else   -> when (type ==getString(R.string.local_delivery)) {
                        true  -> binding.tabLayout.getTabAt(adapter.positionOf(LocalDeliveryFragment::class.java))!!.select()
                        else -> {}
                    }
                }
            }
        },{
            Timber.tag("DeliveryOptionActivity").d(it)
            binding.progressBar.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE
        }


        )

    }

    /**
     * Closes the screen when the toolbar's up arrow is tapped, and returns true to report the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
