/*
 * Use case that renders a weekday item into a share image through ShareWeekdayUtils and returns
 * the resulting String, needing only a context.
 */
package com.gallavio.features.domain.usecase

import android.content.Context

import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ShareWeekdayUtils
import com.gallavio.features.domain.bean.WeekdayInfo

import java.io.IOException

import javax.inject.Inject

class GenerateWeekdayImage @Inject constructor() :
    UseCase<String, GenerateWeekdayImage.Params>() {

    @Throws(IOException::class)
    override fun run(params: Params): String {
        return ShareWeekdayUtils.generateShareImage(params.context, params.item)
    }

    /**
     * Params holds the Context reference for as long as the instance is kept.
     */
    data class Params(val context: Context, val item: WeekdayInfo)
}
