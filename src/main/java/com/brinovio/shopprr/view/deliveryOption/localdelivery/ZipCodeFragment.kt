/*
 * Collects a zip code for local delivery and turns it into either a date-picker screen or an
 * activity result. Continue becomes usable once the field holds at least four characters; pressing
 * it stores the zip in SharedViewModel and starts two lookups in sequence through
 * DeliveryOptionUseCase. The first lookup finds a LocalDelivery for the zip, and the second
 * fetches its date-time options by that delivery's id. Depending on
 * CartActivity.shippingData.deliveryDatePickerEnabled, the results go to DeliveryDatePickFragment
 * or back to the calling activity. Every asynchronous callback checks _binding first, because the
 * view may already be destroyed when a response arrives.
 */
package com.brinovio.shopprr.view.deliveryOption.localdelivery

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentZipCodeBinding
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionUseCase
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar

/**
 * The LocalDelivery is stored under this key both in the bundle for the date picker and in the
 * result intent.
 */
const val EXTRAS_LOCAL_DELIVERY = "local_delivery"

class ZipCodeFragment : Fragment() {

    /**
     * Both lookups take a success callback, a failure callback, a key string and
     * CartActivity.data, in that order.
     */
    private val deliveryOptionUseCase: DeliveryOptionUseCase = DeliveryOptionUseCase()
    private var _binding: FragmentZipCodeBinding? = null
    /**
     * Throws IllegalStateException once onDestroyView has cleared _binding, so callbacks that may
     * run later must test _binding instead.
     */
    private val binding get() = checkNotNull(_binding)
    private var zipcode: String? = null
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * calendar and selectedTimeId arrive through the arguments and are forwarded to the date
     * picker only when calendar is non-null.
     */
    var calendar: Calendar? = null
    var selectedTimeId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentZipCodeBinding.inflate(inflater, container, false)
        val args = arguments
        if (args != null) {
            calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("calendar", Calendar::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("calendar") as Calendar
            }
            selectedTimeId = args.getInt("selected_time_id")
            zipcode = args.getString("zipcode")
        }
        zipcode?.let {
            binding.zipcodeEditText.setText(it)
            binding.continueButton.isEnabled = true
            binding.continueButton.background =
                requireContext().getDrawable(R.drawable.button_background_black)
        }
        // Each translated value overrides the layout text only when present; a missing value
        // leaves the layout default in place.
        CartActivity.shippingData?.translations?.delivery?.let {
            it.locationPlaceholder?.let { heading ->
                binding.headingTextView.text = heading
                binding.zipcodeEditText.hint = heading
            }
            it.note?.let { note ->
                binding.note.text = note
            }
        }
        binding.zipcodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Continue is only enabled once at least four characters were entered
                if (charSequence.length >= 4) {
                    // For example, typing "1234" enables the black button, and deleting back to
                    // "123" disables it and turns it grey.
                    binding.continueButton.isEnabled = true
                    binding.continueButton.background =
                        context!!.getDrawable(R.drawable.button_background_black)
                } else {
                    binding.continueButton.isEnabled = false
                    binding.continueButton.background =
                        context!!.getDrawable(R.drawable.button_background_grey)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // The zip is written to the view model before the lookup starts; the observer set in
        // onViewCreated then writes the same text back into the field.
        binding.continueButton.setOnClickListener {
            sharedViewModel.setSelectedZipcode(binding.zipcodeEditText.text.toString())
            findLocation()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        // Observe the zip code LiveData
        sharedViewModel.selectedZipcode.observe(viewLifecycleOwner) { zipCode ->
            zipCode?.let {
                binding.zipcodeEditText.setText(it) // Pre-fill EditText with zip code
            }
        }
    }

    private fun findLocation() {
        // Continue is hidden while a request is pending so it cannot be sent twice. On success
        // without an error, the spinner stays up until the second lookup finishes.
        binding.continueButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        deliveryOptionUseCase.getZipLocalDelivery(
            { localDelvery: LocalDelivery ->
                if (_binding == null) return@getZipLocalDelivery
                // A response that carries an error restores the button and shows a message instead
                // of moving on.
                if (localDelvery.error != null) {
                    Snackbar.make(binding.root, "No Location Found", Snackbar.LENGTH_LONG).show()
                    binding.progressBar.visibility = View.GONE
                    binding.continueButton.visibility = View.VISIBLE
                } else {
                    goToDeliveryDateTimePick(localDelvery)
                }
            }, {
                if (_binding == null) return@getZipLocalDelivery
                binding.continueButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            },
            binding.zipcodeEditText.text.toString(),
            CartActivity.data
        )
    }


    private fun goToDeliveryDateTimePick(localDelivery: LocalDelivery) {
        deliveryOptionUseCase.getSelectedZipLocalDelivery(
            { localDeliveryDateTimes: LocalDeliveryDateTime ->
                if (_binding == null) return@getSelectedZipLocalDelivery
                // When the picker is enabled, both results and the typed zip go to
                // DeliveryDatePickFragment. Otherwise the activity ends with RESULT_OK.
                if (CartActivity.shippingData!!.deliveryDatePickerEnabled) {
                    val bundle = Bundle()
                    bundle.putParcelable(EXTRAS_LOCAL_DELIVERY, localDelivery)
                    bundle.putParcelable("local_delivery_datetime", localDeliveryDateTimes)
                    bundle.putString(
                        "zipcode",
                        binding.zipcodeEditText.text.toString()
                    )
                    // The previous calendar and time id are added only when they came in through
                    // this fragment's arguments.
                    if (calendar != null) {
                        bundle.putInt("selected_time_id", selectedTimeId)
                        bundle.putSerializable("calendar", calendar)

                    }
                    val fragment = DeliveryDatePickFragment()
                    fragment.arguments = bundle
                    // The picker replaces this fragment inside root_frame_delivery and is added to
                    // the back stack, so Back returns here.
                    val transaction = fragmentManager!!.beginTransaction()
                    transaction.replace(R.id.root_frame_delivery, fragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                } else {
                    val output = Intent()
                    output.putExtra("type", getString(R.string.local_delivery))
                    output.putExtra("local_delivery_datetime", localDeliveryDateTimes)
                    output.putExtra(EXTRAS_LOCAL_DELIVERY, localDelivery)
                    output.putExtra(
                        "zipcode",
                        binding.zipcodeEditText.text.toString()
                    )
                    activity!!.setResult(Activity.RESULT_OK, output)
                    activity!!.finish()
                }
                // Runs after either branch; in the finish branch the activity is already closing.
                binding.continueButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }, {
                if (_binding == null) return@getSelectedZipLocalDelivery
                binding.continueButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            },
            localDelivery.id.toString(),
            CartActivity.data
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is dropped here, so later callbacks see null and return early.
        _binding = null
    }
}
