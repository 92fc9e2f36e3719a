package com.brinovio.shopprr.view.home.discover

/**
 * The horizontal row offsets of the collection blocks, for the buy-again rail.
 */
internal class BuyAgainItemDecoration(defaultPadding: Int) : CollectionLinearDecoration(defaultPadding)
