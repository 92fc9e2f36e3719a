// Stand-in for the slidr library (com.r0adkll.slidr): only the members this app calls.
package com.r0adkll.slidr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe to close: a strip along the left edge takes the drag; the screen follows the finger and
 * the activity finishes when let go past a third of the width, else it slides back.
 */
public final class Slidr {

    private Slidr() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attach(final Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final View content = decor.getChildAt(0);
        View edge = new View(activity);
        int width = (int) (24 * activity.getResources().getDisplayMetrics().density);
        decor.addView(edge, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        edge.setOnTouchListener(new View.OnTouchListener() {
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dx = Math.max(0, event.getRawX() - startX);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (content != null) content.setTranslationX(dx);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (dx > decor.getWidth() / 3f) {
                            activity.finish();
                            return true;
                        }
                        // fall through: not far enough, slide back
                    case MotionEvent.ACTION_CANCEL:
                        if (content != null) content.animate().translationX(0);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }
}
