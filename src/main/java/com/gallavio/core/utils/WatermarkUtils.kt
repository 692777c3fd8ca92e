/*
 * Stamps a text watermark onto images and videos, and can add a closing author card to videos.
 * Watermark bitmaps come from generateWatermark, which tries an in-memory soft-reference map, then
 * a disk file keyed by a hash of the text, and only then renders a layout. When the target is
 * narrower than 375 dp, scaleTo shrinks the watermark and the padding to match. Images are
 * composited with addWatermarkToBitmap inside an Observable on the io scheduler. Videos are
 * re-encoded on a new thread by Mp4Composer with a WatermarkFilter, and its callbacks are relayed
 * to the caller's PLVideoSaveListener.
 */
package com.gallavio.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.daasuu.mp4compose.composer.Mp4Composer
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.toBitmap
import com.gallavio.core.ui.video.WatermarkFilter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.utils.Constant
import com.shehuan.niv.NiceImageView

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.SoftReference

import kotlin.concurrent.thread
import kotlin.math.ceil

object WatermarkUtils {
    /**
     * Keyed by watermark text. Soft references let the system reclaim the bitmaps under memory
     * pressure, after which generateWatermark reloads or rebuilds them. Every access is
     * synchronized because the video methods call in from worker threads.
     */
    private val watermarkRefs = HashMap<String, SoftReference<Bitmap>>()

    internal fun addWatermarkToBitmap(
            target: Bitmap?,
            watermark: Bitmap,
            paddingRight: Float,
            paddingBottom: Float
    ): Bitmap? {
        return if (target != null && !target.isRecycled) {
            // Draws on a mutable copy, so the caller's bitmap is left as it was. ARGB_8888 is used
            // when the source reports no config.
            val bitmap = target.copy(target.config ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            // Puts the watermark's bottom-right corner paddingRight/paddingBottom pixels in from
            // the image corner, clamped at 0. For example, width 1080, padding 30 and a 300-wide
            // watermark give x = 750.
            val x = (target.width - paddingRight - watermark.width).coerceAtLeast(0f)
            val y = (target.height - paddingBottom - watermark.height).coerceAtLeast(0f)
            canvas.drawBitmap(watermark, x, y, null)
            bitmap
        } else null
    }

    /**
     * 为图片添加水印。
     */
    fun addWatermarkToImage(
            context: Context,
            src: String,
            dst: String,
            text: String,
            paddingRight: Float,
            paddingBottom: Float
    ): Observable<File> {
        // Nothing runs until subscription. Decode or write exceptions reach the subscriber as
        // onError.
        return Observable.fromCallable {
            val srcFile = File(src)
            // A source that isStaticImage rejects is emitted unchanged, and dst is not written.
            if (srcFile.isStaticImage()) {
                val watermark = generateWatermark(context, text)
                var targetImage = BitmapFactory.decodeFile(src)
                var scaleFactor = 1f
                // Shrinks the watermark and padding for narrow images. If 375.dpf is 1125 px and
                // the image is 750 px wide, scaleFactor is 2/3.
                if (targetImage.width < 375.dpf) {
                    scaleFactor = targetImage.width / 375.dpf
                }
                val scaledWatermark = watermark.scaleTo(scaleFactor)
                // Only a path ending in "png" is written as PNG; every other path is written as
                // JPEG at quality 100.
                val format = if (src.endsWith("png")) {
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                }
                targetImage = addWatermarkToBitmap(
                        targetImage,
                        scaledWatermark,
                        paddingRight * scaleFactor,
                        paddingBottom * scaleFactor
                )
                val dstFile = File(dst)
                // If addWatermarkToBitmap returns null, nothing is written, yet dstFile is still
                // emitted.
                targetImage?.let {
                    val stream = FileOutputStream(dstFile)
                    try {
                        it.compress(format, 100, stream)
                        stream.flush()
                    } finally {
                        stream.close()
                    }
                }
                dstFile
            } else srcFile
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 为视频添加水印。
     */
    fun addWatermarkToVideo(
            context: Context,
            src: String,
            dst: String,
            text: String,
            paddingRight: Float,
            paddingBottom: Float,
            listener: PLVideoSaveListener
    ) {
        // Runs on a new plain thread. This code does not post the listener calls to the main
        // thread.
        thread {
            val waterMark = generateWatermark(context, text)
            val mediaInfo = PLMediaFile(src)
            val scale = if (mediaInfo.videoWidth >= 375.dpf) {
                1f
            } else mediaInfo.videoWidth / 375.dpf
            val scaledWatermark = waterMark.scaleTo(scale)
            // Fractions of the frame size passed to WatermarkFilter. With width 1080, scaled
            // padding 30 and a 300-wide watermark, translateX = 1 - 330/1080 ≈ 0.694.
            val translateX =
                    1 - (paddingRight * scale + scaledWatermark.width) / mediaInfo.videoWidth
            val translateY =
                    1 - (paddingBottom * scale + scaledWatermark.height) / mediaInfo.videoHeight
            // The result is written beside the source with ".tmp" appended, and this is the path
            // reported to onSaveVideoSuccess.
            val outputPath = src + ".tmp"
            Mp4Composer(src, outputPath)
                    .videoBitrate(mediaInfo.videoBitrate)
                    .filter(WatermarkFilter(scaledWatermark, translateX, translateY).apply {
                        // Gives the filter the source frame size read by PLMediaFile.
                        setFrameSize(mediaInfo.videoWidth, mediaInfo.videoHeight)
                    })
                    .listener(object : Mp4Composer.Listener {
                        override fun onCurrentWrittenVideoTime(timeUs: Long) {
                        }

                        override fun onProgress(progress: Double) {
                            // Converts the composer's Double progress to the Float the listener
                            // expects.
                            listener.onProgressUpdate(progress.toFloat())
                        }

                        override fun onCanceled() {
                            listener.onSaveVideoCanceled()
                        }

                        override fun onFailed(exception: Exception) {
                            // The exception is not forwarded; the listener receives code 0.
                            listener.onSaveVideoFailed(0)
                        }

                        override fun onCompleted() {
                            listener.onSaveVideoSuccess(outputPath)
                        }
                    })
                    .start()
        }
    }

    /**
     * 为视频添加水印和片尾。
     */
    fun addWatermarkToVideo(
            context: Context,
            src: String,
            dst: String,
            author: AuthorInfo,
            paddingRight: Float,
            paddingBottom: Float,
            listener: PLVideoSaveListener
    ) {
        thread {
            // The watermark text is the author's name, so the cache key is the name.
            val waterMark = generateWatermark(context, text = author.name)
            val mediaInfo = PLMediaFile(src)
            val scale = if (mediaInfo.videoWidth >= 375.dpf) {
                1f
            } else {
                mediaInfo.videoWidth / 375.dpf
            }
            val scaledWatermark = waterMark.scaleTo(scale)
            val translateX =
                    1 - (paddingRight * scale + scaledWatermark.width) / mediaInfo.videoWidth
            val translateY =
                    1 - (paddingBottom * scale + scaledWatermark.height) / mediaInfo.videoHeight
            // The tail card is rendered at the video's own size and passed to the filter as its
            // mask.
            val mask = generateFilmTail(context, author, mediaInfo.videoWidth, mediaInfo.videoHeight)
            val outputPath = src + ".tmp"
            Mp4Composer(src, outputPath)
                    .filmTailDuration(3000)
                    .videoBitrate(mediaInfo.videoBitrate)
                    .filter(WatermarkFilter(
                            scaledWatermark, translateX, translateY, mask
                    ).apply {
                        setFrameSize(mediaInfo.videoWidth, mediaInfo.videoHeight)
                    })
                    .listener(object : Mp4Composer.Listener {
                        override fun onCurrentWrittenVideoTime(timeUs: Long) {
                        }

                        override fun onProgress(progress: Double) {
                            listener.onProgressUpdate(progress.toFloat())
                        }

                        override fun onCanceled() {
                            listener.onSaveVideoCanceled()
                        }

                        override fun onFailed(exception: Exception) {
                            listener.onSaveVideoFailed(0)
                        }

                        override fun onCompleted() {
                            listener.onSaveVideoSuccess(outputPath)
                        }
                    })
                    .start()
        }
    }

    /**
     * 生成片尾视频的图片。
     */
    internal fun generateFilmTail(
            context: Context,
            author: AuthorInfo,
            width: Int,
            height: Int
    ): Bitmap {
        // Treats square videos as portrait because the test is height >= width.
        val isPortrait = isPortrait(width, height)
        val targetWidth = 375.dp
        // Keeps the video's aspect ratio at a 375 dp layout width. For 1080x1920 with 375.dp =
        // 1125, the height is ceil(1920*1125/1080) = 2000.
        val targetHeight = ceil(height * targetWidth / width.toFloat()).toInt()
        val layout = context.inflate(
                if (isPortrait) {
                    R.layout.layout_template_film_tail_portrait
                } else {
                    R.layout.layout_template_film_tail_landscape
                }
        )
        try {
            // Glide's submit().get() blocks until the load finishes, so this method must run off
            // the main thread, as it does inside the video methods' thread.
            layout.findViewById<NiceImageView>(R.id.avatar).setImageBitmap(
                    Glide.with(context.applicationContext)
                            .asBitmap()
                            .load(author.avatar)
                            .submit()
                            .get()
            )
        } catch (e: Exception) {
            // Any failure to load the avatar falls back to the bundled circular logo.
            layout.findViewById<NiceImageView>(R.id.avatar).setImageResource(R.drawable.ic_logo_circle)
        }
        layout.findViewById<MediumBoldTextView>(R.id.accountId).text =
                context.getString(R.string.text_format_account_id, author.accountId)

        // Scales the rendered card to the video width. With 1125 → 1080 the ratio is 0.96, so
        // 1125x2000 becomes 1080x1920.
        return layout.toBitmap(targetWidth, targetHeight).scaleTo(width / targetWidth.toFloat())
    }

    /**
     * 构造水印图片，并缓存到磁盘和内存。
     */
    internal fun generateWatermark(
            context: Context,
            text: String
    ): Bitmap {
        // Only the lookup is locked. Two threads with the same text may both build a bitmap, and
        // the last one stored wins.
        val ref = synchronized(watermarkRefs) { watermarkRefs[text] }
        var bitmap: Bitmap? = ref?.get()
        if (bitmap == null) {
            // Hashing the text with md5 gives a fixed-form file name for any watermark text.
            val watermarkFile = File(Constant.CACHE_DIR + "/watermark-${Secret.md5(text)}.png")
            if (watermarkFile.isFile) {
                bitmap = BitmapFactory.decodeFile(watermarkFile.path)
            } else {
                val layout = context.inflate(R.layout.layout_template_watermark)
                layout.findViewById<AppCompatTextView>(R.id.description).text =
                        "${context.getString(R.string.app_name)} | @$text"
                bitmap = layout.toBitmap()
                watermarkFile.parentFile.mkdirs()
                watermarkFile.createNewFile()
                val stream = FileOutputStream(watermarkFile)
                try {
                    // On IOException the partial file is deleted so later calls never decode a
                    // broken cache, and then the error is rethrown.
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
                    stream.flush()
                } catch (e: IOException) {
                    watermarkFile.delete()
                    throw e
                } finally {
                    stream.close()
                }
            }
            // Both disk-loaded and newly rendered bitmaps are put in the memory map.
            synchronized(watermarkRefs) { watermarkRefs[text] = SoftReference(bitmap) }
        }
        return bitmap!!
    }

    /**
     * 按比例缩放尺寸。
     */
    internal fun Bitmap.scaleTo(ratio: Float): Bitmap {
        // A recycled bitmap or a ratio of zero or below returns the receiver itself.
        return if (!isRecycled && !(ratio <= 0f)) {
            val width = (width * ratio).toInt()
            val height = (height * ratio).toInt()
            // Uses two steps when the target is under half the source in both dimensions. For
            // 1000x400 at 0.3 the target is 300x120, so the bitmap goes to 600x240 first and then
            // to 300x120.
            if (this.width / 2 > width && this.height / 2 > height) {
                // 先缩放到目标尺寸的两倍，再缩放到目标尺寸。
                val scaled = Bitmap.createScaledBitmap(this, width * 2, height * 2, true)
                Bitmap.createScaledBitmap(scaled, width, height, true)
            } else Bitmap.createScaledBitmap(this, width, height, true)
        } else this
    }

    private fun isPortrait(width: Int, height: Int): Boolean {
        return height >= width
    }
}
