package com.gallavio.qa

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.features.data.CommentType
import com.gallavio.features.presentation.comment.CommentFragment
import com.gallavio.features.presentation.comment.input.CommentInputFragment
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CommentTest {
    /** The comment list's row that shows [text]. */
    private fun row(text: String): View = generateSequence(AppDriver.findText(text) as View) { it.parent as? View }
        .first { it.parent is RecyclerView }

    /**
     * The comment sheet of a production lists its comments; a written comment shows
     * in it, takes a like, and its writer deletes it.
     */
    @Test
    fun readWriteLikeAndDeleteProductionComments() {
        val main = Screens.main()
        val production = main.remote.getProductionById(1)
        // the production's author (the signed-in user) has a comment on it too: each is listed once
        val mine = "作者 ${System.nanoTime()}"
        AppDriver.api("13800000001", "POST rocVideoComment/saveRocVideoComment", "{\"videoId\":1,\"commentDetail\":\"$mine\"}")
        main.navigator.toCommentFragment(main, CommentType.Production, production)
        Screens.waitTop<CommentFragment>(main)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText("好漂亮的缸！") != null })
        assertEquals(AppDriver.texts().toString(), listOf(1, 1), listOf(mine, "好漂亮的缸！").map { t -> AppDriver.texts().count { it == t } })
        // the comment's row (below the author's), brought into view, is laid out whole inside the sheet's list
        val list = AppDriver.find<RecyclerView>(R.id.commentList)!!
        assertTrue(row("好漂亮的缸！").let { "${it.top}..${it.bottom} of ${list.height}" }, AppDriver.idleUntil { row("好漂亮的缸！").let { AppDriver.laidOut(it) && it.top >= 0 && it.bottom <= list.height } })

        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.inputButton)))
        AppDriver.tap(R.id.inputButton)
        val text = "评论 ${System.nanoTime()}"
        typeInto(R.id.content, text)
        val send = AppDriver.waitFor(R.id.actionSend) as android.widget.TextView
        assertTrue(AppDriver.laidOut(send) && send.text.isNotBlank())
        AppDriver.tap(R.id.actionSend)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText(text) != null })

        row(text).findViewById<View>(R.id.likeCount).performClick()
        assertTrue(AppDriver.idleUntil { likes(text) == 1 })

        row(text).performLongClick()
        tapText(string(R.string.action_delete))
        AppDriver.tap(R.id.submitButton)
        assertTrue(AppDriver.idleUntil { lastToast() == string(R.string.text_comment_deleted) })
        assertTrue(AppDriver.idleUntil { AppDriver.findText(text) == null })

        // the close button slides the sheet shut and leaves it
        AppDriver.tap(R.id.closeButton)
        assertTrue(AppDriver.idleUntil { Screens.top(main.requireActivity()) !is CommentFragment })
    }

    /**
     * The comment input, opened and closed twice from the comment sheet, leaves none of its keyboard
     * listeners on the screen's window (each one holds the closed input and would go on running).
     */
    @Test
    fun closedCommentInputLeavesNoKeyboardListener() {
        val main = Screens.main()
        main.navigator.toCommentFragment(main, CommentType.Production, main.remote.getProductionById(1))
        Screens.waitTop<CommentFragment>(main)
        repeat(2) {
            AppDriver.tap(R.id.inputButton)
            AppDriver.waitFor(R.id.actionSend)
            // a tap on the input's empty part closes it
            AppDriver.tap(R.id.rootLayout)
            assertTrue(AppDriver.idleUntil { AppDriver.find<View>(R.id.actionSend) == null })
        }
        val observer = main.requireActivity().window.decorView.viewTreeObserver
        val listeners = ReflectionHelpers.getField<Any?>(observer, "mOnGlobalLayoutListeners")
            ?.let { ReflectionHelpers.getField<List<Any>>(it, "mData") }.orEmpty()
        val inputs = listeners.filter { it.javaClass.name == "razerdp.util.KeyboardUtils\$3" }
            .map { ReflectionHelpers.getField<Any>(it, "val\$onKeyboardChangeListener").javaClass.name }
            .filter { it.startsWith(CommentInputFragment::class.java.name) }
        assertEquals(listOf<String>(), inputs)
    }

    private fun likes(text: String): Int {
        val url = AppDriver.server.baseUrl() + "rocVideoComment/qryVideoCommentByAuthorId?videoId=1"
        val body = java.net.URL(url).readText()
        val list = com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonArray("result")
        return list.map { it.asJsonObject }.first { it["commentDetail"].asString == text }["likeCount"].asInt
    }
}
