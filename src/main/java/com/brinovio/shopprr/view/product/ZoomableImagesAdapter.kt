/*
 * Supplies the image pager with one page per string in images. Each page is inflated from
 * ZoomableImageItemBinding and filled by passing the string and the zoomable image view to
 * ImageLoader. The Context handed to ImageLoader is the one given at construction, not the parent
 * view's.
 */
package com.brinovio.shopprr.view.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ZoomableImageItemBinding
import com.brinovio.shopprr.util.ImageLoader

class ZoomableImagesAdapter(
    private val images: List<String>,
    private val context: Context
) : RecyclerView.Adapter<ZoomableImagesAdapter.ZoomableImageVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoomableImageVH {
        val binding = ZoomableImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ZoomableImageVH(binding)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ZoomableImageVH, position: Int) {
        holder.bind(images[position])
    }

    /**
     * Declared inner so that bind can reach the adapter's context field.
     */
    inner class ZoomableImageVH(private val binding: ZoomableImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String) = with(binding) {
            ImageLoader.loadImage(context, image, zoomableImageView)
        }
    }
}
