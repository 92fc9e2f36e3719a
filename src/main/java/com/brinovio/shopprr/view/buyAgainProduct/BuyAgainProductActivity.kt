/*
 * Shows the products from a user's past orders in a two-column grid and lets them add each one to
 * the cart again. onCreate inflates the layout, creates the order view model, starts the first
 * fetch with the "token" intent extra, then loads the stored app settings. bindUI runs only once
 * those settings arrive, and it wires up the adapter, favorites, refresh spinner and paging. The
 * adapter is attached to the list only after the favorites lookup has finished. Every later page
 * request reuses the same token extra.
 */
package com.brinovio.shopprr.view.buyAgainProduct

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.BuyAgainProductActivityBinding
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.home.discover.OrderProductViewModel
import com.brinovio.shopprr.view.home.discover.OrderProductViewModelFactory
import com.brinovio.shopprr.view.product.RealProductViewModel
import java.util.Timer
import java.util.TimerTask

class BuyAgainProductActivity : AppCompatActivity() {

    /**
     * lateinit, set in initViewModels. That call has to happen before fetchOrderProducts and
     * bindUI, because both read this field.
     */
    private lateinit var productOrderProductViewModel: OrderProductViewModel
    /**
     * Nullable, so every UI access inside bindUI goes through binding?.apply.
     */
    private var binding: BuyAgainProductActivityBinding? = null

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyAgainProductActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The view model, the first fetch and bindUI all run only when the launching intent
        // carries extras. Without extras the screen stays an empty layout with no toolbar or list
        // setup.
        if (intent.extras != null) {
            val intent = this.intent
            val token = intent.getStringExtra("token")
            initViewModels()
            productOrderProductViewModel.fetchOrderProducts(token!!)
            // bindUI is passed as the success callback and the error callback is empty. If the app
            // settings fail to load, the adapter, observers and listeners are never set up.
            RoomAppMainUseCase(this).getAppMain(::bindUI, { })
        }
    }

    private fun initViewModels() {
        val factory = OrderProductViewModelFactory(this)
        productOrderProductViewModel = ViewModelProvider(this, factory)[OrderProductViewModel::class.java]
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindUI(appMain: AppMain) {
        val pref = Pref(this)
        // Read from shared preferences and passed straight to the adapter.
        val isPrefQuickAddEnabled = pref.getPrefBoolean("quick_add_enabled")
        // A missing wishlist flag counts as off.
        val upContactEnabled = appMain.data.settings?.features?.wishlistEnabled == true
        binding?.apply {
            setSupportActionBar(buyAgainProductToolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            val discoverProductAdapter =
                BuyAgainProductAdapter(
                    isDiscounted = false,
                    isPrefQuickAddEnabled = isPrefQuickAddEnabled,
                    isWishlistEnabled = upContactEnabled,
                    context = this@BuyAgainProductActivity
                )
            // Every emission of the product list is handed to addAllProduct, even if the adapter
            // is not yet attached to the RecyclerView.
            productOrderProductViewModel.products.observe(this@BuyAgainProductActivity) { data ->
                discoverProductAdapter.addAllProduct(data)
            }
            buyAgainProductRecyclerView.layoutManager =
                GridLayoutManager(this@BuyAgainProductActivity, 2)
            discoverProductAdapter.setOnAddToCartClick(object : BuyAgainProductAdapter.OnAddToCartButtonListener {
                override fun onClick(product: Product, view: AppCompatButton) {
                    val productId = product.id
                    val realProductViewModel =
                        RealProductViewModel(productId, buyAgainProductRecyclerView.context)
                    // Products without customization data go straight to the cart. Products that
                    // have it open the options sheet so the user can choose first.
                    if (product.customizationData == null) {
                        // A new RealProductViewModel is built on each click. addToCart runs every
                        // time its product LiveData emits, so the add waits until that product has
                        // loaded.
                        realProductViewModel.productLiveData().observe(this@BuyAgainProductActivity) {
                            realProductViewModel.addToCart(null, "")
                        }
                        val context: Context = buyAgainProductRecyclerView.context
                        // The button animation starts right away and does not wait for the cart
                        // update.
                        animateAddToCartButton(view, context)
                    } else {
                        val bottomSheet = ProductMoreOptionsBottomSheet.getInstance()
                        // The sheet is configured through static setters on its class before show
                        // is called.
                        ProductMoreOptionsBottomSheet.setProductId(productId)
                        ProductMoreOptionsBottomSheet.setProductName(product.title)
                        ProductMoreOptionsBottomSheet.setMetaFields(product.customizationData)
                        bottomSheet.show(supportFragmentManager, "MoreOptions")
                    }
                }
            })
            // The spacing is half the default padding, and the column count of 2 matches the
            // GridLayoutManager.
            val decoration = BuyAgainProductItemDecoration(
                buyAgainProductRecyclerView.resources.getDimensionPixelSize(R.dimen.default_padding_half), 2
            )
            buyAgainProductRecyclerView.addItemDecoration(decoration)

            FavoriteUseCase(this@BuyAgainProductActivity).getAllFavorites(
                { searchedFavorites ->
                    if (searchedFavorites.isNotEmpty()) {
                        discoverProductAdapter.setFavorite(searchedFavorites)
                    }
                    // The adapter is attached in both the success and failure callbacks, so the
                    // list appears even when favorites cannot be read.
                    buyAgainProductRecyclerView.adapter = discoverProductAdapter
                }, { buyAgainProductRecyclerView.adapter = discoverProductAdapter })

            productOrderProductViewModel.state.observe(this@BuyAgainProductActivity) {
                // FETCH_COMPLETE and IDLE hide the spinner and FETCHING shows it. Any other state
                // leaves it as it is.
                if (it == BasePaginatedListViewModel.State.FETCH_COMPLETE || it == BasePaginatedListViewModel.State.IDLE)
                    swipeBuyAgainProduct.isRefreshing = false
                if (it == BasePaginatedListViewModel.State.FETCHING)
                    swipeBuyAgainProduct.isRefreshing = true

            }

            buyAgainProductRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A positive argument checks downward, so this is true at the bottom of the
                    // list. Requiring the idle state means the next page is requested once, after
                    // a scroll settles at the end.
                    if (!recyclerView.canScrollVertically(130)
                        && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        val intentTokenInInnerFunc = intent.getStringExtra("token")
                        productOrderProductViewModel.nextPage(intentTokenInInnerFunc!!)
                    }
                }
            })

            // A pull-to-refresh does not refetch anything; it only hides the spinner after 1000
            // ms. runOnUiThread is needed because TimerTask runs on the Timer's background thread,
            // and the timer cancels itself after firing once.
            swipeBuyAgainProduct.setOnRefreshListener {
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        runOnUiThread { swipeBuyAgainProduct.isRefreshing = false }
                    }
                }, 1000)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        val menuItem = menu.findItem(R.id.cart)
        // If the cart item has no action view, no click listener is attached.
        menuItem.actionView?.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        menu.findItem(R.id.search).isVisible = false
        return true
    }
}
