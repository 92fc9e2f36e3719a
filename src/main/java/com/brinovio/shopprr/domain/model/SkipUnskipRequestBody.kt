package com.brinovio.shopprr.domain.model

/**
 * Request body holding a mutable list of subscription id strings.
 */
data class SkipUnskipRequestBody(
    var subscription_ids: List<String>
)
