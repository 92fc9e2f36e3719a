/*
 * Binds each reward fulfillment to a row that shows its image, texts and code, with buttons to
 * copy or apply the code. Two flags decide what apply does. isFromCart, fixed by the caller, sends
 * the code back to the opening screen and closes this one. Otherwise isCartEmpty, refreshed from
 * the cart quantity each time a row binds, chooses between a dialog that sends the user shopping
 * and one that offers the cart. Both dialogs are untitled and not cancelable, with a transparent
 * window background. The context must be an Activity, because apply and shop-now cast it in order
 * to finish it.
 */
package com.brinovio.shopprr.view.home.reward

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ApplyRewardDialogBinding
import com.brinovio.shopprr.databinding.ApplyRewardEmptyCartDialogBinding
import com.brinovio.shopprr.databinding.YourRewardsItemBinding
import com.brinovio.shopprr.domain.model.RewardFulfillment
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.copyOnClipboard
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.home.getBottomNavigationView

class YourRewardsAdapter(
    private val context: Context,
    private val rewardFulfillments: List<RewardFulfillment>,
    private val isFromCart: Boolean
) : RecyclerView.Adapter<YourRewardsAdapter.ViewHolder>() {

    private val cartUseCase = CartUseCase(context)
    /**
     * Starts true and changes only through the quantity callback in checkCartEmpty; a tap on apply
     * reads whatever value the flag holds at that moment.
     */
    var isCartEmpty = true

    inner class ViewHolder(val binding: YourRewardsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rewardFulfillment: RewardFulfillment) {
            // Runs on every bind, so the flag is refreshed each time a row is shown, and all rows
            // share this one flag.
            checkCartEmpty()
            binding.run {
                ImageLoader.loadImage(context, rewardFulfillment.imageUrl, image)
                name.text = rewardFulfillment.name
                sourceDescription.text = rewardFulfillment.sourceDescription
                usageInstructions.text = rewardFulfillment.usageInstructions
                code.text = rewardFulfillment.code

                // Rows are recycled, so the terms view is hidden when there are no terms;
                // otherwise it would keep a previous reward's text.
                if(rewardFulfillment.termsAndConditions != null) {
                    termsAndConditions.text = rewardFulfillment.termsAndConditions
                    termsAndConditions.visibility = View.VISIBLE
                } else {
                    termsAndConditions.visibility = View.GONE
                }

                copyCode.setOnClickListener {
                    context.copyOnClipboard(rewardFulfillment.code!!, root)
                }

                applyCode.setOnClickListener {
                    when {
                        isFromCart -> {
                            val intent = Intent()
                            // The code goes back under the discountCode key with RESULT_OK, and
                            // finishing returns the user to the screen that opened this one.
                            intent.putExtra("discountCode", rewardFulfillment.code)
                            (context as Activity).setResult(Activity.RESULT_OK, intent)
                            (context as Activity).finish()
                        }
                        isCartEmpty -> {
                            showDialogCartEmpty(rewardFulfillment)
                        }
                        else -> {
                            showDialogCartNotEmpty(rewardFulfillment)
                        }
                    }

                }
            }
        }

        private fun showDialogCartEmpty(rewardFulfillment: RewardFulfillment) {
            val dialog = Dialog(context)
            dialog.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so the dialog closes only through its two buttons.
                setCancelable(false)
            }
            val dialogBinding = ApplyRewardEmptyCartDialogBinding.inflate(
                LayoutInflater.from(context),
                binding.root as ViewGroup, false
            )
            dialog.setContentView(dialogBinding.root)
            dialogBinding.run {
                name.text =
                    "Looks like you haven't added any items to bag yet. " +
                            "Start shopping to use ${rewardFulfillment.name}!"
                shopNow.setOnClickListener {
                    dialog.dismiss()
                    (context as Activity).finish()
                    getBottomNavigationView().selectedItemId = R.id.nav_discover
                }
                later.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        private fun showDialogCartNotEmpty(rewardFulfillment: RewardFulfillment) {
            val dialog = Dialog(context)
            dialog.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
            }
            val dialogBinding = ApplyRewardDialogBinding.inflate(
                LayoutInflater.from(context),
                binding.root as ViewGroup, false
            )
            dialog.setContentView(dialogBinding.root)
            dialogBinding.run {
                name.text = rewardFulfillment.name
                reward.text = "${rewardFulfillment.code} applied to cart."

                // Unlike the row, nothing hides the terms view here when there are no terms, so it
                // keeps whatever visibility the layout gives it.
                if(rewardFulfillment.termsAndConditions != null) {
                    termsAndConditions.text = rewardFulfillment.termsAndConditions
                    termsAndConditions.visibility = View.VISIBLE
                }

                // Opens the cart screen on top of the rewards screen, which stays open underneath.
                goToCart.setOnClickListener {
                    context.startActivity(Intent(context, CartActivity::class.java))
                    dialog.dismiss()
                }
                continueShopping.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        private fun checkCartEmpty() {
            cartUseCase.getQuantity({ quantity ->
                isCartEmpty = quantity == 0
            }, {})
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = YourRewardsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rewardFulfillments[position])
    }

    override fun getItemCount(): Int = rewardFulfillments.size
}
