package com.gallavio.user

import android.widget.EditText
import com.gallavio.R
import com.gallavio.features.presentation.edit.EditFragment
import com.gallavio.features.presentation.user.UserProfileFragment
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import com.gallavio.user.Me.openMain
import com.gallavio.user.Me.tapTab
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My profile, avatar, background image, real-name check and bank cards (I6, I7, I8, I18, I21). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @After
    fun closeMain() = Me.close()

    private fun profile(phone: String) = AppDriver.api(phone, "GET rocUserExtends/qryRocUserExtendsByUserIdNew")

    /** I6: nickname and gender edited from my page's edit button; the server keeps them and the profile shows them. */
    @Test
    fun editNicknameAndGender() {
        val phone = "13900000433"
        val main = openMain(phone, newUser = true)
        tapTab(4)
        Shop.tap(R.id.editButton)
        Shop.waitScreen(main, UserProfileFragment::class.java)
        Shop.tapText(main.getString(R.string.text_name))
        Shop.waitScreen(main, EditFragment::class.java)
        (Shop.waitFor(R.id.input) as EditText).setText("新昵称0433")
        Shop.tap(R.id.toolbarButton)
        Shop.waitScreen(main, UserProfileFragment::class.java)
        Shop.waitText("新昵称0433")
        assertTrue(profile(phone).contains("\"nickName\":\"新昵称0433\""))
        Shop.tapText(main.getString(R.string.text_gender))
        Shop.tapText(main.getString(R.string.text_female))
        assertTrue(Shop.idleUntil { profile(phone).contains("\"gender\":\"f\"") })
        Shop.waitText(main.getString(R.string.text_female))
    }

    /** I6: a nickname another user has is refused; mine stays. */
    @Test
    fun takenNicknameIsRefused() {
        val phone = "13900000434"
        val main = openMain(phone, newUser = true)
        Me.top(main).navigator.toUserProfileFragment(Me.top(main))
        Shop.waitScreen(main, UserProfileFragment::class.java)
        Shop.tapText(main.getString(R.string.text_name))
        Shop.waitScreen(main, EditFragment::class.java)
        (Shop.waitFor(R.id.input) as EditText).setText("老渔夫")
        Shop.tap(R.id.toolbarButton)
        assertTrue(Shop.idleUntil { Shop.lastToast() == "昵称已被使用" })
        assertTrue(profile(phone).contains("\"nickName\":\"渔友0434\""))
    }
}
