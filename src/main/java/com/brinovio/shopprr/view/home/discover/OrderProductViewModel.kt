/*
 * Loads the products of the user's orders in pages of ten through FetchOrdersProductUseCaseImpl
 * and publishes them as LiveData. fetchOrderProducts resets paging and fills products with the
 * first page; nextPage then requests the page after the last loaded order's cursor and puts only
 * that page into nextPageData, replacing the previous page. Both paths pass each response through
 * removeDuplicateItems, which sets hasNextPage and, on the last page, the COMPLETED state that
 * later stops nextPage.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.domain.usecases.FetchOrdersProductUseCaseImpl
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel.State
import com.shopify.buy3.GraphClient

class OrderProductViewModel constructor(private val context: Context) : ViewModel() {

    private lateinit var _products: MutableLiveData<ArrayList<OrderProduct>>
    private lateinit var _state: MutableLiveData<State>
    private lateinit var _nextPageData: MutableLiveData<ArrayList<OrderProduct>>

    private var cursor: String? = null
    private var oldCursor: String? = null
    private var hasNextPage = false

    private var fetchOrdersProductUseCaseImpl: FetchOrdersProductUseCaseImpl? = null

    val nextPageData: LiveData<ArrayList<OrderProduct>> get() = _nextPageData

    val products: LiveData<ArrayList<OrderProduct>> get() = _products


    val state: LiveData<State> get() = _state

    init {
        _products = MutableLiveData()
        _state = MutableLiveData(State.IDLE)
        _nextPageData = MutableLiveData(arrayListOf())
        initFetchOrderUseCase(context)
        _products = MutableLiveData()

    }

     fun hasOrderData(): Boolean {
        return _products.value!!.isNotEmpty()
    }

    /**
     * Leaves the use case null when no GraphClient or executors are available; fetchOrderProducts
     * retries this, and both fetch methods do nothing while it stays null.
     */
    private fun initFetchOrderUseCase(context: Context) {

        val graphClient: GraphClient? = GraphClientHelper.getGraphClient(context)
        val executors = CallbackExecutors.createDefault()
        if(graphClient !=null && executors!=null){
            fetchOrdersProductUseCaseImpl = FetchOrdersProductUseCaseImpl(
                executors,
                graphClient
            )

        }
    }

    /**
     * Ignored while state is FETCHING.
     */
    fun fetchOrderProducts(token: String) {

        if (_state.value == State.FETCHING) {
            return

        } else {
            if (fetchOrdersProductUseCaseImpl == null) {
                initFetchOrderUseCase(context)
            }
            // A fetch always requests the first page, so the paging starts over from it.
            cursor = null
            oldCursor = null
            _nextPageData.value!!.clear()
            fetchOrdersProductUseCaseImpl?.execute(token, cursor, 10, object :
                UseCase.Callback1<List<OrderProduct>> {
                override fun onResponse(response: List<OrderProduct>?) {

                    // A null response leaves both state and products unchanged.
                    if (response == null) return

                    // Set before removeDuplicateItems so that, on the last page, the COMPLETED
                    // state set inside that call replaces it.
                    _state.value = State.FETCH_COMPLETE

                    _products?.value = removeDuplicateItems((response as List<OrderProduct>?)!!)
                }

                override fun onError(throwable: Throwable?) {
                    _state.value = State.ERROR
                }
            })
        }

    }
    /**
     * Proceeds only after a first page has loaded, while more pages exist and state is neither
     * FETCHING nor COMPLETED.
     */
    fun nextPage(token: String) {
        if (!hasNextPage) return
        if (_state.value == State.FETCHING || _state.value == State.COMPLETED) return
        if (_products.value!!.size > 0) {
            // Continue from the cursor of the last loaded order, on the latest next page if one
            // has loaded
            this.cursor = (_nextPageData.value!!.lastOrNull() ?: _products.value!![_products.value!!.size - 1]).order.cursor
            // The same cursor as the previous request means this page was already requested, so
            // the call ends without fetching.
            if (this.cursor == oldCursor) return
            this.oldCursor = this.cursor
        }else{
            return
        }

        this.fetchOrdersProductUseCaseImpl?.execute(token, cursor!!, 10, object :
            UseCase.Callback1<List<OrderProduct>> {
            override fun onResponse(response: List<OrderProduct>?) {

                _state.value = State.FETCH_COMPLETE
                // Cleared before the null check, so a null response leaves nextPageData empty.
                _nextPageData.value!!.clear()
                if (response == null) return
                _nextPageData?.value =
                    removeDuplicateItems((response as List<OrderProduct>?)!!)
            }

            override fun onError(throwable: Throwable?) {
                _state.value = State.ERROR
            }
        })
    }


    // Keeps the first entry per product id and records whether more pages follow
    private fun removeDuplicateItems(products: List<OrderProduct>): ArrayList<OrderProduct> {
        val ids: MutableList<String> = ArrayList()
        for (p in products) {
            ids.add(p.product.id)
            // hasNextPage ends up as the flag of the last item; an empty list keeps the previous
            // value, and the COMPLETED check below then uses that value.
            this.hasNextPage = p.hasNextPage
        }


        if (!hasNextPage) {
            _state.value = State.COMPLETED
        }

        // toSet keeps first-seen order, so ids a, b, a, c give a, b, c, and the loop below keeps
        // the earlier of the two a entries.
        val mSet = ids.toSet().distinct()
        val mList: MutableList<OrderProduct> = ArrayList()
        for (id in mSet) {
            for (p in products) {
                if (id == p.product.id) {
                    mList.add(p)
                    break
                }
            }
        }
        return ArrayList(mList)
    }


}
