/*
 * Models a paged reviews reply, where response holds summary scores, paging counters and the
 * review list, each review naming its user.
 */
package com.brinovio.shopprr.domain.reviews

data class YoptoReviewsResponse(
    val response: Response
) {
    data class Response(
        val bottomline: Bottomline,
        val pagination: Pagination,
        val reviews: List<Review>
    ) {
        data class Bottomline(
            val average_score: Float,
            val total_review: Int
        )

        /**
         * For example, page 2 with per_page 10 and total 25 leaves one more page to fetch.
         */
        data class Pagination(
            val page: Int,
            val per_page: Int,
            val total: Int
        )

        /**
         * created_at is kept as an unparsed String.
         */
        data class Review(
            val content: String,
            val created_at: String,
            val score: Float,
            val title: String,
            val user: User
        ) {
            data class User(
                val display_name: String
            )
        }
    }
}
