/*
 * Wraps one Product as a list item shown with the horizontal product layout, and gives the list
 * id-based and content-based equality between items. Its view holder fills in the image, title and
 * formatted price, and sends taps on those three views to the list's click listener. The
 * add-to-cart button fetches the product and adds it through a RealProductViewModel, then plays a
 * button animation.
 */
package com.brinovio.shopprr.view.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.util.AnimateButtonKt;
import com.brinovio.shopprr.util.ImageLoader;
import com.brinovio.shopprr.util.UtilNumberFormat;
import com.brinovio.shopprr.view.base.ListItemViewHolder;
import com.brinovio.shopprr.view.base.ListItemViewModel;

final class ProductListItemViewModel extends ListItemViewModel<Product> {

    Context context;

    ProductListItemViewModel(final Product item, final Context context) {
        super(item, R.layout.product_list_item_horizontal);
        this.context = context;
    }

    @Override
    public ListItemViewHolder<Product, ListItemViewModel<Product>> createViewHolder(final ListItemViewHolder.OnClickListener onClickListener) {
        return new ItemViewHolder(onClickListener);
    }

    @Override
    public boolean equalsById(final ListItemViewModel other) {
        if (other instanceof ProductListItemViewModel) {
            Product item = ((ProductListItemViewModel) other).payload();
            return payload().equalsById(item);
        }
        return false;
    }

    @Override
    public boolean equalsByContent(final ListItemViewModel other) {
        if (other instanceof ProductListItemViewModel) {
            Product item = ((ProductListItemViewModel) other).payload();
            return payload().equals(item);
        }
        return false;
    }

    final class ItemViewHolder extends ListItemViewHolder<Product, ListItemViewModel<Product>> {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView titleView;

        @BindView(R.id.price)
        TextView priceView;

        @BindView(R.id.addToCart)
        AppCompatButton addToCart;



        ItemViewHolder(final OnClickListener onClickListener) {
            super(onClickListener);
        }

        @Override
        public void bindModel(final ListItemViewModel<Product> item, final int position) {
            super.bindModel(item, position);
            // A new RealProductViewModel is built on every bind, one per bound row, and the click
            // lambda below captures it.
            RealProductViewModel realProductViewModel = new RealProductViewModel(item.payload().id, context);
            ImageLoader.loadImage(context, item.payload().image, imageView);
            titleView.setText(item.payload().title);
            priceView.setText(UtilNumberFormat.getInstance().formatToCurrency(item.payload().price));
            // Each bind replaces the listener, so a recycled holder acts on the product it
            // currently shows.
            addToCart.setOnClickListener(view ->  {

                // The same captured item is used for both calls, with the fetch issued before the
                // add.
                realProductViewModel.fetchProduct(item.payload().id, context);
                realProductViewModel.addToCart(null,"");

                AnimateButtonKt.animateAddToCartButton(addToCart, context);

            });

        }

        /**
         * These ids match the three views the generated binding attaches click listeners to.
         */
        @OnClick({R.id.image, R.id.title, R.id.price})
        void onClick() {
            // Hands the holder's item model to the listener given at construction.
            onClickListener().onClick(itemModel());
        }
    }
}
