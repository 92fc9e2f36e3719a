/*
 * Binds the fragment_account layout and exposes its ConstraintLayout root and 39 required
 * descendants as public final fields. Either inflate overload inflates the layout and passes the
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * the 39 views one by one in a fixed order and stops at the first id that yields no view, throwing
 * NullPointerException with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, so an instance never holds a null view. beforeLoginPage, afterLoginPage
 * and every other listed id must all be present in the same tree at once.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot. Unlike the children, it is the view
   * passed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final RelativeLayout addressBook;

  /**
   * afterLoginPage and beforeLoginPage are both ScrollViews and both required, so the layout must
   * contain both at once. bind does not change their visibility or anything else about them.
   */
  @NonNull
  public final ScrollView afterLoginPage;

  @NonNull
  public final TextView appVersionAfterLoginTv;

  @NonNull
  public final TextView appVersionBeforeLoginTv;

  @NonNull
  public final ScrollView beforeLoginPage;

  @NonNull
  public final LinearLayout blogs;

  @NonNull
  public final LinearLayout blogsProfile;

  @NonNull
  public final LinearLayout changeLocation;

  /**
   * Declared as plain View, so whatever widget carries change_location_line in the layout
   * satisfies the lookup; only its absence fails.
   */
  @NonNull
  public final View changeLocationLine;

  @NonNull
  public final RelativeLayout changeLocationRv;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final RelativeLayout helpContact;

  /**
   * Each iconNN field is bound to the R.id of the same name. The numbers in these names carry no
   * order that this class uses, and bind looks each one up separately like any other child.
   */
  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon101;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon13;

  @NonNull
  public final ImageView icon14;

  @NonNull
  public final ImageView icon15;

  @NonNull
  public final ImageView icon25;

  @NonNull
  public final LinearLayout liveChat;

  @NonNull
  public final RelativeLayout myOrders;

  @NonNull
  public final RelativeLayout myProfile;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout returnsPolicy;

  @NonNull
  public final LinearLayout shippingPolicy;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signInHelperTv;

  @NonNull
  public final RelativeLayout signOut;

  @NonNull
  public final AppCompatButton signUp;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final ImageView storeImageProfile;

  /**
   * storeImageProfileLayout is a ConstraintLayout found below the root ConstraintLayout; it is a
   * descendant, not the root itself.
   */
  @NonNull
  public final ConstraintLayout storeImageProfileLayout;

  @NonNull
  public final LinearLayout storeLocator;

  @NonNull
  public final LinearLayout termsOfService;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout wishList;

  @NonNull
  public final LinearLayout wishListProfile;

  /**
   * All 40 parameters are positional, and bind passes them in this same order. Adding or removing
   * a view means changing the field, this parameter list, the assignment below, the lookup in bind
   * and the constructor call together. Otherwise views land in the wrong fields or the code fails
   * to compile. For example, swapping icon10 and icon11 in the call still compiles, because both
   * are ImageView, but binds each field to the other's view.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout about,
      @NonNull RelativeLayout addressBook, @NonNull ScrollView afterLoginPage,
      @NonNull TextView appVersionAfterLoginTv, @NonNull TextView appVersionBeforeLoginTv,
      @NonNull ScrollView beforeLoginPage, @NonNull LinearLayout blogs,
      @NonNull LinearLayout blogsProfile, @NonNull LinearLayout changeLocation,
      @NonNull View changeLocationLine, @NonNull RelativeLayout changeLocationRv,
      @NonNull LinearLayout faq, @NonNull RelativeLayout helpContact, @NonNull ImageView icon10,
      @NonNull ImageView icon101, @NonNull ImageView icon11, @NonNull ImageView icon12,
      @NonNull ImageView icon13, @NonNull ImageView icon14, @NonNull ImageView icon15,
      @NonNull ImageView icon25, @NonNull LinearLayout liveChat, @NonNull RelativeLayout myOrders,
      @NonNull RelativeLayout myProfile, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout returnsPolicy, @NonNull LinearLayout shippingPolicy,
      @NonNull TextView signIn, @NonNull TextView signInHelperTv, @NonNull RelativeLayout signOut,
      @NonNull AppCompatButton signUp, @NonNull ImageView storeImage,
      @NonNull ImageView storeImageProfile,
      @NonNull ConstraintLayout storeImageProfileLayout, @NonNull LinearLayout storeLocator,
      @NonNull LinearLayout termsOfService, @NonNull TextView userName, @NonNull LinearLayout wishList,
      @NonNull LinearLayout wishListProfile) {
    // These are plain assignments only. No view is touched, so constructing a binding has no
    // effect on the view tree.
    this.rootView = rootView;
    this.about = about;
    this.addressBook = addressBook;
    this.afterLoginPage = afterLoginPage;
    this.appVersionAfterLoginTv = appVersionAfterLoginTv;
    this.appVersionBeforeLoginTv = appVersionBeforeLoginTv;
    this.beforeLoginPage = beforeLoginPage;
    this.blogs = blogs;
    this.blogsProfile = blogsProfile;
    this.changeLocation = changeLocation;
    this.changeLocationLine = changeLocationLine;
    this.changeLocationRv = changeLocationRv;
    this.faq = faq;
    this.helpContact = helpContact;
    this.icon10 = icon10;
    this.icon101 = icon101;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon15 = icon15;
    this.icon25 = icon25;
    this.liveChat = liveChat;
    this.myOrders = myOrders;
    this.myProfile = myProfile;
    this.privacyPolicy = privacyPolicy;
    this.returnsPolicy = returnsPolicy;
    this.shippingPolicy = shippingPolicy;
    this.signIn = signIn;
    this.signInHelperTv = signInHelperTv;
    this.signOut = signOut;
    this.signUp = signUp;
    this.storeImage = storeImage;
    this.storeImageProfile = storeImageProfile;
    this.storeImageProfileLayout = storeImageProfileLayout;
    this.storeLocator = storeLocator;
    this.termsOfService = termsOfService;
    this.userName = userName;
    this.wishList = wishList;
    this.wishListProfile = wishListProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed concretely instead of as
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent's type while still returning the inflated root, which bind needs. A true flag would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attaching, parent is dereferenced, so this branch needs a non-null parent despite the
    // @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and falls through to the throw. Only the return inside
    // the block bypasses the throw, and it is reached only after all 39 lookups succeed.
    missingId: {
      // about is checked first, so it is the one reported when several views are absent. If about
      // and faq were both missing, the message would name about, and faq would never be looked up.
      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.addressBook;
      RelativeLayout addressBook = ViewBindings.findChildViewById(rootView, id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.afterLoginPage;
      ScrollView afterLoginPage = ViewBindings.findChildViewById(rootView, id);
      if (afterLoginPage == null) {
        break missingId;
      }

      id = R.id.app_version_after_login_tv;
      TextView appVersionAfterLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionAfterLoginTv == null) {
        break missingId;
      }

      id = R.id.app_version_before_login_tv;
      TextView appVersionBeforeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionBeforeLoginTv == null) {
        break missingId;
      }

      id = R.id.beforeLoginPage;
      ScrollView beforeLoginPage = ViewBindings.findChildViewById(rootView, id);
      if (beforeLoginPage == null) {
        break missingId;
      }

      id = R.id.blogs;
      LinearLayout blogs = ViewBindings.findChildViewById(rootView, id);
      if (blogs == null) {
        break missingId;
      }

      id = R.id.blogsProfile;
      LinearLayout blogsProfile = ViewBindings.findChildViewById(rootView, id);
      if (blogsProfile == null) {
        break missingId;
      }

      id = R.id.change_location;
      LinearLayout changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns the view cast to the type of the variable it is
      // assigned to, so a plain View here accepts any widget. For typed variables elsewhere, a
      // widget of another class would fail with ClassCastException at assignment rather than reach
      // the null check.
      id = R.id.change_location_line;
      View changeLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationLine == null) {
        break missingId;
      }

      id = R.id.changeLocationRv;
      RelativeLayout changeLocationRv = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationRv == null) {
        break missingId;
      }

      id = R.id.faq;
      LinearLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.helpContact;
      RelativeLayout helpContact = ViewBindings.findChildViewById(rootView, id);
      if (helpContact == null) {
        break missingId;
      }

      id = R.id.icon10;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon101;
      ImageView icon101 = ViewBindings.findChildViewById(rootView, id);
      if (icon101 == null) {
        break missingId;
      }

      id = R.id.icon11;
      ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon12;
      ImageView icon12 = ViewBindings.findChildViewById(rootView, id);
      if (icon12 == null) {
        break missingId;
      }

      id = R.id.icon13;
      ImageView icon13 = ViewBindings.findChildViewById(rootView, id);
      if (icon13 == null) {
        break missingId;
      }

      id = R.id.icon14;
      ImageView icon14 = ViewBindings.findChildViewById(rootView, id);
      if (icon14 == null) {
        break missingId;
      }

      id = R.id.icon15;
      ImageView icon15 = ViewBindings.findChildViewById(rootView, id);
      if (icon15 == null) {
        break missingId;
      }

      id = R.id.icon25;
      ImageView icon25 = ViewBindings.findChildViewById(rootView, id);
      if (icon25 == null) {
        break missingId;
      }

      id = R.id.liveChat;
      LinearLayout liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.myOrders;
      RelativeLayout myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.myProfile;
      RelativeLayout myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.returnsPolicy;
      LinearLayout returnsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (returnsPolicy == null) {
        break missingId;
      }

      id = R.id.shippingPolicy;
      LinearLayout shippingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (shippingPolicy == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_helper_tv;
      TextView signInHelperTv = ViewBindings.findChildViewById(rootView, id);
      if (signInHelperTv == null) {
        break missingId;
      }

      id = R.id.signOut;
      RelativeLayout signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.signUp;
      AppCompatButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.store_image;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.store_image_profile;
      ImageView storeImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (storeImageProfile == null) {
        break missingId;
      }

      id = R.id.store_image_profile_layout;
      ConstraintLayout storeImageProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeImageProfileLayout == null) {
        break missingId;
      }

      id = R.id.store_locator;
      LinearLayout storeLocator = ViewBindings.findChildViewById(rootView, id);
      if (storeLocator == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      LinearLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wishList;
      LinearLayout wishList = ViewBindings.findChildViewById(rootView, id);
      if (wishList == null) {
        break missingId;
      }

      id = R.id.wishListProfile;
      LinearLayout wishListProfile = ViewBindings.findChildViewById(rootView, id);
      if (wishListProfile == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast assumes
      // the bound root is a ConstraintLayout and throws ClassCastException otherwise, even though
      // every child was found.
      return new FragmentAccountBinding((ConstraintLayout) rootView, about, addressBook,
          afterLoginPage, appVersionAfterLoginTv, appVersionBeforeLoginTv, beforeLoginPage, blogs,
          blogsProfile, changeLocation, changeLocationLine, changeLocationRv, faq, helpContact,
          icon10, icon101, icon11, icon12, icon13, icon14, icon15, icon25, liveChat, myOrders,
          myProfile, privacyPolicy, returnsPolicy, shippingPolicy, signIn, signInHelperTv, signOut,
          signUp, storeImage, storeImageProfile, storeImageProfileLayout, storeLocator,
          termsOfService, userName, wishList, wishListProfile);
    }
    // id still holds the value set before the failed lookup. getResourceName turns it into a name
    // such as package:id/faq, which makes the failing view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException instead of a null return. Callers of bind
    // and inflate therefore get either a complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
