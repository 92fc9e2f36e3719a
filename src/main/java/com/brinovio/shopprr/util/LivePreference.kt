package com.brinovio.shopprr.util

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * One preference as LiveData: it holds the stored value (or defaultValue) while observed, and
 * follows the changes of its key.
 */
class LivePreference<T>(
    private val updates: Observable<String>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : MutableLiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        value = read()
        disposable = updates.filter { it == key }.subscribe { value = read() }
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(): T = (preferences.all[key] as T?) ?: defaultValue
}
