/*
 * Callback for the stepper's count, called with each nonempty parsed value.
 */
package com.brinovio.shopprr.util.customviews

interface QuantityStepperListener {
    fun onValueChanged(value : Int)
}
