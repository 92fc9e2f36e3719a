package com.brinovio.shopprr.room

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Disposes this never-ending Room observation when [context], a screen, is destroyed, so a closed
 * screen's callbacks stop with it. Any other context keeps it for the process.
 */
internal fun Disposable.releaseWith(context: Context) {
    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dispose()
    })
}
