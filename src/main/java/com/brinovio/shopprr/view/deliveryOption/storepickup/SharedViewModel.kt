/*
 * Holds the store pickup choices, a location index, a time index and a date, as LiveData, so
 * screens sharing this ViewModel can observe one another's picks. Each setter assigns value, so it
 * must run on the main thread.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar

class SharedViewModel : ViewModel() {

    val selectedLocation: MutableLiveData<Int> = MutableLiveData()
    val selectedTime: MutableLiveData<Int> = MutableLiveData()
    val selectedDate: MutableLiveData<Calendar> = MutableLiveData()


    fun setSelectedLocation(item: Int) {
        selectedLocation.value = item
    }

    fun setSelectedTime(item: Int) {
        selectedTime.value = item
    }

    fun setSelectedDate(date: Calendar) {
        selectedDate.value = date
    }

}
