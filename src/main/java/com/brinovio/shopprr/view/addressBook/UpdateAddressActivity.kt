/*
 * Lets the user edit one saved address and optionally make it the default. onCreate parses the
 * address passed as JSON in the "address" extra, prefills the form, and wires two LiveData
 * observers from UpdateAddressViewModel. Tapping update collects the trimmed fields into an
 * UpdateAddressRequestBody and calls updateAddress. When that succeeds and the default box is
 * checked, setAddressAsDefault runs next, and its success closes the screen. The country field is
 * filled through a CountryBottomSheet, which reports the choice back through onButtonClick.
 */
package com.brinovio.shopprr.view.addressBook

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityUpdateAddressBinding
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.util.Status
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.r0adkll.slidr.Slidr
import com.shopify.buy3.GraphClient

class UpdateAddressActivity : AppCompatActivity(), CountryAdapter.OnCountryClick {

    /**
     * Obtained through ViewModelProviders with this activity as owner, so both LiveData streams
     * outlive configuration changes.
     */
    private lateinit var updateAddressViewModel: UpdateAddressViewModel
    private lateinit var binding:ActivityUpdateAddressBinding
    private lateinit var graphClient: GraphClient
    var gson: Gson = Gson()
    /**
     * Replaced by a new sheet on each tap of the country field.
     */
    var countryBottomSheet: CountryBottomSheet?= null
    /**
     * Read once in onCreate and sent with both the update call and the set-default call.
     */
    private lateinit var customerId: String

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Slidr.attach(this);
        updateAddressViewModel = ViewModelProviders.of(this).get(UpdateAddressViewModel::class.java)
        // A customer id must already be stored in preferences, or this line throws before the
        // screen is built.
        customerId = PreferenceKeeper.getInstance()?.customerId!!
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(R.string.edit_address)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        graphClient = GraphClientHelper.getGraphClient(this)
        val addressString: String? = intent.getStringExtra("address")
        // The parsed address supplies the prefilled values and the id of the address that the
        // update targets.
        val addressData: AddressesResponse.Address = gson.fromJson(addressString,AddressesResponse.Address::class.java)

        initUi(addressData)

        val updateAddressLiveData = updateAddressViewModel.updateAddressLiveData
        // Observed with this activity as lifecycle owner, so callbacks stop once it is destroyed.
        updateAddressLiveData.observe(this) { resource  ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The checkbox is read when the update succeeds, not when update was tapped.
                    // The default call uses the id from the response, and the progress state stays
                    // on until that second call resolves.
                    if(binding.setDefault.isChecked) {
                        setDefaultAddress(resource.data?.id!!.toString(), customerId)
                    } else {
                        Snackbar.make(binding.root, "Successfully updated", Snackbar.LENGTH_SHORT)
                            .show()
                        hideProgressBar()
                        finish()
                    }
                }
                Status.LOADING -> {
                    showProgressBar()
                }
                // The screen stays open and the inputs are re-enabled, so the user can retry.
                Status.ERROR -> {
                    Snackbar.make(
                        binding.root,
                        resource.error?.message!!,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    hideProgressBar()
                }
            }
        }

        val defaultAddressLiveData = updateAddressViewModel.defaultAddressLiveData
        defaultAddressLiveData.observe(this) { resource  ->
            when (resource.status) {
                // Reached only through the chained default call, so both steps have succeeded
                // before the screen closes.
                Status.SUCCESS -> {
                    Snackbar.make(binding.root, "Successfully updated", Snackbar.LENGTH_SHORT)
                        .show()
                    hideProgressBar()
                    finish()
                }
                Status.LOADING -> {
                    showProgressBar()
                }
                Status.ERROR -> {
                    Snackbar.make(
                        binding.root,
                        resource.error?.message!!,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    hideProgressBar()
                    binding.progressBarLayout.visibility = View.GONE
                }
            }
        }

        binding.updateAddress.setOnClickListener{
            // Hides the update button and disables every input before the request, so it cannot be
            // resubmitted while in flight.
            showProgressBar()
            // Trimming drops leading and trailing characters up to and including space, including
            // tabs and newlines, so "  Paris\t" is sent as "Paris".
            val firstName = binding.firstName.text.toString().trim { it <= ' ' }
            val lastName = binding.lastName.text.toString().trim { it <= ' ' }
            val streetAddress = binding.streetAddress.text.toString().trim { it <= ' ' }
            val aptSuitOther = binding.aptSuitOther.text.toString().trim { it <= ' ' }
            val city = binding.city.text.toString().trim { it <= ' ' }
            val state = binding.state.text.toString().trim { it <= ' ' }
            val country = binding.country.text.toString().trim { it <= ' ' }
            val zipcode = binding.zipcode.text.toString().trim { it <= ' ' }
            val phone = binding.phoneNumber.text.toString().trim { it <= ' ' }
            // The original address id is passed through, so the existing entry is changed rather
            // than a new one created.
            updateUserAddress(customerId, firstName, lastName, streetAddress, aptSuitOther,
                city, state, country, zipcode, addressData.id!!, phone )
        }

        binding.country.setOnClickListener {
            showBottomSheet()
        }
    }

    private fun showBottomSheet() {
        // This activity is passed as the OnCountryClick listener, so the selected country returns
        // through onButtonClick.
        val BottomSheetFragment = CountryBottomSheet(this)
        countryBottomSheet = BottomSheetFragment
        countryBottomSheet?.show(
            supportFragmentManager,
            "CountryBottomSheet"
        )
    }

    private fun initUi(addressData: AddressesResponse.Address) {
        binding.firstName.setText(addressData.first_name)
        binding.lastName.setText(addressData.last_name)
        binding.streetAddress.setText(addressData.address1)
        binding.aptSuitOther.setText(addressData.address2)
        binding.city.setText(addressData.city)
        binding.state.setText(addressData.province)
        binding.country.setText(addressData.country)
        binding.zipcode.setText(addressData.zip)
        binding.phoneNumber.setText(addressData.phone)
        // The address must carry a non-null default flag, or this throws.
        binding.setDefault.isChecked = addressData.default!!
        // Hides the loading layout and shows the form once the fields are filled.
        binding.progressBarLayout.visibility = View.GONE
        binding.mainLayout.visibility = View.VISIBLE
    }

    private fun updateUserAddress(customerId: String, firstName: String, lastName: String, streetAddress: String,
                                  aptSuitOther: String?, city: String, state: String, country: String, zipcode: String, addressId : Long, phone: String) {

        // The address id goes both in the body and, as a string, in the view model call.
        val updateAddressRequestBody = UpdateAddressRequestBody(address = UpdateAddressRequestBody.Address(first_name = firstName,last_name = lastName, address1 = streetAddress, address2 =  aptSuitOther,
            city = city, province = state, country = country, zip = zipcode, id =  addressId, phone = phone ))

        updateAddressViewModel.updateAddress(customerId, addressId.toString(), updateAddressRequestBody)
    }

    private fun setDefaultAddress(addressId: String, customerId: String) {
        updateAddressViewModel.setAddressAsDefault(customerId, addressId)
    }

    /**
     * Shows only the inner progress bar, not progressBarLayout, and locks every input, including
     * the default checkbox.
     */
    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.updateAddress.visibility = View.GONE
        binding.firstName.isEnabled = false
        binding.lastName.isEnabled = false
        binding.streetAddress.isEnabled = false
        binding.aptSuitOther.isEnabled = false
        binding.city.isEnabled = false
        binding.state.isEnabled = false
        binding.country.isEnabled = false
        binding.zipcode.isEnabled = false
        binding.setDefault.isEnabled = false
        binding.phoneNumber.isEnabled = false
    }

    /**
     * Undoes showProgressBar, and also hides progressBarLayout in case it is still showing.
     */
    private fun hideProgressBar() {
        binding.progressBarLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.updateAddress.visibility = View.VISIBLE
        binding.firstName.isEnabled = true
        binding.lastName.isEnabled = true
        binding.streetAddress.isEnabled = true
        binding.aptSuitOther.isEnabled = true
        binding.city.isEnabled = true
        binding.state.isEnabled = true
        binding.country.isEnabled = true
        binding.zipcode.isEnabled = true
        binding.setDefault.isEnabled = true
        binding.phoneNumber.isEnabled = true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Called by the country bottom sheet. The chosen name is sent with the next update.
     */
    override fun onButtonClick(country: String) {
        binding.country.setText(country)
    }

}
