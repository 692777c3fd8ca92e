/*
 * Holds the saved state of a publish form, with a default for every field, and turns it into a
 * PublishCraftInfo for a given user. Parceling is written by hand: writeToParcel writes the fields
 * in declaration order, and Creator.createFromParcel reads them back in that same order through
 * the positional constructor, so both sides must change together. Enums travel as their names, and
 * the thumbnail list travels as a count followed by its items.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.PublishType

data class PublishSavedInfo(
        var type: PublishType = PublishType.Photo,
        var title: String = String.empty(),
        var content: SpanText = SpanText.empty(),
        var cover: ThumbnailInfo = ThumbnailInfo.empty(),
        var thumbnails: List<ThumbnailInfo> = emptyList(),
        var fishpond: FishpondInfo = FishpondInfo.empty(),
        var location: LocationInfo = LocationInfo.empty(),
        var rewardCredit: Int = 0,
        var permission: PrivateSettings = PrivateSettings.Public,
        var collection: CollectionInfo = CollectionInfo.empty(),
) : PoJoClass, Parcelable {
    /**
     * Passes the shared fields as they are, without copying them, into a craft for userId; title
     * and rewardCredit are not carried over.
     */
    fun toCraft(userId: Int): PublishCraftInfo {
        return PublishCraftInfo(
                userId = userId, cover = cover, thumbnails = thumbnails, content = content, type = type,
                location = location, fishpond = fishpond, permission = permission, collection = collection
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        content.writeToParcel(parcel, 0)
        cover.writeToParcel(parcel, 0)
        // The count goes first so the reader knows how many thumbnail records follow; two
        // thumbnails write 2 and then two records.
        parcel.writeInt(thumbnails.size)
        thumbnails.forEach {
            it.writeToParcel(parcel, 0)
        }
        fishpond.writeToParcel(parcel, 0)
        location.writeToParcel(parcel, 0)
        parcel.writeInt(rewardCredit)
        parcel.writeString(permission.name)
        collection.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PublishSavedInfo> {
        override fun createFromParcel(parcel: Parcel): PublishSavedInfo {
            return PublishSavedInfo(
                    PublishType.valueOf(parcel.readString() as String),
                    parcel.readString() as String,
                    parcelCreator<SpanText>().createFromParcel(parcel),
                    ThumbnailInfo.CREATOR.createFromParcel(parcel),
                    mutableListOf<ThumbnailInfo>().apply {
                        // 1..n is empty when n is 0, so a zero count reads no records; a count of
                        // 3 reads exactly three.
                        for (i in 1..parcel.readInt())
                            add(ThumbnailInfo.CREATOR.createFromParcel(parcel))
                    },
                    FishpondInfo.CREATOR.createFromParcel(parcel),
                    LocationInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    PrivateSettings.valueOf(parcel.readString() as String),
                    CollectionInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PublishSavedInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Every empty() call returns this same mutable object, so callers must not change its
         * fields.
         */
        private val EMPTY = PublishSavedInfo()
        fun empty(): PublishSavedInfo = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<PublishSavedInfo> = Creator()
    }
}
