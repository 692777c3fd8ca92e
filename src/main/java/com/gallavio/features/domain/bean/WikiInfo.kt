/*
 * Wiki subject model that Gson can fill and Android can parcel; the JSON keys subjectName,
 * subjectContent and resUrl land in title, content and image.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WikiInfo(
    val id: Int = -1,
    val categoryId: Int = -1,
    @SerializedName("subjectName")
    val title: String = String.empty(),
    @SerializedName("subjectContent")
    val content: String = String.empty(),
    @SerializedName("resUrl")
    val image: String = String.empty()
) : ItemInfo, PoJoClass {
    companion object {
        /**
         * One shared instance built from the defaults, so its id and categoryId are -1.
         */
        val EMPTY = WikiInfo()

        fun empty(): WikiInfo = EMPTY
    }

    override fun id() = id
}
