/*
 * Shows the entry screen that sends the user to sign-up, sign-in or the home screen as a guest.
 * After inflating the layout, it loads the stored app configuration and uses its feature flags to
 * choose between the normal button row and a login-only block that shows the app icon. The click
 * handlers are attached after the configuration request is made. Each one starts the matching
 * activity, and the guest path also saves a guest token and closes this screen.
 */
package com.brinovio.shopprr.view.welcome

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.databinding.ActivityWelcomeBinding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import com.brinovio.shopprr.view.home.HomeActivity

class WelcomeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView, so every handler below can read the views
     * through it.
     */
    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //check whether signup is enable or not
        RoomAppMainUseCase(this).getAppMain({ appMain ->

            if (appMain.data.settings?.features?.signUpEnabled != true && appMain.data.settings?.features?.signinRequired == true) {
                // This branch runs only when sign-up is not explicitly true and sign-in is
                // explicitly required. For example, signUpEnabled null with signinRequired true
                // hides the row and shows only the login block.
                binding.linearLayout.visibility = View.GONE
                binding.justLoginBlock.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    this,
                    appMain.data.appTheme?.appIcon,
                    binding.appIconLogo
                )
            } else {
                // Otherwise only the sign-up button follows the flag; a missing flag counts as off.
                if (appMain.data.settings?.features?.signUpEnabled == true) {
                    binding.signUp.visibility = View.VISIBLE
                } else {
                    binding.signUp.visibility = View.GONE
                }
            }
        }, {})

        binding.signUp.setOnClickListener {
            startActivity(Intent(this@WelcomeActivity, SignUpActivity::class.java))
        }
        // Both signIn and signInBtn lead to the same SignInActivity.
        binding.signIn.setOnClickListener {
            startActivity(Intent(this@WelcomeActivity, SignInActivity::class.java))
        }
        binding.signInBtn.setOnClickListener {
            startActivity(Intent(this@WelcomeActivity, SignInActivity::class.java))
        }
        binding.guest.setOnClickListener {
            // The launch is only queued here, so the token below is saved before HomeActivity is
            // created.
            startActivity(Intent(this@WelcomeActivity, HomeActivity::class.java))

            // Store token in SharedPreferences
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("token", "Guest")
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply()

            // Closing this screen means Back from HomeActivity does not return to the welcome
            // screen.
            finish()
        }

    }

}
