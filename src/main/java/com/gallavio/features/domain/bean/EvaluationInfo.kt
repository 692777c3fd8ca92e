/*
 * Models one evaluation entry that Gson fills from JSON, that is shown as a list item, and that is
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must walk the fields in exactly the same order. Each list is written as a count followed by each
 * element's own parcel, so nested ResourceInfo and EvaluationSubjectInfo keep their own formats.
 * The like, comment and share counts and the like flag are var, so they can change in place.
 * topics() and shareContent() fall back to the entry's own text when the subject list is empty.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.EvaluationTypeAdapter
import com.gallavio.features.data.EvaluationType
import java.util.Date

data class EvaluationInfo(
    val id: Int = -1,
    val cover: String = String.empty(),

    @JsonAdapter(EvaluationTypeAdapter::class)
    @SerializedName("testType")
    val type: EvaluationType = EvaluationType.None,

    @SerializedName("testTitle")
    val title: String = String.empty(),
    @SerializedName("testContent")
    val content: String = String.empty(),

    @SerializedName("rocTestResList")
    val resource: List<ResourceInfo> = emptyList(),

    @SerializedName("rocTestSubjectList")
    val topics: List<EvaluationSubjectInfo> = emptyList(),

    override var likeCount: Int = 0,
    var commentCount: Int = 0,
    var shareCount: Int = 0,

    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasRemark")
    val canComment: Boolean = true,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasLike")
    override var isLike: Boolean = false,

    @SerializedName("issueDate")
    val createdAt: Date = Date(0),

    @SerializedName(value = "createName", alternate = ["editorCharge"])
    val author: String = String.empty()

) : ItemInfo, PoJoClass, LikeInfo {

    val sharedUrl: String
        get() = "http://api.sample.example/testing.html#/testDetail?id=${id}"

    /**
     * Two entries count as the same content when their ids match, even if their counts or text
     * differ; an item of any other BaseItem type never matches.
     */
    override fun contentEquals(other: BaseItem): Boolean = other is EvaluationInfo && id == other.id

    // Negated so that newer entries sort first
    override fun sortable(): Long = -createdAt.time

    override fun id(): Int = id

    val isVideo: Boolean
        get() = type == EvaluationType.Video

    /**
     * With subjects [A, B], this returns A's content; with no subjects, it returns the entry's own
     * content.
     */
    fun shareContent(): String = topics.takeIf { it.isNotEmpty() }?.get(0)?.content ?: content

    /**
     * The result always has at least one subject. For example, an entry with id 7 and no subjects
     * yields one subject with id 0 and evaluationId 7, carrying the entry's title, content and
     * resources.
     */
    fun topics(): List<EvaluationSubjectInfo> = topics.takeIf { it.isNotEmpty() }
        ?: listOf(EvaluationSubjectInfo(id = 0, evaluationId = id, title = title, content = content, resource = resource))


    override fun describeContents(): Int = 0

    /**
     * Booleans are stored as 1/0 ints, the enum as its name and the Date through serialization;
     * Creator decodes each in turn.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(cover)
            // The enum is stored by name, so createFromParcel's valueOf needs a constant with that
            // same name to exist.
            writeString(type.name)
            writeString(title)
            writeString(content)
            // The size goes first so the reader knows how many nested items follow before the next
            // field.
            writeInt(resource.size)
            for (res in resource) res.writeToParcel(this, 0)
            writeInt(topics.size)
            for (topic in topics) topic.writeToParcel(this, 0)
            writeInt(likeCount)
            writeInt(commentCount)
            writeInt(shareCount)
            writeInt(if (canComment) 1 else 0)
            writeInt(if (isLike) 1 else 0)
            writeSerializable(createdAt)
            writeString(author)
        }
    }

    companion object {
        private val EMPTY = EvaluationInfo()

        /**
         * Every call returns the same shared instance, built entirely from default values.
         */
        fun empty(): EvaluationInfo = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<EvaluationInfo> = Creator()
    }

    class Creator : Parcelable.Creator<EvaluationInfo> {
        override fun createFromParcel(parcel: Parcel): EvaluationInfo {
            // Reads fields in the order writeToParcel wrote them; each mapTo reads a count and
            // then calls the nested creator that many times.
            return EvaluationInfo(
                id = parcel.readInt(),
                cover = parcel.readString(),
                type = EvaluationType.valueOf(parcel.readString()),
                title = parcel.readString(),
                content = parcel.readString(),
                resource = (0.until(parcel.readInt())).mapTo(mutableListOf()) { ResourceInfo.CREATOR.createFromParcel(parcel) },
                topics = (0.until(parcel.readInt())).mapTo(mutableListOf()) { EvaluationSubjectInfo.CREATOR.createFromParcel(parcel) },
                likeCount = parcel.readInt(),
                commentCount = parcel.readInt(),
                shareCount = parcel.readInt(),
                canComment = parcel.readInt() != 0,
                isLike = parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as Date,
                author = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvaluationInfo?> {
            return arrayOfNulls(size)
        }

    }
}
