/*
 * Builds the home discover screen from the stored app configuration. loadData walks the list of
 * discover blocks, picks a loader for each block's type or blockType, and each loader inflates its
 * own binding, fills it and inserts it into the single vertical linearLayout. customIndex is the
 * running slot counter the loaders share; addToRootView clamps that slot so out-of-order inserts
 * still succeed. Several loaders register LiveData observers bound to viewLifecycleOwner, so they
 * may only run between onCreateView and onDestroyView. Swipe-to-refresh fetches the configuration
 * remotely and rebuilds the whole list, while favorites are reloaded on every onStart.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.AnnouncementBinding
import com.brinovio.shopprr.databinding.BannerBinding
import com.brinovio.shopprr.databinding.BannerListBinding
import com.brinovio.shopprr.databinding.CollectionFeaturedProductItemBinding
import com.brinovio.shopprr.databinding.CollectionPageItemBinding
import com.brinovio.shopprr.databinding.CollectionProductListItemBinding
import com.brinovio.shopprr.databinding.FeaturedCollectionBinding
import com.brinovio.shopprr.databinding.FragmentDiscoverBinding
import com.brinovio.shopprr.databinding.GreetingViewBinding
import com.brinovio.shopprr.databinding.GroupCollectionItemBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.GroupList
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.domain.model.ProductSecond
import com.brinovio.shopprr.domain.subscription.ChargesResponse.Charge
import com.brinovio.shopprr.room.appMain.AnnouncementBar
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.Banner
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.brinovio.shopprr.room.appMain.CollectionWithProducts
import com.brinovio.shopprr.room.appMain.MainDiscover
import com.brinovio.shopprr.room.appMain.Page
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.doBlocksAppAction
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.util.getAspectRatio
import com.brinovio.shopprr.util.getDpToPx
import com.brinovio.shopprr.util.openCustomTab
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet
import com.brinovio.shopprr.view.buyAgainProduct.BuyAgainProductActivity
import com.brinovio.shopprr.view.buyAgainProduct.BuyAgainProductAdapter
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.home.AppMainUseCase
import com.brinovio.shopprr.view.home.FragmentCallback
import com.brinovio.shopprr.view.home.subscription.SubscriptionsViewModel
import com.brinovio.shopprr.view.product.RealProductViewModel
import com.brinovio.shopprr.view.products.ProductListActivity
import com.brinovio.shopprr.view.products.ProductListViewModel
import com.shopify.buy3.Storefront
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import timber.log.Timber

/**
 * Fragment that renders the discover feed; its binding exists only between onCreateView and
 * onDestroyView, so every view access goes through the nullable binding.
 */
class DiscoverFragment : Fragment() {

    /**
     * Cleared in onDestroyView, so callbacks that arrive after the view is gone see null through
     * binding and their safe calls do nothing.
     */
    private var _binding: FragmentDiscoverBinding? = null
    internal val binding: FragmentDiscoverBinding?
        get() = _binding
    /**
     * Assigned from the host context in onCreateView; the cast throws ClassCastException if the
     * host does not implement FragmentCallback.
     */
    var fragmentCallback: FragmentCallback? = null
    /**
     * Replaced as a whole by each successful fetchFavorites call, and it starts empty until the
     * first fetch succeeds.
     */
    private var favoriteProductList: List<FavoriteProduct> = ArrayList()
    /**
     * Used only by the swipe-refresh listener for the remote fetch, while first load reads the
     * Room copy through roomAppMainUseCase.
     */
    private val appMainUseCase = AppMainUseCase()
    /**
     * Reset to -1 at the start of loadData, so the first block that is handled gets slot 0.
     */
    private var customIndex = -1 // index of the last block added to linearLayout

    /**
     * Source of the buy-again product pages; it is built with a context-taking factory in
     * onCreateView before any block loader runs.
     */
    private lateinit var orderProductViewModel: OrderProductViewModel

    lateinit var roomAppMainUseCase: RoomAppMainUseCase
    lateinit var favoriteUseCase: FavoriteUseCase
    private lateinit var subscriptionsViewModel : SubscriptionsViewModel
    /**
     * Built on first access with requireContext, so it must first be touched while the fragment is
     * attached.
     */
    private val cartUseCase by lazy {
        CartUseCase(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        fragmentCallback = context as FragmentCallback
        val view = binding?.root ?: throw NullPointerException()

        // Create viewmodel for the fragment
        orderProductViewModel = ViewModelProvider(this, OrderProductViewModelFactory(requireContext())).get(
            OrderProductViewModel::class.java)
        // Both view models are scoped to this fragment through the provider, so they outlive
        // configuration changes of the fragment's view.
        subscriptionsViewModel = ViewModelProviders.of(this).get(SubscriptionsViewModel::class.java)
        roomAppMainUseCase = RoomAppMainUseCase(requireContext())
        favoriteUseCase = FavoriteUseCase(requireContext())

        // Requires a stored shop URL, because the !! throws when there is none. On success the
        // blocks are rebuilt, and both success and failure stop the refresh spinner.
        val refreshListener = SwipeRefreshLayout.OnRefreshListener { //swipe refresh listener
            val shopUrl = PreferenceKeeper.getInstance()?.shopUrl
            appMainUseCase.getAppMain(
                shopUrl!!,
                { appMain ->
                    loadData(appMain)
                    binding?.swipeRefreshLayout?.isRefreshing = false
                },
                { binding?.swipeRefreshLayout?.isRefreshing = false })
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener(refreshListener)

        // fetchFavorites and the Room read are both asynchronous, so their callbacks may arrive in
        // either order.
        fetchFavorites()
        loadInitialData()
        return view
    }

    /**
     * Reads the stored configuration again and starts the order-products fetch only when the flag
     * is exactly true; a null settings or features counts as off.
     */
    private fun shouldShowBuyAgain() {
        roomAppMainUseCase.getAppMain({ appMain ->
            val showBuyAgain = appMain.data.settings?.features?.isBuyAgainEnabled == true
            if (showBuyAgain) {
                requestBuyAgainProduct()
            }
        }, { Timber.e(it) })
    }

    /**
     * mainLayout is made visible right away, whether the asynchronous Room read has finished yet
     * or failed.
     */
    private fun loadInitialData() {
        roomAppMainUseCase.getAppMain({ loadData(it) }, { Timber.e(it) })
        binding?.mainLayout?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Refetched on each start so the list reflects favorites changed while the fragment was
        // stopped.
        fetchFavorites()
    }

    /**
     * On failure the previous list is kept and only the progress bar is hidden.
     */
    private fun fetchFavorites() {
        favoriteUseCase.getAllFavorites({ products ->
            favoriteProductList = products
        }, {
            binding?.progressBar?.visibility = View.GONE
        })
    }

    /**
     * Clearing the layout and resetting customIndex first makes a second call, as from
     * swipe-to-refresh, rebuild the list instead of appending to it. Types are matched as exact,
     * case-sensitive strings; a block matching none takes no slot.
     */
    internal fun loadData(appMain: AppMain) {
        val data = appMain.data.discover

        binding?.progressBar?.visibility = View.GONE
        binding?.linearLayout?.removeAllViews()
        customIndex = -1

        // only the first block is inspected here, nothing is added
        for (i in data.indices) {
            val type = data[i].type
            if (i != 0) break
            if (type == "announcement") {
            }
        }

        // check for the type of block and add accordingly
        for (i in data.indices) {
            // Example: types banner, Page, an unknown type and announcement get slots 0, 1, none
            // and 2.
            val mainDiscover = data[i]
            val type = mainDiscover.type
            val blockType = mainDiscover.blockType

            //Collection with products
            if (type == "Collection With Products") {
                customIndex += 1
                loadCollectionWithProducts(mainDiscover, appMain, customIndex)
            }

            //Group of collections
            if (type == "Group of Collections") {
                customIndex += 1
                loadGroupCollection(mainDiscover, customIndex)
            }

            //List of collections
            if (type == "List of Collections") {
                customIndex += 1
                loadCollections(mainDiscover, appMain, customIndex)
            }

            //Featured Collection
            if (type == "Featured Collection") {
                customIndex += 1
                loadFeaturedCollection(mainDiscover, customIndex)
            }

            //Featured product
            if (type == "Featured Product") {
                customIndex += 1
                loadFeaturedProduct(mainDiscover, appMain, customIndex)
            }

            //pages
            if (type == "Page") {
                customIndex += 1
                loadPage(mainDiscover, customIndex)
            }

            //Announcement
            if (type == "announcement") {
                customIndex += 1
                loadAnnouncement(mainDiscover, customIndex)
            }
            // banner
            if (type == "banner") {
                customIndex += 1
                loadBanner(mainDiscover, customIndex)
            }

            // banner list
            if (type == "banner_list") {
                customIndex += 1
                loadBannerList(mainDiscover, customIndex)
            }

            // blockType checks run only for signed-in users, and in the same iteration after the
            // type checks, so a block matching both a type and a blockType takes two slots.
            if (AppUtils.isUserSignedIn(requireContext())) {
                // greeting view
                if (blockType == "welcome") {
                    // The slot is taken even when loadGreetingUser adds nothing for a guest token;
                    // addToRootView clamping then lets later blocks append.
                    customIndex += 1
                    loadGreetingUser(customIndex)
                }

                if (blockType == "subscription") {
                    customIndex += 1
                    loadSubscriptionBlockData(customIndex)
                }

                // buy again products view
                if (blockType == "buy_again_list") {
                    customIndex += 1
                    // shouldShowBuyAgain starts the fetch asynchronously, while
                    // loadBuyAgainProducts synchronously inserts the hidden block and registers
                    // observers on the same view model.
                    shouldShowBuyAgain()
                    loadBuyAgainProducts(customIndex, appMain)
                }
            }
        }
    }

    /**
     * The observer is registered before getCharges so the result posted to chargesLiveData is
     * seen. The stored recharge customer id must exist, or the !! throws.
     */
    private fun loadSubscriptionBlockData(customIndex: Int) {
        val chargesList = mutableListOf<Charge>()
        subscriptionsViewModel.chargesLiveData.observe(viewLifecycleOwner,
            SubscriptionChargesObserver(chargesList,this,customIndex))
        val rechargeCustomerId = PreferenceKeeper.getInstance()?.rechargeCustomerId
        subscriptionsViewModel.getCharges(rechargeCustomerId!!)
    }

    /**
     * A missing token reads as the default empty string, which isLoginUser rejects, so no fetch is
     * made for signed-out users.
     */
    private fun requestBuyAgainProduct() {
        val token = getToken()!!
        if (isLoginUser(token)) {
            orderProductViewModel.fetchOrderProducts(token)
        }
    }

    /**
     * Adds nothing when the token is empty or Guest. Otherwise the text is the welcome string
     * alone, or "welcome text, name" when a first name is stored.
     */
    private fun loadGreetingUser(index: Int) {
        val token = getToken()!!
        if (isLoginUser(token)) {
            val inflater = LayoutInflater.from(context)
            val greetingBinding = GreetingViewBinding.inflate(inflater, binding?.linearLayout, false)
            val name = getUserName()
            if (name.isEmpty()) {
                greetingBinding.greet.text = getString(R.string.welcome_back)
            } else {
                greetingBinding.greet.text = "${getString(R.string.welcome_back)}, $name"
            }
            addToRootView(greetingBinding.root, index)
        }
    }

    /**
     * Both the empty string and the literal Guest count as not logged in.
     */
    private fun isLoginUser(token: String): Boolean {
        return token != "" && token != "Guest"
    }

    /**
     * Reads the private TokenPref preferences file; the empty default means a missing token yields
     * "" rather than null.
     */
    private fun getToken() =
        requireContext().getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
            .getString("token", "")

    /**
     * Loaders and their observers finish at different times, so a slot may be requested before
     * earlier slots exist. Example: with 2 children, index 5 appends at position 2 and index 1
     * inserts before the second child. If the insert throws, it retries at index - 1 and then
     * logs. When the binding is already null, the !! throws in both tries, so the view is dropped
     * and only stack traces are printed.
     */
    internal fun addToRootView(
        view: View,
        index: Int
    ) {
        try {
            if (index >= binding?.linearLayout?.childCount!!) binding?.linearLayout?.addView(view) else binding?.linearLayout?.addView(
                view,
                index
            )
        } catch (e: Exception) {
            try {
                if (index - 1 >= binding?.linearLayout?.childCount!!) binding?.linearLayout?.addView(view) else binding?.linearLayout?.addView(
                    view,
                    index - 1
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            e.printStackTrace()
        }
    }

    /**
     * Falls back to an empty string when no first name is stored; the PreferenceKeeper instance
     * must exist, or the !! throws.
     */
    private fun getUserName() = PreferenceKeeper.getInstance()!!.firstName ?: ""

    /**
     * Builds the horizontal buy-again row and wires its adapter to favorites, the order-product
     * pages and paging on scroll.
     */
    private fun loadBuyAgainProducts(
        index: Int,
        appMain: AppMain
    ) {
        val inflater = LayoutInflater.from(context)
        val buyAgainBinding = CollectionProductListItemBinding.inflate(inflater, binding?.linearLayout, false)
        // Inserted hidden; nothing in this method makes it visible, so it only holds its slot in
        // the layout.
        buyAgainBinding.root.visibility = View.GONE

        // Quick add comes from local preferences, while the wishlist flag is on only when the
        // configuration value is exactly true.
        val isLightCheckOutEnabled = Pref(requireContext()).getPrefBoolean("quick_add_enabled")
        val isWishListEnabled =
            appMain.data.settings?.features?.wishlistEnabled == true

        val buyAgainProductAdapter = BuyAgainProductAdapter(
            true,
            isFromDiscoverFragment = true,
            quickAddEnabled = isLightCheckOutEnabled,
            wishListEnabled = isWishListEnabled,
            context = requireContext()
        )

        buyAgainProductAdapter.setOnAddToCartClick(object :
            BuyAgainProductAdapter.OnAddToCartButtonListener {
            // A product with customization data opens the options sheet, whose static setters must
            // run before show. Otherwise the product is loaded through a view model built for this
            // click, and BuyAgainClickObserver receives it.
            override fun onClick(product: Product, addToCart: AppCompatButton) {
                val productId = product.id
                val productVM = RealProductViewModel(productId, requireContext())

                val metaFields = product.customizationData
                if (metaFields != null) {
                    val instance: ProductMoreOptionsBottomSheet =
                        ProductMoreOptionsBottomSheet.getInstance()
                    ProductMoreOptionsBottomSheet.setProductName(product.title)
                    ProductMoreOptionsBottomSheet.setProductId(productId)
                    ProductMoreOptionsBottomSheet.setMetaFields(metaFields)
                    instance.show(requireFragmentManager(), "MoreOptions")
                } else {
                    productVM.productLiveData().observe(
                        viewLifecycleOwner,
                        BuyAgainClickObserver(productVM))
                }
            }
        })
        buyAgainBinding.title.text = getString(R.string.buy_it_again_txt)

        // Passes the current token, which is an empty string when none is stored.
        buyAgainBinding.seeAll.setOnClickListener {
            startActivity(
                Intent(
                    context, BuyAgainProductActivity::class.java
                ).putExtra("token", getToken())
            )
        }

        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        buyAgainBinding.collectionProducts.layoutManager = linearLayoutManager
        val collectionPadding =
            resources.getDimensionPixelOffset(R.dimen.default_padding)
        // Spacing between items comes from default_padding through BuyAgainItemDecoration.
        buyAgainBinding.collectionProducts.addItemDecoration(BuyAgainItemDecoration(collectionPadding))

        // Favorites are fetched separately for this row; the success handler receives the adapter
        // and binding to update.
        favoriteUseCase.getAllFavorites(BuyAgainFavoritesSuccess(buyAgainProductAdapter,buyAgainBinding),BuyAgainFavoritesError)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        orderProductViewModel.products.observe(
            viewLifecycleOwner, BuyAgainProductsObserver(buyAgainProductAdapter,buyAgainBinding)
        )

        orderProductViewModel.nextPageData.observe(viewLifecycleOwner, BuyAgainNextPageObserver(buyAgainProductAdapter))

        // load the next page once the list is scrolled to its end
        buyAgainBinding.collectionProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Requests the next page each time scrolling comes to rest with no room left to scroll
            // right, so repeated flings at the end repeat the request.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollHorizontally(View.FOCUS_RIGHT) && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    orderProductViewModel.nextPage(getToken()!!)
                }
            }
        })
        addToRootView(buyAgainBinding.root, index)
    }

     private fun loadBannerList(
        mainDiscover: MainDiscover,
        index: Int
    ) {
        // Unchecked cast: data must be an Array of Banner, or the cast throws ClassCastException.
        val banners = (mainDiscover.data as Array<Banner>).asList()
        val inflater = LayoutInflater.from(context)
        val bannerListBinding = BannerListBinding.inflate(inflater, binding?.linearLayout, false)
        val imageAdapter =
            BannerAdapter(
                requireContext(),
                banners
            )
        val nextItemVisibleOffset = resources.getDimension(R.dimen.viewpager_next_item_visible)
        val currentItemOffset =
            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // Total horizontal shift used to pull neighbouring pages toward the centre so part of them
        // shows.
        val offsetBetweenPages = nextItemVisibleOffset + currentItemOffset
        // position is 0 for the centred page and ±1 for its neighbours. At position 1 the page
        // moves left by offsetBetweenPages, with scaleY 1 - 0.25 = 0.75 and alpha 1 - 1 + 0.5 =
        // 0.5; at 0.5 the alpha is 1.0.
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -(offsetBetweenPages) * position
            val myOffset = 0.25f
            val scaleFactor = 1f - abs(position) * myOffset
            page.scaleY = scaleFactor
            val decreaseAmount = 0.5f
            val alphaFactor = 1 - abs(position) + decreaseAmount
            page.alpha = alphaFactor
        }
        val itemDecoration = HorizontalMarginItemDecoration(
            requireContext(), R.dimen.viewpager_current_item_horizontal_margin
        )
        if(mainDiscover.blockTitle!=null) {
            bannerListBinding.title.text = mainDiscover.blockTitle
            bannerListBinding.title.visibility = View.VISIBLE
        }
        val viewPager = bannerListBinding.viewPager
        viewPager.adapter = imageAdapter
        // Keeps one page on each side laid out so the transformer can show them partly.
        viewPager.offscreenPageLimit = 1
        // With two or more banners the pager opens on the second one, so there is a page on each
        // side of the current page.
        if (banners.size >= 2) {
            viewPager.currentItem = 1
        }
        viewPager.setPageTransformer(pageTransformer)
        viewPager.addItemDecoration(itemDecoration)

        addToRootView(bannerListBinding.root, index)
    }

    /**
     * Gives every page the same left and right margin, so page spacing matches the margin used in
     * offsetBetweenPages.
     */
    class HorizontalMarginItemDecoration(
        context: Context,
        @DimenRes horizontalMarginInDp: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * Resolved once at construction; getDimension already returns pixels, and toInt truncates
         * the fraction.
         */
        private val horizontalMarginInPx: Int =
            context.resources.getDimension(horizontalMarginInDp).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = horizontalMarginInPx
            outRect.left = horizontalMarginInPx
        }
    }

    private fun loadBanner(
        mainDiscover: MainDiscover,
        index: Int
    ) {
        // Unchecked cast: data must be a Banner.
        val banner = mainDiscover.data as Banner
        val inflater = LayoutInflater.from(context)
        val bannerBinding = BannerBinding.inflate(inflater, binding?.linearLayout, false)
        if(mainDiscover.blockTitle!=null) {
            bannerBinding.title.text = mainDiscover.blockTitle
            bannerBinding.title.visibility = View.VISIBLE
        }
        // The image shows only for a non-null, non-empty source. In that case scale must be
        // non-null or the !! throws. A blank scale keeps the layout's ratio, while a non-numeric
        // one makes parseFloat throw NumberFormatException; "1.5" is passed on as 1.5f.
        if (banner.imageSrc != null && banner.imageSrc != "") {
            ImageLoader.loadImage(requireContext(), banner.imageSrc, bannerBinding.image)
            bannerBinding.image.visibility = View.VISIBLE

            val scale: String? = banner.scale
            if (scale!!.trim().isNotEmpty()) {
                val params =
                    bannerBinding.image.layoutParams as ConstraintLayout.LayoutParams
                val finalScale = java.lang.Float.parseFloat(banner.scale)
                params.dimensionRatio =
                    finalScale.getAspectRatio()
            }
        } else {
            bannerBinding.image.visibility = View.GONE
        }
        // The whole block is clickable, and the app action is read from the banner when the click
        // happens.
        bannerBinding.root.setOnClickListener {
            val appAction = banner.appAction
            doBlocksAppAction(
                appAction,
                requireContext()
            )
        }
        addToRootView(bannerBinding.root, index)
    }

    private fun loadAnnouncement(
        mainDiscover: MainDiscover,
        index: Int
    ) {
        val announcement: AnnouncementBar = mainDiscover.data as AnnouncementBar
        val inflater = LayoutInflater.from(context)
        val announcementBinding = AnnouncementBinding.inflate(inflater, binding?.linearLayout, false)
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException for an unparseable bgColor.
        announcementBinding.root.setBackgroundColor(Color.parseColor(announcement.bgColor))
        announcementBinding.title.text = announcement.text
        announcementBinding.root.setOnClickListener { doBlocksAppAction(announcement.appAction, requireContext()) }
        addToRootView(announcementBinding.root, index)
    }

    private fun loadCollections(
        mainDiscover: MainDiscover,
        appMain: AppMain,
        index: Int,
    ) {
        // toMutableList copies the array, so the subList below is a view of this copy, not of the
        // block data.
        val list = (mainDiscover.data as Array<CollectionSecond>).toMutableList()
        val inflater = LayoutInflater.from(requireContext())
        val discoverBinding = GroupCollectionItemBinding.inflate(inflater, binding?.linearLayout, false)
        val collectionsRv = discoverBinding.recyclerView
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels, so the bottom gap is 45 px whatever the screen density.
        params.setMargins(0, 0, 0, 45)
        collectionsRv.layoutParams = params
        // Looks up the first block with the same blockId in the full discover list; when none
        // matches, hideText passes as null.
        val discoverObject =
            appMain.data.discover.firstOrNull { it.blockId == mainDiscover.blockId }
        // Grid is chosen only when layout equals the grid string resource; any other value,
        // including null, gives a horizontal row.
        if (mainDiscover.layout == getString(R.string.grid)) {
            collectionsRv.layoutManager = GridLayoutManager(context, 2).apply {
                isAutoMeasureEnabled = true
            }
            val collectionPadding =
                resources.getDimensionPixelOffset(R.dimen.default_padding)
            collectionsRv.addItemDecoration(
                CollectionGridDecoration(
                    collectionPadding
                )
            )
            // Example: with 12 collections the grid shows the first 7 plus a See All tile, 8 cells
            // in all, and the id filter keeps the id 0 See All entry out of the full list. With
            // exactly 8, all 8 show and there is no See All.
            if (list.size > 8) {
                // the "See All" entry is added through the sub list view, so it also lands in list
                val newList: MutableList<CollectionSecond> = list.subList(0, 7)
                val seeAllData =
                    CollectionSecond(0L, "See All", "", "", "")
                newList.add(seeAllData)
                collectionsRv.adapter = CollectionAdapter(
                    requireContext(), newList,
                    list.filter { it.id != 0L }, mainDiscover.layout,
                    mainDiscover.blockTitle, discoverObject?.hideText
                )
            } else {
                collectionsRv.adapter =
                    CollectionAdapter(
                        requireContext(),
                        list,
                        list,
                        mainDiscover.layout,
                        mainDiscover.blockTitle,
                        discoverObject?.hideText
                    )
            }
        } else {
            collectionsRv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    isAutoMeasureEnabled = true
                }
            val collectionPadding =
                resources.getDimensionPixelOffset(R.dimen.default_padding)
            collectionsRv.addItemDecoration(
                CollectionLinearDecoration(
                    collectionPadding
                )
            )
            collectionsRv.adapter =
                CollectionAdapter(
                    requireContext(), list,
                    list, mainDiscover.layout,
                    mainDiscover.blockTitle, discoverObject?.hideText
                )
        }
        if(mainDiscover.blockTitle!=null) {
            discoverBinding.titleTv.text = mainDiscover.blockTitle
            discoverBinding.titleTv.visibility = View.VISIBLE
        }
        addToRootView(discoverBinding.root, index)
    }

    /**
     * Rows for a collection are filled when ProductListViewModel publishes data, so this block's
     * contents arrive after it is inserted.
     */
    private fun loadCollectionWithProducts(
        mainDiscover: MainDiscover,
        appMain: AppMain,
        index: Int
    ) {
        // Refreshes the shared favorites list asynchronously before this block's products load.
        fetchFavorites()

        val isWishListEnabled =
            appMain.data.settings?.features?.wishlistEnabled ?: false

        val collectionWithProducts = mainDiscover.data as CollectionWithProducts
        val inflater = LayoutInflater.from(context)
        val collectionProductBinding =
            CollectionProductListItemBinding.inflate(inflater, binding?.linearLayout, false)
        // The encoded id feeds both the product-list view model and the navigation extras, so the
        // two stay in step.
        val originalId = collectionWithProducts.adminGraphQLApiId.encode()
        val productListViewModel = ProductListViewModel(
            originalId, context,
            Storefront.ProductCollectionSortKeys.COLLECTION_DEFAULT, false, null, appMain.data.pdp, listOf()
        )
        // Starts the collection load; its result arrives through data(), observed below.
        productListViewModel.fetchDataIfNecessary()
        if (collectionWithProducts.imageSrc != null && collectionWithProducts.imageSrc != "") {
            ImageLoader.loadImage(
                requireContext(),
                collectionWithProducts.imageSrc,
                collectionProductBinding.image
            )
            val params =
                collectionProductBinding.image.layoutParams as ConstraintLayout.LayoutParams
            // When an image is present, scale must be non-null and numeric, or the !! or toFloat
            // throws.
            params.dimensionRatio = collectionWithProducts
                .scale!!.toFloat().getAspectRatio()
            collectionProductBinding.image.visibility = View.VISIBLE
        } else {
            collectionProductBinding.image.visibility = View.GONE
        }
        collectionProductBinding.title.text = collectionWithProducts.title

        collectionProductBinding.image.setOnClickListener {
            goToProductListActivity(
                originalId,
                collectionWithProducts
            )
        }

        collectionProductBinding.seeAll.setOnClickListener {
            goToProductListActivity(
                originalId,
                collectionWithProducts
            )
        }
        productListViewModel.data().observe(
            viewLifecycleOwner, CollectionWithProductsObserver(
                collectionProductBinding,
                mainDiscover,
                this,
                isWishListEnabled, collectionWithProducts, appMain)
        )

        // Without a block title, a 10 dp top padding is added only when some view is already in
        // the layout, so a first block stays flush to the top.
        if(mainDiscover.blockTitle!=null) {
            collectionProductBinding.blockTitleTv.text = mainDiscover.blockTitle
            collectionProductBinding.blockTitleTv.visibility = View.VISIBLE
        } else {
            Timber.tag("DiscoverFragment").d(binding?.linearLayout?.childCount.toString())
            if (binding?.linearLayout?.childCount!! > 0){
                collectionProductBinding.root.setPadding(0, getDpToPx(10), 0, 0)
            }
        }
        addToRootView(collectionProductBinding.root, index)
    }

    private fun loadGroupCollection(
        mainDiscover: MainDiscover,
        index: Int
    ) {
        // Unchecked cast: data must be an Array of GroupList; toMutableList copies it so subList
        // views the copy.
        val list = (mainDiscover.data as Array<GroupList>).toMutableList()
        val inflater = LayoutInflater.from(requireContext())
        val discoverBinding = GroupCollectionItemBinding.inflate(inflater, binding?.linearLayout, false)

        val collRv = discoverBinding.recyclerView
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        collRv.layoutParams = params
        // Tells RecyclerView that adapter changes won't change its own size, which lets it skip
        // relayout of the parent.
        collRv.setHasFixedSize(true)
        if (mainDiscover.layout == getString(R.string.grid)) {
            collRv.layoutManager = GridLayoutManager(context, 2).apply {
                isAutoMeasureEnabled = true
            }
            val collectionPadding =
                resources.getDimensionPixelOffset(R.dimen.default_padding)
            collRv.addItemDecoration(
                GroupCollectionGridDecoration(
                    collectionPadding
                )
            )
            // Same rule as loadCollections: more than 8 groups shows the first 7 plus a See All
            // entry.
            if (list.size > 8) {
                // the "See All" entry is added through the sub list view, so it also lands in list
                val newList: MutableList<GroupList> = list.subList(0, 7)
                val seeAllData = GroupList("", "", null, 1.78)
                newList.add(seeAllData)
                collRv.adapter = GroupCollectionAdapter(
                    requireContext(), newList, list,
                    mainDiscover.layout, mainDiscover.blockTitle
                )
            } else {
                collRv.adapter = GroupCollectionAdapter(
                    requireContext(), list, list,
                    mainDiscover.layout, mainDiscover.blockTitle
                )
            }
        } else {
            collRv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    isAutoMeasureEnabled = true
                }
            val collPadding =
                resources.getDimensionPixelOffset(R.dimen.default_padding)
            collRv.addItemDecoration(
                GroupCollectionLinearDecoration(collPadding)
            )
            collRv.adapter =
                GroupCollectionAdapter(
                    requireContext(), list, list,
                    mainDiscover.layout, mainDiscover.blockTitle
                )
        }
        if(mainDiscover.blockTitle!=null) {
            discoverBinding.titleTv.text = mainDiscover.blockTitle
            discoverBinding.titleTv.visibility = View.VISIBLE
        }
        addToRootView(discoverBinding.root, index)
    }

    /**
     * Go to product list activity
     */
    private fun goToProductListActivity(
        originalId: String,
        collectionWithProducts: CollectionWithProducts
    ) {
        // ProductListActivity reads the encoded id and the title from the collection_id and
        // collection_title extras; the same pair is sent from loadFeaturedCollection.
        val intent = Intent(context, ProductListActivity::class.java)
        intent.putExtra("collection_id", originalId)
        intent.putExtra("collection_title", collectionWithProducts.title)
        requireContext().startActivity(intent)
    }

    private fun loadPage(
        mainDiscover: MainDiscover,
        index: Int
    ) {
        // Unchecked cast: data must be a Page.
        val page: Page = mainDiscover.data as Page
        val inflater = LayoutInflater.from(context)
        val collectionPageBinding = CollectionPageItemBinding.inflate(inflater, binding?.linearLayout, false)
        if (page.imageSrc != null && page.imageSrc != "") {
            ImageLoader.loadImage(
                requireContext(),
                page.imageSrc,
                collectionPageBinding.pageImage
            )
            page.scale
            val params =
                collectionPageBinding.pageImage.layoutParams as ConstraintLayout.LayoutParams
            // Reached only when an image source exists; a scale that is not numeric makes toFloat
            // throw.
            params.dimensionRatio = page.scale
                .toFloat().getAspectRatio()
            collectionPageBinding.pageImage.visibility = View.VISIBLE
        } else {
            collectionPageBinding.pageImage.visibility = View.GONE
        }
        // An empty button text hides the button, though a click listener may still be attached
        // below.
        if (page.buttonText.isNotEmpty()) {
            collectionPageBinding.pageButton.text = page.buttonText
        } else {
            collectionPageBinding.pageButton.visibility = View.GONE
        }
        if (page.title.isNotEmpty()) {
            collectionPageBinding.pageTitle.text = page.title
            collectionPageBinding.pageTitle.visibility = View.VISIBLE
        } else {
            collectionPageBinding.pageTitle.visibility = View.GONE
        }
        if (page.description.isNotEmpty()) {
            collectionPageBinding.pageDescription.text = page.description
            collectionPageBinding.pageDescription.visibility = View.VISIBLE
        } else {
            collectionPageBinding.pageDescription.visibility = View.GONE
        }
        // With a null pageUrl the button gets no click action; otherwise it opens the URL in a
        // Custom Tab on the hosting activity.
        if (page.pageUrl != null) {
            collectionPageBinding.pageButton.setOnClickListener {
                val customIntent = CustomTabsIntent.Builder()
                openCustomTab(
                    requireActivity(),
                    customIntent.build(),
                    Uri.parse(page.pageUrl)
                )
            }
        }
        // If the page has its own title, the block title goes in the header titleTv; otherwise it
        // fills the empty pageTitle slot. Example: page title "About" with block title "Info"
        // shows both, while an empty page title shows only "Info".
        if(mainDiscover.blockTitle!=null) {
            if (page.title.isNotEmpty()) {
                collectionPageBinding.titleTv.text = mainDiscover.blockTitle
                collectionPageBinding.titleTv.visibility = View.VISIBLE
            } else {
                collectionPageBinding.pageTitle.text = mainDiscover.blockTitle
                collectionPageBinding.pageTitle.visibility = View.VISIBLE
            }
        }
        addToRootView(collectionPageBinding.root, index)
    }

    private fun loadFeaturedCollection(
        mainDiscover: MainDiscover,
        index: Int
    ){
        // Unchecked cast: data must be a CollectionSecond; the card and the shop button start the
        // same list screen.
        val featuredCollection = mainDiscover.data as CollectionSecond
        val inflater = LayoutInflater.from(context)
        val featuredBinding = FeaturedCollectionBinding.inflate(inflater, binding?.linearLayout, false)
        val originalId = featuredCollection.adminGraphQLApiId.encode()
        featuredBinding.cardView.setOnClickListener {
            val intent = Intent(context, ProductListActivity::class.java)
            intent.putExtra("collection_id", originalId)
            intent.putExtra("collection_title", featuredCollection.title)
            requireContext().startActivity(intent)
        }
        if (featuredCollection.imageSrc != null && featuredCollection.imageSrc != "") {
            // The ratio is set inside try, so a null or non-numeric scale only logs and keeps the
            // layout's ratio while the image still loads.
            try {
                val params = featuredBinding.image.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = featuredCollection
                    .scale!!.toFloat().getAspectRatio()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ImageLoader.loadImage(
                requireContext(),
                featuredCollection.imageSrc,
                featuredBinding.image
            )
            featuredBinding.image.visibility = View.VISIBLE
        } else {
            featuredBinding.image.visibility = View.GONE
        }
        featuredBinding.shop.setOnClickListener {
            val intent = Intent(context, ProductListActivity::class.java)
            intent.putExtra("collection_id", originalId)
            intent.putExtra("collection_title", featuredCollection.title)
            requireContext().startActivity(intent)
        }
        featuredBinding.title.text = featuredCollection.title
        if(mainDiscover.blockTitle!=null) {
            featuredBinding.blockTitleTv.text = mainDiscover.blockTitle
            featuredBinding.blockTitleTv.visibility = View.VISIBLE
        }

        addToRootView(featuredBinding.root, index)
    }

    private fun loadFeaturedProduct(
        mainDiscover: MainDiscover,
        appMain: AppMain,
        index: Int
    ){
        val featuredProduct = mainDiscover.data as ProductSecond
        // The favorites callback, the click listener and FeaturedProductObserver all capture this
        // object, so they read and change one shared flag.
        val isFavorite = AtomicBoolean(false)

        val isWishListEnabled =
            appMain.data.settings?.features?.wishlistEnabled ?: false

        val inflater = LayoutInflater.from(context)
        val featuredProductBinding = CollectionFeaturedProductItemBinding.inflate(inflater, binding?.linearLayout, false)
        val originalId = featuredProduct.adminGraphQLApiId.encode()
        RealProductViewModel(originalId, requireContext())

        val productFactory = RealProductFactory(originalId, this)
        // Keyed by originalId, so each distinct product gets its own view model in this fragment,
        // and two blocks with the same product share one.
        val productModel =
            ViewModelProviders.of(this, productFactory).get(originalId, RealProductViewModel::class.java)

        //Load favorites images
        if (isWishListEnabled) {
            featuredProductBinding.markWish.visibility = View.VISIBLE

            // The favorites callback receives the flag, binding and id so it can set the starting
            // icon and state; with the wishlist off the icon stays as laid out.
            favoriteUseCase.getAllFavorites(FeaturedFavoritesSuccess(isFavorite,this,featuredProductBinding,originalId),FeaturedFavoritesError)

        }

        // Removing works locally: it deletes the favorite, logs analytics, clears the flag and
        // shows the not-favorite icon. Adding waits for product data through
        // FeaturedProductObserver, which receives the flag to update.
        featuredProductBinding.markWish.setOnClickListener {
            if (isFavorite.get()) {
                favoriteUseCase.removeFavorite(originalId)
                sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST, featuredProduct)
                isFavorite.set(false)
                ImageLoader.loadImage(
                    requireContext(),
                    R.drawable.not_favorite,
                    featuredProductBinding.markWish
                )
            } else {
                productModel.productLiveData().observe(
                    viewLifecycleOwner, FeaturedProductObserver(isFavorite,originalId,this,featuredProductBinding),
                )
            }
        }

        //Load product details
        val isLoaded = Ref.BooleanRef()
        val isAdded = Ref.BooleanRef()
        // This method never calls addToRootView; FeaturedProductDetailObserver gets the index and
        // fragment and inserts the view when product data arrives. The two BooleanRef holders
        // start false and are its mutable state across emissions.
        productModel.productLiveData().observe(
           viewLifecycleOwner,
            FeaturedProductDetailObserver(
                isLoaded, featuredProductBinding, mainDiscover,
                isAdded, this, index, featuredProduct, appMain, originalId
            ))
    }

    /**
     * Both overloads build Firebase and generic parameters from the same product and send one
     * event carrying both sets; this one takes a stored favorite.
     */
    private fun sendAnalytics(
        addedToWishlist: AnalyticsHelper.AnalyticsEventType,
        product: FavoriteProduct
    ) {
        val firebaseParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE)
        val genericParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC)
        AnalyticsHelper.Builder(requireContext())
            .event(addedToWishlist)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }

    /**
     * Same as the other overload, but builds the parameters from the block's ProductSecond.
     */
    private fun sendAnalytics(
        addedToWishlist: AnalyticsHelper.AnalyticsEventType,
        product: ProductSecond
    ) {
        val firebaseParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE)
        val genericParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC)
        AnalyticsHelper.Builder(requireContext())
            .event(addedToWishlist)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }

    /**
     * Nulling the binding drops the reference to the destroyed view hierarchy while the fragment
     * instance may live on, and makes later callbacks see null.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
