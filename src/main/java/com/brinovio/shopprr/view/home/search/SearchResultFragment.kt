/*
 * Shows product search results for a query passed in the fragment arguments. onCreate reads the
 * query, and onCreateView inflates the binding and, only when a query exists, starts the loads.
 * App main data loads first, then favorites, and both feed a new ProductListViewModel that is
 * bound to the product list. The view model's state and item LiveData decide whether the
 * no-results view or the list is visible. A failure in either load is only logged, so the list
 * stays unbound.
 */
package com.brinovio.shopprr.view.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brinovio.shopprr.databinding.SearchResultFragmentBinding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel
import com.brinovio.shopprr.view.product.RealProductViewModel
import timber.log.Timber

class SearchResultFragment : Fragment() {
  /**
   * Starts empty and is replaced by the favorites result before the view model is built from it.
   */
  internal var favoriteProductList: List<FavoriteProduct> = ArrayList()
  /**
   * Assigned only inside the favorites callback, so reading it before both loads succeed throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var listViewModel: ProductListViewModel
  lateinit var binding: SearchResultFragmentBinding
  private var query: String? = null
  private lateinit var favoriteUseCase: FavoriteUseCase

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // If arguments are absent or lack the key, query stays null and onCreateView skips loading
      // entirely.
      query = it.getString(SEARCH_QUERY)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    binding = SearchResultFragmentBinding.inflate(layoutInflater, container, false)
    // Must be set before initViewModels, whose app main callback calls getAllFavorites on it.
    favoriteUseCase = FavoriteUseCase(requireContext())
    query?.let { initViewModels(it) }
    return binding.root
  }

  @SuppressLint("TimberArgCount")
  private fun initViewModels(search: String) {
    // App main data loads first, then favorites. If app main loading fails, the error is logged.
    RoomAppMainUseCase(requireContext())
        .getAppMain(
            { appMain ->
              favoriteUseCase.getAllFavorites(
                  { favoriteProductList ->
                    this.favoriteProductList = favoriteProductList

                    // this is important to generate a new instance of the viewModel
                    activity?.viewModelStore?.clear()

                    // The factory captures the search text, context, favorites and the pdp value
                    // from app main, so the view model is built from these load results.
                    listViewModel =
                        ViewModelProviders.of(
                                this,
                                object : ViewModelProvider.Factory {
                                  // Only ProductListViewModel is built; for any other class,
                                  // null!! throws a NullPointerException.
                                  override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    if (modelClass == ProductListViewModel::class.java) {
                                      @Suppress("UNCHECKED_CAST")
                                      return ProductListViewModel(
                                          search,
                                          context,
                                          favoriteProductList,
                                          appMain.data.pdp) as T
                                    } else {
                                      null!!
                                    }
                                  }
                                })
                            .get(ProductListViewModel::class.java)

                    listViewModel
                        .state()
                        .observe(
                            viewLifecycleOwner,
                            { state ->
                              if (state == BasePaginatedListViewModel.State.FETCHING) {
                                // While fetching, the list stays visible and the no-results view
                                // is hidden.
                                binding.noResultFound.visibility = View.GONE
                                binding.productList.visibility = View.VISIBLE
                              } else {
                                // Once state leaves FETCHING, visibility follows the items: for
                                // example, an empty result shows noResultFound and hides
                                // productList.
                                listViewModel
                                    .items()
                                    .observe(
                                        viewLifecycleOwner,
                                        {
                                          if (it.isEmpty()) {
                                            binding.noResultFound.visibility = View.VISIBLE
                                            binding.productList.visibility = View.GONE
                                          } else {
                                            binding.noResultFound.visibility = View.GONE
                                            binding.productList.visibility = View.VISIBLE
                                          }
                                        })
                              }
                            })

                    // The fragment manager is handed to RealProductViewModel before the list is
                    // bound to the view model.
                    binding.productList.also { list ->
                      RealProductViewModel.setFragmentManager(requireFragmentManager())
                      list.bindViewModel(this.listViewModel)
                    }
                  },
                  {
                    // A favorites failure is logged under this tag, and the list is never bound.
                    Timber.tag("SearchFragment").d(it)
                  })
            },
            { Timber.tag("SearchFragment").d("%s", it) })
  }

  companion object {
    /**
     * The same key is written by newInstance and read in onCreate.
     */
    const val SEARCH_QUERY = "search_query"

    /**
     * Puts the query into the arguments bundle, which is how onCreate receives it.
     */
    @JvmStatic
    fun newInstance(query: String) =
        SearchResultFragment().apply { arguments = Bundle().apply { putString(SEARCH_QUERY, query) } }
  }
}
