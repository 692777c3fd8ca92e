/*
 * Handles the editor's document on submit. It uploads the document's images asynchronously, then
 * has the editor turn the document into HTML and passes that to the fragment's submit. If the
 * upload fails, it closes the loading popup, re-enables the toolbar button and shows the failure.
 */
package com.gallavio.features.presentation.fishpond.wiki

import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.usecase.UploadDocumentImages
import com.gallavio.quill.Document
import com.gallavio.quill.QuillEditor

/**
 * 正文回调
 */
internal class DocumentSubmitAction(private val fragment: FishSubjectEditFragment):(Document?)-> Unit {
    override fun invoke(value: Document?) {
        // A null document is ignored, with no upload, submit or UI reset.
        value?.also { document ->
            fragment.uploadDocumentImages(UploadDocumentImages.Params(document)).async(fragment, object : Callback<Document> {
                override fun success(result: Document) {
                    // getHtml returns its HTML through a callback, and only that callback calls
                    // submit.
                    fragment.requireView().findViewById<QuillEditor>(R.id.editor).getHtml(document) {
                        fragment.submit(it)
                    }
                }

                override fun failed(throwable: Throwable) {
                    fragment.loadingPopup.dismiss()
                    // Re-enabling the button lets the user submit again after a failed upload.
                    fragment.requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).isEnabled =
                        true
                    fragment.renderFailureState(throwable)
                }
            })
        }
    }
}
