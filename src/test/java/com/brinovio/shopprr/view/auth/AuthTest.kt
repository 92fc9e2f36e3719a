/*
 * Tests the sign-in, sign-up and forgot-password screens, with the Graph client pointed at the
 * shop of StandIns.store before each test. Each test opens a screen through open, which types into
 * its EditTexts, then taps the screen's button. Results are checked in four places: the screen
 * started next (nextScreen), the saved token against the store's tokens map, PreferenceKeeper's
 * customer fields, or the snackbar text.
 */
package com.brinovio.shopprr.view.auth

import android.content.Intent
import android.widget.EditText
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.StandInBoot.snackbar
import com.brinovio.shopprr.StandInBoot.token
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign up, sign in and forgot password, against the stand-in Storefront's customers. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    @Before
    fun connectToTheShop() {
        // as the boot does with the config's shop
        PreferenceKeeper.context = context
        // Gives PreferenceKeeper its context and sets the client's shop domain and storefront
        // token from the store, so the screens' requests reach that shop.
        GraphClientHelper.initializeGraphClient(context, StandIns.store.shop.domain, StandIns.store.shop.storefrontToken)
    }

    /**
     * Without an intent argument the screen gets a bare intent with no extras; fields are filled
     * after setup, once the views exist.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent = Intent(context, type), vararg fields: Pair<Int, String>) =
        Robolectric.buildActivity(type, intent).setup().get().apply {
            fields.forEach { (id, text) -> findViewById<EditText>(id)!!.setText(text) }
        }

    @Test
    fun signInStoresTheTokenAndTheCustomerAndGoesHome() {
        // The email is padded with spaces and sign-in still succeeds; the extra 7 is later checked
        // to be passed on to the home screen.
        val signIn = open(SignInActivity::class.java, Intent(context, SignInActivity::class.java).putExtra("fromWhereSignIn", 7),
            R.id.email to " ana@shopprr.test ", R.id.password to "oolong-42")
        signIn.findViewById<android.view.View>(R.id.sign_in)!!.performClick()

        val home = nextScreen(signIn)!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(7, home.getIntExtra("fromWhereSignIn", 0))
        // The saved token maps in the store to customer 901, while PreferenceKeeper keeps only the
        // id's numeric tail.
        assertEquals("gid://shopify/Customer/901", StandIns.store.tokens[token()])
        assertEquals("901", PreferenceKeeper.getInstance()!!.customerId)
        assertEquals("Ana", PreferenceKeeper.getInstance()!!.firstName)
    }

    @Test
    fun signInFromTheCartGoesBackToTheCart() {
        val signIn = open(SignInActivity::class.java, Intent(context, SignInActivity::class.java).putExtra("from_cart", "yes"),
            R.id.email to "ana@shopprr.test", R.id.password to "oolong-42")
        signIn.findViewById<android.view.View>(R.id.sign_in)!!.performClick()

        // Coming from the cart, the screen starts nothing and finishes, which returns to the cart,
        // yet still gets a token.
        assertNull(nextScreen(signIn))
        assertTrue(signIn.isFinishing)
        assertNotNull(StandIns.store.tokens[token()])
    }

    @Test
    fun aWrongPasswordShowsTheStorefrontsErrorAndStoresNoToken() {
        val signIn = open(SignInActivity::class.java, fields = arrayOf(R.id.email to "ana@shopprr.test", R.id.password to "green-42"))
        signIn.findViewById<android.view.View>(R.id.sign_in)!!.performClick()

        // The error text from the server is shown unchanged; no token is saved locally and none is
        // issued in the store.
        assertEquals("Unidentified customer", snackbar(signIn))
        assertNull(token())
        assertTrue(StandIns.store.tokens.isEmpty())
    }

    @Test
    fun signUpCreatesTheCustomerSignsInAndGoesHome() {
        val signUp = open(SignUpActivity::class.java, fields = arrayOf(R.id.first_name to "Lea", R.id.last_name to "Brun",
            R.id.email to "lea@shopprr.test", R.id.password to "rooibos"))
        signUp.findViewById<android.view.View>(R.id.sign_up)!!.performClick()

        assertEquals(HomeActivity::class.java.name, nextScreen(signUp)!!.component!!.className)
        val lea = StandIns.store.customerByEmail("lea@shopprr.test")!!
        assertEquals("Brun", lea["lastName"])
        // Sign-up also signs in: the saved token belongs to the newly created customer's id.
        assertEquals(lea["id"], StandIns.store.tokens[token()])
    }

    @Test
    fun signUpWithATakenEmailShowsTheErrorAndCreatesNoOne() {
        val signUp = open(SignUpActivity::class.java, fields = arrayOf(R.id.first_name to "Ana", R.id.last_name to "S",
            R.id.email to "ana@shopprr.test", R.id.password to "rooibos"))
        signUp.findViewById<android.view.View>(R.id.sign_up)!!.performClick()

        assertEquals("Email has already been taken", snackbar(signUp))
        // The taken email leaves the store with its one customer and saves no token.
        assertEquals(1, StandIns.store.customers.size)
        assertNull(token())
    }

    @Test
    fun forgotPasswordFromSignInAsksTheStorefrontForARecoveryEmail() {
        val signIn = open(SignInActivity::class.java)
        signIn.findViewById<android.view.View>(R.id.forgot_password)!!.performClick()
        // The forgot-password screen is opened with the intent the sign-in screen started.
        val forgot = open(ForgotPasswordActivity::class.java, nextScreen(signIn)!!, R.id.email to "ana@shopprr.test")
        forgot.findViewById<android.view.View>(R.id.reset)!!.performClick()

        assertEquals("Reset link send to your email", snackbar(forgot))
        // The store records the recovery request on the customer as recoverRequestedAt.
        assertNotNull(StandIns.store.customerByEmail("ana@shopprr.test")!!["recoverRequestedAt"])
    }
}
