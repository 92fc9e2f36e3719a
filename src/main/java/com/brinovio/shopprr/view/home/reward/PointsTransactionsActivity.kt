/*
 * Shows the signed-in customer's loyalty points history as a vertical list with dividers. onCreate
 * reads the customer id that RewardsFragment stores under "customerId" in "UserPref" and passes it
 * to LoyaltyUseCase to request the earn history. The list is built only once that reply arrives.
 * The progress bar is hidden on both success and failure, so a failed load ends on an empty list
 * with only a debug log.
 */
package com.brinovio.shopprr.view.home.reward

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityPointsTransactionsBinding
import com.brinovio.shopprr.domain.model.PointsTransaction
import com.r0adkll.slidr.Slidr

import timber.log.Timber

class PointsTransactionsActivity : AppCompatActivity()  {

    private val loyaltyUseCase = LoyaltyUseCase()

    private lateinit var  binding: ActivityPointsTransactionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointsTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Slidr.attach(this)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            setTitle(R.string.points_transactions)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Mode 0 is Context.MODE_PRIVATE, the same preferences file RewardsFragment writes with
        // that mode.
        val preferences = getSharedPreferences("UserPref", 0)

        // An empty string is used when no id has been saved yet, for example before the rewards
        // tab has loaded.
        val customerApiID = preferences.getString("customerId", "")

        loyaltyUseCase.getPointsEarnHistory(
                customerApiID.toString(),
                onSuccess = {
                    setupRecyclerView(it.pointsTransactions)
                    binding.progressBar.visibility = View.GONE
                },
                onFailure = {
                    Timber.tag("PointsTransactions").d(it)
                    binding.progressBar.visibility = View.GONE
                }
        )


    }

    /**
     * Runs from the success callback, so the adapter receives the complete transaction list in one
     * go. Fixed size is safe here because the list never changes after it is set.
     */
    private fun setupRecyclerView(pointsTransactions: List<PointsTransaction>) {
        val context = this
        val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
            adapter = PointsTransactionsAdapter(pointsTransactions, context)

        }
    }

    /**
     * The up arrow simply finishes this activity and returns to the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
