/*
 * Gathers static helpers for the app: reading the installed package's version, reformatting
 * timestamps, hiding the soft keyboard, reading sign-in state from stored preferences, adding a
 * plural suffix to counts, and building two custom dialogs that cannot be cancelled. Both dialogs
 * report the confirming choice through the nested DialogCallbacks interface. The notification
 * dialog also records in preferences that the question was answered. No state is kept between
 * calls.
 */
package com.brinovio.shopprr.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.brinovio.shopprr.databinding.NotificationPermissionRequestBinding
import com.brinovio.shopprr.databinding.WarningDialogBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object AppUtils {
    @JvmStatic
    fun getAppVersion(context: Context): String {
        // These defaults stay if the lookup fails, so a missing package gives "0()"; code 12 with
        // name 1.3 gives "12(1.3)".
        var versionCode = 0
        var versionName: String? = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return "$versionCode($versionName)"
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses a year-month-dayTtime timestamp and rewrites it as abbreviated month, day and year in
     * the default locale. Text after the seconds is ignored because parse reads only a prefix, and
     * unparseable input returns an empty string.
     */
    fun getFormattedDate(input: String): String {
        val date: Date?
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            date = simpleDateFormat.parse(input)
            val checkFormat = SimpleDateFormat("MMM dd, yyyy")
            checkFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Only a focused view supplies the window token the input method manager needs, so with no
        // focus nothing is hidden.
        val view = activity.window.currentFocus
        if (view != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showWarningDialog(
        context: Context, title: String, message: String,
        btnPosText: String, dialogCallbacks: DialogCallbacks,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog, so only the cancel or positive
        // button can.
        dialog.setCancelable(false)
        val warningDialogBinding: WarningDialogBinding = WarningDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(warningDialogBinding.getRoot())
        warningDialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        warningDialogBinding.titleTv.text = title
        warningDialogBinding.descriptionTv.text = message
        warningDialogBinding.yes.text = btnPosText
        // The callback runs before dismissal, while cancel dismisses without calling it.
        warningDialogBinding.yes.setOnClickListener {
            dialogCallbacks.onPositiveButtonClicked()
            dialog.dismiss()
        }
        val window = dialog.window
        if (window != null) {
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    fun showNotificationPermissionDialog(
        context: Context, dialogCallbacks: DialogCallbacks,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = NotificationPermissionRequestBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        // Both buttons write false under the same key, so either choice marks the prompt as
        // answered. Only Allow notifies the caller, and commit writes synchronously on the calling
        // thread.
        val pref = context.getSharedPreferences("permission_pref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        binding.laterButton.setOnClickListener {
            editor.putBoolean("should_ask_notification_permission", false)
            editor.commit()
            dialog.dismiss()
        }
        binding.allowButton.setOnClickListener {
            editor.putBoolean("should_ask_notification_permission", false)
            editor.commit()
            dialogCallbacks.onPositiveButtonClicked()
            dialog.dismiss()
        }
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    @JvmStatic
    fun isUserSignedIn(context: Context): Boolean {
        val sp = context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        // Defaulting to an empty string keeps the !! from throwing when no token is stored. An
        // empty token and the literal Guest both count as signed out.
        val token = sp.getString("token", "")!!
        return !(token == "Guest" || token.isEmpty())
    }

    @JvmStatic
    fun getFormattedNumbersText(count: Int, suffix: String): String {
        // Counts above one get an s, so 1 gives "1 item" and 3 gives "3 items"; zero and negatives
        // stay singular.
        return if (count > 1) "$count $suffix" + "s" else "$count $suffix"
    }

    /**
     * Callers of both dialogs implement this to act on the confirming button.
     */
    interface DialogCallbacks {
        fun onPositiveButtonClicked()
    }
}
