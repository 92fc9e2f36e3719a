/*
 * Shows a fully expanded bottom sheet with one radio button per filter category, and swaps a
 * matching child fragment (a value list or a price range) into fragment_container when a category
 * is selected. The filter list must be given through setFiltersData before the view is created,
 * and the host activity must implement FiltersCallback, which receives reset and apply. The chosen
 * list ids and the price bounds live in companion-object statics, so they outlive any one sheet
 * and are cleared only by reset.
 */
package com.brinovio.shopprr.view.products.filters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FiltersBottomSheetBinding
import com.brinovio.shopprr.domain.model.Filter
import com.brinovio.shopprr.domain.model.FilterValue
import com.brinovio.shopprr.util.makeBold
import com.brinovio.shopprr.util.makeNormal
import com.brinovio.shopprr.view.products.filters.listFilter.ListFilterFragment
import com.brinovio.shopprr.view.products.filters.priceRangeFilter.PriceRangeFilterFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FiltersBottomSheet : BottomSheetDialogFragment()
{
    private lateinit var binding: FiltersBottomSheetBinding
    /**
     * Taken from the host context in onAttach, so resetFilters and applyFilters reach the activity
     * that opened the sheet.
     */
    private lateinit var filtersCallback: FiltersCallback

    /**
     * Read once in initUi to build the buttons, so a later setFiltersData call does not rebuild an
     * already created view.
     */
    private var list: List<Filter> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Open the sheet fully expanded
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        try
        {
            // If the cast fails, the error is rethrown with a message naming the interface the
            // host must implement.
            filtersCallback = context as FiltersCallback
        }
        catch (e: ClassCastException)
        {
            throw ClassCastException("Parent activity must implement ${FiltersCallback::class.java.simpleName}")
        }
    }

    fun setFiltersData(list: List<Filter>)
    {
        this.list = list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FiltersBottomSheetBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi()
    {
        binding.closeBtn.setOnClickListener {
            dialog?.dismiss()
        }

        binding.filtersRadioGroup.orientation = LinearLayout.VERTICAL

        // Each button's id is its index in list, so the listener can map checkedId straight back
        // to list[id]; the tag holds the filter type's enum name that the listener switches on.
        // For example, a third filter of type PRICE_RANGE gets id 2 and tag "PRICE_RANGE".
        list.forEachIndexed { index, filter ->
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.FilterRadioButtonStyle)
            val radioButton = RadioButton(contextThemeWrapper)

            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            radioButton.id = index
            radioButton.tag = filter.type.name
            radioButton.text = filter.label
            radioButton.background = resources.getDrawable(R.drawable.filters_radio_selector)
            radioButton.setButtonDrawable(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
            binding.filtersRadioGroup.addView(radioButton)
        }

        // The listener is attached before check(0), so checking the first button runs it and shows
        // the first filter's fragment at once.
        if (list.isNotEmpty()) attachListenerToRadioGroup()
        binding.filtersRadioGroup.check(0)

        binding.resetFilters.setOnClickListener {
            // Shared state is cleared first so the list fragment rebuilt by check(0) receives an
            // empty checkedIds.
            clearCheckedIds()
            resetPriceRangeValues()
            // The listener is detached before clearCheck, because clearCheck reports checkedId -1,
            // and findViewById(-1)!! in the listener would throw.
            removeListenerFromRadioGroup()
            binding.filtersRadioGroup.clearCheck()
            if (list.isNotEmpty()) attachListenerToRadioGroup()
            binding.filtersRadioGroup.check(0)
            filtersCallback.resetFilters()
        }

        binding.applyFilters.setOnClickListener {
            // The sheet closes before the host is told to apply, so the host acts once the sheet
            // is gone.
            dialog?.dismiss()
            filtersCallback.applyFilters()
        }
    }

    private fun removeListenerFromRadioGroup()
    {
        binding.filtersRadioGroup.setOnCheckedChangeListener(null)
    }

    private fun attachListenerToRadioGroup()
    {
        binding.filtersRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (group != null)
            {
                // checkedId is the list index assigned in initUi.
                val selectedRadioButton = binding.filtersRadioGroup.findViewById<RadioButton>(checkedId)!!
                // Every button is reset to normal weight first, so only the newly selected one
                // stays bold.
                formatStyle(group)
                makeBold(selectedRadioButton)

                when (selectedRadioButton.tag)
                {
                    "LIST" ->
                    {
                        val fragment = ListFilterFragment()
                        // The companion's checkedIds is handed over so the list screen can show
                        // which values are already chosen.
                        fragment.setData(list[selectedRadioButton.id].values)
                        fragment.setCheckedIds(checkedIds)
                        switchScreen(fragment)
                    }
                    "PRICE_RANGE" ->
                    {
                        val fragment = PriceRangeFilterFragment()
                        // A price-range filter is driven only by its first value, cast to
                        // FilterValue.
                        fragment.setFilterValue(list[selectedRadioButton.id].values[0] as FilterValue)
                        switchScreen(fragment)
                    }
                    "BOOLEAN" ->
                    {
                        val fragment = ListFilterFragment()
                        fragment.setData(list[selectedRadioButton.id].values)
                        fragment.setCheckedIds(checkedIds)
                        switchScreen(fragment)
                    }
                }
            }
        }
    }

    private fun switchScreen(fragment: Fragment)
    {
        // Each caller passes a new fragment, so this is not yet added; replace swaps out whichever
        // filter screen was shown before.
        if (!fragment.isAdded)
        {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    private fun formatStyle(group: RadioGroup)
    {
        // This relies on the buttons having ids 0 to size minus 1, as set in initUi.
        list.forEachIndexed { index, filter ->
            val radioButton = group.findViewById<RadioButton>(index)!!
            makeNormal(radioButton)
        }
    }

    companion object
    {
        // These statics belong to the class, not the instance, so selections persist after the
        // sheet is dismissed until reset clears them.
        @JvmStatic
        var checkedIds: MutableSet<String> = LinkedHashSet()

        @JvmStatic
        var minInput = 0.0

        @JvmStatic
        var maxInput = 0.0

        @JvmStatic
        fun addIdToCheckedList(id: String)
        {
            checkedIds.add(id)
        }

        @JvmStatic
        fun removeIdFromCheckedList(id: String)
        {
            checkedIds.remove(id)
        }

        @JvmStatic
        fun clearCheckedIds()
        {
            checkedIds.clear()
        }

        @JvmStatic
        fun resetPriceRangeValues()
        {
            minInput = 0.0
            maxInput = 0.0
        }
    }
}
