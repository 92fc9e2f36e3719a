/*
 * Lets ViewModelProvider build a RealProductViewModel for one product id, taking the context from
 * the fragment when the provider calls create.
 */
package com.brinovio.shopprr.view.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinovio.shopprr.view.product.RealProductViewModel

/**
 * Builds the RealProductViewModel of one product for a fragment. Any other class throws.
 */
internal class RealProductFactory(private val productId: String, private val fragment: Fragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == RealProductViewModel::class.java) {
            // requireContext throws if the fragment is not attached at that moment.
            return RealProductViewModel(productId, fragment.requireContext()) as T
        }
        throw NullPointerException()
    }
}
