/*
 * Fetches the signed-in customer's profile from the Shopify Storefront GraphQL API and publishes
 * it, a load state and error lists through LiveData. fetchUser queries the customer for the
 * constructor token; success posts FETCH_COMPLETE and the customer, while GraphQL errors, call
 * failures and thrown exceptions with a message post ERROR plus a list of Error. If no customer
 * comes back, logoutUser deletes the access token stored in "TokenPref", resetPrefs clears stored
 * data, and goToSignInActivity opens the sign-in screen and finishes the hosting Activity. Results
 * arrive through the CallbackExecutors handler and are published with postValue, which LiveData
 * accepts from any thread.
 */
package com.brinovio.shopprr.common

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.constant.AppConstants
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel.State
import com.onesignal.OneSignal
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.MutationGraphCall
import com.shopify.buy3.Storefront
import com.shopify.buy3.Storefront.Customer
import com.shopify.buy3.Storefront.Mutation
import com.shopify.buy3.Storefront.MutationQuery
import com.shopify.buy3.Storefront.QueryRoot
import com.shopify.buy3.Storefront.QueryRootQuery
import com.shopify.graphql.support.Error

class UserViewModel(
    val token: String,
    val context: Activity
) : ViewModel() {
    /**
     * Built once when the view model is created; both calls below force-unwrap it with !!.
     */
    private var graphClient: GraphClient? = GraphClientHelper.getGraphClient(context)

    private val _user: MutableLiveData<Customer> = MutableLiveData()
    val user: LiveData<Customer>
        get() = _user

    /**
     * Only ERROR and FETCH_COMPLETE are posted by this class.
     */
    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State>
        get() = _state

    /**
     * Posted together with State.ERROR, so observers can read the messages when the state changes.
     */
    private val _error: MutableLiveData<List<Error>> = MutableLiveData()
    val error: LiveData<List<Error>>
        get() = _error


    fun fetchUser() {
        // With no signed-in user the method returns without posting anything, so observers see no
        // state change.
        if (!AppUtils.isUserSignedIn(context)) return
        // The customer is looked up by token; addresses are limited to the first 10 from the start
        // (after null), with their fields chosen by Query.addresses.
        val query: QueryRootQuery = Storefront.query({ root -> root.customer(token) { query ->
            query.firstName()
                .lastName()
                .displayName()
                .id()
            .email()
            .phone()
                .addresses({args -> args.first(10)
                    .after(null)}) {
                        query -> Query.addresses(query)
                }
                .acceptsMarketing()
        }})
        try {
            graphClient!!.queryGraph(query)
                .enqueue(CallbackExecutors.createDefault().handler()) { result: GraphCallResult<QueryRoot> ->
                        if (result is GraphCallResult.Success) {
                            // A call can succeed while the response still carries GraphQL errors;
                            // any error stops here, before data is read.
                            val errors = result.response.errors
                            if (errors.isNotEmpty()) {
                                _state.postValue(State.ERROR)
                                _error.postValue(errors as MutableList<Error>)
                                return@enqueue
                            }

                            // data is force-unwrapped only after the error list was found empty.
                            val customer = result.response.data!!.customer
                            if (customer == null) {
                                // The stored token is no longer valid, so sign the user out
                                val tokenPref =
                                    context.getSharedPreferences("TokenPref", 0)
                                // The token to delete is read again from "TokenPref" rather than
                                // taken from the constructor, and no state is posted on this path.
                                val token = tokenPref.getString("token", "")
                                logoutUser(token!!)
                            } else {
                                // State is posted before the customer, as two separate LiveData
                                // updates.
                                _state.postValue(State.FETCH_COMPLETE)
                                _user.postValue(customer)
                            }
                        } else {
                            // deal with failure
                            val errorString =
                                (result as GraphCallResult.Failure).error.message!!
                            // A transport failure becomes a one-element list so observers handle
                            // the same type as GraphQL errors.
                            val errorList: MutableList<Error> = ArrayList<Error>()
                            errorList.add(Error(errorString))
                            _state.postValue(State.ERROR)
                            _error.postValue(errorList)
                        }
                }
        } catch (e: Exception) {
            val errorList: MutableList<Error> = ArrayList<Error>()
            // Catches exceptions thrown while building or enqueuing the call; an exception with a
            // null message posts nothing.
            if (e.message != null) {
                errorList.add(Error(e.message ?: return))
                _state.postValue(State.ERROR)
                _error.postValue(errorList)
                Log.e("GetUserData;Error", e.message.toString())
            }
        }
    }


    /**
     * Use to Logout user from the app: deletes the customer access token, resets the stored
     * preferences and opens the sign in screen
     */

    private fun logoutUser(sessionToken: String) {
        // Requests deletedAccessToken and the userErrors' field and message for the token being
        // deleted.
        val query: MutationQuery = Storefront.mutation({ mutation ->
            mutation.customerAccessTokenDelete(sessionToken) { query ->
                query.deletedAccessToken()
                    .userErrors { query ->
                        query.field()
                            .message()
                    }
            }
        })
            val call: MutationGraphCall = graphClient?.mutateGraph(query)!!
            call.enqueue(CallbackExecutors.createDefault().handler()) { result: GraphCallResult<Mutation> ->
                    try {
                        // Stored data is cleared only on success with an empty userErrors list; a
                        // Failure result or any user error leaves prefs as they are.
                        if (result is GraphCallResult.Success) {
                            val userErrors =
                                result.response.data?.customerAccessTokenDelete?.userErrors
                            if (userErrors!!.isEmpty()) {
                                OneSignal.logoutEmail()
                                resetPrefs()
                            }
                        }
                    } catch (e: Exception) {
                        // An exception inside the callback, such as from the userErrors !!, still
                        // clears the OneSignal email and prefs.
                        OneSignal.logoutEmail()
                        resetPrefs()
                        Log.e("Error", e.message.toString())
                    } finally {
                        // Runs after every outcome, so the user lands on the sign-in screen even
                        // when the token was not deleted.
                        goToSignInActivity()
                    }

            }
    }


    private fun resetPrefs() {
        /*
             Reset token
             */
        val tokenPref = context.getSharedPreferences("TokenPref", 0)
        val tokenEditor = tokenPref.edit()
        // The token is overwritten with an empty string rather than removed.
        tokenEditor.putString("token", "")
        tokenEditor.apply()
        /*
            Reset user prefs
            */
        val userDataPref = context.getSharedPreferences("UserPref", 0)
        val userDataEditor = userDataPref.edit()
        userDataEditor.clear()
        userDataEditor.apply()
        /*
            Clear the preference keeper but keep the shop url and auth token
            */
        val preferenceKeeper = PreferenceKeeper.getInstance()!!
        // Shop URL and auth token are read before clearData and written back after it; reversing
        // the order would lose them.
        val shopUrl = preferenceKeeper.getShopUrl()
        val authToken = preferenceKeeper.getAuthToken()
        preferenceKeeper.clearData()
        // Throws if PreferenceKeeper holds no shop URL.
        preferenceKeeper.setShopUrl(shopUrl!!)
        preferenceKeeper.setAuthToken(authToken)
        // The key "sign_in_required" is the same string as AppConstants.SIGN_IN_REQUIRED.
        preferenceKeeper.setLogin(Pref(context).getPrefBoolean("sign_in_required"))


    }


    private fun goToSignInActivity() {
        val signInIntent = Intent(context, SignInActivity::class.java)
        signInIntent.putExtra(AppConstants.EXTRAS_FROM_WHERE_SIGN_IN, 0)
        context.startActivity(signInIntent)
        // Finishing removes this Activity from the back stack, so Back from sign-in does not
        // return to it.
        context.finish()
    }


}
