package com.brinovio.shopprr.view.home.discover

/**
 * The horizontal row offsets of the collection blocks, for groups of collections.
 */
internal class GroupCollectionLinearDecoration(defaultPadding: Int) : CollectionLinearDecoration(defaultPadding)
