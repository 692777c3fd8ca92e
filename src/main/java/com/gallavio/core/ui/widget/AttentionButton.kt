/*
 * A button that renders an AttentionInfo and runs the Attention use case when toggled. setItem
 * maps the item's flags to visibility, label, activated state and a leading drawable captured at
 * inflation. toggle screens the request through the owning BaseFragment's visitor check and the
 * blacklist flags, and then doAttentionAction runs the use case asynchronously. The result is fed
 * back into setItem and broadcast on RxBus, and the button stays disabled while a request is in
 * flight.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.NotificationType
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.InBlacklistInfo
import com.gallavio.features.domain.usecase.Attention

class AttentionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The first non-null compound drawable from inflation, put back at the start position whenever
     * isFocus is false; it is null when the layout set none.
     */
    private var drawable: Drawable? = null
    private var drawablePadding = 0
    /**
     * From the fadeOut attribute: when true, an item with isFocus set hides the button instead of
     * showing a label.
     */
    private var fadeOut: Boolean = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AttentionButton).let {
            fadeOut = it.getBoolean(R.styleable.AttentionButton_fadeOut, false)
            it.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Captured after inflation so that setItem can remove the drawable and padding and later
        // restore them.
        drawable = compoundDrawablesRelative.firstOrNull { it != null }
        drawablePadding = compoundDrawablePadding
    }

    fun setItem(item: AttentionInfo, animate: Boolean = false) {
        if (item.isCanceled) {
            gone()
            return
        }

        // With animate, any running animation is cancelled and the view shrinks to zero scale
        // before going GONE; without it, the view goes GONE at once.
        if (fadeOut && item.isFocus) {
            if (animate) {
                animate().cancel()
                with(animate()) {
                    scaleX(0f)
                    scaleY(0f)
                    withEndAction {
                        gone()
                    }
                    start()
                }
            } else {
                gone()
            }
            return
        }

        // Re-enables the button after doAttentionAction disabled it and cancels a shrink still
        // running, since the view may be reused for another item.
        isEnabled = true
        animate().cancel()
        visibility = if (item.isCurrentUser) GONE else VISIBLE
        // Activated only when isFocus is false, so state-based resources can style the two cases
        // differently.
        isActivated = !item.isFocus
        // beFocused and isFocus together pick one of four labels: both set gives mutual attention,
        // only beFocused gives attention too, only isFocus gives focused, and neither gives
        // attention.
        if (item.beFocused) {
            if (item.isFocus) {
                setText(R.string.text_mutual_attention)
            } else {
                setText(R.string.text_attention_too)
            }
        } else {
            if (item.isFocus) {
                setText(R.string.text_focused)
            } else {
                setText(R.string.text_attention)
            }
        }
        if (item.isFocus) {
            setCompoundDrawablesRelative(null, null, null, null)
            compoundDrawablePadding = 0
        } else {
            setCompoundDrawablesRelative(drawable, null, null, null)
            compoundDrawablePadding = drawablePadding
        }
        // Restores full size in case a shrink animation left the view at zero scale.
        scaleX = 1f
        scaleY = 1f
    }

    fun toggle(owner: LifecycleOwner, action: Attention, item: AttentionInfo) {
        // Only a BaseFragment owner can run the action; any other owner makes the call a no-op.
        if (owner !is BaseFragment) {
            return
        }

        if (owner.isVisitor()) {
            owner.toLogin()
            return
        }

        // Blacklisted items stop with a toast, checking beInBlacklist before inBlacklist; any
        // other item of this type then takes the same path as the general case below.
        if (item is InBlacklistInfo) {
            if (item.beInBlacklist()) {
                context.toast(R.string.text_attention_in_blacklist)
                return
            }
            if (item.inBlacklist()) {
                context.toast(R.string.hint_attention_to_remove_blacklist)
                return
            }
            // For an item whose isFocus is false, the fragment's attention action and the
            // ATTENTION notification alert run first, without waiting for the request's result.
            if (!item.isFocus) {
                owner.action.attention(item.userId)
                owner.alertNotification(NotificationType.ATTENTION)
            }
            doAttentionAction(owner, action, item)
            return
        }

        if (!item.isFocus) {
            owner.action.attention(item.userId)
            owner.alertNotification(NotificationType.ATTENTION)
        }
        doAttentionAction(owner, action, item)
    }

    private fun doAttentionAction(owner: LifecycleOwner, action: Attention, item: AttentionInfo) {
        // Disabled until the callback runs, which blocks repeated taps. Failure re-enables the
        // button directly, and success re-enables it when setItem reaches its display branch.
        isEnabled = false
        action(Attention.Params(item)).async(
            owner,
            object : Callback<AttentionInfo> {
                override fun success(result: AttentionInfo) {
                    // Animates the hide only when fadeOut is set; the event then broadcasts the
                    // new state on RxBus.
                    setItem(result, fadeOut)
                    RxBus.send(Event.ToggleAttention(result))
                    if (result.isFocus) {
                        context.toast(R.string.text_attention_success)
                    } else {
                        context.toast(R.string.text_cancel_attention)
                    }
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    isEnabled = true
                    context.toast(R.string.text_attention_failed)
                }
            })
    }

}
