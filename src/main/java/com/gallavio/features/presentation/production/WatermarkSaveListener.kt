/*
 * Reports the outcome of a watermarked video save. On success it deletes the target file and
 * renames the saved file to output. It then media-scans output, marks the download progress view
 * successful and shows a toast. On failure it deletes the target file and reports failure through
 * the progress view and a toast.
 */
package com.gallavio.features.presentation.production

import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.gallavio.R
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.widget.DownloadProgressView
import com.gallavio.features.utils.SingleMediaScanner
import java.io.File

class WatermarkSaveListener(
    private val fragment: ProductionFragment,
    private val target: File,
    private val output: File
) : PLVideoSaveListener {

    override fun onSaveVideoSuccess(path: String) {
        target.delete()
        File(path).renameTo(output)
        // When the fragment is detached, activity is null and the UI update is skipped.
        fragment.activity?.runOnUiThread {
            SingleMediaScanner(fragment.requireContext(), output).scan()
            fragment.requireView()
                .findViewById<DownloadProgressView>(R.id.downloadProgress).success()
            fragment.toast(R.string.text_video_save_success)
        }
    }

    override fun onSaveVideoCanceled() {}

    override fun onSaveVideoFailed(errorCode: Int) {
        target.delete()
        fragment.activity?.runOnUiThread {
            fragment.requireView()
                .findViewById<DownloadProgressView>(R.id.downloadProgress).failed()
            fragment.toast(R.string.text_video_save_failed)
        }
    }

    override fun onProgressUpdate(percentage: Float) {}
}
