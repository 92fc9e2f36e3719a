/*
 * Creates a shop customer account through the Storefront customerCreate mutation, then signs
 * straight in with the same credentials, stores the returned access token, loads the customer
 * profile and leaves the screen. A tap on the sign-up button locks the form, and the data then
 * moves through signUpUser, signInUser and loadUserData, each starting the next from its async
 * callback. leaveSignUp ends the flow. The form is unlocked again only when sign-up reports a user
 * error or a call failure. The fromWhereSignIn value read in onCreate is kept in a field and
 * handed to HomeActivity unchanged.
 */
package com.brinovio.shopprr.view.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.StoreCustomerInformation
import com.brinovio.shopprr.common.UserViewModel
import com.brinovio.shopprr.databinding.ActivitySignUpBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.onesignal.OneSignalSetUp
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.view.home.HomeActivity
import com.google.android.material.snackbar.Snackbar
import com.onesignal.OneSignal
import com.r0adkll.slidr.Slidr
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class SignUpActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySignUpBinding
    /**
     * Lazy, so the client is built on the first sign-up tap, well after onCreate.
     */
    private val graphClient by lazy { GraphClientHelper.getGraphClient(this) }
    /**
     * Defaults to 0 when the launching intent has no fromWhereSignIn extra. It is read only by
     * leaveSignUp.
     */
    private var destinationAfterSignIn = 0

    /**
     * Built when the activity object is created, before onCreate. setCheckBoxText is its only
     * user.
     */
    private val roomAppMainUseCase = RoomAppMainUseCase(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Slidr.attach(this)
        destinationAfterSignIn = intent.getIntExtra("fromWhereSignIn", 0)
        // The button changes state only on later edits, so until the first keystroke it keeps
        // whatever state the layout gives it.
        listenPasswordChange()
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setCheckBoxText()
        binding.signUp.setOnClickListener {
            // Hiding the button before the request starts keeps a second tap from sending a
            // duplicate customerCreate while this one is pending.
            showProgressBar()
            val firstName = binding.firstName.text.toString().trim()
            val lastName = binding.lastName.text.toString().trim()
            val emailText = binding.email.text.toString().trim()
            // Unlike the names and email, the password is not trimmed, so leading or trailing
            // spaces become part of it.
            val passwordText = binding.password.text.toString()
            signUpUser(firstName, lastName, emailText, passwordText)
        }
    }

    private fun listenPasswordChange() {
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Only emptiness is checked, so a single space is enough to enable the button.
                text.isEmpty().let { isEmpty ->
                    binding.signUp.run {
                        if (isEmpty) {
                            isEnabled = false
                            setBackgroundResource(R.drawable.button_background_grey)
                        } else {
                            isEnabled = true
                            setBackgroundResource(R.drawable.button_background_black)
                        }
                    }
                }
            }

            override fun afterTextChanged(text: Editable) {
            }
        })
    }

    private fun setCheckBoxText() {
        // The checkbox text is set only if getAppMain runs its first callback. The second callback
        // does nothing.
        roomAppMainUseCase.getAppMain({ appMain ->
            binding.checkbox.text = "I would like to receive the latest news from ${getString(R.string.app_name)} email."
        }, {})
    }

    private fun signUpUser(firstName: String, lastName: String, email: String, password: String) {
        // The checkbox state is read at call time. showProgressBar has already disabled it, so it
        // cannot change while the request is in flight.
        val input = Storefront.CustomerCreateInput(email, password)
            .setFirstName(firstName)
            .setLastName(lastName)
            .setAcceptsMarketing(binding.checkbox.isChecked)

        // Asks for the new customer's fields and any customerUserErrors. The code below reads only
        // the errors and the fact that customerCreate is present.
        val query = Storefront.mutation { mutationQuery ->
            mutationQuery.customerCreate(input) { customerCreateQuery ->
                customerCreateQuery.customer { customerQuery ->
                    customerQuery
                        .id()
                        .email()
                        .firstName()
                        .lastName()
                        .acceptsMarketing()
                }.customerUserErrors { errorQuery ->
                    errorQuery.field().message()
                }
            }
        }
        val call = graphClient.mutateGraph(query)
        call.enqueue(CallbackExecutors
            .createDefault()
            .handler()) {
            when(it) {
                is GraphCallResult.Success -> {
                    if (it.response != null && it.response.data != null) {
                        val data = it.response.data!!
                        data.customerCreate?.let { customerCreate ->
                            customerCreate.customerUserErrors?.let { errors ->
                                if (errors.isNotEmpty()) {
                                    // Only the first error is shown. With two errors, for example,
                                    // the second is never displayed.
                                    val error = it.response.data!!.customerCreate!!.customerUserErrors!![0]!!
                                    Snackbar.make(binding.root, error.message, Snackbar.LENGTH_SHORT).show()
                                    hideProgressBar()
                                    // Leaving the callback here skips analytics, the OneSignal
                                    // email and sign-in, and the form is unlocked for another try.
                                    return@enqueue
                                }
                            }
                            // This point is reached only when customerUserErrors is null or empty.
                            sendAnalytics()
                            OneSignal.setEmail(email)
                            // Signs in with the same password used to create the account,
                            // so both calls see the same value.
                            signInUser(email, password)
                        }
                    }
                }
                is GraphCallResult.Failure -> {
                    Snackbar.make(binding.root, it.error.message!!, Snackbar.LENGTH_SHORT).show()
                    hideProgressBar()
                }
            }
        }
    }

    /**
     * Exchanges the new credentials for a customer access token. On success it persists the token
     * and moves on to loadUserData. Any error or failure sends the user to SignInActivity instead.
     */
    private fun signInUser(email: String, password: String) {
        val input = Storefront.CustomerAccessTokenCreateInput(email, password)
        val query = Storefront.mutation { mutationQuery ->
            mutationQuery.customerAccessTokenCreate(input) { accessTokenCreateQuery ->
                accessTokenCreateQuery.customerAccessToken { accessTokenQuery ->
                    accessTokenQuery.accessToken().expiresAt()
                }.customerUserErrors {
                    // The error selection uses safe calls, so the query still builds if the
                    // builder lambda receives null.
                    it?.field()?.message()
                }
            }
        }
        val call = graphClient.mutateGraph(query)
        call.enqueue(CallbackExecutors.createDefault().handler()) {
            when(it) {
                is GraphCallResult.Success -> {
                    val data = it.response.data
                    if (data != null && data.customerAccessTokenCreate != null) {
                        // A non-empty error list opens SignInActivity without finishing this
                        // screen, so Back returns here.
                        if (it.response.data!!.customerAccessTokenCreate!!.customerUserErrors != null &&
                            it.response.data!!.customerAccessTokenCreate!!.customerUserErrors!!.isNotEmpty()) {
                            val intent = Intent(this, SignInActivity::class.java)
                            startActivity(intent)
                        } else {
                            // The credential flag is set before the token is written.
                            PreferenceKeeper.getInstance()?.setEnterCredential(
                                true
                            )
                            // With no user errors, customerAccessToken is expected to be present,
                            // and its token goes both to storage and to loadUserData.
                            val accessToken = it.response.data!!.customerAccessTokenCreate!!.customerAccessToken!!.accessToken
                            val expiresToken = it.response.data!!.customerAccessTokenCreate!!.customerAccessToken!!.expiresAt
                            saveToken(accessToken)
                            saveUserDetails("${binding.firstName.text} ${binding.lastName.text}")
                            // Both branches make the same call. The from_cart extra matters only
                            // later, in leaveSignUp.
                            if (intent.hasExtra("from_cart")) {
                                loadUserData(accessToken)
                            } else {
                                loadUserData(accessToken)
                            }

                        }
                    }
                }
                is GraphCallResult.Failure -> {
                    // A transport failure is handled the same way as a token error.
                    val intent = Intent(this, SignInActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sends a SIGN_UP event with empty generic and Firebase parameter maps.
     */
    private fun sendAnalytics() {
        AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.SIGN_UP)
            .genericParams(mutableMapOf())
            .firebaseParams(mutableMapOf())
            .build()
            .send()
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the token is readable right after this call.
     */
    private fun saveToken(token: String) {
        val sharedPreferences = getSharedPreferences("TokenPref", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("token", token)
        editor.apply()
    }

    /**
     * Writes the email field's current text under "email" in the UserPref file.
     */
    private fun saveUserDetails(username: String) {
        val sharedPreferences = getSharedPreferences("UserPref", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("email", binding.email.text.toString())
        editor.apply()
    }

    /**
     * Disables every input so nothing the request already captured can be edited while it runs.
     */
    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.signUp.visibility = View.GONE

        binding.firstName.isEnabled = false
        binding.lastName.isEnabled = false
        binding.email.isEnabled = false
        binding.password.isEnabled = false
        binding.checkbox.isEnabled = false
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.signUp.visibility = View.VISIBLE

        binding.firstName.isEnabled = true
        binding.lastName.isEnabled = true
        binding.email.isEnabled = true
        binding.password.isEnabled = true
        binding.checkbox.isEnabled = true
    }

    /**
     * The toolbar up arrow just finishes, returning to whatever screen launched sign-up.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadUserData(token: String) {
        // With an empty token nothing is fetched or observed, and the screen stays as it is.
        if (token.isNotEmpty()) {
            val factory = UserViewModel(token, this)
            // The fetch starts before the observers are attached. Observers added with a lifecycle
            // owner receive the latest value once they are active, so an early result is still
            // delivered.
            factory.fetchUser()
            factory.error.observe(this, Observer {
                // An empty error list is ignored, leaving the user observer to finish the flow.
                if (it.isNotEmpty()) {
                    Snackbar.make(binding.root, it[0].message(), Snackbar.LENGTH_SHORT).show()
                    // The customer is signed up and signed in, so the screen is left all the same.
                    leaveSignUp()
                }
            })
            factory.user.observe(this, Observer {
                val prefs = PreferenceKeeper.getInstance()
                // Push setup, local customer storage and the analytics user all come from the
                // fetched profile before the screen closes.
                OneSignalSetUp.setupOneSignal(it)
                StoreCustomerInformation.store(prefs!!, it)
                AnalyticsHelper.setUser(this, it)
                leaveSignUp()
            })
        }
    }

    private fun leaveSignUp() {
        // When opened from the cart, the screen only finishes, so control returns to the cart.
        if (!intent.hasExtra("from_cart")) {
            val newIntent = Intent(this, HomeActivity::class.java)
            // The destination the caller asked for is forwarded, so HomeActivity can act on it.
            newIntent.putExtra("fromWhereSignIn", destinationAfterSignIn)
            // Clearing the task makes HomeActivity the root, so Back cannot
            // return to sign-up.
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(newIntent)
        }
        // Finishing here closes the screen on both paths.
        finish()
    }
}
