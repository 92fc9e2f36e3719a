package com.brinovio.shopprr.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager without predictive item animations, so lists whose adapter is replaced or
 * notified while a layout is pending don't fail RecyclerView's consistency check.
 */
class LinearLayoutManagerWrapper : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
