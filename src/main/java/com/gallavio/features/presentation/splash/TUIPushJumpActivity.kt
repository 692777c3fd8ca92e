/*
 * Turns a tap on an offline push notification into a launch of the splash screen that carries a
 * chat deep link. onCreate parses the incoming intent with OfflineMessageDispatcher and builds a
 * fresh ACTION_VIEW intent aimed at SimpleSplashActivity. It then adds group-chat or private-chat
 * data and extras, starts the splash screen and finishes itself.
 */
package com.gallavio.features.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.gallavio.features.presentation.chat.ChatFragment
import com.gallavio.features.presentation.chat.ChatGroupFragment
import com.gallavio.features.presentation.im.OfflineMessageDispatcher
import com.gallavio.features.utils.toId
import com.sina.weibo.sdk.share.BaseActivity
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo

class TUIPushJumpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result skips the chat branches, so the splash screen still opens, just without
        // any chat data or extras.
        val offlineMessageBean = OfflineMessageDispatcher.parseOfflineMessage(this, intent)

        // This local declaration shadows the activity's own intent property, so every later use of
        // intent refers to the new one.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setClass(this, SimpleSplashActivity::class.java)
        offlineMessageBean?.let {
            if (offlineMessageBean.isGroup) { //群聊消息
                val arg = ChatGroupFragment.arguments(offlineMessageBean.sender.toId())
                intent.setData(Uri.parse("api://roc-tech/chat/group"))
                intent.putExtra("android-support-nav:controller:deepLinkPath", "chat/group")
                intent.putExtra("android-support-nav:controller:deepLinkExtras", arg)
            } else { //单聊消息 跳转到聊天界面
                val chatInfo = ChatInfo().apply {
                    id = offlineMessageBean.sender
                }

                val arg = ChatFragment.arguments(chatInfo, offlineMessageBean.faceUrl)
                intent.setData(Uri.parse("api://roc-tech/chat/private"))
                intent.putExtra("android-support-nav:controller:deepLinkPath", "chat/private")
                intent.putExtra("android-support-nav:controller:deepLinkExtras", arg)
            }
        }

        // NEW_TASK lets the launch start a task of its own, and CLEAR_TOP removes activities above
        // an existing SimpleSplashActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finishing keeps this pass-through activity off the back stack.
        finish()

    }
}
