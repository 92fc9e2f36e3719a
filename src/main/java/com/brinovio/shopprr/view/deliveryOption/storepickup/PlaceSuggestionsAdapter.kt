/*
 * Shows place predictions as tappable text rows and passes the tapped prediction to the caller's
 * AdapterCallbacks. Each holder sets its click listener once, when it is created, and finds the
 * prediction only at click time. The list is kept by reference, and getItemCount reads its current
 * size.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.PlaceSuggestionItemBinding
import com.brinovio.shopprr.domain.model.PlacePrediction

class PlaceSuggestionsAdapter(private val places: List<PlacePrediction.Prediction?>, private val adapterCallbacks: AdapterCallbacks) :
    RecyclerView.Adapter<PlaceSuggestionsAdapter.PlaceSuggestionsViewHolder>() {

    inner class PlaceSuggestionsViewHolder(binding: PlaceSuggestionItemBinding): RecyclerView.ViewHolder(binding.root) {
        val placeNameTv = binding.placeNameTextView

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not captured in init, because a
                // recycled holder is later bound to other rows.
                adapterCallbacks.onItemSelected(places[adapterPosition])
            }
        }
    }

    interface AdapterCallbacks {
        /**
         * The argument can be null because the list's elements are nullable.
         */
        fun onItemSelected(prediction: PlacePrediction.Prediction?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceSuggestionsViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = PlaceSuggestionItemBinding.inflate(inflater, parent, false)
        return PlaceSuggestionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaceSuggestionsViewHolder, position: Int) {
        // A null description clears whatever text the view already had.
        if (places[position]?.description != null)
            holder.placeNameTv.text = places[position]?.description
        else
            holder.placeNameTv.text = ""
    }

    override fun getItemCount(): Int {
        return places.size
    }

}
