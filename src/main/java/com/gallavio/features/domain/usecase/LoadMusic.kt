/*
 * Opens an audio asset under musics/ and builds a MusicInfo from it: title from the repository's
 * title map, else the file's own metadata; duration from metadata; cover from a mapped image
 * asset, else the embedded picture.
 */
package com.gallavio.features.domain.usecase

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.MusicRepository
import com.gallavio.features.domain.bean.MusicInfo
import java.io.IOException
import javax.inject.Inject

class LoadMusic @Inject constructor(
    private val context: Context,
    private val repository: MusicRepository,
) : UseCase<MusicInfo, LoadMusic.Params>() {
    @Throws(IOException::class)
    override fun run(params: Params): MusicInfo {
        val assets = context.assets
        val fd = assets.openFd("musics/${params.file}")
        // The key for the title and image maps is the text before the first dot, so "song.mp3"
        // looks up "song".
        val name = params.file.split('.')[0]
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)

        val title = repository.getTitles()[name] ?: retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()
        val image = params.images[name]
        // The branches give a decoded Bitmap or the raw embedded bytes, so the type of cover
        // depends on which branch is taken.
        val cover = if (image != null) {
            assets.open("musics/$image").use { input ->
                BitmapFactory.decodeStream(input)
            }
        } else {
            retriever.embeddedPicture
        }
        return MusicInfo(title, duration, cover, fd, '.' + params.file.split('.')[1])
    }

    data class Params(
        val file: String,
        val images: Map<String, String>,
    )
}
