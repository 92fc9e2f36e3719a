package com.brinovio.shopprr

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brinovio.shopprr.domain.interactor.RealShopSettingInteractor
import com.brinovio.shopprr.domain.model.ShopSettings
import com.brinovio.shopprr.util.NotificationOpenedHandler
import com.onesignal.OneSignal
import io.branch.referral.Branch
import io.reactivex.android.schedulers.AndroidSchedulers

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this

        // The splash screen opens a Branch session on every start.
        Branch.getAutoInstance(this)

        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        // An opened notification stores its action; HomeActivity replays it.
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
    }

    companion object {
        private const val ONESIGNAL_APP_ID = ""

        internal lateinit var appContext: Context

        private var settings = MutableLiveData<ShopSettings?>()

        /**
         * The shop's name, country and currency; null once a fetch has failed.
         */
        @JvmStatic
        val shopSettings: LiveData<ShopSettings?>
            get() = settings

        /**
         * Needs the graph client, so it runs after GraphClientHelper.initializeGraphClient.
         */
        @JvmStatic
        fun fetchShopSettings() {
            // Each fetch answers on its own LiveData, so a splash started again on another shop never takes
            // the settings of the shop before; a failure reaches the screens observing the one before too.
            val before = settings
            val target = MutableLiveData<ShopSettings?>().also { settings = it }
            RealShopSettingInteractor(appContext).execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ target.value = it }, {
                    before.value = null
                    target.value = null
                    // A failure reaches the screens observing now; a later splash starts afresh.
                    settings = MutableLiveData()
                })
        }
    }
}
