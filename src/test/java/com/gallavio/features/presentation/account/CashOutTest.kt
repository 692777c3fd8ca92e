package com.gallavio.features.presentation.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.H5OpenAuthActivity
import com.gallavio.R
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.features.presentation.login.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashOutTest {
    @org.junit.After
    fun tearDown() = Screens.done()

    @Test
    fun cashOutAsksToBindAlipayWhichOpensAlipaysWebAuthorization() {
        // Alipay's SDK takes an auth within 3 s of the clock's start for a repeat and refuses it;
        // a device has been up longer.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val main = Screens.main("13800000001")
        main.navigator.toFragment(main, "cash_out")
        val counts = waitFor(R.id.cashCountList) as RecyclerView
        // The count is chosen once the screen shows the account (the button weighs the count against it).
        passUntil { counts.childCount == 3 && (waitFor(R.id.balance) as TextView).text == "15.50" }
        counts.getChildAt(1).performClick()
        assertTrue(passUntil { waitFor(R.id.applyButton).isEnabled })
        tap(R.id.applyButton)
        tap(R.id.submitButton)
        // Alipay is not installed: the SDK opens its web authorization.
        assertEquals(H5OpenAuthActivity::class.java.name, Screens.startedNext(main))
    }

    @Test
    fun aCountAboveTheShownBalanceCannotBeApplied() {
        // 13800000002 earned 20.00 and cashed out 12.00: 8.00 is left to cash out.
        val main = Screens.main("13800000002")
        main.navigator.toFragment(main, "cash_out")
        val counts = waitFor(R.id.cashCountList) as RecyclerView
        passUntil { counts.childCount == 3 && (waitFor(R.id.balance) as TextView).text == "8.00" }
        counts.getChildAt(1).performClick()
        assertTrue(passUntil { waitFor(R.id.applyButton).isEnabled })
        // 10.00 is within the 20.00 earned but above the balance.
        counts.getChildAt(2).performClick()
        assertTrue(passUntil { !waitFor(R.id.applyButton).isEnabled })
    }
}
