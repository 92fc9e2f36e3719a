/*
 * Lets a user ask for a password-reset email through the Shopify Storefront API. Tapping reset
 * shows a progress bar and locks the form. It then sends a customerRecover mutation with the
 * trimmed email. The callback shows the first user error, a success message or the failure's
 * message in a Snackbar, then unlocks the form.
 */
package com.brinovio.shopprr.view.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.databinding.ActivityForgotPasswordBinding
import com.brinovio.shopprr.util.CallbackExecutors
import com.google.android.material.snackbar.Snackbar
import com.r0adkll.slidr.Slidr
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

class ForgotPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Created on first use, so the client is only built once the first reset request is sent.
     */
    private val graphClient: GraphClient by lazy {
        GraphClientHelper.getGraphClient(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        Slidr.attach(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Progress is shown before the request, so the button is hidden and the email field is
        // locked, which blocks a second submission while one is pending.
        binding.reset.setOnClickListener {
            showProgressBar()
            resetUser()
        }
    }

    private fun resetUser() {
        val email = binding.email.text.toString().trim()

        val mutationQuery: Storefront.MutationQuery = Storefront.mutation { mutation: Storefront.MutationQuery ->
            mutation.customerRecover(email) { query ->
                query.customerUserErrors { customer ->
                    customer.field().message()
                }
            }
        }

        graphClient.mutateGraph(mutationQuery).enqueue(CallbackExecutors.createDefault().handler()
        ) { result ->
            if (result is GraphCallResult.Success) {
                // A Success whose data or customerRecover is null shows no message; only the
                // progress state is reset.
                if (result.response.data?.customerRecover != null) {
                    if (result.response.data?.customerRecover!!.customerUserErrors.isNotEmpty()) {
                        // Only the first error is shown, even when the server returns several.
                        val customerUserErrors: Storefront.CustomerUserError? =
                            result.response.data?.customerRecover?.customerUserErrors?.get(0)
                        val error = customerUserErrors!!.message
                        Snackbar.make(binding.root, error, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(
                            binding.root,
                            "Reset link send to your email",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // Any result that is not a Success is cast to Failure, and its error message is
                // shown.
                val errorThree = (result as GraphCallResult.Failure).error.message!!
                Snackbar.make(binding.root, errorThree, Snackbar.LENGTH_SHORT).show()
            }
            // Runs after each branch so the button and field are usable again for a retry.
            hideProgressBar()
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.reset.visibility = View.GONE
        binding.email.isEnabled = false
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.reset.visibility = View.VISIBLE
        binding.email.isEnabled = true
    }

    /**
     * Closes the screen when the toolbar up arrow is pressed, returning true to mark the event
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
