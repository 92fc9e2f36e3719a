/*
 * Lists pickup locations with one radio button per row and tracks the chosen row by index. Taps
 * change the index and refresh the previously chosen row so that its radio button unchecks.
 * setSelectedPosition instead redraws every row.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.StorePickupItemBinding
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.view.cart.CartActivity

class StoreAdapter(private val locations: List<Location>) :
    RecyclerView.Adapter<StoreAdapter.ViewHolder>() {

    /**
     * Starts at 0, so getLocation returns the first location until another is picked, and throws
     * if the list is empty.
     */
    private var selectedPosition = 0

    fun getLocations(): List<Location> {
        return locations
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StorePickupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound, so both the old and the new radio buttons show the change.
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun getLocation(): Location {
        return locations[selectedPosition]
    }

    inner class ViewHolder(val binding: StorePickupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(location: Location) = with (binding) {
            name.text = location.company_name
            address1.text = location.address_line_1
            if (location.address_line_2 != null) {
                address2.text = location.address_line_2
                address2.visibility = View.VISIBLE
            } else {
                address2.visibility = View.GONE
            }

            if (location.region != null) {
                // For example, city "Springfield" with region "IL" shows "Springfield IL".
                city.text = "${location.city} ${location.region}"
            } else {
                city.text = location.city
            }
            country.text = "${location.country} ${location.postal_code}"
            if (location.distance != null) {
                distanceTv.visibility = View.VISIBLE
                // When no distanceFormat is available, the text is not assigned here, though the
                // view is still made visible.
                if (CartActivity.shippingData?.distanceFormat != null) {
                    // For example, distance 2.5 with format "km" shows "2.5 km".
                    distanceTv.text = "${location.distance} ${CartActivity.shippingData?.distanceFormat!!}"
                }
            } else {
                distanceTv.visibility = View.GONE
            }
            radioButton.isChecked = selectedPosition == adapterPosition

            root.setOnClickListener {
                radioButton.isChecked = true
                if (selectedPosition != adapterPosition) {
                    // The old index is refreshed before it is replaced. Its rebind runs later,
                    // after selectedPosition has moved, so that row is drawn unchecked.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                }
            }

            // A RadioButton checks itself when clicked, so only the previously chosen row needs
            // refreshing.
            radioButton.setOnClickListener {
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                }
            }
        }
    }
}
