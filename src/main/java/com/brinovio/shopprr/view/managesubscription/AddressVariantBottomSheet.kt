/*
 * Shows a bottom-sheet list of either delivery addresses or product variants and reports the
 * tapped item to the hosting activity. The host fills the list with the matching setData overload
 * and picks the mode with setType before the sheet is shown. onCreateView then builds an
 * AddressesAdapter for that mode and marks the preselected item. A tap comes back through
 * AdapterCallbacks, goes on to the activity's AddressVariantBottomSheetCallbacks and moves the
 * check mark. The dialog opens fully expanded.
 */
package com.brinovio.shopprr.view.managesubscription

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinovio.shopprr.databinding.CommonBottomSheetRvBinding
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.model.VariantsResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressVariantBottomSheet : BottomSheetDialogFragment(),
    AddressesAdapter.AdapterCallbacks {

    /**
     * Both lists are handed to the adapter, which reads only the one that matches type.
     */
    private val addressList = mutableListOf<AddressesResponse.Address>()
    private val variantsList = mutableListOf<VariantsResponse.Product.Variant>()

    private lateinit var binding: CommonBottomSheetRvBinding
    private lateinit var type: TYPE
    private lateinit var address: AddressesResponse.Address
    private lateinit var variant: VariantsResponse.Product.Variant
    private lateinit var adapter: AddressesAdapter

    private lateinit var addressVariantBottomSheetCallbacks: AddressVariantBottomSheetCallbacks

    interface AddressVariantBottomSheetCallbacks {
        fun onAddressSelected(address: AddressesResponse.Address)
        fun onVariantSelected(variant: VariantsResponse.Product.Variant)
    }

    /**
     * Appends rather than replaces, so calling it twice on one sheet lists each address twice. It
     * also sets address, which initUi reads in ADDRESSES mode.
     */
    fun setData(addresses: List<AddressesResponse.Address>, selectedAddress: AddressesResponse.Address) {
        addressList.addAll(addresses)
        address = selectedAddress
    }

    /**
     * Works like the address overload, but for variants. Variant must be set this way before a
     * VARIANTS sheet is created.
     */
    fun setData(variants: List<VariantsResponse.Product.Variant>, selectedVariant: VariantsResponse.Product.Variant) {
        variantsList.addAll(variants)
        variant = selectedVariant
    }

    /**
     * Must be called before the sheet is created. initUi reads type and the matching selected item;
     * a sheet without a type closes in onCreate.
     */
    fun setType(layoutTYPE: TYPE) {
        type = layoutTYPE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates the sheet after a rotation or a restored process without its lists
        // or selection, so it closes; the host's button opens it again.
        if (!::type.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Expanding on show keeps a long list from opening collapsed at peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The host activity is the context here, so it must implement the callbacks interface.
            // A failed cast is thrown again with a message naming that interface.
            addressVariantBottomSheetCallbacks = context as AddressVariantBottomSheetCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("Parent activity must implement ${AddressVariantBottomSheetCallbacks::class.java.simpleName}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CommonBottomSheetRvBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {

        when (type) {
            TYPE.ADDRESSES -> {

                binding.titleTv.text = "Addresses"

                adapter = AddressesAdapter(addressList, variantsList, this, TYPE.ADDRESSES)
                // The adapter compares ids as strings, so both the selection and each row id go
                // through toString.
                adapter.setSelectedId(address.id.toString())
            }
            TYPE.VARIANTS -> {

                binding.titleTv.text = "Variants"

                adapter = AddressesAdapter(addressList, variantsList, this, TYPE.VARIANTS)
                adapter.setSelectedId(variant.id.toString())
            }
        }

        binding.recyclerView.adapter = adapter
    }

    override fun onAddressSelected(address: AddressesResponse.Address) {
        addressVariantBottomSheetCallbacks.onAddressSelected(address)
        // The activity is told first, then the check mark moves to the tapped row. The sheet is
        // not dismissed, so further taps keep reporting.
        adapter.setSelectedId(address.id.toString())
    }

    override fun onVariantSelected(variant: VariantsResponse.Product.Variant) {
        addressVariantBottomSheetCallbacks.onVariantSelected(variant)
        adapter.setSelectedId(variant.id.toString())
    }

    enum class TYPE {
        ADDRESSES, VARIANTS
    }
}
