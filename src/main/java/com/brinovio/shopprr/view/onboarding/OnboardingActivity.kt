/*
 * Runs the onboarding walkthrough. It stores a guest token, reads the pages and expansion stores
 * from intent extras, and pages through them with a ViewPager2 and a dot indicator. The
 * page-change callback is the only place that updates currentPage, the button text and the
 * selected dot, so swipes and the button stay in step. On the last page the button goes to the
 * location selector if there are expansion stores, and to the welcome screen otherwise.
 */
package com.brinovio.shopprr.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.brinovio.shopprr.databinding.ActivityOnboardingBinding
import com.brinovio.shopprr.room.appMain.ExpansionStore
import com.brinovio.shopprr.room.appMain.OnBoarding
import com.brinovio.shopprr.view.locationSelector.LocationSelectorActivity
import com.brinovio.shopprr.view.welcome.WelcomeActivity

class OnboardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private val onBoardingList = mutableListOf<OnBoarding>()
    private val expansionStores = mutableListOf<ExpansionStore>()
    /**
     * Follows the pager's position and is written only by onPageSelected.
     */
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Login as guest
        loginAsGuest()

        // If an extra is missing or its list is null, the list stays empty and nothing fails.
        if (intent.hasExtra(EXTRAS_ONBOARDING)) {
            onBoardingList.addAll(
                intent.getParcelableArrayListExtra<OnBoarding>(EXTRAS_ONBOARDING) ?: emptyList()
            )
        }
        if (intent.hasExtra(EXTRAS_STORE_EXPANSIONS)) {
            expansionStores.addAll(
                intent.getParcelableArrayListExtra<ExpansionStore>(EXTRAS_STORE_EXPANSIONS) ?: emptyList()
            )
        }

        // View pager to display each image & description
        viewPagerAdapter = ViewPagerAdapter(this, onBoardingList)
        // The number of dots is fixed from the list size at this point, after the extras have been
        // loaded.
        val indicatorAdapter = IndicatorAdapter(onBoardingList.size, this)
        binding.dots.adapter = indicatorAdapter
        // The first entry's button text is shown only when the list has one.
        if (onBoardingList.isNotEmpty()) addButtonText(0)
        binding.run {
            viewPager.adapter = viewPagerAdapter
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    addButtonText(position)
                    indicatorAdapter.selectItem(position)
                }
            })
            button.setOnClickListener {
                // With three pages, pages 0 and 1 move forward; on page 2 the check 2 < 2 is
                // false, so the next screen is launched. An empty list launches at once, since 0 <
                // -1 is false.
                if (currentPage < onBoardingList.size-1) {

                    viewPager.currentItem = currentPage + 1

                } else {
                    // This is the last item
                    // Launch next activity
                    if (expansionStores.isNotEmpty()) {
                        startActivity(Intent(this@OnboardingActivity, LocationSelectorActivity::class.java))
                        // Finishing keeps onboarding off the back stack.
                        finish()
                    } else {
                        startActivity(Intent(this@OnboardingActivity, WelcomeActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    private fun loginAsGuest() {
        // Writes "Guest" under the key "token" in the private TokenPref preferences; apply() saves
        // it asynchronously.
        val pref = getSharedPreferences("TokenPref", MODE_PRIVATE)
        pref.edit().apply {
            putString("token", "Guest")
            apply()
        }
    }

    /**
     * The position must be a valid index into onBoardingList.
     */
    private fun addButtonText(position: Int) {
        binding.button.text = onBoardingList[position].buttonText
    }
}
