package com.brinovio.shopprr.domain.model

/**
 * An online store page a metafield links to.
 */
data class Page(
    val id: String,
    val body: String,
    val bodySummary: String,
    val title: String,
    val handle: String,
    val onlineStoreUrl: String?
)
