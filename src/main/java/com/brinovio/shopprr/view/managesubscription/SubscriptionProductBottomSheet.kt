/*
 * Shows a subscription's product from string arguments, loads its first image through a
 * RealProductViewModel, and keeps a local quantity that the plus and minus buttons change. Update
 * reports the subscription id and the quantity as text to the host activity's
 * ProductUpdateListener, then closes the sheet.
 */
package com.brinovio.shopprr.view.managesubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinovio.shopprr.databinding.LayoutSubscriptionProductBottomSheetBinding
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.view.product.RealProductViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Changes the quantity of a subscription's product; the quantity never drops below one.
 */
class SubscriptionProductBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutSubscriptionProductBottomSheetBinding
    private var mListener: ProductUpdateListener? = null
    /**
     * Starts at 1 and is replaced from product_quantity when the view is created.
     */
    private var quantity = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSubscriptionProductBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing ids fall back to empty strings instead of failing.
        val subscriptionId = arguments?.getString("subscriptionId", "") ?: ""
        val productId = arguments?.getString("product_id", "") ?: ""
        // A missing or non-numeric product_quantity gives 1; "3" gives 3.
        quantity = arguments?.getString("product_quantity")?.toIntOrNull() ?: 1

        binding.productName.text = arguments?.getString("product_name")
        binding.price.text = arguments?.getString("product_price")
        binding.quantity.text = quantity.toString()

        // The view model is built directly here, so each view creation makes a new one; observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        RealProductViewModel(productId, requireContext()).productLiveData()
            .observe(viewLifecycleOwner) { product ->
                product.images.firstOrNull()?.let {
                    ImageLoader.loadImage(requireContext(), it, binding.ivProductImage)
                }
            }

        binding.incrementQuantity.setOnClickListener {
            quantity++
            binding.quantity.text = quantity.toString()
        }
        binding.decrementQuantity.setOnClickListener {
            // From 3, two taps reach 1, and further taps change nothing.
            if (quantity > 1) {
                quantity--
                binding.quantity.text = quantity.toString()
            }
        }
        binding.btUpdate.setOnClickListener {
            // The quantity is sent even when unchanged.
            mListener?.onQuantityUpdate(subscriptionId, quantity.toString())
            dismiss()
        }
    }

    companion object {

        /**
         * The bundle is expected to hold subscriptionId, product_id, product_name, product_price
         * and product_quantity.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): SubscriptionProductBottomSheet =
            SubscriptionProductBottomSheet().apply {
                arguments = bundle
            }
    }

    interface ProductUpdateListener {
        fun onQuantityUpdate(subscriptionId: String, quantity: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (context is ProductUpdateListener) {
            context
        } else {
            throw RuntimeException("$context must implement ProductUpdateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}
