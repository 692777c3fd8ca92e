/*
 * Handles a finished publish by showing a success message on the loading popup. Once that is done,
 * it hands the published production back to the calling activity and closes it.
 */
package com.gallavio.features.presentation.publish

import android.app.Activity
import android.content.Intent

import com.gallavio.R
import com.gallavio.features.domain.bean.ProductionInfo

internal class PublishedStateHandler(
        private val fragment: PublishFragment,
        private val production: ProductionInfo
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.loadingPopup.success(R.string.text_publish_to_audit) {
            // The result is set before finish so the caller receives RESULT_OK with the production
            // extras.
            fragment.requireActivity().run {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtras(PublishSuccessFragment.arguments(production))
                })
            }
            fragment.requireActivity().finish()
        }
    }
}
