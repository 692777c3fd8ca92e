/*
 * Decides where the app goes at launch. If remote already holds a user, it routes to main;
 * otherwise it dispatches GetCurrentUser and reacts in renderState. Each login or main route first
 * loads the ad list and moves on only when that load succeeds. Unauthorized failures lead to
 * login, and connection or timeout failures open the error screen.
 */
package com.gallavio.features.presentation.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.gallavio.RocApplication
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.immersive
import com.gallavio.core.extension.observe
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.utils.ResponseCode
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.GetAdvList
import com.gallavio.features.presentation.login.LoginActivity
import com.gallavio.features.presentation.main.MainActivity
import com.umeng.analytics.MobclickAgent

import javax.inject.Inject

import timber.log.Timber

/**
 * Entry screen. It goes straight to main when remote already has a user. Otherwise it asks
 * the view model and then routes to login or main.
 */
class SimpleSplashActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var still: StillPrefs

    @Inject
    lateinit var getAdvList: GetAdvList

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SplashViewModel

    override fun needForcedOffline(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer must be attached before initializeData, because that may dispatch
        // GetCurrentUser, and the result arrives only through renderState.
        initializeViewModel()
        initializeData()
    }

    override fun onResume() {
        super.onResume()
        immersive(true)
    }

    private fun initializeViewModel() {
        with(ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)) {
            observe(observableState, ::renderState)
            viewModel = this
        }
    }

    private fun initializeData() {
        initializeThirdLibs()
        val user = remote.userInfo
        if (user.isEmpty()) {
            viewModel.dispatch(Action.GetCurrentUser)
        } else {
            // For a known user, it reports the sign-in to analytics by id and passes the launch
            // intent on to main.
            MobclickAgent.onProfileSignIn("${user.id}")
            navigate(MainActivity::class.java, intent)
        }
    }

    private fun renderState(state: State) {
        // Only Loading, Failure and CurrentUser are handled; Idle and the fishpond changes render
        // nothing.
        val change = state.change
        if (change is Change.Loading) renderLoadingState()
        else if (change is Change.Failure) renderFailureState(change.failure)
        else if (change is Change.CurrentUser) renderCurrentUserState(state.user)
    }

    private fun renderLoadingState() {}

    /**
     * Reads the user held in state, not in the change. An empty user leads to login, and any other
     * user leads to main with the launch intent.
     */
    private fun renderCurrentUserState(user: UserInfo) {
        if (user.isEmpty()) navigate(LoginActivity::class.java)
        else {
            // 已经登陆
            MobclickAgent.onProfileSignIn("${user.id}")
            navigate(MainActivity::class.java, intent)
        }
    }

    private fun renderFailureState(failure: Throwable) {
        Timber.tag("RocWorld").e(failure)
        // Unauthorized is matched by equality, while network and timeout failures are matched by
        // type; anything else goes to ResponseCode.notify.
        if (failure == Failure.Unauthorized) navigate(LoginActivity::class.java)
        else if (failure is Failure.NetworkConnection || failure is Failure.RequestTimeOut) {
            navigator.toErrorActivity(this)
        } else ResponseCode.notify(this, failure)
    }

    override fun toLogin() {
        // Login opens the helper's auth screen after initializing its SDK, rather than starting
        // LoginActivity.
        helper.sdkInit()
        helper.toLoginAuthActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries the user load only when the result arrives with RESULT_OK and the Error request
        // code.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestType.Error.ordinal) viewModel.dispatch(Action.GetCurrentUser)
    }

    /**
     * The ad fetch gates navigation; a failed fetch takes the failure path, so, for example, a
     * timeout there opens the error screen instead of main.
     */
    private fun navigate(activity: Class<*>, intent: Intent? = null) {
        getAdvList().async(this as LifecycleOwner, object : Callback<List<AdvInfo>> {
            override fun success(result: List<AdvInfo>) {
                if (activity == LoginActivity::class.java) toLogin()
                else toActivity(activity, intent)
            }

            override fun failed(throwable: Throwable) {
                renderFailureState(throwable)
            }
        })
    }

    private fun toActivity(activity: Class<*>, intent: Intent? = null) {
        val target = Intent(this, activity)
        // CLEAR_TOP clears any activities above an existing copy of the target, and finish removes
        // the splash so back does not return to it.
        target.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent?.extras?.let { target.putExtras(it) }
        // The launch URI travels as the "uri" extra, not as the target's data.
        intent?.data?.let { target.putExtra("uri", it) }
        startActivity(target)
        finish()
    }

    private fun initializeThirdLibs() {
        RocApplication.initializeApplication(applicationContext as Application)
    }
}
