package com.brinovio.shopprr.view.addressBook

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinovio.shopprr.databinding.CommonBottomSheetRvBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * Lists the countries by English name; a tap reports the name to the activity, which must
 * implement CountryAdapter.OnCountryClick. The default argument gives the no-argument constructor
 * that re-creates the sheet after a rotation or a restored process; it then reports to the new activity.
 */
class CountryBottomSheet(private val activity: Activity? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: CommonBottomSheetRvBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommonBottomSheetRvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countries = Locale.getISOCountries()
            .map { Locale("", it).getDisplayCountry(Locale.ENGLISH) }
            .sorted()
        binding.titleTv.text = "Select Country"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CountryAdapter(requireContext(), countries, this, activity ?: requireActivity())
    }
}
