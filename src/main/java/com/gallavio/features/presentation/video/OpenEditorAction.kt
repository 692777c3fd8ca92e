/*
 * Starts VideoEditActivity for the video path held by a SaveSuccessAction, launched from the
 * fragment's hosting activity under the EditVideo request code.
 */
package com.gallavio.features.presentation.video

import android.content.Intent
import com.gallavio.features.data.RequestType

class OpenEditorAction(
    private val saveAction: SaveSuccessAction
) : () -> Unit {
    override fun invoke() {
        openEditor()
    }

    private fun openEditor() {
        val intent = Intent(saveAction.fragment.requireContext(), VideoEditActivity::class.java)
        intent.putExtras(VideoEditActivity.arguments(saveAction.path))
        // The fragment's arguments are added after the path extras, so any key present in both
        // takes the fragment's value.
        saveAction.fragment.arguments?.let {
            intent.putExtras(it)
        }
        saveAction.fragment.requireActivity().startActivityForResult(
                intent,
                RequestType.EditVideo.ordinal)
    }
}
