package com.brinovio.shopprr.view.deliveryOption.shipping

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentShippingBinding
import com.brinovio.shopprr.domain.model.Shipping
import com.brinovio.shopprr.view.cart.CartActivity
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar

class ShippingFragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentShippingBinding? = null
    /**
     * Throws if used outside onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    private val gson by lazy { Gson() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentShippingBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val sp = requireActivity().getSharedPreferences("DeliveryOption", Activity.MODE_PRIVATE)
        val shippingAvailable: Shipping =
            gson.fromJson(sp.getString("shipping", ""), Shipping::class.java)

        // CartActivity.shippingData must be set before this fragment is created, or these !! calls
        // throw.
        binding.text.text = CartActivity.shippingData!!.translations.shipping.datepickerPlaceholder
        binding.textNote.text = CartActivity.shippingData!!.translations.shipping.note

        setDatesToDatePicker(shippingAvailable)


        if (CartActivity.shippingData?.shippingDatePickerEnabled!!) {
            binding.emptyView.visibility = View.GONE
            binding.mainUiView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.mainUiView.visibility = View.GONE
            binding.emptyViewMessageTv.text = CartActivity.shippingData?.translations?.shipping?.note!!
        }

        arguments?.let {
            // The restored date is read with the API that matches the device.
            val savedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("calendar", Calendar::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("calendar") as? Calendar
            }
            if (savedDate != null) {
                binding.calenderView.setDate(savedDate)

                binding.proceedToCheckout.isEnabled = true
                binding.proceedToCheckout.background =
                    binding.proceedToCheckout.context.getDrawable(R.drawable.button_background_black)
            }
        }

        // With the picker off there is no date to pick, so checkout is enabled at once and the
        // click sends today.
        if (CartActivity.shippingData?.shippingDatePickerEnabled == false) {
            binding.proceedToCheckout.isEnabled = true
            binding.proceedToCheckout.background =
                binding.proceedToCheckout.context.getDrawable(R.drawable.button_background_black)
        }

        binding.proceedToCheckout.setOnClickListener {
            val intent = Intent()
            if (CartActivity.shippingData?.shippingDatePickerEnabled!!) {
                intent.putExtra("calendar", binding.calenderView.firstSelectedDate)
            } else {
                intent.putExtra("calendar", Calendar.getInstance())
            }
            // Tells the caller which delivery option produced this result.
            intent.putExtra("type", getString(R.string.shipping))
            requireActivity().setResult(
                Activity.RESULT_OK, intent
            )
            requireActivity().finish()
        }

        binding.calenderView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            binding.proceedToCheckout.isEnabled = true
            binding.proceedToCheckout.background =
                binding.proceedToCheckout.context.getDrawable(R.drawable.button_background_black)
        } })
        return root
    }

    private fun setDatesToDatePicker(shippingAvailable: Shipping) {


        val minDate = Calendar.getInstance()
        //convert string to array string to integer and set to 0th index to year, 1st to month and 2nd to date
        //While setting month always remove string -1 to get proper month value
        minDate.set(
            shippingAvailable.minDate.split("-")[0].toInt(),
            shippingAvailable.minDate.split("-")[1].toInt() - 1,
            shippingAvailable.minDate.split("-")[2].toInt()
        )

        // Move the minimum to one day before the given min date
        minDate.add(Calendar.DATE, -1)

        binding.calenderView.setMinimumDate(minDate)

        if (shippingAvailable.maxDate != null) {


            val maxDate = shippingAvailable.maxDate

            //convert string to array string to integer and set to 0th index to year, 1st to month and 2nd to date
            //While setting month always remove string -1 to get proper month value
            val calendarMaxDate = Calendar.getInstance()
            calendarMaxDate.set(
                maxDate.split("-")[0].toInt(),
                maxDate.split("-")[1].toInt() - 1,
                maxDate.split("-")[2].toInt()
            )
            binding.calenderView.setMaximumDate(calendarMaxDate)
        } else {
            //without a max date the last selectable date is three months after the min date
            val calendarMaxDate = Calendar.getInstance()
            //convert string to array string to integer and set to 0th index to year, 1st to month and 2nd to date
            //While setting month always remove string -1 to get proper month value
            calendarMaxDate.set(
                shippingAvailable.minDate.split("-")[0].toInt(),
                shippingAvailable.minDate.split("-")[1].toInt() - 1,
                shippingAvailable.minDate.split("-")[2].toInt()
            )
            // Calendar clamps the day, so a min of January 31 gives April 30.
            calendarMaxDate.add(Calendar.MONTH, 3)

            binding.calenderView.setMaximumDate(calendarMaxDate)
        }
        setDisabledDates(shippingAvailable)
    }

    private fun setDisabledDates(shippingAvailable: Shipping) {

        var disabledDates = ArrayList<Calendar>()
        var disabledWeekDays = ArrayList<Int>()

        // Defaults to true so the calendar stays enabled unless a false entry is found.
        var hasDoors = true

        val sharedPrefs = PreferenceKeeper.getInstance()

        // Frozen orders of this shop only ship on fixed week days
        if (sharedPrefs?.shopUrl!!.equals("sample-shop.example") && CartActivity.isFrozen()) {



            shippingAvailable.disabled = listOf()

            // This shop's frozen orders replace the server list with week days 1, 2, 4, 5, 6 and
            // 7, so only day 3 (Tuesday in Calendar.DAY_OF_WEEK) stays selectable.
            val newList = ArrayList<Double>()

            newList.add(0, 1.0)
            newList.add(1, 2.0)
            newList.add(2, 4.0)
            newList.add(3, 5.0)
            newList.add(4, 6.0)
            newList.add(5, 7.0)

            shippingAvailable.disabled = newList


        }

        // Entries are either [year, month, day] lists, week day numbers or a boolean flag
        for (disableDates in shippingAvailable.disabled) {

            try {
                // The cast only checks for a List; a non-list entry throws here and is retried as
                // a week day number.
                val yearMonth = disableDates as List<Int>
                val calendar = Calendar.getInstance()
                calendar.set(yearMonth[0], (yearMonth[1] - 1), yearMonth[2])
                disabledDates.add(calendar)

            } catch (e: Exception) {
                try {
                    // Gson reads untyped JSON numbers as Double, so 2.0 becomes week day 2.
                    disabledWeekDays.add((disableDates as Double).toInt())
                } catch (e1: Exception) {
                    // Neither list nor number must be a boolean; false disables the whole
                    // calendar, the last boolean wins, and any other type throws from here.
                    hasDoors = disableDates as Boolean


                }
            }
        }
        if (!hasDoors) {
            binding.calenderView.isEnabled = false
        }
        binding.calenderView.setDisabledDays(disabledDates)
        disableDatesOfSelectedDays(disabledWeekDays.distinct(), disabledDates)
    }

    private fun disableDatesOfSelectedDays(disabledDays: List<Int>, specificDates: List<Calendar>) {
        // The view keeps only the last list it is given, so the specific dates go in it too.
        var recursivelyDisableDateAfterWeek: ArrayList<Calendar> = ArrayList(specificDates)

        for (day in disabledDays) {
            var dayValue = day

            var i = 0
            // Marks 15 weeks starting with the current one. The offset can be negative, e.g. today
            // Thursday (5) and day 2 gives -3, then 4, 11 and so on.
            while (i < 15) {
                // A fresh instance per date, since every list element must be its own Calendar.
                val calendar = Calendar.getInstance()
                val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

                // Week days come as 1 for Sunday and so on, matching Calendar.DAY_OF_WEEK,
                // so move to that day in the current week plus i weeks


                calendar.add(Calendar.DAY_OF_YEAR, (dayValue - currentDay) + (i * 7))
                recursivelyDisableDateAfterWeek.add(calendar)
                i++
            }
        }

        // Skipped when no week days were given.
        if (recursivelyDisableDateAfterWeek.size > 0) {
            binding.calenderView.setDisabledDays(recursivelyDisableDateAfterWeek)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }


}
