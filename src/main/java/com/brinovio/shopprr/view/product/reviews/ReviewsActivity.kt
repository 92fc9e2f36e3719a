/*
 * Lists a product's reviews and loads further pages as the user scrolls. onCreate reads the
 * product id, title and image URL from the extras, obtains ReviewsViewModel, attaches the
 * RecyclerView and observes reviewsLiveData, and only then makes the first fetchReviews call. On
 * the first SUCCESS, while reviews is still empty, initUi builds the header; on later ones the
 * reviews are only appended to the shared list. Each success stores the latest pagination and
 * advances currentPage. The scroll listener uses these together with totalReviews and the LOADING
 * status to decide whether to request another page.
 */
package com.brinovio.shopprr.view.product.reviews

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ActivityReviewsBinding
import com.brinovio.shopprr.domain.reviews.YoptoReviewsResponse
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.util.showSnackBar

class ReviewsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReviewsBinding

    private lateinit var pagination: YoptoReviewsResponse.Response.Pagination
    private lateinit var reviewsViewModel: ReviewsViewModel
    private lateinit var reviewsAdapter: ReviewsAdapter

    /**
     * Counts the pages received and starts at 0; fetchReviews requests the page after it, so the
     * first request asks for page 1.
     */
    private var currentPage = 0
    private var totalItems = 0
    private var currentItems = 0
    private var scrollOutItems = 0
    private var isScrolling = false
    private var totalReviews = 0

    private lateinit var productId: String
    private lateinit var productTitle: String
    private lateinit var productImageUrl: String

    private val reviews = mutableListOf<YoptoReviewsResponse.Response.Review>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            // A missing id, title or image URL throws here. If the intent has no extras at all,
            // productId stays uninitialized and fetchReviews never sends a request.
            productId = it.getString(PRODUCT_ID)!!
            productTitle = it.getString(PRODUCT_TITLE)!!
            productImageUrl = it.getString(PRODUCT_IMAGE_URL)!!
        }

        reviewsViewModel = ViewModelProviders.of(this)[ReviewsViewModel::class.java]

        setupRecyclerView()

        reviewsViewModel.reviewsLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // While nothing has been shown yet, the response goes through initUi, which
                    // draws the header and adds the reviews. After that, responses only append
                    // rows.
                    if (reviews.isEmpty()) {
                        initUi(it.data)
                    } else {
                        notifyAdapter(it.data?.reviews!!)
                    }
                    // Refreshed on every success so that the scroll listener compares against the
                    // latest total. The increment records this page, so the next fetch asks for
                    // currentPage + 1.
                    pagination = it.data?.pagination!!
                    currentPage++
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.root.showSnackBar(it.error?.message!!)
                }
            }
        }

        fetchReviews()
    }

    private fun notifyAdapter(reviewsList: List<YoptoReviewsResponse.Response.Review>) {
        // totalReviews counts rows added so far and is compared with pagination.total to stop
        // paging. notifyDataSetChanged works because the adapter holds this same list.
        totalReviews += reviewsList.size
        reviews.addAll(reviewsList)
        reviewsAdapter.notifyDataSetChanged()
    }

    private fun initUi(data: YoptoReviewsResponse.Response?) {
        binding.closeBtn.setOnClickListener { finish() }

        binding.writeAReviewBtn.setOnClickListener {
            WriteReviewBottomSheet().apply {
                setProductId(productId)
                setProductTitle(productTitle)
            }.show(supportFragmentManager, TAG)
        }

        binding.uiLayout.visibility = View.VISIBLE

        data?.let {
            ImageLoader.loadImage(this, productImageUrl, binding.imageView)
            binding.titleTv.text = productTitle

            // An average of exactly 0 is treated as having no rating, so the main bar is hidden
            // and ratingBar is left as it was.
            if (it.bottomline.average_score == 0f) {
                binding.ratingBarMain.visibility = View.GONE
            } else {
                binding.ratingBarMain.rating = it.bottomline.average_score
                binding.ratingBar.rating = it.bottomline.average_score
                binding.ratingBarMain.visibility = View.VISIBLE
            }

            if (it.bottomline.total_review == 0) {
                binding.reviewsCountTv.visibility = View.GONE
            } else {
                // The same formatted count appears twice: after "Based on" on its own line, and
                // alone in the small label.
                val str = AppUtils.getFormattedNumbersText(it.bottomline.total_review, "review")
                binding.reviewsCountTv.text = "Based on\n$str"
                binding.reviewsCountTvSmall.text = str
                binding.reviewsCountTv.visibility = View.VISIBLE
            }

            notifyAdapter(it.reviews)
        }
    }

    private fun setupRecyclerView() {
        reviewsAdapter = ReviewsAdapter(reviews)
        val layoutManager = LinearLayoutManager(this)
        binding.reviewsRv.layoutManager = layoutManager
        binding.reviewsRv.adapter = reviewsAdapter

        // Loads the next page once the user has scrolled to the end and more reviews remain
        binding.reviewsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // This constant has the same value as RecyclerView's dragging state, so
                // isScrolling is set only when the user drags the list.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    isScrolling = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                scrollOutItems = layoutManager.findFirstVisibleItemPosition()

                // The last item is on screen when the visible children plus the first visible
                // position equal itemCount. For example, 5 visible from position 15 out of 20
                // gives 5 + 15 == 20. Resetting isScrolling means one drag triggers at most one
                // request, and the LOADING check skips a request while another is in flight.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    if (totalReviews < pagination.total && reviewsViewModel.reviewsLiveData.value?.status != Status.LOADING) {
                        isScrolling = false
                        fetchReviews()
                    }
                }
            }
        })
    }

    private fun fetchReviews() {
        // Without extras productId is never set, so this guard is what stops the call from
        // throwing.
        if (this::productId.isInitialized) {
            reviewsViewModel.getReviews(productId, currentPage + 1)
        }
    }

    companion object {
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_TITLE = "product_title"
        const val PRODUCT_IMAGE_URL = "product_image_url"

        private const val TAG = "ReviewsActivity"
    }
}
