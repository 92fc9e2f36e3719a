/*
 * Builds one radio button per frequency offered by the first product of subscription_content and
 * checks the one matching the subscription's current interval frequency. Radio ids are list
 * indices, so the save button maps the checked id straight back to a frequency. It reports that
 * frequency, with the subscription id, to the host activity's DeliveryFrequencyChangeListener
 * before closing.
 */
package com.brinovio.shopprr.view.managesubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.brinovio.shopprr.databinding.LayoutDeliveryScheduleBinding
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionFrequencyRequest
import com.brinovio.shopprr.view.product.subscription.SubscriptionFrequency
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the delivery frequencies the product offers, with the subscription's current one checked.
 */
class SubscriptionDeliveryScheduleBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutDeliveryScheduleBinding
    private var mListener: DeliveryFrequencyChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDeliveryScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both parcelables are required, and subscription_content must hold at least one product,
        // or setting up the view throws.
        val subscriptionDetails = arguments?.getParcelable<SubscriptionDetails>("subscription_details")!!
        val subscriptionContent = arguments?.getParcelable<SubscriptionProducts>("subscription_content")!!
        // Only the first product's subscription defaults decide which frequencies are offered.
        val frequencies = SubscriptionFrequency.getFrequencyList(subscriptionContent.products[0].subscriptionDefaults)

        frequencies.forEachIndexed { index, item ->
            val button = RadioButton(requireContext())
            // The index is the id, so the checked id points back into frequencies.
            button.id = index
            // A frequency of 2 with unit "week" reads as "2 week"; the unit is shown as stored.
            button.text = "${item.frequency} ${item.orderIntervalUnit}"
            binding.frequencyRadioGroup.addView(button)
            // If several frequencies share the current value, each check replaces the last, so the
            // final match stays checked; with no match nothing is checked.
            if (item.frequency == subscriptionDetails.orderIntervalFrequency) {
                binding.frequencyRadioGroup.check(index)
            }
        }

        binding.skipButton.setOnClickListener {
            // RadioGroup reports -1 when nothing is checked, which is outside the indices, so the
            // sheet just closes without a request; with three options a checked id of 1 selects
            // frequencies[1].
            val checked = binding.frequencyRadioGroup.checkedRadioButtonId
            if (checked in frequencies.indices) {
                val frequency = frequencies[checked]
                // The same integer frequency fills both of the first two request arguments, with
                // the unit as the third.
                mListener?.onUpdateFrequency(
                    subscriptionDetails.id,
                    UpdateSubscriptionFrequencyRequest(
                        frequency.frequency.toInt(),
                        frequency.frequency.toInt(),
                        frequency.orderIntervalUnit
                    )
                )
            }
            dismiss()
        }
    }

    companion object {

        /**
         * The bundle is expected to hold subscription_details and subscription_content.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): SubscriptionDeliveryScheduleBottomSheet =
            SubscriptionDeliveryScheduleBottomSheet().apply {
                arguments = bundle
            }
    }

    interface DeliveryFrequencyChangeListener {
        fun onUpdateFrequency(
            subscriptionId: String,
            updateSubscriptionFrequencyRequest: UpdateSubscriptionFrequencyRequest
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that is not a DeliveryFrequencyChangeListener throws, so the host
        // activity must implement it.
        mListener = if (context is DeliveryFrequencyChangeListener) {
            context
        } else {
            throw RuntimeException("$context must implement DeliveryFrequencyChangeListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}
