/*
 * Holds the product name, product id and block name for a product being customized, along with a
 * LiveData list of the chosen options that the adapter reads. addOption and removeOption change
 * the list in place and then post it, so direct reads see the change at once, while observers are
 * told later on the main thread. clear empties the list without notifying observers, and
 * clearAndNotify also posts it.
 */
package com.brinovio.shopprr.view.bottomsheetmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OptionsProductSelectedViewModel : ViewModel() {
    /**
     * The JvmName renames the generated setter so it does not clash on the JVM with
     * setProductName.
     */
    @set:JvmName("assignProductName") var productName: String = ""
    @set:JvmName("assignProductId") var productId: String = ""
    private var blockName: String = ""
    private val options: MutableLiveData<MutableList<SelectedOptionsProduct>> =
        MutableLiveData(mutableListOf())
    val selectedOptions: MutableLiveData<MutableList<SelectedOptionsProduct>> get() = options

    val pName: String
        get() = productName

    val id: String
        get() = productId

    val block_name: String
        get() = blockName

    /**
     * Counts the current selections. The adapter compares it with maxSelectCount.
     */
    val maxLength : Int
        get() = options.value!!.size

    fun setBlockName(name: String) {
        blockName = name
    }

    fun setProductId(id: String) {
        productId = id
    }

    fun setProductName(name: String) {
        productName = name
    }

    fun addOption(option: SelectedOptionsProduct) {
        with(options.value!!) {
            add(option)
            options.postValue(this)
        }
    }

    fun removeOption(option: SelectedOptionsProduct) {
        with(options.value!!) {
            // Removes the first entry equal by title and id.
            remove(option)
            options.postValue(this)
        }
    }

    fun clear() {
        options.value!!.clear()
    }

    fun clearAndNotify() {
        with(options.value!!) {
            clear()
            options.postValue(this)
        }
    }
}
