/*
 * Builds a help and support screen from settings stored by RoomAppMainUseCase. Once getAppMain
 * delivers the stored data, each store link and support contact is checked, and its button is
 * shown and wired only when the value is non-empty. Taps open a custom tab for web links, the
 * dialer for the phone number, a WhatsApp URL, or an email app chooser. If loading fails, the
 * empty failure callback changes nothing, so every button keeps the visibility the layout gives
 * it. The screen is closed by a swipe through Slidr or by the toolbar's up arrow.
 */
package com.brinovio.shopprr.view.helpchat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityHelpChatBinding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.openCustomTab
import com.r0adkll.slidr.Slidr

class HelpChatActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHelpChatBinding
    /**
     * Created during construction with the activity itself as argument, so it already exists when
     * onCreate runs.
     */
    private val roomAppMainUseCase = RoomAppMainUseCase(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the user swipe the screen away, which finishes the activity like the up arrow does.
        Slidr.attach(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // Calls the activity's setTitle rather than one on the action bar. It runs only when
            // setSupportActionBar produced a non-null action bar.
            setTitle(R.string.help_chat)
            it.setDisplayHomeAsUpEnabled(true) //back button
        }

        // The first lambda receives the loaded data and the second receives failures. Because the
        // second is empty, a failed load leaves the screen without any link buttons being
        // revealed.
        roomAppMainUseCase.getAppMain({ appMain ->
            val settings = appMain.data.settings

            // A null settings object skips every check below, so no button is made visible.
            settings?.let { settingsInfo ->
                if(settingsInfo.storeLinks.faq.isNotEmpty()) {
                    binding.faq.visibility = View.VISIBLE
                    binding.faq.setOnClickListener{
                        // A new CustomTabsIntent is built on every tap rather than shared between
                        // buttons.
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.faq))
                    }
                }

                if(settingsInfo.storeLinks.storeLocator.isNotEmpty()) {
                    binding.storeLocator.visibility = View.VISIBLE
                    binding.storeLocator.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.storeLocator))
                    }
                }

                if(settingsInfo.storeLinks.shipping.isNotEmpty()) {
                    binding.shippingPolicy.visibility = View.VISIBLE
                    binding.shippingPolicy.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.shipping))
                    }
                }

                if(settingsInfo.storeLinks.returns.isNotEmpty()) {
                    binding.returnsPolicy.visibility = View.VISIBLE
                    binding.returnsPolicy.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.returns))
                    }
                }

                if(settingsInfo.storeLinks.privacy.isNotEmpty()) {
                    binding.privacyPolicy.visibility = View.VISIBLE
                    binding.privacyPolicy.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.privacy))
                    }
                }

                if(settingsInfo.storeLinks.termsOfService.isNotEmpty()) {
                    binding.termsOfService.visibility = View.VISIBLE
                    binding.termsOfService.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.termsOfService))
                    }
                }

                if(settingsInfo.storeLinks.about.isNotEmpty()) {
                    binding.about.visibility = View.VISIBLE
                    binding.about.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.storeLinks.about))
                    }
                }

                if(settingsInfo.support.helpChat.isNotEmpty()) {
                    // The contact heading is shown by any of the four support entries. Setting it
                    // visible several times has no further effect, so one non-empty entry is
                    // enough to show it.
                    binding.contactText.visibility = View.VISIBLE
                    binding.liveChat.visibility = View.VISIBLE
                    binding.liveChat.setOnClickListener{
                        val builder = CustomTabsIntent.Builder().build()
                        openCustomTab(this, builder, Uri.parse(settingsInfo.support.helpChat))
                    }
                }

                if(settingsInfo.support.contactNo.isNotEmpty()) {
                    binding.contactText.visibility = View.VISIBLE
                    binding.contactUs.visibility = View.VISIBLE
                    binding.contactUs.setOnClickListener{
                        // ACTION_DIAL only fills in the dialer. For example, contactNo "12345"
                        // becomes "tel:12345", and the user still has to press call.
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${settingsInfo.support.contactNo}")
                            )
                        )
                    }
                }

                if(settingsInfo.support.whatsAppNo.isNotEmpty()) {
                    binding.contactText.visibility = View.VISIBLE
                    binding.whatsapp.visibility = View.VISIBLE
                    binding.whatsapp.setOnClickListener{
                        // The stored number is placed directly into the query string. For example,
                        // "12345" gives ...send?phone=12345, and the resulting URL is opened by
                        // whichever app handles it through ACTION_VIEW.
                        val url = "https://api.whatsapp.com/send?phone=${settingsInfo.support.whatsAppNo}"
                        val i = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        startActivity(i)
                    }
                }

                if(settingsInfo.support.helpEmail.isNotEmpty()) {
                    binding.contactText.visibility = View.VISIBLE
                    binding.sendEmail.visibility = View.VISIBLE
                    binding.sendEmail.setOnClickListener{
                        // fromParts builds a mailto URI from the address. ACTION_SENDTO with that
                        // URI limits the handlers to apps that accept mailto, and the chooser has
                        // no title because null is passed.
                        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply { data =  Uri.fromParts("mailto", settingsInfo.support.helpEmail, null) }

                        startActivity(
                            Intent.createChooser(
                                selectorIntent,
                                null
                            )
                        )
                    }
                }
            }

        }, {

        })

    }

    /**
     * The toolbar's up arrow closes this screen, returning to whatever screen is below it.
     * Returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
