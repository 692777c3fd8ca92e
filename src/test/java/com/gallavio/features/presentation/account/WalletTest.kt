/*
 * Opens the account screen for 13800000001 and checks the wallet figures shown once the server's
 * data arrives.
 */
package com.gallavio.features.presentation.account

import android.widget.TextView
import com.gallavio.R
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @org.junit.After
    fun tearDown() = Screens.done()

    /**
     * Waits for the view, then reads its text.
     */
    private fun shown(id: Int) = (waitFor(id) as TextView).text.toString()

    @Test
    fun walletSumsIncomeAndCashOuts() {
        val main = Screens.main("13800000001")
        main.navigator.toFragment(main, "account")
        // Waits for the data to load; the figures are asserted afterwards.
        passUntil { shown(R.id.amountTotal) == "20.50" }
        assertEquals("20.50", shown(R.id.amountTotal))
        // 20.50 total less a 15.50 balance leaves 5.00 already cashed out.
        assertEquals("15.50", shown(R.id.amountBalance))
        assertEquals("0.00", shown(R.id.amountYesterday))
    }
}
