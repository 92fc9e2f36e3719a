/*
 * Builds a bottom sheet where a shopper picks customization options for a product and adds it,
 * plus any option products chosen, to the cart. The companion object holds the customization
 * blocks, the product name and ids, and the text-field bookkeeping, written through its setters
 * and shared by every instance. When the activity is created, each block becomes a sub-header view
 * with either a list of choices backed by its own OptionsProductSelectedViewModel or a text field.
 * The add-to-cart button is enabled only while every required block has its minimum. A tap on it
 * gathers the selections and text entries into cart options, adds the main variant and then each
 * selected option product, and dismisses the sheet.
 */
package com.brinovio.shopprr.view.bottomsheetmodel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.AddToCartBtnBinding
import com.brinovio.shopprr.databinding.MoreProductOptionFragmentBinding
import com.brinovio.shopprr.databinding.OptionsSubHeaderLayoutBinding
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.util.encodeProductId
import com.brinovio.shopprr.util.showAddToCartSnackBar
import com.brinovio.shopprr.view.home.discover.ItemClickListener
import com.brinovio.shopprr.view.product.RealProductViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class ProductMoreOptionsBottomSheet : BottomSheetDialogFragment(), ItemClickListener {

    companion object {
        private var mCustomizationData: List<Product.CustomizationData> = emptyList()

        /**
         * The setter is renamed on the JVM so it does not clash with setProductName below, which
         * has the same signature; productId and metaFields follow the same pattern.
         */
        @set:JvmName("assignProductName") var productName = ""

        @set:JvmName("assignProductId") var productId = ""
        private var variantId = ""
        var metaFields: List<Product.CustomizationData>
            get() = mCustomizationData
            @JvmName("assignMetaFields") set(value) { mCustomizationData = value }

        fun setMetaFields(customizationData: List<Product.CustomizationData>) {
            mCustomizationData = customizationData
        }

        fun setProductName(name: String) {
            productName = name
        }

        fun setProductId(id: String) {
            productId = id
        }

        fun setVariantId(id: String) {
            variantId = id
        }

        /**
         * These four lists live in the companion object, so they outlive a single showing;
         * onActivityCreated empties them before rebuilding the views. editTextList and cartName
         * are filled in pairs, as are helpTextList and ballonText, so the same index refers to the
         * same block.
         */
        private var editTextList = java.util.ArrayList<EditText>()
        private var helpTextList = java.util.ArrayList<String>()
        private var ballonText = java.util.ArrayList<ImageView>()
        private var cartName = java.util.ArrayList<String>()

        /**
         * One shared sheet instance; getInstance returns this same object each time.
         */
        @get:JvmName("sharedInstance") val instance = ProductMoreOptionsBottomSheet()

        fun getInstance(): ProductMoreOptionsBottomSheet {
            return instance
        }

    }

    private var binding: MoreProductOptionFragmentBinding? = null
    /**
     * One view model per customization block, in the same order as mCustomizationData, so
     * options[i] belongs to block i.
     */
    private lateinit var options: ArrayList<OptionsProductSelectedViewModel>


    init {
        options = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = MoreProductOptionFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * All block views are built here from the companion state, after onCreateView has set binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding!!.title.text = productName

        // Closing drops the block view models and empties the text fields before dismissing, so a
        // later showing starts without old entries.
        binding!!.closeModel.setOnClickListener {

            options.clear()
            editTextList.forEach {
                it.setText("")
            }
            editTextList.clear()
            cartName.clear()

            dismiss()
        }

        // The button is inflated before the blocks so their observers and text watchers can refer
        // to it, but it is added to the container only after the loop, which places it below every
        // block.
        val addToCartBtnBinding =
            AddToCartBtnBinding.inflate(
                layoutInflater, binding!!.optionsLinearLayout, false
            )

        binding!!.bottomSheetHeaderContainer.dividerDrawable = ContextCompat.getDrawable(
            requireContext(), R.drawable.divider
        )

        val baseContainer = binding!!.optionsLinearLayout



        // Clears state left from an earlier showing; without this, text fields and help icons from
        // that showing would be paired with the new blocks.
        editTextList.clear()
        cartName.clear()
        helpTextList.clear()
        ballonText.clear()
        options.clear()

        mCustomizationData.forEach { data ->


            if (data.cartName == null || data.cartName == "") {
                data.cartName = data.displayName
            }

            val optionsViewModel =
                OptionsProductSelectedViewModel()

            val optionSubBinding =
                OptionsSubHeaderLayoutBinding.inflate(
                    layoutInflater, binding!!.optionsLinearLayout, false
                )

            // A positive minimum marks the block as required, and only required choice blocks
            // re-check the button on selection changes.
            if (data.minSelectCount > 0) {
                optionSubBinding.required.visibility = View.VISIBLE
                optionSubBinding.optional.visibility = View.GONE

                // Re-checks every required block when this block's selection changes, so the
                // shared button is enabled only once each block has reached its minimum.
                optionsViewModel.selectedOptions.observe(this) {
                    updateAddToCart(addToCartBtnBinding.addToCart)
                }

            } else {
                optionSubBinding.optional.visibility = View.VISIBLE
                optionSubBinding.required.visibility = View.GONE
            }
            // For example, maxSelectCount 3 gives "Select upto 3 options"; 0 or 1 gives the
            // single-option hint.
            if (data.maxSelectCount > 1) {
                optionSubBinding.hintForSelect.text = "Select upto " + data.maxSelectCount + " options"
            } else {
                optionSubBinding.hintForSelect.text = "Select any 1 option"

            }

            optionsViewModel.setBlockName(data.cartName!!)
            optionsViewModel.productId =
                productId
            optionsViewModel.productName =
                productName

            val layoutManager =
                LinearLayoutManager(baseContainer.context)

            // A selectType other than these three adds no view, but the block still gets a view
            // model below, which keeps options aligned with mCustomizationData.
            when (data.selectType) {
                "single" -> {
                    optionSubBinding.subHeader.text = data.displayName

                    val adapter = OptionProductAdapter(
                        data,
                        productName,
                        productId,
                        false,
                        optionsViewModel
                    )

                    // Rebinds every row when the selection changes so the adapter can redraw
                    // selection state.
                    optionsViewModel.selectedOptions.observe(this) { _ ->
                        adapter.notifyDataSetChanged()
                    }
                    adapter.onItemSelectedChange(object : OptionProductAdapter.OnItemSelected {
                        override fun onChange(
                            selectedOption: SelectedOptionsProduct, hasAlreadyStored: Boolean,
                            whatType: Int
                        ) {
                            // whatType 1 replaces the whole selection with the tapped option; any
                            // other value toggles it, removing it if already stored and adding it
                            // otherwise.
                            if (whatType == 1) {
                                optionsViewModel.clear()
                                optionsViewModel.addOption(selectedOption)
                            } else {
                                if (hasAlreadyStored) {
                                    optionsViewModel.removeOption(selectedOption)
                                } else {
                                    optionsViewModel.addOption(selectedOption)
                                }
                            }
                        }

                    })

                    optionSubBinding.optionsRecyclerView.layoutManager = layoutManager
                    optionSubBinding.optionsRecyclerView.adapter = adapter

                    baseContainer.addView(optionSubBinding.root)

                }

                "multi" -> {
                    optionSubBinding.subHeader.text = data.displayName

                    val adapter = OptionProductAdapter(
                        data,
                        productName,
                        productId,
                        true,
                        optionsViewModel
                    )
                    adapter.onItemSelectedChange(object : OptionProductAdapter.OnItemSelected {
                        override fun onChange(
                            selectedOption: SelectedOptionsProduct, hasAlreadyStored: Boolean,
                            whatType: Int
                        ) {

                            // Multi blocks always toggle, so several options can be held at once.
                            if (hasAlreadyStored) {
                                optionsViewModel.removeOption(selectedOption)
                            } else {
                                optionsViewModel.addOption(selectedOption)
                            }

                        }

                    })
                    optionsViewModel.selectedOptions.observe(this) { _ ->
                        adapter.notifyDataSetChanged()
                    }

                    optionSubBinding.optionsRecyclerView.layoutManager = layoutManager
                    optionSubBinding.optionsRecyclerView.adapter = adapter

                    baseContainer.addView(optionSubBinding.root)
                }
                "text" -> {
                    optionSubBinding.subHeader.text = data.displayName
                    optionSubBinding.tvEdit.visibility = View.VISIBLE
                    optionSubBinding.hintForSelect.visibility = View.GONE
                    optionSubBinding.tvEdit.hint = data.placeholder
                    // Only non-empty help texts are recorded, each paired with its block's info
                    // icon; without help text the icon stays INVISIBLE, keeping its space in the
                    // layout.
                    if (data.helpText != null && data.helpText != "") {
                        helpTextList.add(data.helpText)
                        ballonText.add(optionSubBinding.info)
                        optionSubBinding.info.visibility = View.VISIBLE

                    } else {
                        optionSubBinding.info.visibility = View.INVISIBLE
                    }

                    editTextList.add(optionSubBinding.tvEdit)
                    cartName.add(data.cartName!!)
                    // Every text change re-checks the button, whether or not this block is
                    // required.
                    optionSubBinding.tvEdit.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            updateAddToCart(addToCartBtnBinding.addToCart)
                        }
                    })
                    baseContainer.addView(optionSubBinding.root)

                }
            }

            // Runs for every block, including text blocks, so indices stay aligned with
            // mCustomizationData.
            options.add(optionsViewModel)
        }


        // Ends true only if every block has minSelectCount 0. For minimums [0, 2], the flag
        // becomes false at the second block and the loop breaks. With no blocks at all, it stays
        // false and the button starts disabled.
        var isEverySelectTypePassive = false
        for (item in mCustomizationData) {

            isEverySelectTypePassive = item.minSelectCount == 0
            if (!isEverySelectTypePassive) {
                break
            }
        }
        enableOrDisableAddToCart(isEverySelectTypePassive, addToCartBtnBinding.addToCart)
        val viewModel = RealProductViewModel(productId, baseContainer.context)

        addToCartBtnBinding.addToCart.setOnClickListener {
            val listOptions = getAllListOptions()

            // Text entries are trimmed and blank ones skipped; cartName[i] is the block name for
            // editTextList[i].
            for (i in editTextList.indices) {
                if (editTextList[i].text.trim().toString() != "") listOptions.add(
                    CartItem.Option(
                        cartName[i], editTextList[i].text.trim().toString()
                    )
                )
            }
            // Collected before the text fields are cleared, from the selections as they stand at
            // the tap.
            val allId = getAllProductGraphQLId()

            viewModel.fetchProduct(productId, baseContainer.context)

            // The main variant is added once its product has loaded, at once when it already has, so
            // a tap before the load ends still adds it. The selected option products follow once
            // their details arrive.
            viewModel.whenFetched(requireActivity()) {
                viewModel.addToCartRecharge(variantId, listOptions, true)
            }
            addAllProductToCart(allId, listOptions)
            // Only the text fields are emptied here; choice selections remain.
            for (i: EditText in editTextList) {
                i.setText("")
            }
            addToCartBtnBinding.addToCart.showAddToCartSnackBar(
                LayoutInflater.from(baseContainer.context), baseContainer.context
            )

        }

        baseContainer.addView(addToCartBtnBinding.root)
        // Each info icon shows its paired help text in a tooltip below the icon.
        for (i in ballonText.indices) {
            if (helpTextList[i] != "") {
                ballonText[i].setOnClickListener {
                    SimpleTooltip.Builder(activity)
                        .anchorView(ballonText[i])
                        .text(helpTextList[i])
                        .gravity(Gravity.BOTTOM)
                        .animated(true)
                        .arrowColor(requireActivity().resources.getColor(R.color.grey))
                        .backgroundColor(requireActivity().resources.getColor(R.color.grey))
                        .transparentOverlay(false)
                        .build().show()
                }
            }
        }

        // Reset empties every block's selection through clearAndNotify and clears every text
        // field, which also re-runs the button check through the text watchers.
        binding!!.selectedReset.setOnClickListener {
            options.forEach(OptionsProductSelectedViewModel::clearAndNotify)
            for (i in editTextList.indices) {
                editTextList[i].setText("")
            }
        }
    }

    /**
     * Observers are tied to the activity, not this sheet, so the adds still run after the sheet is
     * dismissed. Exceptions are only logged.
     */
    private fun addAllProductToCart(id: List<String>, listOptions: List<CartItem.Option>) {
        try {
            if (id.isNotEmpty()) {
                id.forEach { it ->

                    if (it.isNotEmpty()) {
                        // One view model per option product; each add runs with that product's
                        // own default variant (the empty id) and the same options.
                        val viewModel = RealProductViewModel(it, requireContext())

                        // Each selected option product is added once its details are fetched
                        viewModel.productLiveData().observe(requireActivity()) {
                              viewModel.addToCartRecharge("", listOptions, false)
                        }
                    }
                }
            } else {
                dismiss()
            }
        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
        } finally {
            // The sheet is dismissed in every case, so it closes before the option products are added.
            dismiss()
        }

    }

    /**
     * Turns each block's selection into one cart option named by the block. For example, selected
     * titles "Red" and "Blue" give the value "Red, Blue", with no comma after the last title.
     * Blocks with nothing selected add no option.
     */
    private fun getAllListOptions(): ArrayList<CartItem.Option> {
        val listOptions: ArrayList<CartItem.Option> = ArrayList()

        options.forEach { vm ->

            var optionsStr = ""
            val options: List<SelectedOptionsProduct> = vm.selectedOptions.value!!.toList()
            options.forEachIndexed { index, productOption ->
                optionsStr += (if (index == options.size - 1) productOption.title
                else productOption.title + ", ")

            }
            if (optionsStr.isNotEmpty()) {
                listOptions.add(CartItem.Option(vm.block_name, optionsStr))
            }
        }
        return listOptions
    }

    /**
     * Selected options with an empty id are skipped; the rest are passed through encodeProductId,
     * in block order and then selection order.
     */
    private fun getAllProductGraphQLId(): List<String> {
        val option = ArrayList<String>()
        options.forEach { vm ->
            vm.selectedOptions.value!!.toList().forEach {
                if (it.id.isNotEmpty()) {
                    option.add(encodeProductId(it.id))
                }
            }
        }
        return option
    }

    /**
     * Sets the background together with the enabled and clickable flags, so a disabled button
     * always shows grey and an enabled one black.
     */
    fun enableOrDisableAddToCart(status: Boolean, addToCartBtn: AppCompatButton) {

        if (status) {
            addToCartBtn.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.button_background_black
            )
            addToCartBtn.isEnabled = true
            addToCartBtn.isClickable = true
        } else {
            addToCartBtn.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.button_background_grey
            )
            addToCartBtn.isEnabled = false
            addToCartBtn.isClickable = false
        }

    }

    /**
     * A block passes if its minimum is 0 or less. A required text block passes if its field, found
     * by cart name, is not blank. A required choice block passes if its view model holds at least
     * the minimum. For example, with a single block (min 1) that has one selection and a required
     * text block that is empty, allMet is false. Duplicate cart names resolve to the first
     * matching text field.
     */
    private fun updateAddToCart(addToCartBtn: AppCompatButton) {
        val allMet = mCustomizationData.indices.all { i ->
            val data = mCustomizationData[i]
            if (data.minSelectCount <= 0) true
            else if (data.selectType == "text")
                editTextList.getOrNull(cartName.indexOf(data.cartName))?.text?.isNotBlank() == true
            else (options.getOrNull(i)?.selectedOptions?.value?.size ?: 0) >= data.minSelectCount
        }
        enableOrDisableAddToCart(allMet, addToCartBtn)
    }

    /**
     * Required by ItemClickListener; both overloads do nothing in this sheet.
     */
    override fun onItemCLickListener(view: View?, pos: Int) {

    }

    override fun onItemCLickListener(
        view: View?, pos: Int, id: String?, head: String?, product: Product?
    ) {

    }
}
