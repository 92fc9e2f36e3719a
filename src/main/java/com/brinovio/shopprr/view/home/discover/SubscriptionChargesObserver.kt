/*
 * Copies each emitted charges list into a shared mutable list that a ChargesAdapter reads
 * directly. The first emission with charges inflates a titled block with a vertical RecyclerView
 * and passes it to the fragment's addToRootView at the given index. After that, emissions only
 * refill that list and notify the adapter. The adapter's callbacks drive the fragment's progress
 * bar and snackbar, and its refetch asks the fragment-scoped SubscriptionsViewModel for the
 * charges again.
 */
package com.brinovio.shopprr.view.home.discover

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.GroupCollectionItemBinding
import com.brinovio.shopprr.domain.subscription.ChargesResponse
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.home.subscription.ChargesAdapter
import com.brinovio.shopprr.view.home.subscription.SubscriptionsViewModel
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase

/**
 * Shows the customer's upcoming subscription charges as a block at its index. The block is added
 * with the first non-empty list; later lists (after a skip or unskip) refresh it in place through
 * the shared chargesList.
 */
internal class SubscriptionChargesObserver(
    private val chargesList: MutableList<ChargesResponse.Charge>,
    private val fragment: DiscoverFragment,
    private val index: Int
) : Observer<List<ChargesResponse.Charge>> {
    /**
     * Null until the block is built; once set, it marks that the block exists, so later lists only
     * refresh it.
     */
    private var adapter: ChargesAdapter? = null

    override fun onChanged(charges: List<ChargesResponse.Charge>?) {
        // Without an attached fragment the emission is dropped, and the shared list keeps its old
        // contents.
        val context = fragment.context ?: return
        chargesList.clear()
        charges?.let { chargesList.addAll(it) }
        // Once the block exists, even an empty list is shown in place: the block stays and simply
        // has no rows.
        adapter?.let {
            it.notifyDataSetChanged()
            return
        }
        if (chargesList.isEmpty()) return

        val blockBinding = GroupCollectionItemBinding.inflate(
            LayoutInflater.from(context), fragment.binding?.linearLayout, false
        )
        blockBinding.titleTv.text = context.getString(R.string.subscriptions)
        blockBinding.titleTv.visibility = View.VISIBLE
        blockBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val chargesAdapter = ChargesAdapter(chargesList, context, ProductSubscriptionUseCase(),
            object : ChargesAdapter.AdapterCallbacks {
                override fun shouldShowLoader() {
                    fragment.binding?.progressBar?.visibility = View.VISIBLE
                }

                override fun shouldHideLoader(errorMsg: String) {
                    fragment.binding?.progressBar?.visibility = View.GONE
                    if (errorMsg.isNotEmpty()) fragment.binding?.root?.showSnackBar(errorMsg)
                }

                override fun shouldReFetchData() {
                    // Needs a stored recharge customer id; the !! throws when there is none.
                    ViewModelProvider(fragment)[SubscriptionsViewModel::class.java]
                        .getCharges(PreferenceKeeper.getInstance()?.rechargeCustomerId!!)
                }
            })
        adapter = chargesAdapter
        blockBinding.recyclerView.adapter = chargesAdapter
        fragment.addToRootView(blockBinding.root, index)
    }
}
