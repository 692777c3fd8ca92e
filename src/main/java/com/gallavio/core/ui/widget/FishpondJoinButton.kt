/*
 * A text view that acts as the join button for a fishpond item. setItem sets the label, enabled
 * state and visibility from isJoined and showApplyChatGroup, or shrinks the button away once
 * nothing is left to do. toggle runs the JoinFishpond use case through async bound to the
 * fragment. On success it refreshes from the same item, posts Event.JoinFishpond on RxBus and
 * calls onSuccess; on failure it passes the error to ResponseCode.notify. applyChatGroup runs
 * ApplyChatGroup, clears the apply flag and refreshes with fade-out.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.interactor.UseCase
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.InsertFishpondResult
import com.gallavio.features.domain.usecase.ApplyChatGroup
import com.gallavio.features.domain.usecase.JoinFishpond

class FishpondJoinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setItem(item: FishpondDetailInfo, fadeOut: Boolean = false) {
        // Fades only when requested, joined, and no chat group to apply for. For example, fadeOut
        // true, isJoined true and showApplyChatGroup false scale the button to zero.
        if (fadeOut && item.isJoined && item.showApplyChatGroup.not()) {
            animate().cancel()
            animate()
                .scaleX(0f)
                .scaleY(0f)
                .withEndAction {
                    gone()
                }.start()
        } else {
            // Disabled only in the joined state with no group application, where it reads as
            // joined.
            isEnabled = item.isJoined.not() || item.showApplyChatGroup
            if (item.isJoined) {
                // 已加入但可申请加入群聊时，按钮用于申请加入群聊
                if (item.showApplyChatGroup) {
                    setText(R.string.action_apply_chat_group)
                } else {
                    setText(R.string.text_joined)
                }
            } else {
                setText(R.string.action_join)
            }
            // Any running fade-out is cancelled so it cannot shrink or hide the button later.
            animate().cancel()
            // Resets the scale, since an earlier fade may have left it at zero.
            scaleX = 1f
            scaleY = 1f
            visible()
        }
    }

    fun toggle(fragment: BaseFragment, action: JoinFishpond, item: FishpondDetailInfo, fadeOut: Boolean = false, onSuccess: (result: InsertFishpondResult) -> Unit = {}) {
        // The analytics event is sent only for a not-yet-joined item.
        if (item.isJoined.not()) {
            UmengUtils.send(context, UEvent.JoinFishCircle)
        }
        action(JoinFishpond.Params(item)).async(fragment, object : Callback<InsertFishpondResult> {
            override fun success(result: InsertFishpondResult) {
                setItem(item, fadeOut)
                RxBus.send(Event.JoinFishpond(item))
                onSuccess(result)
            }

            override fun failed(throwable: Throwable) {
                super.failed(throwable)
                ResponseCode.notify(fragment, throwable)
            }
        })
    }

    fun applyChatGroup(fragment: BaseFragment, action: ApplyChatGroup, item: FishpondDetailInfo, onSuccess: () -> Unit) {
        action(ApplyChatGroup.Params(item.id)).async(fragment) {
            // Cleared before setItem, so a joined item takes the fade-out branch.
            item.showApplyChatGroup = false
            setItem(item, true)
            onSuccess()
        }
    }

}
