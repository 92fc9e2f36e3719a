/*
 * Displays an HTML description from the launching intent, with the product title in the action
 * bar, on a screen that can be closed by sliding. The view binding is inflated and set first,
 * because displayHtml and the toolbar setup both read views from it.
 */
package com.brinovio.shopprr.view.product

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import butterknife.ButterKnife
import com.brinovio.shopprr.databinding.ActivityDescriptionBinding
import com.brinovio.shopprr.util.ImageGetter
import com.r0adkll.slidr.Slidr

class DescriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ButterKnife.bind(this)
        Slidr.attach(this)

        val description = intent.getStringExtra("description")
        val productTitle = intent.getStringExtra("productTitle")

        // The "description" extra must be present; if it is missing, this line throws before the
        // toolbar is set up.
        displayHtml(description!!)

        setSupportActionBar(binding.toolbar)

        val ab = supportActionBar
        if (ab != null) {
            title = productTitle
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun displayHtml(html: String) {
        val description = binding.description
        val result = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(this.resources, description, this), null)
        // Without LinkMovementMethod, links in the rendered text would show but not respond to
        // taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = result
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
