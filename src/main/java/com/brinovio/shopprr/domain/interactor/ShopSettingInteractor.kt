/*
 * Declares a contract whose single call emits the shop's ShopSettings asynchronously.
 */
package com.brinovio.shopprr.domain.interactor

import com.brinovio.shopprr.domain.model.ShopSettings

import io.reactivex.Single

interface ShopSettingInteractor {
    fun execute(): Single<ShopSettings>
}
