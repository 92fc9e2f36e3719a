/*
 * Supplies drawables for images in HTML rendered into a TextView. getDrawable returns an empty
 * placeholder at once. A new thread then loads the image through Glide, sizes it to the screen,
 * places it inside the placeholder and re-sets the TextView's text on the UI thread so the layout
 * picks up the new bounds.
 */
package com.brinovio.shopprr.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide

class ImageGetter(
    private val res: Resources,
    private val htmlTextView: TextView,
    private val activity: Activity,
) : Html.ImageGetter {

    override fun getDrawable(url: String?): Drawable {
        val bitmapDrawablePlaceHolder = BitmapDrawablePlaceHolder(res, null)

        // download the image on a background thread and re-set the text so the TextView redraws once the image is loaded
        Thread {
            try {
                // get() blocks this worker thread until Glide delivers the bitmap at the requested
                // 100 by 100 size; any failure lands in the catch and leaves the placeholder
                // empty.
                val bitmap = Glide.with(activity.applicationContext).asBitmap().load(url).submit(100, 100).get()
                val drawable = BitmapDrawable(res, bitmap)
                val mWidth = getScreenWidth() - 150
                // Keeps the image's aspect ratio: on a 1080 px screen mWidth is 930, and a 100 by
                // 50 bitmap gives mHeight 465.
                val mHeight = (mWidth / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
                drawable.setBounds(10, 20, mWidth, mHeight)
                bitmapDrawablePlaceHolder.setDrawable(drawable)
                bitmapDrawablePlaceHolder.setBounds(10, 20, mWidth, mHeight)
                activity.runOnUiThread { this.htmlTextView.text = this.htmlTextView.text }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
        return bitmapDrawablePlaceHolder
    }

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Draws nothing until setDrawable is called, then passes drawing on to the loaded drawable.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
