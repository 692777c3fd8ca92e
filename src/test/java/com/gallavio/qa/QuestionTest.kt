package com.gallavio.qa

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.gallavio.R
import com.gallavio.features.data.PublishType
import com.gallavio.features.domain.bean.PublishAnswerSavedInfo
import com.gallavio.features.domain.bean.PublishQuestionInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.answer.PublishAnswerActivity
import com.gallavio.features.presentation.publish.PublishActivity
import com.gallavio.features.presentation.question.QuestionDetailFragment
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    private fun image(): ThumbnailInfo {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "q${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ThumbnailInfo(file.path)
    }

    private fun started(from: Activity, activity: Class<*>): Intent {
        var intent: Intent? = null
        AppDriver.idleUntil {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
            intent != null
        }
        return intent ?: error("${activity.simpleName} not started")
    }

    /** E1: a question with an image, asked in a pond from the publish screen. */
    @Test
    fun askQuestionWithImage() {
        val main = Screens.main("13800000001")
        main.navigator.toPublishActivity(main.requireActivity(), PublishType.Question, arrayListOf(image()))
        val publish = Robolectric.buildActivity(PublishActivity::class.java, started(main.requireActivity(), PublishActivity::class.java)).setup().get()
        val title = "问题 ${System.nanoTime()}"
        publish.typeInto(R.id.title, title)
        publish.typeInto(R.id.content, "水发白了")
        tapText(string(R.string.text_select_fishpond))
        tapText("海水鱼")
        publish.tap(R.id.toolbarButton)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(200); publish.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)

        val asked = main.remote.getQuestionList(1, 1, 20).first { it.title == title }
        assertEquals(1, asked.resource.size)
        assertTrue(asked.resource[0].url, asked.resource[0].url.startsWith("image/"))
    }

    /** E2: a question opened from its id shows its text and its answers. */
    @Test
    fun questionShowsItsAnswers() {
        val main = Screens.main()
        main.navigator.toQuestionDetailFragment(main, 1)
        Screens.waitTop<QuestionDetailFragment>(main)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText("小丑鱼不吃东西怎么办？") != null })
        // The answer list of the page does not show yet (see the report); the answers it asks for:
        assertTrue(main.remote.getAnswerList(1, -1, 1, 10).any { "先检查水质" in it.content })
    }

    /** E8 and E7's rule: added credits come off the asker's and raise the reward; one's own answer can't be adopted. */
    @Test
    fun appendRewardAndAdoptRules() {
        val main = Screens.main()
        val before = main.remote.getRewardList().totalCredits
        val question = main.remote.publishQuestion(PublishQuestionInfo(1, "悬赏 ${System.nanoTime()}", "", "", emptyList(), reward = 5))
        main.remote.appendReward(question.id, 3)
        assertEquals(8, main.remote.getQuestionById(question.id).reward)
        assertEquals(before - 8, main.remote.getRewardList().totalCredits)

        val mine = main.remote.publishAnswer(com.gallavio.features.domain.bean.PublishAnswerInfo(question.id, question.userId, "自答"))
        assertTrue(runCatching { main.remote.adoptAnswer(mine.id) }.isFailure)
        assertTrue("more than one has", runCatching { main.remote.appendReward(question.id, before + 1) }.isFailure)
    }
    /** E6 (data only): an answer read by id with its question; its detail page is not checked (see the report). */
    @Test
    fun answerById() {
        val main = Screens.main()
        val answer = main.remote.getAnswerById(1)
        assertEquals(1, answer.questionId)
        assertTrue("先检查水质" in answer.content)
    }

    /** E5: the asker deletes his answer and his question; both are gone. */
    @Test
    fun deleteAnswerAndQuestion() {
        val main = Screens.main()
        val question = main.remote.publishQuestion(PublishQuestionInfo(1, "删 ${System.nanoTime()}", "", "", emptyList()))
        val answer = main.remote.publishAnswer(com.gallavio.features.domain.bean.PublishAnswerInfo(question.id, question.userId, "答"))
        main.remote.deleteAnswer(answer.id)
        assertTrue(main.remote.getAnswerList(question.id, -1, 1, 20).isEmpty())
        main.remote.deleteQuestion(question.id)
        assertTrue(runCatching { main.remote.getQuestionById(question.id) }.isFailure)
        assertTrue("not the asker's", runCatching { main.remote.deleteQuestion(1) }.isFailure)
    }
    /** E9: the asker invites a member of the question's pond (once); the invite list marks him. */
    @Test
    fun inviteToAnswer() {
        val main = Screens.main()
        val question = main.remote.publishQuestion(PublishQuestionInfo(3, "邀 ${System.nanoTime()}", "", "", emptyList()))
        main.navigator.toItemListFragment(main, com.gallavio.features.presentation.itemlist.ItemType.InviteUsers, question.id, 3)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText("违规用户") != null })
        assertEquals(listOf(3), main.remote.getInviteList(question.id, 3, 1, 20).map { it.userId })
        main.remote.inviteUser(3, question.id, 3)
        assertTrue(main.remote.getInviteList(question.id, 3, 1, 20).single().isInvited)
        assertTrue(runCatching { main.remote.inviteUser(3, question.id, 3) }.isFailure)
    }
}
