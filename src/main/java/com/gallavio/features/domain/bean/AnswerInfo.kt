/*
 * Holds one answer, read from JSON through Gson key mappings and passed between Android components
 * as a Parcelable, and turns its text and attachments into display forms. The lazy `spans` builds
 * a mixed list of text and image spans, and `rawText` and `images` either read the fields directly
 * or reuse that list, depending on `isRichText` and whether `richText` is blank. `content` and
 * `cover` build on `rawText` and `images` for display. Like, follow, collect, comment and adoption
 * state are `var`s, so callers change them in place on the instance they hold.
 */
package com.gallavio.features.domain.bean

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.replaceNewline
import com.gallavio.core.extension.toStandNewline
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.richtext.ImageSpanInfo
import com.gallavio.core.ui.richtext.SpanInfo
import com.gallavio.core.ui.richtext.TextSpanInfo
import com.gallavio.core.ui.richtext.toSpanList
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.HtmlParser
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Boolean flags go through `BooleanTypeAdapter` instead of Gson's default boolean handling.
 */
@Parcelize
data class AnswerInfo @SuppressLint("ParcelCreator") constructor(val id: Int = -1,
                                                                               override val userId: Int = -1,
                                                                               val questionId: Int = -1,
                                                                               @SerializedName("questionsTitle") val title: String = String.empty(),
                                                                               @SerializedName("questionsUrl") val cover: String = String.empty(),
                                                                               @SerializedName("commentDetail") val content: String = String.empty(),
                                                                               @SerializedName("textCommentDetail") val richText: String = String.empty(),
                                                                               val author: AuthorInfo = AuthorInfo.empty(),
                                                                               @SerializedName("fishCircleName") val fishpond: String = String.empty(),
                                                                               @SerializedName("rocMyAnswerResList") val resource: List<ResourceInfo> = emptyList(),
                                                                               override var likeCount: Int = 0,
                                                                               @SerializedName("commentsNum") var commentCount: Int = 0,
                                                                               var shareCount: Int = 0,
                                                                               @SerializedName("commentDate") val createdAt: Date = Date(0),
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasHighAnswer") val highQuality: Boolean = false,
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasLike") override var isLike: Boolean = false,
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("isfocusUser") override var isFocus: Boolean = false,
                                                                               override val beFocused: Boolean = false,
                                                                               override var isCurrentUser: Boolean = false,
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasDel") val isDel: Boolean = false,
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasAccept") var isAdopted: Boolean = false,
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasRichText") val isRichText: Boolean = false,
                                                                               @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasCollect") override var isCollected: Boolean = false,
                                                                               override var collectCount: Int = 0,
                                                                               @SerializedName("collectTime") override val collectDate: Date = emptyDate(),
                                                                               @SerializedName("iplocation") val ipLocation: String = String.empty()
) : ItemInfo, PoJoClass, LikeInfo, AttentionInfo, InBlacklistInfo, CollectInfo {

    // Returns -1 for an instance built with defaults, such as `empty()`.
    override fun id(): Int = id

    // Account cancellation is read from the author rather than stored on the answer.
    override val isCanceled: Boolean get() = author.isCanceled

    override fun beInBlacklist(): Boolean = author.beInBlacklist

    override fun inBlacklist(): Boolean = author.inBlacklist

    // Negates the creation time so an ascending sort puts newer answers first, e.g. 2000 ms
    // becomes -2000 and sorts before -1000. The default `Date(0)` yields 0, which sorts after any
    // positive time.
    override fun sortable(): Long = -createdAt.time

    // Lazy and ignored on parcel, so the list is not written to the parcel and is rebuilt on first
    // access after unparcelling.
    @IgnoredOnParcel
    val spans: List<SpanInfo> by lazy {
        // Rich answers parse `richText` when it has content and otherwise fall back to parsing
        // `content` as markup.
        if (isRichText) {
            if (richText.isNotBlank()) {
                richText.toSpanList()
            } else {
                content.toSpanList()
            }
        } else {
            // Plain answers get one text span followed by one image span per resource, in resource
            // order, so two resources give three spans.
            val spans = mutableListOf<SpanInfo>(TextSpanInfo(content))
            resource.forEach {
                spans.add(ImageSpanInfo(it.url))
            }
            spans
        }
    }

    @IgnoredOnParcel
    val rawText: String by lazy {
        // When `richText` is present, `content` is taken as the plain text. Otherwise the text
        // spans parsed from `content` are used.
        if (isRichText) {
            if (richText.isNotBlank()) {
                content.toStandNewline()
            } else {
                // Reading `spans` here forces its lazy build. Blank pieces are dropped, so text
                // spans "a", " " and "b" give "a\nb".
                spans.filterIsInstance<TextSpanInfo>()
                        .map { it.text }
                        .filter { it.isNotBlank() }.joinToString("\n")
            }
        } else {
            content.toStandNewline()
        }
    }

    @IgnoredOnParcel
    val images: List<String> by lazy {
        // Mirrors `rawText`: the resource list is used unless the answer is rich but `richText` is
        // blank, in which case image paths come from the spans parsed out of `content`.
        if (isRichText) {
            if (richText.isNotBlank()) {
                resource.map { it.url }
            } else {
                spans.filterIsInstance<ImageSpanInfo>().map { it.path }
            }
        } else {
            resource.map { it.url }
        }
    }

    // Built on every read from `questionId` and `id` and never stored.
    @IgnoredOnParcel
    val sharedUrl: String
        get() = "http://app.example/index.html#/answerDetail?id=${questionId}&answerId=$id"

    // Changes this instance and returns it rather than a copy, so everyone holding the reference
    // sees the adoption.
    fun adopt(): AnswerInfo {
        isAdopted = true
        return this
    }

    fun content(context: Context): Spanned {
        // An answer whose text is blank, such as one with only images, shows a fixed placeholder.
        return if (rawText.isBlank()) {
            SpannableString("[图片]")
        } else {
            rawText.replaceNewline().let {
                // Newlines are replaced before HTML parsing, and emphasis tags take the context's
                // warning colour. Emoji handling runs last, on the parsed result.
                HtmlParser.buildSpannedText(it, EmTagHandler(context.colorWarning))
            }.let {
                FaceManager.handlerEmojiText(it)
            }
        }
    }

    // Unlike the overload that takes a context, this one skips newline replacement and HTML
    // parsing and only handles emoji.
    fun content(): Spanned {
        return if (rawText.isBlank()) {
            SpannableString("[图片]")
        } else {
            rawText.let {
                FaceManager.handlerEmojiText(it)
            }
        }
    }

    // Prefers the first derived image and falls back to the `cover` field only when there are no
    // images.
    fun cover(): String = if (images.isEmpty()) cover else images[0]

    // Treats answers as the same content when `id` and `questionId` match, regardless of counts or
    // flags.
    override fun contentEquals(other: BaseItem): Boolean = other is AnswerInfo && id == other.id && questionId == other.questionId

    companion object {
        /**
         * One instance is created once and returned by every `empty()` call.
         */
        private val EMPTY = AnswerInfo()

        fun empty(): AnswerInfo = EMPTY
    }
}
