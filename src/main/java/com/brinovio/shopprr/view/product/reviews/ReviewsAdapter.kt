/*
 * Binds each review in the list it is given to one ReviewItemBinding row. It sets the score on the
 * rating bar and fills in the title, the content and the user's display name. The created_at date
 * is shown formatted through formatDateMMddYYYY. The adapter keeps a reference to the caller's
 * list and has no add methods, so new rows appear only when the owner changes that list and
 * notifies the adapter.
 */
package com.brinovio.shopprr.view.product.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ReviewItemBinding
import com.brinovio.shopprr.domain.reviews.YoptoReviewsResponse
import com.brinovio.shopprr.util.formatDateMMddYYYY

class ReviewsAdapter(
    private val reviews: List<YoptoReviewsResponse.Response.Review>,
) : RecyclerView.Adapter<ReviewsAdapter.ReviewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsViewHolder {
        val binding = ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewsViewHolder(binding)
    }

    /**
     * The count follows the shared list, so it grows as soon as the owner appends reviews.
     */
    override fun getItemCount() = reviews.size

    override fun onBindViewHolder(holder: ReviewsViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    inner class ReviewsViewHolder(private val binding: ReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(review: YoptoReviewsResponse.Response.Review) = with(binding) {
            ratingBar.rating = review.score
            titleTv.text = review.title
            descriptionTv.text = review.content
            usernameTv.text = review.user.display_name
            dateTv.text = review.created_at.formatDateMMddYYYY()
        }
    }
}
