/*
 * Holds one chat message payload (a shared content card, a system notice, a goods, order,
 * question, answer or reply message) as a single flat record that Gson fills through per-field
 * adapters and that is written to and read from an Android Parcel. Companion factories turn each
 * domain bean into a record, setting only the fields that kind uses and leaving the rest at their
 * defaults. navigation dispatches first on msgType and then on type to a Navigator screen, and
 * summery builds the one-line preview text in the same two-level way. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.toHtml
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.ProductionTypeAdapter
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.presentation.activity.ActivityFragment
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment
import java.math.BigDecimal

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; this lets each
 * factory set only its own fields, and lets keys missing from JSON keep these defaults. The
 * meaning of termId depends on the kind: question id for answers, fishpond id for wiki, subject
 * and activity, goods id for reservations, activity id for goods.
 */
data class CustomMessageInfo(
        val id: Int = -1,
        val termId: Int = -1,
        @JsonAdapter(ShareItemType.JsonAdapter::class) val type: ShareItemType = ShareItemType.NONE,
        val title: String = String.empty(),
        val description: String = String.empty(),
        val cover: String = String.empty(),
        @JsonAdapter(ProductionTypeAdapter::class) @SerializedName("productionType") val productionType: ProductionType = ProductionType.None,
        val nickName: String = String.empty(),
        val address: String = String.empty(),
        val city: String = String.empty(),
        val locationPoint: String = String.empty(),
        val goodsPrice: BigDecimal = BigDecimal.ZERO,
        @JsonAdapter(GoodsType.Adapter::class) val goodsType: GoodsType = GoodsType.NORMAL,
        @JsonAdapter(BooleanTypeAdapter::class) val hasLink: Boolean = false,
        @JsonAdapter(MessageType.JsonAdapter::class) val msgType: MessageType = MessageType.SHARE_MSG,
        val replyToId: String = String.empty(),
        val linkUrl: String = String.empty()
) : ItemInfo, PoJoClass {
    /**
     * Gives -1 for records built without an id, such as location and image shares.
     */
    override fun id(): Int = id

    /**
     * The chat's question, answer and reply messages: content is the shown title (the question or
     * the quoted message), replyContent the reply text, replyId the quoted message's seq.
     */
    constructor(messageType: MessageType, content: String = String.empty(), replyContent: String = String.empty(),
                replyId: String = String.empty(), description: String = replyContent) :
            this(title = content, description = description, msgType = messageType, replyToId = replyId)

    /**
     * Only SHARE_MSG, SYSTEM_MSG and GOODS_MSG messages can open a screen; any other msgType, and
     * shares of type NONE or IMAGE, fall through to empty branches and do nothing.
     */
    fun navigation(navigator: Navigator, fragment: Fragment) {
        when (msgType) {
            MessageType.SHARE_MSG -> {
                when (type) {
                    ShareItemType.PRODUCTION -> navigator.toProductionFragment(fragment, id, productionType, cover)
                    ShareItemType.QUESTION -> navigator.toQuestionDetailFragment(fragment, id)
                    // termId is the question id here, set by from(AnswerInfo), so the answer
                    // screen gets both the question and the answer.
                    ShareItemType.ANSWER -> navigator.toAnswerDetailFragment(fragment, termId, id)
                    ShareItemType.EVALUATION -> navigator.toEvaluationDetailFragment(fragment, id)
                    // The wiki screen is keyed by name and fishpond rather than by id: title holds
                    // the wiki name and termId the fishpondId.
                    ShareItemType.WIKI -> navigator.toFragment(fragment, "fishpond/wiki", FishpondWikiFragment.arguments(title, termId))
                    ShareItemType.SUBJECT -> navigator.toFishSubjectFragment(fragment, id)
                    ShareItemType.ACTIVITY -> navigator.toFragment(fragment, "fishpond/activity", ActivityFragment.arguments(id))
                    // Location shares carry id -1, so this screen is opened only from the address,
                    // city and point strings.
                    ShareItemType.LOCATION -> {
                        navigator.toLocationFragment(fragment, address, city, locationPoint)
                    }
                    ShareItemType.TOPIC -> {
                        navigator.toTopicFragment(fragment, id)
                    }
                    ShareItemType.RESERVATION -> {
                        navigator.toReservationPanicBuyingFragment(fragment, id)
                    }
                    else -> {
                    }
                }
            }
            MessageType.SYSTEM_MSG -> {
                // A system notice opens linkUrl only when hasLink is set, and title becomes the
                // link page's title.
                if (hasLink) {
                    navigator.toLink(fragment, title, linkUrl)
                }
            }
            MessageType.GOODS_MSG -> {
                // termId is the activityId copied in from(GoodsDetailInfo), so the goods screen
                // opens in that activity's context.
                navigator.toGoodsDetailFragment(fragment, id, goodsType, termId)
            }
            else -> {
            }
        }
    }

    /**
     * Checks type first and falls back to msgType only when type is NONE. For example, a record
     * from from(GoodsDetailInfo) keeps type NONE and msgType GOODS_MSG, so it yields the goods
     * label, ": ", and the title. A record from from(OrderInfo) shows its order number, because
     * that factory stores it in linkUrl.
     */
    fun summery(context: Context): String {
        return when (type) {
            ShareItemType.PRODUCTION -> context.getString(R.string.text_production_of_author, nickName)
            ShareItemType.NONE -> {
                when (msgType) {
                    MessageType.QUESTION_MSG -> "${context.getString(R.string.summary_question)}: $title"
                    MessageType.ANSWER_MSG -> "${context.getString(R.string.summary_answer)}: $description"
                    MessageType.ORDER_MSG -> "${context.getString(R.string.summary_order)}: $linkUrl"
                    // Reply messages show only the reply text; the secondary constructor copies
                    // replyContent into description by default.
                    MessageType.REPLY_MSG -> description
                    MessageType.GOODS_MSG -> "${context.getString(R.string.summary_goods)}: $title"
                    else -> title
                }
            }
            else -> "${context.getString(type.summary)}: $title"
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomMessageInfo> = Creator()

        /**
         * Productions whose type is Question are shared as QUESTION, so the card opens the
         * question detail screen and uses the raw title. Every other production opens the
         * production screen with its share title.
         */
        fun from(context: Context, item: ProductionInfo): CustomMessageInfo {
            return if (item.type == ProductionType.Question) {
                CustomMessageInfo(
                        id = item.id,
                        type = ShareItemType.QUESTION,
                        title = item.title,
                        description = item.shareContent(context),
                        cover = item.cover(),
                        productionType = item.type,
                        nickName = item.author.name
                )
            } else {
                CustomMessageInfo(
                        id = item.id,
                        type = ShareItemType.PRODUCTION,
                        title = item.shareTitle(context),
                        description = item.shareContent(context),
                        cover = item.cover(),
                        productionType = item.type,
                        nickName = item.author.name
                )
            }
        }

        /**
         * questionId goes into termId because navigation needs it to open the answer.
         */
        fun from(item: AnswerInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.ANSWER,
                    title = item.title,
                    termId = item.questionId,
                    description = item.content().toString(),
                    cover = item.cover()
            )
        }

        fun from(item: EvaluationInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.EVALUATION,
                    title = item.title,
                    description = item.shareContent(),
                    cover = item.cover
            )
        }

        fun from(item: FishWikiInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.WIKI,
                    title = item.name,
                    termId = item.fishpondId,
                    description = item.wikiDescribe.toHtml().toString(),
                    cover = item.resource.filter { !it.isVideo }.let {
                        if (it.isNotEmpty()) {
                            it[0]
                        } else {
                            ResourceInfo.empty()
                        }
                    }.url
            )
        }

        fun from(item: FishSubjectInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.SUBJECT,
                    title = item.shareTitle(),
                    termId = item.fishpondId,
                    description = item.description.toHtml().toString(),
                    cover = item.image
            )
        }

        fun from(item: FishpondActivityInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.ACTIVITY,
                    title = item.title,
                    termId = item.fishpondId,
                    description = item.content,
                    cover = item.cover
            )
        }

        /**
         * termId keeps the goods id, but navigation opens the reservation screen by id alone.
         */
        fun from(item: ReservationInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.RESERVATION,
                    title = item.title,
                    termId = item.goodsId,
                    description = item.goodsName,
                    cover = item.cover
            )
        }

        /**
         * A location has no id of its own. The location name becomes the title, and address, city
         * and locationPoint carry what the location screen needs.
         */
        fun fromLocation(location: String,
                         description: String,
                         address: String,
                         city: String,
                         locationPoint: String,
                         cover: String): CustomMessageInfo {
            return CustomMessageInfo(
                    id = -1,
                    type = ShareItemType.LOCATION,
                    title = location,
                    description = description,
                    cover = cover,
                    address = address,
                    city = city,
                    locationPoint = locationPoint)
        }

        /**
         * The title is the topic name with a leading "#". The description is the visit-count text
         * built from browseCount.probable.
         */
        fun from(context: Context, item: TopicDetailInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    type = ShareItemType.TOPIC,
                    title = "#${item.name}",
                    description = context.getString(R.string.text_visit_count, item.browseCount.probable),
                    cover = item.cover
            )
        }

        /**
         * Only cover is set, to the image path; navigation does nothing for IMAGE shares.
         */
        fun image(path: String): CustomMessageInfo {
            return CustomMessageInfo(
                    type = ShareItemType.IMAGE,
                    cover = path
            )
        }

        /**
         * Order messages reuse linkUrl to hold the order number. type stays NONE, so summery shows
         * that number and navigation opens nothing.
         */
        fun from(item: OrderInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    msgType = MessageType.ORDER_MSG,
                    linkUrl = item.orderNo
            )
        }

        /**
         * Goods messages leave type at NONE and set msgType, so both navigation and summery branch
         * on GOODS_MSG; goodsPrice and goodsType come from the sale data.
         */
        fun from(item: GoodsDetailInfo): CustomMessageInfo {
            return CustomMessageInfo(
                    id = item.id,
                    termId = item.activityId,
                    title = item.title,
                    cover = item.cover(),
                    msgType = MessageType.GOODS_MSG,
                    goodsPrice = item.salePrice,
                    goodsType = item.goodsType
            )
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. Enums travel as their names and are rebuilt with valueOf, which throws
     * if a name is no longer a constant. The !! reads rely on writeToParcel having written a
     * non-null string for each field.
     */
    class Creator : Parcelable.Creator<CustomMessageInfo> {
        override fun createFromParcel(parcel: Parcel): CustomMessageInfo = with(parcel) {
            CustomMessageInfo(
                    id = readInt(),
                    termId = readInt(),
                    type = ShareItemType.valueOf(readString()!!),
                    title = readString()!!,
                    description = readString()!!,
                    cover = readString()!!,
                    productionType = ProductionType.valueOf(readString()!!),
                    nickName = readString()!!,
                    address = readString()!!,
                    city = readString()!!,
                    locationPoint = readString()!!,
                    goodsPrice = readSerializable() as BigDecimal,
                    goodsType = GoodsType.valueOf(readString()!!),
                    hasLink = readInt() != 0,
                    msgType = MessageType.valueOf(readString()!!),
                    replyToId = readString()!!,
                    linkUrl = readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomMessageInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(termId)
            writeString(type.name)
            writeString(title)
            writeString(description)
            writeString(cover)
            writeString(productionType.name)
            writeString(nickName)
            writeString(address)
            writeString(city)
            writeString(locationPoint)
            // The BigDecimal travels as a Serializable, and createFromParcel casts it back after
            // readSerializable.
            writeSerializable(goodsPrice)
            writeString(goodsType.name)
            // The Boolean is stored as 1 or 0; createFromParcel treats any non-zero int as true.
            writeInt(if (hasLink) 1 else 0)
            writeString(msgType.name)
            writeString(replyToId)
            writeString(linkUrl)
        }
    }
}
