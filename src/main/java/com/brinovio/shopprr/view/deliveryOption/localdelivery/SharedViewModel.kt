/*
 * Holds local delivery choices as LiveData, so fragments that share one owner, such as the hosting
 * activity, see the latest zip code, time slot id and date.
 */
package com.brinovio.shopprr.view.deliveryOption.localdelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar

class SharedViewModel : ViewModel() {
    val selectedZipcode = MutableLiveData<String>()
    val selectedTime = MutableLiveData<Int>()
    val selectedDate = MutableLiveData<Calendar>()

    fun setSelectedZipcode(zipcode: String) {
        this.selectedZipcode.value = zipcode
    }

    /**
     * Assigns value directly, so it must be called on the main thread; active observers then
     * receive the new index.
     */
    fun setSelectedTime(index: Int) {
        this.selectedTime.value = index
    }

    fun setSelectedDate(date: Calendar) {
        this.selectedDate.value = date
    }
}
