/*
 * Shows a price range slider whose bounds come from the "price" object in a filter value's JSON
 * input. Each time the user releases the slider, it sends a Storefront price filter to the host.
 * The chosen range is kept in FiltersBottomSheet.minInput and maxInput, so a recreated view
 * restores it instead of the full range. setFilterValue must be called before the view is created.
 * Without a value or a parsable price object, the slider is neither set up nor given listeners.
 * The host activity must implement FiltersCallback.
 */
package com.brinovio.shopprr.view.products.filters.priceRangeFilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinovio.shopprr.databinding.FragmentPriceRangeFilterBinding
import com.brinovio.shopprr.domain.model.CustomFilter
import com.brinovio.shopprr.domain.model.FilterValue
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.products.filters.FiltersBottomSheet
import com.brinovio.shopprr.view.products.filters.FiltersCallback
import com.google.android.material.slider.RangeSlider
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.Input
import org.json.JSONObject

class PriceRangeFilterFragment: Fragment() {
    private var filterValue: FilterValue? = null

    private lateinit var binding: FragmentPriceRangeFilterBinding
    private lateinit var callback: FiltersCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as FiltersCallback
        } catch (e: ClassCastException) {
            throw ClassCastException()
        }
    }

    fun setFilterValue(value: FilterValue) {
        filterValue = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPriceRangeFilterBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        var input: String?
        filterValue?.let {
            input = it.input
            input?.let { inputStr ->
                val jsonObject = JSONObject(inputStr)
                // A missing "price" object becomes null and skips all slider setup.
                val price = try {
                    jsonObject.getJSONObject("price")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                price?.let {
                    // A missing min or max falls back to 0.0.
                    val min: Double = try {
                        price.getDouble("min")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0.0
                    }
                    val max: Double = try {
                        price.getDouble("max")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0.0
                    }

                    // The currency label comes from CartActivity's shipping data when it has one,
                    // otherwise USD.
                    val currency = if (CartActivity.shippingData != null && CartActivity.shippingData?.currency != null)
                        CartActivity.shippingData?.currency!! else "USD"

                    binding.rangeSlider.valueFrom = min.toFloat()
                    binding.rangeSlider.valueTo = max.toFloat()


                    /*
                    When no value selected on range slider
                     */
                    if(FiltersBottomSheet.maxInput == 0.0) {
                        // Starts at the full range: min 10 and max 200 show as "USD 10" and "USD
                        // 200".
                        binding.rangeSlider.setValues(min.toFloat(), max.toFloat())
                        binding.minSelectedValueTv.text = "${currency} ${min.toInt()}"
                        binding.maxSelectedValueTv.text = "${currency} ${max.toInt()}"
                    }
                    else {
                        // A non-zero stored max means a range was picked earlier, so it is
                        // reapplied. RangeSlider requires these values to lie within the bounds
                        // set above.
                        val minValue = FiltersBottomSheet.minInput
                        val maxValue = FiltersBottomSheet.maxInput
                        binding.rangeSlider.setValues(minValue.toFloat(), maxValue.toFloat())
                        binding.minSelectedValueTv.text = "${currency} ${minValue.toInt()}"
                        binding.maxSelectedValueTv.text = "${currency} ${maxValue.toInt()}"
                    }


                    // The labels follow the thumbs live while dragging; values are cut by toInt,
                    // so 49.8 shows as 49.
                    binding.rangeSlider.addOnChangeListener { slider, _, _ ->
                        binding.minSelectedValueTv.text = "${currency} ${slider.values[0].toInt()}"
                        binding.maxSelectedValueTv.text = "${currency} ${slider.values[1].toInt()}"
                    }

                    binding.rangeSlider.addOnSliderTouchListener(object: RangeSlider.OnSliderTouchListener {
                        // One ProductFilter and PriceRangeFilter pair is created per listener and
                        // updated on each release, so every request sends the same objects.
                        val productFilter = Storefront.ProductFilter()
                        val priceRangeFilter = Storefront.PriceRangeFilter()

                        override fun onStartTrackingTouch(slider: RangeSlider) {
                        }

                        override fun onStopTrackingTouch(slider: RangeSlider) {
                            val values = slider.values
                            // Stored first, so a later initUI restores this range rather than the
                            // full one.
                            FiltersBottomSheet.minInput = values[0].toDouble()
                            FiltersBottomSheet.maxInput = values[1].toDouble()

                            priceRangeFilter.setMinInput(Input.value(FiltersBottomSheet.minInput))
                            priceRangeFilter.setMaxInput(Input.value(FiltersBottomSheet.maxInput))

                            productFilter.setPrice(priceRangeFilter)

                            // filterValue is non-null here, because the listener is only
                            // registered inside filterValue?.let. Each release sends an add
                            // request under the value's id: dragging to 50–120 sends min 50.0 and
                            // max 120.0.
                            callback.onFilterAddRequest(CustomFilter(filterValue!!.id, productFilter))
                        }
                    })
                }
            }
        }

    }
}
