/*
 * Mirrors a place-detail response as nested data classes: a status string, an attribution list,
 * and a result whose geometry gives one point plus a bounding viewport.
 */
package com.brinovio.shopprr.domain.model

data class PlaceDetail(
    val html_attributions: List<Any>,
    val result: Result,
    val status: String
) {
    data class Result(
        val geometry: Geometry
    ) {
        data class Geometry(
            val location: LocationGoogle,
            val viewport: Viewport
        ) {
            data class LocationGoogle(
                val lat: Double,
                val lng: Double
            )

            /**
             * The viewport is a rectangle given by its two opposite corners.
             */
            data class Viewport(
                val northeast: Northeast,
                val southwest: Southwest
            ) {
                data class Northeast(
                    val lat: Double,
                    val lng: Double
                )

                /**
                 * Has the same fields as Northeast but is a distinct type, so the compiler rejects
                 * one corner where the other is expected.
                 */
                data class Southwest(
                    val lat: Double,
                    val lng: Double
                )
            }
        }
    }
}
