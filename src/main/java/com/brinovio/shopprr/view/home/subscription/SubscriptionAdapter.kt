/*
 * Drives a RecyclerView from one mixed list of header and detail items. Each item's runtime type
 * picks a view type, the view type picks which holder is inflated, and binding casts the item back
 * to that type. Detail rows get lambdas that pass the item's id, or the whole item, to the
 * constructor callbacks together with the bound position. The adapter changes the list in place
 * through updateElement.
 */
package com.brinovio.shopprr.view.home.subscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.databinding.ItemSubscriptionBinding
import com.brinovio.shopprr.databinding.ItemSubscriptionHeaderBinding
import com.brinovio.shopprr.domain.subscription.SubscriptionData
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.brinovio.shopprr.domain.subscription.SubscriptionHeader

class SubscriptionAdapter(
    private var subscriptions: MutableList<SubscriptionData>,
    private val onEditClick: (String, Int) -> Unit,
    private val onReActivateClick: (SubscriptionDetails, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER = 100
        private const val BODY = 200
    }

    /**
     * Any other subtype maps to 0, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (subscriptions[position]) {
            is SubscriptionHeader -> HEADER
            is SubscriptionDetails -> BODY
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = ItemSubscriptionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SubscriptionHeaderHolder(binding)
            }
            BODY -> {
                val binding = ItemSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SubscriptionHolder(binding)
            }
            else -> throw IllegalArgumentException("")
        }
    }

    override fun getItemCount() = subscriptions.size

    /**
     * The view type is recomputed from the item, so each cast below matches the holder that was
     * created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER -> {
                holder as SubscriptionHeaderHolder
                holder.onBind((subscriptions[position] as SubscriptionHeader).title)
            }
            BODY -> {
                holder as SubscriptionHolder
                // The position captured here is the one at bind time. updateElement calls
                // notifyDataSetChanged, so every row is rebound and gets a fresh position.
                holder.onBind(
                    subscriptions[position] as SubscriptionDetails, { resp ->
                        onEditClick.invoke(resp.id, position)
                    }, { resp ->
                        onReActivateClick.invoke(resp, position)
                    })
            }
        }
    }

    /**
     * Removes the item at position and reinserts the new details at index 1, right after whatever
     * sits at index 0. For example, [header, A, B, C] with position 3 becomes [header, new, A, B].
     * An out-of-range position makes removeAt throw, and the list must still hold at least one
     * item for add(1) to work.
     */
    fun updateElement(subscriptionDetails: SubscriptionDetails, position: Int) {
        subscriptions.removeAt(position)
        subscriptions.add(1, subscriptionDetails)
        notifyDataSetChanged()
    }

}
