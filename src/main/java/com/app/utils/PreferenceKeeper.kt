package com.app.utils

import android.content.Context
import android.content.SharedPreferences

import com.brinovio.shopprr.config.Config

/**
 * Keeps Shared preferences for the application
 */
class PreferenceKeeper private constructor(ctx: Context?) {

    /**
     * Removes every key in this file, including the shop URL, the token and the login flags;
     * apply() writes to disk asynchronously.
     */
    fun clearData() {

        prefs?.edit()?.clear()
            ?.apply()
    }

    private var prefs: SharedPreferences? = null

    companion object {
        private var context: Context? = null
        private var keeper: PreferenceKeeper? = null
        /**
         * Must run before the first read of instance, because the keeper built then keeps the
         * context it saw and later calls do not reach it.
         */
        fun setContext(ctx: Context) {
            context = ctx
        }

        /**
         *
         * @return PreferenceKeeper instance
         */
        val instance: PreferenceKeeper
            get() {
                // Built once; later reads return the same keeper even if setContext has since
                // changed the stored context.
                if (keeper == null) keeper = PreferenceKeeper(context)
                return keeper!!
            }
    }

    init {
        // With a null context prefs stays null for the life of this keeper, so every getter
        // returns null and every setter throws on !!.
        if (ctx != null)
            prefs = ctx.getSharedPreferences(
                "com.shop2app.always99_preferences",
                Context.MODE_PRIVATE
            )
    }

    /**
     * Get save shop url
     *
     * @return shop url
     */
    fun getShopUrl(): String? {
        // Falls back to Config.shopUrl until a URL has been saved, and again after clearData.
        return prefs?.getString(
            "shop_url",
            Config.shopUrl
        )
    }

    /**
     * Set shop url
     *
     * @param shopUrl shop url to save
     */
    fun setShopUrl(shopUrl: String) {
        // commit() writes synchronously and blocks the caller until the value is on disk, unlike
        // the apply() used by most setters.
        prefs!!.edit()
            .putString("shop_url", shopUrl)
            .commit()
    }

    /**
     * Get Customer Id of Recharge
     *
     * @return recharge customer id
     */
    fun getRechargeCustomerId(): Int? {
        // Returns 0 when no id has been stored, so a stored 0 cannot be told apart from none.
        return prefs?.getInt("recharge_customer_id", 0)
    }

    /**
     * Set Customer Id of Recharge
     *
     * @param customerId recharge customer id
     */
    fun setRechargeCustomerId(customerId: Int) {
        prefs!!.edit().putInt("recharge_customer_id", customerId).commit()
    }


    /**
     * Get authentication token
     *
     * @return Token or empty string.
     */

    fun getAuthToken(): String? {
        // An empty string, not null, means no token is stored; null only comes back when prefs
        // itself is null.
        return prefs?.getString("Token", "")
    }

    /**
     * Set authentication token
     *
     * @param AuthToken token to save.
     */

    fun setAuthToken(AuthToken: String?) {
        // Passing null removes the key, so the next getAuthToken returns the empty default. Every
        // String setter here behaves the same way with null.
        prefs!!.edit()
            .putString("Token", AuthToken)
            .apply()
    }

    /**
     * Get currency code used by the store.
     *
     * @return currency code. eg. USD
     */
    fun getCurrencyCode(): String? {
        // Defaults to USD when no code has been saved.
        return prefs?.getString(
            "currency_code",
            "USD"
        )
    }

    /**
     * Set currency code used by the store.
     *
     * @param currencyCode currency code to save eg. USD, GBP.
     */
    fun setCurrencyCode(currencyCode: String?) {
        prefs!!.edit()
            .putString("currency_code", currencyCode)
            .apply()
    }

    /**
     * Login state
     */
    var isLogin: Boolean?
        get() = prefs?.getBoolean("Is login", false)
        set(IsLogin) {
            // A null value throws on !!; the getter yields false when nothing has been stored.
            val editor = prefs!!.edit()
            editor.putBoolean(
                "Is login",
                IsLogin!!
            ).apply()
        }

    /**
     * Whether credentials have been entered
     */
    var isEnterCredential: Boolean?
        get() = prefs?.getBoolean("Is Enter Credential", false)
        set(IsCredential) {
            // A null value throws on !!; the getter yields false when nothing has been stored.
            val editor = prefs!!.edit()
            editor.putBoolean(
                "Is Enter Credential",
                IsCredential!!
            ).apply()
        }


    /**
     * Set login First Name
     *
     * @param firistname
     */

    fun setFirstName(firistname: String?) {
        prefs!!.edit()
            .putString("FirstName", firistname)
            .apply()
    }

    /**
     * Get login First Name
     *
     * @return first name
     */
    fun getFirstName(): String? {
        // Unlike the other name getters this defaults to null, so callers must handle a missing
        // first name.
        return prefs?.getString(
            "FirstName",
            null
        )
    }


    /**
     * Set login Last Name
     *
     * @param LastName
     */

    fun setLastName(firistname: String?) {
        prefs!!.edit()
            .putString("LastName", firistname)
            .apply()
    }

    /**
     * Get login Last Name
     *
     * @return last name
     */
    fun getLastName(): String? {
        // Defaults to "." rather than an empty string when no last name is stored.
        return prefs?.getString(
            "LastName",
            "."
        )
    }

    /**
     * Set login Display Name
     *
     * @param DisplayName
     */

    fun setDisplayName(firistname: String?) {
        prefs!!.edit()
            .putString("DisplayName", firistname)
            .apply()
    }

    /**
     * Get login Display Name
     *
     * @return display name
     */
    fun getDisplayName(): String? {
        return prefs?.getString(
            "DisplayName",
            ""
        )
    }

    /**
     * Set login Phone Number
     *
     * @param Phone
     */

    fun setPhone(firistname: String?) {
        prefs!!.edit()
            .putString("Phone", firistname)
            .apply()
    }

    /**
     * Get login phone no
     *
     * @return phone no
     */
    fun getPhone(): String? {
        return prefs?.getString(
            "Phone",
            ""
        )
    }

    /**
     * Set CustomerId
     *
     * @param Customer Id
     */

    fun setCustomerId(firistname: String?) {
        prefs!!.edit()
            .putString("CustomerId", firistname)
            .apply()
    }

    /**
     * Get login CustomerId
     *
     * @return CustomerId
     */
    fun getCustomerId(): String? {
        return prefs?.getString(
            "CustomerId",
            ""
        )
    }

    /**
     * Set email_id
     *
     * @param email_id
     */

    fun setEmail(firistname: String?) {
        prefs!!.edit()
            .putString(
                "email_id",
                firistname
            )
            .apply()
    }

    /**
     * Get login email_id
     *
     * @return email_id
     */
    fun getEmail(): String? {
        return prefs?.getString(
            "email_id",
            ""
        )
    }


    /**
     * Set customer Address Id
     *
     * @param customerAddressId
     */

    fun setCustomerAddressId(firistname: String?) {
        prefs!!.edit()
            .putString(
                "customerAddressId",
                firistname
            )
            .apply()
    }

    /**
     * Get customerAddressId
     *
     * @return customerAddressId
     */
    fun getCustomerAddressId(): String? {
        return prefs?.getString(
            "customerAddressId",
            ""
        )
    }

    /**
     * Set address1
     *
     * @param address1
     */

    fun setAddress1(address1: String?) {
        prefs!!.edit()
            .putString(
                "address1",
                address1
            )
            .apply()
    }

    /**
     * Get address1
     *
     * @return address1
     */
    fun getAddress1(): String? {
        return prefs?.getString(
            "address1",
            ""
        )
    }

    /**
     * Set address2
     *
     * @param address2
     */

    fun setAddress2(address1: String?) {
        prefs!!.edit()
            .putString(
                "address2",
                address1
            )
            .apply()
    }

    /**
     * Get address2
     *
     * @return address2
     */
    fun getAddress2(): String? {
        return prefs?.getString(
            "address2",
            ""
        )
    }

    /**
     * Set city
     *
     * @param city
     */

    fun setCity(name: String?) {
        prefs!!.edit()
            .putString(
                "city",
                name
            )
            .apply()
    }

    /**
     * Get city
     *
     * @return city
     */
    fun getCity(): String? {
        return prefs?.getString(
            "city",
            ""
        )
    }

    /**
     * Set company
     *
     * @param company
     */

    fun setCompany(name: String?) {
        prefs!!.edit()
            .putString(
                "company",
                name
            )
            .apply()
    }

    /**
     * Get company
     *
     * @return company
     */
    fun getCompany(): String? {
        return prefs?.getString(
            "company",
            ""
        )
    }

    /**
     * Set country
     *
     * @param country
     */

    fun setCountry(name: String?) {
        prefs!!.edit()
            .putString(
                "country",
                name
            )
            .apply()
    }

    /**
     * Get country
     *
     * @return country
     */
    fun getCountry(): String? {
        return prefs?.getString(
            "country",
            ""
        )
    }

    /**
     * Set firstNameAddress
     *
     * @param firstName
     */

    fun setFirstNameAddress(name: String?) {
        // Keys are case-sensitive, so "firstName" is stored apart from the login "FirstName" and
        // one never overwrites the other.
        prefs!!.edit()
            .putString(
                "firstName",
                name
            )
            .apply()
    }

    /**
     * Get FirstName Address
     *
     * @return first name of the address
     */
    fun getFirstNameAddress(): String? {
        return prefs?.getString(
            "firstName",
            ""
        )
    }

    /**
     * Set last Name Address
     *
     * @param lastName
     */

    fun setLastNameAddress(name: String?) {
        // "lastName" is a separate key from the login "LastName".
        prefs!!.edit()
            .putString(
                "lastName",
                name
            )
            .apply()
    }

    /**
     * Get last Name Address
     *
     * @return last name of the address
     */
    fun getLastNameAddress(): String? {
        return prefs?.getString(
            "lastName",
            ""
        )
    }

    /**
     * Set Phone Address
     *
     * @param number
     */

    fun setPhoneAddress(number: String?) {
        // "phone" is a separate key from the login "Phone", so the address phone and the account
        // phone can differ.
        prefs!!.edit()
            .putString(
                "phone",
                number
            )
            .apply()
    }

    /**
     * Get Phone Address
     *
     * @return phone of the address
     */
    fun getPhoneAddress(): String? {
        return prefs?.getString(
            "phone",
            ""
        )
    }

    /**
     * Set province
     *
     * @param province
     */

    fun setProvince(address1: String?) {
        prefs!!.edit()
            .putString(
                "province",
                address1
            )
            .apply()
    }

    /**
     * Get province Address
     *
     * @return province of the address
     */
    fun getProvince(): String? {
        return prefs?.getString(
            "province",
            ""
        )
    }

    /**
     * Set Zip
     *
     * @param zip
     */

    fun setZip(address1: String?) {
        prefs!!.edit()
            .putString(
                "zip",
                address1
            )
            .apply()
    }

    /**
     * Get Zip
     *
     * @return zip
     */
    fun getZip(): String? {
        return prefs?.getString(
            "zip",
            ""
        )
    }
}
