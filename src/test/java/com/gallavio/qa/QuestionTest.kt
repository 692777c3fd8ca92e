/*
 * Drives the question-and-answer features under Robolectric and checks each outcome twice: on
 * screen, and through the remote repository or raw API calls. Questions and answers are put in
 * either by driving PublishActivity or through the Qa helpers as several signed-in users, then
 * opened from the main screen's Q&A tab. Robolectric does not launch activities itself, so
 * started() takes the intent the app asked for, and the test builds that activity from it. Every
 * title ends in System.nanoTime(), so a test finds its own question among those left by earlier
 * tests, and close() resets the main screen and the sticky publish event after each test.
 */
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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    /**
     * Writes a 40x30 JPEG into the app's cache under a nanoTime-based name, so each call gets a
     * new file, and wraps its path as the picture to publish.
     */
    private fun image(): ThumbnailInfo {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "q${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ThumbnailInfo(file.path)
    }

    /**
     * Polls inside idleUntil so that an activity started by a later looper task is still caught;
     * it throws if no matching intent turns up before idleUntil gives up.
     */
    private fun started(from: Activity, activity: Class<*>): Intent {
        var intent: Intent? = null
        AppDriver.idleUntil {
            // nextStartedActivity removes each intent it returns, so the sequence drains the queue
            // until it is empty, and any intent for another activity that is passed over on the
            // way is dropped.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
            intent != null
        }
        return intent ?: error("${activity.simpleName} not started")
    }

    /** A question with an image, asked in a pond from the publish screen. */
    @Test
    fun askQuestionWithImage() {
        val main = Screens.main("13800000001")
        main.navigator.toPublishActivity(main.requireActivity(), PublishType.Question, arrayListOf(image()))
        // The publish screen is built from the intent the navigator asked for, so the Question
        // type and the image list reach it as its extras.
        val publish = Robolectric.buildActivity(PublishActivity::class.java, started(main.requireActivity(), PublishActivity::class.java)).setup().get()
        val title = "问题 ${System.nanoTime()}"
        publish.typeInto(R.id.title, title)
        publish.typeInto(R.id.content, "水发白了")
        tapText(string(R.string.text_select_fishpond))
        tapText("海水鱼")
        publish.tap(R.id.toolbarButton)
        // Each round also advances the looper's clock by 200 ms, so delayed tasks and self-closing
        // popups move on; the screen finishing counts as a completed publish, and on failure the
        // message lists the texts on screen.
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(200); publish.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)

        // The server side is checked with the page the repository returns for these arguments;
        // first throws if the unique title is not in those 20 results.
        val asked = main.remote.getQuestionList(1, 1, 20).first { it.title == title }
        assertEquals(1, asked.resource.size)
        // The resource url is also the assertion message, so a failure shows what was stored.
        assertTrue(asked.resource[0].url, asked.resource[0].url.startsWith("image/"))
    }

    /**
     * Runs after every test, including those that never opened the main screen.
     */
    @After
    fun close() {
        com.gallavio.fishpond.closeMain()
        // A question published (askQuestionWithImage) waits for the main screen to show it.
        com.gallavio.core.events.RxBus.instance.removeStickyEvent(com.gallavio.core.events.Event.PublishProduction::class.java)
    }

    /** A question opened from the home Q&A tab shows its description and the answers of two other users. */
    @Test
    fun questionFromTheQaTabShowsItsAnswers() {
        val title = "白点 ${System.nanoTime()}"
        val id = Qa.ask("13800000001", title)
        Qa.answer("13800000002", id, "先换三分之一的水")
        // The third user is registered during the test, so the answers come from two users other
        // than the asker.
        Qa.answer(Qa.newUser("13900000291"), id, "升温到三十度")
        Qa.openQuestion("13800000001", title)
        // Every expected text must show with a height, and a failure reports the texts that were
        // found.
        listOf("$title 的描述", "先换三分之一的水", "升温到三十度").forEach { assertTrue("$it: ${AppDriver.texts()}", Qa.shown(it)) }
    }

    /** The question opens with its description shown; the expand button folds it away. */
    @Test
    fun expandButtonFoldsTheDescription() {
        val title = "折叠 ${System.nanoTime()}"
        Qa.ask("13800000001", title)
        Qa.openQuestion("13800000001", title)
        assertTrue(AppDriver.texts().toString(), Qa.shown("$title 的描述"))
        Qa.tap(R.id.expandButton)
        // Folding counts as done only when the description text can no longer be found at all.
        assertTrue(AppDriver.idleUntil { AppDriver.findText("$title 的描述") == null })
    }

    /** The asker adopts an answer from its page; the reward goes to its author. */
    @Test
    fun askerAdoptsAnAnswer() {
        val title = "采纳 ${System.nanoTime()}"
        // The question is asked with a reward of 10 credits, which is the amount the answerer must
        // gain.
        val id = Qa.ask("13800000001", title, reward = 10)
        Qa.answer("13800000002", id, "先停喂两天")
        // The answerer's credits are read after answering and before the adoption, so the expected
        // rise of 10 comes from the adoption alone.
        val before = Qa.credits("13800000002")
        Qa.openQuestion("13800000001", title)
        com.gallavio.fishpond.tapText("先停喂两天")
        // The answer's page is recognised by the answer text together with the comment hint.
        assertTrue(AppDriver.texts().toString(), Qa.shown("先停喂两天") && Qa.shown(string(R.string.hint_comment)))
        // The adoption is made by tapping the toolbar button, then the submit button, and each tap
        // first waits out the 500 ms throttle.
        Qa.tap(R.id.toolbarButton)
        Qa.tap(R.id.submitButton)
        assertTrue(AppDriver.idleUntil { Qa.credits("13800000002") == before + 10 })
    }

    /** The asker adds 5 credits to his question's reward from its bottom bar. */
    @Test
    fun askerAppendsAReward() {
        val title = "追加 ${System.nanoTime()}"
        val id = Qa.ask("13800000001", title)
        val before = Qa.credits("13800000001")
        Qa.openQuestion("13800000001", title)
        Qa.tap(R.id.actionIncreaseReward)
        // The amount 5 is picked as shown text; the amount and the OK button must be laid out, and
        // OK must carry a label, before it is tapped.
        com.gallavio.fishpond.tapText("5")
        val ok = AppDriver.find<android.widget.TextView>(R.id.actionOk)
        assertTrue(AppDriver.laidOut(AppDriver.findText("5")) && AppDriver.laidOut(ok) && !ok!!.text.isNullOrBlank())
        Qa.tap(R.id.actionOk)
        assertTrue(AppDriver.idleUntil { Qa.credits("13800000001") == before - 5 })
        // The question was asked with no reward, so a stored rewardPoints of 5 is the appended
        // amount alone.
        assertTrue(AppDriver.api("13800000001", "GET rocMyQuestion/qryMyQuestionInfo?id=$id").contains("\"rewardPoints\":5"))
    }

    /** The more popup of one's question edits its title, then deletes it. */
    @Test
    fun moreEditsAndDeletesMyQuestion() {
        val title = "改 ${System.nanoTime()}"
        val id = Qa.ask("13800000001", title)
        val main = Qa.openQuestion("13800000001", title)
        Qa.tap(R.id.toolbarButton)
        com.gallavio.fishpond.tapText(string(R.string.action_edit_question))
        // Editing starts PublishActivity from the main screen; its intent is taken here so that
        // its result can be returned later.
        val request = started(main, PublishActivity::class.java)
        val controller = Robolectric.buildActivity(PublishActivity::class.java, request).setup()
        val edit = controller.get()
        edit.typeInto(R.id.title, "$title 改")
        edit.tap(R.id.toolbarButton)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(200); edit.isFinishing })
        // Robolectric does not return results on its own, so the edit screen's result code and
        // data are handed to the main screen by hand.
        shadowOf(main).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The edit activity is taken down before the check, so the new title must show on the
        // question page under it.
        controller.pause().stop().destroy()
        assertTrue(AppDriver.texts().toString(), Qa.shown("$title 改"))
        Qa.tap(R.id.toolbarButton)
        com.gallavio.fishpond.tapText(string(R.string.action_delete_question))
        Qa.tap(R.id.submitButton)
        val remote = com.gallavio.fishpond.topFragment(main).remote
        // runCatching inside idleUntil retries the lookup until it fails, which marks the question
        // as deleted.
        assertTrue(AppDriver.idleUntil { runCatching { remote.getQuestionById(id) }.isFailure })
    }

    /** An answer's page shows a comment's row whole in its comment list, likes and collects the answer. */
    @Test
    fun answerPageLikesAndCollects() {
        val title = "赞 ${System.nanoTime()}"
        val answer = Qa.answer("13800000002", Qa.ask("13800000001", title), "加个加热棒")
        // The comment is posted through the API by the answer's author, so it is in the list when
        // the answer page opens.
        AppDriver.api("13800000002", "POST rocQuestionComment/saveRocQuestionComment", """{"answerId":$answer,"commentDetail":"晚上关灯"}""")
        val main = Qa.openQuestion("13800000001", title)
        com.gallavio.fishpond.tapText("加个加热棒")
        assertTrue(AppDriver.texts().toString(), Qa.shown("加个加热棒") && Qa.shown("晚上关灯"))
        // the comment's row: avatar at the start, content beside it, like count at the end, seen whole in its list
        val row = generateSequence(AppDriver.findText("晚上关灯") as android.view.View) { it.parent as? android.view.View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        // The row is laid out first, then the RecyclerView's visible rectangle on screen is taken
        // as the bounds the row must fit in.
        val list = android.graphics.Rect().also { AppDriver.laidOut(row); (row.parent as android.view.View).getGlobalVisibleRect(it) }
        val top = IntArray(2).also { row.getLocationInWindow(it) }[1]
        // The row must show with a height, its top must be at or below the list's top, and its top
        // plus its height at or above the list's bottom.
        assertTrue("row $top+${row.height} in $list", row.isShown && row.height > 0 && top >= list.top && top + row.height <= list.bottom)
        // Gives the x position in the window of the view with that id inside the row, for checking
        // the avatar, content, like order.
        val x = { id: Int -> IntArray(2).also { row.findViewById<android.view.View>(id).getLocationInWindow(it) }[0] }
        assertTrue("avatar ${x(R.id.avatar)}, content ${x(R.id.content)}", x(R.id.avatar) < x(R.id.content) && x(R.id.content) < x(R.id.likeCount))
        // the bottom bar's like (each comment row has one too)
        AppDriver.idleUntil(600) { false }
        // The lookup starts from the bottom bar because each comment row has its own likeCount
        // view with the same id.
        com.gallavio.fishpond.topFragment(main).requireView().findViewById<android.view.View>(R.id.bottomLayout).findViewById<android.view.View>(R.id.likeCount).performClick()
        Qa.tap(R.id.collectCount)
        val remote = com.gallavio.fishpond.topFragment(main).remote
        // Both flags are read back from the server, retried until the like and the collect have
        // both landed.
        assertTrue(AppDriver.idleUntil { remote.getAnswerById(answer).run { isLike && isCollected } })
    }

    /** Reward rules: added credits come off the asker's and raise the reward; one's own answer can't be adopted. */
    @Test
    fun appendRewardAndAdoptRules() {
        val main = Screens.main()
        val before = main.remote.getRewardList().totalCredits
        val question = main.remote.publishQuestion(PublishQuestionInfo(1, "悬赏 ${System.nanoTime()}", "", "", emptyList(), reward = 5))
        main.remote.appendReward(question.id, 3)
        // A reward of 5 at publishing plus 3 appended makes 8.
        assertEquals(8, main.remote.getQuestionById(question.id).reward)
        // Both the 5 at publishing and the 3 appended come off the asker's credits, 8 in all.
        assertEquals(before - 8, main.remote.getRewardList().totalCredits)

        // The answer is published with the question's own userId, so it is the asker's own answer.
        val mine = main.remote.publishAnswer(com.gallavio.features.domain.bean.PublishAnswerInfo(question.id, question.userId, "自答"))
        assertTrue(runCatching { main.remote.adoptAnswer(mine.id) }.isFailure)
        // The asker now has before minus 8 credits, so appending before plus 1 asks for more than
        // he has and must fail.
        assertTrue("more than one has", runCatching { main.remote.appendReward(question.id, before + 1) }.isFailure)
    }
    /** The asker deletes his answer and his question; both are gone. */
    @Test
    fun deleteAnswerAndQuestion() {
        val main = Screens.main()
        val question = main.remote.publishQuestion(PublishQuestionInfo(1, "删 ${System.nanoTime()}", "", "", emptyList()))
        val answer = main.remote.publishAnswer(com.gallavio.features.domain.bean.PublishAnswerInfo(question.id, question.userId, "答"))
        main.remote.deleteAnswer(answer.id)
        // After the delete, the question's answer list comes back empty.
        assertTrue(main.remote.getAnswerList(question.id, -1, 1, 20).isEmpty())
        main.remote.deleteQuestion(question.id)
        assertTrue(runCatching { main.remote.getQuestionById(question.id) }.isFailure)
        // Deleting question 1 must fail because that question is not the signed-in asker's.
        assertTrue("not the asker's", runCatching { main.remote.deleteQuestion(1) }.isFailure)
    }
    /** The asker invites a member of the question's pond from its "more" invite list. */
    @Test
    fun inviteToAnswer() {
        val member = Qa.newUser("13900000292")
        // The new user joins pond 2 through the API, so he is a member of the pond the question is
        // asked in.
        AppDriver.api(member, "POST rocMyFishCircle/insert", "{\"fishCircleId\":2}")
        val title = "邀 ${System.nanoTime()}"
        val id = Qa.ask("13800000001", title, pond = 2)
        val main = Qa.openQuestion("13800000001", title)
        Qa.tap(R.id.actionMore)
        assertTrue(AppDriver.idleUntil { com.gallavio.fishpond.topFragment(main) is com.gallavio.features.presentation.itemlist.ItemListFragment })
        // The invite button must be laid out before it is tapped.
        assertTrue(AppDriver.laidOut(AppDriver.waitFor(R.id.actionInvite)))
        Qa.tap(R.id.actionInvite)
        // The invitation counts when the member's invitation numbers map this question's id to 1.
        assertTrue(AppDriver.idleUntil { AppDriver.api(member, "GET rocQuestionInviteAnswer/qryQuestionInviteAnswerNumber").contains("\"$id\":1") })
    }
}
