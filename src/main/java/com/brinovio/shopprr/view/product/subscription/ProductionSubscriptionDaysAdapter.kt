/*
 * Lists the interval options from SubscriptionDefaults as rows and keeps at most one item in
 * frequencyList marked selected, starting with the first. A tap marks the tapped index, rebinds
 * every row and reports the item through adapterCallbacks. Binding a selected row also reports it,
 * so the callback can fire more than once per tap.
 */
package com.brinovio.shopprr.view.product.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.domain.subscription.SubscriptionDefaults
import java.util.Locale

class ProductionSubscriptionDaysAdapter(
    val subscriptionDefaults: SubscriptionDefaults,
    val adapterCallbacks: AdapterCallbacks,
) : RecyclerView.Adapter<ProductionSubscriptionDaysAdapter.ViewHolder>() {
    /**
     * Built once at construction. The selection lives in the items' isSelected flags, so it
     * survives rebinding but not a new adapter.
     */
    private val frequencyList: List<SubscriptionFrequency> =
        SubscriptionFrequency.getFrequencyList(subscriptionDefaults)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ViewHolder(inflater.inflate(R.layout.item_subscription_frequency, parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Clears every flag except the tapped index; for example, tapping index 2 of 3 leaves the
        // flags as false, false, true.
        holder.onBind(position, frequencyList[position]) { selectedIndex ->
            frequencyList.forEachIndexed { index, item ->
                item.isSelected = index == selectedIndex
            }

            notifyDataSetChanged()

            adapterCallbacks.onItemSelected(frequencyList[selectedIndex])
        }
    }

    /**
     * The first element is null only when no item is selected, which happens only if the list is
     * empty.
     */
    val currentSelectedVariant:
        Pair<SubscriptionFrequency?, SubscriptionDefaults>
        get() =
            Pair(

                frequencyList.firstOrNull { it.isSelected },
                subscriptionDefaults,
            )

    override fun getItemCount(): Int = frequencyList.size

    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        val constraintLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.parentView)!!
        val text: TextView = itemView.findViewById<TextView>(R.id.tvDays)!!

        fun onBind(
            position: Int,
            subscriptionFrequency: SubscriptionFrequency,
            selectionCallback: (Int) -> Unit,
        ) {
            // A frequency "30" with unit "day" shows as "30 DAY". Locale.US keeps the uppercasing
            // the same whatever the device language.
            text.text =
                "${subscriptionFrequency.frequency} ${subscriptionFrequency.orderIntervalUnit.uppercase(Locale.US)}"
            handleSelection(subscriptionFrequency.isSelected)

            // Fires on every bind of the selected row, including the first display and each rebind
            // after a tap.
            if (subscriptionFrequency.isSelected) {
                adapterCallbacks.onItemSelected(subscriptionFrequency)
            }

            constraintLayout.setOnClickListener {
                selectionCallback(position)
            }
        }

        private fun handleSelection(isSelected: Boolean) {
            constraintLayout.isSelected = isSelected
            if (isSelected) {
                text.setTextColor(itemView.context.getColor(R.color.white))
            } else {
                text.setTextColor(itemView.context.getColor(R.color.subscription_color))
            }
        }
    }

    interface AdapterCallbacks {
        fun onItemSelected(subscriptionFrequency: SubscriptionFrequency)
    }
}
