/*
 * Hosts the store pickup flow by inflating its own layout and at once placing a
 * SelectLocationFragment in the root_frame container. When the arguments carry a calendar, the
 * calendar, location index and selected time id are copied into a new bundle for that fragment, so
 * an earlier choice can be restored; otherwise the fragment starts with no arguments. The binding
 * is held only between onCreateView and onDestroyView.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentStorePickupBinding
import java.util.Calendar

class StorePickupFragment : Fragment() {
    private var _binding: FragmentStorePickupBinding? = null

    private var calendar : Calendar? = null
    private var locationIndex = 0
    private var selectedTimeId = 0

    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStorePickupBinding.inflate(inflater, container, false)

        // Keys absent from the arguments leave calendar null and give 0 for both ints.
        arguments?.let {
            calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("calendar", Calendar::class.java)
            } else {
                it.getSerializable("calendar") as Calendar?
            }
            locationIndex = it.getInt("location_index")
            selectedTimeId = it.getInt("selected_time_id")
        }
        // Only a present calendar causes the saved state to be passed on; without one, the
        // location index and time id are dropped along with it.
        if (calendar != null) {
            val bundle = Bundle()
            bundle.putSerializable("calendar", calendar)
            bundle.putInt("location_index", locationIndex)
            bundle.putInt("selected_time_id", selectedTimeId)
            val fragment = SelectLocationFragment()
            fragment.arguments = bundle

                // Replaces whatever occupies root_frame without adding to the back stack, and
                // throws if the fragment manager is null.
                val transaction = fragmentManager!!.beginTransaction()
            transaction.replace(R.id.root_frame, fragment)
            transaction.commit()

        } else {
            val transaction = fragmentManager!!.beginTransaction()
            transaction.replace(R.id.root_frame, SelectLocationFragment())
            transaction.commit()

        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not kept after it is destroyed; binding throws if used
        // afterwards.
        _binding = null
    }
}
