/*
 * Shows banners as image rows. Each holder loads the banner image and, when the banner has a
 * scale, applies it as the image's constraint dimension ratio. On tap the holder passes the
 * banner's app action to doBlocksAppAction with the adapter's context, and that call decides what
 * the tap does.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.BannerListItemBinding
import com.brinovio.shopprr.room.appMain.Banner
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.doBlocksAppAction
import com.brinovio.shopprr.util.getAspectRatio

class BannerAdapter(private val context: Context, private val bannerList: List<Banner>) :
    RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            BannerListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val banner = bannerList[position]
        viewHolder.bind(banner)
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    inner class ViewHolder(private val binding: BannerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(banner: Banner) {
                ImageLoader.loadImage(context, banner.imageSrc, binding.image)
                // With no scale, the dimension ratio already present in the image's layout params
                // is left unchanged.
                banner.scale?.let {
                    val lp = binding.image.layoutParams as ConstraintLayout.LayoutParams
                    lp.dimensionRatio=it.toFloat().getAspectRatio()
                }
                // The listener is replaced on every bind, so a recycled holder always acts on the
                // banner it currently shows.
                binding.root.setOnClickListener {
                    banner.appAction.doBlocksAppAction(context)

                }
            }
    }
}
