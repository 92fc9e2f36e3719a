/*
 * Hosts the blog list. It sets up the toolbar with the blogs title and an up arrow, builds a
 * BlogListViewModel through a custom factory, and binds it to the blogList view from the layout;
 * up navigation finishes the activity.
 */
package com.brinovio.shopprr.view.blogs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityBlogsBinding
import com.r0adkll.slidr.Slidr

class BlogsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlogsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBlogsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Slidr.attach(this)

        setSupportActionBar(binding.toolbar)
        // The layout's toolbar was installed as the action bar on the line before, so
        // supportActionBar is non-null here.
        supportActionBar!!.setTitle(R.string.blogs)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        initViewModels()
    }

    private fun initViewModels() {
        // This factory builds only BlogListViewModel and hands it the application context, which
        // outlives this activity as the view model does. Requesting any other class throws a
        // NullPointerException.
        val blogListViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The cast to T holds because the only non-throwing branch runs when modelClass is
            // BlogListViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    BlogListViewModel::class.java -> BlogListViewModel(applicationContext)
                    else -> null!!
                } as T
            }
        }).get(BlogListViewModel::class.java)
        // ViewModelProviders.of scopes the view model to this activity, so after a configuration
        // change the same instance is bound again without calling the factory.
        binding.blogList.bindViewModel(blogListViewModel)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
