/*
 * Use case that builds a shareable medal image from an Android context, a medal item and the
 * repository's current user info, returning the String that ShareMedalUtils produces.
 */
package com.gallavio.features.domain.usecase

import android.content.Context

import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ShareMedalUtils
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MedalInfo

import java.io.IOException

import javax.inject.Inject

class GenerateMedalShareImage @Inject constructor(private val remote: RemoteRepository) :
    UseCase<String, GenerateMedalShareImage.Params>() {

    /**
     * An IOException from image generation propagates out of run; the repository is read only for
     * userInfo.
     */
    @Throws(IOException::class)
    override fun run(params: Params): String {
        return ShareMedalUtils.generateShareImage(params.context, params.item, remote.userInfo)
    }

    data class Params(val context: Context, val item: MedalInfo)
}
