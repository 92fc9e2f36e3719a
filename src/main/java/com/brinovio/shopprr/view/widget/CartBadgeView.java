/*
 * Badge that shows the total quantity of items in the cart. Each time it is attached to a window,
 * it asks `CartUseCase` for the quantity and updates `countView`. A zero count hides the number,
 * and a failed lookup is treated as zero.
 */
package com.brinovio.shopprr.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.view.cart.CartUseCase;

import kotlin.Unit;

import timber.log.Timber;

public final class CartBadgeView extends FrameLayout {

    /**
     * {@link CartUseCase} is used to get the total quantity of the cart items.
     */
    private CartUseCase cartUseCase;

    /**
     * Text view that displays the total quantity of the cart items.
     */
    @BindView(R.id.count)
    TextView countView;

    /**
     * Each constructor creates its own `CartUseCase` from the context, so the badge has one
     * whether it is built in code or inflated from XML.
     */
    public CartBadgeView(final Context context) {
        super(context);
        cartUseCase = new CartUseCase(getContext());
    }

    public CartBadgeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        cartUseCase = new CartUseCase(getContext());
    }

    public CartBadgeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cartUseCase = new CartUseCase(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation fills `countView` before `onAttachedToWindow` can write to it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // For example, a quantity of 3 shows a visible "3", while an error logs the throwable and
        // calls `onCartUpdate(0)`, which hides the count.
        cartUseCase.getQuantity(integer -> {
            Timber.tag("CartBadge").d(integer.toString());
            onCartUpdate(integer);
            return Unit.INSTANCE;
        }, throwable -> {
            Timber.tag("CartBadge").d(throwable);
            onCartUpdate(0);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void onCartUpdate(final int totalQuantity) {
        // `INVISIBLE` keeps the count's layout space when the total is zero; the text is set in
        // every case.
        countView.setVisibility(totalQuantity == 0 ? View.INVISIBLE : View.VISIBLE);
        countView.setText(String.valueOf(totalQuantity));
    }

}
