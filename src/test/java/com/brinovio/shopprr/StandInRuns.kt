package com.brinovio.shopprr

import android.content.Intent
import android.os.Looper
import com.brinovio.shopprr.view.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the app's screens against the stand-in servers: the boot through SplashActivity, and idling the main looper. */
object StandInRuns {
    /** Starts the splash screen and idles the main looper until it starts the next screen. */
    fun boot(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)): Intent {
        val splash = shadowOf(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get())
        idleUntil { splash.peekNextStartedActivity() != null }
        return splash.nextStartedActivity ?: throw AssertionError("no screen started")
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
