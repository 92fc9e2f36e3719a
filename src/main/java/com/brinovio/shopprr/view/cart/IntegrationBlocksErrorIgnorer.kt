/*
 * Error callback whose invoke ignores the throwable it is handed.
 */
package com.brinovio.shopprr.view.cart

internal object IntegrationBlocksErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
