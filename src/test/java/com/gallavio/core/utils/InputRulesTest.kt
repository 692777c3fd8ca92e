/*
 * Checks the ID card and bank card string rules, NumberInputLimit's integer and decimal caps on an
 * EditText, and MatchFilter dropping characters outside ALPHA_NUMBER_REGEX.
 */
package com.gallavio.core.utils

import android.app.Application
import android.widget.EditText
import com.gallavio.core.extension.isBankCard
import com.gallavio.core.extension.isIdCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputRulesTest {

    @Test
    fun idCardNeedsItsCheckCharacter() {
        assertTrue("11010519491231002X".isIdCard())
        // The check character is accepted in either case.
        assertTrue("11010519491231002x".isIdCard())
        // The same digits with another last character fail the check.
        assertFalse("110105194912310021".isIdCard())
        assertFalse("1101051949123100".isIdCard())
        assertFalse("  ".isIdCard())
    }

    @Test
    fun bankCardNeedsTheLuhnCheck() {
        // Spaces are allowed. In the Luhn sum the doubled digits give 8 + 7 × 2 = 22 and the rest
        // give 8, so the total is 30, which is divisible by 10.
        assertTrue("4111 1111 1111 1111".isBankCard())
        // Changing the last digit to 2 makes the sum 31.
        assertFalse("4111111111111112".isBankCard())
        // Fails as well: its Luhn sum is 18.
        assertFalse("41111111".isBankCard())
    }

    @Test
    fun numberFieldKeepsItsIntegerAndDecimalDigits() {
        val field = EditText(RuntimeEnvironment.getApplication())
        // Allows 4 integer digits and 2 decimals.
        NumberInputLimit(4, 2).attachTo(field)
        field.setText("1234.5")
        field.text.append("6")
        assertEquals("1234.56", field.text.toString())
        field.text.append("7")
        // A third decimal is refused and the text stays as it was.
        assertEquals("1234.56", field.text.toString())
        field.text.insert(0, "9")
        // A fifth integer digit is refused, even when inserted at the front.
        assertEquals("1234.56", field.text.toString())
    }

    @Test
    fun matchFilterDropsCharactersOutsideThePattern() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(MatchFilter(ALPHA_NUMBER_REGEX))
        // setText passes through the filter, so the hyphen and the space are dropped.
        field.setText("ab-12 c")
        assertEquals("ab12c", field.text.toString())
    }
}
