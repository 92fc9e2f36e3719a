/*
 * Treats each analytics integration as enabled exactly when its configured API key is non-empty.
 */
package com.brinovio.shopprr.common

import com.brinovio.shopprr.config.Config

object IntegrationsManager {

    @JvmStatic
    fun isKlaviyoEnabled(): Boolean {
        return Config.klaviyoApiKey.isNotEmpty()
    }

    @JvmStatic
    fun isMixPanelEnabled(): Boolean{
        return Config.mixPanelApiKey.isNotEmpty()
    }
}
