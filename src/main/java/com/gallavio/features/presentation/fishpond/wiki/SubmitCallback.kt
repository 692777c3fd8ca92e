/*
 * Handles the result of a wiki submission. On success it notifies subject listeners when a subject
 * is being edited, then shows the success popup once the loading popup has closed. A response
 * carrying the auditing code gets its own path: it notifies listeners, copies the submitted
 * content to the clipboard and shows the auditing popup with the server's message. Any other
 * failure re-enables the toolbar button and renders the failure.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.content.ClipData
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.ResponseCode

/**
 * 提交回调
 */
internal class SubmitCallback(private val fragment: FishSubjectEditFragment, private val content: String?) : Callback<Unit> {
    override fun success(result: Unit) {
        // Only subject edits post WikiSubjectChanged; other edit types post nothing.
        if (fragment.params.type == WikiEditType.EDIT_SUBJECT) RxBus.send(Event.WikiSubjectChanged)
        fragment.loadingPopup.dismissWith {
            fragment.successPopup.showPopupWindow()
        }
    }

    override fun failed(throwable: Throwable) {
        fragment.loadingPopup.dismiss()
        when (throwable) {
            is Failure.ResponseError -> {
                if (throwable.code == ResponseCode.SUBMIT_WIKI_AUDITING_ERROR_CODE) {
                    if (fragment.params.type == WikiEditType.EDIT_SUBJECT) RxBus.send(Event.WikiSubjectChanged)
                    // Null content falls back to String.empty().
                    fragment.clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            CLIP_DATA_LABEL,
                            content ?: String.empty()
                        )
                    )
                    // Unlike the other failure branches, this one leaves the toolbar button
                    // disabled.
                    fragment.auditingPopup.message(throwable.msg).showPopupWindow()
                } else {
                    fragment.requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled =
                        true
                    fragment.renderFailureState(throwable)
                }
            }
            else -> {
                fragment.requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled =
                    true
                fragment.renderFailureState(throwable)
            }
        }
    }

    companion object {
        private const val CLIP_DATA_LABEL = "BaikeSubject"
    }
}
