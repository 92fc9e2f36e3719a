/*
 * Shows a customer's subscription state: upcoming charges when there are any, otherwise the
 * subscription list, and a sign-in prompt for guests. Each onResume calls fetchCharges, and the
 * result arrives through chargesLiveData. An empty result triggers fetchSubscriptions, and that
 * result drives the subscription list. Reactivating from the list's dialog, or returning from
 * ManageSubscriptionActivity with request code 100, both lead back to fetchCharges, so the screen
 * is rebuilt from fresh charges. All view access goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.brinovio.shopprr.view.home.subscription

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentSubscriptionsBinding
import com.brinovio.shopprr.databinding.ReativateSubscriptionDialogBinding
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import com.brinovio.shopprr.view.home.FragmentCallback
import com.brinovio.shopprr.view.managesubscription.ManageSubscriptionActivity
import com.brinovio.shopprr.view.managesubscription.ManageSubscriptionsViewModel
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.android.material.snackbar.Snackbar

class SubscriptionsFragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentSubscriptionsBinding? = null
    private lateinit var subscriptionsViewModel: SubscriptionsViewModel
    private lateinit var manageSubscriptionsViewModel: ManageSubscriptionsViewModel
    /**
     * Assigned only when subscriptionLiveData reports SUCCESS, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionAdapter: SubscriptionAdapter

    /**
     * Set from the host context in onCreateView. The shop-now button uses it to switch the host to
     * the discover screen.
     */
    var fragmentCallback: FragmentCallback? = null

    /**
     * Read once, on first use, for each fragment instance, so a token saved later by the sign-in
     * screen is not seen by this instance.
     */
    private val token by lazy {
        requireActivity().getSharedPreferences(
            "TokenPref",
            Context.MODE_PRIVATE
        )
            .getString("token", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so a later onCreateView on the same fragment gets the same view
        // model instances and their LiveData.
        subscriptionsViewModel =
            ViewModelProviders.of(this).get(SubscriptionsViewModel::class.java)

        manageSubscriptionsViewModel =
            ViewModelProviders.of(this).get(ManageSubscriptionsViewModel::class.java)

        // The host must implement FragmentCallback, otherwise this cast throws ClassCastException.
        fragmentCallback = context as FragmentCallback

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For a signed-in user only the progress bar shows at first. The observers below decide
        // between the charges list, the subscription list and the empty state.
        if (isUserLoggedIn()) {
            binding.loginGroup.visibility = View.GONE
            binding.noSubscriptionsGroup.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.rvManageSubscription.visibility = View.GONE
        } else {
            binding.loginGroup.visibility = View.VISIBLE
            binding.noSubscriptionsGroup.visibility = View.GONE
            binding.rvManageSubscription.visibility = View.GONE
            // For a guest, the sign-up button depends on the stored app settings. The failure
            // callback does nothing, so the button keeps whatever visibility it already has.
            RoomAppMainUseCase(requireContext()).apply {
                getAppMain({
                    // Missing app settings or a missing sign-up flag leave the button hidden.
                    if (it?.data?.settings?.features?.signUpEnabled == true)
                        binding.signupButton.visibility = View.VISIBLE
                    else binding.signupButton.visibility = View.GONE
                }, {})
            }

        }

        // One hard-coded shop URL gets its own promotional texts plus a leading check icon, and
        // every other shop gets the generic texts.
        if (PreferenceKeeper.instance?.shopUrl!! == "matcha-8.myshopify.com") {
            binding.textView1.text = resources.getText(R.string.save_15)
            binding.textView.text = resources.getText(R.string.join_matcha)
            binding.textView1.setCompoundDrawablesWithIntrinsicBounds(
                binding.textView1.context.resources.getDrawable(R.drawable.ic_done),
                null,
                null,
                null
            )

        } else {
            binding.textView1.text = resources.getText(R.string.signup_good_stuff)
            binding.textView.text = resources.getText(R.string.lets_get_started)
        }


        setLoginButtonClickListener()

        // The pull-to-refresh action refetches after a 1000 ms delay. The refresh spinner is
        // cleared only when a non-empty charges list arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                fetchCharges()
            }, 1000)
        }

        // Charges take precedence. A null or empty charges list falls through to loading
        // subscriptions instead, and subscriptionLiveData then drives the layout.
        subscriptionsViewModel.chargesLiveData.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                fetchSubscriptionDetails()
            } else {
                binding.swipeRefreshLayout.isRefreshing=false
                binding.rvManageSubscription.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                // A new adapter is built for each emission. Its callbacks let the rows show or
                // hide the shared progress bar and ask for a full refetch after a row action.
                binding.rvCharges.adapter = ChargesAdapter(
                    it,
                    requireContext(),
                    ProductSubscriptionUseCase(),
                    object : ChargesAdapter.AdapterCallbacks {
                        override fun shouldShowLoader() {
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        // An empty errorMsg means the row action succeeded, so only the loader is
                        // hidden and no snackbar is shown.
                        override fun shouldHideLoader(errorMsg: String) {
                            binding.progressBar.visibility = View.GONE
                            if (errorMsg.isNotEmpty())
                                binding.root.showSnackBar(errorMsg)
                        }

                        override fun shouldReFetchData() {
                            fetchCharges()
                        }

                    })
            }
        }

        //observer to get subscription details
        subscriptionsViewModel.subscriptionLiveData.observe(viewLifecycleOwner) {
            // A null status falls into the empty else branch and leaves the views as they are.
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.noSubscriptionsGroup.visibility = View.GONE
                    binding.rvManageSubscription.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.visibility = View.GONE
                    // The first lambda opens the manage screen for a subscription id. The trailing
                    // lambda opens the reactivation dialog with the row's details and position.
                    subscriptionAdapter =
                        SubscriptionAdapter(it.data!!, { subscriptionId, position ->
                            val intent =
                                Intent(context, ManageSubscriptionActivity::class.java).apply {
                                    putExtra(
                                        "INTENT_SUBSCRIPTION_ID",
                                        subscriptionId
                                    )
                                    putExtra("INTENT_ITEM_TYPE", "SUBSCRIPTION")
                                }
                            // Request code 100 must match the check in onActivityResult, or the
                            // return is ignored.
                            startActivityForResult(intent, 100)
                        }
                        ) { subscriptionDetails, position ->
                            val progressBar = binding.progressBar
                            showDialog(progressBar, subscriptionDetails, position)
                        }

                    binding.rvManageSubscription.adapter = subscriptionAdapter
                }

                // ERROR and LOADING both show the no-subscriptions group and hide the list.
                Status.ERROR, Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                    binding.noSubscriptionsGroup.visibility = View.VISIBLE
                    binding.rvManageSubscription.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        // Result of reActivateSubscription started from showDialog. On success the charges are
        // fetched again, so a reactivated subscription can move the screen back to the charges
        // view.
        subscriptionsViewModel.reActivateResponseLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    fetchCharges()
                }

                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Refetches each time the fragment resumes, including after returning from the sign-in or
     * manage screens.
     */
    override fun onResume() {
        super.onResume()
        fetchCharges()
    }

    /**
     * Does nothing for guests. For signed-in users the stored customer id must be non-null, or the
     * `!!` throws.
     */
    fun fetchCharges() {
        if (isUserLoggedIn()) {
            subscriptionsViewModel.getCharges(
                customerId = PreferenceKeeper.instance?.rechargeCustomerId!!
            )

        }
    }

    private fun setLoginButtonClickListener() {
        binding.signInButton.setOnClickListener {
            val intent = Intent(context, SignInActivity::class.java)
            // The nav_subscriptions id is passed under fromWhereSignIn for the sign-in screen to
            // read, and the sign-up intent passes the same.
            intent.putExtra("fromWhereSignIn", R.id.nav_subscriptions)
            startActivity(intent)
        }

        binding.signupButton.setOnClickListener {
            val intent = Intent(context, SignUpActivity::class.java)
            intent.putExtra("fromWhereSignIn", R.id.nav_subscriptions)
            startActivity(intent)
        }

        binding.shopNowButton.setOnClickListener {
            fragmentCallback?.openFragmentById(screenId = R.id.nav_discover)
        }
    }

    private fun fetchSubscriptionDetails() {
        subscriptionsViewModel.fetchSubscriptions()
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must choose continue or
     * cancel. Continue dismisses it, shows the given progress bar and hands the details and
     * position unchanged to the view model. The outcome comes back through
     * reActivateResponseLiveData.
     */
    fun showDialog(
        progressBar: ProgressBar,
        subscriptionDetails: SubscriptionDetails,
        position: Int
    ) {
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        // This local binding shadows the fragment's binding inside this method, so binding here
        // refers to the dialog's views.
        val binding = ReativateSubscriptionDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.title.text = "Continue with subscription of ${subscriptionDetails.productTitle} ?"
        binding.continueButton.setOnClickListener {
            dialog.dismiss()
            progressBar.visibility = View.VISIBLE
            subscriptionsViewModel.reActivateSubscription(subscriptionDetails, position)
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

    }

    /**
     * Handles the return from ManageSubscriptionActivity (request code 100). On RESULT_OK the
     * returned action key chooses a confirmation snackbar, for example "skip" shows the skipped
     * message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // An unknown or missing action key shows no snackbar but still leads to the
                // refetch below.
                data!!.getStringExtra("manage_subscription_intent")?.let {
                    when (it) {
                        "quantity" -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription quantity updated",
                                Snackbar.LENGTH_SHORT
                            ).show()


                        }

                        "cancel" -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription Cancelled Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        "update_frequency" -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription frequency updated Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        "change_date" -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription date changed Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        "skip" -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription Skipped Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        "process" -> {
                            Snackbar.make(
                                binding.root,
                                "Subscription Processed Successfully",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                    }

                }


                // The progress bar shown here is hidden again by whichever observer handles the
                // refetched data.
                binding.progressBar.visibility = View.VISIBLE
                // fetchCharges repeats its own login check, so a "Guest" token passes this null
                // check but still fetches nothing.
                token?.let {
                    fetchCharges()
                }

            }
        }
    }

    /**
     * A blank token and the literal "Guest" both count as signed out. For example, "" gives false,
     * "Guest" gives false, and any other non-blank value gives true.
     */
    private fun isUserLoggedIn(): Boolean {
        return !token.isNullOrBlank() && token != "Guest"
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, so callbacks that run outside
     * that window must not touch it.
     */
    internal val binding get() = _binding!!

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view hierarchy while it stays alive
        // on the back stack.
        _binding = null
        super.onDestroyView()

    }
}
