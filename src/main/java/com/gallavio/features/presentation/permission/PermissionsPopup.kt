/*
 * Shows a popup with a title, a list of PermissionInfo rows, a cancel button and a submit button.
 * Callers chain title, permissions, withConfirmAction and withCancelAction, each of which returns
 * the popup. The cancel button and the back press both dismiss through dismissWith and then call
 * cancelAction, while the submit button calls confirmAction. Showing and dismissing animate the
 * content view's alpha and scale together.
 */
package com.gallavio.features.presentation.permission

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.PermissionInfo

class PermissionsPopup(context: Context) : SmartPopup<PermissionsPopup>(context) {

    /**
     * Both actions stay null until they are set, so dismissing before then invokes nothing because
     * of the safe calls.
     */
    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null
    /**
     * Built on first use, when init attaches it to the list, and maps PermissionInfo items to
     * PermissionBinder rows.
     */
    private val adapter by lazy { RecyclerViewAdapter().register(PermissionInfo::class.java, PermissionBinder()) }

    init {
        with(contentView) {
            // Adds 8 dp to the touch area around the small cancel icon.
            findViewById<AppCompatImageButton>(R.id.cancelButton).expandTouchDelegate(8.dp)
            findViewById<AppCompatImageButton>(R.id.cancelButton).click { dismissWith { cancelAction?.invoke() } }
            // The back press takes the same path as the cancel button, so cancelAction runs for
            // either.
            withBackPressedAction {
                dismissWith { cancelAction?.invoke() }
                true
            }

            findViewById<RecyclerView>(R.id.itemList).let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }

            findViewById<MediumBoldTextView>(R.id.submitButton).click { dismissWith { confirmAction?.invoke() } }
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_permissions

    fun title(@StringRes resId: Int) = apply {
        contentView.apply {
            findViewById<MediumBoldTextView>(R.id.title).setText(resId)
        }
    }

    fun permissions(permissions: List<PermissionInfo>) = apply {
        // Hands the list to the adapter, and PermissionBinder binds each row in the list's order.
        adapter.collection = permissions
    }

    /**
     * Setting an action again replaces the earlier one, so only the last action set runs.
     */
    fun withConfirmAction(action: () -> Unit) = apply { confirmAction = action }

    fun withCancelAction(action: () -> Unit) = apply { cancelAction = action }

    /**
     * Over 300 ms the view fades from 0 to 1 and grows from half size; the overshoot interpolation
     * lets the scale briefly pass 1.0 before it settles.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1.0f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1.0f)
            )
            duration = 300
            interpolator = Interpolations.OVERSHOOT
        }
    }

    /**
     * This reverses the show animation in 200 ms, fading out and shrinking to half size.
     */
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1.0f, 0.5f)
            )
            duration = 200
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }
}
