/*
 * Shows the browse collections as a list, first from the locally stored app main data and then
 * from the network when the user swipes to refresh. onCreateView inflates the binding, creates the
 * Room use case and starts the local load. A successful refresh redraws the list and saves the new
 * data through roomAppMainUseCase. onDestroyView clears the binding, so callbacks go through the
 * nullable binding and skip UI work once the view is gone.
 */
package com.brinovio.shopprr.view.home.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentBrowseBinding
import com.brinovio.shopprr.room.appMain.Browse
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.view.home.AppMainUseCase
import com.google.android.material.snackbar.Snackbar

class BrowseFragment : Fragment() {
    private var _binding: FragmentBrowseBinding? = null
    /**
     * Null outside the view's lifetime, that is, between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding
    private val appMainUseCase = AppMainUseCase()
    internal lateinit var roomAppMainUseCase: RoomAppMainUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrowseBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        // Must be assigned before loadInitialData below, which reads it.
        roomAppMainUseCase = RoomAppMainUseCase(requireContext())

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            val shopUrl = PreferenceKeeper.getInstance()?.shopUrl!!
            appMainUseCase.getAppMain(shopUrl, {
                // Only a "success" status updates the list and the cache; any other status just
                // stops the refresh indicator.
                if (it.status == "success") {
                    binding?.let { _ -> loadData(it.data.browse) }
                    // Runs even if the view has been destroyed, so the fresh data still reaches
                    // local storage.
                    roomAppMainUseCase.saveData(it)
                }
                binding?.swipeRefreshLayout?.isRefreshing = false
            }, {
                binding?.swipeRefreshLayout?.isRefreshing = false
                binding?.root?.let { view ->
                    Snackbar.make(view, R.string.something_went_wrong, Snackbar.LENGTH_SHORT)
                        .show()
                }
            })
        }
        loadInitialData()
        return root
    }

    private fun loadInitialData() {
        roomAppMainUseCase.getAppMain({
            loadData(it.data.browse)
            binding?.progressBar?.visibility = View.GONE
        }, {
            binding?.progressBar?.visibility = View.GONE
        })
    }

    /** Set and display browse collections*/
    internal fun loadData(browseList: List<Browse>) {
        // Each call builds a new layout manager and adapter, replacing the whole list rather than
        // updating it in place.
        binding?.collectionList?.setHasFixedSize(true)
        binding?.collectionList?.layoutManager = LinearLayoutManager(context)
        val adapter = CollectionAdapter(context!!, browseList)
        binding?.collectionList?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
