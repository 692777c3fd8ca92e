/*
 * Parcelable submission payload; from() copies a FishWikiInfo's pond id, name and id beside the
 * new content.
 */
package com.gallavio.features.domain.bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WikiSubmitInfo(
    val fishId: Int,
    val fishName: String,
    val auditType: Int,
    val fishBaikeId: Int,
    val baikeContent: String
) : BaseWikiSubmitInfo {
    companion object {
        fun from(wiki: FishWikiInfo, content: String): WikiSubmitInfo {
            // The literal 3 equals WIKI_AUDIT_TYPE_EDIT_WIKI; fishpondId fills fishId, and the
            // wiki's id fills fishBaikeId.
            return WikiSubmitInfo(wiki.fishpondId, wiki.name, 3, wiki.id, content)
        }
    }
}
