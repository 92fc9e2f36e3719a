/*
 * Adapter that lists loyalty earning rules, one row per rule, each showing an image, a name and a
 * value description. Depending on the login state and the three social flags given at
 * construction, a row shows either an action button or a check mark with the row dimmed and
 * disabled. Tapping a button opens Instagram or Facebook through an intent, then reports the task
 * to LoyaltyUseCase.earnPoints with a fixed token. A successful report checks the row, and a
 * failure shows a snackbar.
 */
package com.brinovio.shopprr.view.home.reward

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.WaysToEarnItemBinding
import com.brinovio.shopprr.domain.model.ActivityRule
import com.brinovio.shopprr.domain.model.EarnPointsRequest
import com.brinovio.shopprr.domain.model.EarnPointsRequestActivity
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.auth.SignUpActivity

import timber.log.Timber

/**
 * The flags are read only in bind, so the adapter never updates them. customerId must be a
 * non-null numeric string by the time any social action runs, because markTaskCompleted unwraps it
 * with !! and parses it with toInt.
 */
class WaysToEarnAdapter(
    private val context: Context,
    private val activityRules: List<ActivityRule>,
    internal val activity: Activity,
    private val isLoggedIn: Boolean,
    private val isFacebookShared: Boolean,
    private val isFacebookPageLiked: Boolean,
    private val isFollowedOnInsta: Boolean,
    private val customerId: String?
) : RecyclerView.Adapter<WaysToEarnAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaysToEarnAdapter.ViewHolder {
        // Inflates with the activity's inflater rather than the parent's context, and passes false
        // so that RecyclerView attaches the row itself.
        val binding = (WaysToEarnItemBinding.inflate(LayoutInflater.from(activity), parent, false))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activityRule = activityRules[position]
        holder.bind(activityRule)
    }

    override fun getItemCount(): Int = activityRules.size

    inner class ViewHolder(val binding: WaysToEarnItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so the button visibility, click listener, check mark, enabled
         * state and alpha are all reset first. Otherwise a previous row's checked, dimmed state or
         * listener would carry over.
         */
        fun bind(activityRule: ActivityRule) = with(binding) {
            ImageLoader.loadImage(activity, activityRule.imageUrl, image)
            name.text = activityRule.name
            valueDescription.text = activityRule.valueDescription
            actionButton.text = activityRule.actionText
            actionButton.visibility = View.GONE
            actionButton.setOnClickListener(null)
            check.visibility = View.GONE
            root.isEnabled = true
            root.alpha = 1f

            // Rules are matched by exact name strings. A rule with any other name just shows its
            // text, with no button and no check.
            if (activityRule.name == "Signup" && !isLoggedIn) {
                actionButton.visibility = View.VISIBLE
                actionButton.setOnClickListener {
                    context.startActivity(Intent(context, SignUpActivity::class.java).apply {
                        putExtra("fromWhereSignIn", R.id.nav_rewards)
                    })
                }
            }

            if (isLoggedIn) {
                if (activityRule.name != "Signup") {
                    actionButton.text = activityRule.actionText
                }
                // A logged-in user has already signed up, so the Signup row is always checked and
                // dimmed.
                if (activityRule.name == "Signup") {
                    binding.check.markChecked()
                }
                if (isFacebookShared && activityRule.name == "Share on Facebook") {
                    binding.check.markChecked()
                }
                if (isFacebookPageLiked && activityRule.name == "Like on Facebook") {
                    binding.check.markChecked()
                }
                if (isFollowedOnInsta && activityRule.name == "Follow on Instagram") {
                    binding.check.markChecked()
                }
            }

            // This block mirrors the one above. For each of the three social rules, its flag picks
            // either the check mark or the button, never both.
            if (isLoggedIn) {
                if (!isFacebookShared && activityRule.name == "Share on Facebook") {
                    actionButton.visibility = View.VISIBLE
                    actionButton.setOnClickListener {
                        shareAppWithFacebook(activityRule.shareUrl)
                    }
                }
                if (!isFacebookPageLiked && activityRule.name == "Like on Facebook") {
                    actionButton.visibility = View.VISIBLE
                    actionButton.setOnClickListener {
                        likeFacebookPage(activityRule.likeUrl)
                    }
                }
                if (!isFollowedOnInsta && activityRule.name == "Follow on Instagram") {
                    actionButton.visibility = View.VISIBLE
                    actionButton.setOnClickListener {
                        followOnInsta(activityRule.username)
                    }
                }
            }
        }

        private fun followOnInsta(username: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_VIEW
            // Limiting the intent to the Instagram package makes startActivity throw
            // ActivityNotFoundException when that app is absent, which sends control to the
            // browser fallback below.
            sendIntent.setPackage("com.instagram.android")
            val url = "http://instagram.com/_u/$username"
            val uri = Uri.parse(url)
            sendIntent.data = uri
            try {
                activity.startActivity(sendIntent)
                // Points are requested as soon as the app opens, not after the user actually
                // follows.
                markTaskCompleted("instagram_follow")
            } catch (ae: ActivityNotFoundException) {
                // Instagram app not installed: open the profile in a browser instead
                val url1 = "http://instagram.com/$username"
                val uri1 = Uri.parse(url1)
                val viewNoAppIntent = Intent(Intent.ACTION_VIEW, uri1)
                activity.startActivity(viewNoAppIntent)
                markTaskCompleted("instagram_follow")
            }
        }

        private fun likeFacebookPage(url: String) {
            var finalUrl = url
            if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://")) {
                finalUrl = "http://$finalUrl"
            }
            val uri = Uri.parse(finalUrl)
            val likeIntent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(likeIntent)
            markTaskCompleted("facebook_like")
        }

        private fun shareAppWithFacebook(description: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.facebook.katana")//Facebook package
            sendIntent.putExtra(Intent.EXTRA_TEXT, description)
            sendIntent.type = "text/plain"
            try {
                activity.startActivity(sendIntent)
                markTaskCompleted("facebook_share")
            } catch (ex: ActivityNotFoundException) {
                // Unlike the Instagram case, there is no fallback here, and no points are
                // requested when Facebook is missing.
                Toast.makeText(activity, "app have not been installed.", Toast.LENGTH_SHORT).show()
            }
        }


        private fun markTaskCompleted(token: String) {
            val luc = LoyaltyUseCase()
            // A null customerId throws NullPointerException and a non-numeric one throws
            // NumberFormatException. For example, "42" is sent as 42 together with the token.
            luc.earnPoints(EarnPointsRequest(EarnPointsRequestActivity(customerId!!.toInt(), token)),
                {
                    Timber.tag("WaysToEarn").d(it.activity.token)
                    // Only this holder's views change. The constructor flags stay as they were, so
                    // a later rebind draws the row from those flags again.
                    binding.check.markChecked()
                },
                {
                    Timber.tag("WaysToEarn").d(it)
                    binding.root.showSnackBar(activity.getString(R.string.something_went_wrong))
                })
        }

        /**
         * Although it extends ImageView, it also disables and half-fades the whole row, the same
         * state that bind resets.
         */
        private fun ImageView.markChecked() {
            visibility = View.VISIBLE
            binding.root.isEnabled = false
            binding.root.alpha = 0.5f
        }

    }
}
