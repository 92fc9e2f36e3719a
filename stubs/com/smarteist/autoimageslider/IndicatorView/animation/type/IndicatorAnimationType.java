// Stand-in for the autoimageslider library (com.smarteist.autoimageslider): only the members this app calls.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the page indicator moves; WORM slides the selected dot along with the page. */
public enum IndicatorAnimationType {
    WORM
}
