/*
 * Upsell providers; REBUY is the only constant, and UpsellRepository and UpsellUseCase accept it.
 */
package com.brinovio.shopprr.domain.upsell

enum class UpsellType {
    REBUY
}
