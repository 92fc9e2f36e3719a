/*
 * Shows the image strings passed in the intent as swipeable pager pages, with a page indicator
 * kept in step with the selected page and a close button that finishes the screen. onCreate copies
 * the EXTRAS_IMAGES extra into imagesList. It then gives the list to ZoomableImagesAdapter for the
 * pager, while the indicator adapter receives only the count.
 */
package com.brinovio.shopprr.view.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.brinovio.shopprr.databinding.ActivityZoomableImagesBinding
import com.brinovio.shopprr.util.ViewPagerIndicatorAdapter

class ZoomableImagesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityZoomableImagesBinding
    private val imagesList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomableImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Check if the intent has the extra containing the list of images
        if (intent.hasExtra(EXTRAS_IMAGES)) {
            val receivedImagesList = intent.getStringArrayListExtra(EXTRAS_IMAGES)
            receivedImagesList?.let { imagesList.addAll(it) }
        }

        // Set up the ViewPager and its page indicator with the images list
        if(imagesList.isNotEmpty()) {
            val adapter = ViewPagerIndicatorAdapter(imagesList.size)
            binding.indicatorRv.adapter = adapter
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each swipe moves the indicator highlight to the new page index; swiping to
                    // the third image calls selectItem(2).
                    adapter.selectItem(position)
                }
            })

            val imageAdapter = ZoomableImagesAdapter(imagesList, this)
            binding.viewPager.adapter = imageAdapter
        }

        binding.closeBtn.setOnClickListener { finish() }
    }

    companion object {
        const val EXTRAS_IMAGES = "extra_images"
    }
}
