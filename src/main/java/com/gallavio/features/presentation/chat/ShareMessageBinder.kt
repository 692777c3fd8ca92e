/*
 * Renders share messages in the chat list within a TUIKit message content holder.
 * layoutVariableViews skips any bean that is not a ShareMessageBean or has a null messageInfo.
 * Otherwise it fills the title, the emoji-processed description and the cover from that info. It
 * then routes clicks and long clicks on the content frame to the holder's listener.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.longClick
import com.gallavio.core.ui.widget.AlignTextView
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class ShareMessageBinder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.layout_custom_message_share_item
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Both early returns leave the views exactly as they were before this call.
        if (msg !is ShareMessageBean) return

        val data = msg.messageInfo ?: return

        itemView.findViewById<MediumBoldTextView>(R.id.title).text = data.title

        // handlerEmojiText converts emoji codes in the text into displayable emoji before it is
        // set.
        itemView.findViewById<AlignTextView>(R.id.description).text =
                FaceManager.handlerEmojiText(data.description)

        // A cover URL wins, then the share type's default icon when it is a positive resource id.
        // With neither, the cover view is cleared.
        if (data.cover.isNotBlank()) {
            itemView.findViewById<RatioImageView>(R.id.cover)
                .loadWithPlaceholder(data.cover)
        } else if (data.type.defaultIcon > 0) {
            itemView.findViewById<RatioImageView>(R.id.cover).setImageResource(data.type.defaultIcon)
        } else {
            // Clearing the drawable keeps a cover left from an earlier bind from showing on a
            // share that has none.
            itemView.findViewById<RatioImageView>(R.id.cover).setImageDrawable(null)
        }

        // Handlers are attached only if a listener exists at bind time. The callbacks still
        // re-read it with ?. when they fire.
        if (onItemLongClickListener != null) {
            msgContentFrame.click {
                onItemLongClickListener?.onMessageClick(msgContentFrame, msg)
            }
            msgContentFrame.longClick {
                onItemLongClickListener?.onMessageLongClick(msgContentFrame, position, msg)
                // Returning true marks the long click as consumed.
                true
            }
        }
    }
}
