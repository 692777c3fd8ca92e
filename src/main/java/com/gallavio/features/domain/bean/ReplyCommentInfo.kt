/*
 * Models one reply to a comment. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable. Its text is rendered in one of two ways: with a reply hint and the
 * replied-to author's name, turned into clickable spans with emoji replaced, or as the bare
 * content parsed with every custom tag. Blacklist status comes from the author. writeToParcel and
 * Creator must handle the same fields in the same order.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.tag.ClickableSpanTagHandler
import com.gallavio.core.ui.tag.CustomTagHandler
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.HtmlParser
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.SpanType
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import java.util.Date

/**
 * parentId accepts any of four JSON keys, so one class can hold replies under different parent
 * comment kinds. hasLike is converted through BooleanTypeAdapter.
 */
data class ReplyCommentInfo(
    var type: CommentType = CommentType.None,
    val id: Int = -1,
    val userId: Int = -1,
    val toUserId: Int = -1,
    @SerializedName(value = "proCommentId", alternate = ["answerCommentId", "testCommentId", "activityCommentId"])
    val parentId: Int = -1,
    @SerializedName("replyContent")
    val content: String = String.empty(),
    val author: AuthorInfo = AuthorInfo.empty(),
    val toAuthor: AuthorInfo = AuthorInfo.empty(),
    override var likeCount: Int = 0,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasLike")
    override var isLike: Boolean = false,
    @SerializedName("createTime")
    val createdAt: Date = Date(0),
    var isParentDel: Boolean = false,
) : ItemInfo, PoJoClass, LikeInfo, InBlacklistInfo {

    companion object {
        /**
         * empty() returns this single shared instance. Its type, likeCount, isLike and isParentDel
         * are var, so a change made through one caller is seen by every caller.
         */
        private val EMPTY = ReplyCommentInfo()

        @JvmField
        val CREATOR = Creator()

        fun empty(): ReplyCommentInfo = EMPTY
    }

    override fun id(): Int = id

    override fun inBlacklist(): Boolean = author.inBlacklist
    override fun beInBlacklist(): Boolean = author.beInBlacklist

    /**
     * Only Answer comments get the answer-author label. Every other type, None included, gets the
     * generic label.
     */
    fun authorLabel(context: Context): String {
        return when (type) {
            CommentType.Answer -> context.getString(R.string.label_answer_author)
            else -> context.getString(R.string.label_author)
        }
    }

    // Prefixes the content with a reply hint naming the replied-to author, if there is one
    val description: String by lazy {
        // Computed once, on first access. For a toAuthor named Ann and content "hi", the result is
        // the hint tag, then "Ann： hi". With no toAuthor, it is the content unchanged.
        if (toAuthor.isNotEmpty()) {
            "<hint>回复</hint>${toAuthor.name}： $content"
        } else {
            content
        }
    }

    fun content(color: Int, hintColor: Int, clickListener: (SpanType, Int) -> Unit): Spanned {
        // The description markup is parsed with a tag handler that receives both colours and the
        // click callback. Emoji codes in the resulting spans are then replaced.
        val spanned = HtmlParser.buildSpannedText(description, ClickableSpanTagHandler(color, hintColor, clickListener))
        return FaceManager.handlerEmojiText(spanned)
    }

    fun content(): Spanned {
        // Parses only the raw content, with no reply hint, using all custom tags and no click
        // handling.
        return HtmlParser.buildSpannedText(content, CustomTagHandler.ALL)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written by enum name and read back with valueOf, so renaming a constant
        // breaks parcels already written. Booleans are written as 1 or 0.
        parcel.writeString(type.name)
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(toUserId)
        parcel.writeInt(parentId)
        parcel.writeString(content)
        author.writeToParcel(parcel, 0)
        toAuthor.writeToParcel(parcel, 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(if (isParentDel) 1 else 0)
    }

    class Creator : Parcelable.Creator<ReplyCommentInfo> {
        override fun createFromParcel(parcel: Parcel): ReplyCommentInfo {
            return ReplyCommentInfo(
                CommentType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                AuthorInfo.CREATOR.createFromParcel(parcel),
                AuthorInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ReplyCommentInfo?> = arrayOfNulls(size)
    }

    /**
     * Two items count as the same content when their id and parentId match. Like count, like state
     * and text are not compared.
     */
    override fun contentEquals(other: BaseItem): Boolean {
        if (other !is ReplyCommentInfo) return false
        return id == other.id && parentId == other.parentId
    }
}
