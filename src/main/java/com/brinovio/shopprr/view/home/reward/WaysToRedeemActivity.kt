/*
 * Shows the points products a customer can redeem, with different data for signed-in users and
 * guests. onCreate decides sign-in state from a stored token. Signed-in users first fetch referral
 * data by email, then the product list, so the adapter also gets a points balance and customer id.
 * Guests fetch only the products. Each failure hides the progress bar and shows a snackbar, and
 * stored app settings decide whether the sign-up button is shown.
 */
package com.brinovio.shopprr.view.home.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityWaysToRedeemBinding
import com.brinovio.shopprr.domain.model.PointsProduct
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import timber.log.Timber

class WaysToRedeemActivity : AppCompatActivity() {

    lateinit var binding: ActivityWaysToRedeemBinding
    private val loyaltyUseCase = LoyaltyUseCase()
    /**
     * Stays false unless onCreate finds a stored token that is neither missing, empty nor Guest.
     * It must be set before either fetch starts, because it chooses which path runs.
     */
    var isLoggedIn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*inflate*/
        binding = ActivityWaysToRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            this@WaysToRedeemActivity.setTitle(R.string.ways_to_redeem)
            setDisplayHomeAsUpEnabled(true)
        }

        bindUI()

        val token = getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
            .getString("token", "")

        if (!token.isNullOrEmpty()) {
            if (token != "Guest") {
                isLoggedIn = true
            }
        }

        //get email address from sharedPref
        val email = getSharedPreferences("UserPref", Context.MODE_PRIVATE)
            .getString("email", "")

        if (isLoggedIn){
            // The product request is only made after the referral lookup succeeds. A referral
            // failure therefore shows the error snackbar and no list.
            loyaltyUseCase.getCustomersReferralUrl(email!!,{ customersReferral ->
                loyaltyUseCase.getWaysToRedeem(
                    {
                        // Balance and id come from the first customer in the referral response; without
                        // one the balance is 0.
                        val customer = customersReferral.customers.firstOrNull()
                        setupRecyclerView(it.pointsProducts,isLoggedIn,customer?.pointsBalance ?: 0,customer?.id)
                        binding.progressBar.visibility = View.GONE

                        if (!isLoggedIn) binding.loginDialog.visibility = View.VISIBLE
                    },
                    {
                        binding.progressBar.visibility = View.GONE
                        showSnackBar(binding.root, getString(R.string.something_went_wrong))
                    }
                )

                // Runs as soon as the product request is issued, not when it completes. The
                // sign-up button may change before the list appears.
                toggleSignUpButton()
            },{
            binding.progressBar.visibility = View.GONE
            showSnackBar(binding.root, getString(R.string.something_went_wrong))
        })

        } else {
            loyaltyUseCase.getWaysToRedeem(
                {
                    // An empty product list only hides the progress bar, so no adapter is
                    // attached. The sign-up check below still runs.
                    if (it.pointsProducts.isNotEmpty()) {
                        setupRecyclerView(it.pointsProducts,isLoggedIn,null,null)
                        binding.progressBar.visibility = View.GONE

                        if (!isLoggedIn) binding.loginDialog.visibility = View.VISIBLE
                    }else binding.progressBar.visibility = View.GONE

                    toggleSignUpButton()
                },
                {
                    binding.progressBar.visibility = View.GONE
                    Timber.tag("WaysToRedeem").d(it)
                    showSnackBar(binding.root, getString(R.string.something_went_wrong))
                }
            )
        }
    }

    /**
     * Guests call this with null for both the balance and the customer id. The signed-in path
     * passes a balance of 0 when the referral response has no customer.
     */
    fun setupRecyclerView(pointsProducts: List<PointsProduct>, isLoggedIn: Boolean, pointsBalance: Int?, customerId: Int?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WaysToRedeemActivity)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@WaysToRedeemActivity,DividerItemDecoration.VERTICAL))
            adapter = WaysToRedeemAdapter(this@WaysToRedeemActivity,isLoggedIn,pointsProducts,pointsBalance,customerId, binding.recyclerView, binding.progressBar)
        }
    }

    private fun bindUI() {
        binding.signin.setOnClickListener {
            val intent = Intent(this, SignInActivity::class.java)
            // Both auth screens receive the rewards nav id under fromWhereSignIn.
            intent.putExtra("fromWhereSignIn", R.id.nav_rewards)
            startActivity(intent)
        }

        binding.signup.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra("fromWhereSignIn", R.id.nav_rewards)
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow closes this screen instead of navigating to a parent activity.
        finish()
        return true
    }

    private fun toggleSignUpButton() {
        // Sign-up is shown only when the stored flag is exactly true. A null settings or features
        // object hides it, and a failed lookup leaves the visibility unchanged.
        RoomAppMainUseCase(this).getAppMain({
            if (it.data.settings?.features?.signUpEnabled == true) binding.signup.visibility = View.VISIBLE
            else binding.signup.visibility = View.GONE
        },{

        })
    }
}
