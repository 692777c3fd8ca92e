package com.gallavio.features.presentation.account

import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
class CashOutTest {
    @org.junit.After
    fun tearDown() = Screens.done()

    @Test
    fun cashOutAsksToBindAlipayWhichTheStandInDoesNotAuthorize() {
        val main = Screens.main("13800000001")
        main.navigator.toFragment(main, "cash_out")
        val counts = waitFor(R.id.cashCountList) as RecyclerView
        passUntil { counts.childCount == 3 }
        counts.getChildAt(1).performClick()
        assertTrue(passUntil { waitFor(R.id.applyButton).isEnabled })
        tap(R.id.applyButton)
        tap(R.id.submitButton)
        assertTrue(passUntil { Screens.lastToast() != null })
        assertEquals(main.getString(R.string.text_binding_failed), Screens.lastToast())
    }
}
