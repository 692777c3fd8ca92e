/*
 * Shows the loading popup's save-success message, passing an OpenEditorAction that opens the
 * editor for this path.
 */
package com.gallavio.features.presentation.video

import com.gallavio.R

class SaveSuccessAction(
    val fragment: VideoRecordFragment,
    val path: String
): () -> Unit {
    override fun invoke() {
        showSaveSuccess()
    }

    private fun showSaveSuccess() {
        fragment.loadingPopup.success(R.string.text_video_save_success, OpenEditorAction(this))
    }
}
