/*
 * Opens the task screen straight from a splash started as a new user. It then walks the daily
 * sign-in row through its button labels, Accept, Go, Claim and Done, and checks that the credit
 * total rises by 5. Rows are found by their title text, scrolling the list one position at a time.
 * Each check looks the row up again rather than keeping a view from an earlier step.
 */
package com.gallavio.task

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.features.presentation.task.TaskActivity
import android.content.Intent
import com.gallavio.fishpond.splashAs
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The task centre (opened from the Me tab's credits panel by Navigator.toTaskCenterActivity):
 * pick the sign-in task, sign in, collect its credits.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {
    /** The action button of the task row titled [title]. */
    private fun actionOf(title: String): TextView {
        // Waits until the list has at least one item; the Elvis operator gives 0 while the list or
        // its adapter is still missing.
        AppDriver.idleUntil { AppDriver.find<RecyclerView>(R.id.taskList)?.adapter?.itemCount ?: 0 > 0 }
        val list = AppDriver.find<RecyclerView>(R.id.taskList)!!
        for (i in 0 until list.adapter!!.itemCount) {
            // Stops scrolling once the title is on screen; until then each position is scrolled to
            // in turn and the looper run 100 ms so new rows get bound and laid out.
            if (AppDriver.findText(title) != null) break
            list.scrollToPosition(i)
            AppDriver.idleUntil(100) { false }
        }
        var v: View = AppDriver.findText(title) ?: error("no task $title; texts: ${AppDriver.texts()}")
        // Climbs from the title text up to the row, the view whose parent is the RecyclerView, so
        // actionButton is taken from that row and no other.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v.findViewById(R.id.actionButton)
    }

    /**
     * Reads integralSum out of the backend's task answer; the !! fails the test if the field is
     * absent.
     */
    private fun credits(phone: String) =
        Regex("\"integralSum\":(\\d+)").find(AppDriver.api(phone, "GET rocMyTask/queryTaskAll"))!!.groupValues[1].toInt()

    @Test
    fun picksSignInTaskSignsInAndCollectsCredits() {
        val phone = "13900000441"
        val splash = splashAs(phone, newUser = true)
        val intent = Intent(splash, TaskActivity::class.java)
        val controller = Robolectric.buildActivity(TaskActivity::class.java, intent).setup()
        if (AppDriver.find<View>(R.id.expandButton) != null) AppDriver.tap(R.id.expandButton)
        assertEquals("Accept", actionOf("每日签到").text.toString())
        val row = actionOf("每日签到").parent as View
        assertTrue("row ${row.top}..${row.bottom} in list ${(row.parent as View).height}",
            AppDriver.laidOut(row) && row.top >= 0 && row.bottom <= (row.parent as View).height)
        // A task done in steps shows how far it is.
        assertTrue(AppDriver.laidOut((actionOf("回答问题").parent as View).findViewById(R.id.progress)))
        actionOf("每日签到").performClick()
        assertTrue(AppDriver.idleUntil { actionOf("每日签到").text == "Go" })
        AppDriver.api(phone, "POST rocSignInRecord/signIn", "{}")
        // Pausing and resuming runs the activity's resume path, so the screen can pick up the
        // sign-in made outside it before the button turns to Claim.
        controller.pause().resume()
        assertTrue(AppDriver.idleUntil { actionOf("每日签到").text == "Claim" })
        val before = credits(phone)
        actionOf("每日签到").performClick()
        assertTrue(AppDriver.idleUntil { actionOf("每日签到").text == "Done" })
        assertEquals(before + 5, credits(phone))
    }
}
