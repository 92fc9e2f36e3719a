/*
 * Lists the review backends; ReviewsRepository switches on each value.
 */
package com.brinovio.shopprr.domain.reviews

enum class ReviewsType {
    YOPTO
}
