/*
 * PublishCraftInfo holds one published item, with defaults for everything except the user, the
 * type and the cover. writeToParcel flattens it into a Parcel field by field, and CREATOR rebuilds
 * it by reading the same fields in the same order. TypeConverters maps each field to a storable
 * value and back: enums become their names, nested objects become JSON through Json.gson, and the
 * Date becomes epoch milliseconds. The companion also keeps one shared placeholder instance.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.Json
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.PublishType
import java.util.Date

data class PublishCraftInfo(
        val id: Int = 0,
        val userId: Int,
        val type: PublishType,
        val cover: ThumbnailInfo,
        val content: SpanText = SpanText.empty(),
        val thumbnails: List<ThumbnailInfo> = emptyList(),
        val fishpond: FishpondInfo = FishpondInfo.empty(),
        val location: LocationInfo = LocationInfo.empty(),
        val permission: PrivateSettings = PrivateSettings.Public,
        val collection: CollectionInfo = CollectionInfo.empty(),
        val createdAt: Date = Date()
) : ItemInfo {

    override fun id(): Int = id

    override fun contentEquals(other: BaseItem): Boolean {
        // Only id and userId are compared, so two instances that differ in content, cover or
        // thumbnails still count as the same content.
        return other is PublishCraftInfo && other.id == id && other.userId == userId
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel values are read back strictly in sequence, so this write order must match
        // createFromParcel exactly. Inserting, dropping or reordering a field here without doing
        // the same there shifts every later read.
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(type.name)
        cover.writeToParcel(parcel, 0)
        content.writeToParcel(parcel, 0)
        // The count goes first so the reader knows how many records follow. For example, 3
        // thumbnails are written as the int 3 followed by three ThumbnailInfo records.
        parcel.writeInt(thumbnails.size)
        for (item: ThumbnailInfo in thumbnails) item.writeToParcel(parcel, 0)
        fishpond.writeToParcel(parcel, 0)
        location.writeToParcel(parcel, 0)
        parcel.writeString(permission.name)
        collection.writeToParcel(parcel, 0)
        // createFromParcel casts this back to Date and then unwraps it with !!, so the read fails
        // if null ever arrives here.
        parcel.writeSerializable(createdAt)

    }

    class TypeConverters {

        fun toPublishType(text: String): PublishType = PublishType.valueOf(text)

        fun toString(value: PublishType): String = value.name

        fun toThumbnail(text: String): ThumbnailInfo = Json.gson.fromJson<ThumbnailInfo>(text, object: TypeToken<ThumbnailInfo>(){}.type)

        fun toString(value: ThumbnailInfo): String = Json.gson.toJson(value)

        fun toContent(text: String): SpanText = Json.gson.fromJson<SpanText>(text, object: TypeToken<SpanText>(){}.type)

        fun toString(value: SpanText): String = Json.gson.toJson(value)

        /**
         * The anonymous TypeToken subclass keeps the element type. A plain class literal would
         * lose ThumbnailInfo, and Gson would not build ThumbnailInfo elements.
         */
        fun toThumbnails(text: String): List<ThumbnailInfo> = Json.gson.fromJson<List<ThumbnailInfo>>(text, object: TypeToken<List<ThumbnailInfo>>(){}.type)

        fun toString(value: List<ThumbnailInfo>): String = Json.gson.toJson(value)

        fun toFishpond(text: String): FishpondInfo = Json.gson.fromJson<FishpondInfo>(text, object: TypeToken<FishpondInfo>(){}.type)

        fun toString(value: FishpondInfo): String = Json.gson.toJson(value)

        fun toLocation(text: String): LocationInfo = Json.gson.fromJson<LocationInfo>(text, object: TypeToken<LocationInfo>(){}.type)

        fun toString(value: LocationInfo): String = Json.gson.toJson(value)

        fun toDate(value: Long): Date = Date(value)

        /**
         * Despite the name, this returns a Long (milliseconds since the epoch), which toDate turns
         * back into the same Date.
         */
        fun toString(value: Date): Long = value.time

        // Unknown names fall back to public visibility
        fun toPermission(value: String): PrivateSettings = try { PrivateSettings.valueOf(value) } catch (e: Exception) { PrivateSettings.Public }

        fun toString(value: PrivateSettings): String = value.name

        fun toCollection(text: String): CollectionInfo = Json.gson.fromJson<CollectionInfo>(text, object: TypeToken<CollectionInfo>(){}.type)

        fun toString(value: CollectionInfo): String = Json.gson.toJson(value)

    }

    companion object {

        /**
         * id and userId of -1 mark the placeholder. empty() hands out this single instance every
         * time instead of building a new one.
         */
        private val EMPTY = PublishCraftInfo(id = -1, userId = -1, type = PublishType.Photo, cover = ThumbnailInfo.empty())

        fun empty(): PublishCraftInfo {
            return EMPTY
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PublishCraftInfo> = object : Parcelable.Creator<PublishCraftInfo> {

            override fun createFromParcel(parcel: Parcel): PublishCraftInfo {

                val id             = parcel.readInt()
                val userId         = parcel.readInt()
                // valueOf throws if the stored name is not a PublishType constant. The same holds
                // for the permission read below, unlike toPermission, which falls back to Public.
                val type           = PublishType.valueOf(parcel.readString()!!)
                val cover          = ThumbnailInfo.CREATOR.createFromParcel(parcel)
                val content        = parcelCreator<SpanText>().createFromParcel(parcel)

                val size           = parcel.readInt()
                // The list is sized from the count read just before, then filled with exactly that
                // many records, consuming them from the parcel in order.
                val thumbnails     = ArrayList<ThumbnailInfo>(size).apply {
                    for (i in 0 until size) add(ThumbnailInfo.CREATOR.createFromParcel(parcel))
                }

                val fishpond       = FishpondInfo.CREATOR.createFromParcel(parcel)
                val location       = LocationInfo.CREATOR.createFromParcel(parcel)
                val permission     = PrivateSettings.valueOf(parcel.readString()!!)
                val collection     = CollectionInfo.CREATOR.createFromParcel(parcel)
                val createdAt      = parcel.readSerializable() as Date?

                return PublishCraftInfo(id, userId, type, cover, content, thumbnails, fishpond, location, permission, collection, createdAt!!)
            }

            override fun newArray(size: Int): Array<PublishCraftInfo?> {
                // Every slot starts as null, as Parcelable.Creator.newArray expects.
                return arrayOfNulls(size)
            }
        }
    }
}
