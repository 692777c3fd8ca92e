/*
 * Sends every stored crash record as one message through the ding repository, then clears them
 * from storage.
 */
package com.gallavio.features.domain.usecase

import android.content.Context

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.DingRepository
import com.gallavio.features.utils.CrashRecorder

import javax.inject.Inject

class ReportCrash @Inject constructor(private val context: Context, private val ding: DingRepository): UseCase<Unit, None>() {
    override fun run(params: None) {
        // With no stored crashes nothing is sent; otherwise the contents are joined with a blank
        // line between entries.
        CrashRecorder.getAll(context).takeIf { it.isNotEmpty() }?.let { crashes ->
            ding.send(crashes.joinToString("\n\n") { it.content })
            // Clearing comes after send, so if send throws, the crashes stay stored.
            CrashRecorder.clear(context)
        }
    }
}
