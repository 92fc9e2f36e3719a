/*
 * The host's side of the filter sheet; FiltersBottomSheet calls resetFilters and applyFilters on
 * it.
 */
package com.brinovio.shopprr.view.products.filters

import com.brinovio.shopprr.domain.model.CustomFilter

interface FiltersCallback
{
    fun onFiltersAddedToList(list: Set<CustomFilter>)
    fun onFilterAddRequest(customFilter: CustomFilter)
    fun onFilterRemoveRequest(customFilter: CustomFilter)
    fun resetFilters()
    fun applyFilters()
}
