/*
 * A check box that shows an item's collect count and state; the state changes only from the result
 * of a Collect request, never from a tap. The caller passes a lifecycle owner, the use case and
 * the item. Visitors are sent to login, and some blacklisted items get only a hint. Otherwise the
 * request runs with the button disabled until it returns, then setItem redraws the button and the
 * change is broadcast.
 */
package com.gallavio.core.ui.widget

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
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.normal
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.InBlacklistInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.Collect

class CollectButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatCheckBox(context, attributeSet, defStyleAttr) {

    /**
     * Kept so the redraw after a request uses the same display style as the last setItem call.
     */
    private var isPrettyText: Boolean = false

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Left empty so a tap never flips the checked state; isChecked is set only in setItem.
     */
    override fun toggle() {
        //不让自动切换选中状态
    }

    fun setItem(item: CollectInfo, isPrettyText: Boolean = false) {
        this.isPrettyText = isPrettyText
        // In pretty mode, a count of zero or below shows a bold placeholder string instead of the
        // number.
        if (isPrettyText && item.collectCount <= 0) {
            setText(R.string.text_collect_pretty_text)
            bold()
        } else {
            setText(item.collectCount.getProbable())
            normal()
        }
        isChecked = item.isCollected
    }

    fun toggle(owner: LifecycleOwner, action: Collect, item: CollectInfo) {
        // Owners that are not a BaseFragment are ignored, so nothing happens.
        if (owner is BaseFragment) {
            if (owner.isVisitor()) {
                owner.toLogin()
            } else {
                if (item is InBlacklistInfo && item.beInBlacklist()) {
                    showHint(item) {
                        doCollectAction(owner, action, item)
                    }
                } else {
                    doCollectAction(owner, action, item)
                }
            }
        }
    }

    private fun doCollectAction(owner: LifecycleOwner, action: Collect, item: CollectInfo) {
        // Disabled so repeated taps cannot start overlapping requests; both callbacks enable it
        // again.
        isEnabled = false
        action.invoke(Collect.Params(item)).async(owner, object : Callback<CollectInfo> {
            override fun success(result: CollectInfo) {
                isEnabled = true
                setItem(result, isPrettyText)
                if (result.isCollected) {
                    context.toast(R.string.text_collect_success)
                } else {
                    context.toast(R.string.text_cancel_collect_success)
                }
                // Other listeners get the updated item through RxBus after the local redraw.
                RxBus.send(Event.ToggleCollect(result))
            }

            override fun failed(throwable: Throwable) {
                super.failed(throwable)
                isEnabled = true
            }
        })
    }

    /**
     * Production and answer items only show a toast and the action does not run; every other type
     * goes ahead.
     */
    private fun showHint(item: CollectInfo, action: () -> Unit) {
        when (item) {
            is ProductionInfo -> context.toast(R.string.hint_like_production_in_blacklist)
            is AnswerInfo -> context.toast(R.string.hint_like_answer_in_blacklist)
            else -> action()
        }
    }

}
