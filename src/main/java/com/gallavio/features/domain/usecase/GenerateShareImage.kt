/*
 * Use case that hands a context and a production item to ShareImageUtils and returns the String it
 * produces, with no repository dependency.
 */
package com.gallavio.features.domain.usecase

import android.content.Context

import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ShareImageUtils
import com.gallavio.features.domain.bean.ProductionInfo

import java.io.IOException

import javax.inject.Inject

class GenerateShareImage @Inject constructor() :
    UseCase<String, GenerateShareImage.Params>() {

    /**
     * Declared so that an IOException from ShareImageUtils shows up as a checked exception to Java
     * callers.
     */
    @Throws(IOException::class)
    override fun run(params: Params): String {
        return ShareImageUtils.generateShareImage(params.context, params.item)
    }

    data class Params(val context: Context, val item: ProductionInfo)
}
