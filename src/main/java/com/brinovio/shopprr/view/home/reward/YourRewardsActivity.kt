/*
 * Loads the signed-in user's loyalty rewards and lists those that have a code. onCreate reads the
 * cart flag from the intent, looks up the loyalty customer and then fetches that customer's reward
 * fulfillments. Each success step either shows the empty text or passes data on to
 * setupRecyclerView, and a failure at either step goes to one shared handler.
 */
package com.brinovio.shopprr.view.home.reward

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityYourRewardsBinding
import com.brinovio.shopprr.domain.model.RewardFulfillment
import com.brinovio.shopprr.util.showSnackBar
import com.r0adkll.slidr.Slidr
import timber.log.Timber

/**
 * Intent extra key; when true, the adapter returns the chosen code as this screen's result instead
 * of showing a dialog.
 */
const val EXTRAS_IS_FROM_CART = "isFromCart"

class YourRewardsActivity : AppCompatActivity() {

    private val loyaltyUseCase = LoyaltyUseCase()
    private lateinit var binding: ActivityYourRewardsBinding
    private var isFromCart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYourRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Slidr.attach(this) // swipe the screen to go back

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            this@YourRewardsActivity.setTitle(R.string.your_rewards)
            setDisplayHomeAsUpEnabled(true)
        }

        isFromCart = intent.getBooleanExtra(EXTRAS_IS_FROM_CART, false)

        val preferences = getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        // Shared by both lookups: it logs the error, hides the spinner and shows a snackbar, so a
        // failure at either step ends the same way.
        val onError = { t: Throwable ->
            Timber.tag("yourRewards").d(t)
            binding.progressBar.visibility = View.GONE
            binding.root.showSnackBar(getString(R.string.something_went_wrong))
        }

        // The loyalty customer is looked up by the signed-in email, as the Rewards tab does.
        loyaltyUseCase.getCustomersReferralUrl(preferences.getString("email", "")!!, { customers ->
        if (customers.customers.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        } else
        loyaltyUseCase.getYourRewards(customers.customers[0].id.toString(), { rewards ->
            if (rewards.rewardFulfillments.isEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            } else {
                setupRecyclerView(rewards.rewardFulfillments)
            }
        }, onError)
        }, onError)
    }

    private fun setupRecyclerView(rewardFulfillments: List<RewardFulfillment>) {
        // Fulfillments without a code are dropped because each row shows and copies the code; for
        // example, three fulfillments with one null code give two rows.
        val list = rewardFulfillments.filter { rewardFulfillment ->
            !rewardFulfillment.code.isNullOrEmpty()
        }
        // If every fulfillment was dropped, the empty text is shown, but the list is still set up
        // with no rows and the spinner is hidden below.
        if (list.isEmpty()) binding.emptyText.visibility = View.VISIBLE
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@YourRewardsActivity)
            addItemDecoration(itemDecorator)
            adapter = YourRewardsAdapter(this@YourRewardsActivity, list, isFromCart)
        }
        binding.progressBar.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
