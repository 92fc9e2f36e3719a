/*
 * Holds the inflated activity_zoomable_images tree, whose root is a FrameLayout, and references to
 * a close image, an indicator list and a ViewPager2. Both inflate methods inflate the layout and
 * then call bind. bind resolves the three children in order and throws, naming the first missing
 * id, instead of building a partial binding.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_zoomable_images layout.
 */
public final class ActivityZoomableImagesBinding implements ViewBinding {
  /**
   * A FrameLayout here rather than a LinearLayout. bind casts the root to this type, so any other
   * root throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityZoomableImagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView indicatorRv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.indicatorRv = indicatorRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomableImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, because no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomableImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, not the parent; the parent only
    // sizes layout parameters. Attaching happens below, and it fails with NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_zoomable_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomableImagesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. If close_btn is found but indicator_rv is not, the break
    // leaves id as R.id.indicator_rv, and view_pager is never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicator_rv;
      RecyclerView indicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three views were found.
      return new ActivityZoomableImagesBinding((FrameLayout) rootView, closeBtn, indicatorRv,
          viewPager);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
