/*
 * Holds one header row of the subscriptions list and writes the given title into its header text.
 */
package com.brinovio.shopprr.view.home.subscription

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.databinding.ItemSubscriptionHeaderBinding

class SubscriptionHeaderHolder(private val binding: ItemSubscriptionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(title: String) {
        binding.header.text = title
    }
}
