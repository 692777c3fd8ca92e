/*
 * Writes the screen rotation from each orientation change into the fragment's video encoding
 * metadata, but only while nothing has been recorded yet.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.view.OrientationEventListener
import com.gallavio.R
import com.gallavio.core.ui.widget.SectionProgressBar

class ScreenRotationListener(
    private val factory: ScreenRotationListenerFactory,
    context: Context, rate: Int
) : OrientationEventListener(context, rate) {

    override fun onOrientationChanged(orientation: Int) {
        val fragment = factory.fragment
        // Updates stop once the progress bar reports recorded content or a section has begun,
        // which freezes the rotation for the recording; nothing happens when the view is gone.
        if (fragment.view != null
                && !fragment.view!!.findViewById<SectionProgressBar>(R.id.progressBar).isRecorded
                && !fragment.sectionBegin) {
            fragment.videoEncodingSetting.setRotationInMetadata(fragment.getScreenRotation(orientation))
        }
    }
}
