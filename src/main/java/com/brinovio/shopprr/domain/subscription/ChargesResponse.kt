/*
 * Models a response holding a list of charges as nested, immutable data classes with no logic of
 * their own. ChargesResponse wraps the list. Each Charge owns its billing and shipping addresses,
 * client details, line items and shipping lines, and each line item owns its image set. Equality,
 * hashing and copy come from the data-class machinery, so two instances with equal field values
 * compare equal.
 */
package com.brinovio.shopprr.domain.subscription

/**
 * The list may be empty, which represents a response with no charges.
 */
data class ChargesResponse(
    val charges: List<Charge>
) {
    /**
     * Money values are split by type: subtotal_price, total_price, total_discounts and
     * total_line_items_price are Strings, while tax_lines, total_tax and total_duties are Doubles,
     * so arithmetic across them needs parsing first. Fields typed Any carry no type information
     * and must be checked before use.
     */
    data class Charge(
        val address_id: Int,
        val billing_address: BillingAddress,
        val client_details: ClientDetails,
        val created_at: String,
        val currency: String,
        val customer_hash: String,
        val customer_id: Int,
        val discount_codes: List<Any>,
        val email: String,
        val first_name: String,
        val has_uncommited_changes: Boolean,
        val id: Int,
        val last_name: String,
        val line_items: List<LineItem>,
        val note: String,
        val note_attributes: Any,
        val processor_name: String,
        val requires_shipping: Boolean,
        val scheduled_at: String,
        val shipments_count: Any,
        val shipping_address: ShippingAddress,
        val shipping_lines: List<ShippingLines>,
        val shopify_order_id: Any,
        val status: String,
        val sub_total: Any,
        val subtotal_price: String,
        val tags: String,
        val tax_lines: Double,
        val total_discounts: String,
        val total_duties: Double,
        val total_line_items_price: String,
        val total_price: String,
        val total_refunds: Any,
        val total_tax: Double,
        val total_weight: Double,
        val transaction_id: Any,
        val type: String,
        val updated_at: String
    ) {
        /**
         * Unlike ShippingAddress, address2 here is a non-null String.
         */
        data class BillingAddress(
            val address1: String,
            val address2: String,
            val city: String,
            val company: Any,
            val country: String,
            val first_name: String,
            val last_name: String,
            val phone: String,
            val province: String,
            val zip: String
        )

        /**
         * Both values are typed Any, so reading them needs a type check.
         */
        data class ClientDetails(
            val browser_ip: Any,
            val user_agent: Any
        )

        /**
         * subscription_id is an Int, while the product and variant ids are Strings. price and
         * original_price are Strings too.
         */
        data class LineItem(
            val grams: Int,
            val images: Images,
            val original_price: String,
            val price: String,
            val properties: List<Any>,
            val quantity: Int,
            val shopify_product_id: String,
            val shopify_variant_id: String,
            val sku: String,
            val subscription_id: Int,
            val tax_lines: List<Any>,
            val title: String,
            val type: String,
            val variant_title: String,
            val vendor: String
        ) {
            /**
             * Holds four size variants, all of them non-null Strings.
             */
            data class Images(
                val large: String,
                val medium: String,
                val original: String,
                val small: String
            )
        }

        /**
         * address2 and company are Any here, so this type does not line up field-for-field with
         * BillingAddress.
         */
        data class ShippingAddress(
            val address1: String,
            val address2: Any,
            val city: String,
            val company: Any,
            val country: String,
            val first_name: String,
            val last_name: String,
            val phone: String,
            val province: String,
            val zip: String
        )

        /**
         * price is a Double here, unlike the String prices on Charge and LineItem.
         */
        data class ShippingLines(
            val code: String,
            val description: String,
            val price: Double,
            val source: String,
            val title: String
        )
    }
}
