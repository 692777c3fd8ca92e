/*
 * Handles recorder state callbacks for the fragment. When the recorder is ready, it posts a UI
 * update and then applies the flash and the current filter. When a section is removed, it drops
 * the last progress break point and the newest entry of each duration stack. Stop and completion
 * are forwarded to UI-thread actions.
 */
package com.gallavio.features.presentation.video

import android.util.Log
import com.gallavio.R
import com.gallavio.core.ui.widget.SectionProgressBar

class VideoRecordStateListener(internal val fragment: VideoRecordFragment) : SimpleRecordStateListener() {

    override fun onReady() {
        fragment.runOnUiThread(ReadyUiAction(this))
        fragment.updateFlashLight()
        fragment.shortVideoRecorder.setBuiltinFilter(fragment.currentFilter)
    }

    override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {
        val lastTotalVideoDuration: Double = if (fragment.videoDurationStack.isEmpty()) {
            0.0
        } else {
            fragment.videoDurationStack.peek()
        }

        // Divides the section's length by the speed value and adds the previous total, e.g.
        // incDuration 2000 at speed 2.0 after 3000 gives 4000.0. The value is only logged: the log
        // shows the maximum duration if the total reaches it, otherwise the previous total.
        val currentTotalVideoDuration: Double = incDuration / fragment.recordSpeed.value + lastTotalVideoDuration
        Log.d(
                "RocWorld",
                "videoSectionDuration: ${if (currentTotalVideoDuration >= fragment.recordSetting.getMaxRecordDuration()) {
                    fragment.recordSetting.getMaxRecordDuration().toDouble()
                } else {
                    lastTotalVideoDuration
                }}, incDuration: $incDuration"
        )
    }

    override fun onSectionDecreased(decDuration: Long, totalDuration: Long, sectionCount: Int) {
        fragment.view!!.findViewById<SectionProgressBar>(R.id.progressBar).removeLastBreakPoint()

        if (!fragment.videoDurationStack.isEmpty()) {
            fragment.videoDurationStack.pop()
        }

        if (!fragment.recordDurationStack.isEmpty()) {
            fragment.recordDurationStack.pop()
        }
        fragment.updateNextButton(false)
    }

    override fun onRecordStopped() {
        fragment.runOnUiThread(RecordStoppedUiAction(this))
    }

    override fun onRecordCompleted() {
        fragment.runOnUiThread(RecordCompletedUiAction(this))
    }
}
