package com.brinovio.shopprr.domain.model

/**
 * Place autocomplete answer. Property names keep the response keys.
 */
data class PlacePrediction(
    val predictions: List<Prediction>?,
    val status: String?
) {
    data class Prediction(
        val place_id: String,
        val description: String?
    )
}
