/*
 * Reads the subscription and a maximum date from its arguments, limits the calendar to the span
 * from now to that date, and opens it on the maximum. Either button reports to the host activity,
 * which must implement CalendarUpdateListener, and then closes the sheet.
 */
package com.brinovio.shopprr.view.managesubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinovio.shopprr.databinding.LayoutCalendarBottomSheetBinding
import com.brinovio.shopprr.domain.subscription.ChangeNextChargeDateRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a new next charge date between today and maximum_date, or orders the subscription now.
 */
class CalendarBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutCalendarBottomSheetBinding
    private var mListener: CalendarUpdateListener? = null
    /**
     * Locale.ENGLISH keeps the yyyy-MM-dd text in ASCII digits whatever the device language, both
     * when parsing maximum_date and when formatting the chosen date.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCalendarBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required: a missing subscription_details or maximum_date, or a
        // maximum_date that does not start with yyyy-MM-dd, throws here.
        val subscriptionDetails = arguments?.getParcelable<SubscriptionDetails>("subscription_details")!!
        val maximumDate = Calendar.getInstance()
        // Only the leading yyyy-MM-dd of the date is read.
        maximumDate.time = format.parse(arguments?.getString("maximum_date")!!)!!

        binding.calenderView.apply {
            // Using the current time as the minimum keeps past days out of reach.
            setMinimumDate(Calendar.getInstance())
            setMaximumDate(maximumDate)
            setDate(maximumDate)
        }

        binding.btUpdateShipment.setOnClickListener {
            // The first selected day goes back in the same yyyy-MM-dd form the maximum was read
            // in.
            val date = format.format(binding.calenderView.firstSelectedDate.time)
            mListener?.changeNextChargeDate(ChangeNextChargeDateRequest(date))
            dismiss()
        }
        binding.btOrderNow.setOnClickListener {
            mListener?.orderNow(subscriptionDetails)
            dismiss()
        }
    }

    companion object {

        /**
         * The bundle is expected to hold subscription_details and maximum_date.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): CalendarBottomSheet =
            CalendarBottomSheet().apply {
                arguments = bundle
            }
    }

    interface CalendarUpdateListener {
        fun changeNextChargeDate(changeNextChargeDateRequest: ChangeNextChargeDateRequest)
        fun orderNow(subscriptionDetails: SubscriptionDetails)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the context, that is the host activity; if the activity does not
        // implement the interface, attaching throws.
        mListener = if (context is CalendarUpdateListener) {
            context
        } else {
            throw RuntimeException("$context must implement CalendarUpdateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}
