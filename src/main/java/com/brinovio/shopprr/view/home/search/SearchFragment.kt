/*
 * Builds the search screen: a query box, a row of recent searches from the local search store, a
 * browse list of collections laid out according to the app configuration, and a barcode scan
 * button. Each non-empty text change replaces the before-search panel with a child result fragment
 * built for that text and sends a search-initiated analytics event. Clearing the text brings the
 * panel back. Submitting a query saves it to the history. Scan results arrive in onActivityResult
 * and open ScanResultActivity with the scanned text.
 */
package com.brinovio.shopprr.view.home.search

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SearchView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentSearchBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.room.search.Search
import com.brinovio.shopprr.room.search.SearchUseCase
import com.brinovio.shopprr.view.home.barcode.ScanResultActivity
import com.brinovio.shopprr.view.home.browse.CollectionAdapter
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import org.joda.time.DateTime

class SearchFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. UI code reads it through the nullable
     * getter, so a callback that runs after the view is gone finds null and does nothing.
     */
    private var _binding: FragmentSearchBinding? = null

    private val binding get() = _binding
    private lateinit var qrScanIntegrator: IntentIntegrator
    private lateinit var favoriteUseCase: FavoriteUseCase
    private lateinit var searchUseCase: SearchUseCase
    private lateinit var appMainUseCase: RoomAppMainUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        // The use cases are created again each time the view is created, and all of them use the
        // fragment's context.
        val context = requireContext()
        this.favoriteUseCase = FavoriteUseCase(context)
        this.searchUseCase = SearchUseCase(context)
        this.appMainUseCase = RoomAppMainUseCase(context)
        // Initialises the lateinit integrator that scan() uses, so the barcode button's click
        // handler can rely on it.
        setupScanner()
        bindUI()
        return binding?.root
    }

    /**
     * The fragment can outlive its view, so the binding reference is dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupScanner() {
        // forSupportFragment ties the scan to this fragment, so its result is delivered to this
        // fragment's onActivityResult.
        qrScanIntegrator = IntentIntegrator.forSupportFragment(this)
        qrScanIntegrator.setOrientationLocked(false)
    }

    private fun scan() {
        qrScanIntegrator.initiateScan()
    }


    private fun bindUI() {
        binding?.run {

            search.queryHint = getString(R.string.search_for_products)
            search.imeOptions = EditorInfo.IME_ACTION_DONE

            barcodeBtn.setOnClickListener {
                this@SearchFragment.scan()
            }

            clearRecentSearch.setOnClickListener {
                searchUseCase.removeAllSearches()
            }

            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Empty submissions are not saved. Both branches return false, which leaves
                    // SearchView's default submit handling in place.
                    if (query.isEmpty()) return false
                    addToSearchHistory(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every non-empty keystroke commits a new result fragment and sends one
                    // analytics event. Typing "shoe" letter by letter commits four fragments and
                    // sends four events, and each fragment is built for the text at that moment.
                    if (newText.isNotEmpty()) {
                        hideBeforeSearch()
                        this@SearchFragment.changeToResultFragment(newText)
                        sendAnalytics(newText)
                    } else {
                        showBeforeSearch()
                    }
                    return false
                }
            })

            // The recent-searches row is visible only when the history is non-empty and the app
            // configuration's browseLayout is "multi_section". An empty history hides the row.
            // Errors are only logged.
            searchUseCase.getAllSearches({ searchList ->
                if (searchList.isNotEmpty()) {
                    appMainUseCase.getAppMain({ appMain ->

                        if (appMain.data.browseLayout == "multi_section") {
                            this@SearchFragment.showRecentSearchContainer()
                        } else {
                            this@SearchFragment.hideRecentSearchContainer()
                        }

                    }, {

                    })
                    // The adapter is built once from the list this callback delivers.
                    searchRecyclerview.apply {
                        setHasFixedSize(true)
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        val searchAdapter =
                            SearchAdapter(
                                context,
                                searchList
                            )
                        adapter = searchAdapter
                        searchAdapter.setOnRecentSearch(object :
                            SearchAdapter.OnRecentSearchClickListener {
                            override fun onItemClick(query: String) {
                                // setQuery with submit=true fires onQueryTextChange, which shows
                                // results for the text, and onQueryTextSubmit, which saves the
                                // tapped term to history again with a new timestamp.
                                binding?.run { search.setQuery(query, true) }
                            }
                        })
                    }
                } else {
                    this@SearchFragment.hideRecentSearchContainer()
                }

            }, {
                Log.e("Error",it.message.toString())
            })

            // Fetches the app configuration a second time, for the barcode button and the browse
            // list. Failures are silently ignored.
            appMainUseCase.getAppMain({ appMain ->
                if (appMain.data.settings != null) {
                    if (appMain.data.settings.features.isBarCodeEnable)
                        binding?.barcodeBtn?.visibility = View.VISIBLE
                    else
                        binding?.barcodeBtn?.visibility = View.GONE
                }

                // An empty browse list leaves this RecyclerView with no layout manager and no
                // adapter.
                if (appMain.data.browse.isNotEmpty()) {
                    browseRecyclerView.apply {
                        setHasFixedSize(true)
                        // Only "multi_section" scrolls horizontally. Every other value, including
                        // unknown ones, gets a vertical list.
                        val layoutManager = if (appMain.data.browseLayout == "multi_section")
                            LinearLayoutManager(
                                context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        else
                            LinearLayoutManager(
                                context,
                                RecyclerView.VERTICAL,
                                false
                            )
                        this.layoutManager = layoutManager
                        val browseAdapter =
                            CollectionAdapter(
                                context,
                                appMain.data.browse
                            )
                        // Only "multi_section" shows the browse title. "circular_list" and any
                        // unrecognised layout name share the browse_list_item row layout.
                        when (appMain.data.browseLayout) {
                            "multi_section" -> {
                                this@SearchFragment.showBrowseCollections()
                                browseAdapter.setLayoutType(R.layout.browse_item_horz_)
                            }
                            "rectangular_list" -> {
                                this@SearchFragment.hideBrowseCollections()
                                browseAdapter.setLayoutType(R.layout.browse_list_item_rectangular)
                            }
                            "circular_list" -> {
                                this@SearchFragment.hideBrowseCollections()
                                browseAdapter.setLayoutType(R.layout.browse_list_item)
                            }
                            else -> {
                                this@SearchFragment.hideBrowseCollections()
                                browseAdapter.setLayoutType(R.layout.browse_list_item)
                            }
                        }
                        adapter = browseAdapter
                    }

                }

            }, {

            })
        }
    }

    /**
     * Builds search parameters for the same term twice, once for each analytics type, and sends a
     * single SEARCH_INITIATED event that carries both sets.
     */
    private fun sendAnalytics(searchedTerm: String) {
        val firebaseParams = AnalyticsHelper.getSearchParams(
            AnalyticsType.FIREBASE,
            searchedTerm
        )
        val genericParams = AnalyticsHelper.getSearchParams(
            AnalyticsType.GENERIC,
            searchedTerm
        )

        AnalyticsHelper.Builder(requireContext())
            .event(AnalyticsHelper.AnalyticsEventType.SEARCH_INITIATED)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }

    private fun hideBrowseCollections() {
        binding?.run {
            browseTitle.visibility = View.GONE
        }
    }

    private fun showBrowseCollections() {
        binding?.run {
            browseTitle.visibility = View.VISIBLE
        }
    }

    private fun showRecentSearchContainer() {
        binding?.recentSearchContainer?.visibility = View.VISIBLE
    }

    /**
     * Used while a query is present: results replace the before-search content and the barcode
     * button is hidden.
     */
    private fun hideBeforeSearch() {
        binding?.run {
            nestedScrollViewBeforeSearch.visibility = View.GONE
            resultFragment.visibility = View.VISIBLE
            barcodeBtn.visibility = View.GONE
        }
    }

    /**
     * Used when the query is cleared. It makes the barcode button visible whatever the barcode
     * feature setting is.
     */
    private fun showBeforeSearch() {
        binding?.run {
            nestedScrollViewBeforeSearch.visibility = View.VISIBLE
            resultFragment.visibility = View.GONE
            barcodeBtn.visibility = View.VISIBLE
        }
    }

    private fun hideRecentSearchContainer() {
        binding?.recentSearchContainer?.visibility = View.GONE
    }

    /**
     * Records the term with the current time in epoch milliseconds, taken from Joda's DateTime.
     */
    private fun addToSearchHistory(value: String) {
        val newSearch = Search(
            value,
            DateTime.now().millis
        )
        this@SearchFragment.searchUseCase.addSearch(newSearch)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(resultCode, data)
        if (result != null) {
            // A result with null contents, as happens when the scan is cancelled, only shows a
            // toast. Otherwise the scanned text is forwarded to ScanResultActivity as a string
            // extra.
            if (result.contents == null) {
                Toast.makeText(
                    requireContext(),
                    "No data found",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // A failure to start the activity is logged rather than allowed to crash the
                // fragment.
                try {
                    val intent =
                        Intent(requireContext(), ScanResultActivity::class.java)
                    intent.putExtra(
                        ScanResultActivity.SCAN_RESULT,
                        result.contents.toString()
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("Error", e.message.toString())
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * replace removes whatever fragment is currently in the resultFragment container, so only the
     * result fragment for the latest text remains. commit() schedules the transaction rather than
     * running it at once.
     */
    private fun changeToResultFragment(query: String) {
        this.childFragmentManager
            .beginTransaction()
            .replace(R.id.resultFragment, SearchResultFragment.newInstance(query))
            .commit()
    }
}
