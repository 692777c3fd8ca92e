/*
 * Holds one fish circle wiki entry, parsed by Gson from the JSON keys named in the SerializedName
 * annotations and passed between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel use one fixed field order, with each list sent as its size and then its
 * elements, so the two must change together. The companion supplies a shared empty instance and
 * the CREATOR that Android looks up.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.font
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps these defaults (-1 ids, empty strings, empty lists) for keys absent from the JSON.
 */
data class FishWikiInfo(
    val id: Int = -1,
    @SerializedName("fishCircleId")
    val fishpondId: Int = -1,
    @SerializedName("fishImage")
    val image: String = String.empty(),
    @SerializedName("fishCircleName")
    val name: String = String.empty(),
    @SerializedName("baikeDescribe")
    val wikiDescribe: String = String.empty(),
    @SerializedName("rocFishCatalogVoList")
    val catalogs: List<FishCatalogInfo> = emptyList(),
    @SerializedName("rocFishBaikeResList")
    val resource: List<ResourceInfo> = emptyList(),
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasAudit")
    val isAuditing: Boolean = false,
    @SerializedName("contributionNickName")
    val topContributorName: String = String.empty(),
    @SerializedName("contributionCount")
    val contributorCount: Int = 0
) : ItemInfo, PoJoClass, Parcelable {

    override fun id() = id

    /**
     * Rebuilt on each access from the current id, so an entry still at the default id yields
     * id=-1.
     */
    val sharedUrl get() = "http://api.app.example/fishBaike.html#/fishBaike?id=$id"

    fun contributorDesc(context: Context): Spanned = context.run {
        getString(
            R.string.text_wiki_contributor_desc,
            "@$topContributorName".font(colorAccent).strong,
            contributorCount.toString().font(colorAccent)
        ).toHtml()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fishpondId)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(wikiDescribe)
        // The reader loops with repeat over this same count to rebuild the list in order.
        parcel.writeInt(catalogs.size)
        catalogs.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(resource.size)
        resource.forEach {
            it.writeToParcel(parcel, 0)
        }
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isAuditing) 1 else 0)
        parcel.writeString(topContributorName)
        parcel.writeInt(contributorCount)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FishWikiInfo> {
        override fun createFromParcel(parcel: Parcel): FishWikiInfo {
            val id = parcel.readInt()
            val fishpondId = parcel.readInt()
            // These assertions hold for parcels written by writeToParcel, which writes only the
            // non-null String fields.
            val image = parcel.readString()!!
            val name = parcel.readString()!!
            val wikiDescribe = parcel.readString()!!
            val catalogCount = parcel.readInt()
            val catalogs = ArrayList<FishCatalogInfo>(catalogCount).apply {
                repeat(catalogCount) {
                    add(FishCatalogInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val resourceCount = parcel.readInt()
            val resource = ArrayList<ResourceInfo>(resourceCount).apply {
                repeat(resourceCount) {
                    add(ResourceInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val isAuditing = parcel.readInt() != 0
            val topContributorName = parcel.readString()!!
            val contributorCount = parcel.readInt()
            return FishWikiInfo(
                id,
                fishpondId,
                image,
                name,
                wikiDescribe,
                catalogs,
                resource,
                isAuditing,
                topContributorName,
                contributorCount
            )
        }

        override fun newArray(size: Int): Array<FishWikiInfo?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Every empty() call returns this one instance.
         */
        private val EMPTY = FishWikiInfo()

        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<FishWikiInfo> = Creator()
    }
}
