/*
 * Signs a customer in through the Shopify Storefront API, then runs a chain of callbacks before
 * leaving the screen. Tapping sign in locks the form and sends a customerAccessTokenCreate
 * mutation. On success, the token and email are saved to shared preferences and the token drives a
 * UserViewModel fetch. The fetched customer is stored and handed to push and analytics setup, and
 * a subscription customer lookup follows. Every outcome of that lookup ends in
 * proceedForDestination. Mutation and user-fetch errors unlock the form through hideProgressBar.
 */
package com.brinovio.shopprr.view.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.StoreCustomerInformation
import com.brinovio.shopprr.common.UserViewModel
import com.brinovio.shopprr.databinding.ActivitySignInBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.onesignal.OneSignalSetUp
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.android.material.snackbar.Snackbar
import com.r0adkll.slidr.Slidr
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class SignInActivity : AppCompatActivity() {
    private val graphClient by lazy { GraphClientHelper.getGraphClient(this@SignInActivity) }
    /**
     * Read from the "fromWhereSignIn" extra (0 when absent) and passed unchanged to HomeActivity.
     */
    private var destinationAfterSignIn = 0
    private lateinit var binding: ActivitySignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Slidr.attach(this)

        destinationAfterSignIn = intent.getIntExtra("fromWhereSignIn", 0)

        val roomMain = RoomAppMainUseCase(this)
        // Only the sign-up link depends on this data; the failure callback is empty, so the link
        // then keeps its layout visibility.
        roomMain.getAppMain({ appMain: AppMain ->
            configureUI(appMain)
        }, {})

        // The sign-in button's enabled state follows the password field alone; the email field is
        // not checked before sending.
        listenPasswordChange()

        binding.back.setOnClickListener { finish() }

        binding.goToSignUp.setOnClickListener {
            startActivity(Intent(this@SignInActivity, SignUpActivity::class.java))
        }

        binding.signIn.setOnClickListener {
            // The form is locked before the request, so every exit path that should let the user
            // retry must call hideProgressBar.
            showProgressBar()
            // The email is trimmed but the password is sent exactly as typed, so spaces in it
            // count.
            val email = binding.email.text.toString().trim()
            val password = binding.password.text.toString()
            signInUser(email, password)
        }

        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this@SignInActivity, ForgotPasswordActivity::class.java))
        }
    }

    private fun configureUI(appMain: AppMain) {
    val settings = appMain.data.settings
    if (settings != null) {
        if (settings.features.signUpEnabled) {
            binding.goToSignUp.visibility = View.VISIBLE
        } else {
            binding.goToSignUp.visibility = View.GONE
        }
    }
    }

    private fun listenPasswordChange() {
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = s.isEmpty()
                if (isEmpty) {
                    binding.signIn.isEnabled = false
                    binding.signIn.setBackgroundResource(R.drawable.button_background_grey)
                } else {
                    binding.signIn.isEnabled = true
                    binding.signIn.setBackgroundResource(R.drawable.button_background_black)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun signInUser(email: String, password: String) {
        val input = Storefront.CustomerAccessTokenCreateInput(email, password)

        // The selection requests the token value, its expiry and each user error's field and
        // message; only these fields can be read from the response below.
        val mutationQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenCreate(input) { tokenCreate ->
                tokenCreate.customerAccessToken { token ->
                    token.accessToken().expiresAt()
                }.customerUserErrors { errors ->
                    errors?.field()?.message()
                }
            }
        }

        graphClient.mutateGraph(mutationQuery)
            .enqueue(CallbackExecutors.createDefault().handler()) { result: GraphCallResult<Storefront.Mutation?> ->
                when (result) {
                    is GraphCallResult.Success -> {
                        // A response without a payload unlocks the form without showing any
                        // message.
                        if (result.response.data?.customerAccessTokenCreate == null) {
                            hideProgressBar()
                            return@enqueue
                        }

                        val tokenCreate = result.response.data?.customerAccessTokenCreate

                        // Only the first user error is shown; for example, two errors returned for
                        // a bad login show just the first message.
                        if (!tokenCreate!!.customerUserErrors.isNullOrEmpty()) {
                            val errorMessage = tokenCreate.customerUserErrors?.get(0)?.message
                            Snackbar.make(binding.root, errorMessage!!, Snackbar.LENGTH_SHORT).show()
                            hideProgressBar()
                            return@enqueue
                        }

                        // The credential flag is set as soon as a token exists, before the
                        // customer fetch has succeeded.
                        PreferenceKeeper.getInstance()?.enterCredential = true
                        val token = tokenCreate.customerAccessToken.accessToken
                        val expiresAt = tokenCreate.customerAccessToken.expiresAt
                        saveToken(token)
                        saveUserDetails()

                        // Only the presence of "from_cart" matters, not its value; it selects
                        // finish versus the home screen at the end of the chain.
                        val fromCart = intent.hasExtra("from_cart")
                        loadUserData(token, fromCart)
                    }

                    is GraphCallResult.Failure -> {
                        Snackbar.make(
                            binding.root,
                            result.error.message!!,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        hideProgressBar()
                    }
                }
            }
    }

    private fun goToHomeActivity() {
        val goToHome = Intent(this@SignInActivity, HomeActivity::class.java)
        goToHome.putExtra("fromWhereSignIn", destinationAfterSignIn)
        // CLEAR_TASK with NEW_TASK empties the back stack, so pressing back on the home screen
        // cannot return to sign-in.
        goToHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(goToHome)
        finish()
    }

    private fun sendAnalytics() {
        val analyticsHelper: AnalyticsHelper =
            AnalyticsHelper.Builder(this)
                .event(AnalyticsHelper.AnalyticsEventType.LOGIN)
                .genericParams(LinkedHashMap())
                .firebaseParams(LinkedHashMap()).build()

        analyticsHelper.send()
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // The button is hidden rather than disabled, which prevents a second tap while a request
        // is pending.
        binding.signIn.visibility = View.GONE
        binding.email.isEnabled = false
        binding.password.isEnabled = false
        binding.forgotPassword.isEnabled = false
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.signIn.visibility = View.VISIBLE
        binding.email.isEnabled = true
        binding.password.isEnabled = true
        binding.forgotPassword.isEnabled = true
    }

    private fun saveToken(token: String?) {
        // Stored under key "token" in "TokenPref"; a null token removes the key, as putString with
        // null does in SharedPreferences.
        val sharedPreferences = getSharedPreferences("TokenPref", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("token", token)
        editor.apply()
    }

    private fun saveUserDetails() {
        val sharedPreferences = getSharedPreferences("UserPref", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The field is read again here, untrimmed, so the saved email can differ from the trimmed
        // one used to sign in.
        editor.putString("email", binding.email.text.toString())
        editor.apply()
    }

    private fun loadUserData(token: String?, fromCart: Boolean) {
        // With a null or empty token no fetch starts and the form stays in its progress state.
        if (!token.isNullOrEmpty()) {
            val viewModel = UserViewModel(token, this)

            viewModel.fetchUser()

            // Only the first error's message is shown, and the form is unlocked so the user can
            // retry.
            viewModel.error.observe(this) { errors ->
                if (!errors.isEmpty()) {
                    val errorMsg = errors[0].message()
                    Snackbar.make(binding.root, errorMsg, Snackbar.LENGTH_SHORT).show()
                    hideProgressBar()
                }
            }

            // The rest of the chain runs from this observer each time a customer value arrives.
            viewModel.user.observe(this) { customer ->
                val instance = PreferenceKeeper.getInstance()
                OneSignalSetUp.setupOneSignal(customer)

                // customerId is read below from the same PreferenceKeeper instance that is handed
                // to store here, so this call comes first.
                StoreCustomerInformation.store(instance!!, customer)
                AnalyticsHelper.setUser(this, customer)

                // Fetch recharge customer id
                fetchRechargeCustomer(instance.customerId!!, fromCart)
            }
        }
    }

    private fun fetchRechargeCustomer(customerId: String, fromCart: Boolean) {
        val useCase = ProductSubscriptionUseCase()

        useCase.getCustomers(customerId)
            .subscribe(
                {
                    // A null result or an empty customers list proceeds without saving an id;
                    // otherwise the result's id is saved first. The error branch also proceeds, so
                    // this lookup never blocks the sign-in.
                    if (it?.customers.isNullOrEmpty()) {
                        proceedForDestination(fromCart)
                    } else {
                        PreferenceKeeper.getInstance()?.rechargeCustomerId = it.id
                        proceedForDestination(fromCart)
                    }
                },
                {
                    proceedForDestination(fromCart)
                }
            )
    }

    private fun proceedForDestination(fromCart: Boolean) {
        // The LOGIN event is sent with empty generic and Firebase parameter maps.
        sendAnalytics()
        if (fromCart) {
            // When opened from the cart, finish returns to the calling screen and leaves the back
            // stack as it was.
            finish()
        } else {
            goToHomeActivity()
        }
    }
}
