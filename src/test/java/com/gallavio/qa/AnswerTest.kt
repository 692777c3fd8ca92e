/*
 * Robolectric tests of answering a question in the simple editor and in the rich-text editor. The
 * question helper creates a fresh question as user 1 through the API, and each test signs in as
 * user 2 and answers it. The navigator starts the answer screen, started finds that intent, and
 * the activity is built from it. Each test publishes and then checks the result through
 * getAnswerList, or checks that publishing is refused. One test checks only the conversion between
 * rich text and HTML, with no screen.
 */
package com.gallavio.qa

import android.app.Activity
import android.content.Intent
import com.gallavio.R
import com.gallavio.features.domain.bean.PublishAnswerSavedInfo
import com.gallavio.features.presentation.answer.PublishAnswerActivity
import com.gallavio.features.presentation.answer.PublishAnswerFragment
import com.gallavio.core.ui.richtext.RichTextEditor
import com.gallavio.core.ui.richtext.TextSpanInfo
import com.gallavio.core.ui.richtext.toSpanList
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.ThumbnailInfo
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnswerTest {
    /**
     * Each poll empties the activity's queue of started intents and keeps the first one for
     * PublishAnswerActivity. Any other intents are dropped, and the call fails if none is found
     * before idleUntil gives up.
     */
    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        AppDriver.idleUntil {
            // generateSequence stops at the first null, which is when the queue of started intents
            // is empty.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == PublishAnswerActivity::class.java.name }
            intent != null
        }
        return intent ?: error("PublishAnswerActivity not started")
    }

    /** A new question of user 1 in pond 1 (a user answers a question once). */
    private fun question(): Int = com.google.gson.JsonParser.parseString(AppDriver.api("13800000001", "POST rocMyQuestion/saveMyQuestion",
        """{"fishCircleId":1,"titile":"待答 ${System.nanoTime()}","description":"缸里起白点"}""")).asJsonObject["result"].asJsonObject["id"].asInt

    /** A saved draft reopened in the simple editor is completed and published. */
    @Test
    fun answerWithTheSimpleEditor() {
        // User 2 answers, so the question's author (user 1) is never the one answering.
        val main = Screens.main("13800000002")
        val question = main.remote.getQuestionById(question())
        // Unlike the short-answer test, the saved info passes a fifth value, "先看", which is the
        // reopened draft.
        main.navigator.toSimplePublishAnswerActivity(main, PublishAnswerSavedInfo(question.id, question.userId, question.fishpondId, question.title, "先看"))
        val publish = Robolectric.buildActivity(PublishAnswerActivity::class.java, started(main.requireActivity())).setup().get()
        val text = "简单回答 ${System.nanoTime()}"
        // The nanoTime makes the text unique, so any(...) below can match only this answer.
        publish.typeInto(R.id.content, text)
        publish.tap(R.id.toolbarButton)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(200); publish.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)
        assertTrue(main.remote.getAnswerList(question.id, -1, 1, 50).any { it.content == text })
    }

    /** An answer's rule: fewer than 6 characters (blanks around not counted) can't be published. */
    @Test
    fun shortSimpleAnswerCannotBePublished() {
        val main = Screens.main("13800000002")
        val question = main.remote.getQuestionById(question())
        main.navigator.toSimplePublishAnswerActivity(main, PublishAnswerSavedInfo(question.id, question.userId, question.fishpondId, question.title))
        val publish = Robolectric.buildActivity(PublishAnswerActivity::class.java, started(main.requireActivity())).setup().get()
        // Trimmed, this is 5 characters (the two blanks on each side are not counted), so the
        // button stays disabled.
        publish.typeInto(R.id.content, "  五个字符号  ")
        assertTrue(!publish.findViewById<android.view.View>(R.id.toolbarButton).isEnabled)
        // Exactly 6 characters is the smallest length that enables the button.
        publish.typeInto(R.id.content, "六个字符的答")
        assertTrue(publish.findViewById<android.view.View>(R.id.toolbarButton).isEnabled)
    }

    private fun image(): ThumbnailInfo {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "a${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ThumbnailInfo(file.path)
    }

    /**
     * waitTop waits until the activity's first fragment shows the rich-editor fragment on top, and
     * it returns that fragment so tests can feed it results.
     */
    private fun openRich(main: com.gallavio.core.platform.BaseFragment, questionId: Int): Pair<Activity, PublishAnswerFragment> {
        main.navigator.toPublishAnswerActivity(main, main.remote.getQuestionById(questionId))
        val publish = Robolectric.buildActivity(PublishAnswerActivity::class.java, started(main.requireActivity())).setup().get()
        return publish to Screens.waitTop<PublishAnswerFragment>(publish.supportFragmentManager.fragments.first())
    }

    /** An answer of text and an image from the gallery, written in the rich-text editor. */
    @Test
    fun answerWithTheRichEditor() {
        val main = Screens.main("13800000002")
        // Each test answers a new question, because a user may answer a question only once.
        val id = question()
        val (publish, rich) = openRich(main, id)
        val text = "图文回答 ${System.nanoTime()}"
        val editor = publish.findViewById<RichTextEditor>(R.id.editor)
        // The text is set straight on the editor's input instead of being typed.
        editor.textInput.setText(text)
        // the gallery's answer (SimpleGallery) as the fragment gets it
        rich.onActivityResult(RequestType.InsertImage.ordinal, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("items", arrayListOf(image())))
        assertTrue(AppDriver.idleUntil { editor.hasImages() })
        assertTrue(AppDriver.laidOut(publish.findViewById(R.id.actionInsertImage)) && AppDriver.laidOut(publish.findViewById(R.id.toolbarButton)))
        publish.tap(R.id.toolbarButton)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(200); publish.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)
        // The rich editor stores HTML, so the text is found inside the content instead of by
        // equality.
        val answer = main.remote.getAnswerList(id, -1, 1, 50).first { text in it.content }
        assertTrue(answer.content, answer.resource.any { it.url.startsWith("image/") })
    }

    /** Rich text reads back as written, with markup characters and with text before an image. */
    @Test
    fun richTextReadsBackAsWritten() {
        // "<", ">" and "&" must survive toHtml and toSpanList, giving back one equal span.
        val text = TextSpanInfo("if a<b then b>a & c")
        assertEquals(listOf(text), text.toHtml().toSpanList())
        // The text on both sides of the image must come back as one span, and single() fails on
        // zero spans or on two.
        assertEquals(TextSpanInfo("前后"), "<p>前<img src=\"image/a.jpg\" />后</p>".toSpanList().filterIsInstance<TextSpanInfo>().single())
    }

    /** An answer's rule: the same answer twice in a row (here to two questions) is refused before any request. */
    @Test
    fun sameRichAnswerTwiceIsRefused() {
        val main = Screens.main("13800000002")
        val text = "重复 ${System.nanoTime()}"
        val (first, _) = openRich(main, question())
        first.findViewById<RichTextEditor>(R.id.editor).textInput.setText(text)
        first.tap(R.id.toolbarButton)
        assertTrue(AppDriver.idleUntil { Screens.passTime(200); first.isFinishing })
        // A second fresh question means the refusal can only come from the repeated text.
        val other = question()
        val (second, _) = openRich(main, other)
        second.findViewById<RichTextEditor>(R.id.editor).textInput.setText(text)
        second.tap(R.id.toolbarButton)
        // The toast is checked with no wait, so the refusal comes before any request is sent.
        assertEquals(string(R.string.text_publish_answer_duplicated), lastToast())
        // Nothing was saved for the second question.
        assertTrue(main.remote.getAnswerList(other, -1, 1, 50).isEmpty())
    }
}
