/*
 * Holds a topic's full record as parsed by Gson, with JSON keys renamed through SerializedName and
 * the topic type read through TopicTypeAdapter, and carries it between components as a Parcel. A
 * parcel holds no field names, so writeToParcel and CREATOR.createFromParcel must handle the same
 * thirteen fields in the same order. The helpers derive a share link, a lighter TopicInfo and
 * span-marked text from this one record.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.TopicTypeAdapter
import com.gallavio.features.data.SpanType
import com.gallavio.features.data.TopicType

data class TopicDetailInfo(
    val id: Int = -1,
    val userId: Int = -1,
    @SerializedName("topicName")
    val name: String = String.empty(),
    @JsonAdapter(TopicTypeAdapter::class)
    @SerializedName("topicType")
    val type: TopicType = TopicType.User,
    @SerializedName("topicCoverRes")
    val cover: String = String.empty(),
    @SerializedName("topicBgPicture")
    val background: String = String.empty(),
    @SerializedName("topicBannerPicture")
    val banner: String = String.empty(),
    @SerializedName("topicBgLink")
    val bgLink: String = String.empty(),
    @SerializedName("topicDesc")
    val description: String = String.empty(),
    val playCount: Int = 0,
    val productionCount: Int = 0,
    @SerializedName("browseNumber")
    val browseCount: Int = 0,
    @SerializedName("quoteNumber")
    val quoteCount: Int = 0
) : ItemInfo, PoJoClass {

    override fun id(): Int {
        return id
    }

    /**
     * Puts the id into the URL fragment as the topicId query value.
     */
    fun getSharedUrl(): String {
        return "http://api.topics.example/topicAndLocation.html#/topicAndLocation?topicId=$id"
    }

    fun isActivity(): Boolean {
        return type == TopicType.Activity
    }

    /**
     * Keeps only id, name and quoteCount, and the name becomes TopicInfo's text.
     */
    fun toTopicInfo(): TopicInfo {
        return TopicInfo(id, name, quoteCount)
    }

    /**
     * The span runs from 0 to name.length + 1, so it covers the '#' and the name but not the
     * trailing space: for name "cats" the text is "#cats " and the span is 0 to 5. With
     * SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins the span.
     */
    fun toSpanText(): SpanText {
        return SpanText(
            "#$name ",
            listOf(SpanInfo(id, name, SpanType.Topic, 0, name.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE))
        )
    }

    companion object {

        /**
         * empty() returns this one shared object on every call, which works because every field is
         * val.
         */
        private val EMPTY = TopicDetailInfo()
        @JvmField
        val CREATOR: Parcelable.Creator<TopicDetailInfo> = object : Parcelable.Creator<TopicDetailInfo> {
            // Reads the values in writeToParcel's order, and turns the type string back with
            // valueOf, so it must be a TopicType constant name.
            override fun createFromParcel(source: Parcel): TopicDetailInfo = TopicDetailInfo(
                source.readInt(),
                source.readInt(),
                source.readString(),
                TopicType.valueOf(source.readString()),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<TopicDetailInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun empty(): TopicDetailInfo {
            return EMPTY
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(name)
        // Written as the constant name so that createFromParcel can restore it with valueOf.
        dest.writeString(type.name)
        dest.writeString(cover)
        dest.writeString(background)
        dest.writeString(banner)
        dest.writeString(bgLink)
        dest.writeString(description)
        dest.writeInt(playCount)
        dest.writeInt(productionCount)
        dest.writeInt(browseCount)
        dest.writeInt(quoteCount)
    }
}
