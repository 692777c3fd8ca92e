/*
 * Runs the app's one-time process startup, gated on the policy agreement stored in StillPrefs. The
 * companion helpers let any Context reach the running instance and do nothing when the application
 * context is a different Application class. Once agreement exists, initializeApplication hands off
 * to the base class. initializeInCurrentProgress then sets the log switch, local libraries, the
 * IM, crash, analytics and video SDKs, and an RxBus subscription, in a fixed order. Two
 * AtomicBoolean flags make repeated calls return early once their work has finished.
 */
package com.gallavio

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.bumptech.glide.request.target.ViewTarget
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.getApplicationMetaData
import com.gallavio.core.extension.getChannel
import com.gallavio.core.extension.getTextColorPrimary

import com.gallavio.core.platform.BaseApplication
import com.gallavio.core.ui.player.SmartPlayerFactory
import com.gallavio.core.utils.ActivityMonitor
import com.gallavio.core.utils.SystemTimer
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.MessageType
import com.gallavio.features.presentation.chat.AnswerMessageBean
import com.gallavio.features.presentation.chat.AnswerMessageBinder
import com.gallavio.features.presentation.chat.GoodsMessageBean
import com.gallavio.features.presentation.chat.GoodsMessageBinder
import com.gallavio.features.presentation.chat.QuestionMessageBean
import com.gallavio.features.presentation.chat.QuestionMessageBinder
import com.gallavio.features.presentation.chat.ReplyMessageBean
import com.gallavio.features.presentation.chat.ReplyMessageBinder
import com.gallavio.features.presentation.chat.RocQuestionMessageBean
import com.gallavio.features.presentation.chat.ShareMessageBean
import com.gallavio.features.presentation.chat.ShareMessageBinder
import com.gallavio.features.presentation.chat.SystemMessageBean
import com.gallavio.features.presentation.chat.SystemMessageBinder
import com.gallavio.features.presentation.im.StatisticActivityLifecycleCallback
import com.gallavio.features.utils.CrashRecorder
import com.gallavio.features.utils.Constant
import com.gallavio.features.utils.PickerConfig
import com.gallavio.features.utils.SmartImageLoader
import com.gallavio.features.utils.UnreadCount
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.MessageProperties
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFaceConfig
import com.tencent.qcloud.tuikit.tuichat.config.GeneralConfig
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.SimpleConversationEventAdapter
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.ULog
import com.umeng.umcrash.UMCrash
import com.zzhoujay.richtext.RichText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import timber.log.Timber

class RocApplication : BaseApplication() {

    /**
     * Stays false while the policy is not accepted, so initializeApplication can be called again
     * later, for example right after the user agrees, and will then run.
     */
    private val hasInitialed = AtomicBoolean(false)
    /**
     * Set at the end of initializeWebView even when the suffix call threw, so later calls never
     * retry it.
     */
    private val isWebViewInitialed = AtomicBoolean(false)

    companion object {

        // IM SDK app id (placeholder)
        private const val IM_SDK_APP_ID = 0

        // Going through applicationContext lets any Activity or Service context be passed in.
        fun initializeApplication(context: Context) {
            val application = context.applicationContext
            if (application is RocApplication) {
                application.initializeApplication()
            }
        }

        // Lets outside code run the WebView setup before initializeLibs does; whichever call comes
        // first does the work and the other returns on the flag.
        fun initializeWebView(context: Context) {
            val application = context.applicationContext
            if (application is RocApplication) {
                application.initializeWebView()
            }
        }
    }

    override fun initializeApplication() {
        if (hasInitialed.get()) {
            return
        }
        if (StillPrefs(this).hasAgreePolicy()) {
            super.initializeApplication()
            hasInitialed.set(true)
        }
    }

    override fun initializeInCurrentProgress() {
        super.initializeInCurrentProgress()
        initializeMonitor()
        initializeLibs()
        initializeThirdLibs(this)
        initializeEventBus()
    }

    private fun initializeWebView() {
        if (isWebViewInitialed.get()) {
            return
        }
        Log.d("RocWorld","initializeWebView begin")
        // setDataDirectorySuffix exists only from API 28, and the platform throws if a WebView was
        // already created in this process; that exception is swallowed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName = packageName
                WebView.setDataDirectorySuffix(processName)
            } catch (e: Exception) {
                // ignore
            }
        }
        isWebViewInitialed.set(true)
        Log.d("RocWorld","initializeWebView end")
    }

    private fun initializeMonitor() {
        Log.d("RocWorld","initializeMonitor begin")
        // Umeng's internal logging follows the same Constant.isLogOpen switch that initializeUmeng
        // passes to UMConfigure.
        ULog.DEBUG = Constant.isLogOpen
        Log.d("RocWorld","initializeMonitor end")
    }

    private fun initializeLibs() {
        Log.d("RocWorld","initializeLibs begin")
        PickerConfig.init(this)
        RichText.initCacheDir(this)
        initializeWebView()
        // Glide stores its request on views under this resource id instead of the plain view tag,
        // which leaves View.setTag free for other code.
        ViewTarget.setTagId(R.id.glide_tag)
        Log.d("RocWorld","initializeLibs end")
    }

    private fun initializeEventBus() {
        Log.d("RocWorld","initializeEventBus begin")
        // Each AgreementUpdated event is handled on the main thread, and its type is written to
        // StillPrefs.
        RxBus.instance.observe(Event.AgreementUpdated::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
            val prefs = StillPrefs(this@RocApplication)
            prefs.setAgreementUpdated(it.type)
        })
        Log.d("RocWorld","initializeEventBus end")
    }

    private fun initializeThirdLibs(context: Application) {
        Log.d("RocWorld","initializeThirdLibs====start====")
        context.registerActivityLifecycleCallbacks(ActivityMonitor())
        context.registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback(context))
        V2TIMManager.getConversationManager()
            .addConversationListener(object : V2TIMConversationListener() {
                // The SDK reports a Long; toInt() keeps only the low 32 bits, which changes the
                // value only above Int.MAX_VALUE.
                override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                    UnreadCount.updateConversationCount(totalUnreadCount.toInt())
                }
            })
        // The crash handler is installed before the Umeng, video and TUIKit setup, so an uncaught
        // exception in those steps already goes through it.
        initializeLogs()
        initializeCrashMonitor(context)
        initializeUmeng(context)
        initializeQiniu(context)
        initializeTUIKit(context)
        Log.d("RocWorld","initializeThirdLibs====end====")
    }

    private fun initializeLogs() {
    }

    private fun initializeUmeng(context: Context) {
        Log.d("RocWorld","initializeUmeng====start====")
        val key = context.getApplicationMetaData("UMENG_APPKEY")
        val channel = getChannel(context)
        UMConfigure.setLogEnabled(Constant.isLogOpen)
        // Only preInit runs here, with the manifest app key and the channel; under LEGACY_MANUAL,
        // page views are not collected automatically.
        UMConfigure.preInit(context, key, channel)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL)
        UMConfigure.setProcessEvent(true)
        Log.d("RocWorld","initializeUmeng[AppKey: $key, Channel:$channel]====end====")
    }

    private fun initializeCrashMonitor(context: Context) {
        Log.d("RocWorld","initializeCrashMonitor====start====")
        // The previous default handler is captured before it is replaced and is called last, so
        // reporting, logging and CrashRecorder run first and the earlier handler still receives
        // the throwable; if none was set, the chain ends here.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            UmengUtils.send(context, UEvent.AppCrashed)
            UMCrash.generateCustomLog(throwable, throwable::class.java.simpleName)
            Timber.tag("RocWorld").e(throwable)
            CrashRecorder.record(context, thread, throwable, true)
            handler?.uncaughtException(thread, throwable)
        }
        Log.d("RocWorld","initializeCrashMonitor====end====")
    }

    private fun initializeQiniu(context: Context) {
        Log.d("RocWorld","initializeQiniu====start====")
        PLShortVideoEnv.init(context.applicationContext)
        // This configuration is global: each VideoView built afterwards uses SmartPlayerFactory
        // with logging off.
        val config = VideoViewConfig.newBuilder()
            .setLogEnabled(false)
            .setPlayerFactory(SmartPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(config)
        Log.d("RocWorld","initializeQiniu====end====")
    }

    private fun initializeTUIKit(context: Context) {
        Log.d("RocWorld","initializeTUIKit====start====")
        val configs = TUIChatConfigs.getConfigs()
        val generalConfig = GeneralConfig()
        // Read receipts are hidden in chat, and the face config is replaced with a new
        // CustomFaceConfig.
        generalConfig.isShowRead = false
        configs.generalConfig = generalConfig
        configs.customFaceConfig = CustomFaceConfig()
        TUILogin.init(context.applicationContext, IM_SDK_APP_ID, null, null)
        TUIConversationService.getInstance()
            .setCustomEventAdapter(object : SimpleConversationEventAdapter() {
                override fun onNewConversation(conversationList: MutableList<ConversationInfo>?) {
                    // Each new conversation becomes a pair of its numeric id from toId and its
                    // group flag, and the pairs go out in one NewContacts event. A null list sends
                    // nothing, and a null id throws.
                    conversationList?.let {
                        RxBus.send(Event.NewContacts(it.map { conversation ->
                            toId(conversation.id!!) to conversation.isGroup
                        }))
                    }
                }
            })
        val properties = MessageProperties.getInstance()
        properties.setAvatar(R.drawable.ic_logo_circle)
        properties.setChatContextFontSize(14)
        // Both sides of the chat use the theme's primary text colour; time and tips text share one
        // fixed colour.
        properties.setLeftChatContentFontColor(getTextColorPrimary(context))
        properties.setRightChatContentFontColor(getTextColorPrimary(context))
        properties.setChatTimeFontSize(14)
        properties.setChatTimeFontColor(Color.parseColor("#ffc2c2c2"))
        properties.setTipsMessageFontColor(Color.parseColor("#ffc2c2c2"))
        properties.setTipsMessageFontSize(13)
        // Each custom type is keyed by its MessageType ordinal and name, so reordering that enum
        // changes the keys these types are registered under.
        TUIChatService.getInstance()
            .addCustomMessageType(MessageType.SHARE_MSG.ordinal, MessageType.SHARE_MSG.name, ShareMessageBean::class.java, ShareMessageBinder::class.java)
        TUIChatService.getInstance()
            .addCustomMessageType(MessageType.SYSTEM_MSG.ordinal, MessageType.SYSTEM_MSG.name, SystemMessageBean::class.java, SystemMessageBinder::class.java)
        TUIChatService.getInstance()
            .addCustomMessageType(MessageType.QUESTION_MSG.ordinal, MessageType.QUESTION_MSG.name, QuestionMessageBean::class.java, QuestionMessageBinder::class.java)
        // RocQuestionMessageBean uses the two-argument overload and shares QuestionMessageBinder
        // with QUESTION_MSG.
        TUIChatService.getInstance()
            .addCustomMessageType(RocQuestionMessageBean::class.java, QuestionMessageBinder::class.java)
        TUIChatService.getInstance()
            .addCustomMessageType(MessageType.ANSWER_MSG.ordinal, MessageType.ANSWER_MSG.name, AnswerMessageBean::class.java, AnswerMessageBinder::class.java)
        TUIChatService.getInstance()
            .addCustomMessageType(MessageType.REPLY_MSG.ordinal, MessageType.REPLY_MSG.name, ReplyMessageBean::class.java, ReplyMessageBinder::class.java)
        TUIChatService.getInstance()
            .addCustomMessageType(MessageType.GOODS_MSG.ordinal, MessageType.GOODS_MSG.name, GoodsMessageBean::class.java, GoodsMessageBinder::class.java)
        // The value comes from a background thread, so the server time can still be
        // unassigned when this method returns.
        thread {
            SystemTimer.setServerTime(V2TIMManager.getInstance().serverTime)
        }
        GlideEngine.setInner(SmartImageLoader())
        Log.d("RocWorld","initializeTUIKit====end====")
    }

    /**
     * Takes the text after the first underscore when that underscore is not at index 0, and
     * otherwise the whole id. "c2c_123" gives 123 and "456" gives 456. "_7" is parsed whole and
     * throws NumberFormatException, as does any non-numeric remainder.
     */
    private fun toId(id: String): Int {
        return if (id.indexOf("_") > 0) id.substring(id.indexOf("_") + 1).toInt() else id.toInt()
    }
}
