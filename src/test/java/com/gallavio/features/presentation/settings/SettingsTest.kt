package com.gallavio.features.presentation.settings

import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.GlobalPrefs
import com.gallavio.features.presentation.login.LoginActivity
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.startedNext
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() {
        Screens.resetTimers()
    }

    private fun openSettings(phone: String = "13800000001"): MainActivity {
        val main = Screens.main(phone)
        main.navigator.toFragment(main, "user/settings")
        Screens.waitFor(R.id.logoutButton)
        return main
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val main = openSettings()
        tap(R.id.logoutButton)
        tap(R.id.submitButton)
        assertEquals(LoginActivity::class.java.name, startedNext(main))
        val token = GlobalPrefs(RuntimeEnvironment.getApplication()).read(GlobalInterface.Impl.KEY_TOKEN, "")
        assertTrue(token.isNullOrEmpty())
    }
}
