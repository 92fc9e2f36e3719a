/*
 * Stores BigDecimal values as plain digit strings in Room and parses them back.
 */
package com.brinovio.shopprr.room.cart

import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalConverter {

    @TypeConverter
    fun bigDecimalToString(input: BigDecimal?): String = input?.toPlainString().orEmpty()

    /**
     * Null, blank or unparsable text reads back as zero, so a null written out as an empty string
     * returns as 0.
     */
    @TypeConverter
    fun stringToBigDecimal(input: String?): BigDecimal =
        input?.takeUnless { it.isBlank() }?.toBigDecimalOrNull() ?: BigDecimal.valueOf(0.0)
}
