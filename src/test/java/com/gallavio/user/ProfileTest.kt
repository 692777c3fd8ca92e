package com.gallavio.user

import android.widget.EditText
import com.gallavio.R
import com.gallavio.features.presentation.account.AddBankCardFragment
import com.gallavio.features.presentation.account.SelectBankCardFragment
import com.gallavio.features.presentation.auth.RealNameAuthFragment
import com.gallavio.features.presentation.auth.RealNameAuthResultFragment
import com.gallavio.features.presentation.edit.EditFragment
import com.gallavio.features.presentation.crop.CropImageFragment
import com.gallavio.features.presentation.user.ChangeAvatarFragment
import com.gallavio.features.presentation.gallery.GalleryActivity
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

/** My profile, avatar, background image, real-name check and bank cards. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @After
    fun closeMain() = Me.close()

    private fun profile(phone: String) = AppDriver.api(phone, "GET rocUserExtends/qryRocUserExtendsByUserIdNew")

    /** Nickname and gender edited from my page's edit button; the server keeps them and the profile shows them. */
    @Test
    fun editNicknameAndGender() {
        val phone = "13900000433"
        val main = openMain(phone, newUser = true)
        tapTab(4)
        Shop.waitText("渔友0433")
        // Edit is seen, clear of the more button in the toolbar over the page's head
        assertTrue(Shop.idleUntil { Me.seenClear(R.id.editButton, R.id.moreButton) })
        Shop.tap(R.id.editButton)
        // The profile page shows my name (it reads the profile my page fetched).
        val page = Shop.waitScreen(main, UserProfileFragment::class.java).requireView()
        assertTrue(Shop.idleUntil { AppDriver.views(page).any { it.isShown && (it as? android.widget.TextView)?.text?.toString() == "渔友0433" } })
        Shop.tapText(main.getString(R.string.text_name))
        Shop.waitScreen(main, EditFragment::class.java)
        (Shop.waitFor(R.id.input) as EditText).setText("新昵称0433")
        Shop.tap(R.id.toolbarButton)
        // Saving goes back to the profile, which shows the new name.
        Shop.waitText("新昵称0433")
        assertTrue(profile(phone).contains("\"nickName\":\"新昵称0433\""))
        Shop.waitScreen(main, UserProfileFragment::class.java)
        Shop.tapText(main.getString(R.string.text_gender))
        Shop.tapText(main.getString(R.string.text_female))
        assertTrue(Shop.idleUntil { profile(phone).contains("\"gender\":\"f\"") })
        Shop.waitText(main.getString(R.string.text_female))
    }

    /** A nickname another user has is refused; mine stays. */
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

    /** The location row offers locating by the current position beside picking a city. */
    @Test
    fun locationRowOffersTheCurrentPosition() {
        val main = openMain("13900000439", newUser = true)
        Me.top(main).navigator.toUserProfileFragment(Me.top(main))
        Shop.waitScreen(main, UserProfileFragment::class.java)
        Shop.tapText(main.getString(R.string.text_location))
        Shop.waitText(main.getString(R.string.text_use_current_location))
    }

    /** The face check of the stand-in face service never passes: the app ends the order as failed and says so. */
    @Test
    fun realNameCheckByFaceEndsFailedWithoutAFaceService() {
        val phone = "13900000435"
        val main = openMain(phone, newUser = true)
        Me.top(main).navigator.toRealNameAuthFragment(Me.top(main))
        Shop.waitScreen(main, RealNameAuthFragment::class.java)
        (Shop.waitFor(R.id.editName) as EditText).setText("张三")
        (Shop.waitFor(R.id.editIdCard) as EditText).setText("11010519491231002X")
        assertTrue(Shop.idleUntil { Shop.waitFor(R.id.submitButton).isEnabled })
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(main, RealNameAuthResultFragment::class.java)
        Shop.waitText(main.getString(R.string.title_real_name_auth_failed))
        assertTrue(AppDriver.api(phone, "GET user/getUserByToken").contains("\"hasReal\":0"))
    }

    /** A bank card added with the SMS code sent to its phone, then deleted from the card list. */
    @Test
    fun bankCardAddedWithSmsCodeAndDeleted() {
        val main = openMain("13800000001")
        Me.top(main).navigator.toSelectBankCardFragment(Me.top(main))
        Shop.waitScreen(main, SelectBankCardFragment::class.java)
        // The cards I have (other tests of this class may add some) are listed before I go on to add one.
        val mine = Regex("\"bankCard\"").findAll(AppDriver.api("13800000001", "GET rocUserBankCard/qryRocUserBankCardByUserId")).count()
        val cards = Shop.waitFor(R.id.cardList) as androidx.recyclerview.widget.RecyclerView
        assertTrue(Shop.idleUntil { cards.childCount >= mine })
        Shop.idleUntil(300) { false }
        Shop.tap(R.id.addButton)
        Shop.waitScreen(main, AddBankCardFragment::class.java)
        (Shop.waitFor(R.id.editBankCard) as EditText).setText("6222021234567890128")
        val phone = Shop.waitFor(R.id.editPhoneNumber) as EditText
        phone.requestFocus()
        // Leaving the card number looks the bank up.
        Shop.waitText("工商银行 储蓄卡")
        phone.setText("13800000001")
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.verifyButton)))
        Shop.tap(R.id.verifyButton)
        assertTrue(Shop.idleUntil { AppDriver.server.lastCaptcha("13800000001") != null })
        (Shop.waitFor(R.id.editVerifyCode) as EditText).setText(AppDriver.server.lastCaptcha("13800000001"))
        assertTrue(Shop.idleUntil { Shop.waitFor(R.id.submitButton).isEnabled })
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.submitButton)))
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.lastToast() == main.getString(R.string.text_add_bank_card_success) })
        assertTrue(AppDriver.api("13800000001", "GET rocUserBankCard/qryRocUserBankCardByUserId").contains("\"userName\":\"王大海\""))
        Me.top(main).navigator.toManageBankCardFragment(Me.top(main))
        // The card's own row (other tests of this class may add cards of their own).
        var row: android.view.View = Shop.waitText("工商银行 (0128)")
        while (row.findViewById<android.view.View>(R.id.deleteButton) == null) row = row.parent as android.view.View
        assertTrue(Shop.idleUntil { AppDriver.laidOut(row.findViewById(R.id.deleteButton)) })
        row.findViewById<android.view.View>(R.id.deleteButton).performClick()
        Shop.tapText(main.getString(R.string.action_delete))
        assertTrue(Shop.idleUntil { !AppDriver.api("13800000001", "GET rocUserBankCard/qryRocUserBankCardByUserId").contains("6222021234567890128") })
    }

    /** A card number changed after the bank lookup cannot be submitted with that lookup. */
    @Test
    fun bankCardChangedAfterTheLookupIsNotSubmitted() {
        val main = openMain("13800000001")
        Me.top(main).navigator.toSelectBankCardFragment(Me.top(main))
        Shop.waitScreen(main, SelectBankCardFragment::class.java)
        Shop.tap(R.id.addButton)
        Shop.waitScreen(main, AddBankCardFragment::class.java)
        val card = Shop.waitFor(R.id.editBankCard) as EditText
        card.setText("6222021234567890128")
        val phone = Shop.waitFor(R.id.editPhoneNumber) as EditText
        phone.requestFocus()
        Shop.waitText("工商银行 储蓄卡")
        phone.setText("13800000001")
        (Shop.waitFor(R.id.editVerifyCode) as EditText).setText("123456")
        assertTrue(Shop.idleUntil { Shop.waitFor(R.id.submitButton).isEnabled })
        card.setText("622202123456")
        Shop.idleUntil(300) { false }
        assertTrue(!Shop.waitFor(R.id.submitButton).isEnabled)
    }

    /** A number no bank is known for is refused by the check, and an SMS code that is wrong does not add the card. */
    @Test
    fun bankCardCheckAndWrongCodeAreRefused() {
        AppDriver.start()
        assertTrue(AppDriver.api("13800000001", "GET rocUserBankCard/validateBankCard?bankCard=62284812345678903").contains("无法识别的银行卡号"))
        AppDriver.api("13800000001", "GET user/getCaptcha?mobile=13800000001&areaCode=%2B86&operation=WITHDRAW")
        val wrong = if (AppDriver.server.lastCaptcha("13800000001") == "000000") "111111" else "000000"
        assertTrue(AppDriver.api("13800000001", "POST rocUserBankCard/insertUserBank",
            "{\"bankCard\":\"62170012345678907\",\"mobile\":\"13800000001\",\"captcha\":\"$wrong\"}").contains("\"code\":10004"))
        assertTrue(!AppDriver.api("13800000001", "GET rocUserBankCard/qryRocUserBankCardByUserId").contains("62170012345678907"))
    }

    /** My page's background picked from the device's gallery, uploaded and saved. */
    @Test
    fun backgroundImageFromTheGallery() {
        val phone = "13900000436"
        DeviceGallery.install()
        val main = openMain(phone, newUser = true)
        Me.top(main).navigator.toUserProfileFragment(Me.top(main))
        Shop.waitScreen(main, UserProfileFragment::class.java)
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.changeIndexImage)))
        Shop.tap(R.id.changeIndexImage)
        val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        assertTrue("gallery opened", intent != null)
        val gallery = org.robolectric.Robolectric.buildActivity(GalleryActivity::class.java, intent.intent).setup().get()
        val pictures = Shop.waitFor(R.id.pictures) as androidx.recyclerview.widget.RecyclerView
        assertTrue(Shop.idleUntil { pictures.childCount == 1 })
        pictures.getChildAt(0).performClick()
        assertTrue(Shop.idleUntil { Shop.waitFor(R.id.toolbarButton).isEnabled })
        Shop.tap(R.id.toolbarButton)
        assertTrue(Shop.idleUntil { gallery.isFinishing })
        assertTrue(profile(phone), profile(phone).contains("\"indexImage\":\"image/"))
    }

    /** My avatar: tapped on my page, a picture from the device's gallery, cropped and uploaded. */
    @Test
    fun avatarFromTheGalleryCroppedAndUploaded() {
        val phone = "13900000437"
        DeviceGallery.install()
        val main = openMain(phone, newUser = true)
        tapTab(4)
        Shop.tap(R.id.avatar)
        Shop.waitScreen(main, ChangeAvatarFragment::class.java)
        Shop.tap(R.id.changeButton)
        Shop.tapText(main.getString(R.string.text_menu_select_from_gallery))
        val request = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        assertTrue("gallery opened", request != null)
        val opened = org.robolectric.Robolectric.buildActivity(GalleryActivity::class.java, request.intent).setup()
        val gallery = opened.get()
        val pictures = Shop.waitFor(R.id.pictures) as androidx.recyclerview.widget.RecyclerView
        assertTrue(Shop.idleUntil { pictures.childCount == 1 })
        pictures.getChildAt(0).performClick()
        assertTrue(Shop.idleUntil { Shop.waitFor(R.id.toolbarButton).isEnabled })
        Shop.tap(R.id.toolbarButton)
        assertTrue(Shop.idleUntil { gallery.isFinishing })
        val result = org.robolectric.Shadows.shadowOf(gallery)
        opened.pause().stop().destroy()
        org.robolectric.Shadows.shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        Shop.waitScreen(main, CropImageFragment::class.java)
        Shop.tap(R.id.toolbarButton)
        assertTrue(profile(phone), Shop.idleUntil { profile(phone).contains("\"headPhoto\":\"image/") })
    }

    /** Identity and bank card rules: an identity number of the wrong shape gets no face order; another user's bank card cannot be deleted. */
    @Test
    fun badIdNumberAndOthersCardsAreRefused() {
        AppDriver.start()
        assertTrue(AppDriver.api("13800000002", "POST user/submitUserCertification", "{\"name\":\"张三\",\"idNo\":\"12345\"}").contains("身份证号码不正确"))
        AppDriver.api("13800000001", "GET user/getCaptcha?mobile=13800000001&areaCode=%2B86&operation=WITHDRAW")
        val card = AppDriver.api("13800000001", "POST rocUserBankCard/insertUserBank",
            "{\"bankCard\":\"6217009876543213\",\"mobile\":\"13800000001\",\"captcha\":\"${AppDriver.server.lastCaptcha("13800000001")}\"}")
        val id = Regex("\"id\":(\\d+)").find(card)!!.groupValues[1]
        assertTrue(AppDriver.api("13800000002", "DELETE rocUserBankCard/delete?id=$id").contains("参数错误: id"))
        assertTrue(AppDriver.api("13800000001", "GET rocUserBankCard/qryRocUserBankCardByUserId").contains("6217009876543213"))
        // A user who has not passed the real-name check cannot add a card.
        assertTrue(AppDriver.api("13800000002", "POST rocUserBankCard/insertUserBank", "{\"bankCard\":\"6217009876543213\"}").contains("请先完成实名认证"))
    }
}
