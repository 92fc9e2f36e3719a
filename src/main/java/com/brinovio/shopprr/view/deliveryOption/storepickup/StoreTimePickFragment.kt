/*
 * Shows the pickup slots for one store on one date and returns the chosen slot to the calling
 * activity. The arguments supply the store's opening hours and interval, the location and the
 * date; setupTimes turns that day's hours into parallel lists of Time values and labels and adds
 * one radio button per slot, whose id is its index. The selected id is kept in an activity-scoped
 * SharedViewModel before going back to change date or location, and is checked again from it when
 * the view returns. Proceeding writes the slot's hour and minute into the calendar and finishes
 * the activity with RESULT_OK.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentStoreTimePickBinding
import com.brinovio.shopprr.databinding.RadioButtonBinding
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.SelectedDay
import com.brinovio.shopprr.domain.model.StorePickupDateTime
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StoreTimePickFragment : Fragment() {
    private var _binding: FragmentStoreTimePickBinding? = null
    private var locationIndex = 0
    private var selectedTimeId = 0
    private lateinit var storePickupDateTime: StorePickupDateTime
    private lateinit var location: Location
    private lateinit var calendar: Calendar

    private val binding get() = _binding!!
    /**
     * Starts as the slot label pattern; "hhhh" pads the 12-hour clock to four digits, so 9:30
     * gives "0009:30 AM", which setupTimes cuts to "09:30 AM" with substring(2). It is replaced by
     * the header pattern after setupTimes has run.
     */
    var dateFormat = SimpleDateFormat("hhhh:mm a")
    /**
     * Filled in step with times: index i of both lists describes the radio button with id i.
     */
    private val formattedTimes = arrayListOf<String>()
    private val times = arrayListOf<Time>()
    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentStoreTimePickBinding.inflate(layoutInflater, container, false)

        // The three parcelable and serializable keys are required: a missing one throws here, and
        // without arguments at all the lateinit fields stay unset and setupTimes fails.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                storePickupDateTime = it.getParcelable("store_pickup_datetime", StorePickupDateTime::class.java)!!
                location = it.getParcelable("location", Location::class.java)!!
                calendar = it.getSerializable("calendar", Calendar::class.java)!!
            } else {
                storePickupDateTime = it.getParcelable("store_pickup_datetime")!!
                location = it.getParcelable("location")!!
                calendar = it.getSerializable("calendar") as Calendar
            }
            locationIndex = it.getInt("location_index")
            selectedTimeId = it.getInt("selected_time_id")
        }
        // Must run before dateFormat is reassigned below, because it formats the slot labels with
        // the time pattern. The check then overrides the default first slot with the passed id,
        // which is 0 when the argument is absent.
        setupTimes()
        binding.radioGroup.check(selectedTimeId)

        binding.apply {
            dateFormat = SimpleDateFormat("E, d MMM")
            date.text = dateFormat.format(calendar.time)
            // Saves the current slot, then pops two back-stack entries to return to the location
            // choice; the date button pops only one.
            changeLocation.setOnClickListener {
                sharedViewModel.setSelectedTime(radioGroup.checkedRadioButtonId)
                fragmentManager?.popBackStack()
                fragmentManager?.popBackStack()
            }

            address1.text = location.address_line_1
            if (location.address_line_2 != null) {
                address2.text = location.address_line_2
                address2.visibility = View.VISIBLE
            }
            if (location.region != null) city.text = "${location.city} ${location.region}"
            else city.text = location.city.toString()
            country.text = "${location.country} ${location.postal_code}"

            changeDate.setOnClickListener {
                sharedViewModel.setSelectedTime(radioGroup.checkedRadioButtonId)
                fragmentManager?.popBackStack()
            }

            proceedToCheckout.setOnClickListener {
                sharedViewModel.setSelectedTime(binding.radioGroup.checkedRadioButtonId)

                // The radio id is the slot's index in times, which is why it can index the list
                // directly.
                val time = times[binding.radioGroup.checkedRadioButtonId]
                // Only year, month, day, hour and minute are set; seconds and milliseconds keep
                // the values the passed calendar had.
                calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    time.hours,
                    time.minutes
                    )

                // The starting activity receives the finished calendar, the pickup type, the
                // location and both indices, so they can be passed back in to restore this screen.
                val intent = Intent()
                intent.putExtra("calendar", calendar)
                intent.putExtra("type", getString(R.string.store_pickup))
                intent.putExtra("location", location)
                intent.putExtra("location_index", locationIndex)
                intent.putExtra("selected_time_id", binding.radioGroup.checkedRadioButtonId)

                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.finish()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // It belongs to the activity, so the slot kept before changing the date or location is
        // checked again when this screen comes back; a slot the new date lacks is ignored.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before
        // binding is cleared.
        sharedViewModel.selectedTime.observe(viewLifecycleOwner) {
            it?.run {
                if (it in times.indices) binding.radioGroup.check(it)
            }
        }
    }
    private fun setupTimes() {
        // Picks the opening hours for the calendar's weekday from the store's weekly schedule.
        val day: SelectedDay = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> storePickupDateTime.daysOfWeek.monday
            Calendar.TUESDAY -> storePickupDateTime.daysOfWeek.tuesday
            Calendar.WEDNESDAY -> storePickupDateTime.daysOfWeek.wednesday
            Calendar.THURSDAY -> storePickupDateTime.daysOfWeek.thursday
            Calendar.FRIDAY -> storePickupDateTime.daysOfWeek.friday
            Calendar.SATURDAY -> storePickupDateTime.daysOfWeek.saturday
            Calendar.SUNDAY -> storePickupDateTime.daysOfWeek.sunday
            else -> SelectedDay()
        }

        // Times are handled as "HHmm" strings and stepped by the pickup interval
        var time1 = day.min!!.hour.plus(day.min!!.minute)
        var time2 = day.max!!.hour.plus(day.max!!.minute)

        // Splits the interval in minutes into whole hours and remaining minutes, e.g. 90 gives
        // hour 1 and minute 30.
        var hour = (storePickupDateTime.interval) / (60)
        val minute = (storePickupDateTime.interval).minus(hour * 60)
        // When opening and closing times share their minute part, the end is pushed one interval
        // later so the strict comparison below still lists the closing time, e.g. "1700" with
        // interval 30 becomes "1730".
        if (time1.takeLast(2) == time2.takeLast(2)) {
            time2 = "" + time2.take(2).toInt().plus(hour) + time2.takeLast(2).toInt().plus(minute)
        }
        // A zero minute part concatenates as "0", leaving three digits, e.g. "1700" with interval
        // 60 gives "180"; the added zero makes it "1800".
        if (time2.length == 3) {
            time2 += "0"
        }
        // The strings are compared character by character, which matches time order while both
        // have four digits.
        while (time1 < time2) {
            val time = Time(time1.take(2).toInt(), time1.takeLast(2).toInt(), 0)
            times.add(time)
            // Only the hour and minute of this Date reach the label, so the date fields passed do
            // not change it.
            formattedTimes.add(
                dateFormat.format(Date(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), time.hours, time.minutes)
                ).substring(2)
            )
            // Advances by the interval's minute part. With interval 30, "0900" becomes "0930",
            // then "1000". Hours and minutes stay two digits, so take(2) and takeLast(2) still
            // split the string, e.g. "0800" with interval 60 becomes "0900".
            time1 = if (time1.takeLast(2).toInt() + minute== 0) {
                "" + (time1.take(2).toInt() + 1).toString().padStart(2, '0') + "00"
            } else {
                // Stays within the same hour: the minutes are added and padded, e.g. "0915" with
                // minute 30 gives "0945".
                if (time1.takeLast(2).toInt() + minute< 60) {
                    // An unchanged string means the minute part is zero, so the step advances a
                    // whole hour instead, e.g. "0930" gives "1030"; without this the loop would
                    // never advance.
                    if (time1.take(2) + (time1.takeLast(2).toInt() + minute).toString().padStart(2, '0') == time1) {
                        "" + (time1.take(2).toInt() + 1).toString().padStart(2, '0') + time1.takeLast(2)
                    } else {
                        time1.take(2) + (time1.takeLast(2).toInt() + minute).toString().padStart(2, '0')
                    }
                } else {
                    // A sum of exactly 60 rolls to the next hour at "00", e.g. "0930" with minute
                    // 30 gives "1000"; larger sums carry the excess, e.g. "0945" gives "1015".
                    if (time1.takeLast(2).toInt() + minute- 60 == 0) {
                        if ((time1.take(2).toInt() + 1).toString().length == 1) {
                            "0" + (time1.take(2).toInt() + 1) + "00"
                        } else {
                            "" + time1.take(2).toInt().plus(1) + "00"
                        }
                    } else {
                        "" + (time1.take(2).toInt() + 1).toString().padStart(2, '0') + (time1.takeLast(2)
                            .toInt() + minute- 60).toString().padStart(2, '0')
                    }
                }
            }
        }
        // Ids start at 0 and rise by one per label, matching the indices of times; the first
        // button is checked right after it is added, and the later check in onCreateView may
        // replace it.
        var id = 0
        for (i in formattedTimes) {
            // Inflated against the root for its layout parameters but not attached, since it is
            // added to radioGroup instead.
            val radio = RadioButtonBinding.inflate(LayoutInflater.from(context), binding.root, false)

            radio.root.id = id
            radio.root.text = i
            binding.radioGroup.addView(radio.root)
            id++
            if (id == 1) radio.root.isChecked = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not kept after it is destroyed; binding throws if used
        // afterwards.
        _binding = null
    }
}
