/*
 * Mirrors the nested JSON path response.bottomline, which holds an average score and a total
 * review count.
 */
package com.brinovio.shopprr.domain.reviews

data class YoptoReviewCountResponse(
    val response: Response
) {
    data class Response(
        val bottomline: Bottomline
    ) {
        data class Bottomline(
            val average_score: Float,
            val total_reviews: Int
        )
    }
}
