/*
 * Shows a store's pickup calendar and address, then hands the chosen day on. onCreateView reads
 * the pickup date rules, location and any earlier selection from the arguments, and
 * setDatesToDatePicker, setDisabledDates and disableDatesOfSelectedDays set the selectable range
 * and the closed days on the calendar. The bottom button is enabled once a day is picked, restored
 * or pushed by SharedViewModel. If the location has a time picker, the button opens
 * StoreTimePickFragment with the same arguments plus the date. Otherwise it returns the choice to
 * the activity as a RESULT_OK intent and finishes it.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentStoreDatePickBinding
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.StorePickupDateTime
import com.brinovio.shopprr.view.cart.CartActivity
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StoreDatePickFragment : Fragment() {

    private var _binding: FragmentStoreDatePickBinding? = null
    private lateinit var storePickupDateTime: StorePickupDateTime
    /**
     * Read from the arguments and passed on unchanged to the time picker or the result intent.
     */
    private var locationIndex: Int = 0
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Earlier selected day from the "calendar" argument; when present the calendar opens on it and
     * the button starts enabled.
     */
    private var calendar: Calendar? = null
    /**
     * Carried through to StoreTimePickFragment only; this fragment never reads or changes it.
     */
    private var selectedTimeId: Int = 0
    /**
     * Despite the name, it gets the dates to disable when the disabled list carries a true flag,
     * that is, every day of the next year except the listed ones.
     */
    private var enableDates: ArrayList<Calendar> = ArrayList()
    /**
     * Listed specific dates as "y/m/d" text, in the same numbers the list gives, used to strike
     * them out of listCalculate.
     */
    private var cutDates: ArrayList<String> = ArrayList<String>()
    /**
     * One "y/m/d" entry per day from today to a year ahead, with zero-based months, filled by
     * calculateDates.
     */
    private var listCalculate: ArrayList<String> = ArrayList()
    private lateinit var location: Location

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentStoreDatePickBinding.inflate(inflater, container, false)
        val bundle = arguments
        if (bundle != null)
        {
            // From API 33 the typed getParcelable overload is used; older releases fall back to
            // the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                storePickupDateTime = bundle.getParcelable("store_pickup_datetime", StorePickupDateTime::class.java)!!
                location = bundle.getParcelable("location", Location::class.java)!!
            } else {
                storePickupDateTime = bundle.getParcelable("store_pickup_datetime")!!
                location = bundle.getParcelable("location")!!
            }
            locationIndex = bundle.getInt("location_index")
        }
        // It needs binding, so it has to run after the inflate above.
        setDatesToDatePicker(storePickupDateTime)
        binding.text.text = CartActivity.shippingData!!.translations.pickup.datepickerLabel

        arguments?.let {
            calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("calendar", Calendar::class.java)
            else
                it.getSerializable("calendar") as Calendar?

            selectedTimeId = it.getInt("selected_time_id")
        }

        if (calendar != null)
        {
            binding.calenderView.setDate(calendar!!.time)
            binding.selectPickupTime.apply {
                isEnabled = true
                background =
                    context.getDrawable(R.drawable.button_background_black)
            }
        }
        binding.selectPickupTime.apply {
            // With no time step, the button text changes to proceed to checkout, matching the else
            // branch of the click handler.
            if(!location!!.time_picker_enabled) {
                text = context.getString(R.string.proceed_to_checkout)
            }
        }
        binding.address1.text = location!!.address_line_1
        if(location!!.address_line_2 != null)
        {
            binding.address2.text = location!!.address_line_2
            binding.address2.visibility = View.VISIBLE
        }
        // The region is appended after the city only when it is present.
        if(location!!.region != null) {
            binding.city.text = "${location!!.city} ${location!!.region}"
        }
        else
            binding.city.text = "${location!!.city}"
        binding.country.text = "${location!!.country} ${location!!.postal_code}"

        // Pops this fragment, returning to whatever screen added it to the back stack.
        binding.change.setOnClickListener {
            val fTransaction = fragmentManager
            fTransaction?.popBackStack()
        }

        // Any tapped day makes the button usable; the day itself is read later from
        // firstSelectedDate.
        binding.calenderView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
        binding.selectPickupTime.apply {
            isEnabled = true
            background =
                context.getDrawable(R.drawable.button_background_black)
        }
    } })

        binding.selectPickupTime.setOnClickListener {

            try
            {
                // Stores the day in the view model, whose observer in onViewCreated sets the
                // calendar back to it.
                sharedViewModel.setSelectedDate(binding.calenderView.firstSelectedDate)
                if (location.time_picker_enabled)
                {
                // Rebuilds the incoming arguments and adds the chosen day, so the time screen gets
                // everything this one got.
                val bundle = Bundle()
                bundle.putParcelable("store_pickup_datetime", storePickupDateTime);
                bundle.putParcelable("location", location);
                bundle.putSerializable("calendar", binding.calenderView.firstSelectedDate)
                bundle.putInt("location_index", locationIndex)
                bundle.putInt("selected_time_id", selectedTimeId)
                val fragment = StoreTimePickFragment()
                fragment.arguments = bundle
                val fTransaction = this.fragmentManager?.beginTransaction()

                // addToBackStack lets back or the next screen's pop return here.
                fTransaction!!.replace(R.id.root_frame, fragment as Fragment)
                fTransaction.addToBackStack(null)
                fTransaction.commit()
                }
                else
                {
                    // The result carries type, location, day and location index, but no time id.
                    val intent = Intent()
                    intent.putExtra("type", getString(R.string.store_pickup))
                    intent.putExtra("location", location)
                    intent.putExtra("calendar", binding.calenderView.firstSelectedDate)
                    intent.putExtra("location_index", locationIndex)
                    requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
                    requireActivity().finish()
                }


            }
            catch (e: Exception)
            {

            }


    }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it lives only as long as the fragment
        // does.
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        sharedViewModel.selectedDate.observe(viewLifecycleOwner, Observer { selectedDate: Calendar? ->
            if (selectedDate != null) {
                binding.calenderView.setDate(selectedDate)
                binding.selectPickupTime.apply {
                    isEnabled = true
                    background =
                        context.getDrawable(R.drawable.button_background_black)
                }
            }
        })
    }
    private fun setDatesToDatePicker(storePickupDateTime: StorePickupDateTime)
    {
        // minDate is "year-month-day"; the month is lowered by one because Calendar months count
        // from 0, so a month field of 03 becomes 2.
        val minDate = storePickupDateTime.minDate
        val min = Calendar.getInstance()
        min.set(minDate.split("-")[0].toInt(),minDate.split("-")[1].toInt()-1,minDate.split("-")[2].toInt())
        // The view's minimum is set one day before minDate; set leaves the current time of day in
        // place.
        min.add(Calendar.DATE,-1)

        binding.calenderView.setMinimumDate(min)

        val maxDate = storePickupDateTime.maxDate
        if(maxDate != null)
        {
            val max = Calendar.getInstance()
            max.set(maxDate.split("-")[0].toInt(),maxDate.split("-")[1].toInt()-1,maxDate.split("-")[2].toInt())


            binding.calenderView.setMaximumDate(max)
        }
        else
        {
            // With no maxDate the range ends one year after minDate, on the same month and day.
            val max = Calendar.getInstance()
            max.set(minDate.split("-")[0].toInt()+1,minDate.split("-")[1].toInt()-1,minDate.split("-")[2].toInt())


            binding.calenderView.setMaximumDate(max)
        }
        setDisabledDates(storePickupDateTime);
    }

    private fun setDisabledDates(storePickupDateTime: StorePickupDateTime){
        val disabledDates: MutableList<Calendar> = ArrayList()
        val disabledDays: MutableList<Int> = java.util.ArrayList()
        var state : Boolean = false;
        // Each entry is classified by type: a list of three numbers is a specific date, a Double
        // is a weekday number, and anything else is read as the Boolean flag, the last one seen
        // winning.
        for (day in storePickupDateTime.disabled)
        {
            try {
                // Calendar.set below uses d[1] as the month as given, and the cutDates text uses
                // the same numbers, so it matches listCalculate entries with zero-based months.
                val d: List<Int> = day as List<Int>
                cutDates.add("${d[0]}/${d[1]}/${d[2]}")
                val disableDate = Calendar.getInstance()
                disableDate.set(d[0], d[1], d[2])
                disabledDates.add(disableDate)
            } catch (e: Exception) {
                try {
                    disabledDays.add((day as Double).toInt())
                } catch (e: Exception) {
                    state = day as Boolean
                }
            }
        }
        // A true flag inverts the list: the listed dates become the only open ones, and every
        // other day of the coming year is disabled.
        if(state == true)
        {
            calculateDates();
            for(date in cutDates.indices)
            {
                for(value in listCalculate.indices)
                {
                    if(listCalculate[value] == cutDates[date])
                    {
                        // Each day appears once in listCalculate, so stopping after the first
                        // match removes it fully.
                        listCalculate.remove(listCalculate[value]);
                        break
                    }
                }
            }
            for(value in 0 until listCalculate.size)
            {
                val disableDate = Calendar.getInstance()
                val date : List<String> = listCalculate[value].split('/')

                // Entries already hold zero-based months, so they go straight into set.
                disableDate.set(date[0].toInt(), date[1].toInt(), date[2].toInt())

                enableDates.add(disableDate)
            }
            binding.calenderView.setDisabledDays(enableDates)
        }
        else
            binding.calenderView.setDisabledDays(disabledDates)
        disableDatesOfSelectedDays(disabledDays.distinct(), state, disabledDates)
    }

    private fun calculateDates()
    {
        var start : Calendar = Calendar.getInstance()
        var end : Calendar = Calendar.getInstance()
        end.add(Calendar.YEAR,1)
        // getList advances start in place; start and end are both taken from now, so the span
        // covers today and the same day a year later.
        listCalculate = getList(start, end)!!
    }

    fun getList(startDate : Calendar, endDate : Calendar?): ArrayList<String>? {

        var dateItem : String?;
        var dateList : ArrayList<String> = ArrayList<String>()
        // The loop includes the end day, because start keeps an earlier time of day than end.
        while (startDate.compareTo(endDate) <= 0) {
            dateItem = getDate(startDate)
            var dateTest : String = dateItem!!;
            // getDate gives zero-padded text with a 1-based month; toInt strips the padding and
            // the month is lowered again, so a fifth of March becomes "y/2/5".
            val date : List<String> = dateTest.split('/')
            // Add every date to array
            dateList.add("${date[0].toInt()}/${date[1].toInt()-1}/${date[2].toInt()}")
            startDate.add(Calendar.DATE, 1)
        }
        return dateList
    }
    // convert calendar to date string
    fun getDate(cld: Calendar): String? {
        // Builds unpadded year/month/day text; the parse and format below zero-pad it, and if
        // parsing fails the unpadded text is returned, which splits the same way.
        var curDate = "${cld[Calendar.YEAR]}/${cld[Calendar.MONTH] + 1}/${cld[Calendar.DAY_OF_MONTH]}"
        try {
            val date: Date = SimpleDateFormat("yyyy/MM/dd").parse(curDate)
            val formatted: String = SimpleDateFormat("yyyy/MM/dd").format(date)
            curDate = formatted
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return curDate
    }

    /**
     * disabledDays hold Calendar weekday numbers (Sunday 1 to Saturday 7), as the comparison with
     * DAY_OF_WEEK below shows.
     */
    private fun disableDatesOfSelectedDays(disabledDays: List<Int>, disabled: Boolean, specificDates: List<Calendar>) {
        val newDisabledDates: MutableList<Calendar> =
            ArrayList()
        for (day in disabledDays) {
            var counter = 0
            // Covers 15 weeks per weekday, starting with this week's matching day, which may
            // already be past.
            for (i in 0..14) {
                val date = Calendar.getInstance()
                // Example: today weekday 4 and day 2 gives an offset of -2, then -2+7, -2+14 and
                // so on up to -2+98.
                date.add(
                    Calendar.DAY_OF_YEAR,
                    (day - date[Calendar.DAY_OF_WEEK]) + counter
                )
                newDisabledDates.add(date)
                counter += 7
            }
        }
        if (newDisabledDates.size > 0) {
            if(disabled == true)
                // With the flag the list names the open days, so the listed weekdays come out of
                // the dates that setDisabledDates closed.
                binding.calenderView.setDisabledDays(enableDates.filter { it[Calendar.DAY_OF_WEEK] !in disabledDays })
            else
                // The view keeps only the last list it is given, so the specific dates go in it too.
                binding.calenderView.setDisabledDays(specificDates + newDisabledDates)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it is not kept after the view is gone, which is why binding throws
        // outside the view's lifetime.
        _binding = null
    }
}
