/*
 * Lets the user pick one frame of a video as its cover and save it as a JPEG. A slider position
 * becomes a time in milliseconds and goes into a subject. That stream thins out rapid moves,
 * decodes the frame off the main thread, shows it in the preview and keeps it for saving. A
 * background task fills the slider with thumbnails. Leaving goes through a popup that either
 * discards or saves, and onDestroy stops both workers before releasing the media file.
 */
package com.gallavio.features.presentation.video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Bundle
import androidx.core.os.bundleOf
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.ui.popup.AlertPopup
import com.umeng.analytics.MobclickAgent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.layout_activity_select_cover.*
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class SelectCoverActivity : DaggerAppCompatActivity() {
    private var disposable: Disposable? = null
    /**
     * Falls back to the shared edited-file path when the intent carries no path extra, for example
     * when it was started without arguments().
     */
    private val path by lazy { intent.getStringExtra(PARAMS_PATH) ?: RecordSettings.EDITED_FILE_PATH}
    private val mediaFile by lazy { PLMediaFile(path) }
    /**
     * Carries requested frame times in milliseconds from slider moves to the decoding stream set
     * up in initializeViews.
     */
    private val subject = PublishSubject.create<Long>()
    private var loadFramesTask: LoadFrameTask? = null
    /**
     * Holds the latest decoded preview frame; it stays null until the first decode finishes, and
     * saveCover does nothing while it is null.
     */
    private var selectCover: Bitmap? = null
    private val alertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_save_cover)
            .message(R.string.text_save_cover)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_save)
            .withCancelAction {
                it.dismissWith {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            .withConfirmAction {
                it.dismissWith {
                    saveCover()
                }
            }
    }

    /**
     * Moves the controls clear of the system bars: the top inset goes on the back button, the
     * bottom inset on the slider and preview.
     */
    fun onInsetsChanged(insets: Rect) {
        backButton.setTopMargin(insets.top)
        bottomLayout.setBottomPadding(insets.bottom)
        preview.setBottomMargin(insets.bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_select_cover)
        initializeViews()
        RxBus.instance.observe(this, Event.InsetsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onInsetsChanged((it as Event.InsetsChanged).insets)
            }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    fun initializeViews() {
        // Thumbnail cells are square and one twelfth of the real screen width, for example 1080 px
        // gives 90 px.
        val puckWidth = getRealSize().x /12f
        bottomLayout.setThumbInfo(12)
        // Maps the slider position onto the video length, for example position 3 on an 8000 ms
        // video gives 8000 × 3/12 = 2000 ms.
        bottomLayout.setOnPositionChangedListener { position ->
            subject.onNext((mediaFile.durationMs * (position / 12f)).toLong())
        }
        // Only the latest requested position is decoded; older frame requests are dropped
        disposable = subject.throttleLast(100, TimeUnit.MILLISECONDS).debounce(200, TimeUnit.MILLISECONDS).switchMap { position ->
            Observable.fromCallable {
                mediaFile.getVideoFrameByTime(position, true).toBitmap()
            }.subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            preview.setImageBitmap(it)
            selectCover = it
        }
        // Requests time 0 so the preview and selectCover hold the first frame before any slider
        // move.
        subject.onNext(0)

        backButton.click {
            alertPopup.showPopupWindow()
        }
        toolbarButton.setText(R.string.action_save)
        toolbarButton.click {
            saveCover()
        }
        // Requests eleven thumbnails of the cell size computed above; each is appended to the
        // slider as it arrives.
        loadVideoThumbnails(11, puckWidth.toInt(), puckWidth.toInt())
    }

    override fun onBackPressed() {
        alertPopup.showPopupWindow()
    }

    private fun loadVideoThumbnails(count: Int, thumbnailWidth: Int, thumbnailHeight: Int) {
        // The null check limits thumbnail loading to one task per activity instance.
        if (loadFramesTask == null) {
            loadFramesTask =
                LoadFrameTask(this, mediaFile, count, thumbnailWidth, thumbnailHeight) { _, bitmap ->
                    bitmap?.let { bottomLayout.addBitmap(it) }
                }
            loadFramesTask?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The thumbnail task and the preview stream are stopped before mediaFile is released.
        loadFramesTask?.cancel(true)
        disposable?.dispose()
        mediaFile.release()
    }

    private fun saveCover() {
        selectCover?.let {
            thread {
                try {
                    val file = File(RecordSettings.COVER_FILE)
                    // Writes a JPEG at quality 100 and overwrites the same fixed cover path on
                    // every save.
                    FileOutputStream(file).use { stream ->
                        it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    // Setting the result and finishing run on the main thread, and only after use
                    // has fully written and closed the file.
                    runOnUiThread {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } catch (e: IOException) {
                    // The screen stays open so the save can be tried again.
                }
            }
        }
    }

    companion object {
        private const val PARAMS_PATH = "path"
        /**
         * Builds the intent extras that supply the video path read by the path property.
         */
        fun arguments(
            path: String
        ): Bundle {
            return bundleOf(
                PARAMS_PATH to path
            )
        }
    }
}
