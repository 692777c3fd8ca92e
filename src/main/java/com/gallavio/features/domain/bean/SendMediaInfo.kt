/*
 * Describes a local image or video to send and turns it into a chat message bean. Images become
 * image messages from the file Uri; videos are first probed with MediaMetadataRetriever for a
 * duration and a cover frame.
 */
package com.gallavio.features.domain.bean

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcelable
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.Secret
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.android.parcel.Parcelize
import java.io.File
import kotlin.text.toLongOrNull

@Parcelize
data class SendMediaInfo(val path: String, val isVideo: Boolean = false) : Parcelable {

    companion object {

        fun image(path: String): SendMediaInfo = SendMediaInfo(path)

        fun video(path: String): SendMediaInfo = SendMediaInfo(path, true)

        fun from(file: FileInfo): SendMediaInfo = SendMediaInfo(file.path, file.isVideo)
    }

    fun toMessage(): TUIMessageBean = if (isVideo) {
        val muData = MediaMetadataRetriever()
        try {
            muData.setDataSource(path)
            val duration = muData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val bitmap = muData.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC)
            // The cover is saved under a name from Secret.md5(path), so one video path always
            // yields the same name; with no frame the cover path is empty.
            val coverPath = if (bitmap != null) FileUtil.saveBitmap(Secret.md5(path), bitmap) else String.empty()
            // Width and height come from the cover frame, or 0 if there is none; a duration that
            // doesn't parse, such as empty text, becomes 0.
            ChatMessageBuilder.buildVideoMessage(
                coverPath, path, bitmap?.width ?: 0, bitmap?.height ?: 0, duration.toLongOrNull() ?: 0
            )
        } finally {
            // Runs even when setDataSource or frame extraction throws, so the retriever is freed
            // on every exit.
            muData.release()
        }
    } else {
        ChatMessageBuilder.buildImageMessage(Uri.fromFile(File(path)))
    }
}
