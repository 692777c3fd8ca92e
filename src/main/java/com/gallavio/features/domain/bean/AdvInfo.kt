/*
 * Describes one advertisement, deserialized by Gson with renamed server fields and two flags read
 * through BooleanTypeAdapter, and passed between Android components as a Parcel. The companion
 * holds position constants for type and link-kind constants for linkType, and the nested IntDef
 * annotations Type and LinkType turn them into lint-checked sets. linkUrl() picks between the
 * Android link parameter and the plain URL. shouldToLoginByVisitor() returns true only for topic
 * and invitation links. writeToParcel and Creator must stay in the same field order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class AdvInfo(
    val id: Int = -1,
    @SerializedName("advertsDesc") val desc: String = String.empty(),
    @SerializedName("advertsPicture") val image: String = String.empty(),
    @Type @SerializedName("advertsPosition") val type: Int = ADV_TYPE_NONE,
    @LinkType val linkType: Int = -1,
    val linkUrl: String = String.empty(),
    val linkContent: String = String.empty(),
    @SerializedName("androidPackageName") val linkPackage: String = String.empty(),
    @SerializedName("androidLinkParam") val linkUrlEx: String = String.empty(),
    @SerializedName("hasEnable") @JsonAdapter(BooleanTypeAdapter::class) val isEnable: Boolean = false,
    @SerializedName("hasAlert") @JsonAdapter(BooleanTypeAdapter::class) val isAlert: Boolean = false
) : ItemInfo, PoJoClass {


    companion object {
        private val EMPTY = AdvInfo()

        fun empty() = EMPTY

        const val ADV_TYPE_NONE = -1
        const val ADV_TYPE_SPLASH = 1
        const val ADV_TYPE_HOME = 2
        const val ADV_TYPE_HOME_BANNER = 3
        const val ADV_TYPE_LOTTERY = 4
        const val ADV_TYPE_RECOMMEND = 5
        const val ADV_TYPE_FISH_MARKET = 6

        const val LINK_TYPE_NONE = 0                   //nothing
        const val LINK_TYPE_URL = 1                    //跳转到url
        const val LINK_TYPE_PRODUCTION = 2             //商品
        const val LINK_TYPE_QUESTION = 3               //问答
        const val LINK_TYPE_TOPIC = 4                  //话题
        const val LINK_TYPE_INVITATION = 5             //我要邀请
        const val LINK_TYPE_LOTTERY = 6                //幸运幻想
        const val LINK_TYPE_GROUP_SHOPPING = 7         //团购
        const val LINK_TYPE_HAGGLE = 8                 //砍价
        const val LINK_TYPE_FISH_MARKET = 9             //鱼市
        const val LINK_TYPE_NEW_BENEFITS = 10           //新人福利
        const val LINK_TYPE_THIRD_APP = 11              //第三方应用

        @JvmField
        val CREATOR = Creator()
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ADV_TYPE_NONE, ADV_TYPE_SPLASH, ADV_TYPE_HOME, ADV_TYPE_HOME_BANNER, ADV_TYPE_LOTTERY, ADV_TYPE_RECOMMEND, ADV_TYPE_FISH_MARKET)
    annotation class Type

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(LINK_TYPE_NONE, LINK_TYPE_URL, LINK_TYPE_PRODUCTION, LINK_TYPE_QUESTION, LINK_TYPE_THIRD_APP, LINK_TYPE_TOPIC, LINK_TYPE_INVITATION, LINK_TYPE_LOTTERY,
        LINK_TYPE_GROUP_SHOPPING, LINK_TYPE_HAGGLE, LINK_TYPE_FISH_MARKET, LINK_TYPE_NEW_BENEFITS)
    annotation class LinkType

    override fun id(): Int {
        return id
    }

    /**
     * True only for LINK_TYPE_TOPIC (4) and LINK_TYPE_INVITATION (5), so any other value,
     * including the default -1, gives false.
     */
    fun shouldToLoginByVisitor(): Boolean {
        return linkType == LINK_TYPE_TOPIC || linkType == LINK_TYPE_INVITATION
    }

    /**
     * Returns linkUrlEx whenever it has any characters and falls back to linkUrl only when
     * linkUrlEx is empty, so linkUrlEx "a" with linkUrl "b" gives "a".
     */
    fun linkUrl(): String {
        return if (linkUrlEx.isEmpty()) linkUrl else linkUrlEx
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match createFromParcel, which reads by position: one int, two strings,
     * two ints, four strings, then the two flags as ints 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(desc)
        dest.writeString(image)
        dest.writeInt(type)
        dest.writeInt(linkType)
        dest.writeString(linkUrl)
        dest.writeString(linkContent)
        dest.writeString(linkPackage)
        dest.writeString(linkUrlEx)
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeInt(if (isAlert) 1 else 0)
    }

    class Creator : Parcelable.Creator<AdvInfo> {
        override fun createFromParcel(source: Parcel): AdvInfo {
            return AdvInfo(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0
            )
        }

        /**
         * Returns an array of size nulls for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<AdvInfo>(size)
    }

}
