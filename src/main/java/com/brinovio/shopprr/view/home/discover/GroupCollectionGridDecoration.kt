package com.brinovio.shopprr.view.home.discover

/**
 * The two-column grid offsets of the collection blocks, for groups of collections.
 */
internal class GroupCollectionGridDecoration(defaultPadding: Int) : CollectionGridDecoration(defaultPadding)
