package com.gallavio.qa

import com.gallavio.fishpond.closeMain
import com.gallavio.fishpond.mainAs
import com.gallavio.fishpond.tapText
import com.gallavio.R
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invitations to answer, counted on the home page's Q&A tab until that page is open. */
@RunWith(RobolectricTestRunner::class)
class AnswerInviteTest {
    @After
    fun close() = closeMain()

    @Test
    fun invitationsShowOnTheQaTabUntilRead() {
        val phone = "13900000431"
        AppDriver.start()
        AppDriver.server.signUp(phone)
        val me = AppDriver.api(phone, "GET user/getUserByToken")
        val id = (Regex("\"userId\":(\\d+)").find(me) ?: error(me)).groupValues[1]
        // Seed user 1 invites the new user to answer two questions.
        listOf(1, 2).forEach {
            AppDriver.api("13800000001", "POST rocQuestionInviteAnswer/inviteUser",
                "{\"inviteToUserId\":$id,\"questionId\":$it,\"fishCircleId\":1}")
        }
        mainAs(phone, newUser = true)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText("Q&A 2") != null })
        tapText("Q&A 2")
        // Read once the page is open: the tab's count goes.
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText("Q&A") != null })
        // The page's best answer and its questions are shown with a height.
        val page = { AppDriver.find<android.view.View>(R.id.answerContents)?.parent as? android.view.View }
        assertTrue(AppDriver.idleUntil { AppDriver.textIn(page(), "小丑鱼不吃东西怎么办？").let { it != null && it.isShown && it.height > 0 } })
        assertTrue(AppDriver.idleUntil { page()?.findViewById<android.view.ViewGroup>(R.id.itemList)?.getChildAt(0)?.let { it.isShown && it.height > 0 } == true })
    }
}
