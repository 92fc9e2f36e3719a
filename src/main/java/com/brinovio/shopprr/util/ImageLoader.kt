/*
 * Loads an image from a URI string or a resource id into an ImageView through Glide, showing the
 * placeholder drawable until it arrives.
 */
package com.brinovio.shopprr.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.brinovio.shopprr.R

object ImageLoader {

    @JvmStatic
    fun loadImage(
            context: Context,
            imageUri: String?,
            imageView: ImageView,
    ) {
        // Uses the application context, so the request follows the application's lifecycle rather
        // than a screen's.
        Glide.with(context.applicationContext)
                .load(imageUri)
                .placeholder(R.drawable.placeholder_image)
                .into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, resourceId: Int?, imageView: ImageView) {
        Glide.with(context.applicationContext)
                .load(resourceId)
                .placeholder(R.drawable.placeholder_image)
                .into(imageView)
    }
}
