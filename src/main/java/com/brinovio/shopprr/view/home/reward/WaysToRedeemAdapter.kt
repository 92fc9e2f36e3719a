/*
 * Lists rewards that can be bought with loyalty points and lets the customer redeem them. Each
 * reward gets one of two row types: a plain row whose redeem button spends the fixed pointsPrice,
 * or a slider row where the customer chooses how many points to spend. Both rows call
 * LoyaltyUseCase.redeemPoints. On success they refetch the balance and the reward list, then open
 * YourRewardsActivity and finish the host Activity. The passed-in RecyclerView and ProgressBar are
 * shared by every row: showProgressBar dims and disables the list before a request, and
 * hideProgressBar restores it afterwards.
 */
package com.brinovio.shopprr.view.home.reward

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.WaysToRedeemItemBinding
import com.brinovio.shopprr.databinding.WaysToRedeemItemWithSliderBinding
import com.brinovio.shopprr.domain.model.PointsProduct
import com.brinovio.shopprr.domain.model.RedeemPointsRequest
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.showSnackBar

import timber.log.Timber

/**
 * When isLoggedIn is true, pointsBalance must be non-null because both row types read it with !!.
 * customerId must be non-null before any redeem click.
 */
class WaysToRedeemAdapter (private val context: Context, private val isLoggedIn: Boolean, private var pointsProducts: List<PointsProduct>,
                           private var pointsBalance: Int?, private val customerId: Int?,private val recyclerView: RecyclerView,
                           private val progressBar: ProgressBar
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each adapter has its own use case instance, and a refresh builds a new adapter, so the
     * instance is not reused across refreshes.
     */
    private val loyaltyUseCase = LoyaltyUseCase()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view types come from getItemViewType: 0 inflates the plain row and every other value
        // inflates the slider row.
        if (viewType == 0){
            val binding = WaysToRedeemItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolderNormal(binding)
        }else {
            val binding = WaysToRedeemItemWithSliderBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolderSlider(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product= pointsProducts[position];
        if (isLoggedIn) {
            // This check must match getItemViewType exactly, or the holder cast below fails with a
            // ClassCastException.
            if (pointsProducts[position].variablePointsStep == null) {
                (holder as ViewHolderNormal).bind(product)
            } else {
                (holder as ViewHolderSlider).bind(product)
            }
        } else {
            (holder as ViewHolderNormal).bind(product)
        }
    }

    /**
     * A slider row appears only when the user is logged in and the product has a
     * variablePointsStep. Guests always get plain rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoggedIn) {
            if (pointsProducts[position].variablePointsStep == null) {
                0
            } else {
                1
            }
        }else {
            0
        }
    }

    override fun getItemCount(): Int {
        return pointsProducts.size
    }

    inner class ViewHolderNormal(val binding: WaysToRedeemItemBinding): RecyclerView.ViewHolder(binding.root){
         fun bind(pointsProduct: PointsProduct){
            ImageLoader.loadImage(context, pointsProduct.reward.imageUrl, binding.image)
            binding.name.text = pointsProduct.reward.name
            binding.exchangeDescription.text = pointsProduct.exchangeDescription
            binding.description.text = pointsProduct.reward.description

            // The redeem button is shown only if the balance covers the price. For example, a
            // balance of 500 with a price of 300 shows it, and a price of 600 hides it. For guests
            // the visibility keeps its layout default.
            if (isLoggedIn){
                Timber.tag("WaysToRedeem").d("Point Balance ${pointsBalance.toString()}")
                Timber.tag("WaysToRedeem").d("Point Product ${pointsProduct.pointsPrice}")
                if (pointsBalance!! >= pointsProduct.pointsPrice){
                    binding.redeem.visibility = View.VISIBLE
                } else {
                    binding.redeem.visibility = View.GONE
                }
            }

             // On success the steps run in this order: refresh, snackbar, then start
             // YourRewardsActivity and finish this Activity. The progress bar is hidden by
             // fetchData's callbacks, not here.
             binding.redeem.setOnClickListener {
                 showProgressBar()
                 // The request spends the product's full pointsPrice, and customerId!! throws if
                 // no customer id was given.
                 loyaltyUseCase.redeemPoints(pointsProduct.id.toString(), RedeemPointsRequest(customerId!!, pointsProduct.pointsPrice), {
                     fetchData(binding.root)
                     showSnackBar(binding.root, "Redeemed ${pointsProduct.reward.name}")
                     context.startActivity(Intent(context, YourRewardsActivity::class.java))
                     (context as Activity).finish()
                 }, {
                     hideProgressBar()
                     Timber.tag("WaysToRedeem").d(it)
                     showSnackBar(binding.root, context.getString(R.string.something_went_wrong))
                 })
             }
        }
    }

    // Replaces the RecyclerView's adapter with a fresh one holding the new data
    @SuppressLint("NotifyDataSetChanged")
    private fun updateData(pointsProducts: List<PointsProduct>, pointsBalance: Int){
        // The new adapter takes over the RecyclerView and carries the refreshed balance, so rows
        // are re-bound with the new data.
        recyclerView.adapter = WaysToRedeemAdapter(context, isLoggedIn, pointsProducts, pointsBalance, customerId, recyclerView, progressBar)
        this.notifyDataSetChanged()
    }

    /**
     * Makes two calls in sequence. It looks up the customer's referral data by the email stored in
     * "UserPref", then loads the ways to redeem. Either failure hides the progress bar and shows a
     * generic error snackbar.
     */
    private fun fetchData(root: View){
        val sharedPref = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val email = sharedPref.getString("email", "")

        loyaltyUseCase.getCustomersReferralUrl(email!!, { customersReferral ->
            loyaltyUseCase.getWaysToRedeem ({
                // Reads the first customer's balance; without a customer the balance is 0.
                updateData(it.pointsProducts, customersReferral.customers.firstOrNull()?.pointsBalance ?: 0)
                hideProgressBar()
            }, {
                hideProgressBar()
                showSnackBar(root, context.getString(R.string.something_went_wrong))
            })
        }, {
            hideProgressBar()
            showSnackBar(root, context.getString(R.string.something_went_wrong))
        })
    }

    inner class ViewHolderSlider(val binding: WaysToRedeemItemWithSliderBinding): RecyclerView.ViewHolder(binding.root){
         fun bind(pointsProduct: PointsProduct){

            ImageLoader.loadImage(context, pointsProduct.reward.imageUrl, binding.image)
            binding.name.text = pointsProduct.reward.name
            binding.exchangeDescription.text = pointsProduct.exchangeDescription
            // Shows the full balance and its dollar value as balance / variablePointsStep. For
            // example, 500 points with a step of 100 reads "500 Points for $ 5.0".
            binding.description.text = "${pointsBalance.toString()} Points for $ ${pointsBalance!!.toDouble() / pointsProduct.variablePointsStep!!}"

            // With a zero balance there is nothing to spend, so the whole redeem area is hidden.
            if (pointsBalance!! == 0){
                binding.redeemLayout.visibility = View.GONE
            }

            // The listener is attached before max and progress are set, so those assignments
            // trigger it. That makes the button state and text match the slider's starting value.
            binding.slider.setOnSeekBarChangeListener(object: OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (progress == 0) {
                        disableButton(binding.redeem)
                    }else {
                        enableButton(binding.redeem)
                    }
                    // For example, progress 250 with a step of 100 gives 2.5.
                    val dollarAmount = progress.toDouble() / pointsProduct.variablePointsStep!!
                    binding.description.text = "${progress} Points for $ $dollarAmount"
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            // The slider runs from 0 to the full balance and starts at the full balance.
            binding.slider.max = pointsBalance!!
            binding.slider.progress = pointsBalance!!

            binding.redeem.setOnClickListener {
                showProgressBar()
                // Unlike the plain row, this sends the points chosen on the slider rather than
                // pointsPrice.
                loyaltyUseCase.redeemPoints(pointsProduct.id.toString(),
                    RedeemPointsRequest(customerId!!, binding.slider.progress),
                    {
                        fetchData(binding.root)
                        showSnackBar(binding.root, "Redeemed ${pointsProduct.reward.name}")
                        val intent = Intent(context, YourRewardsActivity::class.java)
                        // Only the slider path sets isFromCart, and it sets it to false.
                        intent.putExtra("isFromCart", false)
                        context.startActivity(intent)
                        (context as Activity).finish()
                    }, {
                        hideProgressBar()
                        Timber.tag("WaysToRedeem").d(it)
                        showSnackBar(binding.root, context.getString(R.string.something_went_wrong))
                    })
            }

        }
    }

    /**
     * Pairs the enabled state with the black background so the button looks tappable.
     */
    private fun enableButton(button: AppCompatButton) {
        button.isEnabled = true
        button.background = button.context.getDrawable(R.drawable.button_background_black)
    }

    /**
     * A disabled button gets the grey background, which is used here when the slider is at 0
     * points.
     */
    private fun disableButton(button: AppCompatButton) {
        button.isEnabled = false
        button.background = button.context.getDrawable(R.drawable.button_background_grey)
    }

    /**
     * Dims the list to half opacity and disables it while a request runs.
     */
    fun showProgressBar(){
        progressBar.visibility = View.VISIBLE
        recyclerView.alpha = 0.5f
        recyclerView.isEnabled = false
    }

    /**
     * Undoes showProgressBar. It is called on every failure path and after the refresh completes.
     */
    fun hideProgressBar(){
        progressBar.visibility = View.GONE
        recyclerView.alpha = 1f
        recyclerView.isEnabled = true
    }
}
