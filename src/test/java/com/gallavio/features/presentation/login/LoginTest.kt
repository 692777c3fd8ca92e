package com.gallavio.features.presentation.login

import android.widget.CheckBox
import com.gallavio.R
import com.gallavio.features.presentation.login.Screens.startedNext
import com.gallavio.features.presentation.login.Screens.type
import com.gallavio.features.presentation.login.Screens.typeCaptcha
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.find
import com.gallavio.testing.AppDriver.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        AppDriver.server
        Screens.resetTimers()
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @Test
    fun phoneAndSmsCaptchaLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(R.id.phoneNumber, "13800000001")
        find<CheckBox>(R.id.checkbox)!!.isChecked = true
        AppDriver.tap(R.id.verifyButton)
        waitFor(R.id.verifyCode)
        typeCaptcha(AppDriver.server.lastCaptcha("13800000001"))
        assertEquals(MainActivity::class.java.name, startedNext(login))
    }
}
