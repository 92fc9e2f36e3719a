/*
 * Rewards tab that shows a sign-in or sign-up prompt, or, when a token is stored, the customer's
 * points, referral link, available rewards and the next reward they can afford. onCreateView
 * decides the login state from the "TokenPref" token, then bindUI chooses which section to show
 * and wires the buttons. loadAfterLoginPage chains LoyaltyUseCase calls. The email lookup supplies
 * the customer id, balance and link, and its success starts the rewards and redeem-option
 * requests. Redeeming, or returning from the earn and redeem screens started for a result, reruns
 * that whole chain.
 */
package com.brinovio.shopprr.view.home.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentRewardsBinding
import com.brinovio.shopprr.domain.model.PointsProduct
import com.brinovio.shopprr.domain.model.RedeemPointsRequest
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.copyOnClipboard
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import timber.log.Timber

/**
 * Request code for the earn screen opened from the logged-in page; onActivityResult reloads the
 * page when it sees this code.
 */
const val WAYS_TO_EARN_REQUEST_CODE = 100

/**
 * Request code for the redeem screen opened from the logged-in page; it triggers the same reload.
 */
const val WAYS_TO_REDEEM_REQUEST_CODE = 200

class RewardsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentRewardsBinding? = null
    /**
     * The getter stays nullable, so a network reply that arrives after the view is destroyed finds
     * null and skips its UI updates.
     */
    private val binding get() = _binding
    private var isLoggedIn = false

    private val loyaltyUseCase = LoyaltyUseCase()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardsBinding.inflate(inflater, container, false)

        val sharedPreferences = this.context?.getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        val savedToken = sharedPreferences?.getString("token", "")
        // A missing token, an empty token or the literal "Guest" counts as signed out.
        if (savedToken != null && savedToken.isNotEmpty() && savedToken != "Guest") {
            isLoggedIn = true
        } else {
            isLoggedIn = false
        }

        // Must run after isLoggedIn is set, because bindUI uses it to choose the page.
        bindUI()

        return binding!!.root
    }

    private fun bindUI() {
        val appMainUseCase = RoomAppMainUseCase(requireContext())
        // Sign-up is shown only when the app settings enable it. The failure callback is empty, so
        // the button keeps its layout-defined visibility if settings cannot be loaded.
        appMainUseCase.getAppMain( {
            val features = it.data.settings?.features
            if(features?.signUpEnabled == true){
                binding?.signup?.visibility = View.VISIBLE
                binding?.signup?.setOnClickListener {
                    val signupIntent = Intent(this.context,SignUpActivity::class.java)
                    signupIntent.putExtra("fromWhereSignIn", R.id.nav_rewards)
                    startActivity(signupIntent)
                }
            } else{
                binding?.signup?.visibility = View.GONE
            }
        },{

        })

        // The logged-in page is not shown here; it becomes visible only in the redeem-options
        // callbacks inside loadAfterLoginPage.
        if (isLoggedIn) {
            binding?.beforeLoginPage?.visibility = View.GONE
            loadAfterLoginPage()
        } else {
            binding?.beforeLoginPage?.visibility = View.VISIBLE
            binding?.afterLoginPage?.visibility = View.GONE
        }

        binding?.apply {

            signin.setOnClickListener {
                val signinIntent = Intent(this@RewardsFragment.context,SignInActivity::class.java)
                signinIntent.putExtra("fromWhereSignIn", R.id.nav_rewards)
                startActivity(signinIntent)
            }

            waysToEarn.setOnClickListener {
                startActivity(Intent(this@RewardsFragment.context, WaysToEarnActivity::class.java))
            }

            waysToRedeem.setOnClickListener {
                startActivity(Intent(this@RewardsFragment.context, WaysToRedeemActivity::class.java))
            }

            // Unlike the logged-out buttons, these are started for a result so that returning from
            // them refreshes the points and rewards.
            waysToEarnAfterLogin.setOnClickListener {
                // Both request codes are matched in onActivityResult to trigger a reload;
                // the logged-out buttons start the same screens without a result.
                startActivityForResult(
                    Intent(this@RewardsFragment.context, WaysToEarnActivity::class.java),
                    WAYS_TO_EARN_REQUEST_CODE
                )
            }

            waysToRedeemAfterLogin.setOnClickListener {
                startActivityForResult(
                    Intent(this@RewardsFragment.context, WaysToRedeemActivity::class.java),
                    WAYS_TO_REDEEM_REQUEST_CODE
                )
            }

            copyLink.setOnClickListener {
                copyOnClipboard(context, link.text.toString(), binding!!.root)
            }
            shareLink.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // Shares whatever referral link loadAfterLoginPage last put into the link view.
                shareIntent.putExtra(Intent.EXTRA_TEXT, link.text)
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
            yourRewards.setOnClickListener {
                startActivity(Intent(this@RewardsFragment.context, YourRewardsActivity::class.java).apply{
                    putExtra("isFromCart",false)
                })
            }
            history.setOnClickListener {
                startActivity(
                    Intent(
                        this@RewardsFragment.context,
                        PointsTransactionsActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Called from bindUI, after a successful redemption and from onActivityResult. Each call dims
     * the page and refetches everything.
     */
    fun loadAfterLoginPage() {
        showProgressBar()
        // Starts at 0 and is assigned in the lookup callback before getWaysToRedeem is called, so
        // loadNextReward receives the real id.
        var customerId = 0
        val sharedPreferences2 = this.context?.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val savedEmail = sharedPreferences2?.getString("email", "")

        loyaltyUseCase.getCustomersReferralUrl(savedEmail!!, {
            // With no matching customer, the error snackbar is shown and none of the dependent
            // requests are made.
            if (it.customers.isEmpty()) {
                hideProgressBar()
                showSomethingWentWrong()
                return@getCustomersReferralUrl
            }
            // Persists the id under "customerId", the key PointsTransactionsActivity reads for the
            // history request.
            saveUserDetails(it.customers[0].id.toString())
            customerId = it.customers[0].id
            // Only fulfillments with a non-empty code are counted. For example, three fulfillments
            // with one null code give "You have 2 rewards available".
            loyaltyUseCase.getYourRewards(it.customers[0].id.toString(),{rewards ->
                val filteredRewards = rewards.rewardFulfillments.filter { reward ->
                    !reward.code.isNullOrEmpty()
                }
                if (filteredRewards.isNotEmpty()) {
                    binding?.apply {
                        rewardNumber.text = "You have ${filteredRewards.size} rewards available"
                        yourRewards.visibility = View.VISIBLE
                    }
                }
            },{
                Timber.tag("RewardsFragment 3").d(it)
                showSomethingWentWrong()
            })
            loyaltyUseCase.getWaysToRedeem({ waysToRedeem ->
                if (waysToRedeem.pointsProducts.isNotEmpty()) {
                    // The last affordable product (the final entry is left out) becomes the next reward
                    val filteredWays =
                        waysToRedeem.pointsProducts.subList(0, waysToRedeem.pointsProducts.size - 1)
                    var nextReward: PointsProduct? = null
                    // The loop keeps the last match in list order. For example, with a balance of
                    // 250 and prices 100, 200, 300, 500, the 500 entry is excluded and 200 becomes
                    // nextReward.
                    for (i in filteredWays) {
                        if (i.pointsPrice <= it.customers[0].pointsBalance) {
                            nextReward = i
                        }
                    }
                    // Both branches reveal the logged-in page and clear the dim, whether or not
                    // there is a next reward.
                    binding?.apply {
                        loadNextReward(nextReward, customerId)
                        afterLoginPage.visibility = View.VISIBLE
                    }
                    hideProgressBar()
                } else {
                    hideProgressBar()
                    binding?.afterLoginPage?.visibility = View.VISIBLE
                }

            },{
                Timber.tag("RewardsFragment 2").d(it)
                binding?.progressBar?.visibility = View.GONE
                showSomethingWentWrong()
            })
            // These are filled at once from the lookup reply, before the nested requests answer.
            binding?.apply {
                link.text = it.customers[0].referralUrl
                points.text = it.customers[0].pointsBalance.toString() + " Points"
            }
        },{
            Timber.tag("RewardsFragment 1").d(it)
            binding?.progressBar?.visibility = View.GONE
            showSomethingWentWrong()
        })
    }

    /**
     * A null product hides the next-reward card. Otherwise the card is filled and its redeem
     * button spends pointsPrice for that customer.
     */
    fun loadNextReward(
        pointsProduct: PointsProduct?,
        customerId: Int
    ) {
        if (pointsProduct == null) {
            binding?.nextRewardShow?.visibility = View.GONE
            return
        } else {
            binding?.nextRewardShow?.visibility = View.VISIBLE
        }
        binding?.apply {
            ImageLoader.loadImage(requireContext(),pointsProduct.reward.imageUrl,rewardImage)
            rewardName.text = pointsProduct.reward.name
            rewardExchangeDescription.text = pointsProduct.exchangeDescription
            rewardDescription.text = pointsProduct.reward.description
            rewardRedeem.setOnClickListener {
                showProgressBar()
                loyaltyUseCase.redeemPoints(
                    pointsProduct.id.toString(),
                    RedeemPointsRequest(customerId, pointsProduct.pointsPrice),
                    {
                        hideProgressBar()
                        // Reloading refetches the balance, reward count and next reward so they
                        // reflect the points just spent.
                        loadAfterLoginPage()
                        showSnackBar(binding!!.root, "Redeemed " + pointsProduct.reward.name)
                    },
                    {
                        hideProgressBar()
                        Timber.tag("WaysToRedeem").d(it)
                        showSnackBar(
                            binding!!.root,
                            requireContext().getString(R.string.something_went_wrong)
                        )
                    })
            }
        }
    }

    /**
     * Dims the logged-in page to half opacity while a request is running; hideProgressBar restores
     * full opacity.
     */
    private fun showProgressBar() {
        binding?.apply {
            progressBar.visibility = View.VISIBLE
            afterLoginPage.alpha = 0.5f
            afterLoginPage.isEnabled = false
        }
    }

    fun hideProgressBar() {
        binding?.apply {
            progressBar.visibility = View.GONE
            afterLoginPage.alpha = 1.0f
            afterLoginPage.isEnabled = true
        }
    }

    /** Skipped once the view is gone, since a late reply has nowhere to show it. */
    private fun showSomethingWentWrong() {
        binding?.root?.let { root -> showSnackBar(root, root.context.getString(R.string.something_went_wrong)) }
    }

    /**
     * apply() writes in the background, and the in-memory value is readable immediately by other
     * screens.
     */
    private fun saveUserDetails(customerId: String) {
        val sharedPref = this.context?.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        editor?.putString("customerId", customerId)
        editor?.apply()
    }

    /**
     * Both codes reload the page regardless of resultCode, so backing out of either screen still
     * refreshes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.tag("RewardsFragment").d("Called")

        if (requestCode == WAYS_TO_EARN_REQUEST_CODE) {
            loadAfterLoginPage()
        }
        if (requestCode == WAYS_TO_REDEEM_REQUEST_CODE) {
            loadAfterLoginPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets pending loyalty callbacks detect that the view is gone.
        _binding = null
    }
}
