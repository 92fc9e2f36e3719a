/*
 * Inflates or wraps the activity_help_chat layout and exposes its toolbar and twelve text views,
 * the help and policy entries such as about, FAQ, live chat, store locator and the contact
 * options. inflate creates the tree unattached, adds it to the parent when asked, and hands the
 * root to bind. bind resolves all thirteen ids one by one and builds the binding only when every
 * one is found. Otherwise it throws, naming the first id in lookup order that is missing, so the
 * layout must contain every one of these views.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_help_chat layout.
 */
public final class ActivityHelpChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView liveChat;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView returnsPolicy;

  @NonNull
  public final TextView sendEmail;

  @NonNull
  public final TextView shippingPolicy;

  @NonNull
  public final TextView storeLocator;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whatsapp;

  /**
   * All thirteen views are passed in the same order as the lookups in bind, so adding a view means
   * changing the fields, this constructor and bind together.
   */
  private ActivityHelpChatBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull TextView contactText, @NonNull TextView contactUs, @NonNull TextView faq,
      @NonNull TextView liveChat, @NonNull TextView privacyPolicy, @NonNull TextView returnsPolicy,
      @NonNull TextView sendEmail, @NonNull TextView shippingPolicy, @NonNull TextView storeLocator,
      @NonNull TextView termsOfService, @NonNull Toolbar toolbar, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.about = about;
    this.contactText = contactText;
    this.contactUs = contactUs;
    this.faq = faq;
    this.liveChat = liveChat;
    this.privacyPolicy = privacyPolicy;
    this.returnsPolicy = returnsPolicy;
    this.sendEmail = sendEmail;
    this.shippingPolicy = shippingPolicy;
    this.storeLocator = storeLocator;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.activity_help_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from about through whatsapp; if faq and whatsapp are both
    // missing, the error names faq, because the search ends at the first miss.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.live_chat;
      TextView liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.returns_policy;
      TextView returnsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (returnsPolicy == null) {
        break missingId;
      }

      id = R.id.send_email;
      TextView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.shipping_policy;
      TextView shippingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (shippingPolicy == null) {
        break missingId;
      }

      id = R.id.store_locator;
      TextView storeLocator = ViewBindings.findChildViewById(rootView, id);
      if (storeLocator == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // The toolbar is looked up among the text views in field order, so it is checked before
      // whatsapp.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // This is reached only when every lookup has found its view, so none of the public fields is
      // null.
      return new ActivityHelpChatBinding((LinearLayout) rootView, about, contactText, contactUs,
          faq, liveChat, privacyPolicy, returnsPolicy, sendEmail, shippingPolicy, storeLocator,
          termsOfService, toolbar, whatsapp);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
