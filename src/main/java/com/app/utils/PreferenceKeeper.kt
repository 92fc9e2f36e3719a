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
        @JvmField
        var context: Context? = null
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
            @JvmName("instance") get() {
                // Built once; later reads return the same keeper even if setContext has since
                // changed the stored context.
                if (keeper == null) keeper = PreferenceKeeper(context)
                return keeper!!
            }

        fun getInstance(): PreferenceKeeper = instance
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

    var shopUrl: String?
        @JvmName("shopUrl") get() = getShopUrl()
        @JvmName("shopUrl") set(value) = setShopUrl(value!!)

    /**
     * Get Customer Id of Recharge
     *
     * @return recharge customer id
     */
    var rechargeCustomerId: Int?
    get() {
        // Returns 0 when no id has been stored, so a stored 0 cannot be told apart from none.
        return prefs?.getInt("recharge_customer_id", 0)
    }

    /**
     * Set Customer Id of Recharge
     *
     * @param customerId recharge customer id
     */
    set(customerId) {
        prefs!!.edit().putInt("recharge_customer_id", customerId!!).commit()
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

    var authToken: String?
        @JvmName("authToken") get() = getAuthToken()
        @JvmName("authToken") set(value) = setAuthToken(value)

    /**
     * Get currency code used by the store.
     *
     * @return currency code. eg. USD
     */
    var currencyCode: String?
    get() {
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
    set(currencyCode) {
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

    var login: Boolean?
        @JvmName("login") get() = isLogin
        @JvmName("login") set(value) { isLogin = value }

    @JvmName("putLogin")
    fun setLogin(value: Boolean?) { isLogin = value }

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

    var enterCredential: Boolean?
        @JvmName("enterCredential") get() = isEnterCredential
        @JvmName("enterCredential") set(value) { isEnterCredential = value }

    @JvmName("putEnterCredential")
    fun setEnterCredential(value: Boolean?) { isEnterCredential = value }


    /**
     * Set login First Name
     *
     * @param firistname
     */

    var firstName: String?
    set(firistname) {
        prefs!!.edit()
            .putString("FirstName", firistname)
            .apply()
    }

    /**
     * Get login First Name
     *
     * @return first name
     */
    get() {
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

    var lastName: String?
    set(firistname) {
        prefs!!.edit()
            .putString("LastName", firistname)
            .apply()
    }

    /**
     * Get login Last Name
     *
     * @return last name
     */
    get() {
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

    var displayName: String?
    set(firistname) {
        prefs!!.edit()
            .putString("DisplayName", firistname)
            .apply()
    }

    /**
     * Get login Display Name
     *
     * @return display name
     */
    get() {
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

    var phone: String?
    set(firistname) {
        prefs!!.edit()
            .putString("Phone", firistname)
            .apply()
    }

    /**
     * Get login phone no
     *
     * @return phone no
     */
    get() {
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

    var customerId: String?
    set(firistname) {
        prefs!!.edit()
            .putString("CustomerId", firistname)
            .apply()
    }

    /**
     * Get login CustomerId
     *
     * @return CustomerId
     */
    get() {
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

    var email: String?
    set(firistname) {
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
    get() {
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

    var address1: String?
    set(address1) {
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
    get() {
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

    var address2: String?
    set(address1) {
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
    get() {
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

    var city: String?
    set(name) {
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
    get() {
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

    var company: String?
    set(name) {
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
    get() {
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

    var country: String?
    set(name) {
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
    get() {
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

    var firstNameAddress: String?
    set(name) {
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
    get() {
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

    var lastNameAddress: String?
    set(name) {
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
    get() {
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

    var phoneAddress: String?
    set(number) {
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
    get() {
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

    var province: String?
    set(address1) {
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
    get() {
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

    var zip: String?
    set(address1) {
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
    get() {
        return prefs?.getString(
            "zip",
            ""
        )
    }
}
