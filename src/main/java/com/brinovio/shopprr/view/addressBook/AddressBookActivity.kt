/*
 * Shows the stored customer's addresses. On every resume it asks AddressesViewModel to load them.
 * The observer switches between the progress bar, the error text and the RecyclerView according to
 * the Resource status, and builds a new AddressesAdapter on success. The add button opens
 * AddAddressActivity; because loading runs in onResume, the list reloads on return.
 */
package com.brinovio.shopprr.view.addressBook

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityAddressBookBinding
import com.brinovio.shopprr.util.Status
import com.r0adkll.slidr.Slidr

class AddressBookActivity : AppCompatActivity() {
    private lateinit var addressesViewModel: AddressesViewModel
    private lateinit var binding: ActivityAddressBookBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ViewModel is scoped to this activity, so it and its LiveData survive configuration
        // changes.
        addressesViewModel = ViewModelProviders.of(this).get(AddressesViewModel::class.java)
        Slidr.attach(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(R.string.address_book)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.addNewAddress.setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }
        // This activity is the lifecycle owner, so updates are delivered only while the activity
        // is started.
        addressesViewModel.addressesLiveData.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.addressesRv.visibility = View.GONE
                    binding.errorText.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.errorText.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.addressesRv.visibility = View.GONE
                }
                // The ViewModel turns an empty list into ERROR, so data here holds at least one
                // address.
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.addressesRv.visibility = View.VISIBLE
                    binding.addressesRv.adapter = AddressesAdapter(it.data!!, this)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val preferenceKeeper = PreferenceKeeper.getInstance()
        val customerId = preferenceKeeper?.customerId
        // A customer id must already be stored. Each resume sends a new request, and its LOADING
        // state hides the current list until the request finishes.
        addressesViewModel.getAddresses(customerId!!)
    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
