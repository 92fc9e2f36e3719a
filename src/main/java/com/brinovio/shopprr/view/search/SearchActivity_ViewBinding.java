/*
 * Butter Knife binding for `SearchActivity`: it fills each `@BindView` field by looking up its id
 * under a source view, and `unbind` nulls those fields again. A binding can be unbound only once.
 */
package com.brinovio.shopprr.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.view.home.search.ProductListView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productListView'", ProductListView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.noResultFound = Utils.findRequiredViewAsType(source, R.id.noResultFound, "field 'noResultFound'", LinearLayout.class);
    target.shopNow = Utils.findRequiredViewAsType(source, R.id.shopNow, "field 'shopNow'", AppCompatButton.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second `unbind` throws, because `target` was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.productListView = null;
    target.search = null;
    target.text = null;
    target.noResultFound = null;
    target.shopNow = null;
    target.tvNoResult = null;
  }
}
