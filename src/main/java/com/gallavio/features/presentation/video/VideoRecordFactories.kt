package com.gallavio.features.presentation.video

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.RecordButton
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener

// The parts VideoRecordFragment builds lazily, set up as SimpleVideoRecordActivity sets up its own.

internal fun createCameraSetting(): PLCameraSetting = PLCameraSetting().apply {
    setCameraId(RecordSettings.chooseCameraFacingId())
    setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO)
    setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL)
}

internal fun createMicrophoneSetting(): PLMicrophoneSetting = MicrophoneSettingFactory()

// Stereo, matching the microphone's CHANNEL_IN_STEREO
internal fun createAudioEncodeSetting(): PLAudioEncodeSetting = PLAudioEncodeSetting().apply {
    setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
    setChannels(RecordSettings.AUDIO_CHANNEL_NUM)
}

internal fun createRecordSetting(): PLRecordSetting = RecordSettingFactory()

// beauty, whiten and redden levels
internal fun createFaceBeautySetting(): PLFaceBeautySetting = PLFaceBeautySetting(0.5f, 0.5f, 0.5f)

internal fun createKeyPressedAction(): (KeyEvent) -> Boolean = LoadingPopupKeyHandler

internal fun createRecordStateListener(fragment: VideoRecordFragment) = VideoRecordStateListener(fragment)

internal fun createVideoFilterListener(): PLVideoFilterListener = VideoFilterListener()

internal fun createCaptureFrameListener(fragment: VideoRecordFragment): PLCaptureFrameListener = FrameCaptureListener(fragment)

internal fun VideoRecordFragment.createSpeedAdapter(context: Context) = SpeedAdapterFactory(this)()

internal fun VideoRecordFragment.createOrientationListener(context: Context) = ScreenRotationListenerFactory(this)()

internal fun VideoRecordFragment.handleSaveVideoSuccess(path: String) = SaveSuccessAction(this, path)()

/**
 * One empty page per speed, so the speed tabs bound to the pager have a page to select each.
 */
internal fun VideoRecordFragment.createEmptyAdapter(context: Context) = object : PagerAdapter() {
    override fun getCount() = speedList.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        View(context).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}

/**
 * The recorder's built-in filters by name; a tap applies one, a tap on the applied one removes it.
 */
internal fun VideoRecordFragment.createFilterAdapter(context: Context) =
    object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val names = shortVideoRecorder.builtinFilterList.map { it.name }.sorted()

        override fun getItemCount() = names.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(8.dp, 8.dp, 8.dp, 8.dp) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = names[position]
            (holder.itemView as TextView).text = name
            holder.itemView.isSelected = name == currentFilter
            holder.itemView.setOnClickListener {
                currentFilter = if (currentFilter == name) null else name
                shortVideoRecorder.setBuiltinFilter(currentFilter)
                notifyDataSetChanged()
            }
        }
    }

// Back or leaving: asks before dropping what was recorded.
internal fun createAlertPopup(fragment: VideoRecordFragment): AlertPopup = AlertPopup(fragment)
    .title(R.string.title_quit_record)
    .message(R.string.text_quit_record)
    .withConfirmAction {
        it.dismiss()
        fragment.clear()
        fragment.requireActivity().finish()
    }
    .withCancelAction { it.dismiss() }

// Cancel: clears every section and stays on the screen.
internal fun createCancelPopup(fragment: VideoRecordFragment): AlertPopup = AlertPopup(fragment)
    .title(R.string.title_clear_record)
    .message(R.string.text_clear_record)
    .withConfirmAction {
        it.dismiss()
        fragment.clear()
        fragment.updateNextButton(false)
    }
    .withCancelAction { it.dismiss() }

// Delete: drops the last section; the recorder's onSectionDecreased updates the bar and stacks.
internal fun createDeletePopup(fragment: VideoRecordFragment): AlertPopup = AlertPopup(fragment)
    .title(R.string.title_delete_last_section)
    .message(R.string.text_delete_last_section)
    .withConfirmAction {
        it.dismiss()
        fragment.shortVideoRecorder.deleteLastSection()
    }
    .withCancelAction { it.dismiss() }

class ReadyUiAction(private val listener: VideoRecordStateListener) : () -> Unit {
    // The record button stays disabled after a resume until the recorder is ready.
    override fun invoke() {
        listener.fragment.view?.findViewById<RecordButton>(R.id.recordButton)?.isEnabled = true
    }
}

class RecordStoppedUiAction(private val listener: VideoRecordStateListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.updateRecordButton(false)
    }
}

// The total duration is reached: the open section is closed and the sections are saved.
class RecordCompletedUiAction(private val listener: VideoRecordStateListener) : () -> Unit {
    override fun invoke() {
        if (listener.fragment.sectionBegin) listener.fragment.startRecord()
        listener.fragment.concatSections()
    }
}
