/*
 * Builds a list of store locations from the cached app-main data and switches the app to the store
 * the user picks. Each entry of expansionStores becomes a styled radio button whose id is its list
 * index and whose tag holds the store URL. Picking a button wipes saved preferences, stores the
 * chosen URL as shopUrl and restarts from SplashActivity in a fresh task. If loading fails, the
 * group stays empty.
 */
package com.brinovio.shopprr.view.locationSelector

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityLocationSelectorBinding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.view.splash.SplashActivity

class LocationSelectorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocationSelectorBinding

    companion object {
        /**
         * Intent extra key, set to true on the splash intent when a location was chosen on this
         * screen.
         */
        const val IS_FROM_LOCATION_SELECTOR = "is_from_location_selector"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            title = "Select Your Location"
        }

        // The buttons and their listener are created only inside the success callback, and a null
        // expansionStores list yields no buttons.
        RoomAppMainUseCase(this).getAppMain(
            { appMainBaseResponse ->
                for (storeResponse in appMainBaseResponse.data.expansionStores.orEmpty().withIndex()) {

                    val contextThemeWrapper =
                        ContextThemeWrapper(this, R.style.FilterRadioButtonStyle)
                    val radioButton = RadioButton(contextThemeWrapper)

                    radioButton.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // The index doubles as the view id, so the checkedId passed to the listener
                    // finds this exact button in the group.
                    radioButton.id = storeResponse.index

                    radioButton.tag = storeResponse.value?.storeUrl

                    radioButton.text = storeResponse.value?.location

                    radioButton.background = resources.getDrawable(R.drawable.location_selector_bg)

                    radioButton.buttonDrawable =
                        ContextCompat.getDrawable(this, android.R.color.transparent)

                    val params: RadioGroup.LayoutParams =
                        RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(25, 10, 25, 10)

                    radioButton.layoutParams = params

                    binding.locationsRadioGroup.addView(radioButton)
                }

                binding.locationsRadioGroup.setOnCheckedChangeListener { group, checkedId ->

                    val radioButton = group.findViewById<RadioButton>(checkedId)!!

                    // Clearing must come before the shopUrl write, or the newly chosen URL would
                    // be erased along with the old store's data.
                    PreferenceKeeper.instance?.clearData()

                    PreferenceKeeper.instance?.shopUrl = radioButton.tag.toString()

                    val intent = Intent(this@LocationSelectorActivity, SplashActivity::class.java)
                    // Assigning flags replaces any set before. With the NEW_TASK flag added below,
                    // CLEAR_TASK removes every activity of the old task, including this one, so
                    // the app restarts against the new store.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(IS_FROM_LOCATION_SELECTOR, true)
                    startActivity(intent)
                    finish()
                }
            },
            {
                // loading errors are ignored
            }
        )
    }
}
