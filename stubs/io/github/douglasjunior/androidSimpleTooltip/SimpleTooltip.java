// Stand-in for the android-simple-tooltip library (io.github.douglasjunior.androidSimpleTooltip): only the members this app calls.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The text in a PopupWindow below (Gravity.BOTTOM) or above (Gravity.TOP) the anchor, with an arrow
 * pointing at it; a touch outside dismisses it. Without a transparent overlay the screen behind is dimmed.
 */
public class SimpleTooltip {

    private final Builder builder;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(builder.backgroundColor);
        textView.setPadding(pad, pad, pad, pad);

        // Every gravity but Gravity.TOP, START and END included, puts the tooltip below the anchor
        // with the arrow pointing up, whereas the library can also place it to the anchor's side.
        final boolean up = builder.gravity != Gravity.TOP;
        final int arrowColor = builder.arrowColor;
        View arrow = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                int w = getWidth(), h = getHeight();
                Path path = new Path();
                path.moveTo(w / 2f, up ? 0 : h);
                path.lineTo(w, up ? h : 0);
                path.lineTo(0, up ? h : 0);
                path.close();
                paint.setColor(arrowColor);
                canvas.drawPath(path, paint);
            }
        };
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(2 * pad, pad);
        arrowParams.leftMargin = Math.max(0, builder.anchorView.getWidth() / 2 - pad);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (up) content.addView(arrow, arrowParams);
        content.addView(textView);
        if (!up) content.addView(arrow, arrowParams);

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // animated gives only the dialog window's opening and closing animation here, while the
        // library's animated tooltip keeps moving back and forth for as long as it is shown.
        if (builder.animated) popup.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void show() {
        View anchor = builder.anchorView;
        if (builder.gravity == Gravity.TOP) {
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        } else {
            popup.showAsDropDown(anchor);
        }
        // With an overlay this stub dims the whole window behind, anchor included, while the
        // library draws its own overlay view that leaves the anchor uncovered and highlighted.
        if (!builder.transparentOverlay) {
            View root = popup.getContentView().getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.3f;
                ((WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private int arrowColor = Color.BLACK;
        private int backgroundColor = Color.BLACK;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
