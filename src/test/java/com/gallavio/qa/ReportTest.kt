/*
 * Reports content in two ways: through the UI, going from the reason list to the report form and
 * on to the success screen, and straight through the remote repository, where it checks which
 * reasons each report kind gets and that a user cannot report himself.
 */
package com.gallavio.qa

import com.gallavio.R
import com.gallavio.features.data.ReportType
import com.gallavio.features.domain.bean.SubmitReportInfo
import com.gallavio.features.presentation.report.ReportFragment
import com.gallavio.features.presentation.report.ReportReasonFragment
import com.gallavio.features.presentation.report.ReportSuccessFragment
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /** A question reported for one of the reasons offered, with a description. */
    @Test
    fun reportQuestion() {
        val main = Screens.main()
        main.navigator.toReportReasonFragment(main, ReportType.Question, 2, 1, "小丑鱼不吃东西怎么办？")
        Screens.waitTop<ReportReasonFragment>(main)
        assertTrue(AppDriver.idleUntil { AppDriver.findText("广告骚扰") != null })
        // The reason list must not offer this reason, because it is hidden.
        assertNull("a hidden reason is not offered", AppDriver.findText("其他"))
        tapText("广告骚扰")
        Screens.waitTop<ReportFragment>(main)
        typeInto(R.id.description, "推销鱼药")
        AppDriver.tap(R.id.toolbarButton)
        Screens.waitTop<ReportSuccessFragment>(main)
    }

    /** Only the reasons offered for a kind come back, each marked with that kind; a report on oneself is refused. */
    @Test
    fun reasonsFollowTheKind() {
        val main = Screens.main()
        val forUser = main.remote.getReportReasonList(ReportType.User)
        // The reason ids must match in count and order: user reports get 1 and 2, content reports
        // get 1, 2 and 3.
        assertEquals(listOf(1, 2), forUser.map { it.id })
        assertTrue(forUser.all { it.type == ReportType.User })
        assertEquals(listOf(1, 2, 3), main.remote.getReportReasonList(ReportType.Content).map { it.id })
        try {
            // The report names the signed-in user's own id; fail throws an AssertionError, which
            // is not an Exception, so the catch below cannot hide a report that went through.
            main.remote.report(SubmitReportInfo(forUser[0], main.remote.userInfo.id, 1, "", "", "", "", emptyList()))
            fail("reported oneself")
        } catch (e: Exception) {
        }
    }
}
