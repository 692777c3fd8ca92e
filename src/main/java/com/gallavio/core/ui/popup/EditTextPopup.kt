/*
 * Centered dialog with a title, an editable field and a submit button, opened with the input
 * method shown automatically. Callers chain title, editText, confirmText and withConfirmAction,
 * which each return the same popup. Before every show the field is made bold, focused and fully
 * selected, so typing replaces the prefilled text. On submit, the field's current text is passed
 * to the action through dismissWith. Both animators fade and scale between half and full size over
 * 200 ms.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import kotlinx.android.synthetic.main.layout_popup_edit_text.view.*

class EditTextPopup : SmartPopup<EditTextPopup>{

    constructor(context: Context) : super(context) {
        setAutoShowInputMethod(true)
        withGravity(Gravity.CENTER)
    }

    // Delegates to the Context constructor; requireContext() throws if the fragment is not
    // attached.
    constructor(fragment: Fragment): this(fragment.requireContext())

    override fun layoutId(): Int = R.layout.layout_popup_edit_text

    override fun onBeforeShow(): Boolean {
        // Runs on every show, so reopening the same popup selects whatever text is present again.
        // The base result is returned unchanged.
        contentView.apply {
            editText.bold()
            editText.requestFocus()
            editText.selectAll()
        }
        return super.onBeforeShow()
    }

    // Int overloads take string resource IDs, resolved with the popup's context before calling the
    // String versions.
    fun title(text: Int) = title(context.getString(text))

    fun title(text: String) = apply {
        contentView.title.text = text
    }

    fun editText(text: String) = apply {
        contentView.editText.setText(text)
    }

    fun confirmText(text: Int) = confirmText(context.getString(text))

    fun confirmText(text: String) = apply {
        contentView.submitButton.text = text
    }

    fun withConfirmAction(action: (String) -> Unit) = apply {
        // Each call sets a new click listener, replacing the earlier action. The text is read when
        // the button is clicked, not when this is called.
        contentView.apply {
            submitButton.click {
                dismissWith {
                    action(contentView.editText.text.toString())
                }
            }
        }
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 200
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 200
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }
}
