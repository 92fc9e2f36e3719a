// The start command (README "Start"): runs the stand-in servers and the app as its host does, under Robolectric from
// the launcher SplashActivity through the manifest's Application, and prints each screen it reaches with its visible
// texts. It asserts nothing.
package com.brinovio.shopprr.server

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinovio.shopprr.view.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        StandIns.start()
        try {
            var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            var screens = 0
            while (intent != null && screens++ < 8) {
                val name = intent.component!!.className
                val activity = try {
                    Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
                } catch (e: Throwable) {
                    println("== $name could not start: $e")
                    break
                }
                val shadow = shadowOf(activity)
                val end = System.currentTimeMillis() + 10_000
                while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                println("== ${activity.javaClass.simpleName}")
                texts(activity.window.decorView).forEach { println("   $it") }
                intent = shadow.nextStartedActivity
            }
        } finally {
            StandIns.stop()
        }
    }

    /** The texts of the shown TextViews (and so Buttons) under [view], in layout order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { "${view.javaClass.simpleName}: $it" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
