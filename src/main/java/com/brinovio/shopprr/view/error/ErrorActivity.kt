/*
 * Shows a fallback screen whose retry button restarts the app from the splash screen. It does so
 * in a fresh task, so no earlier screens remain behind it.
 */
package com.brinovio.shopprr.view.error

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.databinding.ActivityErrorBinding
import com.brinovio.shopprr.view.splash.SplashActivity

class ErrorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.retry.setOnClickListener {
            val intent = Intent(this, SplashActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK empties the existing task, so SplashActivity
                // becomes its only screen. The extra CLEAR_TOP is added on top of both flags.
                // finish() then closes this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }
}
