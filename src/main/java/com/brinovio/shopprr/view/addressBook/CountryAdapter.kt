/*
 * Shows a list of country names, one per row, for picking inside a CountryBottomSheet. A tapped
 * row sends its name to the host activity through the OnCountryClick interface and then dismisses
 * the sheet. The listener is not passed in: it comes from casting the activity, and if the
 * activity does not implement the interface the cast failure is only logged. updateData swaps in a
 * new list and redraws every row.
 */
package com.brinovio.shopprr.view.addressBook

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.databinding.CountryListItemBinding

import timber.log.Timber

class CountryAdapter(
    private val context: Context,
    private var countries: List<String>,
    private val countryBottomSheet: CountryBottomSheet,
    private val activity: Activity
) :
    RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so it is set before any row can be tapped.
     */
    private lateinit var onCountryClick: OnCountryClick

    inner class ViewHolder(private val binding: CountryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: String) {
            binding.country.text = country
            // The name is reported before the sheet is dismissed, so the host receives it while
            // the sheet is still open.
            binding.root.setOnClickListener {
                onCountryClick.onButtonClick(country)
                countryBottomSheet.dismiss()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            // Repeated for every new holder; a failed cast leaves the listener as it was.
            onCountryClick = activity as OnCountryClick
        } catch (e: ClassCastException) {
            Timber.tag("CountryAdapter").d(e)
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = CountryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    interface OnCountryClick {
        fun onButtonClick(country: String)
    }

    fun updateData(countries: List<String>) {
        this.countries = countries
        // Redraws all rows, since the new list may differ anywhere.
        notifyDataSetChanged()
    }
}
