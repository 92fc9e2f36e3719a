/*
 * Reply to a review submission, with a status code, message, request id and image upload token.
 */
package com.brinovio.shopprr.domain.reviews

data class YoptoWriteReviewResponse(
    val code: Int,
    val creation_request_id: String,
    val image_upload_token: String,
    val message: String
)
