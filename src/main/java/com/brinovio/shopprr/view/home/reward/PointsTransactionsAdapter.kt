package com.brinovio.shopprr.view.home.reward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.databinding.PointsTransactionsItemBinding
import com.brinovio.shopprr.domain.model.PointsTransaction

import java.text.SimpleDateFormat
import java.util.Calendar

import timber.log.Timber

/**
 * Lists loyalty point transactions, one row each, with a formatted creation date.
 */
class PointsTransactionsAdapter(
        private val pointsTransactions: List<PointsTransaction>,
        private val context: Context): RecyclerView.Adapter<PointsTransactionsAdapter.ViewHolder>() {

    inner class ViewHolder(
            val binding: PointsTransactionsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pointsTransaction: PointsTransaction) {
            // Uses the device's default locale for the month name.
            val formatter = SimpleDateFormat("MMM d, yyyy")
            // Reassigns the adapter-wide calendar, so every bind overwrites the previous row's
            // value.
            calendar = Calendar.getInstance()
            // createdAt starts with yyyy-MM-dd
            calendar.set(
                    pointsTransaction.createdAt.split("-")[0].toInt(),
                    pointsTransaction.createdAt.split("-")[1].toInt() - 1,
                    pointsTransaction.createdAt.split("-")[2].substring(0, 2).toInt()
            )

            Timber.tag("PointsTransactions").d(calendar.time.toString())

            binding.apply {

                // For example, 50 is shown as "50 Points".
                pointsChange.text = pointsTransaction.pointsChange.toString() + " Points"

                description.text = pointsTransaction.description

                createdAt.text = formatter.format(calendar.time)
            }




        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = PointsTransactionsItemBinding.inflate(inflater, parent, false)
        // Return a new holder instance
        return ViewHolder(binding)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the data model based on position
        val pointsTransaction: PointsTransaction = pointsTransactions[position]
        // Set item views based on your views and data model
        holder.bind(pointsTransaction)
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return pointsTransactions.size
    }

    /**
     * Shared by all holders; only read right after bind sets it.
     */
    var calendar: Calendar = Calendar.getInstance()
}
