/*
 * Renders a reply-type custom message as a title box above a content box, with emoji markup
 * converted in both texts. The boxes first get fixed widths, 238dp and 232dp. A posted pass then
 * narrows both to fit the text when each text fits on a single line. The content box is kept 6dp
 * narrower than the title box at both stages.
 */
package com.gallavio.features.presentation.chat

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.paddingHorizontal
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import kotlinx.android.synthetic.main.message_custom_message_text.view.*
import kotlin.math.max

class ReplyMessageBinder(
    itemView: View,
) : MessageContentHolder(
    itemView,
) {
    override fun layoutVariableViews(
        msg: TUIMessageBean,
        position: Int,
    ) {
        itemView.run {
            val replyMsg = msg as? ReplyMessageBean ?: return
            val replyInfo = replyMsg.messageInfo ?: return

            titleLayout.layout { width = 238.dp }
            contentLayout.layout { width = 232.dp }

            content.text = FaceManager.handlerEmojiText(replyInfo.description)
            title.text = FaceManager.handlerEmojiText(replyInfo.title)

            // Once laid out, shrink both boxes to fit single-line title and content
            itemView.post {
                // The posted block can run before the text has a Layout, so the null checks guard
                // getLineWidth.
                if (title.lineCount == 1 && content.lineCount == 1 && title.layout != null && content.layout != null) {
                    val titleWidth = title.layout.getLineWidth(0) + titleLayout.paddingHorizontal
                    val contentWidth =
                        content.layout.getLineWidth(0) + contentLayout.paddingHorizontal
                    // Example: a title line of 100dp plus 20dp padding gives 120, and content of
                    // 90dp plus 16dp plus 6dp gives 112. So w is 120 and the content box becomes
                    // 114.
                    var w = max(titleWidth, contentWidth + 6.dp).toInt()
                    // Capping at the initial width means this pass can only narrow the boxes,
                    // never widen them.
                    if (w > 238.dp) w = 238.dp
                    titleLayout.layout { width = w }
                    contentLayout.layout { width = w - 6.dp }
                }
            }
        }
    }

    override fun getReplyToLayout() = R.layout.layout_custom_message_text_reply_to

    override fun getVariableLayout() = R.layout.message_custom_message_text
}
