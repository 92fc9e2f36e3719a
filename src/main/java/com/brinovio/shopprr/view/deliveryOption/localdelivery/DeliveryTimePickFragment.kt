/*
 * Builds a list of delivery time slots for one chosen day and returns the picked slot to the
 * hosting activity. onCreateView reads the day, zip code, slot list and previous choice from the
 * arguments. setupTimes then turns each MinDateSlot into a radio button and records the slot's
 * start time in fromDates. Changing the date or zip code stores the checked id in the
 * activity-scoped SharedViewModel and pops the back stack. Proceeding to checkout copies the
 * slot's start into the calendar and finishes the activity with the choice as RESULT_OK extras.
 */
package com.brinovio.shopprr.view.deliveryOption.localdelivery

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentDeliveryTimePickBinding
import com.brinovio.shopprr.databinding.RadioButtonBinding
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.MinDateSlot
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

const val EXTRAS_LOCAL_DELIVERY_TIME_STRING = "local_delivery_time_string"

class DeliveryTimePickFragment : Fragment() {
    private var _binding: FragmentDeliveryTimePickBinding? = null
    private val binding get() = _binding!!
    private lateinit var localDelivery: LocalDelivery
    private lateinit var localDeliveryDateTime: LocalDeliveryDateTime
    private lateinit var calendar: Calendar
    private lateinit var zipcode: String
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * View id of the radio button to check first; it is 0 when the argument is missing, which is
     * also the first slot's id.
     */
    private var selectedTimeId: Int = 0
    /**
     * Start time of each slot, kept at the same index as localDeliveryTime and as the button id;
     * only its hours and minutes are read later.
     */
    private lateinit var fromDates: ArrayList<Date>
    private var localDeliveryTime = arrayListOf<MinDateSlot>()
    /**
     * Reassigned in both onCreateView and setupTimes, so its pattern depends on which of them ran
     * last.
     */
    var dateFormat = SimpleDateFormat("hhhh:mm a")


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryTimePickBinding.inflate(inflater, container, false)
        // All arguments except zipcode and selected_time_id are required, because the !! and the
        // cast throw when a key is missing; zipcode falls back to an empty string.
        arguments?.let {
            // API 33 and above use the typed getters, while older releases use the untyped ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                localDeliveryDateTime = it.getParcelable(
                    "local_delivery_datetime",
                    LocalDeliveryDateTime::class.java
                )!!
                localDelivery = it.getParcelable("local_delivery", LocalDelivery::class.java)!!
                calendar = it.getSerializable("calendar", Calendar::class.java) as Calendar
                localDeliveryTime = it.getParcelableArrayList("local_delivery_time")!!
                zipcode = it.getString("zipcode","")
                selectedTimeId = it.getInt("selected_time_id")
            } else {
                localDeliveryDateTime =
                    it.getParcelable<LocalDeliveryDateTime>("local_delivery_datetime")!!
                localDelivery = it.getParcelable<LocalDelivery>("local_delivery")!!
                calendar = it.getSerializable("calendar") as Calendar
                localDeliveryTime = it.getParcelableArrayList("local_delivery_time")!!
                zipcode = it.getString("zipcode","")
                selectedTimeId = it.getInt("selected_time_id")
            }
        }


        // The buttons are added before check() so that selectedTimeId names an existing view, and
        // check() replaces the default tick that setupTimes puts on slot 0.
        setupTimes()
        binding.radioGroup.check(selectedTimeId)

        binding.apply {
            // Switches to a header pattern such as "Tue, 5 Mar"; setupTimes sets its own pattern
            // on each pass, so the slot labels are unaffected.
            dateFormat = SimpleDateFormat("E, d MMM")
            date.text =
                dateFormat.format(calendar.time)
            changeDate.setOnClickListener {
                // Stores the checked id before leaving, so the observer in onViewCreated can tick
                // it again when this screen returns.
                sharedViewModel.setSelectedTime(radioGroup.checkedRadioButtonId)
                fragmentManager?.let {
                    it.popBackStack()
                }
            }

            binding.zipcode.text = this@DeliveryTimePickFragment.zipcode
            changeZip.setOnClickListener {
                sharedViewModel.setSelectedTime(radioGroup.checkedRadioButtonId)
                fragmentManager?.let {
                    it.popBackStack()
                }


                // The second pop also removes the entry below this screen, so a zip code change
                // goes back one step further than a date change.
                fragmentManager?.let {
                    it.popBackStack()
                }
            }
            proceedToCheckout.setOnClickListener {
                // radio button ids are the indices of the time slots
                val date = fromDates[radioGroup.checkedRadioButtonId]
                // Keeps the chosen day and replaces only the hour and minute with the slot's
                // start, so a slot starting at 14:30 turns 5 Mar into 5 Mar 14:30; seconds and
                // milliseconds stay as they were.
                calendar.set(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH],
                    date.hours,
                    date.minutes
                )
                val intent = Intent()
                intent.apply {
                    putExtra("type", getString(R.string.local_delivery))
                    putExtra("calendar", calendar)
                    putExtra("local_delivery", localDelivery)
                    putExtra("local_delivery_datetime", localDeliveryDateTime)
                    putExtra("selected_time_id", radioGroup.checkedRadioButtonId)
                    putExtra("zipcode", this@DeliveryTimePickFragment.zipcode)
                    // The label is read back from the checked button, so the result carries the
                    // same "02:30 PM - 04:00 PM" style text shown in the list.
                    putExtra(
                        EXTRAS_LOCAL_DELIVERY_TIME_STRING,
                        radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)!!.text.toString()
                    )
                    // Only the chosen MinDateSlot goes into the result, not the whole list that
                    // arrived in the arguments.
                    putExtra(
                        "local_delivery_time",
                        localDeliveryTime.get(radioGroup.checkedRadioButtonId)
                    )

                }


                // setResult must come before finish() so that the activity that started the host
                // receives RESULT_OK with these extras.
                activity!!.apply {
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned after onCreateView, which is why the click listeners read it only when clicked.
        // It belongs to the activity, so the slot kept before changing the date or zip code is
        // checked again when this screen comes back; a slot the new date lacks is ignored.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel.selectedTime.observe(viewLifecycleOwner) { selectedTime ->
            selectedTime?.let {
                if (it in fromDates.indices) binding.radioGroup.check(it)
            }
        }
    }

    private fun setupTimes() {
        // Rebuilt on each call so that its indices stay aligned with localDeliveryTime and with
        // the button ids.
        fromDates = arrayListOf()
        localDeliveryTime.forEachIndexed { index, minDateSlot ->

            dateFormat = SimpleDateFormat("hhhh:mm a")

            // slot times are given as "HH..mm": hours first, minutes last
            val fromTime = minDateSlot.available_from
            val toTime = minDateSlot.available_until

            // Takes the year, month and day from calendar and the hour and minute from the slot
            // string, so "1430" gives hour 14 and minute 30.
            val fromTimeDate =
                Date(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                    fromTime.take(2).toInt(),
                    fromTime.takeLast(2).toInt()
                )

            // The "hhhh" pattern pads the 12-hour value to four digits, as in "0002:30 PM", and
            // substring(2) drops the first two characters to leave "02:30 PM".
            val fromTimeReadable = dateFormat.format(fromTimeDate).substring(2)
            fromDates.add(fromTimeDate)
            val toTimeReadable = dateFormat.format(
                Date(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                    toTime.take(2).toInt(),
                    toTime.takeLast(2).toInt()
                )
            ).substring(2)

            val layout =
                RadioButtonBinding.inflate(LayoutInflater.from(context), binding.root, false)
            // Ids start at 0 and follow list order; the checkout and restore code depend on this
            // numbering.
            layout.root.id = index
            layout.root.text = "$fromTimeReadable - $toTimeReadable"
            binding.radioGroup.addView(layout.root)
            // The first slot starts ticked, so some choice exists even when no stored id matches.
            if (index == 0) {
                layout.root.isChecked = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is cleared, binding must not be read until onCreateView runs again, because
        // the getter's !! would throw.
        _binding = null
    }
}
