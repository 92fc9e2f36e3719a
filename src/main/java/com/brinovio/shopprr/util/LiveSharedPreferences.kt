/*
 * Exposes keys of a SharedPreferences as LivePreference objects that all share one stream of
 * changed key names. The platform change listener feeds a PublishSubject, and each typed getter
 * passes that stream, the preferences, the key and its default to LivePreference.
 */
package com.brinovio.shopprr.util

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LiveSharedPreferences(val preferences: SharedPreferences) {
  private val publisher: PublishSubject<String> = PublishSubject.create()
  private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, s -> publisher.onNext(s!!) }
  /**
   * The listener is registered on each subscribe. The check in doFinally keeps it while any other
   * observer is still attached, so it is removed only after the last one ends.
   */
  private val updates: Observable<String> = publisher
      .doOnSubscribe { preferences.registerOnSharedPreferenceChangeListener(listener) }
      .doFinally {
        if (!publisher.hasObservers()) {
          preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
      }

  fun getString(key: String, defaultValue: String): LivePreference<String> {
    return LivePreference(updates, preferences, key, defaultValue)
  }

  fun getInt(key: String, defaultValue: Int): LivePreference<Int> {
    return LivePreference(updates, preferences, key, defaultValue)
  }

  fun getBoolean(key: String, defaultValue: Boolean): LivePreference<Boolean> {
    return LivePreference(updates, preferences, key, defaultValue)
  }

  fun getFloat(key: String, defaultValue: Float): LivePreference<Float> {
    return LivePreference(updates, preferences, key, defaultValue)
  }

  fun getLong(key: String, defaultValue: Long): LivePreference<Long> {
    return LivePreference(updates, preferences, key, defaultValue)
  }
}
