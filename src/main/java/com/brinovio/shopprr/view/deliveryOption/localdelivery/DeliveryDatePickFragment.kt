/*
 * Lets the shopper pick a local delivery date on a calendar. After that it either fetches delivery
 * times and opens the time picker, or returns the chosen date straight to the calling activity.
 * onCreateView reads the delivery options, the zipcode and any earlier chosen date from the
 * arguments, then bounds the calendar through setDatesToDatePicker, which passes the disabled
 * rules on to setDisabledDates and disableDatesOfSelectedDays. The choose button only becomes
 * enabled once a date is known: from the arguments, from a day click, or from the view model date
 * observed in onViewCreated. CartActivity's static shippingData decides which of the two paths the
 * button takes.
 */
package com.brinovio.shopprr.view.deliveryOption.localdelivery

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentDeliveryDatePickBinding
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionUseCase
import java.text.SimpleDateFormat
import java.util.Calendar

class DeliveryDatePickFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and the request
     * callbacks test it for null before touching any view.
     */
    private var _binding: FragmentDeliveryDatePickBinding? = null
    lateinit var localDeliveryDateTime: LocalDeliveryDateTime
    lateinit var localDelivery: LocalDelivery
    lateinit var zipcodeString: String
    private var calendar: Calendar? = null
    private var selectedTimeId: Int = 0
    private lateinit var simpleDateFormate: SimpleDateFormat
    /**
     * Non-null accessor for _binding, which throws if used after onDestroyView.
     */
    private val binding get() = _binding!!
    private val deliveryOptionUseCase: DeliveryOptionUseCase = DeliveryOptionUseCase()
    /**
     * Assigned in onViewCreated, which runs before any click on the choose button can read it.
     */
    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryDatePickBinding.inflate(inflater, container, false)
        // Both branches read the same keys, and API 33 and later use the typed getters. A missing
        // local_delivery or local_delivery_datetime throws on the !!, and a missing zipcode
        // becomes an empty string.
        arguments?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                localDeliveryDateTime =
                    getParcelable("local_delivery_datetime", LocalDeliveryDateTime::class.java)!!
                localDelivery =
                    getParcelable("local_delivery", LocalDelivery::class.java)!!
                zipcodeString = getString("zipcode", "")
                // calendar and selected_time_id are read only when a calendar value is present,
                // under the same key this fragment writes for DeliveryTimePickFragment.
                if (getSerializable(
                        "calendar",
                        Calendar::class.java
                    ) != null
                ) {
                    calendar =
                        getSerializable(
                            "calendar",
                            Calendar::class.java
                        ) as Calendar?
                    selectedTimeId = getInt("selected_time_id")
                }
            } else {
                localDeliveryDateTime =
                    getParcelable<LocalDeliveryDateTime>("local_delivery_datetime")!!
                localDelivery =
                    getParcelable<LocalDelivery>("local_delivery")!!
                zipcodeString = getString("zipcode", "")
                if (getSerializable(
                        "calendar"
                    ) != null
                ) {
                    calendar =
                        getSerializable(
                            "calendar"
                        ) as Calendar?
                    selectedTimeId = getInt("selected_time_id")
                }
            }
        }
        // A date passed in the arguments preselects the calendar and enables the button at once,
        // with no day click needed.
        if(calendar != null){
            binding.calenderView.setDate(calendar!!.time)
            binding.selectPickupTime.apply {
                isEnabled = true
                background = context.getDrawable(R.drawable.button_background_black)
            }
        }
        // Formats the selected day with a four-digit year and zero-padded month and day, as the
        // selectedDate text sent with the time request.
        simpleDateFormate = SimpleDateFormat("yyyy-MM-dd")
        setDatesToDatePicker()
        binding.text.text = CartActivity.shippingData!!.translations.delivery.datepickerLabel
        // Without the time picker, the button finishes the flow directly, so its label changes.
        binding.selectPickupTime.apply {
            if (!CartActivity.shippingData!!.deliveryTimePickerEnabled) text =
                context.getString(R.string.proceed_to_checkout)
        }
        // Any day click enables the choose button and gives it the black background.
        binding.calenderView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            binding.selectPickupTime.apply {
                isEnabled = true
                background = context.getDrawable(R.drawable.button_background_black)
            }
        } })
        binding.change.setOnClickListener {
            fragmentManager?.popBackStack()
        }
        binding.zipcode.text = zipcodeString
        // The selected date goes to the view model first, then one of two paths runs depending on
        // deliveryTimePickerEnabled.
        binding.selectPickupTime.setOnClickListener {
            sharedViewModel.setSelectedDate(binding.calenderView.firstSelectedDate)
            if (CartActivity.shippingData!!.deliveryTimePickerEnabled) {
                val selectedDateString =
                    simpleDateFormate.format(binding.calenderView.firstSelectedDate.time)
                // Swaps the button for the progress bar so the request cannot be started twice
                // while it runs, and both callbacks swap them back.
                binding.progressBar.visibility = View.VISIBLE
                binding.selectPickupTime.visibility = View.GONE
                // Both callbacks return early if the view was destroyed while the request ran. On
                // success, the fetched time list is handed to DeliveryTimePickFragment.
                deliveryOptionUseCase.getSelectedTimeLocalDelivery(
                    onSuccess = {
                        if (_binding == null) return@getSelectedTimeLocalDelivery
                        val bundle = Bundle().apply {
                            // Passes on the keys this fragment reads itself, plus the chosen day
                            // and the time list under EXTRAS_LOCAL_DELIVERY_TIME.
                            putParcelable("local_delivery", localDelivery)
                            putParcelable("local_delivery_datetime", localDeliveryDateTime)
                            putSerializable(
                                "calendar",
                                binding.calenderView.firstSelectedDate
                            )
                            putParcelableArrayList(
                                EXTRAS_LOCAL_DELIVERY_TIME,
                                it
                            )
                            putString("zipcode", zipcodeString)
                        }
                        val deliveryTimePickFragment = DeliveryTimePickFragment().apply {
                            arguments = bundle
                        }
                        fragmentManager!!.beginTransaction().apply {
                            // Replaces this fragment inside root_frame_delivery and keeps it on
                            // the back stack, so pressing back returns to the date picker.
                            replace(
                                R.id.root_frame_delivery,
                                deliveryTimePickFragment
                            )
                            addToBackStack(null)
                            commit()
                        }
                        binding.progressBar.visibility = View.GONE
                        binding.selectPickupTime.visibility = View.VISIBLE
                    },
                    onFailure = {
                        if (_binding == null) return@getSelectedTimeLocalDelivery
                        binding.progressBar.visibility = View.GONE
                        binding.selectPickupTime.visibility = View.VISIBLE
                    },
                    selectedDate = selectedDateString, shippingMethodId = localDelivery.id.toString(),
                    data = CartActivity.data
                )

            } else {
                // Without a time step, returns the chosen day, delivery option, zipcode and date
                // range as an OK result and closes the activity.
                Intent().apply {
                    putExtra("type", getString(R.string.local_delivery))
                    putExtra("calendar", binding.calenderView.firstSelectedDate)
                    putExtra("local_delivery", localDelivery)
                    putExtra("zipcode", zipcodeString)
                    putExtra("local_delivery_datetime", localDeliveryDateTime)
                    activity!!.setResult(Activity.RESULT_OK, this)
                    activity!!.finish()
                }
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the observed date is held by this fragment's own view model.
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        val selectedDate = sharedViewModel.selectedDate
        // A non-null date moves the calendar to it and enables the button, just as a day click
        // would.
        selectedDate.observe(viewLifecycleOwner){it ->
            it?.let {
                binding.calenderView.setDate(it)
                binding.selectPickupTime.apply {
                    isEnabled = true
                    background = context.getDrawable(R.drawable.button_background_black)
                }
            }
        }
    }

    /**
     * Parses minDate and maxDate as year-month-day text and converts the month to Calendar's
     * zero-based month, so a 3 in the text becomes month index 2. Fields that are not set keep the
     * current time of day.
     */
    private fun setDatesToDatePicker() {
        val calendarMinDate = Calendar.getInstance().apply {
            set(
                localDeliveryDateTime.minDate!!.split("-").get(0).toInt(),
                localDeliveryDateTime.minDate!!.split("-")
                    .get(1).toInt() - 1,
                localDeliveryDateTime.minDate!!.split("-").get(2).toInt()
            )
            // Sets the minimum to the day before minDate; on day 1, Calendar rolls back into the
            // previous month.
            add(Calendar.DAY_OF_MONTH, -1)
        }
        binding.calenderView.setMinimumDate(calendarMinDate)
        if (localDeliveryDateTime.maxDate != null) {
            val calendarMaxDate = Calendar.getInstance().apply {
                set(
                    localDeliveryDateTime.maxDate!!.split("-").get(0).toInt(),
                    localDeliveryDateTime.maxDate!!.split("-")
                        .get(1).toInt() - 1,
                    localDeliveryDateTime.maxDate!!.split("-").get(2).toInt()
                )
            }
            binding.calenderView.setMaximumDate(calendarMaxDate)
        } else {
            // With no maxDate, the maximum is minDate plus three months, so month text 11 gives
            // month index 10 plus 3, which wraps into month index 1 of the next year.
            val c = Calendar.getInstance()
            c.set(
                localDeliveryDateTime.minDate!!.split("-").get(0).toInt(),
                localDeliveryDateTime.minDate!!.split("-")
                    .get(1).toInt() - 1,
                localDeliveryDateTime.minDate!!.split("-").get(2).toInt()
            )
            c.add(Calendar.MONTH, 3)
            binding.calenderView.setMaximumDate(c)
        }
        // Disabled days are applied after the range is set.
        setDisabledDates()
    }

    /**
     * Sorts each disabled entry by trying casts in turn. A list is read as year, 1-based month and
     * day. A Double is read as a weekday number. Anything else is read as a boolean, and false
     * disables the whole calendar. An entry matching none of these throws from the last cast. If
     * several booleans appear, the last one wins.
     */
    private fun setDisabledDates() {
        val disabledCalenderDate = ArrayList<Calendar>()
        val disabledDayDate = ArrayList<Int>()
        var isRestToDatesEnabled = true
        // Each entry is either a [year, month, day] date, a weekday number or a boolean flag
        for (disabledTypeDateTime in localDeliveryDateTime.disabled!!) {
            try {
                // The cast only checks that the entry is a List. A list with non-numeric elements
                // or fewer than three items fails later, on toInt or indexing, and falls through
                // to the Double attempt.
                val disabledDate = disabledTypeDateTime as List<Number>
                val c = Calendar.getInstance()
                c.set(
                    disabledDate[0].toInt(), disabledDate[1].toInt() - 1,
                    disabledDate[2].toInt()
                )
                disabledCalenderDate.add(c)
            } catch (ex: Exception) {
                try {
                    val disabledDay = disabledTypeDateTime as Double
                    disabledDayDate.add(disabledDay.toInt())
                } catch (e: Exception) {
                    isRestToDatesEnabled = disabledTypeDateTime as Boolean
                }
            }
        }
        if (!isRestToDatesEnabled) binding.calenderView.isEnabled = false
        binding.calenderView.setDisabledDays(disabledCalenderDate)
        // Weekday numbers are deduplicated, so each weekday adds its 15 dates once.
        disableDatesOfSelectedDays(disabledDayDate.distinct(), disabledCalenderDate)
    }

    // Disables the given weekdays for the current week and the following 14 weeks
    private fun disableDatesOfSelectedDays(disabledDays: List<Int>, specificDates: List<Calendar>) {
        // The view keeps only the last list it is given, so the specific dates go in it too.
        val disabledCalenderDate = ArrayList<Calendar>(specificDates)
        // Weekday numbers follow Calendar.DAY_OF_WEEK, where Sunday is 1. For example, if today is
        // Wednesday (4) and the disabled weekday is 1, the offsets are -3, 4, 11 and so on: this
        // week's past Sunday, then each later Sunday, 15 dates in all.
        for (disabled in disabledDays) {
            var i = 0
            while (i < 15) {
                val c = Calendar.getInstance()
                c.add(Calendar.DAY_OF_YEAR,
                    disabled - c.get(Calendar.DAY_OF_WEEK) + i * 7
                )
                disabledCalenderDate.add(c)
                i++
            }
        }
        // If there are neither specific dates nor weekdays, the empty list set by setDisabledDates
        // is left as it is.
        if (disabledCalenderDate.size > 0)
            binding.calenderView.setDisabledDays(disabledCalenderDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so late request callbacks see null and return.
        _binding = null
    }
}
