/*
 * Checkbox that shows and toggles the like state of a LikeInfo item. setItem shows the like count,
 * or a bold placeholder, and sets the checked state. The normal toggle on tap is turned off, so
 * the state changes only when the caller runs toggle(owner, action, item). That path needs a
 * BaseFragment owner, sends visitors to log in, and warns on blacklisted items. It then runs the
 * Like use case asynchronously, with the button disabled until it ends. On success it applies the
 * result through setItem with the last isPrettyText flag, broadcasts it on RxBus and calls the
 * animation callback.
 */
package com.gallavio.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LifecycleOwner
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.getColorWarning
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.normal
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.InBlacklistInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo
import com.gallavio.features.domain.usecase.Like

class LikeButton @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0)
    : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * Called only after a successful like request, with the button and the new liked state.
     */
    private var animationCallback: ((view: LikeButton,isChecked:Boolean) -> Unit)? = null

    /**
     * Kept from the last setItem call so that the server result is shown in the same style.
     */
    private var isPrettyText = false

    init {
        @SuppressLint("ResourceType")
        val color = currentTextColor
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeButton)
        val likeColor = typedArray.getColor(R.styleable.LikeButton_likeColor, getColorWarning(context))
        typedArray.recycle()

        // The listener is only installed when the two colors differ, since otherwise there is
        // nothing to swap; a caller that sets its own checked-change listener replaces it.
        if (color != likeColor) {
            setOnCheckedChangeListener { _, isChecked ->
                setTextColor(if (isChecked) likeColor else color)
            }
        }
        gravity = Gravity.CENTER
    }

    fun setAnimationCallback(callback: ((view: LikeButton, isChecked: Boolean) -> Unit)?) {
        animationCallback = callback
    }

    fun setItem(item: LikeInfo, isPrettyText: Boolean = false) {
        this.isPrettyText = isPrettyText
        // For example, a count of 0 with pretty text shows the placeholder string in bold, while a
        // count of 5 shows getProbable(5) in normal weight.
        if (isPrettyText && item.likeCount <= 0) {
            setText(R.string.text_like_pretty_text)
            bold()
        } else {
            text = getProbable(item.likeCount)
            normal()
        }
        // Set after the text so the checked-change listener updates the text color to match.
        isChecked = item.isLike
    }

    /**
     * CompoundButton calls this no-argument toggle on click, so a tap never flips the check
     * locally and the state comes only from setItem.
     */
    override fun toggle() = Unit

    fun toggle(owner: LifecycleOwner, action: Like,
               item: LikeInfo,
               fromRecommend:Boolean = false) {
        // Any owner that is not a BaseFragment makes the call do nothing.
        if (owner !is BaseFragment) return

        if (owner.isVisitor()) {
            owner.toLogin()
            return
        }

        // For a blacklisted production, answer, comment or reply comment, showHint only shows a
        // toast and the like is not sent; for other blacklisted types the action still runs.
        if (item is InBlacklistInfo && item.beInBlacklist()) {
            showHint(item) {
                doLikeAction(owner, action, item,fromRecommend)
            }
        } else {
            doLikeAction(owner, action, item,fromRecommend)
        }
    }

    private fun doLikeAction(owner: LifecycleOwner, action: Like, item: LikeInfo,fromRecommend:Boolean) {
        // Disabled so repeat taps can't start a second request while one is in flight; both
        // callbacks enable it again.
        isEnabled = false
        action(Like.Params(item,fromRecommend)).async(owner, object : Callback<LikeInfo> {
            override fun success(result: LikeInfo) {
                isEnabled = true
                setItem(result, isPrettyText)
                RxBus.send(Event.ToggleLike(result))
                animationCallback?.invoke(this@LikeButton,result.isLike)
            }

            override fun failed(throwable: Throwable) {
                // The base Callback handling runs first, then the button is usable again, with its
                // previous state kept.
                super.failed(throwable)
                isEnabled = true
            }
        })
    }

    private fun showHint(item: LikeInfo, action: () -> Unit) {
        when (item) {
            is ProductionInfo -> context.toast(R.string.hint_like_production_in_blacklist)
            is AnswerInfo -> context.toast(R.string.hint_like_answer_in_blacklist)
            is CommentInfo -> context.toast(R.string.hint_like_comment_in_blacklist)
            is ReplyCommentInfo -> context.toast(R.string.hint_like_comment_in_blacklist)

            else -> action()
        }
    }


}
