/*
 * Shows the account screen, switching between a signed-out page and a signed-in page according to
 * the token stored in the "TokenPref" preferences, and wires each row to the screen it opens.
 * Store settings loaded through RoomAppMainUseCase decide which link rows, brand images, blog,
 * wishlist and location rows appear, and also set isSignInRequired. Cart and sign-in state
 * gathered at creation steer proceedForChangeLocation into one of three warning texts or a direct
 * switch. Each sign-out goes through signOutUser, which shows a progress dialog and asks the
 * Storefront API to delete the customer access token before resetting preferences, analytics and
 * push identity and opening a destination screen.
 */
package com.brinovio.shopprr.view.home.account

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.common.UserViewModel
import com.brinovio.shopprr.databinding.FragmentAccountBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.openCustomTab
import com.brinovio.shopprr.view.addressBook.AddressBookActivity
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import com.brinovio.shopprr.view.blogs.BlogsActivity
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.helpchat.HelpChatActivity
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.locationSelector.LocationSelectorActivity
import com.brinovio.shopprr.view.orders.OrdersActivity
import com.brinovio.shopprr.view.profile.MyProfileActivity
import com.brinovio.shopprr.view.welcome.WelcomeActivity
import com.brinovio.shopprr.view.wishlist.WishListActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.brinovio.shopprr.R

class AccountFragment : Fragment() {

    private var _binding: FragmentAccountBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has inflated the layout or
     * after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    /**
     * Created anew by showProgressDialog on each sign-out and dismissed in the finally block of
     * deleteToken, so showProgressDialog must run before that callback fires.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned in signOutUser and then written by resetPrefs; resetPrefs depends on this lateinit
     * having been set first.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var roomAppMainUseCase: RoomAppMainUseCase
    /**
     * Comes from the store's signinRequired feature once storeLinks runs and stays false until
     * then; when the user signs out, true leads to the welcome screen and false to the home
     * screen.
     */
    internal var isSignInRequired = false
    /**
     * Both flags stay false until the cart callback in onCreateView runs, and
     * proceedForChangeLocation reads them as they are when clicked.
     */
    private var isCartEmpty = false
    private var isLoggedIn = false
    /**
     * Built on first use with requireContext(), so the first access must happen while the fragment
     * is attached.
     */
    val graphClient: GraphClient by lazy {
        GraphClientHelper.getGraphClient(requireContext())
    }

    val gson: Gson by lazy {
        Gson()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        val root: View = binding.root
        roomAppMainUseCase = RoomAppMainUseCase(requireContext())

        // Runs before the visibility check below, because the page it makes visible decides
        // whether user data is fetched.
        checkingExistingUser()

        // Both branches call storeLinks; the only difference is that the change-location rows are
        // shown when expansionStores has at least one entry and hidden when it is null or empty.
        roomAppMainUseCase.getAppMain({
            if (it.data.expansionStores.isNullOrEmpty()) {
                binding.changeLocationRv.visibility = View.GONE
                binding.changeLocationLine.visibility = View.GONE
                binding.changeLocation.visibility = View.GONE
                storeLinks(it)
            } else {
                binding.changeLocationRv.visibility = View.VISIBLE
                binding.changeLocationLine.visibility = View.VISIBLE
                binding.changeLocation.visibility = View.VISIBLE
                storeLinks(it)
            }
        }, {})


        // isLoggedIn is set inside the same callback as the cart state, so both describe the same
        // moment for the location-change decision.
        CartUseCase(requireContext()).getAllCartProducts({
            isCartEmpty = it.isEmpty()
            isLoggedIn = AppUtils.isUserSignedIn(requireContext())
        }, {})
        val sharedPreferences =
            requireContext().getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        // A missing key reads as "", which loadUserData treats as no token and skips.
        val token = sharedPreferences.getString("token", "")

        // Only the signed-in page loads the profile; a "Guest" or empty token leaves it invisible,
        // so no fetch is made.
        if (binding.afterLoginPage.visibility == View.VISIBLE) {
            loadUserData(token)
        }

        binding.appVersionAfterLoginTv.text = "v${AppUtils.getAppVersionName(requireContext())}"
        binding.appVersionBeforeLoginTv.text = "v${AppUtils.getAppVersionName(requireContext())}"


        binding.signUp.setOnClickListener {
            startActivity(Intent(activity, SignUpActivity::class.java))
        }

        binding.signIn.setOnClickListener {
            startActivity(Intent(activity, SignInActivity::class.java))
        }

        // A confirmed sign-out goes to the welcome screen when the store requires sign-in and to
        // the home screen otherwise.
        binding.signOut.setOnClickListener {
            AppUtils.showWarningDialog(
                requireContext(),
                getString(R.string.sign_out),
                getString(R.string.are_you_sure_you_want_to_sign_out_from_your_account),
                getString(R.string.yes),
                object : AppUtils.DialogCallbacks {
                    override fun onPositiveButtonClicked() {
                        if (isSignInRequired) {
                            signOutUser(
                                isSignInRequired,
                                Destination.WELCOME_ACTIVITY
                            )
                        } else {
                            signOutUser(
                                isSignInRequired,
                                Destination.HOME_ACTIVITY
                            )
                        }
                    }
                })

        }

        binding.myProfile.setOnClickListener {
            startActivity(Intent(activity, MyProfileActivity::class.java))
        }

        binding.helpContact.setOnClickListener {
            startActivity(Intent(activity, HelpChatActivity::class.java))
        }

        binding.addressBook.setOnClickListener {
            startActivity(Intent(activity, AddressBookActivity::class.java))
        }

        binding.myOrders.setOnClickListener {
            startActivity(Intent(activity, OrdersActivity::class.java))
        }

        // Both change-location rows share one handler, so a change in proceedForChangeLocation
        // covers both.
        binding.changeLocation.setOnClickListener {
            proceedForChangeLocation()
        }

        binding.changeLocationRv.setOnClickListener {
           proceedForChangeLocation()
        }


        return root
    }

    /**
     * Chooses the warning from the two flags: a filled cart as a guest warns that the cart will be
     * cleared; an empty cart while signed in warns about signing out; a filled cart while signed
     * in warns about both. Only an empty cart as a guest skips the dialog and signs out straight
     * to the location selector.
     */
    private fun proceedForChangeLocation() {
        if (!isCartEmpty && !isLoggedIn) {
            val description = getString(R.string.cart_clear_description)
            showChangeLocationWarningDialog(description)
        } else if (isCartEmpty && isLoggedIn) {
            val description = getString(R.string.log_out_description)
            showChangeLocationWarningDialog(description)
        } else if (!isCartEmpty && isLoggedIn) {
            val description = getString(R.string.cart_clear_and_log_out_description)
            showChangeLocationWarningDialog(description)
        } else {
            signOutUser(
                isSignInRequired = false,
                Destination.LOCATION_SELECTOR_ACTIVITY
            )
        }
    }

    /**
     * Turns store settings into visible rows. Each link row is made visible only when its URL is
     * non-empty and then opens that URL in a custom tab; rows with empty links keep their layout
     * visibility. If settings is null, nothing here changes.
     */
    private fun storeLinks(appMain: AppMain) {
        val settings = appMain.data.settings
        if (settings != null) {

            //Features
            val features = settings.features
            //Store Links
            if (settings.storeLinks.faq.isNotEmpty()) {
                binding.faq.visibility = View.VISIBLE
                binding.faq.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.faq)
                    )
                }
            }
            if (settings.storeLinks.storeLocator.isNotEmpty()) {
                binding.storeLocator.visibility = View.VISIBLE
                binding.storeLocator.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.storeLocator)
                    )
                }
            }

            if (settings.storeLinks.shipping.isNotEmpty()) {
                binding.shippingPolicy.visibility = View.VISIBLE
                binding.shippingPolicy.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.shipping)
                    )
                }
            }
            if (settings.storeLinks.returns.isNotEmpty()) {
                binding.returnsPolicy.visibility = View.VISIBLE
                binding.returnsPolicy.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.returns)
                    )
                }
            }
            if (settings.storeLinks.privacy.isNotEmpty()) {
                binding.privacyPolicy.visibility = View.VISIBLE
                binding.privacyPolicy.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.privacy)
                    )
                }
            }
            // Terms of service is the one link row gated by a feature flag rather than by a
            // non-empty URL, and it is explicitly hidden when the flag is off.
            if (features.tncEnabled) {
                binding.termsOfService.visibility = View.VISIBLE
                binding.termsOfService.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.termsOfService)
                    )
                }
            } else {
                binding.termsOfService.visibility = View.GONE
            }

            //Features
            isSignInRequired = features.signinRequired
            //Sign Up Enabled
            if (features.signUpEnabled) {
                binding.signUp.visibility = View.VISIBLE
                binding.signUp.setOnClickListener {
                    startActivity(Intent(activity, SignUpActivity::class.java))
                }
                binding.signInHelperTv.text =
                    getString(R.string.sign_up_and_you_ll_a_tap_away_from_good_stuff, "up")
            } else {
                binding.signUp.visibility = View.GONE
                binding.signInHelperTv.text =
                    getString(R.string.sign_up_and_you_ll_a_tap_away_from_good_stuff, "in")
            }
            if (settings.storeLinks.about.isNotEmpty()) {
                binding.about.visibility = View.VISIBLE
                binding.about.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.storeLinks.about)
                    )
                }
            }
            if (settings.support.helpChat
                    .isNotEmpty()
            ) {
                binding.liveChat.visibility = View.VISIBLE
                binding.liveChat.setOnClickListener {
                    openCustomTab(
                        requireActivity(),
                        CustomTabsIntent.Builder().build(),
                        Uri.parse(settings.support.helpChat)
                    )
                }
            }

            //Image
            //brandImage
            if (settings.brandImage
                    .isNotEmpty()
            ) {
                binding.storeImage.visibility = View.VISIBLE
                settings.brandImageScale
                val storeImageparams =
                    binding.storeImage.layoutParams as ConstraintLayout.LayoutParams
                // The scale is written straight into the ConstraintLayout ratio string; for
                // example, a scale of 1.5 gives "1.5", which sizes the image 1.5 times as wide as
                // it is tall.
                storeImageparams.dimensionRatio =
                    "${settings.brandImageScale}"
                val profileStoreImageparams =
                    binding.storeImageProfile.layoutParams as ConstraintLayout.LayoutParams
                profileStoreImageparams.dimensionRatio =
                    "${settings.brandImageScale}"
                binding.storeImageProfile.visibility = View.VISIBLE
                binding.storeImageProfileLayout.visibility = View.VISIBLE
                // The same brand image loads into both the signed-out and signed-in image views so
                // that either page shows it.
                ImageLoader.loadImage(
                    requireContext(),
                    settings.brandImage,
                    binding.storeImage
                )
                ImageLoader.loadImage(
                    requireContext(),
                    settings.brandImage,
                    binding.storeImageProfile
                )
            }
            //Blogs
            if (settings.features.blogsEnabled) {
                binding.blogs.visibility = View.VISIBLE
                binding.blogsProfile.visibility = View.VISIBLE
                binding.blogs.setOnClickListener {
                    startActivity(Intent(context, BlogsActivity::class.java))
                }
                binding.blogsProfile.setOnClickListener {
                    startActivity(Intent(context, BlogsActivity::class.java))
                }
            }

        }
        //Wishlist Enabled
        if (settings != null && settings.features.wishlistEnabled) {
            binding.wishListProfile.visibility = View.VISIBLE
            binding.wishList.visibility = View.VISIBLE
            binding.wishList.setOnClickListener {
                startActivity(Intent(context, WishListActivity::class.java))
            }
            binding.wishListProfile.setOnClickListener {
                startActivity(Intent(context, WishListActivity::class.java))
            }
        }
    }


    /**
     * Whatever the description, confirming always signs out without requiring sign-in and opens
     * the location selector, which also clears the cart.
     */
    private fun showChangeLocationWarningDialog(descriptionTxt: String) {
        AppUtils.showWarningDialog(
            requireContext(),
            getString(R.string.change_location),
            descriptionTxt,
            getString(R.string.continue_),
            object : AppUtils.DialogCallbacks {
                override fun onPositiveButtonClicked() {
                    signOutUser(false, Destination.LOCATION_SELECTOR_ACTIVITY)
                }
            })
    }

    private fun showProgressDialog() {
        // Initialize the progress dialog
        progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading...")
        // Touching outside does not close the dialog, so it stays up until deleteToken's finally
        // block dismisses it.
        progressDialog.setCanceledOnTouchOutside(false)
        // Show the progress dialog
        progressDialog.show()
    }


    /**
     * Only a non-empty token creates a UserViewModel; observers are tied to viewLifecycleOwner, so
     * they stop once the view is destroyed.
     */
    private fun loadUserData(token: String?) {
        if (!token.isNullOrEmpty()) {
            val userViewModel = UserViewModel(token, requireActivity())
            userViewModel.fetchUser()
            userViewModel.error.observe(viewLifecycleOwner, Observer { error ->
                if (error.isNotEmpty()) {
                    Snackbar.make(binding.root, error[0].message(), Snackbar.LENGTH_SHORT).show()
                }
            })

            userViewModel.user.observe(viewLifecycleOwner, Observer { user ->


                binding.userName.text = user.displayName

                // Every user emission overwrites the stored "userName", which resetPrefs later
                // clears along with the rest of "UserPref".
                saveUserDetails(user.displayName)


            })
        }
    }

    private fun saveUserDetails(userName: String) {
        // Save user details to SharedPreferences

        val sharedPreferences = this.context?.getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("userName", userName)
        editor?.apply()
    }


    /**
     * The screen opened after a successful or failed-but-caught sign-out; the home and welcome
     * screens replace the task, while the location selector is pushed on top.
     */
    enum class Destination {
        LOCATION_SELECTOR_ACTIVITY,
        HOME_ACTIVITY,
        WELCOME_ACTIVITY
    }

    /**
     * The parameter shadows the field of the same name, so callers choose the flag;
     * proceedForChangeLocation passes false regardless of the store setting.
     */
    internal fun signOutUser(isSignInRequired: Boolean, destination: Destination) {
        showProgressDialog()
        // Stored in the field so resetPrefs can later edit the same "TokenPref" file.
        sharedPreferences =
            requireActivity().getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "")
        deleteToken(token, isSignInRequired, destination)
    }

    private fun clearUserAndSetRequiredData() {
        // getInstance() is force-unwrapped here, and so is the saved shop URL below, so a missing
        // instance or URL throws at this point.
        val preferenceKeeper = PreferenceKeeper.getInstance()!!
        val shopUrl = preferenceKeeper.getShopUrl()
        val authToken = preferenceKeeper.getAuthToken()
        // clearData wipes every stored preference. The shop URL and auth token are read first and
        // written back, so the app keeps its store connection. The login flag is restored as well.
        preferenceKeeper.clearData()
        preferenceKeeper.setShopUrl(shopUrl!!)
        preferenceKeeper.setAuthToken(authToken)
        // The login flag is taken from the "sign_in_required" boolean in Pref rather than from the
        // signed-out state.
        preferenceKeeper.setLogin(Pref(requireContext()).getPrefBoolean("sign_in_required"))
    }

    private fun resetPrefs(isSignInRequired: Boolean) {
        val editor = sharedPreferences.edit()
        // Writes "" when sign-in is required and "Guest" otherwise; checkingExistingUser treats
        // both values as signed out, so the signed-out page shows next time.
        if (isSignInRequired) {
            editor.putString("token", "")
        } else {
            editor.putString("token", "Guest")
        }
        editor.apply()
        val sharedPreferences = requireActivity().getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val userEditor =  sharedPreferences.edit()
        userEditor.clear()
        userEditor.apply()
        // Runs last, after the token and user preferences have already been reset.
        clearUserAndSetRequiredData()
    }


    /**
     * Sends the customerAccessTokenDelete mutation, asking for the deleted token and each user
     * error's field and message, then handles the result in the callback.
     */
    private fun deleteToken(
        token: String?, isSignInRequired: Boolean, destination: Destination
    ) {

        val mutation = Storefront.mutation { mutation ->
            mutation.customerAccessTokenDelete(token) { customerAccessTokenDelete ->
                customerAccessTokenDelete.deletedAccessToken()
                    .userErrors { field: Storefront.UserErrorQuery ->
                        field.field().message()
                    }
            }
        }

        graphClient.mutateGraph(mutation)
            .enqueue(CallbackExecutors.createDefault().handler()) { result ->
                try {
                    try {
                        // A successful call that returns user errors shows the first error and
                        // keeps the user signed in locally; only an empty error list clears state
                        // and navigates.
                        if (result is GraphCallResult.Success) {
                            val userErrors = result.response.data?.customerAccessTokenDelete?.userErrors
                            // If data or customerAccessTokenDelete is null, this force-unwrap
                            // throws, and the catch below performs the full local sign-out
                            // instead.
                            if (userErrors!!.isNotEmpty()) {
                                val errorMsg =
                                    result.response.data!!.customerAccessTokenDelete.userErrors[0].message
                                Snackbar.make(binding.root, errorMsg, Snackbar.LENGTH_SHORT).show()
                            } else {
                                // Push email identity and analytics user are reset before
                                // preferences so that no later event is tied to the old user.
                                OneSignal.logoutEmail()
                                AnalyticsHelper.resetUser(requireContext())
                                resetPrefs(isSignInRequired)

                                when (destination) {
                                    Destination.LOCATION_SELECTOR_ACTIVITY -> {
                                        // Clear the cart before navigating to LocationSelectorActivity
                                        CartUseCase(requireContext()).clearCart()
                                        startActivity(Intent(activity, LocationSelectorActivity::class.java))
                                    }

                                    Destination.HOME_ACTIVITY -> {
                                        val intent = Intent(activity, HomeActivity::class.java)
                                        // CLEAR_TASK with NEW_TASK drops every screen under the
                                        // new one, so Back cannot return to signed-in screens.
                                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intent)
                                    }

                                    Destination.WELCOME_ACTIVITY -> {
                                        val intent = Intent(activity, WelcomeActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            // A failed call shows its error message and leaves local state
                            // untouched; if the message is null, the force-unwrap throws into the
                            // catch, which signs out locally.
                            Snackbar.make(binding.root, (result as GraphCallResult.Failure).error.message!!, Snackbar.LENGTH_SHORT).show()
                        }
                    } catch (exception: Exception) {
                        // Any exception raised while handling the result still signs the user out
                        // locally and navigates exactly as in the success path, then logs the
                        // exception message.
                        OneSignal.logoutEmail()
                        AnalyticsHelper.resetUser(requireContext())
                        resetPrefs(isSignInRequired)

                        when (destination) {
                            Destination.LOCATION_SELECTOR_ACTIVITY -> {
                                // Clear the cart before navigating to LocationSelectorActivity
                                CartUseCase(requireContext()).clearCart()
                                startActivity(Intent(activity, LocationSelectorActivity::class.java))
                            }

                            Destination.HOME_ACTIVITY -> {
                                val intent = Intent(activity, HomeActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }

                            Destination.WELCOME_ACTIVITY -> {
                                val intent = Intent(activity, WelcomeActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }

                        Log.e("Error", exception.message.toString())
                    }
                } finally {
                    // Runs after every outcome, including user errors and exceptions, so the
                    // dialog never stays up.
                    progressDialog.dismiss()
                }
            }
    }



    /**
     * A token that is neither "" nor "Guest" counts as signed in; a missing key reads as "" and
     * shows the signed-out page. The page not shown is set INVISIBLE rather than GONE.
     */
    private fun checkingExistingUser() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "")
        if (token != "" && token != "Guest") {
            binding.afterLoginPage.visibility = View.VISIBLE
            binding.beforeLoginPage.visibility = View.INVISIBLE
        } else {
            binding.beforeLoginPage.visibility = View.VISIBLE
            binding.afterLoginPage.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the view hierarchy is not held after destruction; later binding
        // reads throw.
        _binding = null
    }


}
