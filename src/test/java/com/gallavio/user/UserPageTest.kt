package com.gallavio.user

import com.gallavio.R
import com.gallavio.fishpond.mainAs
import com.gallavio.fishpond.tapTab
import com.gallavio.fishpond.topFragment
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I1, I2: my own page on the Me tab; another user's page, followed and unfollowed. */
@Ignore("MainActivity.setup() never idles yet: the main screen asks for frames without end (Home tab, not this area)")
@RunWith(RobolectricTestRunner::class)
class UserPageTest {
    private fun shows(vararg texts: String) =
        AppDriver.idleUntil { AppDriver.texts().containsAll(texts.toList()) }

    private fun follows(phone: String, userId: Int) =
        AppDriver.api(phone, "GET rocUserExtends/qryRocUserExtendsByUserIdNew?userId=$userId").contains("\"isfocusUser\":1")

    @Test
    fun myPageShowsMyProfileAndProductions() {
        mainAs("13800000001")
        tapTab(4)
        assertTrue(AppDriver.texts().toString(), shows("老渔夫", "养鱼二十年", "我的小丑鱼缸"))
    }

    @Test
    fun anotherUsersPageFollowsAndUnfollows() {
        val main = mainAs("13900000431", newUser = true)
        topFragment(main).navigator.toUserFragment(topFragment(main), 1)
        assertTrue(AppDriver.texts().toString(), shows("老渔夫", "我的小丑鱼缸"))
        AppDriver.tap(R.id.focusButton)
        assertTrue(AppDriver.idleUntil { follows("13900000431", 1) })
        AppDriver.idleUntil(600) { false }
        AppDriver.tap(R.id.focusButton)
        assertTrue(AppDriver.idleUntil { !follows("13900000431", 1) })
        // I4: asking the author for more hides the button; the server takes one request a day.
        AppDriver.tap(R.id.urgUpdateButton)
        assertTrue(AppDriver.idleUntil { AppDriver.find<android.view.View>(R.id.urgUpdateButton) == null })
        assertTrue(AppDriver.api("13900000431", "POST rocFansUrgeUp/insert", "{\"authorId\":1}").contains("今天已催更过了"))
    }

    @Test
    fun myLevelFromMyPage() {
        mainAs("13800000001")
        tapTab(4)
        // I10: two productions and an answer make 25 growth: level "渔友", 75 short of "老手".
        AppDriver.tap(R.id.userLevel)
        assertTrue(AppDriver.texts().toString(), shows("渔友", "老手"))
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().contains("25"))
    }
}
