/*
 * Shows the reward program's ways to earn points, marking which social actions the current user
 * has already done. onCreate reads the login token from "TokenPref" and the account and customer
 * ids from "UserPref", then fetches the ways to earn for the account. For a logged-in user it
 * makes a second, nested request for that user's past activities and builds the list only after
 * both answer. A guest gets all social flags false and the sign-in panel. A stored app setting
 * then decides whether the sign-up button is visible.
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
import com.brinovio.shopprr.databinding.ActivityWaysToEarnBinding
import com.brinovio.shopprr.domain.model.ActivityRule
import com.brinovio.shopprr.domain.model.WaysToEarn
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import com.r0adkll.slidr.Slidr

class WaysToEarnActivity : AppCompatActivity() {

    lateinit var binding: ActivityWaysToEarnBinding
    private val loyaltyUseCase: LoyaltyUseCase = LoyaltyUseCase()
    private var isLoggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaysToEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Slidr.attach(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            setTitle(R.string.ways_to_earn)
            it.setDisplayHomeAsUpEnabled(true)
        }

        bindUI()
        val pref = getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        val token = pref.getString("token", "")
        // A missing or empty token, or the literal "Guest", counts as not logged in. This flag
        // controls the list's behaviour and the sign-in panel.
        isLoggedIn = token != null && token.isNotEmpty() && token != "Guest"
        val sharedPreferences = getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val accountId = sharedPreferences.getString("accountId", "")
        val customerId = sharedPreferences.getString("customerId", "")
        loyaltyUseCase.getWaysToEarn(accountId!!, { waysToEarn1 ->

            fun setUpAdapter(
                facebook_share: Boolean,
                facebook_like: Boolean,
                instagram_follow: Boolean
            ) {
                // Declared as a local function, so it captures waysToEarn1 and customerId. The
                // logged-in and guest paths therefore share one setup routine, and the spinner is
                // hidden only after the adapter is attached.
                setupRecyclerView(
                    waysToEarn1,
                    isLoggedIn,
                    facebook_share,
                    facebook_like,
                    instagram_follow,
                    customerId
                )
                binding.progressBar.visibility = View.GONE
                if (!isLoggedIn) {
                    binding.loginDialog.visibility = View.VISIBLE
                }
                toggleSignUpButton()
            }
            if (isLoggedIn) {
                // Nested inside the first callback, so this request starts only after the ways to
                // earn have loaded. The list waits for both results.
                loyaltyUseCase.getActivitiesByUser(customerId!!, { activitiesByUser->

                    var isFacebookShared = false
                    var isFacebookPageLiked = false
                    var isFollowedOnInsta = false


                    // A flag becomes true if at least one activity has the matching type, and
                    // repeats change nothing. Other activity types are ignored. For example,
                    // activities [facebook_like, purchase] give shared=false, liked=true,
                    // followed=false.
                    if (activitiesByUser.activities.isNotEmpty()) {
                        for (activity in activitiesByUser.activities) {
                            if (activity.activityType == "facebook_share") {
                                isFacebookShared = true
                            }
                            if (activity.activityType == "instagram_follow") {
                                isFollowedOnInsta = true
                            }
                            if (activity.activityType == "facebook_like") {
                                isFacebookPageLiked = true
                            }
                        }
                    }
                    setUpAdapter(isFacebookShared, isFacebookPageLiked, isFollowedOnInsta)

                }, {
                    // If the activity lookup fails, no list is built. The spinner is hidden and
                    // only the error snackbar shows.
                    binding.progressBar.visibility = View.GONE
                    showSnackBar(binding.root, getString(R.string.something_went_wrong))
                })
                // This runs as soon as the activity request is issued, before it answers. On
                // success, setUpAdapter calls toggleSignUpButton again.
                toggleSignUpButton()
            } else {
                setUpAdapter(false, false, false)
            }
        }, {
            binding.progressBar.visibility = View.GONE
            showSnackBar(binding.root, getString(R.string.something_went_wrong))
        })
    }

    fun setupRecyclerView(
        waysToEarn: WaysToEarn,
        loggedIn: Boolean,
        isFacebookShared: Boolean,
        isFacebookPageLiked: Boolean,
        isFollowedOnInsta: Boolean,
        customerId: String?
    ) {
        // The filter drops birthday rules, the result is reversed, and then disabled rules are
        // removed. For example, rules [A, birthday, B (disabled), C] become [A, B, C], then [C, B,
        // A], then [C, A]. The "birthday" match is case-sensitive.
        val list = waysToEarn.activityRules.filter { !it.name.contains("birthday") }
            .reversed().toCollection(ArrayList<ActivityRule>())
        list.removeIf { !it.isEnabled }
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val rv = binding.recyclerView
        // Each call adds another divider decoration to the same RecyclerView. onCreate builds the
        // list at most once per load.
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(dividerItemDecoration)
        val adapter = WaysToEarnAdapter(
            this,
            list,
            this,
            loggedIn,
            isFacebookShared,
            isFacebookPageLiked,
            isFollowedOnInsta,
            customerId
        )
        rv.adapter = adapter
    }

    private fun bindUI() {
        binding.signin.setOnClickListener {
            val intent = Intent(this, SignInActivity::class.java)
            // Both buttons pass the rewards navigation id under "fromWhereSignIn" so the auth
            // screens know where the user came from.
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
        // Up simply finishes this activity, returning to whatever screen is below it on the back
        // stack.
        finish()
        return true
    }

    private fun toggleSignUpButton() {
        val roomAppMainUseCase = RoomAppMainUseCase(this)
        roomAppMainUseCase.getAppMain({ appMain ->
            when (appMain.data.settings?.features?.signUpEnabled == true) {
                true -> {
                    binding.signup.visibility = View.VISIBLE
                }

                else -> {
                    binding.signup.visibility = View.GONE
                }
            }
        }, {})
    }
}
