/*
 * Shows a full-screen splash ad with a skip countdown, then opens login, interest selection or the
 * main screen according to the navigation_to extra. onCreate loads the ad and records its
 * exposure. onResume starts the countdown on the main-thread handler and onPause cancels it, so
 * the countdown only runs while the screen is visible. Tapping the ad opens its link or login
 * instead, and ad statistics events from the bus are recorded through RecordAdv.
 */
package com.gallavio.features.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.immersive
import com.gallavio.core.extension.load
import com.gallavio.core.extension.navigation
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.utils.CommonJumper
import com.gallavio.core.navigation.Navigator
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.usecase.RecordAdv
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.utils.AdvUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_activity_splash_adv.*
import javax.inject.Inject

class SplashAdvActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var jumper: CommonJumper
    @Inject
    lateinit var recordAdv: RecordAdv

    /**
     * Number shown on the skip button. Each tick lowers it and the screen leaves at 1, so from 3
     * it goes 3 → 2 (repost) → 1 (navigate), about two seconds. It is never reset, so a paused
     * countdown resumes where it stopped.
     */
    private var count = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every AdvStatistics event on the bus is passed to RecordAdv with its ad ids and type,
        // and the result is subscribed without a handler.
        RxBus.instance.observe(this, Event.AdvStatistics::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val statistics = it as Event.AdvStatistics
                recordAdv(RecordAdv.Params(statistics.advIds, statistics.type)).subscribe()
            }

        // Exposure is recorded as soon as the screen is created, before any tap.
        val advInfo = remote.getAdvByType(1)
        AdvUtils.recordExposure(advInfo.id)

        // 广告图
        advImage.load(advInfo.image)
        advImage.click {
            navigateToAdv(advInfo)
            AdvUtils.recordClick(advInfo.id)
        }

        passButton.text = "跳过$count"
        passButton.click {
            navigate()
        }

        helper.sdkInit()
    }

    override fun layoutId() = R.layout.layout_activity_splash_adv

    override fun needForcedOffline() = false

    override fun onResume() {
        super.onResume()
        immersive(true)

        // Each resume schedules a fresh first tick one second later. The handler only acts on
        // messages whose what is 0.
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Dropping the pending ticks stops the countdown from navigating while another screen is
        // in front.
        handler.removeCallbacksAndMessages(null)
    }

    override fun toLogin() {
        helper.toLoginAuthActivity()
    }

    /**
     * Back does nothing, so this screen is left only by skip, the ad or the countdown.
     */
    override fun onBackPressed() {}

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    --count
                    passButton.text = "跳过$count"
                    if (count <= 1) {
                        navigate()
                    } else {
                        this.sendEmptyMessageDelayed(0, 1000)
                    }
                }
            }
        }
    }

    private fun navigate() {
        // Pending ticks are cancelled first, so a skip tap and a later tick cannot both open the
        // next screen.
        handler.removeCallbacksAndMessages(null)
        // 1: login, 2: interest selection, 3: main screen
        val navigationTo = intent.getIntExtra("navigation_to", 3)
        // A missing extra means 3. Cases 2 and 3 copy all incoming extras into the new activity,
        // set the new-task and clear-top flags, and finish this one.
        when (navigationTo) {
            1 -> toLogin()
            2 -> {
                Intent(this, InterestActivity::class.java).let { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    this@SplashAdvActivity.intent.extras?.let { intent.putExtras(it) }
                    startActivity(intent)
                    finish()
                }
            }
            3 -> {
                Intent(this, MainActivity::class.java).let { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    this@SplashAdvActivity.intent.extras?.let { intent.putExtras(it) }
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun navigateToAdv(adv: AdvInfo) {
        val navigationTo = intent.getIntExtra("navigation_to", 3)
        // A tap only navigates for 1 and 3. With 1 the ad decides whether a visitor must log in
        // first. With 2 the tap only records the click.
        when (navigationTo) {
            1 -> {
                if (adv.shouldToLoginByVisitor()) {
                  toLogin()
                } else {
                    toAdvLink(adv)
                }
            }
            3 -> toAdvLink(adv)
        }
    }

    private fun toAdvLink(adv: AdvInfo) {
        // If the ad names a package that is not installed, its app market page opens instead. A
        // blank package goes straight to navigation.
        if (adv.linkPackage.isNotBlank() && !jumper.isAppInstalled(this, adv.linkPackage)) {
            jumper.toAppMarketById(this, adv.linkPackage)
            return
        }

        this.navigation(adv.linkContent, adv.linkUrl())
    }
}
