/*
 * Gives typed access to the views of one your_rewards_item row: a LinearLayout root holding an
 * image, name and code text, copy and apply controls, and text for source, terms and usage.
 * inflate builds the layout and delegates to bind. bind resolves all eight children by ID in a
 * fixed order and throws, naming the first one it cannot find. A successful bind is the only way
 * to construct the class.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class YourRewardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyCode;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copyCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sourceDescription;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView usageInstructions;

  private YourRewardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyCode, @NonNull TextView code, @NonNull ImageView copyCode,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView sourceDescription,
      @NonNull TextView termsAndConditions, @NonNull TextView usageInstructions) {
    this.rootView = rootView;
    this.applyCode = applyCode;
    this.code = code;
    this.copyCode = copyCode;
    this.image = image;
    this.name = name;
    this.sourceDescription = sourceDescription;
    this.termsAndConditions = termsAndConditions;
    this.usageInstructions = usageInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot only decides whether the new row is added to parent afterwards. Passing false
    // here keeps the inflater returning the row itself, so bind searches inside it. A null parent
    // with attachToRoot true throws when addView is called.
    View root = inflater.inflate(R.layout.your_rewards_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourRewardsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so breaking out of the block leaves the ID that
    // failed. For example, a row without copy_code stops after apply_code and code succeed, and
    // the exception reports copy_code.
    missingId: {
      id = R.id.apply_code;
      AppCompatButton applyCode = ViewBindings.findChildViewById(rootView, id);
      if (applyCode == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy_code;
      ImageView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.source_description;
      TextView sourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (sourceDescription == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.usage_instructions;
      TextView usageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (usageInstructions == null) {
        break missingId;
      }

      // All eight views have been found at this point. The root cast fails for any root that is
      // not a LinearLayout.
      return new YourRewardsItemBinding((LinearLayout) rootView, applyCode, code, copyCode, image,
          name, sourceDescription, termsAndConditions, usageInstructions);
    }
    // Failure path only: the missing ID is converted to its resource name for the message, and the
    // error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
