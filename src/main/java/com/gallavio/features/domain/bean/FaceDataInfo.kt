/*
 * Holds four string fields, two mapped by Gson to JSON keys that differ from their property names.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class FaceDataInfo(
    @SerializedName("orderNo") val order: String = String.empty(),
    val sign: String = String.empty(),
    val faceId: String = String.empty(),
    @SerializedName("nonceStr") val nonce: String = String.empty(),
) : PoJoClass {

    companion object {

        /**
         * Every call returns the same shared instance, which works because all properties are
         * read-only vals.
         */
        fun empty() = EMPTY

        private val EMPTY = FaceDataInfo()
    }
}
