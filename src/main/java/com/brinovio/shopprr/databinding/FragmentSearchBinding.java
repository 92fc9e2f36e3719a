/*
 * Holds typed references to the 14 required views of the fragment_search layout, under a
 * RelativeLayout root. Both inflate methods end in bind, which is also the entry point for a view
 * that is already inflated. bind finds each child by id in a fixed order and throws at the first
 * one missing, naming its id. The references are final and set once in the private constructor, so
 * each instance is tied to one view tree.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class FragmentSearchBinding implements ViewBinding {
/**
 * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
 * type.
 */
@NonNull
private final RelativeLayout rootView;
@NonNull
public final ImageView barcodeBtn;
@NonNull
public final LinearLayout beforeSearchPage;
@NonNull
public final LinearLayout browseLayout;
@NonNull
public final RecyclerView browseRecyclerView;
@NonNull
public final TextView browseTitle;
@NonNull
public final TextView clearRecentSearch;
@NonNull
public final LinearLayout clearSearch;
@NonNull
public final NestedScrollView nestedScrollViewBeforeSearch;
@NonNull
public final LinearLayout recentSearchContainer;
@NonNull
public final FrameLayout resultFragment;
/**
 * Typed as the platform android.widget.SearchView, so the view with this id in the layout must be
 * that class or a subclass of it.
 */
@NonNull
public final SearchView search;
@NonNull
public final RecyclerView searchRecyclerview;
@NonNull
public final ConstraintLayout searchViewLayout;
@NonNull
public final LinearLayout seeAll;

/**
 * Called only from bind, after every argument has passed its null check. The order must match the
 * call in bind, because several neighbours share a type (five LinearLayout, two RecyclerView and
 * two TextView), and a swap would compile but bind the wrong views.
 */
private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barcodeBtn,
        @NonNull LinearLayout beforeSearchPage, @NonNull LinearLayout browseLayout,
        @NonNull RecyclerView browseRecyclerView, @NonNull TextView browseTitle,
        @NonNull TextView clearRecentSearch, @NonNull LinearLayout clearSearch,
        @NonNull NestedScrollView nestedScrollViewBeforeSearch, @NonNull LinearLayout recentSearchContainer,
        @NonNull FrameLayout resultFragment, @NonNull SearchView search,
        @NonNull RecyclerView searchRecyclerview, @NonNull ConstraintLayout searchViewLayout,
        @NonNull LinearLayout seeAll) {
    this.rootView = rootView;
    this.barcodeBtn = barcodeBtn;
    this.beforeSearchPage = beforeSearchPage;
    this.browseLayout = browseLayout;
    this.browseRecyclerView = browseRecyclerView;
    this.browseTitle = browseTitle;
    this.clearRecentSearch = clearRecentSearch;
    this.clearSearch = clearSearch;
    this.nestedScrollViewBeforeSearch = nestedScrollViewBeforeSearch;
    this.recentSearchContainer = recentSearchContainer;
    this.resultFragment = resultFragment;
    this.search = search;
    this.searchRecyclerview = searchRecyclerview;
    this.searchViewLayout = searchViewLayout;
    this.seeAll = seeAll;
}

/**
 * Returns the same root object bind received, typed as RelativeLayout.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent, so the layout_ attributes on the root tag are dropped, and the caller
 * must attach the returned root itself.
 */
@NonNull
public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The parent supplies only LayoutParams here. Attachment is a separate addView call, so the
    // attached root and the bound root are the same object.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Lookups run in declaration order and stop at the first missing id. For example, if browse_layout
 * is absent, id holds R.id.browse_layout at the break, the message names it, and
 * browseRecyclerView and every later child are never searched.
 */
@NonNull
public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block. The only way to continue past it is through a
    // break, which leads to the throw below.
    missingId: {
        id = R.id.barcode_btn;
        ImageView barcodeBtn = ViewBindings.findChildViewById(rootView, id);
        if (barcodeBtn == null) {
            break missingId;
        }

        id = R.id.beforeSearchPage;
        LinearLayout beforeSearchPage = ViewBindings.findChildViewById(rootView, id);
        if (beforeSearchPage == null) {
            break missingId;
        }

        id = R.id.browse_layout;
        LinearLayout browseLayout = ViewBindings.findChildViewById(rootView, id);
        if (browseLayout == null) {
            break missingId;
        }

        id = R.id.browseRecyclerView;
        RecyclerView browseRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (browseRecyclerView == null) {
            break missingId;
        }

        id = R.id.browseTitle;
        TextView browseTitle = ViewBindings.findChildViewById(rootView, id);
        if (browseTitle == null) {
            break missingId;
        }

        id = R.id.clearRecentSearch;
        TextView clearRecentSearch = ViewBindings.findChildViewById(rootView, id);
        if (clearRecentSearch == null) {
            break missingId;
        }

        id = R.id.clearSearch;
        LinearLayout clearSearch = ViewBindings.findChildViewById(rootView, id);
        if (clearSearch == null) {
            break missingId;
        }

        id = R.id.nested_scroll_view_before_search;
        NestedScrollView nestedScrollViewBeforeSearch = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollViewBeforeSearch == null) {
            break missingId;
        }

        id = R.id.recentSearchContainer;
        LinearLayout recentSearchContainer = ViewBindings.findChildViewById(rootView, id);
        if (recentSearchContainer == null) {
            break missingId;
        }

        id = R.id.resultFragment;
        FrameLayout resultFragment = ViewBindings.findChildViewById(rootView, id);
        if (resultFragment == null) {
            break missingId;
        }

        id = R.id.search;
        // A view with this id that is not an android.widget.SearchView fails with
        // ClassCastException at this assignment, not with the missing-view message.
        SearchView search = ViewBindings.findChildViewById(rootView, id);
        if (search == null) {
            break missingId;
        }

        id = R.id.searchRecyclerview;
        RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (searchRecyclerview == null) {
            break missingId;
        }

        id = R.id.searchViewLayout;
        ConstraintLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchViewLayout == null) {
            break missingId;
        }

        id = R.id.seeAll;
        LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
        if (seeAll == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's root is not a RelativeLayout, even when all 14
        // children were found.
        return new FragmentSearchBinding((RelativeLayout) rootView, barcodeBtn, beforeSearchPage,
                browseLayout, browseRecyclerView, browseTitle, clearRecentSearch, clearSearch,
                nestedScrollViewBeforeSearch, recentSearchContainer, resultFragment, search,
                searchRecyclerview, searchViewLayout, seeAll);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // missing view. getResourceName throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
