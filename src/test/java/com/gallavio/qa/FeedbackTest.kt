package com.gallavio.qa

import com.gallavio.R
import com.gallavio.features.presentation.feedback.FeedbackFragment
import com.gallavio.features.presentation.feedback.SubmitSuccessFragment
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /** Feedback sent from the settings' feedback screen; a bad phone number is refused first. */
    @Test
    fun sendFeedback() {
        val main = Screens.main()
        main.navigator.toFeedbackFragment(main)
        Screens.waitTop<FeedbackFragment>(main)
        typeInto(R.id.content, "发布页面偶尔卡顿一下")
        typeInto(R.id.mobile, "123")
        AppDriver.tap(R.id.toolbarButton)
        assertEquals(string(R.string.warning_invalid_input_phone_number), lastToast())
        typeInto(R.id.mobile, "13800000009")
        Thread.sleep(600) // the button takes one tap in 500 ms (View.click)
        AppDriver.tap(R.id.toolbarButton)
        Screens.waitTop<SubmitSuccessFragment>(main)
    }
}
