/*
 * Converts a PLVideoFrame from the short-video SDK into an Android Bitmap via toBitmap; no
 * repository is involved, so nothing is injected.
 */
package com.gallavio.features.domain.usecase

import android.graphics.Bitmap

import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import com.gallavio.core.interactor.UseCase

import javax.inject.Inject

class GetCaptureFrame @Inject constructor() : UseCase<Bitmap, GetCaptureFrame.Params>() {

  override fun run(params: Params): Bitmap = params.frame.toBitmap()

  data class Params(val frame: PLVideoFrame)
}
