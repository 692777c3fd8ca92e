/*
 * Checks the number formatting extensions. probable shortens counts to one decimal with "k" for
 * thousands and "w" for ten thousands. price drops trailing zeros, writes "1E+2" as plain "100"
 * and shows a negative amount as "0". numberOfDigits counts the digits of the absolute value, with
 * zero counted as one.
 */
package com.gallavio.core.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberTest {

    @Test
    fun countsShowInThousandsAndTenThousands() {
        assertEquals("999", 999.probable)
        assertEquals("1.2k", 1234.probable)
        assertEquals("1.2w", 12345.probable)
    }

    @Test
    fun pricesDropTrailingZerosAndNeverShowNegative() {
        assertEquals("12.5", BigDecimal("12.50").price)
        assertEquals("100", BigDecimal("1E+2").price)
        assertEquals("0", BigDecimal("-3").price)
    }

    @Test
    fun digitsCountZeroAsOneAndIgnoreTheSign() {
        assertEquals(1, 0.numberOfDigits)
        assertEquals(3, (-123).numberOfDigits)
    }
}
