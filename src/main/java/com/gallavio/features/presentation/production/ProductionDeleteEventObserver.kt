/*
 * Handles a deletion event while the fragment is visible. When the deleted item is the one on
 * screen, it goes back if nothing else would remain; otherwise it drops the item and restarts
 * playback at the current position.
 */
package com.gallavio.features.presentation.production

import androidx.navigation.fragment.findNavController
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.ui.widget.StretchVerticalPager
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import io.reactivex.functions.Consumer

class ProductionDeleteEventObserver<T>(private val fragment: ProductionFragment) : Consumer<T> {

    override fun accept(event: T) {
        // Each incoming event is assumed to be Event.DeleteProduction, and any other type throws
        // ClassCastException.
        val value = event as Event.DeleteProduction
        fragment.runOnVisible {
            if (value.production.id == fragment.production.id) {
                if (fragment.list.size <= 1) {
                    fragment.findNavController().navigateUp()
                } else {
                    fragment.list.remove(fragment.production)
                    fragment.adapter.notifyDataSetChanged()
                    if (fragment.view != null) {
                        if (fragment.videoView.isPlaying) {
                            UmengUtils.send(fragment.requireContext(), UEvent.VideoPlayTime)
                        }
                        // Starting is posted to the pager so that it runs after the data-set
                        // change has been handled.
                        fragment.requireView().findViewById<StretchVerticalPager>(R.id.productionList)
                            .post {
                                fragment.start(fragment.currentPosition)
                            }
                    }
                }
            }
        }
    }
}
