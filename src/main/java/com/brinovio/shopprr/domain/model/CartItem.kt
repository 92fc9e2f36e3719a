package com.brinovio.shopprr.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts
import java.math.BigDecimal

/**
 * One cart line as stored in CART_PRODUCTS. The fields are plain JVM fields so Cart reads and
 * writes them directly.
 */
@Entity(tableName = "CART_PRODUCTS")
data class CartItem(
    @JvmField val productId: String,
    @JvmField val productVariantId: String,
    @JvmField val productTitle: String,
    @JvmField val variantTitle: String,
    @JvmField var price: BigDecimal,
    @JvmField val options: List<Option>,
    @JvmField val image: String,
    @JvmField val isSubscription: Boolean,
    @JvmField val subscriptionProducts: SubscriptionProducts?,
    @JvmField val sellingPlanId: String,
    @JvmField val tags: String,
    @JvmField val addOnOptions: List<Option>,
    @ColumnInfo(name = "comparison_id")
    @JvmField val comparisonId: String,
    @JvmField val isRootProduct: Boolean,
    @JvmField val deliveryInterval: String
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField var id: Int = 0

    @JvmField var quantity: Int = 1

    /** Price of the line times its quantity; a quantity change updates it (CartDao.changeTotal). */
    @JvmField var total: BigDecimal = price

    /** The subscription frequency, or "" for a one-off purchase; CartDao looks rows up by it. */
    @JvmField var subscriptionFrequency: String = subscriptionProducts?.frequency ?: ""

    fun incrementQuantity(quantity: Int): CartItem {
        this.quantity += quantity
        return this
    }

    fun decrementQuantity(quantity: Int): CartItem {
        this.quantity = maxOf(0, this.quantity - quantity)
        return this
    }

    data class Option(val name: String, val value: String) {
        fun specificFormat(): String = "$name: $value"
    }
}
