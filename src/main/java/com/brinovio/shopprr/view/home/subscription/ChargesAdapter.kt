/*
 * Renders one card per subscription charge in a RecyclerView, showing the scheduled date with its
 * skip state, the billing address, subtotal, shipping, tax and total prices, and a nested list of
 * line items. The skip and unskip buttons send the charge id and the subscription ids of its line
 * items to ProductSubscriptionUseCase. Each request first calls shouldShowLoader. On success it
 * flips the buttons if the holder still shows that charge, then calls shouldHideLoader with an
 * empty string and shouldReFetchData. On failure it passes the error text to shouldHideLoader.
 */
package com.brinovio.shopprr.view.home.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ChargeItemBinding
import com.brinovio.shopprr.domain.subscription.ChargesResponse
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateView
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase

class ChargesAdapter(private val list : List<ChargesResponse.Charge>, private val context: Context, private val subscriptionsUseCase: ProductSubscriptionUseCase,
    private val callbacks: AdapterCallbacks) : RecyclerView.Adapter<ChargesAdapter.ChargesVH>() {

    /**
     * Holders are recycled, so bind resets every visibility and replaces both click listeners,
     * which capture the charge and date of the current row.
     */
    inner class ChargesVH(
        val binding: ChargeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(charge: ChargesResponse.Charge) {
            val formattedDate = AppUtils.getFormattedDate(charge.scheduled_at)
            // Only the exact status "SKIPPED" shows the unskip button; every other status,
            // including null, shows the skip button.
            if (charge.status == "SKIPPED")   {
                binding.nextAutoshipOnDateTv.text = "Next Autoship for \n$formattedDate - SKIPPED"
                binding.unskipBtn.visibility = View.VISIBLE
                binding.skipBtn.visibility = View.GONE

            } else {
                binding.nextAutoshipOnDateTv.text = "Next Autoship on \n$formattedDate "
                binding.unskipBtn.visibility = View.GONE
                binding.skipBtn.visibility = View.VISIBLE
            }
            // Example: line item types ["SUBSCRIPTION", "ONETIME"] make shouldShowSkipBtn return
            // false, so frameLayout is hidden; an empty line item list returns true and shows it.
            if (shouldShowSkipBtn(charge.line_items)) {
                binding.frameLayout.visibility = View.VISIBLE

            } else {
                binding.frameLayout.visibility = View.GONE
            }
            val address = charge.billing_address
            binding.ordererDetailsTv.text = "${address.first_name} ${address.last_name}\n" +
                    "${address.address1}\n" +
                    "${address.city} ${address.province}\n" +
                    "${address.country} ${address.zip}"


            // Each amount is converted to Double, formatted as currency by the shared formatter,
            // then placed into the price_from string resource before PriceHelper applies it.
            val formattedSubPrice = context.resources.getString(R.string.price_from,
                UtilNumberFormat.instance!!.formatToCurrency(charge.subtotal_price.toDouble()))

            PriceHelper.setPrice(binding.subtotalValue, formattedSubPrice, context)
            // Shipping lines are summed; for example, prices 4.5 and 3.0 give 7.5, and no shipping
            // lines give 0.0.
            var totalShipPrice=0.0
             for (ship in charge.shipping_lines)    {
                 totalShipPrice += ship.price
             }
            PriceHelper.setPrice(binding.shippingValue, context.resources.getString(R.string.price_from,
                UtilNumberFormat.instance!!.formatToCurrency(totalShipPrice)), context)

            PriceHelper.setPrice(binding.taxesValue, context.resources.getString(R.string.price_from,
                UtilNumberFormat.instance!!.formatToCurrency(charge.total_tax)), context)
            PriceHelper.setPrice(binding.totalValue, context.resources.getString(R.string.price_from,
                UtilNumberFormat.instance!!.formatToCurrency(charge.total_price.toDouble())), context)
            // A new nested adapter is built on every bind, and it gets the charge status so
            // skipped charges hide the per-item edit buttons.
            binding.lineItemsRv.adapter = ChargesLineItemsAdapter(charge.line_items,context, charge.status)

            // Skipping asks for confirmation in a warning dialog first, while unskipping runs
            // right away.
            binding.skipBtn.setOnClickListener {
                animateView(it, context)
                val message =
                    "Your upcoming autoship on $formattedDate will be skipped. Do you wish to continue?"
                AppUtils.showWarningDialog(
                    context,
                    "Skip Next Order",
                    message,
                    "Continue",
                    object : AppUtils.DialogCallbacks {

                        override fun onPositiveButtonClicked() {
                            skipSubscription(charge, this@ChargesVH)
                        }

                    })
            }
            binding.unskipBtn.setOnClickListener {
                animateView(it, context)
                unskipSubscription(charge, this@ChargesVH)
            }
        }
    }

    // Skip controls are hidden when the charge contains any one-time item
    private fun shouldShowSkipBtn(lineItems: List<ChargesResponse.Charge.LineItem>): Boolean {
        for (item in lineItems) {
            if (item.type == "ONETIME")   return false
        }
        return true


    }

   /**
    * Example: line items with subscription ids 11 and 12 send the charge id with ["11", "12"], one
    * id per line item, including duplicates.
    */
   private fun skipSubscription(charge: ChargesResponse.Charge, holder: ChargesVH) {
       callbacks.shouldShowLoader()
        val listOfSubscriptionIds = mutableListOf<String>()
        for (item in charge.line_items) {
            listOfSubscriptionIds.add(item.subscription_id.toString())
        }

        subscriptionsUseCase.skipSubscriptionCharge(charge.id.toString(), listOfSubscriptionIds)
            .subscribe( {
                // While the request runs, the holder may be rebound to another charge, or
                // adapterPosition may be -1, which makes getOrNull return null. The reference
                // check flips the buttons only when the holder still shows this exact charge
                // object.
                if (list.getOrNull(holder.adapterPosition) === charge) {
                    holder.binding.unskipBtn.visibility = View.VISIBLE
                    holder.binding.skipBtn.visibility = View.GONE
                }
                // An empty message means success, and the refetch then reloads charges from the
                // server.
                callbacks.shouldHideLoader("")
                callbacks.shouldReFetchData()


            }, {
                // On failure nothing is refetched and the buttons keep their previous state.
                callbacks.shouldHideLoader(it.message ?: it.toString())
                it.printStackTrace()

            })


    }


    /**
     * The host implements AdapterCallbacks to own the loader UI and to reload the charge list
     * after a change.
     */
    interface AdapterCallbacks  {
        fun shouldShowLoader()
        fun shouldHideLoader(errorMsg : String)
        fun shouldReFetchData()
    }


    /**
     * Mirrors skipSubscription with the opposite button state, and makes the same callback calls
     * in the same order.
     */
    private  fun unskipSubscription(charge: ChargesResponse.Charge, holder: ChargesVH) {
        callbacks.shouldShowLoader()
        val listOfSubscriptionIds = mutableListOf<String>()
        for (item in charge.line_items) {
            listOfSubscriptionIds.add(item.subscription_id.toString())
        }

        subscriptionsUseCase.unskipSubscriptionCharge(charge.id.toString(), listOfSubscriptionIds)
            .subscribe( {
                if (list.getOrNull(holder.adapterPosition) === charge) {
                    holder.binding.unskipBtn.visibility = View.GONE
                    holder.binding.skipBtn.visibility = View.VISIBLE
                }
                callbacks.shouldHideLoader("")
                callbacks.shouldReFetchData()

            }, {
                callbacks.shouldHideLoader(it.message ?: it.toString())
                it.printStackTrace()

            })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargesVH {
        val binding = ChargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChargesVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChargesVH, position: Int) {
        holder.bind(list[position])
    }
}
