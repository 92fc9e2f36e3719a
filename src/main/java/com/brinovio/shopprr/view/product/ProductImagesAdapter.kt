/*
 * Serves SliderViewAdapter one full-size ImageView per image string and loads each page's image as
 * it is bound.
 */
package com.brinovio.shopprr.view.product

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.brinovio.shopprr.util.ImageLoader
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * One slider page per product image. A tap on any page runs onClick, which opens the zoomable
 * gallery.
 */
class ProductImagesAdapter(
    private val context: Context,
    private val images: List<String>,
    private val onClick: Runnable
) : SliderViewAdapter<ProductImagesAdapter.ImageVH>() {

    override fun getCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup): ImageVH {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_CENTER scales the whole image to fit the page without cropping.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageVH(imageView)
    }

    override fun onBindViewHolder(viewHolder: ImageVH, position: Int) {
        ImageLoader.loadImage(context, images[position], viewHolder.imageView)
        // The same onClick runs for every page and gets no position, so it is not told which image
        // was tapped.
        viewHolder.imageView.setOnClickListener { onClick.run() }
    }

    class ImageVH(val imageView: ImageView) : SliderViewAdapter.ViewHolder(imageView)
}
