// Stand-in for the delivery-options service (Config.deliveryOptionUrl, the Zapiet API): shipping dates, local delivery by
// zip code, date and slot, store pickup locations (by page or nearest a place) with their dates and hours; and the shop's
// Admin API metafields, where the delivery app keeps its settings. Dates are counted from today in the shop's time zone.
package com.brinovio.shopprr.server

import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

@Suppress("UNCHECKED_CAST")
class DeliveryService(private val store: Store) {
    val host = "api.zapiet.com"
    private val gson = GsonBuilder().serializeNulls().create()
    private val delivery get() = store.delivery
    private val zone get() = ZoneId.of(delivery["timezone"] as String)
    private val perPage = 10

    /** GET <shop>/admin/api/…/metafields.json?namespace=&limit=: the shop's metafields, values as JSON text, for the Admin token. */
    fun metafields(request: RecordedRequest): MockResponse {
        if (request.getHeader("X-Shopify-Access-Token") != store.shop.adminToken) return reply(401, mapOf("errors" to "Invalid API key or access token"))
        val url = request.requestUrl!!
        val namespace = url.queryParameter("namespace").orEmpty()
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 50
        // Every metafield comes back typed json with its value as JSON text, while Shopify gives
        // each metafield the type it was stored with. Only the first limit matches are sent, with
        // no Link header leading to the next page as Shopify's cursor pagination gives.
        return reply(200, mapOf("metafields" to store.metafields.filter { namespace.isEmpty() || it["namespace"] == namespace }.take(limit)
            .map { it + mapOf("value" to gson.toJson(it["value"]), "type" to "json") }))
    }

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/v1.0/").split('/')
        if (request.method != "POST") return reply(405, error("method not allowed"))
        if (path.size != 5 && url.queryParameter("shop") != store.shop.domain) return reply(404, error("unknown shop"))
        val form = request.body.readUtf8()
        if (path.first() != "shipping" && !form.contains("variant_id")) return reply(422, error("The cart is empty"))
        return when {
            path == listOf("shipping", "calendar") -> reply(200, calendar(delivery["shipping"] as Obj).let {
                mapOf("minDate" to it.first.toString(), "maxDate" to it.second.toString(), "disabled" to closed(delivery["shipping"] as Obj),
                    "timezone" to zone.id)
            })
            path == listOf("delivery", "locations") -> reply(200, deliveryLocation(url.queryParameter("geoSearchQuery").orEmpty().trim()))
            path.size == 4 && path[0] == "delivery" && path[3] == "calendar" -> byId("deliveryLocations", path[2])?.let { reply(200, deliveryCalendar(it)) }
            path.size == 5 && path[0] == "delivery" && path[3] == "calendar" -> byId("deliveryLocations", path[2])?.let { reply(200, slots(it, path[4])) }
            path == listOf("pickup", "locations") -> reply(200, pickupLocations(url.queryParameter("page")?.toIntOrNull() ?: 1,
                url.queryParameter("geoSearchQuery[latitude]")?.toDouble(), url.queryParameter("geoSearchQuery[longitude]")?.toDouble()))
            path.size == 4 && path[0] == "pickup" && path[3] == "calendar" -> byId("pickupLocations", path[2])?.let { reply(200, pickupCalendar(it)) }
            else -> null
        } ?: reply(404, error("not found"))
    }

    private fun list(name: String) = delivery[name] as List<Obj>
    private fun byId(name: String, id: String) = list(name).firstOrNull { (it["id"] as Number).toInt().toString() == id }

    /** The first and last day one can choose: after the lead days and not on a closed weekday, up to `days` ahead. */
    private fun calendar(rules: Obj): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now(zone)
        var first = today.plusDays((rules["leadDays"] as Number).toLong())
        while (isClosed(rules, first)) first = first.plusDays(1)
        return first to today.plusDays((rules["days"] as Number).toLong())
    }

    /** Closed weekdays as the app counts them (Calendar.DAY_OF_WEEK: 1 is Sunday). */
    private fun closed(rules: Obj) = (rules["closedWeekdays"] as List<Number>).map { it.toInt() }
    private fun calendarDay(day: DayOfWeek) = day.value % 7 + 1
    private fun isClosed(rules: Obj, date: LocalDate) = calendarDay(date.dayOfWeek) in closed(rules)

    private fun address(l: Obj) = mapOf("id" to (l["id"] as Number).toInt(), "company_name" to l["company_name"], "address_line_1" to l["address_line_1"],
        "address_line_2" to null, "city" to l["city"], "region" to l["region"], "postal_code" to l["postal_code"], "country" to l["country"],
        "latitude" to l["latitude"], "longitude" to l["longitude"], "timezone" to zone.id,
        "custom_attribute_1" to null, "custom_attribute_2" to null, "custom_attribute_3" to null)

    /** The delivery location serving the zip code, with its week of delivery days and slots; an error when none does. */
    private fun deliveryLocation(zip: String): Obj {
        val location = list("deliveryLocations").firstOrNull { zip in (it["zips"] as List<String>) }
            ?: return mapOf("error" to mapOf("message" to "Sorry, we do not deliver to $zip"))
        val days = DayOfWeek.values().associate { day ->
            val open = calendarDay(day) !in closed(location)
            day.name.lowercase() to mapOf("after" to mapOf("value" to (location["leadDays"] as Number).toInt(), "format" to "days"),
                "before" to mapOf("value" to (location["days"] as Number).toInt(), "format" to "days"), "blackout_dates" to emptyList<Any>(),
                "breakpoint" to "", "useBreakpoint" to false,
                "slots" to mapOf("enabled" to open, "slots" to if (open) location["slots"] else emptyList<Any>()))
        }
        return address(location) + mapOf("current_time" to ZonedDateTime.now(zone).toString(), "distance" to null, "error" to null,
            "delivery" to days + mapOf("blackouts" to emptyList<Any>(), "deliv_enabled" to true, "flip_blackout_dates" to false))
    }

    fun settings() = store.metafields.firstOrNull { it["namespace"] == "zapiet" && it["key"] == "settings.en" }?.get("value") as Obj? ?: emptyMap()
    private fun slotList(l: Obj) = l["slots"] as List<Obj>

    private fun deliveryCalendar(location: Obj): Obj {
        val (first, last) = calendar(location)
        val slots = slotList(location)
        val hours = { s: String -> s.split(':') }
        return mapOf("datePickerEnabled" to (settings()["delivery_date_picker_enabled"] == true), "delivEnabled" to true,
            "timePickerEnabled" to (settings()["delivery_time_picker_enabled"] == true),
            "disabled" to closed(location), "minDate" to first.toString(), "maxDate" to last.toString(),
            "minDateTime" to first.atStartOfDay(zone).toString(), "minDateSlots" to slots(location, first.toString()),
            "minTime" to hours(slots.minOf { it["available_from"] as String }), "maxTime" to hours(slots.maxOf { it["available_until"] as String }),
            "timezone" to zone.id,
            "slots" to DayOfWeek.values().filter { calendarDay(it) !in closed(location) }.flatMap { day ->
                slots.map { s ->
                    mapOf("id" to (s["id"] as Number).toInt(), "available_from" to s["available_from"], "available_until" to s["available_until"],
                        "day_of_week" to day.name.lowercase(), "limit" to 0, "limited" to false, "location_id" to (location["id"] as Number).toInt(),
                        "slot_id" to null, "created_at" to null, "updated_at" to null)
                }
            })
    }

    /** The slots of a day (yyyy-MM-dd): none outside the location's calendar or on a closed day. */
    private fun slots(location: Obj, date: String): List<Obj> {
        val day = runCatching { LocalDate.parse(date) }.getOrNull() ?: return emptyList()
        val (first, last) = calendar(location)
        if (day < first || day > last || isClosed(location, day)) return emptyList()
        return slotList(location).map { mapOf("id" to (it["id"] as Number).toInt(), "available_from" to it["available_from"], "available_until" to it["available_until"]) }
    }

    /** A page of pickup locations; nearest first, with their distance in km, when a place is given. */
    private fun pickupLocations(page: Int, lat: Double?, lng: Double?): Obj {
        var all = list("pickupLocations").map { l ->
            address(l) + mapOf("date_picker_enabled" to (settings()["pickup_date_picker_enabled"] == true),
                "time_picker_enabled" to (settings()["pickup_time_picker_enabled"] == true), "more_information" to null, "service" to null,
                "opening_hours" to emptyMap<String, Any>(),
                "distance" to if (lat == null || lng == null) null else Math.round(km(lat, lng, l["latitude"] as Double, l["longitude"] as Double) * 10) / 10.0)
        }
        if (lat != null) all = all.sortedBy { it["distance"] as Double }
        val pages = maxOf(1, (all.size + perPage - 1) / perPage)
        val from = (page - 1) * perPage
        return mapOf("locations" to all.drop(from).take(perPage), "services" to emptyList<Any>(), "pagination" to mapOf(
            "current_page" to page, "last_page" to pages, "per_page" to perPage, "total" to all.size, "total_pages" to pages,
            "from" to from + 1, "to" to minOf(all.size, from + perPage), "prev_page_url" to null, "next_page_url" to null))
    }

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun pickupCalendar(location: Obj): Obj {
        val (first, last) = calendar(location)
        val time = { s: String -> mapOf("hour" to s.substringBefore(':'), "minute" to s.substringAfter(':')) }
        return mapOf("minDate" to first.toString(), "maxDate" to last.toString(), "minDateTime" to first.atStartOfDay(zone).toString(),
            "disabled" to closed(location), "interval" to (location["interval"] as Number).toInt(), "timezone" to zone.id,
            "minTime" to (location["opens"] as String).split(':'), "maxTime" to (location["closes"] as String).split(':'),
            "daysOfWeek" to DayOfWeek.values().associate { day ->
                day.name.lowercase() to if (calendarDay(day) in closed(location)) emptyMap()
                else mapOf("min" to time(location["opens"] as String), "max" to time(location["closes"] as String))
            })
    }

    private fun error(message: String) = mapOf("error" to mapOf("message" to message))
    private fun reply(code: Int, body: Any) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
