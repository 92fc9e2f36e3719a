/*
 * Shared top-level helpers for the app: converting between bare ids and prefixed global-id
 * strings, restyling text views and buttons for selected, disabled or out-of-stock states, parsing
 * and formatting date strings, converting between pixels and dp, and showing toasts, snackbars,
 * clipboard copies and browser tabs. No function keeps state between calls. Many helpers come in
 * pairs, a plain function and an extension doing the same work with one delegating to the other,
 * so both Kotlin and Java callers have a natural form.
 */
package com.brinovio.shopprr.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.brinovio.shopprr.R
import com.google.android.material.snackbar.Snackbar

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun String.toRestId(): String = this.substringAfterLast("/")

/**
 * The plain function and the extension would both compile to toRestId(String) on the JVM, so
 * JvmName gives this one its own name to avoid the clash; the other JvmName pairs below follow the
 * same rule.
 */
@JvmName("toRestIdOf")
fun toRestId(id: String): String = id.toRestId()

/**
 * Inverse of toRestId for products: "123" becomes a global id ending in "/Product/123". The input
 * is not checked to be bare, so an id that already has the prefix gets it twice.
 */
fun String.encodeProductId(): String = "gid://shopify/Product/" + this

@JvmName("encodeProductIdOf")
fun encodeProductId(id: String): String = id.encodeProductId()

fun String.encodeVariantId(): String = "gid://shopify/ProductVariant/" + this

@JvmName("encodeVariantIdOf")
fun encodeVariantId(id: String): String = id.encodeVariantId()

fun String.encodeArticleId(): String = "gid://shopify/Article/" + this

fun String.encodeCollectionId(): String = "gid://shopify/Collection/" + this

@JvmName("encodeCollectionIdOf")
fun encodeCollectionId(id: String): String = id.encodeCollectionId()

fun String.encodePageId(): String = "gid://shopify/Page/" + this

/**
 * Returns what hideSoftInputFromWindow reports for this view's window, or false when the lookup or
 * the call throws a RuntimeException.
 */
fun View.hideKeyboard(): Boolean {
    try {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
    }
    return false
}

fun String.isNotPastDate(): Boolean {
    val dateInString = this

    // The pattern has no zone or offset, so the string is read in the device's default time zone;
    // parse ignores text after the seconds and throws ParseException when the start does not
    // match.
    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    // get the system date time
    val calendar = Calendar.getInstance()
    val currentDate = calendar.time

    val startDate = formatter.parse(dateInString)
    // True when the parsed moment equals or follows now, so an instant identical to the current
    // time still counts as not past.
    return !startDate.before(currentDate)
}

/**
 * Selected style: semibold font and black text; makeNormal switches back to the medium font and
 * grey text.
 */
fun TextView.makeBold() {
    typeface = ResourcesCompat.getFont(context, R.font.semibold_font)
    setTextColor(ContextCompat.getColor(context, R.color.black))
}

fun TextView.makeNormal() {
    typeface = ResourcesCompat.getFont(context, R.font.medium_font)
    setTextColor(ContextCompat.getColor(context, R.color.text_grey))
}

/**
 * Same pairing as the TextView versions but with the bold font; RadioButton is a TextView
 * subclass, so this more specific extension wins for radio buttons.
 */
fun RadioButton.makeBold() {
    typeface = ResourcesCompat.getFont(context, R.font.bold_font)
    setTextColor(ContextCompat.getColor(context, R.color.black))
}

fun RadioButton.makeNormal() {
    typeface = ResourcesCompat.getFont(context, R.font.medium_font)
    setTextColor(ContextCompat.getColor(context, R.color.text_grey))
}

@JvmName("makeBoldOf")
fun makeBold(view: TextView) = view.makeBold()

@JvmName("makeNormalOf")
fun makeNormal(view: TextView) = view.makeNormal()

@JvmName("makeBoldOf")
fun makeBold(view: RadioButton) = view.makeBold()

@JvmName("makeNormalOf")
fun makeNormal(view: RadioButton) = view.makeNormal()

/**
 * Rounds to two decimals with HALF_UP before converting to Double: 12.345 becomes 12.35 and 12.344
 * becomes 12.34.
 */
fun BigDecimal.formatPriceValueForAnalytics() =
    this.setScale(2, RoundingMode.HALF_UP).toDouble()

@JvmName("formatPriceValueForAnalyticsOf")
fun formatPriceValueForAnalytics(value: BigDecimal) = value.formatPriceValueForAnalytics()

/**
 * Splits on single spaces and capitalizes only each word's first character, leaving the rest as
 * is: "hello wORLD" gives "Hello wORLD", and repeated spaces survive.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it ->
    it.capitalize()
}

/**
 * Unlike capitalizeWords, lowers the whole string first and rebuilds the spacing: "hELLO  wORLD "
 * splits into "hello", "", "world" and "", the trailing empty item is dropped, and the result is
 * "Hello World" with single spaces.
 */
fun String.capitalizeEveryWords(): String = this
    .lowercase(Locale.getDefault())
    .split(Regex(" "))
    .dropLastWhile { it.isEmpty() }
    .mapIndexed { index, item ->
        (if (index > 0 && item.isNotEmpty()) " " else "") +
                // empty items come from repeated spaces and add nothing
                (if (item.isNotEmpty()) {
                    item.substring(0, 1)
                        .uppercase(Locale.getDefault()) +
                            item.substring(1)
                                .lowercase(Locale.getDefault())
                } else "")
    }
    .joinToString("")

fun String.removeUnderscore(): String {
    return this.replace("_", " ")
}

/**
 * Divides by the system display density and truncates: at density 2.75, 100 px gives 36 dp.
 * Resources.getSystem() reads the device display, not an app context.
 */
val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies and truncates: at density 2.75, 16 dp gives 44 px.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPxOf")
fun getDpToPx(value: Int): Int = value.dpToPx

/**
 * Rewrites a "yyyy-MM-dd" string as "MMM dd, yyyy", with the month abbreviation taken from the
 * default locale; a null input returns an empty string before any parsing.
 */
fun formatDate(date: String?): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val result = sdf.parse(date ?: return "")
    return SimpleDateFormat("MMM dd, yyyy").format(result)
}

@JvmName("formatDateOf")
fun String?.formatDate(): String = formatDate(this)

/**
 * Same conversion as formatDate, but the receiver cannot be null.
 */
fun String.formatDateMMddYYYY(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val result = sdf.parse(this)
    return SimpleDateFormat("MMM dd, yyyy").format(result)
}

/**
 * Grey background plus disabled state; enableButton restores the black background and re-enables
 * clicks.
 */
fun Button.disableButton() {
    this.setBackgroundResource(R.drawable.button_background_grey)
    isEnabled = false
}

fun Button.enableButton() {
    this.setBackgroundResource(R.drawable.button_background_black)
    isEnabled = true
}

@JvmName("disableButtonOf")
fun disableButton(button: Button) = button.disableButton()

@JvmName("enableButtonOf")
fun enableButton(button: Button) = button.enableButton()

fun showToast(content: String, context: Context) {
    Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
}

fun showSomethingWentWrongToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
    ).show()
}

/**
 * Today's date as "yyyy-MM-dd" in the default time zone.
 */
fun getCurrentDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    Calendar.getInstance().time
    val currentDateandTime = sdf.format(Calendar.getInstance().getTime())
    return currentDateandTime
}

/**
 * Opens uri in a custom tab pinned to the package named below when its installed major version is
 * high enough, otherwise through a generic ACTION_VIEW intent. A uri that does not match
 * Patterns.WEB_URL gets an "Invalid URL!" toast instead.
 */
fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
) {
    val packageName = "com.android.chrome"
    var isChromeInstalled = true

    // Any failure in this block leaves isChromeInstalled false, for example the package not being
    // installed, a null versionName or a non-numeric major part.
    try {
        val packageManager: PackageManager = activity.applicationContext.getPackageManager()
        var packageInfo = packageManager.getPackageInfo(packageName, 0)

        var browserVersion = packageInfo.versionName!!

        // Keeps the major part: versionName "120.0.6099" becomes "120", and then 120 >= 45 sets
        // the flag true.
        if (browserVersion.contains(".")) {
            browserVersion =
                browserVersion.substring(0, browserVersion.indexOf('.'))
        }

        val version = browserVersion.toInt()
        isChromeInstalled = version >= 45

    } catch (e: Exception) {
        isChromeInstalled = false
    }

    if (Patterns.WEB_URL.matcher(uri.toString()).matches()) {
        if (isChromeInstalled) {
            try {
                // Pinning the package makes the custom tab open only in that browser; if it cannot
                // be resolved, the ActivityNotFoundException becomes a toast.
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(activity, uri)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "Google Chrome not installed!", Toast.LENGTH_SHORT).show()
            }
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    } else {
        Toast.makeText(activity, "Invalid URL!", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Out-of-stock state: white text, out-of-stock label, grey background, and clicks disabled.
 * enableViews restores the add-to-cart state.
 */
fun disableViews(button: AppCompatButton) {
    button.setTextColor(Color.WHITE)
    button.setText(R.string.out_of_stock)
    button.setBackgroundResource(R.drawable.button_background_grey)
    button.isEnabled = false
}

fun enableViews(button: AppCompatButton) {
    button.setTextColor(Color.BLACK)
    button.setText(R.string.add_to_cart)
    button.setBackgroundResource(R.drawable.button_background_black)
    button.isEnabled = true
}

/**
 * Unlike View.hideKeyboard, this version returns nothing and does not catch exceptions.
 */
fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showSnackBar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

@JvmName("showSnackBarOn")
fun View.showSnackBar(message: String) = showSnackBar(this, message)

/**
 * context must be non-null or the !! throws. The text is also used as the clip label, and the
 * snackbar appears even when no clipboard service is returned.
 */
fun copyOnClipboard(context: Context?, text: String, view: View) {
    val clipboard = ContextCompat.getSystemService(context!!, ClipboardManager::class.java)
    val clip = ClipData.newPlainText(text, text)
    clipboard?.setPrimaryClip(clip)
    showSnackBar(view, "Copied on clipboard")
}

@JvmName("copyOnClipboardFrom")
fun Context?.copyOnClipboard(text: String, view: View) = copyOnClipboard(this, text, view)

fun encode(id: String): String {
    return id
}

@JvmName("encodeOf")
fun String.encode(): String = encode(this)

/**
 * Matches only exact float values, so 1.777f or 1.333f fall through to the "1:1" default, the same
 * answer as 1.0f.
 */
fun getAspectRatio(value: Float): String {
    return when (value) {
        1.78f -> "16:9"
        1.0f -> "1:1"
        1.25f -> "5:4"
        1.33f -> "4:3"
        1.5f -> "3:2"
        3.0f -> "3:1"
        else -> "1:1"
    }
}

@JvmName("getAspectRatioOf")
fun Float.getAspectRatio(): String = getAspectRatio(this)
