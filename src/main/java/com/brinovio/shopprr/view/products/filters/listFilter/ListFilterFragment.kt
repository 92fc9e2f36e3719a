/*
 * Shows a checkable list of filter values and turns each checked value into a Storefront product
 * filter for the host. The host activity is cast to FiltersCallback in onAttach. It is told at
 * once of each add or remove, and again on pause with the whole set collected here. setData and
 * setCheckedIds must run before the view is created, because initUI hands both to the adapter only
 * once. Checked ids are also copied into FiltersBottomSheet's shared state on each toggle and on
 * pause.
 */
package com.brinovio.shopprr.view.products.filters.listFilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinovio.shopprr.databinding.FragmentListFilterBinding
import com.brinovio.shopprr.domain.model.CustomFilter
import com.brinovio.shopprr.domain.model.FilterValue
import com.brinovio.shopprr.view.products.filters.FiltersBottomSheet
import com.brinovio.shopprr.view.products.filters.FiltersCallback
import com.shopify.buy3.Storefront
import org.json.JSONException
import org.json.JSONObject

class ListFilterFragment : Fragment() {
    private lateinit var binding: FragmentListFilterBinding
    private lateinit var adapter: ListFiltersAdapter
    private var filterValues: List<FilterValue> = listOf()
    /**
     * Ids of the values that start checked; the adapter reads this set to tick rows as they are
     * bound.
     */
    private var checkedIds = mutableSetOf<String>()

    private lateinit var callback: FiltersCallback

    /**
     * Filters added while this fragment is shown; passed whole to the host in onPause.
     */
    private val customFilters: MutableSet<CustomFilter> = mutableSetOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement FiltersCallback; if it does not, attaching fails
            // with a ClassCastException.
            callback = context as FiltersCallback
        } catch (e: ClassCastException) {
            throw ClassCastException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListFilterBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun onPause() {
        // Runs on every pause, so the host gets the collected filters and the bottom sheet gets
        // the checked ids whenever this page leaves the foreground.
        callback.onFiltersAddedToList(customFilters)
        FiltersBottomSheet.checkedIds = checkedIds
        super.onPause()
    }

    private fun initUI() {
        adapter = ListFiltersAdapter(filterValues, object : ListFiltersAdapter.AdapterCallback {
            override fun onItemChecked(filterValue: FilterValue, position: Int) {
                // If a value's input yields no recognised filter, nothing is sent or stored, and
                // its id is not added to the checked list.
                getProductFilter(filterValue)?.let {
                    val customFilter = CustomFilter(id = filterValue.id, productFilter = it)
                    callback.onFilterAddRequest(customFilter)
                    customFilters.add(customFilter)
                    FiltersBottomSheet.addIdToCheckedList(filterValue.id)
                }
            }

            override fun onItemUnchecked(filterValue: FilterValue, position: Int) {
                // The removal is built from the value's id and an empty ProductFilter; no input is
                // parsed when a value is unchecked.
                val customFilter = CustomFilter(id = filterValue.id, productFilter = Storefront.ProductFilter())
                callback.onFilterRemoveRequest(customFilter)
                customFilters.remove(customFilter)
                FiltersBottomSheet.removeIdFromCheckedList(filterValue.id)
            }
        }, checkedIds)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Tries the input JSON's keys in a fixed order: variantOption, productMetafield,
     * productVendor, productType, then available. Each failed lookup throws into the next try. The
     * first key found decides the filter: for {"productVendor":"Acme"} both object lookups fail
     * and productVendor is set. Null input, or JSON with none of these keys, returns null.
     */
    fun getProductFilter(filterValue: FilterValue): Storefront.ProductFilter? {
        if (filterValue.input != null) {
            val productFilter = Storefront.ProductFilter()
            val jsonObject = JSONObject(filterValue.input)
            try {
                val variantOption = jsonObject.getJSONObject("variantOption")
                if(variantOption != null) {
                    productFilter.variantOption = Storefront.VariantOptionFilter(variantOption.getString("name"), variantOption.getString("value"))
                    return productFilter
                }
            } catch (e: JSONException) {
                try {
                    val productMetafield = jsonObject.getJSONObject("productMetafield")
                    if(productMetafield != null) {
                        productFilter.productMetafield = Storefront.MetafieldFilter(productMetafield.getString("namespace"), productMetafield.getString("key"), productMetafield.getString("value"))
                        return productFilter
                    }
                } catch (e1: JSONException) {
                    try {
                        val productVendor = jsonObject.getString("productVendor")
                        if(productVendor != null) {
                            productFilter.productVendor = productVendor
                            return productFilter
                        }
                    } catch (e2: JSONException) {
                        try {
                            val productType = jsonObject.getString("productType")
                            if(productType != null) {
                                productFilter.productType = productType
                            }
                            // Reached once productType has been read, so a found productType
                            // always returns here.
                            return  productFilter
                        } catch (e3: Exception) {
                            try {
                                productFilter.available = jsonObject.getBoolean("available")
                                return productFilter
                            }
                            catch (e4: Exception) {
                                e4.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Only takes effect if called before onCreateView, since the adapter keeps the list it was
     * given.
     */
    fun setData(values: List<FilterValue>) {
        filterValues = values
    }

    /**
     * Replaces the set reference the adapter will be built with; it must likewise come before
     * onCreateView.
     */
    fun setCheckedIds(checkedIdList: MutableSet<String>) {
        checkedIds = checkedIdList
    }
}
