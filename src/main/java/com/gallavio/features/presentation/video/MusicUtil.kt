/*
 * Copies the encoded samples of the first audio track between two millisecond times into a file,
 * reading from either an asset descriptor or a path. Both overloads follow the same steps: open a
 * MediaExtractor, find the audio track, seek, copy samples until past the end, then release the
 * extractor and close the stream in finally. A thrown error still releases both but reaches the
 * caller.
 */
package com.gallavio.features.presentation.video

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer

object MusicUtil {

    private const val SAMPLE_SIZE = 200 * 1024

    fun clipMusic(
            fd: AssetFileDescriptor,
            outputPath: String,
            start: Long,
            end: Long
    ): Boolean {
        var mediaExtractor: MediaExtractor? = null
        var bos: BufferedOutputStream? = null

        try {
            mediaExtractor = MediaExtractor()
            // Passes the descriptor's offset and length so that only its region of the underlying
            // file is read.
            mediaExtractor!!.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)

            val audioTrack = getAudioTrack(mediaExtractor)
            // When no track's MIME type begins with "audio", nothing is written and false is
            // returned.
            if (audioTrack < 0) {
                return false
            }

            mediaExtractor!!.selectTrack(audioTrack)
            bos = BufferedOutputStream(FileOutputStream(outputPath), SAMPLE_SIZE)

            val endTimeUs = end * 1000
            // Seeks to the sync sample at or before start, so the output may begin slightly
            // earlier than requested.
            mediaExtractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            while (true) {
                val buffer = ByteBuffer.allocate(SAMPLE_SIZE)
                val dataSize = mediaExtractor.readSampleData(buffer, 0)
                val pts = mediaExtractor.sampleTime
                // Copying continues until a sample lies at least one second past end, or nothing
                // is read at end of stream. With end 5000 ms, a sample at 5,900,000 µs is still
                // written, and one at 6,000,000 µs stops the loop.
                if ((pts > endTimeUs) && (pts - endTimeUs >= 1000000) || dataSize <= 0) {
                    break
                }
                // Only the bytes actually read are written, not the whole 200 KiB buffer, so
                // samples are stored back to back.
                val arr = ByteArray(dataSize)
                buffer.get(arr, 0, dataSize)
                bos.write(arr)
                mediaExtractor.advance()
            }
        } finally {
            mediaExtractor?.release()
            bos?.close()
        }

        return true
    }

    fun clipMusic(
            source: String,
            outputPath: String,
            start: Long,
            end: Long
    ): Boolean {
        var mediaExtractor: MediaExtractor? = null
        var bos: BufferedOutputStream? = null

        try {
            mediaExtractor = MediaExtractor()
            mediaExtractor!!.setDataSource(source)

            val audioTrack = getAudioTrack(mediaExtractor)
            if (audioTrack < 0) {
                return false
            }

            mediaExtractor!!.selectTrack(audioTrack)
            bos = BufferedOutputStream(FileOutputStream(outputPath), SAMPLE_SIZE)

            val endTimeUs = end * 1000
            mediaExtractor.seekTo(start * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            while (true) {
                val buffer = ByteBuffer.allocate(SAMPLE_SIZE)
                val dataSize = mediaExtractor.readSampleData(buffer, 0)
                val pts = mediaExtractor.sampleTime
                if ((pts > endTimeUs) && (pts - endTimeUs >= 1000000) || dataSize <= 0) {
                    break
                }
                val arr = ByteArray(dataSize)
                buffer.get(arr, 0, dataSize)
                bos.write(arr)
                mediaExtractor.advance()
            }
        } finally {
            mediaExtractor?.release()
            bos?.close()
        }

        return true
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio", or -1 if there is
     * none.
     */
    private fun getAudioTrack(mediaExtractor: MediaExtractor): Int {
        for (index in 0 until mediaExtractor.trackCount) {
            if (mediaExtractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME).startsWith("audio")) {
                return index
            }
        }
        return -1
    }
}
