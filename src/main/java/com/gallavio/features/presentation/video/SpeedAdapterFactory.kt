/*
 * Creates a SpeedTitleAdapter that reads its speed entries from this factory's fragment.
 */
package com.gallavio.features.presentation.video

class SpeedAdapterFactory(val fragment: VideoRecordFragment) : () -> SpeedTitleAdapter {
    override fun invoke(): SpeedTitleAdapter {
        return SpeedTitleAdapter(this)
    }
}
