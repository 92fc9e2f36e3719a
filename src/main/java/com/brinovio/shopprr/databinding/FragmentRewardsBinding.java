/*
 * Holds typed references to the views of the fragment_rewards layout, so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which looks
 * up each of 28 required child ids in a fixed order and builds the object only when every one is
 * found. The root and all references are set once in the private constructor and never change, so
 * an instance stays tied to the one view tree it was bound to.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRewardsBinding implements ViewBinding {
/**
 * Root of the bound tree. It is private and exposed only through getRoot, and it is typed
 * ConstraintLayout because bind casts the root to that type.
 */
@NonNull
private final ConstraintLayout rootView;
/**
 * The constructor is reached only from bind, after a null check on each argument, so this field
 * and every public field below is final and non-null for the life of the binding.
 */
@NonNull
public final ScrollView afterLoginPage;
@NonNull
public final ScrollView beforeLoginPage;
@NonNull
public final ImageView copyLink;
@NonNull
public final ImageView history;
@NonNull
public final ImageView image;
@NonNull
public final ImageView image1;
@NonNull
public final ImageView image2;
@NonNull
public final ImageView image3;
@NonNull
public final ImageView image4;
@NonNull
public final TextView link;
@NonNull
public final LinearLayout nextRewardShow;
@NonNull
public final TextView points;
@NonNull
public final ProgressBar progressBar;
@NonNull
public final TextView rewardDescription;
@NonNull
public final TextView rewardExchangeDescription;
@NonNull
public final ImageView rewardImage;
@NonNull
public final TextView rewardName;
@NonNull
public final TextView rewardNumber;
@NonNull
public final AppCompatButton rewardRedeem;
@NonNull
public final AppCompatButton shareLink;
@NonNull
public final AppCompatButton signin;
@NonNull
public final AppCompatButton signup;
/**
 * Typed as plain View, so callers get only the base View methods on it unless they cast it.
 */
@NonNull
public final View view;
@NonNull
public final RelativeLayout waysToEarn;
@NonNull
public final RelativeLayout waysToEarnAfterLogin;
@NonNull
public final RelativeLayout waysToRedeem;
@NonNull
public final RelativeLayout waysToRedeemAfterLogin;
@NonNull
public final MaterialCardView yourRewards;

/**
 * Private, so bind is the only way to get an instance, and every argument has already been found
 * in the layout. The parameter order must match the call in bind exactly. Many neighbouring
 * parameters share a type (eight ImageView and six TextView), so swapping two of them would still
 * compile but would wire fields to the wrong views.
 */
private FragmentRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView afterLoginPage,
        @NonNull ScrollView beforeLoginPage, @NonNull ImageView copyLink, @NonNull ImageView history,
        @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView image2,
        @NonNull ImageView image3, @NonNull ImageView image4, @NonNull TextView link,
        @NonNull LinearLayout nextRewardShow, @NonNull TextView points, @NonNull ProgressBar progressBar,
        @NonNull TextView rewardDescription, @NonNull TextView rewardExchangeDescription,
        @NonNull ImageView rewardImage, @NonNull TextView rewardName, @NonNull TextView rewardNumber,
        @NonNull AppCompatButton rewardRedeem, @NonNull AppCompatButton shareLink,
        @NonNull AppCompatButton signin, @NonNull AppCompatButton signup, @NonNull View view,
        @NonNull RelativeLayout waysToEarn, @NonNull RelativeLayout waysToEarnAfterLogin,
        @NonNull RelativeLayout waysToRedeem, @NonNull RelativeLayout waysToRedeemAfterLogin,
        @NonNull MaterialCardView yourRewards) {
    this.rootView = rootView;
    this.afterLoginPage = afterLoginPage;
    this.beforeLoginPage = beforeLoginPage;
    this.copyLink = copyLink;
    this.history = history;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.link = link;
    this.nextRewardShow = nextRewardShow;
    this.points = points;
    this.progressBar = progressBar;
    this.rewardDescription = rewardDescription;
    this.rewardExchangeDescription = rewardExchangeDescription;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
    this.rewardNumber = rewardNumber;
    this.rewardRedeem = rewardRedeem;
    this.shareLink = shareLink;
    this.signin = signin;
    this.signup = signup;
    this.view = view;
    this.waysToEarn = waysToEarn;
    this.waysToEarnAfterLogin = waysToEarnAfterLogin;
    this.waysToRedeem = waysToRedeem;
    this.waysToRedeemAfterLogin = waysToRedeemAfterLogin;
    this.yourRewards = yourRewards;
}

/**
 * Returns the same object bind received as rootView, not a copy, typed as ConstraintLayout. The
 * ViewBinding interface requires it, so generic code can reach the top view of any binding.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Passes no parent and no attachment. LayoutInflater then ignores the layout_ attributes on the
 * root tag, and the caller must add the returned root to a container itself.
 */
@NonNull
public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The parent is passed with attachToRoot set to false. The inflater uses the parent only to
    // build matching LayoutParams, and attaching is done separately below. Either way, the root
    // that gets attached is the same object that is bound.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Accepts any view inflated from fragment_rewards, whether it came from inflate or from elsewhere.
 * The search stops at the first missing id, so the children after it are never looked up.
 */
@NonNull
public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each null check jump straight to the throw after the block, while the
    // success path returns from inside it, so the code after the block runs only on failure. For
    // example, if afterLoginPage and beforeLoginPage are found but copy_link is not, id still
    // holds R.id.copy_link when the break happens, and the message names that id.
    missingId: {
        id = R.id.afterLoginPage;
        // findChildViewById is generic, so a view that has this id but a different class fails
        // with ClassCastException at this assignment, not with the message below.
        ScrollView afterLoginPage = ViewBindings.findChildViewById(rootView, id);
        if (afterLoginPage == null) {
            break missingId;
        }

        id = R.id.beforeLoginPage;
        ScrollView beforeLoginPage = ViewBindings.findChildViewById(rootView, id);
        if (beforeLoginPage == null) {
            break missingId;
        }

        id = R.id.copy_link;
        ImageView copyLink = ViewBindings.findChildViewById(rootView, id);
        if (copyLink == null) {
            break missingId;
        }

        id = R.id.history;
        ImageView history = ViewBindings.findChildViewById(rootView, id);
        if (history == null) {
            break missingId;
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            break missingId;
        }

        id = R.id.image1;
        ImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) {
            break missingId;
        }

        id = R.id.image2;
        ImageView image2 = ViewBindings.findChildViewById(rootView, id);
        if (image2 == null) {
            break missingId;
        }

        id = R.id.image3;
        ImageView image3 = ViewBindings.findChildViewById(rootView, id);
        if (image3 == null) {
            break missingId;
        }

        id = R.id.image4;
        ImageView image4 = ViewBindings.findChildViewById(rootView, id);
        if (image4 == null) {
            break missingId;
        }

        id = R.id.link;
        TextView link = ViewBindings.findChildViewById(rootView, id);
        if (link == null) {
            break missingId;
        }

        id = R.id.next_reward_show;
        LinearLayout nextRewardShow = ViewBindings.findChildViewById(rootView, id);
        if (nextRewardShow == null) {
            break missingId;
        }

        id = R.id.points;
        TextView points = ViewBindings.findChildViewById(rootView, id);
        if (points == null) {
            break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.reward_description;
        TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
        if (rewardDescription == null) {
            break missingId;
        }

        id = R.id.reward_exchange_description;
        TextView rewardExchangeDescription = ViewBindings.findChildViewById(rootView, id);
        if (rewardExchangeDescription == null) {
            break missingId;
        }

        id = R.id.reward_image;
        ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
        if (rewardImage == null) {
            break missingId;
        }

        id = R.id.reward_name;
        TextView rewardName = ViewBindings.findChildViewById(rootView, id);
        if (rewardName == null) {
            break missingId;
        }

        id = R.id.reward_number;
        TextView rewardNumber = ViewBindings.findChildViewById(rootView, id);
        if (rewardNumber == null) {
            break missingId;
        }

        id = R.id.reward_redeem;
        AppCompatButton rewardRedeem = ViewBindings.findChildViewById(rootView, id);
        if (rewardRedeem == null) {
            break missingId;
        }

        id = R.id.share_link;
        AppCompatButton shareLink = ViewBindings.findChildViewById(rootView, id);
        if (shareLink == null) {
            break missingId;
        }

        id = R.id.signin;
        AppCompatButton signin = ViewBindings.findChildViewById(rootView, id);
        if (signin == null) {
            break missingId;
        }

        id = R.id.signup;
        AppCompatButton signup = ViewBindings.findChildViewById(rootView, id);
        if (signup == null) {
            break missingId;
        }

        id = R.id.view;
        // Declared as plain View, so whatever view carries this id is accepted, with no chance of
        // a cast failure.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            break missingId;
        }

        id = R.id.ways_to_earn;
        RelativeLayout waysToEarn = ViewBindings.findChildViewById(rootView, id);
        if (waysToEarn == null) {
            break missingId;
        }

        id = R.id.ways_to_earn_after_login;
        RelativeLayout waysToEarnAfterLogin = ViewBindings.findChildViewById(rootView, id);
        if (waysToEarnAfterLogin == null) {
            break missingId;
        }

        id = R.id.ways_to_redeem;
        RelativeLayout waysToRedeem = ViewBindings.findChildViewById(rootView, id);
        if (waysToRedeem == null) {
            break missingId;
        }

        id = R.id.ways_to_redeem_after_login;
        RelativeLayout waysToRedeemAfterLogin = ViewBindings.findChildViewById(rootView, id);
        if (waysToRedeemAfterLogin == null) {
            break missingId;
        }

        id = R.id.your_rewards;
        MaterialCardView yourRewards = ViewBindings.findChildViewById(rootView, id);
        if (yourRewards == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout. A root of any other type
        // throws ClassCastException here, even when all 28 children exist.
        return new FragmentRewardsBinding((ConstraintLayout) rootView, afterLoginPage, beforeLoginPage,
                copyLink, history, image, image1, image2, image3, image4, link, nextRewardShow, points,
                progressBar, rewardDescription, rewardExchangeDescription, rewardImage, rewardName,
                rewardNumber, rewardRedeem, shareLink, signin, signup, view, waysToEarn,
                waysToEarnAfterLogin, waysToRedeem, waysToRedeemAfterLogin, yourRewards);
    }
    // getResourceName turns the last recorded numeric id into its full resource name, for example
    // one ending in id/copy_link. It throws Resources.NotFoundException if the id is not present
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that carries the id's name. A layout that
    // drops or renames any required view therefore fails when bind runs, not later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
