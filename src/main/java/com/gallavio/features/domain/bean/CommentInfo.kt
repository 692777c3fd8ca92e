/*
 * CommentInfo holds one comment and its nested replies, filled by Gson from JSON where alternate
 * keys map answer, video, test and activity payloads onto the same hostId and reply fields. It
 * also travels through Parcels, so writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order. content() turns the stored HTML-like text into Spanned,
 * optionally with clickable spans and emoji images. updateType and updateRepliesDelFlag change
 * this object and its replies in place and return it, so they can be chained after parsing.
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
import com.gallavio.core.extension.replaceNewline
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
 * Gson sets the annotated fields by key; Kotlin defaults fill any field the constructor sets when
 * the JSON has no value for it.
 */
data class CommentInfo(
    var type: CommentType = CommentType.None,
    val id: Int = -1,
    val userId: Int = -1,
    val toUserId: Int = -1,
    @SerializedName(
        value = "anwserId",
        alternate = ["videoId", "testId", "activityId"],
    )
    val hostId: Int = -1,
    @SerializedName("commentDetail")
    val content: String = String.empty(),
    val author: AuthorInfo = AuthorInfo.empty(),
    override var likeCount: Int = 0,
    @SerializedName("hasLike")
    @JsonAdapter(BooleanTypeAdapter::class)
    override var isLike: Boolean = false,
    @SerializedName("commentDate")
    val createdAt: Date = Date(0),
    @SerializedName(
        value = "rocProductionCommentReplyRespVo",
        alternate = [
            "rocAnswerCommentReplyRespVo",
            "rocTestProductionCommentReply",
            "rocActivityCommentReplyRespVo",
        ],
    )
    val reply: ReplyCommentInfo = ReplyCommentInfo.empty(),
    val replyList: List<ReplyCommentInfo> = listOf(),
    @SerializedName("hasAuthorLike")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isAuthorLike: Boolean = false, // 是否有作者点赞
    @SerializedName("hasAuthorReply")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isAuthorReply: Boolean = false, // 是否有作者回复
    @SerializedName("notAuthorCommentNumber")
    var replyCount: Int = 0, // 回复数量
    @SerializedName("hasDel")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isDel: Boolean = false, // 评论主体是否已被删除
) : ItemInfo, PoJoClass, LikeInfo, InBlacklistInfo {

    companion object {
        /**
         * empty() hands back this one shared instance each time, so its var fields are shared by
         * every caller that holds it.
         */
        private val EMPTY = CommentInfo()

        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<CommentInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CommentInfo> {

        override fun createFromParcel(parcel: Parcel): CommentInfo {
            // The type travels as its enum name; valueOf throws IllegalArgumentException if the
            // name matches no CommentType constant.
            val type = CommentType.valueOf(parcel.readString()!!)
            val id = parcel.readInt()
            val userId = parcel.readInt()
            val toUserId = parcel.readInt()
            val hostId = parcel.readInt()
            val content = parcel.readString()!!
            val author = AuthorInfo.CREATOR.createFromParcel(parcel)
            val likeCount = parcel.readInt()
            // Booleans travel as ints, and any nonzero value reads back as true.
            val isLike = parcel.readInt() != 0
            // The Date was written with writeSerializable, so it is cast back after reading.
            val createdAt = parcel.readSerializable() as Date
            val reply = ReplyCommentInfo.CREATOR.createFromParcel(parcel)
            // The list length is written before its items, so this count says how many replies to
            // read next.
            val replyListSize = parcel.readInt()
            val replyList = ArrayList<ReplyCommentInfo>(replyListSize).apply {
                repeat(replyListSize) { this.add(ReplyCommentInfo.CREATOR.createFromParcel(parcel)) }
            }
            val isAuthorLike = parcel.readInt() != 0
            val isAuthorReply = parcel.readInt() != 0
            val replyCount = parcel.readInt()
            val isDel = parcel.readInt() != 0

            return CommentInfo(
                type,
                id,
                userId,
                toUserId,
                hostId,
                content,
                author,
                likeCount,
                isLike,
                createdAt,
                reply,
                replyList,
                isAuthorLike,
                isAuthorReply,
                replyCount,
                isDel,
            )
        }

        /**
         * Android calls newArray to create typed arrays when it unparcels collections of this
         * class.
         */
        override fun newArray(size: Int): Array<CommentInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun id(): Int = id

    // Both blacklist flags come from the author, not from the comment.
    override fun inBlacklist(): Boolean = author.inBlacklist

    override fun beInBlacklist(): Boolean = author.beInBlacklist

    // Built once on first access, so later changes to replyCount or reply do not change its count;
    // with replyCount 5 and a non-empty reply the count is 4.
    val moreCount by lazy {
        MoreInfo(
            id = id,
            count = replyCount(),
        )
    }

    // Carries only the comment id; every other MoreInfo argument keeps its default.
    val more by lazy {
        MoreInfo(
            id,
        )
    }

    // Newlines are replaced before parsing, tags are parsed with the clickable handler, and emoji
    // markers are then processed on the parsed Spanned text.
    fun content(
        color: Int,
        hintColor: Int,
        clickListener: (SpanType, Int) -> Unit,
    ): Spanned {
        return FaceManager.handlerEmojiText(
            HtmlParser.buildSpannedText(
                content.replaceNewline(),
                ClickableSpanTagHandler(
                    color,
                    hintColor,
                    clickListener,
                ),
            ),
        )
    }

    // Parses with CustomTagHandler.ALL; unlike the other overload, it adds no click listener and
    // no emoji step.
    fun content(): Spanned {
        return HtmlParser.buildSpannedText(
            content.replaceNewline(),
            CustomTagHandler.ALL,
        )
    }

    fun hasAuthorFlags(): Boolean = isAuthorLike || isAuthorReply

    // A like takes priority over a reply; Answer comments get their own wording, and the result is
    // an empty string when neither flag is set.
    fun authorFlag(context: Context): String {
        if (isAuthorLike) {
            return if (type == CommentType.Answer) {
                context.getString(R.string.text_answer_author_like)
            } else {
                context.getString(R.string.text_author_like)
            }
        }

        if (isAuthorReply) {
            return if (type == CommentType.Answer) {
                context.getString(R.string.text_answer_author_reply)
            } else {
                context.getString(R.string.text_author_reply)
            }
        }

        return String.empty()
    }

    // Answer comments use their own author label; every other type shares one label.
    fun authorLabel(context: Context): String {
        return if (type == CommentType.Answer) {
            context.getString(R.string.label_answer_author)
        } else {
            context.getString(R.string.label_author)
        }
    }

    // reply itself is a val, but its isParentDel can still be set, so the shown reply and the full
    // list both follow this comment's deletion state.
    fun updateRepliesDelFlag(): CommentInfo {
        // 更新回复的主体删除状态
        return apply {
            reply.isParentDel = isDel
            replyList.forEach {
                it.isParentDel = isDel
            }
        }
    }

    // Nested replies take the same type, so type-based text stays consistent between a comment and
    // its replies.
    fun updateType(type: CommentType): CommentInfo {
        // 更新类型
        return apply {
            this.type = type
            reply.type = type
            replyList.forEach {
                it.type = type
            }
        }
    }

    // reply 不为空时扣除该条回复
    fun replyCount(): Int =
        if (reply.isNotEmpty()) {
            // With replyCount 3 and a non-empty reply this returns 2.
            replyCount - 1
        } else {
            replyCount
        }

    override fun contentEquals(other: BaseItem): Boolean {
        // Only id and type are compared, so items with changed likes or text still count as the
        // same content.
        return other is CommentInfo && id == other.id && type == other.type
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here must match the read at the same position in createFromParcel.
        parcel.writeString(type.name)
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(toUserId)
        parcel.writeInt(hostId)
        parcel.writeString(content)
        author.writeToParcel(parcel, 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeSerializable(createdAt)
        reply.writeToParcel(parcel, 0)
        parcel.writeInt(replyList.size)
        replyList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isAuthorLike) 1 else 0)
        parcel.writeInt(if (isAuthorReply) 1 else 0)
        parcel.writeInt(replyCount)
        parcel.writeInt(if (isDel) 1 else 0)
    }
}
