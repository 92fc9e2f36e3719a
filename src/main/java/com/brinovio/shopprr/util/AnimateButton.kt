/*
 * Gives buttons and views a short bounce animation, loaded from R.anim.bounce with a
 * MyBounceInterpolator attached. The wishlist and add-to-cart variants also change the widget's
 * look and then show a snackbar anchored to it. Add-to-cart switches the button to an "added"
 * style, and a one-shot java.util.Timer later hands the restore work to the main-thread Handler.
 */
package com.brinovio.shopprr.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import com.brinovio.shopprr.R

import java.util.Timer
import java.util.TimerTask

/**
 * Delay in milliseconds before the add-to-cart button reverts: 2000 means two seconds.
 */
private const val DELAY = 2000L

/**
 * Swaps the icon to the favorite drawable, bounces it, then shows the wishlist snackbar anchored
 * to the same icon.
 */
fun animateWishListButton(markWish: ImageView, context: Context) {
    ImageLoader.loadImage(context, R.drawable.favorite, markWish)
    val myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce)
    val interpolator = MyBounceInterpolator(0.1, 40.0)
    myAnim.interpolator = interpolator
    markWish.startAnimation(myAnim)
    val inflater = LayoutInflater.from(context)
    val view = markWish
    showWishlistSnackBar(view, inflater, context)
}

fun animateAddToCartButton(addToCartView: AppCompatButton, context: Context) {
    addToCartView.setText(R.string.added)
    addToCartView.setBackgroundResource(R.drawable.button_background_black)
    addToCartView.setTextColor(context.getColor(R.color.white))

    val myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce)
    val interpolator = MyBounceInterpolator(0.1, 20.0)
    myAnim.interpolator = interpolator
    addToCartView.startAnimation(myAnim)
    // Restore the button's default look after the delay, on the main thread
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            // The task runs only once, so cancelling here lets the Timer's background thread end.
            timer.cancel()
            // TimerTask.run executes on the Timer's own thread. Android views may only be changed
            // on the UI thread, so the restore is posted to a Handler on the main looper.
            val h2 = Handler(Looper.getMainLooper())
            val r2: Runnable = Runnable {
                addToCartView.text = context.getString(R.string.add_to_cart)
                addToCartView.setBackgroundResource(R.drawable.button_background_white_black_border)
                addToCartView.setTextColor(context.getColor(R.color.button_color))
            }
            h2.post(r2)
        }
    }, DELAY)
    val inflater = LayoutInflater.from(context)
    val view = addToCartView
    showAddToCartSnackBar(view, inflater, context)
}

fun animateView(view: View, context: Context) {
    val myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce)
    val interpolator = MyBounceInterpolator(0.1, 20.0)
    myAnim.interpolator = interpolator
    view.startAnimation(myAnim)
}

/**
 * Both top-level functions would compile to animateView(View, Context) on the JVM, because the
 * receiver becomes the first parameter. The distinct JVM name prevents that signature clash.
 */
@JvmName("animateViewOf")
fun View.animateView(context: Context) = animateView(this, context)
