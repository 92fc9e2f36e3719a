/*
 * Shows a group of collections passed in the intent as a row of selectors above a list of product
 * rows, one row per collection, loaded through the Shopify Storefront GraphQL client. Setup waits
 * for app-main data, then builds the selectors and requests the first collection. In all-groups
 * mode each successful answer requests the next collection, so results arrive in list order, and
 * the list is built once the count of answers reaches the expected size. Tapping a selector
 * cancels outstanding requests and bumps a generation counter so late callbacks are dropped, then
 * reloads either every collection or only the tapped one. Product taps add the first variant to
 * the cart or open product details.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.CollectionGroup
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.Pdp
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.LinearLayoutManagerWrapper
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.products.ProductListActivity
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/**
 * Acts as its own click listener for both the selector row and the product rows, so the two
 * onItemCLickListener overloads below receive every tap.
 */
class GroupActivity : AppCompatActivity(), ItemClickListener {
    lateinit var rvGroup: RecyclerView
    lateinit var rvTitle: RecyclerView
    lateinit var selectorAdapter: SelectorAdapter
    lateinit var progressBar: ProgressBar
    var collectionId: String? = null
    lateinit var graphClient: GraphClient
    lateinit var callbackExecutors: CallbackExecutors
    var toolbarView: Toolbar? = null
    private val appMainUseCase = RoomAppMainUseCase(this)
    /**
     * Set from app-main data before any query runs and passed to Query.products to shape the
     * requested product fields.
     */
    private var pdp: Pdp? = null

    companion object {
        const val EXTRAS_COLLECTION_ID = "collection_id"
        const val EXTRAS_COLLECTION_TITLE = "collection_title"
    }

    /**
     * Collections from the intent; positions here line up with selectorList and titleList, and the
     * loading and click code rely on that.
     */
    lateinit var collectionsList: List<CollectionGroup>
    var productCollectionSortKeys: Storefront.ProductCollectionSortKeys? = null
    var isReverse = false
    var radioCheckedId = 0
    /**
     * Answers received in the current load, including empty and non-collection results; compared
     * with collectionSize to decide when to build the list.
     */
    var checkSize = 0
    /**
     * Number of answers the current load expects: the full list size in all-groups mode, or 1 when
     * a single selector is chosen.
     */
    var collectionSize = 0
    /**
     * Position of the last tapped selector; 0 means the all-groups view, which the see-all handler
     * uses to pick a collection.
     */
    private var currentIndex = 0;
    /**
     * Index of the next collection to request in all-groups mode; starts at 1 because index 0 is
     * always requested directly before the chain begins.
     */
    var i = 1;
    /**
     * One product list per answered collection, appended in arrival order; since each request
     * starts only after the previous one answers, that order matches collectionsList.
     */
    var productList: ArrayList<ArrayList<Product>> = arrayListOf()
    var titleList: ArrayList<String> = ArrayList()
    var selectorList: ArrayList<SelectorModel> = ArrayList()
    /**
     * Captured by each request; cancelPendingCalls increments it so callbacks from an earlier load
     * are ignored even if they still run.
     */
    private var loadGeneration = 0
    /**
     * Cancel actions for every request issued since the last reset; entries are not removed when
     * calls finish, only cleared by cancelPendingCalls.
     */
    private val pendingCalls = ArrayList<() -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group)
        rvGroup = findViewById(R.id.group_rv)!!
        toolbarView = findViewById(R.id.toolbar)
        rvTitle = findViewById(R.id.rv_selector)!!
        progressBar = findViewById(R.id.progress_bar)!!

        // All setup waits for the app-main data, because pdp shapes the product query. On failure
        // the progress bar is hidden and a message is shown.
        appMainUseCase.getAppMain({
            // The callback can land after the activity is destroyed, so it returns early without
            // touching views.
            if (isDestroyed) return@getAppMain
            pdp = it.data.pdp
            // Without the collection extra, no selectors are built and no request is made.
            if (intent.hasExtra("collection")) {
                setSupportActionBar(toolbarView)
                supportActionBar?.let { actionBar ->
                    title = intent.getStringExtra(EXTRAS_COLLECTION_TITLE) ?: ""
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }

                collectionsList = intent.getSerializableExtra("collection") as List<CollectionGroup>
                productCollectionSortKeys = Storefront.ProductCollectionSortKeys.COLLECTION_DEFAULT
                graphClient = GraphClientHelper.getGraphClient(this)
                callbackExecutors = CallbackExecutors.createDefault()
                checkSize = 0
                collectionSize = collectionsList.size

                productList.clear()
                // Index 0 starts selected, matching the all-groups load started below.
                for (i in collectionsList.indices) {
                    val selectorModel = SelectorModel()
                    selectorModel.head = collectionsList[i].title
                    if (i != 0) {
                        selectorModel.selector = false
                    } else {
                        selectorModel.selector = true
                    }
                    selectorList.add(selectorModel)
                    collectionId = encode(collectionsList[i].adminGraphqlApiId)

                    titleList.add(collectionsList[i].title)
                    // Called on every pass, so the adapter is rebuilt per collection; the last one
                    // holds the full selectorList.
                    setTitleAdapter()
                }

                // Requests only the first collection, and the callback in execute chains the rest;
                // collectionsList must hold at least one entry here.
                execute(
                    isReverse,
                    productCollectionSortKeys,
                    collectionsList[0].adminGraphqlApiId,
                    "",
                    10,
                    ""
                )
            }
        }, { showLoadError() })
    }

    private fun sendAnalytics(snippetType: String, filter: String = "") {
        val firebaseParams = AnalyticsHelper.getViewParams(
            snippetType, filter, AnalyticsType.FIREBASE
        )
        val genericParams = AnalyticsHelper.getViewParams(
            snippetType, filter, AnalyticsType.GENERIC
        )
        AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.COLLECTION_VIEWED)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build().send()
    }

    fun setTitleAdapter() {
        rvTitle.layoutManager = LinearLayoutManagerWrapper(
            this, RecyclerView.HORIZONTAL, false
        )
        selectorAdapter = SelectorAdapter(this, selectorList, this)
        rvTitle.adapter = selectorAdapter
    }

    /**
     * Queries one collection by its admin GraphQL id for its first ten products, sorted by the
     * given key and direction. An empty head marks all-groups mode, where each success chains the
     * request for collectionsList[i]; a non-empty head loads that single collection only.
     */
    fun execute(
        isReverse: Boolean,
        productCollectionSortKeys: Storefront.ProductCollectionSortKeys?,
        collectionId: String,
        cursor: String?,
        perPage: Int,
        head: String
    ): UseCase.Cancelable {
        val query = Storefront.query {
            it.node(ID(collectionId)) { node ->
                node.onCollection {
                    it.products({ arg ->
                        arg.sortKey(
                            productCollectionSortKeys
                        )
                            .reverse(isReverse)
                            .first(10)

                    }) {
                        // Product fields come from Query.products, which also receives pdp.
                        Query.products(it, pdp)
                    }
                }.onProduct { prod ->
                    prod.images { args ->
                        args.edges { img -> img.node { it.url() } }
                    }.title().description().variants {
                        it.edges {
                            it.cursor().node {
                                it.availableForSale().price {
                                    it.amount().currencyCode()
                                }.title().compareAtPrice {
                                    it.amount().currencyCode()
                                }.title().compareAtPrice {
                                    it.amount().currencyCode()
                                }
                            }
                        }
                    }
                }
            }

        }
        // Snapshot of the load generation; if a selector tap or onDestroy bumps it before the
        // answer arrives, the result is discarded.
        val generation = loadGeneration
        val call = graphClient.queryGraph(query).enqueue(callbackExecutors.handler()) { result ->
            if (generation != loadGeneration) return@enqueue
            if (result is GraphCallResult.Success) {
                val productsNode = result.response.data?.node
                // A null node or any other type is treated as a collection with no products.
                val collectionNode = productsNode as? Storefront.Collection
                val productEdges = collectionNode?.products?.edges
                if (productEdges.isNullOrEmpty()) {
                    productList.add(ArrayList())
                } else {
                    productList.add(Converter.convertProducts(collectionNode!!.products) as ArrayList<Product>)
                }

                checkSize += 1;
                // While showing all groups, each loaded collection triggers loading the next one
                if (i != collectionSize) {
                    if (head == "") {
                        // Example with three collections: the first answer requests index 1 and
                        // sets i to 2, the second requests index 2 and sets i to 3, and the third
                        // finds i equal to collectionSize and stops.
                        execute(
                            isReverse,
                            productCollectionSortKeys,
                            collectionsList[i].adminGraphqlApiId,
                            "",
                            10,
                            ""
                        )
                        i += 1
                    }
                }
                // The list is built only after every expected collection has arrived. Empty
                // results also raise checkSize, so every collection is counted.
                if (checkSize == collectionSize) {
                    setAdapter(head)

                    // collectionId here is the parameter, so the event reports the id of the
                    // collection that answered last, with its title as the filter when the node
                    // was a collection.
                    collectionNode?.title?.let {
                        sendAnalytics(collectionId, it)
                    } ?: sendAnalytics(collectionId)

                    progressBar.visibility = View.GONE
                    rvTitle.visibility = View.VISIBLE
                }
            } else {
                // A failed answer stops the chain, so checkSize never reaches collectionSize and
                // the list is not built for this load.
                showLoadError()
            }
        }
        pendingCalls.add { call.cancel() }

        return UseCase.Cancelable { call.cancel() }
    }

    /**
     * Builds a fresh GroupAdapter over the shared productList and titleList each time, passing
     * _head through: the chosen title in single mode, or an empty string for all groups.
     */
    private fun setAdapter(_head: String) {
        rvGroup.layoutManager = LinearLayoutManagerWrapper(applicationContext)
        val groupAdapter = GroupAdapter(this, productList, titleList, this, _head)
        rvGroup.adapter = groupAdapter
    }

    override fun onItemCLickListener(view: View?, pos: Int) {
        // "See all" opens the clicked row's collection. The first selector lists every group, one
        // row each; any other shows only its own, the last tapped selector in currentIndex.
        if (view!!.id == R.id.seeAll) {
            // Example: on the all-groups view, see-all in row 2 opens collectionsList[2]; after
            // selector 3 is chosen, the single row opens collectionsList[3] whatever pos is.
            val shown = collectionsList[if (currentIndex == 0) pos else currentIndex]
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtra(
                EXTRAS_COLLECTION_ID, encode(shown.adminGraphqlApiId)
            )
            intent.putExtra(
                EXTRAS_COLLECTION_TITLE, shown.title
            )
            startActivity(intent)
        } else if (view.id == R.id.rl_main) {
            currentIndex = pos

            for (i in selectorList.indices) {
                if (i == pos) {
                    selectorList[i].selector = true
                } else {
                    selectorList[i].selector = false
                }

            }
            selectorAdapter.notifyDataSetChanged()

            // Old requests are stopped and their callbacks invalidated before the counters and
            // list are reset, so a late answer cannot add to the new load.
            cancelPendingCalls()
            checkSize = 0
            productList.clear()

            if (pos != 0) {
                // Single-collection mode expects one answer, and the non-empty head passed below
                // keeps the chain from starting.
                collectionSize = 1;
                execute(
                    isReverse,
                    productCollectionSortKeys,
                    collectionsList[pos].adminGraphqlApiId,
                    "",
                    10,
                    titleList[pos]
                )
            } else {
                collectionSize = collectionsList.size;
                // Reset so the chain continues from index 1 after index 0 is requested.
                i = 1;
                execute(
                    isReverse,
                    productCollectionSortKeys,
                    collectionsList[0].adminGraphqlApiId,
                    "",
                    10,
                    ""
                )
            }

        }
    }

    override fun onItemCLickListener(
        view: View?,
        pos: Int,
        id: String?,
        head: String?,
        product: Product
    ) {
        // Each tag is followed by " ,", so tags a and b give "a ,b ,"; a null or empty tag list
        // gives an empty string.
        var stringBuilder: StringBuilder = StringBuilder()
        if (product.tags != null && product.tags.size > 0) {
            for (i in 0 until product.tags.size) {

                stringBuilder.append(product.tags[i] + " ,");
            }
        }

        if (view!!.id == R.id.addToCart) {
            // Uses the product's first variant, so the product needs at least one; the cart entry
            // gets a single option built from two empty strings.
            val cuc = CartUseCase(this)
            var list: List<CartItem.Option> = ArrayList()
            var option = CartItem.Option("", "")
            (list as ArrayList<CartItem.Option>).add(option)
            cuc.addItemToCart(
                CartItem(
                    product.id,
                    product.variants[0].id,
                    product.title,
                    product.variants[0].title,
                    product.price,
                    list,
                    product.image,
                    false,
                    null,
                    "",
                    stringBuilder.toString(),
                    ArrayList(),
                    product.id,
                    false,
                    "",
                )
            )
        } else if (view.id == R.id.cv_main) {
            // Passes the id and head supplied by the adapter rather than fields read from product.
            val intent = Intent(this@GroupActivity, ProductDetailsActivity::class.java)
            intent.putExtra("product_id", id)
            intent.putExtra("product_title", head)
            startActivity(intent)
        }
    }

    private fun showLoadError() {
        progressBar.visibility = View.GONE
        Toast.makeText(this, "Unable to load products", Toast.LENGTH_SHORT).show()
    }

    private fun cancelPendingCalls() {
        // The generation bump covers callbacks that still arrive after cancel, since they compare
        // against the old number and return.
        loadGeneration += 1
        pendingCalls.forEach { it() }
        pendingCalls.clear()
    }

    override fun onDestroy() {
        // Cancels outstanding queries before teardown so any callback that still arrives is
        // dropped by the generation check instead of touching views.
        cancelPendingCalls()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation closes this screen, and returning true marks the navigation as handled.
        finish()
        return true
    }
}
