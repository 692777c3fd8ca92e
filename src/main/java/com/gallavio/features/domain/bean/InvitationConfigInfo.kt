/*
 * Holds the configuration of an invitation campaign as parsed by Gson and lets it travel between
 * Android components as a Parcelable. Gson fills the properties, mapping several renamed JSON keys
 * and reading two flags through BooleanTypeAdapter, while every property has a default so missing
 * keys leave usable values. writeToParcel and the CREATOR must handle fields in the same order,
 * including the two nested lists, which are written as a count followed by each element.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter

/**
 * The default values also build the shared instance returned by empty(), so changing a default
 * changes that instance too.
 */
data class InvitationConfigInfo(
    val id: Int = -1,
    val uniqueCode: String = String.empty(),
    @SerializedName("validTimeBegin")
    val beginTime: String = String.empty(),
    @SerializedName("validTimeEnd")
    val endTime: String = String.empty(),
    @SerializedName("hasValid")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isValid: Boolean = false,
    @SerializedName("img")
    val bgImg: String = String.empty(),
    val bgColor: String = "#ff4065e0",
    val rewardValue: Int = 0,
    val unit: Int = 1,
    val rewardRule: String = String.empty(),
    @SerializedName("invitedUserCount")
    val invitedCount: Int = 0,
    @SerializedName("invitationRewardList")
    val rewardList: List<InviteRewardInfo> = emptyList(),
    val shareTitle: String = String.empty(),
    val shareDesc: String = String.empty(),
    @SerializedName("shareDomain")
    val sharedBaseUrl: String = "http://api.invite-host.example/",
    val robotUserList: List<RewardUserInfo> = emptyList(),
    @SerializedName("hasShowRobotUserList")
    @JsonAdapter(BooleanTypeAdapter::class)
    val showUserList: Boolean = true)
    : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int {
        return id
    }

    /**
     * Replaces every hyphen with a dot, so "a-b-c" becomes "a.b.c"; writeToParcel still writes the
     * raw property, not this formatted value.
     */
    fun beginTime(): String {
       return beginTime.replace("-", ".")
    }

    fun endTime(): String {
        return endTime.replace("-", ".")
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uniqueCode)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        // Booleans are stored as 1 or 0, and on reading any non-zero value counts as true.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeString(bgImg)
        parcel.writeString(bgColor)
        parcel.writeInt(rewardValue)
        parcel.writeInt(unit)
        parcel.writeString(rewardRule)
        parcel.writeInt(invitedCount)
        // The size comes first so createFromParcel knows how many InviteRewardInfo entries to read
        // before it reaches the share fields; each element is written with flags 0 whatever flags
        // this call received.
        parcel.writeInt(rewardList.size)
        rewardList.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(shareTitle)
        parcel.writeString(shareDesc)
        parcel.writeString(sharedBaseUrl)
        // Uses the same count-then-elements layout as rewardList, and is read back through
        // RewardUserInfo.CREATOR.
        parcel.writeInt(robotUserList.size)
        robotUserList.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if(showUserList) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Built once from all defaults, so every empty() call returns this same object rather than
         * a new one.
         */
        private val EMPTY: InvitationConfigInfo = InvitationConfigInfo()
        fun empty(): InvitationConfigInfo {
            return EMPTY
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvitationConfigInfo> =
            object : Parcelable.Creator<InvitationConfigInfo> {
                override fun createFromParcel(parcel: Parcel): InvitationConfigInfo {
                    val id = parcel.readInt()
                    // Reads must follow writeToParcel's order exactly, because a mismatch shifts
                    // every later field; the !! throws if a null string is read.
                    val uniqueCode = parcel.readString()!!
                    val beginTime = parcel.readString()!!
                    val endTime = parcel.readString()!!
                    val isValid = parcel.readInt() != 0
                    val bgImg = parcel.readString()!!
                    val bgColor = parcel.readString()!!
                    val rewardValue = parcel.readInt()
                    val unit= parcel.readInt()
                    val rewardRule = parcel.readString()!!
                    val invitedCount = parcel.readInt()

                    val rewardsize = parcel.readInt()
                    // Reads exactly rewardsize entries, so a count of zero yields an empty list.
                    val rewards = buildList<InviteRewardInfo> {
                        (0 until  rewardsize).forEach {
                            add(InviteRewardInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val shareTitle = parcel.readString()!!
                    val shareDesc = parcel.readString()!!
                    val sharedBaseUrl = parcel.readString()!!
                    val userssize = parcel.readInt()
                    val users = buildList<RewardUserInfo> {
                        (0 until  userssize).forEach {
                            add(RewardUserInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val showUserList = parcel.readInt() !=0

                    // The arguments are positional, so they must stay in the constructor's
                    // declaration order.
                    return InvitationConfigInfo(id,
                        uniqueCode, beginTime, endTime, isValid, bgImg,bgColor,
                        rewardValue, unit, rewardRule, invitedCount, rewards,
                        shareTitle, shareDesc, sharedBaseUrl, users, showUserList)
                }

                // Returns an array of nulls for the Parcelable framework to fill.
                override fun newArray(size: Int): Array<InvitationConfigInfo?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
