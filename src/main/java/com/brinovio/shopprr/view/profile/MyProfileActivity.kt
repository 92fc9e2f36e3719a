/*
 * Shows the signed-in customer's profile and lets them edit and save it through a Shopify
 * Storefront customerUpdate mutation. onCreate reads the stored token, starts loading the customer
 * through UserViewModel, and wires the button to switch between edit mode and saving. LiveData
 * observers fill the form, show errors and hide the loading layout. A save locks the form with
 * showProgressBar, and every result branch of updateUser ends with hideProgressBar, so the form is
 * unlocked however the call ends.
 */
package com.brinovio.shopprr.view.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.UserViewModel
import com.brinovio.shopprr.databinding.ActivityMyProfileBinding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.CallbackExecutors
import com.google.android.material.snackbar.Snackbar
import com.r0adkll.slidr.Slidr
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.buy3.Storefront.CustomerUpdateInput
import com.shopify.buy3.Storefront.mutation

class MyProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyProfileBinding

    /**
     * Built with this Activity while the object is constructed. Only setCheckBoxText uses it.
     */
    private val roomAppMainUseCase = RoomAppMainUseCase(this)

    /**
     * Lazy, so the client is built on first use, which is the first save in updateUser.
     */
    private val graphClient: GraphClient by lazy {
        GraphClientHelper.getGraphClient(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Slidr.attach(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.my_profile_text)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The same token goes to both the initial load and every later save.
        val preferences = getSharedPreferences("TokenPref", AppCompatActivity.MODE_PRIVATE)
        val token = preferences.getString("token", "")

        setCheckBoxText()
        loadUserData(token)

        // The button works as a two-state toggle keyed on its label. While it reads "Edit", a
        // click unlocks all five inputs and relabels it. Any other label starts a save.
        binding.save.setOnClickListener {
            if (binding.save.text.toString() == "Edit") {
                binding.firstName.isEnabled = true
                binding.lastName.isEnabled = true
                binding.email.isEnabled = true
                binding.password.isEnabled = true
                binding.checkbox.isEnabled = true
                binding.save.setText(R.string.save)
            } else {
                showProgressBar()
                updateUser(token)
            }
        }
    }

    /**
     * The checkbox text is set only in getAppMain's first callback. The second callback leaves the
     * text from the layout in place.
     */
    private fun setCheckBoxText() {
        roomAppMainUseCase.getAppMain({
            binding.checkbox.text = "I would like to receive the latest news from ${getString(R.string.app_name)} email."
        },{
            // do nothing
        })

    }

    /**
     * A null or empty token skips loading entirely, so no observers are registered and the form is
     * never filled here.
     */
    private fun loadUserData(token: String?) {
        if (!token.isNullOrEmpty()) {
            val userViewModel = UserViewModel(token, this)
            userViewModel.fetchUser()
            // Only the first error of a non-empty list is shown.
            userViewModel.error.observe(this) { errors ->
                if (errors.isNotEmpty()) {
                    Snackbar.make(binding.root, errors[0].message(), Snackbar.LENGTH_SHORT).show()
                }
            }
            // A null acceptsMarketing unchecks the box, the same as false. The main layout stays
            // hidden until the first customer arrives.
            userViewModel.user.observe(this) { customer: Storefront.Customer ->
                customer.acceptsMarketing?.let {
                    binding.checkbox.isChecked = it
                } ?: run {
                    binding.checkbox.isChecked = false
                }

                binding.firstName.setText(customer.firstName)
                binding.lastName.setText(customer.lastName)
                binding.email.setText(customer.email)

                binding.mainLayout.visibility = View.VISIBLE
            }
            // The loading layout is hidden on any state emission, whatever its value.
            userViewModel.state.observe(this) {
                binding.progressBarLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the form, sends one mutation and reports the outcome in a Snackbar. Names and email
     * are trimmed, but the password is sent as typed.
     */
    fun updateUser(token: String?) {

        val firstName = binding.firstName.text.toString().trim()
        val lastName = binding.lastName.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString()
        val input =
            CustomerUpdateInput().setEmail(email).setFirstName(firstName).setLastName(lastName)
        // An empty password field leaves the password out of the input, so only a typed value is
        // sent.
        if (password.isNotEmpty()) {
            input.setPassword(password)
        }

        // The setter returns the same input, so this is the input above with the checkbox value
        // added.
        val resultInputAcceptsMarketing: CustomerUpdateInput =
            input.setAcceptsMarketing(binding.checkbox.isChecked)

        // The selection asks for the updated customer fields and for customerUserErrors, which the
        // callback inspects.
        val query = mutation { mutation ->
            mutation.customerUpdate(token, resultInputAcceptsMarketing) { query ->
                query.customer { customer ->
                    customer.id().email().firstName().lastName().acceptsMarketing()
                }.customerUserErrors { customerUserError ->
                    customerUserError.field().message()
                }
            }
        }

        // Results come back through the handler from CallbackExecutors.createDefault(), which is
        // where the views are updated.
        graphClient.mutateGraph(query).enqueue(CallbackExecutors.createDefault().handler()) {
            when (it) {
                is GraphCallResult.Success -> {
                    if (it.response != null) {
                        if (it.response.data != null) {
                            if (it.response.data?.customerUpdate != null) {
                                // Only the first user error is shown. For example, two errors on
                                // email and password show just the email message.
                                if (it.response.data?.customerUpdate?.customerUserErrors!!.isNotEmpty()) {
                                    val message =
                                        it.response.data!!.customerUpdate.customerUserErrors[0].message
                                    val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                                    snackbar.show()
                                    hideProgressBar()
                                } else {
                                    val snackbar = Snackbar.make(binding.root, R.string.successfully_updated, Snackbar.LENGTH_SHORT)
                                    hideProgressBar()
                                    snackbar.show()
                                }
                            } else {
                                hideProgressBar()
                            }
                        } else {
                            hideProgressBar()
                        }
                    } else {
                        hideProgressBar()
                    }
                }
                is GraphCallResult.Failure -> {
                    // A transport or parse failure shows the error's own message.
                    Snackbar.make(
                        binding.root, it.error.message!!, Snackbar.LENGTH_SHORT
                    ).show()
                    hideProgressBar()
                }
            }
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.save.visibility = View.GONE
        binding.firstName.isEnabled = false
        binding.lastName.isEnabled = false
        binding.email.isEnabled = false
        binding.password.isEnabled = false
        binding.checkbox.isEnabled = false
    }

    /**
     * Undoes showProgressBar. The label is left as it is, so after a save the form stays editable
     * and the next click saves again.
     */
    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.save.visibility = View.VISIBLE
        binding.firstName.isEnabled = true
        binding.lastName.isEnabled = true
        binding.email.isEnabled = true
        binding.password.isEnabled = true
        binding.checkbox.isEnabled = true
    }


    /**
     * Up navigation closes this screen and returns to the one below it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
