/*
 * Opens the zip code step of local delivery by putting a ZipCodeFragment into
 * R.id.root_frame_delivery when this view is created. If the arguments carry a calendar, the new
 * fragment also receives the calendar, zip code and chosen time id as its arguments; otherwise it
 * starts with no arguments.
 */
package com.brinovio.shopprr.view.deliveryOption.localdelivery

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentLocalDeliveryBinding
import java.util.Calendar

class LocalDeliveryFragment : Fragment() {
    private var _binding: FragmentLocalDeliveryBinding? = null
    private val binding get() = _binding!!
    private var selectedTimeId: Int = 0
    /**
     * Stays null when the arguments lack a calendar, and that selects the branch that starts the
     * zip code step empty.
     */
    private var calendar: Calendar? = null
    private var zipcode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocalDeliveryBinding.inflate(inflater, container, false)
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The first lookup only tests whether a calendar is present; the value is then
                // read again and assigned.
                it.getSerializable("calendar", Calendar::class.java)
                    ?.apply { calendar = it.getSerializable("calendar", Calendar::class.java) }
            } else {
                it.getSerializable("calendar")
                    ?.apply { calendar = it.getSerializable("calendar") as Calendar }
            }
            zipcode = it.getString("zipcode")
            // Defaults to 0 when absent, which matches the first slot's button id on the time
            // screen.
            selectedTimeId = it.getInt("selected_time_id")
        }
        if (calendar != null) {
            val bundle = Bundle()
            bundle.apply {
                putSerializable("calendar", calendar)
                putString("zipcode", zipcode)
                putInt("selected_time_id", selectedTimeId)
            }
            val fragment = ZipCodeFragment()
            fragment.arguments = bundle
            // replace removes whatever fragment was in the container, and the !! requires a
            // fragment manager to be present.
            fragmentManager?.beginTransaction()!!
                .replace(R.id.root_frame_delivery, fragment)
                .commit()
        } else {
            fragmentManager?.beginTransaction()!!
                .replace(R.id.root_frame_delivery, ZipCodeFragment())
                .commit()
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
