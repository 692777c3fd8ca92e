/*
 * Draws a system message inside a chat message holder, using its own item layout. When binding, it
 * fills the title and description from a CustomMessageInfo payload, shows the bottom area only
 * when that info has a link, and passes clicks and long clicks on the content frame to the
 * holder's listener.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import android.widget.FrameLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.longClick
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.AlignTextView
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 自定义消息的展示
 */
class SystemMessageBinder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int = R.layout.layout_custom_message_system_item

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        itemView.apply {
            // Any other message class, or any payload that is not CustomMessageInfo, sets nothing
            // in this holder.
            if (msg is SystemMessageBean) {
                when (val info = msg.messageInfo) {
                    is CustomMessageInfo -> {
                        findViewById<MediumBoldTextView>(R.id.title).text = info.title
                        findViewById<AlignTextView>(R.id.description).text = info.description
                        // Visibility is set in both branches because a recycled holder may still
                        // hold the previous message's state.
                        if (info.hasLink) findViewById<FrameLayout>(R.id.bottomLayout).visible()
                        else findViewById<FrameLayout>(R.id.bottomLayout).gone()
                        // Handlers are attached only when a listener exists; a short click reports
                        // onMessageClick, and a long click reports onMessageLongClick with the
                        // adapter position.
                        if (onItemLongClickListener != null) {
                            msgContentFrame.click { onItemLongClickListener.onMessageClick(msgContentFrame, msg) }
                            msgContentFrame.longClick {
                                onItemLongClickListener?.onMessageLongClick(msgContentFrame, position, msg)
                                // The lambda returns true, so the long press is reported as
                                // handled.
                                true
                            }
                        }
                    }
                }
            }
        }
    }
}
