// Stand-in for the maps places API the app calls through network/GoogleMapApi.kt at Config.googleMapUrl
// (https://maps.googleapis.com/maps/api/): place autocomplete (the store's places whose description holds the input,
// in the countries of the components) and place details (a place's location), for the key the shop's delivery
// settings carry (google_maps_api_key). Errors come as the API gives them: HTTP 200 with a status other than OK.
package com.brinovio.shopprr.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PlacesService(private val store: Store, private val delivery: DeliveryService) {
    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val key = delivery.settings()["google_maps_api_key"] as String?
        val body = when {
            key.isNullOrEmpty() || url.queryParameter("key") != key -> error("REQUEST_DENIED", "The provided API key is invalid.")
            url.encodedPath == "/maps/api/place/autocomplete/json" -> autocomplete(url.queryParameter("input").orEmpty().trim(),
                url.queryParameter("components"))
            url.encodedPath == "/maps/api/place/details/json" -> details(url.queryParameter("place_id").orEmpty())
            else -> error("INVALID_REQUEST", "Unknown endpoint.")
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))
    }

    /** Places whose description holds the input, limited to the countries "country:us|country:pr" names. */
    private fun autocomplete(input: String, components: String?): Map<String, Any?> {
        if (input.isEmpty()) return error("INVALID_REQUEST", "Missing the input parameter.")
        val countries = components?.split('|')?.filter { it.startsWith("country:") }?.map { it.substringAfter(':').lowercase() }
        val found = store.places.filter { p ->
            (p["description"] as String).contains(input, ignoreCase = true) && (countries.isNullOrEmpty() || p["country"] in countries)
        }
        return mapOf("predictions" to found.map { mapOf("place_id" to it["place_id"], "description" to it["description"]) },
            "status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK")
    }

    private fun details(placeId: String): Map<String, Any?> {
        if (placeId.isEmpty()) return error("INVALID_REQUEST", "Missing the place_id parameter.")
        val place = store.places.firstOrNull { it["place_id"] == placeId } ?: return error("NOT_FOUND", "No place has this id.")
        return mapOf("html_attributions" to emptyList<Any>(), "status" to "OK",
            "result" to mapOf("geometry" to mapOf("location" to mapOf("lat" to place["lat"], "lng" to place["lng"]))))
    }

    private fun error(status: String, message: String) = mapOf("html_attributions" to emptyList<Any>(), "status" to status, "error_message" to message)
}
