/*
 * Shows a paged, searchable list of upsell products for a subscription. Pages come from
 * SubscriptionsUpsellViewModel, and each successful page is appended to productList. The scroll
 * listener calls fetchUpsellProducts when the last row is visible after a drag. The fetch advances
 * currentPage before the request, and the error branch steps it back. Search text filters
 * productList by title into searchedList for the adapter, and clearing or closing the search hands
 * productList back to it.
 */
package com.brinovio.shopprr.view.managesubscription

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AbsListView
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivitySubscriptionUpsellProductsBinding
import com.brinovio.shopprr.domain.subscription.ProductDetails
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.util.showSnackBar
import com.brinovio.shopprr.view.cart.CartActivity
import java.util.Locale

class SubscriptionUpsellProductsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubscriptionUpsellProductsBinding
    private lateinit var subscriptionsViewModel: SubscriptionsUpsellViewModel
    private lateinit var adapter: UpsellProductsAdapter

    /**
     * Every loaded page accumulates here in arrival order. It is the list given to the adapter at
     * construction and again by resetRecyclerView.
     */
    private val productList = arrayListOf<ProductDetails>()
    /**
     * Reused for each query: searchProducts clears it and refills it from productList.
     */
    private val searchedList = arrayListOf<ProductDetails>()

    /**
     * Stays empty when the activity starts without extras. It is read before setupRecyclerView so
     * the adapter receives it.
     */
    private var nextChargeDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionUpsellProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            nextChargeDate = it.getString(EXTRA_NEXT_CHARGE_DATE)!!
        }

        subscriptionsViewModel = ViewModelProviders.of(this).get(SubscriptionsUpsellViewModel::class.java)

        // Must run before the observer is registered, because the observer's success branch calls
        // adapter.notifyDataSetChanged and the lateinit adapter has to exist by then.
        setupRecyclerView()

        // On the first call currentPage is 0, so the bottom progress bar stays hidden and page 1
        // is requested.
        fetchUpsellProducts()

        subscriptionsViewModel.upsellProductsLiveData.observe(this) {
            when(it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarBottom.visibility = View.GONE
                    // Appends rather than replaces. For example, a first page of 10 items followed
                    // by a second page of 10 gives 20 rows.
                    productList.addAll(it.data!!)
                    adapter.notifyDataSetChanged()

                    // Runs after every successful page, so the action bar is set up again each
                    // time.
                    setupToolbar()
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarBottom.visibility = View.GONE
                    // The failed page is requested again on the next fetch.
                    if (currentPage > 0) currentPage--

                    binding.root.showSnackBar(it.error?.message ?: it.error.toString())
                }

                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query!!.isNotEmpty()) {

                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText!!.isNotEmpty()) {
                    // Lowercased with Locale.ROOT, as the titles are in searchProducts, so the
                    // match ignores case.
                    val search = newText.lowercase(Locale.ROOT)
                    searchProducts(search)
                } else {
                    resetRecyclerView()
                }

                return false
            }
        })

        binding.search.setOnCloseListener {
            resetRecyclerView()
            // Returning true tells SearchView that the listener handled the close, overriding its
            // default clearing and collapsing.
            true
        }
    }

    private fun resetRecyclerView() {
        adapter.setData(productList)
    }

    private fun searchProducts(search: String) {
        searchedList.clear()
        productList.forEach {
            // This is a substring match on the lowercased title; for example, the query "cof"
            // matches "Cold Brew Coffee".
            if (it.title?.lowercase(Locale.ROOT)!!.contains(search)) {
                searchedList.add(it)
            }
        }

        adapter.setData(searchedList)
    }

    private var isScrolling = false
    private var currentItems: Int = 0
    private var totalItems: Int = 0
    private var scrollOutItems: Int = 0
    /**
     * The last page number requested. 0 means nothing has been requested yet; the first fetch
     * turns it into 1.
     */
    private var currentPage = 0

    private fun setupRecyclerView() {
        adapter = UpsellProductsAdapter(productList, this, nextChargeDate)
        val layoutManager = LinearLayoutManager(this)
        binding.productsRv.layoutManager = layoutManager
        binding.productsRv.adapter = adapter

        // Loads the next page once the user has scrolled to the end of the list
        binding.productsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The flag is set only when a touch scroll begins. Calls to onScrolled from layout
                // changes alone, such as after notifyDataSetChanged, therefore do not trigger a
                // load.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                scrollOutItems = layoutManager.findFirstVisibleItemPosition()

                // Example: 8 children attached, first visible position 12, 20 items in total; 8 +
                // 12 equals 20, so the last item is on screen. Clearing the flag first limits each
                // gesture to one page request.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false
                    fetchUpsellProducts()
                }
            }
        })
        
    }

    private fun fetchUpsellProducts() {
        // Only pages after the first show the bottom progress bar; both the success and error
        // branches hide it again.
        if (currentPage != 0) {
            binding.progressBarBottom.visibility = View.VISIBLE
        }
        // Incremented before the request so that page numbering starts at 1. The ERROR branch
        // decrements it so the same page is retried.
        currentPage++
        subscriptionsViewModel.getUpsellProducts(currentPage)
    }

    private fun setupToolbar() {
        val mToolbar = binding.toolbar
        setSupportActionBar(mToolbar)
        supportActionBar!!.title = "Add Product"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        val item = menu.findItem(R.id.cart)
        val actionView = item.actionView
        if (actionView != null) {
            actionView.setOnClickListener {
                startActivity(Intent(this, CartActivity::class.java))
            }
        }

        // The screen filters with the SearchView in its own layout, so the menu's search item is
        // hidden.
        menu.findItem(R.id.search).isVisible = false
        return true
    }

    companion object {
        const val EXTRA_NEXT_CHARGE_DATE = "extra_next_charge_date"
    }
}
