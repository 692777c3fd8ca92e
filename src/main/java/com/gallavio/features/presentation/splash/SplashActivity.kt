/*
 * Runs the launch sequence: an optional privacy-policy consent popup, an upgrade check, any
 * updated-agreement popup, then third-party library setup and a current-user lookup through
 * SplashViewModel. The view model's state changes come back through renderState, which picks
 * between the login flow, the interest screen and the main screen. Every exit path passes through
 * navigate, which first loads the advertisement list and routes through SplashAdvActivity when the
 * splash ad is enabled. Account-ban and IP-ban bus events may interrupt the sequence at any point
 * with their own popups.
 */
package com.gallavio.features.presentation.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.gallavio.R
import com.gallavio.RocApplication
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.immersive
import com.gallavio.core.extension.observe
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.ui.popup.AccountBanPopup
import com.gallavio.core.ui.popup.IPBanPopup
import com.gallavio.core.ui.popup.SplashPopup
import com.gallavio.core.ui.popup.UpgradePopup
import com.gallavio.core.utils.CommonJumper
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AgreementType
import com.gallavio.features.domain.bean.LinkInfo
import com.gallavio.features.domain.bean.UpgradeInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.GetAdvList
import com.gallavio.features.domain.usecase.GetUpgradeInfo
import com.gallavio.features.domain.usecase.GetUserAgreement
import com.gallavio.features.presentation.error.ErrorActivity
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.login.LoginActivity
import com.gallavio.features.presentation.main.MainActivity
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Extra key read by SplashAdvActivity; its value is one of the three codes below and names
         * the screen to open once the ad is finished.
         */
        const val PARAMS_NAVIGATION_TO = "navigation_to"
        const val NAVIGATION_TO_LOGIN = 1
        const val NAVIGATION_TO_INTEREST = 2
        const val NAVIGATION_TO_MAIN = 3
    }

    @Inject
    lateinit var getAdvList: GetAdvList

    @Inject
    lateinit var getUpgradeInfo: GetUpgradeInfo

    @Inject
    lateinit var getUserAgreement: GetUserAgreement

    private lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var still: StillPrefs

    @Inject
    lateinit var jumper: CommonJumper

    override fun layoutId(): Int = R.layout.layout_activity_splash

    /**
     * Lazy, so the popup and its app-market action are only built if an upgrade is actually
     * offered.
     */
    private val upgradePopup: UpgradePopup by lazy {
        UpgradePopup(this).withAction {
            jumper.toAppMarket(this)
        }
    }

    /**
     * Consent gate: agreeing stores the choice and resumes at the version check, while cancelling
     * or pressing back closes the app without going further.
     */
    private val splashPopup: SplashPopup by lazy {
        SplashPopup(this)
                .withAction {
                    still.agreePolicy()
                    checkVersion()
                }
                .withCancelAction {
                    finish()
                }
                .withBackPressedAction {
                    it.dismissWith { finish() }
                    true
                }
    }

    /**
     * Closing the agreement popup continues exactly as checkUpgraded does when no agreement
     * changed, so both paths reach library setup and the user lookup.
     */
    private val agreementPopup: AgreementPopup by lazy {
        AgreementPopup(this, getUserAgreement)
                .withDismissAction {
                    initializeThirdLibs()
                    viewModel.dispatch(Action.GetCurrentUser)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ban subscriptions are registered before any startup work, so a ban event raised
        // during the version check or user lookup still shows its popup.
        super.onCreate(savedInstanceState)

        //监听账号封停事件
        RxBus.instance
                .observe(this, Event.AccountBan::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    runOnUiThread {
                        accountBanPopup.reopenedTime(it.reopenedTime).showPopupWindow()
                    }
                }

        //监听IP封停事件
        RxBus.instance
                .observe(this, Event.IPBan::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    runOnUiThread {
                        ipBanPopup.showPopupWindow()
                    }
                }

        // The view model must exist before initializeData, because the popup and upgrade callbacks
        // later call viewModel.dispatch.
        initializeViewModel()
        initializeData()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume rather than once in onCreate, so the immersive mode is
        // restored each time the activity returns to the foreground.
        immersive(true)
    }

    override fun needForcedOffline(): Boolean {
        return false
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeData() {
        // The same consent check appears again in checkUpgraded.
        if (still.needShowPolicy()) {
            splashPopup.showPopupWindow()
        } else {
            checkVersion()
        }
    }

    /**
     * The state carries both the change and the data fields; only the field that matches the
     * change type is read.
     */
    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.CurrentUser -> renderCurrentUserState(state.user)
            is Change.FishpondInterest -> renderFishpondInterestState(state.fishpondInterest)
            is Change.FishpondSelected -> renderFishpondSelectedState()
            is Change.Idle -> Unit
        }
    }

    private fun renderLoadingState() {

    }

    private fun checkVersion() {
        // A failed upgrade query does not stop startup; the failure callback falls through to
        // checkUpgraded as if no upgrade were needed.
        getUpgradeInfo(200L).async(this, object : Callback<UpgradeInfo> {
            override fun success(result: UpgradeInfo) {
                renderUpgradeState(result)
            }

            override fun failed(throwable: Throwable) {
                super.failed(throwable)
                checkUpgraded()
            }
        })
    }

    private fun renderUpgradeState(info: UpgradeInfo) {
        if (info.isEmpty() || !info.needUpgrade()) {
            checkUpgraded()
        } else {
            // Dismissing the upgrade popup ends the app if an upgrade was started or the update is
            // forced; an optional update that is declined continues startup.
            upgradePopup.withDismissAction {
                if (upgradePopup.isUpgrading || info.isForced()) {
                    finish()
                } else {
                    checkUpgraded()
                }
            }.withBackPressedAction {
                it.dismiss()
                true
            }.show(info)
        }
    }

    /**
     * At most one agreement popup is shown per pass. If both agreements changed, the user
     * agreement wins, and the privacy one stays flagged until a later pass.
     */
    private fun checkUpgraded() {
        if (still.needShowPolicy()) {
            splashPopup.showPopupWindow()
        } else {
            if (still.isAgreementUpdated(AgreementType.User)) {
                // The agreement is marked read before its popup opens, so it will not be offered
                // again even if the app is closed while the popup is showing.
                still.setAgreementRead(AgreementType.User)
                agreementPopup.withAgreement(LinkInfo.USER).showPopupWindow()
            } else if (still.isAgreementUpdated(AgreementType.PrivatePolicy)) {
                still.setAgreementRead(AgreementType.PrivatePolicy)
                agreementPopup.withAgreement(LinkInfo.PRIVACY).showPopupWindow()
            } else {
                // Third-party libraries are initialized only here or after the agreement popup
                // closes, and so only once consent and the agreement checks are settled.
                initializeThirdLibs()
                viewModel.dispatch(Action.GetCurrentUser)
            }
        }
    }

    private fun renderCurrentUserState(user: UserInfo) {
        if (user.isEmpty()) {
            navigate(LoginActivity::class.java)
        } else {
            // A non-empty user is signed in to the analytics SDK and a login event is recorded
            // before the interest check is requested.
            MobclickAgent.onProfileSignIn(user.id.toString())
            UmengUtils.send(this, UEvent.LoginSuccess)
            viewModel.dispatch(Action.CheckInterestFishpond)
        }
    }

    private fun renderFishpondInterestState(hasInterest: Boolean) {
        if (hasInterest) {
            // The launching intent is forwarded so that its extras and data reach MainActivity.
            navigate(MainActivity::class.java, intent)
        } else {
            navigate(InterestActivity::class.java)
        }
    }

    private fun renderFishpondSelectedState() {
        navigate(MainActivity::class.java, intent)
    }

    private fun renderFailureState(failure: Throwable) {
        Timber.tag("RocWorld").e(failure)

        // The Unauthorized case is matched by equality and the network cases by type. A network or
        // timeout error opens ErrorActivity, and onActivityResult retries the user lookup.
        if (failure == Failure.Unauthorized) {
            navigate(LoginActivity::class.java)
        } else if (failure is Failure.NetworkConnection || failure is Failure.RequestTimeOut) {
            startActivityForResult(Intent(this, ErrorActivity::class.java), RequestType.Error.ordinal)
        } else {
            ResponseCode.notify(this, failure)
        }
    }

    /**
     * The ad list is fetched first so that a splash ad can be placed in front of any destination.
     * For example, an enabled ad with activity set to InterestActivity opens SplashAdvActivity
     * with navigation_to set to 2.
     */
    private fun navigate(activity: Class<*>, originIntent: Intent? = null) {
        getAdvList().async(this, object : Callback<List<AdvInfo>> {
            override fun success(result: List<AdvInfo>) {
                // 1 is the splash advertisement type
                val info = remote.getAdvByType(1)
                if (info.isNotEmpty() && info.isEnable) {
                    toAdvActivity(activity, originIntent)
                } else {
                    // The login destination goes through toLogin and not through a plain activity
                    // start.
                    if (activity == LoginActivity::class.java) {
                        toLogin()
                    } else {
                        toActivity(activity, originIntent)
                    }
                }
            }

            override fun failed(throwable: Throwable) {
                // A failed ad lookup is handled like any other startup failure, so a network error
                // here also leads to the error screen.
                renderFailureState(throwable)
            }
        })
    }

    private fun toActivity(activity: Class<*>, originIntent: Intent? = null) {
        val intent = Intent(this, activity)
        // The new task and clear-top flags are combined with the finish below so that the splash
        // screen does not stay on the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        originIntent?.extras?.let {
            intent.putExtras(it)
        }
        originIntent?.data?.let {
            // The incoming data URI is passed on as an extra under the "uri" key, not as the new
            // intent's data.
            intent.putExtra("uri", it)
        }
        startActivity(intent)
        finish()
    }

    private fun toAdvActivity(activity: Class<*>, originIntent: Intent? = null) {
        val intent = Intent(this, SplashAdvActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        originIntent?.extras?.let {
            intent.putExtras(it)
        }
        originIntent?.data?.let {
            intent.putExtra("uri", it)
        }
        // Any class other than login or interest is encoded as the main screen.
        if (activity == LoginActivity::class.java) {
            intent.putExtra(PARAMS_NAVIGATION_TO, NAVIGATION_TO_LOGIN)
        } else if (activity == InterestActivity::class.java) {
            intent.putExtra(PARAMS_NAVIGATION_TO, NAVIGATION_TO_INTEREST)
        } else {
            intent.putExtra(PARAMS_NAVIGATION_TO, NAVIGATION_TO_MAIN)
        }
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the error screen retries the lookup; any other result
        // leaves the splash screen idle.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestType.Error.ordinal) {
            viewModel.dispatch(Action.GetCurrentUser)
        }
    }

    private val accountBanPopup: AccountBanPopup by lazy {
        AccountBanPopup(this).withAction {
            toLogin()
        }
    }

    private val ipBanPopup: IPBanPopup by lazy {
        IPBanPopup(this).withAction {
            finish()
        }
    }

    /**
     * Used both by the login navigation path and by the account-ban popup's action.
     */
    override fun toLogin() {
        helper.sdkInit()
        helper.toLoginAuthActivity()
    }

    private fun initializeThirdLibs() {
        RocApplication.initializeApplication(applicationContext as Application)
    }
}
