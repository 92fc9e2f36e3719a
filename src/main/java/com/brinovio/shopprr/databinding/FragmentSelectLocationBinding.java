/*
 * Holds typed references to the 11 required views of the fragment_select_location layout, under a
 * ConstraintLayout root. Both inflate methods end in bind, which looks up each child id in a fixed
 * order and throws at the first one that is missing. The private constructor sets every reference
 * once, so an instance always refers to one complete, already validated view tree.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class FragmentSelectLocationBinding implements ViewBinding {
/**
 * Exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
 */
@NonNull
private final ConstraintLayout rootView;
/**
 * A Guideline is itself a View in the tree, so it is looked up and checked like the others, and a
 * layout without it makes bind fail.
 */
@NonNull
public final Guideline guideline2;
@NonNull
public final LinearLayout noLocations;
@NonNull
public final FrameLayout placeSuggestionsParent;
@NonNull
public final RecyclerView placeSuggestionsRecyclerView;
/**
 * Three separate ProgressBar references with distinct ids. Each one must be present for bind to
 * succeed.
 */
@NonNull
public final ProgressBar progressBar;
@NonNull
public final ProgressBar progressBarCenter;
@NonNull
public final ProgressBar progressBarPagination;
@NonNull
public final EditText searchEditText;
@NonNull
public final AppCompatButton selectPickupDateTime;
@NonNull
public final RecyclerView storesRecyclerView;
@NonNull
public final TextView text;

/**
 * Reached only from bind, after each argument has passed its null check. The parameter order must
 * match that call, since three ProgressBar and two RecyclerView parameters sit side by side and a
 * swap would compile but bind the wrong views.
 */
private FragmentSelectLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
        @NonNull LinearLayout noLocations, @NonNull FrameLayout placeSuggestionsParent,
        @NonNull RecyclerView placeSuggestionsRecyclerView, @NonNull ProgressBar progressBar,
        @NonNull ProgressBar progressBarCenter, @NonNull ProgressBar progressBarPagination,
        @NonNull EditText searchEditText, @NonNull AppCompatButton selectPickupDateTime,
        @NonNull RecyclerView storesRecyclerView, @NonNull TextView text) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.noLocations = noLocations;
    this.placeSuggestionsParent = placeSuggestionsParent;
    this.placeSuggestionsRecyclerView = placeSuggestionsRecyclerView;
    this.progressBar = progressBar;
    this.progressBarCenter = progressBarCenter;
    this.progressBarPagination = progressBarPagination;
    this.searchEditText = searchEditText;
    this.selectPickupDateTime = selectPickupDateTime;
    this.storesRecyclerView = storesRecyclerView;
    this.text = text;
}

/**
 * Returns the same object bind received, typed as ConstraintLayout.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent, so the root tag's layout_ attributes are not applied, and the caller
 * must attach the returned root itself.
 */
@NonNull
public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // without attaching it. The attachment is done separately just below.
    View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Stops at the first missing id in declaration order. For example, if progress_bar_center is
 * absent, guideline2 through progressBar have already been found, id holds
 * R.id.progress_bar_center at the break, and the remaining four children are never searched.
 */
@NonNull
public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this block to the throw below. The success path returns
    // from inside the block.
    missingId: {
        id = R.id.guideline2;
        Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            break missingId;
        }

        id = R.id.no_locations;
        LinearLayout noLocations = ViewBindings.findChildViewById(rootView, id);
        if (noLocations == null) {
            break missingId;
        }

        id = R.id.placeSuggestionsParent;
        FrameLayout placeSuggestionsParent = ViewBindings.findChildViewById(rootView, id);
        if (placeSuggestionsParent == null) {
            break missingId;
        }

        id = R.id.placeSuggestionsRecyclerView;
        RecyclerView placeSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (placeSuggestionsRecyclerView == null) {
            break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.progress_bar_center;
        ProgressBar progressBarCenter = ViewBindings.findChildViewById(rootView, id);
        if (progressBarCenter == null) {
            break missingId;
        }

        id = R.id.progress_bar_pagination;
        ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
        if (progressBarPagination == null) {
            break missingId;
        }

        id = R.id.search_editText;
        EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
        if (searchEditText == null) {
            break missingId;
        }

        id = R.id.select_pickup_date_time;
        AppCompatButton selectPickupDateTime = ViewBindings.findChildViewById(rootView, id);
        if (selectPickupDateTime == null) {
            break missingId;
        }

        id = R.id.storesRecyclerView;
        RecyclerView storesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (storesRecyclerView == null) {
            break missingId;
        }

        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
        // 11 children exist.
        return new FragmentSelectLocationBinding((ConstraintLayout) rootView, guideline2, noLocations,
                placeSuggestionsParent, placeSuggestionsRecyclerView, progressBar, progressBarCenter,
                progressBarPagination, searchEditText, selectPickupDateTime, storesRecyclerView, text);
    }
    // Converts the last recorded id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
