package com.gallavio.qa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import android.content.Intent
import com.gallavio.features.presentation.task.TaskActivity
import org.robolectric.RuntimeEnvironment
import com.gallavio.testing.AppDriver
import org.robolectric.Robolectric

/**
 * A signed-in user's screen to navigate from with the app's Navigator, and the fragment on top of its
 * navigation host, for the Q&A, publishing and tools tests. The host is TaskActivity (the app's
 * activity that starts its navigation graph at the url it is given) opened at the tools list, a
 * screen that needs no answer from the server; MainActivity's home feed is another area's.
 */
object Screens {
    fun main(phone: String = "13800000001"): BaseFragment {
        AppDriver.signIn(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskActivity::class.java).putExtra("taskCenter", "tools")
        val activity = Robolectric.buildActivity(TaskActivity::class.java, intent).setup().get()
        AppDriver.idleUntil { top(activity) is BaseFragment }
        // The signed-in user as the app's start fetches him (SplashActivity: RemoteRepository.currentUser).
        return (top(activity) as BaseFragment).also { it.remote.currentUser }
    }

    /**
     * Like AppDriver.idleUntil, but each round runs at most 500 of the looper's tasks, so a screen
     * with an endless animation (a spinning load-more footer keeps asking for frames) can't hold
     * it for ever.
     */
    fun idle(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            var tasks = 0
            while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets [ms] of the looper's time pass (popups that close after a while). */
    fun passTime(ms: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    fun top(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> waitTop(from: Fragment): T {
        val activity = from.requireActivity()
        idle { top(activity) is T && top(activity)!!.view != null }
        return top(activity) as? T ?: error("top is ${top(activity)}; texts: ${AppDriver.texts()}")
    }
}

/** Taps the nearest view that takes clicks around the shown text. */
fun tapText(text: String) {
    Screens.idle { AppDriver.findText(text) != null }
    val view: android.view.View = AppDriver.findText(text) ?: error("no \"$text\" on screen; texts: ${AppDriver.texts()}")
    generateSequence(view) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
    Screens.idle(200) { false }
}

fun typeInto(id: Int, text: String) = (AppDriver.waitFor(id) as android.widget.EditText).setText(text)

fun string(id: Int, vararg args: Any): String = org.robolectric.RuntimeEnvironment.getApplication().getString(id, *args)

/** Types into / taps a view of [activity] (a second activity on top of the host). */
fun android.app.Activity.typeInto(id: Int, text: String) {
    AppDriver.idleUntil { findViewById<android.view.View>(id) != null }
    findViewById<android.widget.EditText>(id).setText(text)
}

fun android.app.Activity.tap(id: Int) {
    AppDriver.idleUntil { findViewById<android.view.View>(id)?.isShown == true }
    findViewById<android.view.View>(id).performClick()
    AppDriver.idleUntil(200) { false }
}

/** The text of the latest toast (the app's toasts carry their own view, ToastUtils). */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
    ?.findViewById<android.widget.TextView>(R.id.content)?.text?.toString()

/**
 * Q&A from the main screen (MainActivity as the splash opens it, fishpond/Screens.kt; closeMain after
 * each test): questions and answers put in as other users, and a question opened from the home Q&A tab.
 */
object Qa {
    private fun result(envelope: String) = com.google.gson.JsonParser.parseString(envelope).asJsonObject["result"]

    /** [phone] asks [title] (described as "[title] 的描述") in [pond]; the question's id. */
    fun ask(phone: String, title: String, pond: Int = 1, reward: Int = 0): Int = result(AppDriver.api(phone, "POST rocMyQuestion/saveMyQuestion",
        """{"fishCircleId":$pond,"titile":"$title","description":"$title 的描述","rewardPoints":$reward}""")).asJsonObject["id"].asInt

    fun answer(phone: String, question: Int, text: String): Int = result(AppDriver.api(phone, "POST rocQuestionAnswerList/saveQuestionAnswerList",
        """{"questionId":$question,"commentDetail":"$text"}""")).asJsonObject["id"].asInt

    fun credits(phone: String): Int = result(AppDriver.api(phone, "GET rocRewardPointsConfig/query?rewardPointsType=1")).asJsonObject["myPoints"].asInt

    /** A user registered now (after AppDriver.start). */
    fun newUser(phone: String) = phone.also { AppDriver.server.signUp(it) }

    /** The main screen of [phone], and from its home Q&A tab the question [title]. */
    fun openQuestion(phone: String, title: String): com.gallavio.features.presentation.main.MainActivity {
        val main = com.gallavio.fishpond.mainAs(phone)
        com.gallavio.fishpond.tapText(string(R.string.label_answer_question))
        com.gallavio.fishpond.tapText(title)
        AppDriver.idleUntil { com.gallavio.fishpond.topFragment(main) is com.gallavio.features.presentation.question.QuestionDetailFragment }
        return main
    }

    /** [text] shows on screen, with a height. */
    fun shown(text: String) = AppDriver.idleUntil { (AppDriver.findText(text)?.height ?: 0) > 0 }

    /** Taps the shown view [id], past the app's 500 ms tap throttle. */
    fun tap(id: Int) {
        AppDriver.idleUntil(600) { false }
        AppDriver.tap(id)
    }
}
