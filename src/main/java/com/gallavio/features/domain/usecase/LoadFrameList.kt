/*
 * Loads a series of evenly spaced frames from a video as bitmaps, starting with the frames closest
 * to a chosen index and moving outward. Each frame is fetched through LoadFrame.
 */
package com.gallavio.features.domain.usecase

import android.graphics.Bitmap

import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.gallavio.core.interactor.ObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.abs

class LoadFrameList @Inject constructor(private val loadFrame: LoadFrame) : ObservableUseCase<Pair<Int, Bitmap>, LoadFrameList.Params>() {
    override fun run(params: Params): Observable<Pair<Int, Bitmap>> {
        // Frames nearest to the start index are loaded first
        return Observable.fromIterable(0..params.count)
                .map { it to abs(it - params.start) }
                .sorted { pair, other -> pair.second - other.second }
                .concatMap {
                    // concatMap fetches one frame at a time in the sorted order. Each bitmap is
                    // paired with its index so the receiver can put it in the right slot.
                    loadFrame(
                            LoadFrame.Params(
                                    params.file,
                                    it.first,
                                    params.count,
                                    params.width,
                                    params.height
                            )
                    ).map { frame -> it.first to frame.toBitmap() }
                }
    }

    data class Params(val file: PLMediaFile, val start: Int, val count: Int, val width: Int, val height: Int)
}
