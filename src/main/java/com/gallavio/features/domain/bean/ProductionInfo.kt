/*
 * Holds one published production, such as a question or a video, as it arrives from the server,
 * and carries it between Android components. Gson fills the constructor properties by their
 * serialized names, using custom adapters for flags, enums and privacy settings. writeToParcel
 * flattens the object field by field, and CREATOR.createFromParcel rebuilds it by reading in
 * exactly the same order. Helper methods derive display text, share text, the cover image,
 * location and audit state from the raw fields. Several interface members delegate to the nested
 * author.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.extension.replaceNewline
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.tag.ClickableSpanTagHandler
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.utils.AuditStatusAdapter
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.HtmlParser
import com.gallavio.core.utils.ProductionTypeAdapter
import com.gallavio.features.data.AuditStatus
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.PrivateSettingsTypeAdapter
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.SpanType
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can then create the object and leave any property missing from the JSON at its default: for
 * example, id stays -1 and resource stays an empty list. The var properties (counts, like, follow,
 * collect, audit, permission) can change in place after loading, and writeToParcel copies their
 * current values.
 */
data class ProductionInfo(
    val id: Int = -1,
    @SerializedName("fishCircleId") val fishpondId: Int = -1,
    override val userId: Int = -1,

    @SerializedName("titile") val title: String = "",
    @SerializedName("fishCircleName") val fishpondName: String = "",

    @SerializedName("fishImg") val fishpondIcon: String = "",
    @SerializedName("description") val content: String = "",

    override var likeCount: Int = 0,
    var commentCount: Int = 0,

    var shareCount: Int = 0,
    @SerializedName("answerTotal") val answerCount: Int = 0,

    val releaseLng: String = "",
    val releaseLat: String = "",

    val country: String = "",
    val province: String = "",

    val city: String = "",
    val district: String = "",

    val address: String = "",
    @SerializedName("locationPoint") val location: String = "",

    @JsonAdapter(ProductionTypeAdapter::class)
    @SerializedName("productionType") val type: ProductionType = ProductionType.Question,
    val cover: String = "",

    val author: AuthorInfo = AuthorInfo.empty(),
    @SerializedName(value = "rocMyProductionResRespVoList", alternate = ["myQuestionResList"]) var resource: List<ResourceInfo> = emptyList(),

    @SerializedName("videoLength") val videoDuration: Long = 0,

    @SerializedName("hasLike") @JsonAdapter(BooleanTypeAdapter::class) override var isLike: Boolean = false,
    @SerializedName("isfocusUser") @JsonAdapter(BooleanTypeAdapter::class) override var isFocus: Boolean = false,
    override val beFocused: Boolean = false,
    override var isCurrentUser: Boolean = false,

    @SerializedName("browseCount") val visitCount: Int = 0,
    @SerializedName("questionAnswerList") val answers: List<AnswerInfo> = emptyList(),
    @SerializedName("issueDate") val createdAt: Date = Date(0),

    @SerializedName("hasDel") @JsonAdapter(BooleanTypeAdapter::class) val isDel: Boolean = false,
    @JsonAdapter(AuditStatusAdapter::class) var auditStatus: AuditStatus = AuditStatus.AuditPass,

    @SerializedName("hasInvite") @JsonAdapter(BooleanTypeAdapter::class) val isInvite: Boolean = false,
    @SerializedName("rewardPoints") val reward: Int = 0,

    @SerializedName("hasAccept") @JsonAdapter(BooleanTypeAdapter::class) var isAdoptAnswer: Boolean = false,
    @SerializedName("hasAnswer") @JsonAdapter(BooleanTypeAdapter::class) val beAnswered: Boolean = false,
    @SerializedName("hasAddIntegral") @JsonAdapter(BooleanTypeAdapter::class) val hasIncreaseReward: Boolean = false,

    @SerializedName("visualRange") @JsonAdapter(PrivateSettingsTypeAdapter::class) var permission: PrivateSettings = PrivateSettings.Public,

    @SerializedName("hasSuper") @JsonAdapter(BooleanTypeAdapter::class) val highQuality: Boolean = false,
    @SerializedName("aggregateId") var collectionId: Int = -1,
    @SerializedName("aggregateTitle") var collectionTitle: String = "",

    val musicId: Int = -1,
    @SerializedName("highAnswerIntegral") val qualityRewardCredits: Int = 0,
    @SerializedName("hasTop") @JsonAdapter(BooleanTypeAdapter::class) var isTopping: Boolean = false,

    @SerializedName("hasCollect") @JsonAdapter(BooleanTypeAdapter::class) override var isCollected: Boolean = false,
    override var collectCount: Int = 0,
    @SerializedName("collectTime") override val collectDate: Date = emptyDate(),
    @SerializedName("rocTopicHotRespVo") val topTopic: TopicRankInfo = TopicRankInfo.empty(),
    val remark: String = "",

    @JsonAdapter(BooleanTypeAdapter::class) val hasReward: Boolean = false,
    @SerializedName("iplocation") val ipLocation: String = ""
) : ItemInfo, PoJoClass, LikeInfo, AttentionInfo, InBlacklistInfo, CollectInfo, Parcelable {

    override fun id() = id

    // Blacklist and cancellation state are not stored here; they are read from the nested author
    // on every call.
    override fun inBlacklist() = author.inBlacklist
    override fun beInBlacklist() = author.beInBlacklist
    override val isCanceled: Boolean get() = author.isCanceled

    // Reports the enum constant's name as the item type, for example "Question" for
    // ProductionType.Question.
    override fun type() = type.name

    // Returns the negated creation time in milliseconds, so an ascending sort puts the newest
    // items first. An item created at 2000 ms gives -2000, which sorts before -1000 for one
    // created at 1000 ms.
    override fun sortable() = -createdAt.time

    override fun describeContents() = 0

    // Writes every property in a fixed order that createFromParcel reads back one for one. Adding,
    // removing or moving a write without the matching read shifts every later value. Booleans are
    // written as 1 or 0, enums as their name, lists as a count followed by each item, and dates as
    // Serializable.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fishpondId)
        dest.writeInt(userId)
        dest.writeString(title)
        dest.writeString(fishpondName)
        dest.writeString(fishpondIcon)

        dest.writeString(content)
        dest.writeInt(likeCount)
        dest.writeInt(commentCount)
        dest.writeInt(shareCount)
        dest.writeInt(answerCount)

        dest.writeString(releaseLng)
        dest.writeString(releaseLat)
        dest.writeString(country)
        dest.writeString(province)

        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(address)
        dest.writeString(location)

        dest.writeString(type.name)
        dest.writeString(cover)
        // Author, resources, answers and topic write themselves inline into the same parcel, so
        // their own read and write orders must agree as well.
        author.writeToParcel(dest, 0)

        dest.writeInt(resource.size)
        resource.forEach { item -> item.writeToParcel(dest, 0) }

        dest.writeLong(videoDuration)
        dest.writeInt(if (isLike) 1 else 0)
        dest.writeInt(if (isFocus) 1 else 0)

        dest.writeInt(if (beFocused) 1 else 0)
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeInt(visitCount)

        dest.writeInt(answers.size)
        answers.forEach { item -> item.writeToParcel(dest, 0) }

        dest.writeSerializable(createdAt)
        dest.writeInt(if (isDel) 1 else 0)

        // Enum names written here must exist on the read side, where valueOf throws for an unknown
        // name.
        dest.writeString(auditStatus.name)
        dest.writeInt(if (isInvite) 1 else 0)
        dest.writeInt(reward)

        dest.writeInt(if (isAdoptAnswer) 1 else 0)
        dest.writeInt(if (beAnswered) 1 else 0)
        dest.writeInt(if (hasIncreaseReward) 1 else 0)

        dest.writeString(permission.name)
        dest.writeInt(if (highQuality) 1 else 0)
        dest.writeInt(collectionId)

        dest.writeString(collectionTitle)
        dest.writeInt(musicId)
        dest.writeInt(qualityRewardCredits)

        dest.writeInt(if (isTopping) 1 else 0)
        dest.writeInt(if (isCollected) 1 else 0)
        dest.writeInt(collectCount)

        dest.writeSerializable(collectDate)
        topTopic.writeToParcel(dest, 0)
        dest.writeString(remark)

        dest.writeInt(if (hasReward) 1 else 0)
        dest.writeString(ipLocation)
    }

    // Two items count as the same content when both are productions with an equal id and their
    // types match through type.contentEquals. Counts and other properties are not compared.
    override fun contentEquals(other: BaseItem): Boolean = other is ProductionInfo && this.id == other.id && this.type.contentEquals(other.type)

    // True for the Video type, and also for any other type when at least one resource is flagged
    // as video.
    fun isVideo() = type == ProductionType.Video || resource.firstOrNull { it.isVideo } != null

    // Without a cover, the first non-video resource is used instead.
    fun cover() = if (cover.isBlank()) {
        // When there is no non-video resource, or its url is null, the trailing elvis falls back
        // to the blank cover, so the result is never null. For example, a cover of "" with only
        // video resources returns "".
        resource.firstOrNull { !it.isVideo }?.url
    } else {
        cover
    } ?: cover

    // Question items link to the answer detail page and every other type to the sample detail
    // page, with the id as the query value; id 42 ends in ?id=42.
    fun getSharedUrl() = if (type == ProductionType.Question) {
        "http://api.share-host.example/index.html#/answerDetail?id=$id"
    } else {
        "http://api.share-host.example/sample.html#/sampleDetail?id=$id"
    }

    // Every production type other than Video and Question maps to the photo publish type.
    fun publishType() = when (type) {
        ProductionType.Video -> PublishType.Video
        ProductionType.Question -> PublishType.Question
        else -> PublishType.Photo
    }

    // Newlines are converted before parsing, and the parser receives an EmTagHandler built from
    // the context's warning color.
    fun title(context: Context): Spanned =
        HtmlParser.buildSpannedText(title.replaceNewline(), EmTagHandler(context.colorWarning))

    fun content(context: Context): Spanned =
        HtmlParser.buildSpannedText(content.replaceNewline(), EmTagHandler(context.colorWarning))

    // Variant for clickable spans: the caller passes both colors and, optionally, a listener that
    // receives the span type and its integer value.
    fun content(color: Int, hintColor: Int, clickListener: ((type: SpanType, value: Int) -> Unit)? = null): Spanned =
        HtmlParser.buildSpannedText(content.replaceNewline(), ClickableSpanTagHandler(color, hintColor, clickListener))

    fun content(): Spanned = content.replaceNewline().toHtml()

    // Builds the share title from the rendered content, not from the title property. Blank text
    // gives the app name. Text of 20 or more characters is cut to its first 19, so 25 characters
    // yield 19, while 19 characters are kept whole.
    fun shareTitle(context: Context): String {
        val text = content.replaceNewline().toHtml()
        return if (text.isBlank()) {
            context.getString(R.string.app_name)
        } else {
            if (text.length >= 20) text.subSequence(0, 19).toString() else text.toString()
        }
    }

    // Uses the full rendered content when it has non-blank text. Otherwise it builds a fallback
    // sentence with the author's name, using the question wording for Question items and the
    // production wording for every other type.
    fun shareContent(context: Context): String {
        val text = content.replaceNewline().toHtml()
        return if (text.isBlank()) {
            if (type == ProductionType.Question) {
                context.getString(R.string.text_question_of_author, author.name)
            } else {
                context.getString(R.string.text_production_of_author, author.name)
            }
        } else {
            text.toString()
        }
    }

    // Both fall back to the city only when their own field is empty; a field holding only spaces
    // is returned as is.
    fun address() = address.ifEmpty { city }

    fun location() = location.ifEmpty { city }

    fun isAuditPass() = auditStatus == AuditStatus.AuditPass

    // Automatic and manual rejections both count as not passed. A status other than the four named
    // in these checks makes all three checks return false.
    fun isAuditNotPass() = auditStatus == AuditStatus.AutoAuditNotPass || auditStatus == AuditStatus.ManualAuditNotPass

    fun isAuditing() = auditStatus == AuditStatus.Auditing

    // Copies the release coordinates and address parts into a LocationInfo with id -1, passing the
    // location field as the second argument.
    fun toLocation() = LocationInfo(
        -1,
        location,
        releaseLng,
        releaseLat,
        country,
        province,
        city,
        district,
        address
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductionInfo> {

            // Reads values in exactly the order writeToParcel wrote them. Each string read uses
            // !!, which holds because every string property is non-null and so is never written as
            // null. If the order drifts, reading either throws here or at valueOf, or silently
            // puts values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): ProductionInfo {
                val id = parcel.readInt()
                val fishpondId = parcel.readInt()
                val userId = parcel.readInt()
                val title = parcel.readString()!!
                val fishpondName = parcel.readString()!!
                val fishpondIcon = parcel.readString()!!
                val content = parcel.readString()!!
                val likeCount = parcel.readInt()
                val commentCount = parcel.readInt()
                val shareCount = parcel.readInt()
                val answerCount = parcel.readInt()
                val releaseLng = parcel.readString()!!
                val releaseLat = parcel.readString()!!
                val country = parcel.readString()!!
                val province = parcel.readString()!!
                val city = parcel.readString()!!
                val district = parcel.readString()!!
                val address = parcel.readString()!!
                val location = parcel.readString()!!
                val type = ProductionType.valueOf(parcel.readString()!!)
                val cover = parcel.readString()!!
                val author = AuthorInfo.CREATOR.createFromParcel(parcel)
                val resource = mutableListOf<ResourceInfo>()
                // Each list arrives as a count followed by that many items, and the loop reads
                // items until the count reaches zero, so a count of 0 yields an empty list.
                var resourceLeft = parcel.readInt()
                while (resourceLeft != 0) {
                    resource.add(ResourceInfo.CREATOR.createFromParcel(parcel))
                    resourceLeft--
                }
                val videoDuration = parcel.readLong()
                val isLike = parcel.readInt() != 0
                val isFocus = parcel.readInt() != 0
                val beFocused = parcel.readInt() != 0
                val isCurrentUser = parcel.readInt() != 0
                val visitCount = parcel.readInt()
                val answers = mutableListOf<AnswerInfo>()
                var answersLeft = parcel.readInt()
                while (answersLeft != 0) {
                    answers.add(parcelCreator<AnswerInfo>().createFromParcel(parcel))
                    answersLeft--
                }

                // From createdAt on, values are read inside the named arguments. Kotlin evaluates
                // arguments in the order they appear at the call site, so these lines must keep
                // the write order.
                return ProductionInfo(
                    id = id,
                    fishpondId = fishpondId,
                    userId = userId,
                    title = title,
                    fishpondName = fishpondName,
                    fishpondIcon = fishpondIcon,
                    content = content,
                    likeCount = likeCount,
                    commentCount = commentCount,
                    shareCount = shareCount,
                    answerCount = answerCount,
                    releaseLng = releaseLng,
                    releaseLat = releaseLat,
                    country = country,
                    province = province,
                    city = city,
                    district = district,
                    address = address,
                    location = location,
                    type = type,
                    cover = cover,
                    author = author,
                    resource = resource,
                    videoDuration = videoDuration,
                    isLike = isLike,
                    isFocus = isFocus,
                    beFocused = beFocused,
                    isCurrentUser = isCurrentUser,
                    visitCount = visitCount,
                    answers = answers,
                    createdAt = parcel.readSerializable() as Date,
                    isDel = parcel.readInt() != 0,
                    auditStatus = AuditStatus.valueOf(parcel.readString()!!),
                    isInvite = parcel.readInt() != 0,
                    reward = parcel.readInt(),
                    isAdoptAnswer = parcel.readInt() != 0,
                    beAnswered = parcel.readInt() != 0,
                    hasIncreaseReward = parcel.readInt() != 0,
                    permission = PrivateSettings.valueOf(parcel.readString()!!),
                    highQuality = parcel.readInt() != 0,
                    collectionId = parcel.readInt(),
                    collectionTitle = parcel.readString()!!,
                    musicId = parcel.readInt(),
                    qualityRewardCredits = parcel.readInt(),
                    isTopping = parcel.readInt() != 0,
                    isCollected = parcel.readInt() != 0,
                    collectCount = parcel.readInt(),
                    collectDate = parcel.readSerializable() as Date,
                    topTopic = parcelCreator<TopicRankInfo>().createFromParcel(parcel),
                    remark = parcel.readString()!!,
                    hasReward = parcel.readInt() != 0,
                    ipLocation = parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductionInfo>(size)
        }

        // Built once; empty() returns this same object on every call, so a change to one of its
        // var properties is seen by every caller holding it.
        private val EMPTY = ProductionInfo(
            type = ProductionType.Question,
            author = AuthorInfo.empty(),
            resource = emptyList(),
            answers = emptyList(),
            createdAt = Date(0),
            permission = PrivateSettings.Public,
            collectDate = emptyDate(),
            topTopic = TopicRankInfo.empty()
        )

        fun empty() = EMPTY
    }
}
