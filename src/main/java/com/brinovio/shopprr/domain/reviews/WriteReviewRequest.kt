package com.brinovio.shopprr.domain.reviews

data class WriteReviewRequest(
    val appkey: String,
    val display_name: String,
    val domain: String,
    val email: String,
    val product_title: String,
    val product_url: String,
    val review_content: String,
    val review_score: Float,
    val review_title: String,
    val sku: String
)
