package com.gallavio.user

import com.gallavio.R
import com.gallavio.market.Shop
import com.gallavio.user.Me.openMain
import com.gallavio.user.Me.shows
import com.gallavio.user.Me.tapTab
import com.gallavio.user.Me.top
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.junit.After
import com.gallavio.features.presentation.attention.AttentionPagesFragment
import com.gallavio.features.presentation.medal.MedalDetailFragment
import com.gallavio.features.presentation.medal.MedalListFragment
import com.gallavio.features.presentation.medal.MedalOwnerListFragment
import com.gallavio.features.presentation.ranking.NewRankingFragment
import com.gallavio.features.presentation.ranking.RankingType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My own page on the Me tab; another user's page, followed and unfollowed. */
@RunWith(RobolectricTestRunner::class)
class UserPageTest {
    @After
    fun closeMain() = Me.close()

    private fun follows(phone: String, userId: Int) =
        AppDriver.api(phone, "GET rocUserExtends/qryRocUserExtendsByUserIdNew?userId=$userId").contains("\"hasFollow\":1")

    /** The productions tab's label with its count. */
    private val countedTab = Regex(com.gallavio.qa.string(R.string.label_publish_production_count, "\\d+"))

    @Test
    fun myPageShowsMyProfileAndProductions() {
        openMain("13800000001")
        tapTab(4)
        assertTrue(AppDriver.texts().toString(), shows("老渔夫", "养鱼二十年", "养了三个月的小丑鱼，状态很好"))
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().any { countedTab.matches(it) })
        assertTrue("header fits, list rows seen", Shop.idleUntil { Me.pagesSeen() })
        // The productions tab's word and count fit in its fifth of the width.
        val tab = AppDriver.views(Shop.waitFor(R.id.userTabs)).first { countedTab.matches((it as? android.widget.TextView)?.text ?: "") } as android.widget.TextView
        assertTrue(tab.text.toString(), tab.paint.measureText(tab.text.toString()) <= tab.width - tab.totalPaddingLeft - tab.totalPaddingRight)
        // The Work tab's ponds lie below the tabs, side by side: a finger's tap on the second shows only its works.
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.findText("海水鱼")) })
        assertTrue("the ponds just under the tabs, head open and collapsed", Me.pondsUnderTabs())
        Me.touch(AppDriver.findText("海水鱼")!!)
        assertTrue(AppDriver.texts().toString(), Shop.idleUntil { AppDriver.findText("养了三个月的小丑鱼，状态很好") != null && AppDriver.findText("新开的草缸，求点评") == null })
    }

    @Test
    fun anotherUsersPageFollowsAndUnfollows() {
        val main = openMain("13900000431", newUser = true)
        top(main).navigator.toUserFragment(top(main), 1)
        Shop.waitScreen(main, com.gallavio.features.presentation.user.OtherUserFragment::class.java)
        assertTrue(AppDriver.texts().toString(), shows("老渔夫", "养了三个月的小丑鱼，状态很好"))
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().any { countedTab.matches(it) })
        assertTrue("the Work tab's ponds below the tabs", Shop.idleUntil { AppDriver.laidOut(AppDriver.findText("海水鱼")) })
        assertTrue("the ponds just under the tabs, head open and collapsed", Me.pondsUnderTabs())
        Shop.tap(R.id.focusButton)
        assertTrue(Shop.idleUntil { follows("13900000431", 1) })
        // A follower may ask the author for more once a day; the button then hides.
        Shop.tap(R.id.urgUpdateButton)
        assertTrue(Me.gone(R.id.urgUpdateButton))
        assertTrue(AppDriver.api("13900000431", "POST rocFansUrgeUp/insert", "{\"authorId\":1}").contains("今天已经催更过了"))
        Shop.idleUntil(600) { false }
        Shop.tap(R.id.focusButton)
        assertTrue(Shop.idleUntil { !follows("13900000431", 1) })
    }

    @Test
    fun myLevelFromMyPage() {
        openMain("13800000001")
        tapTab(4)
        // Two productions and an answer make 25 growth: level "渔友", 75 short of "老手".
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.find(R.id.userLevel)) })
        Shop.tap(R.id.userLevel)
        assertTrue(AppDriver.texts().toString(), shows("渔友", "老手"))
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.find(R.id.tabTask)) })
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().contains("25"))
    }

    /** The medal wall from my page, a medal's levels, its owners. */
    @Test
    fun medalWallDetailAndOwners() {
        val main = openMain("13800000001")
        tapTab(4)
        Shop.tap(R.id.medalPanel)
        Shop.waitScreen(main, MedalListFragment::class.java)
        // One answer and two productions earn 答疑新秀 (10) and 作品新星 (20); 年度渔友 was awarded to another user.
        assertTrue(AppDriver.texts().toString(), shows("答疑新秀", "作品新星", "年度渔友", "30", "2"))
        // a medal of the wall is seen whole (its icon and name in its cell)
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.findText("答疑新秀")) })
        Shop.tapText("答疑新秀")
        Shop.waitScreen(main, MedalDetailFragment::class.java)
        // The series' two levels: the first gained by one user, the second (5 answers) by none yet.
        assertTrue(AppDriver.texts().toString(), shows("答疑新秀", "答疑能手", main.getString(R.string.text_current_progress, "1", "5")))
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.findText("答疑新秀")) })
        Shop.tapText(main.getString(R.string.text_gained_friend_count, "1"))
        Shop.waitScreen(main, MedalOwnerListFragment::class.java)
        assertTrue(AppDriver.texts().toString(), shows("老渔夫"))
    }

    /** The medal ranking from the medal wall: most honor first, and my own rank. */
    @Test
    fun medalRankingShowsMyRank() {
        val main = openMain("13800000001")
        top(main).navigator.toMedalListFragment(top(main), 1)
        Shop.waitScreen(main, MedalListFragment::class.java)
        Shop.waitText(main.getString(R.string.text_medal_in_ranking, 2))
        Shop.tap(R.id.medalRanking)
        Shop.waitScreen(main, NewRankingFragment::class.java)
        // The first three stand on the podium: most honor first.
        fun text(id: Int) = AppDriver.find<android.widget.TextView>(id)?.text?.toString()
        assertTrue(AppDriver.texts().toString(), Shop.idleUntil { text(R.id.name1) == "小丑鱼" && text(R.id.score1) == "50" })
        assertTrue(text(R.id.name2) == "老渔夫" && text(R.id.score2) == "30")
    }

    /** My fans from the count on my page. */
    @Test
    fun myFansFromMyPage() {
        val main = openMain("13800000001")
        tapTab(4)
        // The counts read as buttons: each is seen with its word (its background art) under it.
        assertTrue(Shop.idleUntil { listOf(R.id.likePanel, R.id.attentionPanel, R.id.fansPanel).all { AppDriver.laidOut(AppDriver.find(it)) && AppDriver.find<android.view.View>(it)!!.background != null } })
        Shop.tap(R.id.fansPanel)
        Shop.waitScreen(main, AttentionPagesFragment::class.java)
        assertTrue(AppDriver.texts().toString(), shows("小丑鱼"))
    }

    /** A like on a production its author deleted since is counted on the like tab and cleaned up. */
    @Test
    fun likesOnDeletedProductionsAreCleaned() {
        val phone = "13900000432"
        AppDriver.signUp(phone)
        val made = AppDriver.api("13800000002", "POST rocMyProduction/saveMyProduction",
            "{\"fishCircleId\":1,\"productionType\":2,\"titile\":\"将删的作品\",\"myProductionRes\":[{\"resUrl\":\"a.png\",\"hasCover\":1}]}")
        val id = Regex("\"id\":(\\d+)").find(made)!!.groupValues[1]
        AppDriver.api(phone, "POST rocMyProduction/likeMyProduction", "{\"id\":$id,\"operationType\":\"LIKE\"}")
        AppDriver.api("13800000002", "DELETE rocMyProduction/delete?id=$id")
        val main = openMain(phone, newUser = true)
        tapTab(4)
        (Shop.waitFor(R.id.userPages) as androidx.viewpager.widget.ViewPager).currentItem = 3
        Shop.waitText(main.getString(R.string.text_clean_like_count, 1))
        Shop.tap(R.id.cleanButton)
        Shop.tapText(main.getString(R.string.action_ok))
        Shop.waitText(main.getString(R.string.text_clean_complete))
        assertTrue(AppDriver.api(phone, "GET rocMyProduction/qryMyProductionLoseNumber").contains("\"loseNumber\":0"))
    }

    /** A fishpond's celebrity ranking (most high-quality productions first) and its rule; the activity ranking's score rules. */
    @Test
    fun pondRankingsAndTheirRules() {
        val main = openMain("13800000001")
        val pond = com.gallavio.features.domain.bean.FishpondDetailInfo(id = 1, name = "海水鱼")
        top(main).navigator.toRankingFragment(top(main), RankingType.Celebrity, pond)
        Shop.waitScreen(main, NewRankingFragment::class.java)
        assertTrue(AppDriver.texts().toString(), Shop.idleUntil { AppDriver.find<android.widget.TextView>(R.id.name1)?.text?.toString() == "老渔夫" })
        // the podium's first and the rule's button are seen
        assertTrue(listOf(R.id.avatar1, R.id.name1, R.id.score1, R.id.questionButton).all { AppDriver.laidOut(AppDriver.find(it)) })
        Shop.tap(R.id.questionButton)
        Shop.waitText("按近7天在本渔圈被评为优质的作品数排名")
        top(main).navigator.toRankingFragment(top(main), RankingType.Active, pond)
        assertTrue(Shop.idleUntil { (Shop.screen(main) as? NewRankingFragment)?.arguments?.getString("type") != RankingType.Celebrity.name })
        Shop.idleUntil(600) { false }
        Shop.tap(R.id.questionButton)
        assertTrue(AppDriver.texts().toString(), shows("发布作品", "提问"))
        assertTrue(AppDriver.laidOut(AppDriver.findText("发布作品")) && AppDriver.laidOut(AppDriver.find(R.id.closeButton)))
    }

    /** Sharing a gained medal makes its picture and hands it to QQ, which this device does not have. */
    @Test
    fun sharingAMedalFindsNoQq() {
        DeviceGallery.install()
        val main = openMain("13800000001")
        top(main).navigator.toMedalDetailFragment(top(main), 1, 1, 2)
        Shop.waitScreen(main, MedalDetailFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.toolbarButton) != null })
        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.toolbarButton)))
        Shop.tap(R.id.toolbarButton)
        Shop.tapText(main.getString(R.string.text_share_to_qq))
        assertTrue(Shop.idleUntil { Shop.lastToast() == main.getString(R.string.text_not_install_qq) })
    }

    /** A user with no records stands on the first rung with no growth, the next rung 20 away. */
    @Test
    fun newUsersLevelIsTheFirstRung() {
        val main = openMain("13900000438", newUser = true)
        val me = Regex("\"userId\":(\\d+)").find(AppDriver.api("13900000438", "GET user/getUserByToken"))!!.groupValues[1].toInt()
        top(main).navigator.toUserLevelFragment(top(main), me)
        assertTrue(AppDriver.texts().toString(), shows("新手", "渔友", "0"))
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().contains(main.getString(R.string.hint_level_progress, "渔友", "20")))
    }

    /**
     * The screen that [open] shows (over the message centre: the main screen's tabs do not come back from a recreation),
     * made anew (a rotation): it shows [title] and its back button goes back.
     */
    private fun recreatedShowsTitleAndGoesBack(title: String, open: (com.gallavio.core.platform.BaseFragment) -> Unit) {
        AppDriver.signIn("13800000001")
        var activity = com.gallavio.message.MessageScreens.open("main/message")
        open(Shop.screen(activity) as com.gallavio.core.platform.BaseFragment)
        assertTrue(Shop.idleUntil { Shop.screen(activity) !is com.gallavio.features.presentation.message.MainMessageFragment && Shop.screen(activity)?.view != null })
        activity = AppDriver.recreate(activity)
        val screen = Shop.screen(activity)!!
        assertTrue(Shop.idleUntil { screen.view?.findViewById<android.widget.TextView>(R.id.toolbarTitle)?.text?.toString() == title })
        screen.requireView().findViewById<android.view.View>(R.id.backButton).performClick()
        assertTrue(Shop.idleUntil { Shop.screen(activity) !== screen })
    }

    @Test
    fun levelPageWorksWhenRecreated() =
        recreatedShowsTitleAndGoesBack(com.gallavio.qa.string(R.string.title_account_level)) { it.navigator.toUserLevelFragment(it, 1) }

    @Test
    fun medalOwnersWorkWhenRecreated() = recreatedShowsTitleAndGoesBack(com.gallavio.qa.string(R.string.title_medal_owner_list, "答疑新秀")) {
        it.navigator.toMedalOwnerListFragment(it, com.gallavio.features.domain.bean.MedalInfo(id = 1, name = "答疑新秀"))
    }

    /** The likes' rule: likes hidden by their owner are not listed to others, but still to the owner. */
    @Test
    fun hiddenLikesAreListedOnlyToTheirOwner() {
        AppDriver.start()
        val liked = "GET rocMyProduction/qryMyProductionUserLikeByUserId?userId=2&page=1&rows=10"
        AppDriver.api("13800000002", "PUT rocUserExtends/updUserExtends", "{\"likeSetting\":1}")
        assertTrue(AppDriver.api("13800000001", liked).contains("\"result\":[]"))
        assertTrue(AppDriver.api("13800000002", liked).contains("我的小丑鱼缸"))
        AppDriver.api("13800000002", "PUT rocUserExtends/updUserExtends", "{\"likeSetting\":0}")
        assertTrue(AppDriver.api("13800000001", liked).contains("我的小丑鱼缸"))
    }
}
