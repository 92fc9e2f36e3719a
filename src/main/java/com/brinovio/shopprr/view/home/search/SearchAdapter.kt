/*
 * Shows saved searches as rows that each display the search's name, and passes the tapped name to
 * the one listener registered through setOnRecentSearch. The adapter keeps the list it was built
 * with and never replaces it.
 */
package com.brinovio.shopprr.view.home.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.SearchItemBinding
import com.brinovio.shopprr.room.search.Search

class SearchAdapter(
    private val context: Context,
    private val searchList: List<Search>
) :
    RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    /**
     * Stays null until setOnRecentSearch is called. A later call replaces the earlier listener.
     */
    private var mListener: OnRecentSearchClickListener? = null

    interface OnRecentSearchClickListener {
        fun onItemClick(query: String)
    }

    fun setOnRecentSearch(listener: OnRecentSearchClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SearchItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(searchList[position])
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    inner class ViewHolder constructor(private val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(search: Search) {
            binding.searchText.text = search.name
            binding.root.setOnClickListener {
                // Taps that happen while no listener is set are ignored and do not fail.
                mListener?.let {
                    it.onItemClick(search.name)
                }
            }
        }
    }
}
