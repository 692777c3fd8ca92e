/*
 * Classifies a fish in a bitmap in four steps. The image is written as a JPEG to the capture path,
 * compressed with Luban, and passed by path to FishClassifyClient.detect. After detection both the
 * captured and compressed files are deleted.
 */
package com.gallavio.features.domain.usecase

import android.content.Context
import android.graphics.Bitmap

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.domain.bean.FishDetectedInfo
import com.gallavio.features.presentation.video.RecordSettings
import com.gallavio.features.utils.FishClassifyClient

import java.io.File

import javax.inject.Inject

import top.zibin.luban.Luban

class DetectImage @Inject constructor(
        private val context: Context,
        private val client: FishClassifyClient
) : UseCase<FishDetectedInfo, DetectImage.Params>() {
    override fun run(params: Params): FishDetectedInfo {
        val file = File(RecordSettings.captureFilePath())
        // Creating missing parent directories first lets outputStream open the file when the
        // capture directory does not exist yet.
        file.parentFile?.mkdirs()
        // Quality 100 writes the JPEG at full quality and leaves size reduction to Luban.
        file.outputStream().use { writer ->
            params.image.compress(Bitmap.CompressFormat.JPEG, 100, writer)
        }
        // ignoreBy(3000) sets Luban's threshold below which the file is not compressed. get() runs
        // synchronously on this thread, and [0] takes the result for the one loaded file.
        file.let { captured ->
            val saveFile = Luban.with(context).load(captured)
                    .ignoreBy(3000)
                    .filter { path -> path.isNotBlank() }
                    .get()[0]
            // apply runs both deletions after detect returns and still yields detect's result. If
            // detect throws, neither file is deleted.
            return client.detect(saveFile.path).apply {
                captured.delete()
                saveFile.delete()
            }
        }
    }

    data class Params(val image: Bitmap)
}
