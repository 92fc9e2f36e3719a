/*
 * Binds each onboarding entry to a full pager page that shows its image, title and description. A
 * positive scale replaces the image's constraint dimension ratio with the result of
 * getAspectRatio.
 */
package com.brinovio.shopprr.view.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.OnboardingLayoutBinding
import com.brinovio.shopprr.room.appMain.OnBoarding
import com.brinovio.shopprr.util.getAspectRatio
import com.brinovio.shopprr.util.ImageLoader

class ViewPagerAdapter(private val context: Context, private val onBoardingList: List<OnBoarding>) :
    RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: OnboardingLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onBoarding: OnBoarding) {
            ImageLoader.loadImage(context, onBoarding.imageSrc, binding.image)
            onBoarding.scale
            // A scale of 0.0 or less leaves the image's dimension ratio as it already is.
            if (onBoarding.scale > 0.0) {
                // The cast needs the image to be a child of a ConstraintLayout, and the ratio is
                // changed in place on the image's existing params object.
                val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = getAspectRatio(onBoarding.scale.toFloat())
            }
            binding.title.text = onBoarding.title
            binding.description.text = onBoarding.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OnboardingLayoutBinding
                .inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Page n shows onBoardingList[n], so the pager follows the order of the list.
        holder.bind(onBoardingList[position])
    }

    override fun getItemCount() = onBoardingList.size
}
