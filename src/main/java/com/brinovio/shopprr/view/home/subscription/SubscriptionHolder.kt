/*
 * Fills one subscription row with the quantity, a title, and the price formatted in the default
 * locale's currency. The status alone decides which of two states the row shows. An active
 * subscription shows its next charge date and an upper-cased edit label. Any other status shows
 * the cancellation date and a re-activate label. The click listener checks the status again when
 * tapped and hands the same details to exactly one of the two callbacks.
 */
package com.brinovio.shopprr.view.home.subscription

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ItemSubscriptionBinding
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.brinovio.shopprr.domain.subscription.SubscriptionStatus
import com.brinovio.shopprr.util.formatDate

import java.text.NumberFormat

class SubscriptionHolder(private val binding: ItemSubscriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        subscriptionDetails: SubscriptionDetails,
        onEditClick: (SubscriptionDetails) -> Unit,
        onReActivateClick: (SubscriptionDetails) -> Unit
    ) {
        binding.apply {
            tvQuantityValue.text = subscriptionDetails.quantity
            // For example, title "Coffee", frequency 2 and unit "weeks" give "Coffee - 2 weeks".
            tvTitle.text = "${subscriptionDetails.productTitle} - " +
                    "${subscriptionDetails.orderIntervalFrequency} ${subscriptionDetails.orderIntervalUnit}"
            tvPriceValue.text =
                NumberFormat.getCurrencyInstance().format(subscriptionDetails.price.toDouble())

            // Both branches set every label and the button text, so a recycled holder keeps none
            // of its previous row's state.
            if (SubscriptionStatus.getStatus(subscriptionDetails.status) == SubscriptionStatus.ACTIVE) {
                tvShipment.text = tvShipment.context.getString(R.string.next_shipment)
                tvShipmentValue.text =
                    subscriptionDetails.nextChargeScheduledAt.formatDate()

                button.text = button.context.getString(R.string.edit).uppercase()

            } else {
                tvShipment.text = tvShipment.context.getString(R.string.cancelled_on)
                tvShipmentValue.text = subscriptionDetails.cancelledAt.formatDate()

                button.text = button.context.getString(R.string.re_activate_subscription)
            }

            // The listener is replaced on each bind, so it always refers to the details that are
            // currently bound.
            button.setOnClickListener {
                if (SubscriptionStatus.getStatus(subscriptionDetails.status) == SubscriptionStatus.ACTIVE) {
                    onEditClick.invoke(subscriptionDetails)
                } else {
                    onReActivateClick.invoke(subscriptionDetails)
                }
            }
        }
    }
}
