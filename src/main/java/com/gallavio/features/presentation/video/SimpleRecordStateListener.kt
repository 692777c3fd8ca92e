/*
 * An open PLRecordStateListener in which every recording-state callback is empty, from readiness
 * and errors to section changes and completion. Subclasses override only the events they react to.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLRecordStateListener

open class SimpleRecordStateListener : PLRecordStateListener {
    override fun onError(errorNo: Int) {

    }

    override fun onReady() {

    }

    /**
     * The section callbacks receive the change in duration, the total duration and the section
     * count. This base ignores all three.
     */
    override fun onSectionDecreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {

    }

    override fun onSectionRecording(incDuration: Long, totalDuration: Long, sectionCount: Int) {

    }

    override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {

    }


    override fun onDurationTooShort() {

    }

    override fun onRecordStarted() {

    }

    override fun onRecordStopped() {

    }

    override fun onRecordCompleted() {

    }
}
