/*
 * Holds a fishpond's detail data as Gson parses it, builds styled Spanned text from it for
 * display, and passes it between Android components as a Parcelable. Gson fills the fields by
 * their serialized names, and BooleanTypeAdapter converts the three flag fields. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so the two
 * must change together. The companion keeps shared all and empty instances, so every caller gets
 * the same object and sees the same var flags.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.ui.tag.HintTagHandler
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.HtmlParser

data class FishpondDetailInfo(
    val id: Int = -1,//社团id
    @SerializedName("fishCircleName") val name: String = String.empty(),//社团名称
    @SerializedName(value = "fishImage", alternate = ["fishImg"]) val icon: String = String.empty(),//社团头像
    @SerializedName("fishNum") val joinedCount: Int = -1,//社团成员数量
    @SerializedName("productionNum") val productionCount: Int = -1,//鱼决方案数量
    @SerializedName("answerNum") val questionCount: Int = -1,//答疑数量
    @SerializedName("fishCircleType") val subCategories: String = String.empty(),//经营类目
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("isFollow") var isJoined: Boolean = false,//是否加入
    val fishBackgroundImg: String = String.empty(),//社团背景图片
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasIntoGroupApply") var showApplyChatGroup: Boolean = false,
    val groupChatId: Int = -1,
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasGoods") val marketSwitch: Boolean = false
) : ItemInfo, PoJoClass {
    /**
     * Keeps only id, name and icon; the counts, flags and images are dropped.
     */
    fun toFishpond() = FishpondInfo(id = id, name = name, icon = icon)

    override fun id() = id

    /**
     * An id of zero or below, including the default -1, counts as no chat group.
     */
    fun hasChatGroup() = groupChatId > 0

    /**
     * The name goes through HtmlParser with an EmTagHandler in the warning color, so markup inside
     * the name text can be styled.
     */
    fun name(context: Context): Spanned =
        HtmlParser.buildSpannedText(name, EmTagHandler(context.colorWarning))

    /**
     * The three counts are put into the description string resource, then parsed by HtmlCompat in
     * compact mode; HintTagHandler gets color and textSize, which default to the theme hint color
     * and 12f.
     */
    fun description(
        context: Context,
        color: Int = context.textColorHint,
        textSize: Float = 12f
    ): Spanned = HtmlCompat.fromHtml(
        context.getString(
            R.string.text_fishpond_description,
            joinedCount.probable,
            productionCount.probable,
            questionCount.probable
        ), HtmlCompat.FROM_HTML_MODE_COMPACT,
        null, HintTagHandler(context, color, textSize)
    )

    /**
     * Both name and subCategories are inserted before parsing, so any markup in their text is
     * parsed along with the resource text.
     */
    fun contains(context: Context): Spanned = HtmlParser.buildSpannedText(
        context.getString(R.string.text_fishpond_contains, name, subCategories),
        EmTagHandler(context.colorWarning)
    )

    private fun String.toHint() = "<hint>$this</hint>"

    /**
     * Reads must follow writeToParcel's order field by field; booleans come back as any nonzero
     * int, and a null string throws at the !! checks.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readInt(),
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(icon)
        writeInt(joinedCount)
        writeInt(productionCount)
        writeInt(questionCount)
        writeString(subCategories)
        // Booleans are written as 1 or 0.
        writeInt((if (isJoined) 1 else 0))
        writeString(fishBackgroundImg)
        writeInt((if (showApplyChatGroup) 1 else 0))
        writeInt(groupChatId)
        writeInt((if (marketSwitch) 1 else 0))
    }

    class Creator : Parcelable.Creator<FishpondDetailInfo> {
        override fun createFromParcel(source: Parcel): FishpondDetailInfo = FishpondDetailInfo(source)

        override fun newArray(size: Int): Array<FishpondDetailInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The id -2 keeps this entry apart from the default -1 that empty() carries.
         */
        private val All = FishpondDetailInfo(id = -2, name = "全部")

        private val EMPTY = FishpondDetailInfo()

        /**
         * As a JvmField, CREATOR becomes the static field Android looks up to rebuild the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FishpondDetailInfo> = Creator()

        /**
         * Every read returns the same instance, so a change to isJoined or showApplyChatGroup
         * through one caller is seen by all.
         */
        val all: FishpondDetailInfo
            get() = All

        fun empty() = EMPTY
    }
}
