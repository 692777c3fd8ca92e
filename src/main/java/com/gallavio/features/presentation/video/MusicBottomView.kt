/*
 * Shows a video-editor bottom panel for choosing background music from a horizontal list,
 * downloading it, trimming a time range and balancing the volumes of the original sound and the
 * music. setMusicList fills the adapter, and a tap on an item goes through ItemViewHolder, which
 * either selects an already downloaded track or starts its download through an rxdownload4
 * TaskManager. The selected track, held in currentMusic, decides each item's highlight, and
 * partial payload rebinds refresh that state across the list. Selection, range and volume changes
 * are reported through OnMusicSelectorListener. release() should be called when the panel is
 * discarded, to end the Rx and download subscriptions.
 */
package com.gallavio.features.presentation.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.jakewharton.rxbinding3.widget.changes
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorMask_6P
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.WebMusicInfo
import com.gallavio.features.utils.DownloadRequestImpl
import com.gallavio.progress.ProgressView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.layout_activity_video_editor_music_view.view.*
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.manager.dispose
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.manager.start
import zlc.season.rxdownload4.manager.subscribe
import zlc.season.rxdownload4.recorder.RoomRecorder
import kotlin.properties.Delegates

/**
 * A bottom panel with two tabs, soundtrack list and volume sliders, that keeps at most one
 * selected music track.
 */
@SuppressLint("ViewConstructor")
class MusicBottomView(context: Context) : BaseBottomView(context) {

    /**
     * Receives every outward event; when it is null, changes still update the UI but are not
     * reported.
     */
    private var onMusicSelectorListener: OnMusicSelectorListener? = null

    /**
     * Both formats use UTC so that a millisecond count is shown as a duration and not shifted by
     * the local zone offset, e.g. 75000 ms gives "01:15".
     */
    private val minuteFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val hourFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Animates the bounds change and fade when the waveform is shown or hidden.
     */
    private val transition = TransitionSet().addTransition(ChangeBounds()).addTransition(Fade())

    private val adapter by lazy { MusicListAdapter() }
    private val disposable by lazy { CompositeDisposable() }

    private val recorder by lazy { RoomRecorder() }
    /**
     * Maps each download subscription tag to its manager, so release() can dispose every
     * subscription.
     */
    private val tags: HashMap<Any, TaskManager> by lazy { hashMapOf() }
    /**
     * One manager per music id, so tapping the same undownloaded track again reuses its manager
     * instead of subscribing twice.
     */
    private val managers: HashMap<Int, TaskManager> by lazy { hashMapOf() }
    /**
     * Set only by the item click handler, after selectMusic, downloadMusic or cancelSelectMusic
     * has run, so those methods still see the previous selection.
     */
    var currentMusic: WebMusicInfo? = null
        private set

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_activity_video_editor_music_view, this)
        title.setText(R.string.text_music)
        musicSlider.setFixed(true)
        musicSlider.setMaskColor(context.colorMask_6P)
        // Consume all touches so they don't reach the views underneath
        setOnTouchListener { _, _ -> true }
        // Confirmation carries no data; the listener is expected to have tracked the added track,
        // its range and the volumes.
        submitButton.click {
            onMusicSelectorListener?.onConfirmClicked()
        }

        stickerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        stickerList.adapter = adapter
        // Position 0 gets an 8dp left inset; the branch matching itemCount gets an 8dp right
        // inset.
        stickerList.addItemDecoration(SpaceDecoration { _, outRect, position, itemCount ->
            when (position) {
                0 -> {
                    outRect.set(8.dp, 0, 0, 0)
                }
                itemCount -> {
                    outRect.set(0, 0, 8.dp, 0)
                }
            }
        })

        actionSoundtrack.isActivated = true
        // isActivated marks the active tab; tapping the tab that is already active does nothing.
        actionSoundtrack.click {
            if (!actionSoundtrack.isActivated) {
                actionSoundtrack.isActivated = true
                actionVolume.isActivated = false
                volumePanel.gone()
                with(soundtrackPanel) {
                    // The panel fades in while sliding up from 20dp below, and any running
                    // animation is cancelled first so it cannot fight the new one.
                    alpha = 0F
                    translationY = 20.dpf
                    visible()
                    animate().cancel()
                    animate().alpha(1F).translationY(0F).start()
                }
            }
        }
        actionVolume.isActivated = false
        actionVolume.click {
            if (!actionVolume.isActivated) {
                actionSoundtrack.isActivated = false
                actionVolume.isActivated = true
                soundtrackPanel.gone()
                // The labels are repositioned here because the seek bars could not be measured
                // while the panel was hidden.
                updateProgressLayout(progressSound, seekSound)
                updateProgressLayout(progressMusic, seekMusic)
                with(volumePanel) {
                    alpha = 0F
                    translationY = 20.dpf
                    visible()
                    animate().cancel()
                    animate().alpha(1F).translationY(0F).start()
                }
            }
        }

        // skipInitialValue drops the value emitted on subscribe, so only real changes reach the
        // listener.
        disposable += seekSound.changes()
            .skipInitialValue()
            .subscribe {
                progressSound.text = "$it%"
                updateProgressLayout(progressSound, seekSound)
                // Volumes are fractions of the bar maximum, e.g. progress 50 of 100 gives 0.5; the
                // sound bar comes first and the music bar second.
                onMusicSelectorListener?.onVolumeChanged(
                    seekSound.progress.toFloat() / seekSound.max,
                    seekMusic.progress.toFloat() / seekMusic.max
                )
            }

        disposable += seekMusic.changes()
            .skipInitialValue()
            .subscribe {
                // The music volume is remembered in the tag, so selectMusic can restore it after
                // the bar was disabled.
                seekMusic.tag = it
                progressMusic.text = "$it%"
                updateProgressLayout(progressMusic, seekMusic)
                onMusicSelectorListener?.onVolumeChanged(
                    seekSound.progress.toFloat() / seekSound.max,
                    seekMusic.progress.toFloat() / seekMusic.max
                )
            }

        // Sound starts at full volume; the music bar starts at 0 and stays disabled until a track
        // is selected.
        seekSound.max = 100
        seekSound.progress = 100
        progressSound.text = "100%"
        seekMusic.max = 100
        seekMusic.progress = 0
        seekMusic.isEnabled = false
        // Assigned after progress, so the music listener above, which copies progress into the
        // tag, cannot leave its value here; the first selected track therefore starts at 100%.
        seekMusic.tag = 100
        progressMusic.text = "0%"
    }

    fun setOnMusicSelectorListener(listener: OnMusicSelectorListener) {
        onMusicSelectorListener = listener
    }

    // Centers the label horizontally over the seek bar's thumb
    private fun updateProgressLayout(view: View, seekBar: SeekBar) {
        // Posted so the seek bar and label have been laid out and their widths are known.
        seekBar.post {
            // Worked example: width 300, thumbOffset 10, max 100, progress 50, left 20, label
            // width 40 gives 280/100*50 + 20 + 10 - 20 = 150.
            view.translationX =
                (seekBar.width - seekBar.thumbOffset * 2).toFloat() / seekBar.max * seekBar.progress + seekBar.left + seekBar.thumbOffset - view.width / 2F
        }
    }

    override fun isPlayerNeedZoom() = false

    fun inVolumePanel(): Boolean {
        return actionVolume.isActivated
    }

    /**
     * Clears the Rx subscriptions and disposes each download subscription via its own manager; the
     * managers map is left as is.
     */
    fun release() {
        disposable.clear()
        tags.forEach {
            it.value.dispose(it.key)
        }
    }

    fun setMusicList(musicList: List<WebMusicInfo>) {
        // Assigning the list triggers notifyDataSetChanged through the observable delegate.
        adapter.collection = musicList
    }

    /**
     * Must run before the layout changes so the next layout pass is animated.
     */
    private fun beginTransition() = TransitionManager.beginDelayedTransition(this, transition)

    /**
     * Always uses mm:ss, so a range end past one hour wraps, e.g. 3,700,000 ms shows "01:40".
     */
    fun updateTitle(startTimeMs: Long, endTimeMs: Long) {
        title.text = context.getString(
            R.string.title_music,
            minuteFormat.format(startTimeMs),
            minuteFormat.format(endTimeMs)
        )
    }

    private inner class MusicListAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        var collection: List<WebMusicInfo> by Delegates.observable(listOf()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount() = collection.size

        /**
         * Each position has its own view type, so a holder is never reused for another position.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_sticker_item_music, parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: ItemViewHolder,
            position: Int
        ): Unit = with(holder.itemView) {
            // Full bind, run for new holders and for rebinds without payloads; it loads the
            // thumbnail, title and duration as well as the state.
            val music = collection[position]
            val thumb = music.thumb()
            // A ready Bitmap is set directly; any other thumb value is handed to Glide.
            if (thumb is Bitmap) {
                thumb.apply {
                    findViewById<AppCompatImageView>(R.id.thumb)
                        .setImageBitmap(thumb)
                }
            } else {
                // Glide sizes the image to the thumb view's layout width, keys the cache by title
                // and stores the source data on disk.
                Glide.with(context)
                    .load(thumb)
                    .apply(
                        RequestOptions
                            .noTransformation()
                            .override(findViewById<AppCompatImageView>(R.id.thumb).layoutParams.width)
                            .signature(ObjectKey(music.title))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    )
                    .into(findViewById<AppCompatImageView>(R.id.thumb))
            }

            findViewById<AppCompatTextView>(R.id.title).text = music.title

            // 3,600,000 ms is one hour; 4,000,000 ms shows "01:06:40", while 200,000 ms shows
            // "03:20".
            if (music.duration >= 3600 * 1000) {
                findViewById<MediumBoldTextView>(R.id.duration).text = hourFormat.format(Date(music.duration))
            } else {
                findViewById<MediumBoldTextView>(R.id.duration).text = minuteFormat.format(Date(music.duration))
            }

            // The click handler reads the track back from this tag.
            tag = music

            // update item layout according to download task status
            findViewById<ProgressView>(R.id.progress).visibility =
                    when (music.isDownloading()) {
                        // The progress ring is shown only while the track is downloading.
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
            findViewById<ProgressView>(R.id.progress).setProgressBgColor(context.colorAccent)
            findViewById<ProgressView>(R.id.progress).setBorderWidth(1.5.dpf)
            findViewById<ProgressView>(R.id.progress).setProgress(music.progress)

            // update item layout according to media status
            findViewById<View>(R.id.mask).apply {
                // The mask is activated for the selected track and enabled only once that track is
                // downloaded.
                isActivated = currentMusic == music
                isEnabled = music.isDownloaded()
            }
            findViewById<AppCompatTextView>(R.id.title).apply {
                isActivated = currentMusic == music
            }
        }

        override fun onBindViewHolder(
            holder: ItemViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ): Unit = with(holder.itemView) {
            when {
                // Without payloads, the base implementation falls back to the full bind above.
                payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
                else -> {
                    val music = collection[position]
                    // Only the first payload is checked, and any payload other than Payloads
                    // leaves the item unchanged.
                    when (payloads[0]) {
                        // Refreshes only the download and selection state, skipping the thumbnail
                        // reload.
                        Payloads -> {
                            // update item layout according to download task status
                            findViewById<ProgressView>(R.id.progress).visibility =
                                    when (music.isDownloading()) {
                                        true -> View.VISIBLE
                                        else -> View.GONE
                                    }
                            findViewById<ProgressView>(R.id.progress).setProgress(music.progress)

                            // update item layout according to media status
                            findViewById<View>(R.id.mask).apply {
                                isActivated = currentMusic == music
                                isEnabled = music.isDownloaded()
                            }
                            findViewById<AppCompatTextView>(R.id.title).apply {
                                isActivated = currentMusic == music
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marker payload that asks for a state-only rebind.
     */
    private object Payloads

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.click {
                val music = itemView.tag as WebMusicInfo
                // Tapping the selected track deselects it; tapping another track makes it current
                // at once, even while it downloads, so the download callback can select it on
                // completion.
                currentMusic = if (currentMusic == music) {
                    cancelSelectMusic(music)
                    null
                } else {
                    if (music.isDownloaded()) {
                        selectMusic(music)
                    } else {
                        downloadMusic(music)
                    }
                    music
                }
                // Every item is rebound, because the highlight may have moved from the old
                // selection to the new one.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, Payloads)
            }
        }

        fun downloadMusic(music: WebMusicInfo) {
            // Nothing happens unless music.isNotEmpty(); otherwise any current selection is
            // cancelled first, while currentMusic still holds it.
            if (music.isNotEmpty()) {
                currentMusic?.let {
                    cancelSelectMusic(it)
                }
                val position = adapter.collection.indexOf(music)
                var manager = managers[music.id]
                if (manager == null) {
                    // The subscription is created once per track, and every status emission
                    // updates the item at the position captured here.
                    manager = music.task.manager(request = DownloadRequestImpl, recorder = recorder)
                    val tag = manager.subscribe {
                        if (it is Failed) {
                            context.toast(R.string.text_download_music_failed)
                        }
                        music.status = it
                        // A finished download is applied only if the user has not picked something
                        // else meanwhile.
                        if (music.isDownloaded() && currentMusic == music) {
                            selectMusic(music)
                        }
                        adapter.notifyItemChanged(position, Payloads)
                    }
                    tags[tag] = manager
                    managers[music.id] = manager
                }
                // start() runs on every tap, including for a reused manager.
                manager.start()
            }
        }

        /**
         * Reverts the panel to its no-music layout; clearing currentMusic is left to the caller.
         */
        fun cancelSelectMusic(music: WebMusicInfo) {
            onMusicSelectorListener?.onMusicDeleted(music)
            beginTransition()
            musicWaveLayout.gone()
            (stickerList.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToBottom = R.id.title
            }
            title.setText(R.string.text_music)
            seekMusic.isEnabled = false
        }

        fun selectMusic(music: WebMusicInfo) {
            // Reports the previous selection as deleted before adding the new one, so the listener
            // holds at most one track.
            currentMusic?.let {
                onMusicSelectorListener?.onMusicDeleted(it)
            }
            onMusicSelectorListener?.onMusicAdded(music)
            beginTransition()
            musicWaveLayout.visible()
            (stickerList.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToBottom = R.id.musicWaveLayout
            }
            musicSlider.resetRangePos()
            // Ticks and range both use milliseconds, and the range covers the whole track.
            musicSlider.setTickCount(music.duration.toInt())
            musicSlider.setRangeLimit(0L, music.duration)
            musicSlider.setRangeChangeListener(object : SimpleRangeChangeListener() {
                // While dragging, only the title follows; the range is reported once the key is
                // released.
                override fun onKeyMove(type: Int, startTimeMs: Long, endTimeMs: Long) {
                    updateTitle(startTimeMs, endTimeMs)
                }

                override fun onKeyUp(type: Int, startTimeMs: Long, endTimeMs: Long) {
                    updateTitle(startTimeMs, endTimeMs)
                    onMusicSelectorListener?.onMusicRangeChanged(startTimeMs, endTimeMs)
                }
            })
            updateTitle(0, music.duration)
            musicWave.setDuration(music.duration)
            seekMusic.isEnabled = true
            // Restores the remembered music volume; if it differs, the seek listener reports the
            // new volumes.
            seekMusic.progress = seekMusic.tag as Int
            progressMusic.text = "${seekMusic.progress}%"
        }
    }

    /**
     * In onVolumeChanged, fgVolume comes from the original-sound bar and bgVolume from the music
     * bar, each from 0 to 1.
     */
    interface OnMusicSelectorListener {
        fun onConfirmClicked()
        fun onMusicAdded(music: WebMusicInfo)
        fun onMusicRangeChanged(startTimeMs: Long, endTimeMs: Long)
        fun onMusicDeleted(music: WebMusicInfo)
        fun onVolumeChanged(fgVolume: Float, bgVolume: Float)
    }
}
