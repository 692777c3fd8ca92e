/*
 * Fills a goods chat message row with its title, formatted price and cover image. It reads these
 * from the message's messageInfo. If the message is not a GoodsMessageBean, or its info is null,
 * the views are left as they were. Click and long press on the content frame are passed to the
 * holder's listener only when one is set. No bubble background is drawn.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.longClick
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class GoodsMessageBinder(itemView: View) : MessageContentHolder(itemView) {

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // The safe cast skips binding for any other message type instead of throwing.
        val msg = msg as? GoodsMessageBean ?: return
        val info = msg.messageInfo ?: return
        itemView.run {
            findViewById<MediumBoldTextView>(R.id.title).text = info.title
            // The raw goodsPrice goes through getPrice and is then placed into the text_cash_count
            // string.
            findViewById<MediumBoldTextView>(R.id.price).text = context.getString(R.string.text_cash_count, getPrice(info.goodsPrice))
            // A blank cover skips the image load and clears the view.
            if (info.cover.isNotBlank()) {
                findViewById<RatioImageView>(R.id.cover).loadWithPlaceholder(url = info.cover)
            } else {
                findViewById<RatioImageView>(R.id.cover).setImageDrawable(null)
            }

            // With no listener set, no click handlers are attached in this bind.
            if (onItemLongClickListener != null) {
                msgContentFrame.click {
                    onItemLongClickListener?.onMessageClick(msgContentFrame, msg)
                }
                msgContentFrame.longClick {
                    onItemLongClickListener?.onMessageLongClick(msgContentFrame, position, msg)
                    // Returning true marks the long press as handled.
                    true
                }
            }
        }
    }

    override fun getVariableLayout(): Int = R.layout.layout_custom_message_goods

    override fun hasMsgContentBackground(): Boolean = false
}
