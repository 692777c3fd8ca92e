/*
 * Models one in-app notification message that Gson reads from JSON, using custom adapters for the
 * boolean and enum fields, and that passes between Android components as a Parcelable. Display
 * helpers branch on the module and the numeric type code to choose string resources for titles,
 * body text and link labels. toTIMConversation wraps a message as a pinned custom entry for the
 * Tencent chat conversation list. writeToParcel and CREATOR must read and write the fields in the
 * same order, one by one.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.MessageModuleAdapter
import com.gallavio.core.utils.ProductionTypeAdapter
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.MessageModule
import com.gallavio.features.data.MsgType
import com.gallavio.features.data.ProductionType
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON then keep -1, an empty string, None or Date(0). commentId is filled from whichever
 * of its four JSON keys is present.
 */
data class MessageInfo(
    val id: Int = -1,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasRead")
    val isRead: Boolean = false,
    @SerializedName("formUserId")
    val fromUserId: Int = -1,
    val toUserId: Int = -1,
    @JsonAdapter(MessageModuleAdapter::class)
    @SerializedName("msgModule")
    val module: MessageModule = MessageModule.None,
    @SerializedName("msgType")  // see MsgType
    val type: Int = -1,
    @SerializedName("msgTitle")
    val title: String = String.empty(),
    @SerializedName("msgComment")
    val content: String = String.empty(),

    @JsonAdapter(ProductionTypeAdapter::class)
    val productionType: ProductionType = ProductionType.None,
    val orderId: Int = -1,
    val productionId: Int = -1,
    val questionId: Int = -1,
    val answerId: Int = -1,
    @SerializedName("testId")
    val evaluationId: Int = -1,

    @SerializedName("fishCircleActivityId")
    val fishpondActivityId: Int = -1,

    @SerializedName(
        value = "proCommentId",
        alternate = ["answerCommentId", "testCommentId", "activityCommentId"]
    )
    val commentId: Int = -1,
    val replyId: Int = -1,
    val author: AuthorInfo = AuthorInfo.empty(),
    val cover: String = String.empty(),
    @SerializedName("issueDate")
    val createdAt: Date = Date(0),
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasRichText")
    val isRichText: Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    val hasLink: Boolean = false,
    val linkUrl: String = String.empty(),
) : ItemInfo, PoJoClass, Parcelable {
    override fun id(): Int = id

    // Negating the timestamp makes an ascending sort put the newest message first: 2000 ms becomes
    // -2000, which sorts before -1000 from 1000 ms.
    override fun sortable(): Long = -createdAt.time

    // Reports the module enum name, not the numeric type field.
    override fun type(): String = module.name

    val commentType: CommentType
        get() = when {
            // Check order decides the result: productionId 5 with evaluationId 9 gives Production.
            // Answer needs both questionId and answerId to be positive.
            productionId > 0 -> CommentType.Production
            questionId > 0 && answerId > 0 -> CommentType.Answer
            evaluationId > 0 -> CommentType.Evaluation
            fishpondActivityId > 0 -> CommentType.FishpondActivity
            else -> CommentType.None
        }

    // System types 4, 7, 32, 33 and 15, 16, 17 always count as linked whatever the parsed flag
    // says. Other System types and Assistant fall back to the hasLink property, and every other
    // module never links.
    fun hasLink(): Boolean = when (module) {
        MessageModule.System -> when (type) {
            4, 7, 32, 33 -> true
            15, 16, 17 -> true
            else -> hasLink
        }
        MessageModule.Assistant -> hasLink
        else -> false
    }

    // Returns an empty string exactly where hasLink() returns false, so the two when-tables must
    // change together.
    fun linkText(context: Context): String {
        return when (module) {
            MessageModule.System -> when (type) {
                4, 7, 32, 33 -> context.getString(R.string.action_view_details)
                15, 16, 17 -> context.getString(R.string.action_view_express_record)
                else -> {
                    if (hasLink) context.getString(R.string.action_view_details)
                    else String.empty()
                }
            }
            MessageModule.Assistant -> {
                if (hasLink) context.getString(R.string.action_view_details)
                else String.empty()
            }
            else -> String.empty()
        }
    }

    // For System messages a non-blank server title wins; otherwise the type picks the title, and
    // types 2 and 6 share one string. Other modules return the raw title, even when it is blank.
    fun title(context: Context): String = when (module) {
        MessageModule.System -> when {
            title.isNotBlank() -> title
            else -> when (type) {
                1 -> context.getString(R.string.title_feedback_report)
                2 -> context.getString(R.string.title_feedback_advice)
                3 -> context.getString(R.string.title_login_notice)
                4 -> context.getString(R.string.title_agreement_notice)
                5 -> context.getString(R.string.title_security_alert)
                6 -> context.getString(R.string.title_feedback_advice)
                15, 16, 17 -> context.getString(R.string.title_express_notification)
                else -> context.getString(R.string.text_system_message)
            }
        }
        else -> title
    }

    // Text is keyed by module and then type. Like has no entry for type 4, so type 4 yields an
    // empty string. Attention ignores the type.
    fun message(context: Context): String = when (module) {
        MessageModule.Like -> when (type) {
            1 -> context.getString(R.string.text_like_your_production)
            2 -> context.getString(R.string.text_like_your_comment)
            3 -> context.getString(R.string.text_like_your_answer)
            5 -> context.getString(R.string.text_collect_your_production)
            6 -> context.getString(R.string.text_collect_your_question)
            7 -> context.getString(R.string.text_collect_your_answer)
            else -> String.empty()
        }
        MessageModule.Comment -> when (type) {
            1 -> context.getString(R.string.text_comment_your_production)
            2 -> context.getString(R.string.text_comment_your_answer)
            3 -> context.getString(R.string.text_replay_your_comment)
            else -> String.empty()
        }
        MessageModule.AtMe -> when (type) {
            1 -> context.getString(R.string.text_at_you_in_production)
            2 -> context.getString(R.string.text_at_you_in_question)
            3 -> context.getString(R.string.text_at_you_in_comment)
            else -> String.empty()
        }
        MessageModule.Attention -> context.getString(R.string.text_pay_attention_to_you)
        else -> String.empty()
    }

    // Compares only the raw type code and does not check the module.
    val isAppraising: Boolean
        get() = type == MsgType.MSG_MSGTYPE_SYSTEMMSG_APPRAISING_FOR_PRODUCTION.key
                || type == MsgType.MSG_MSGTYPE_SYSTEMMSG_APPRAISING_FOR_ANSWER.key

    fun cover(): String = cover

    // Blank content shows a fixed placeholder. Otherwise FaceManager turns emoji codes in the text
    // into spans.
    fun content(): Spanned {
        return if (content.isBlank()) SpannableString("[图片]")
        else FaceManager.handlerEmojiText(content)
    }

    // The id "Custom_" plus the module ordinal gives one entry per module, and orderKey uses the
    // same ordinal. The title comes from the module's string resource, not from this message's
    // title.
    fun toTIMConversation(context: Context): CustomConversationInfo {
        return CustomConversationInfo(id, module, content).also { conversation ->
            conversation.id = "Custom_${module.ordinal}"
            conversation.iconUrlList.add(module.icon)
            conversation.title = context.getString(module.title)
            conversation.isTop = true
            conversation.isGroup = false
            // Converts milliseconds to whole seconds: 5500 ms becomes 5.
            conversation.lastMessageTime = createdAt.time / 1000
            conversation.lastMessage = V2TIMManager.getMessageManager().createTextMessage(content)
            conversation.orderKey = module.ordinal
        }
    }

    // No file descriptors are written, so the flags are zero.
    override fun describeContents(): Int = 0

    // Booleans are written as 1 or 0 and enums by name. author writes its own fields inline into
    // this parcel, and createdAt goes through Java serialization.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(if (isRead) 1 else 0)
            writeInt(fromUserId)
            writeInt(toUserId)
            writeString(module.name)
            writeInt(type)
            writeString(title)
            writeString(content)

            writeString(productionType.name)
            writeInt(orderId)
            writeInt(productionId)
            writeInt(questionId)
            writeInt(answerId)
            writeInt(evaluationId)
            writeInt(fishpondActivityId)
            writeInt(commentId)
            writeInt(replyId)
            author.writeToParcel(this, 0)
            writeString(cover)

            writeSerializable(createdAt)

            writeInt(if (isRichText) 1 else 0)
            writeInt(if (hasLink) 1 else 0)
            writeString(linkUrl)
        }
    }

    companion object {
        /**
         * empty() hands out this same default instance on every call.
         */
        private val EMPTY = MessageInfo()

        fun empty(): MessageInfo = EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageInfo> {
            // Arguments are positional in constructor order, which matches the write order.
            // valueOf throws IllegalArgumentException for an unknown enum name, and the String
            // casts throw if a null was read. AuthorInfo consumes its own fields from the middle
            // of the stream.
            override fun createFromParcel(source: Parcel): MessageInfo = MessageInfo(
                source.readInt(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                MessageModule.valueOf(source.readString() as String),
                source.readInt(),
                source.readString() as String,
                source.readString() as String,

                ProductionType.valueOf(source.readString() as String),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                AuthorInfo.CREATOR.createFromParcel(source) as AuthorInfo,
                source.readString() as String,

                source.readSerializable() as Date,

                source.readInt() != 0,
                source.readInt() != 0,
                source.readString() as String,
            )

            // Array slots start as null for the framework to fill.
            override fun newArray(size: Int): Array<MessageInfo?> = arrayOfNulls(size)
        }
    }
}
