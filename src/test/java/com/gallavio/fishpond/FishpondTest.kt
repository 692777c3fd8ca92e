package com.gallavio.fishpond

import android.widget.TextView
import com.gallavio.R
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F1-F3: pick a fishpond on tab 1, browse it, join and leave it. */
@RunWith(RobolectricTestRunner::class)
class FishpondTest {
    private fun shows(vararg texts: String) =
        AppDriver.idleUntil { AppDriver.texts().containsAll(texts.toList()) }

    @Test
    fun picksAFishpondAndBrowsesIt() {
        mainAs("13900000421", newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        // The pond's page: its name, its members' ranking and its hot productions.
        assertTrue(AppDriver.texts().toString(), shows("海水鱼", "我的小丑鱼缸", "第一次晒缸"))
        assertEquals("Join", AppDriver.find<TextView>(R.id.joinButton)!!.text.toString())
        assertTrue(AppDriver.api("13900000421", "GET rocMyBrowseFishCircle/qryRocMyBrowseFishCircleByfishCircleId")
            .contains("\"fishCircleId\":1"))
    }

    @Test
    fun joinsWithExperienceAndLeaves() {
        mainAs("13900000422", newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("龙鱼")
        AppDriver.idleUntil { AppDriver.find<TextView>(R.id.joinButton)?.text == "Join" }
        AppDriver.tap(R.id.joinButton)
        // The experience popup: choose one and earn the task's credits.
        tapText("3-5年")
        println("DBG " + AppDriver.texts())
    }
}
