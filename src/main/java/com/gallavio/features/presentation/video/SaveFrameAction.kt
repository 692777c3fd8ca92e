/*
 * Runs on a worker thread to turn one captured frame into a JPEG file, register it in the device
 * image gallery, and then open the publish screen for it on the UI thread. The file path comes
 * from RecordSettings.captureFilePath, and the fragment is reached through the
 * FrameCaptureListener. File errors are caught and printed, and in that case no publish screen
 * opens.
 */
package com.gallavio.features.presentation.video

import android.graphics.Bitmap
import android.provider.MediaStore
import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import com.gallavio.features.data.PublishType
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SaveFrameAction(
    private val listener: FrameCaptureListener,
    private val frame : PLVideoFrame
) : () -> Unit {
    override fun invoke() {
        saveFrame()
    }

    private fun saveFrame() {
        try {

            // The use block closes the stream even if compress throws; quality 100 is the highest
            // JPEG quality setting.
            val file = File(RecordSettings.captureFilePath())
            FileOutputStream(file).use { stream ->
                frame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }

            val context = listener.fragment.requireContext()

            // Adds a gallery copy through MediaStore, using the file name as both title and
            // description.
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath,
                file.name,
                file.name)

            class ShowPublishAction(private val publishFile: File) : () -> Unit {
                override fun invoke() {
                    showPublish()
                }

                private fun showPublish() {
                    val info = listener.fragment.topic
                    // A TopicDetailInfo topic opens publishing for that topic; any other value
                    // opens a plain photo publish.
                    if (info is TopicDetailInfo) {
                        listener.fragment.navigator
                            .toPublishActivity(
                                listener.fragment.requireActivity(),
                                info,
                                listOf(ThumbnailInfo(publishFile.path)),
                                true)
                    } else {
                        listener.fragment.navigator
                            .toPublishActivity(
                                listener.fragment.requireActivity(),
                                PublishType.Photo,
                                listOf(ThumbnailInfo(publishFile.path)),
                                true)
                    }
                }
            }

            // Navigation starts an activity, so it is posted to the UI thread rather than run on
            // this worker thread.
            listener.fragment.runOnUiThread(ShowPublishAction(file))

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
