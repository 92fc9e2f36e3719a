/*
 * Supplies the delivery-option pager with one tab per fragment registered through addFragment.
 * Registered fragments only mark each tab's kind. getItem always builds a new fragment of that
 * kind, and attaches the saved calendar, zipcode, location index or time as arguments only on the
 * tab whose kind matches type. Tabs must be added before the pager reads the count.
 */
package com.brinovio.shopprr.view.deliveryOption

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.brinovio.shopprr.R
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.deliveryOption.localdelivery.LocalDeliveryFragment
import com.brinovio.shopprr.view.deliveryOption.shipping.ShippingFragment
import com.brinovio.shopprr.view.deliveryOption.storepickup.StorePickupFragment

import java.util.Calendar

/**
 * fm must not be null or construction throws. type names the preselected tab's delivery type, and only
 * that tab receives the saved state as arguments.
 */
class ViewPagerAdapter(fm: FragmentManager?, private val calendar: Calendar?, private val location: Location?, private val localDeliveryDateTime: LocalDeliveryDateTime?, private val type: String?, private val locationIndex: Int?, private val selectedTimeId: Int?, private val zipcode: String?, private val context: Context) : FragmentPagerAdapter(fm!!) {
    /**
     * Parallel to fragmentTitles: index i of both lists describes tab i, and addFragment keeps the
     * two lists the same length.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val fragmentTitles: MutableList<String> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * For example, if type equals the shipping string, the shipping tab gets a bundle holding
     * "calendar", and the other tabs get empty new instances. The same holds for each kind with
     * its own string.
     */
    override fun getItem(position: Int): Fragment {
        // Tabs are matched by the fragment added at their position, and type by the words the
        // delivery fragments return. A tab neither shipping nor delivery becomes store pickup.
        val deliveryType = fragments[position]
        return if (deliveryType is ShippingFragment) {
            if (this.type == null) {
                ShippingFragment()
            } else {
                if (this.type == context.getString(R.string.shipping)) {
                    val shippingData = Bundle()
                    // A null calendar is still stored under the key, so the receiving fragment
                    // must allow for a null value.
                    shippingData.putSerializable("calendar", this.calendar)
                    ShippingFragment().apply {
                        arguments = shippingData
                    }
                } else {
                    ShippingFragment()
                }
            }
        } else if (deliveryType is LocalDeliveryFragment) {
            if (this.type == null) {
                LocalDeliveryFragment()
            } else {
                if (this.type == context.getString(R.string.local_delivery)) {
                    val localDeliveryBundle = Bundle()
                    // When local delivery is preselected, both zipcode and
                    // CartActivity.shippingData must already be set, or these !! calls throw.
                    localDeliveryBundle.putString("zipcode", zipcode!!)
                    // The calendar and time id are sent only when the matching picker is enabled.
                    // Because of this, selectedTimeId may be null when the time picker is off.
                    if (CartActivity.shippingData!!.deliveryDatePickerEnabled) {
                        localDeliveryBundle.putSerializable("calendar", this.calendar)
                    }
                    if (CartActivity.shippingData!!.deliveryTimePickerEnabled) {
                        localDeliveryBundle.putInt("selected_time_id", selectedTimeId!!)
                    }
                    LocalDeliveryFragment().apply {
                        arguments = localDeliveryBundle
                    }
                } else {
                    LocalDeliveryFragment()
                }
            }
        } else {
            if (this.type == null) {
                StorePickupFragment()
            } else {
                if (this.type == context.getString(R.string.store_pickup)) {
                    val storePickupBundle = Bundle()
                    storePickupBundle.putInt("location_index", locationIndex!!)
                    // The !! here smart-casts location to non-null, so the time-picker check below
                    // reads it without another assertion.
                    if (this.location!!.date_picker_enabled) {
                        storePickupBundle.putSerializable("calendar", this.calendar)
                    }
                    if (this.location.time_picker_enabled) {
                        storePickupBundle.putInt("selected_time_id", selectedTimeId!!)
                    }
                    StorePickupFragment().apply {

                        arguments = storePickupBundle
                    }
                } else {
                    StorePickupFragment()
                }
            }
        }
    }

    /**
     * The order of these calls sets the tab order. positionOf returns the first tab of each kind
     * in that order.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        fragmentTitles.add(title)
    }

    /** The position of the tab of the given delivery fragment's kind, in the order the tabs were added. */
    fun positionOf(kind: Class<out Fragment>): Int = fragments.indexOfFirst { kind.isInstance(it) }

    /**
     * Reads the title at the same index as the fragment, so it relies on the lists staying
     * parallel.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitles[position]
    }
}
