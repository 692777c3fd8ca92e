/*
 * UserInfo holds one account's profile, login token, third-party binding ids and video recording
 * limits, read from JSON by Gson and passed between Android components as a Parcelable. Gson maps
 * server field names onto these properties through the annotations, and turns the flag fields and
 * the role into Kotlin types with custom adapters. The init block and from() keep the same rule:
 * an empty video configuration list is replaced by defaults chosen from isMaster. writeToParcel
 * and CREATOR must read and write the fields in the same order, or every value after the first
 * mismatch is read into the wrong field.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.LoginPlatform
import com.gallavio.features.utils.IThirdPartAccountBinding
import com.gallavio.features.utils.Role
import com.gallavio.features.utils.aliasId
import java.util.Date

/**
 * Every property has a default, so UserInfo() builds a record with id -1, which isVisitor() treats
 * as a visitor. The properties are var so that from() can overwrite an existing instance in place.
 */
data class UserInfo(
    @SerializedName("userId")
    var id: Int = -1,
    var token: String = String.empty(),
    @SerializedName("areaCode")
    var code: String = String.empty(),
    var mobile: String = String.empty(),
    var qqUnique: String = String.empty(),
    var wxUnique: String = String.empty(),
    var wbUnique: String = String.empty(),
    var aliUnique: String = String.empty(),
    var aliUserName: String = String.empty(),
    var appidUnique: String = String.empty(),
    @SerializedName("headPhoto")
    var avatar: String = String.empty(),
    @SerializedName("nickName")
    var nickname: String = String.empty(),
    @SerializedName("userNumber")
    var accountId: String = String.empty(),
    var gender: String = String.empty(),
    var birthday: Date = Date(0),
    var province: String = String.empty(),
    var city: String = String.empty(),
    var selfDescribe: String = String.empty(),
    var indexImage: String = String.empty(),
    @SerializedName("hasTalent")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isMaster: Boolean = false,
    @SerializedName("talentType")
    @JsonAdapter(Role.JsonAdapter::class)
    var role: Role = Role.COMMON,
    @SerializedName("hasReal")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isReal: Boolean = false,
    @SerializedName("userName")
    var realName: String = String.empty(),
    var idCard: String = String.empty(),
    @SerializedName("talentContent")
    var masterContent: String = String.empty(),
    var userSig: String = String.empty(),
    @SerializedName("hasProhibitRelease")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isPublishBanned: Boolean = false,
    @SerializedName("hasCancellationApplyOf")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isInCancel: Boolean = false,
    var videoTimeConfigList: List<VideoRecordConfigInfo> = listOf(),
    @SerializedName("rocCouponUser")
    var coupon: CouponInfo = CouponInfo.empty()
) :
        ItemInfo,
        PoJoClass,
        Parcelable {

    companion object {

        /**
         * empty() returns this one shared instance rather than a new one, so callers must not
         * change its properties, because every other holder of empty() would see the change.
         */
        private val EMPTY = UserInfo()

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo {
                return UserInfo(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as Date,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    Role.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt().let { size ->
                        ArrayList<VideoRecordConfigInfo>(size).apply {
                            // The list is stored as a size followed by that many records, so a
                            // size of 2 reads two VideoRecordConfigInfo entries before the coupon.
                            for (i in 0 until size) {
                                add(VideoRecordConfigInfo.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    parcelCreator<CouponInfo>().createFromParcel(source)

                )
            }

            // Part of the Parcelable.Creator contract: it returns an array of the given size
            // filled with nulls.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns the shared EMPTY instance, so two calls give the same object and equal ids.
         */
        fun empty(): UserInfo {
            return EMPTY
        }
    }

    // Computed on each read from the current coupon, so it follows any later change to coupon.
    val hasCoupon: Boolean
        get() {
            return coupon.isNotEmpty()
        }

    // Any negative id counts as a visitor, including the default of -1.
    fun isVisitor(): Boolean {
        return id < 0
    }

    // The same answer for the callers that read it as a property.
    val isVisitor: Boolean
        // The JvmName keeps this getter from compiling to the same JVM signature as the
        // isVisitor() function above.
        @JvmName("visitor") get() = isVisitor()

    // Gives item lists the user id as this item's identity.
    override fun id(): Int {
        return id
    }

    // Runs after the constructor assigns the properties. A non-master with no configs gets
    // [DEFAULT], and a master gets [DEFAULT, MASTER]. A non-empty list is kept as given.
    init {
        if (videoTimeConfigList.isEmpty()) {
            videoTimeConfigList = if (isMaster) {
                listOf(
                    VideoRecordConfigInfo.DEFAULT,
                    VideoRecordConfigInfo.MASTER
                )
            } else {
                listOf(
                    VideoRecordConfigInfo.DEFAULT
                )
            }
        }
    }

    // Overwrites this instance field by field, so code that holds this object sees the new values.
    // The list, coupon and birthday are assigned as references from user, not copied.
    fun from(user: UserInfo) {
        id = user.id
        token = user.token
        code = user.code
        mobile = user.mobile
        qqUnique = user.qqUnique
        wxUnique = user.wxUnique
        wbUnique = user.wbUnique
        aliUnique = user.aliUnique
        aliUserName = user.aliUserName
        appidUnique = user.appidUnique
        avatar = user.avatar
        nickname = user.nickname
        accountId = user.accountId
        gender = user.gender
        birthday = user.birthday
        province = user.province
        city = user.city
        selfDescribe = user.selfDescribe
        indexImage = user.indexImage
        isMaster = user.isMaster
        role = user.role
        isReal = user.isReal
        realName = user.realName
        idCard = user.idCard
        masterContent = user.masterContent
        userSig = user.userSig
        isPublishBanned = user.isPublishBanned
        isInCancel = user.isInCancel
        videoTimeConfigList = user.videoTimeConfigList
        coupon = user.coupon

        // Assigning a property does not run init again, so the default list rule is applied here
        // as well.
        if (videoTimeConfigList.isEmpty()) {
            videoTimeConfigList = if (isMaster) {
                listOf(
                    VideoRecordConfigInfo.DEFAULT,
                    VideoRecordConfigInfo.MASTER
                )
            } else {
                listOf(
                    VideoRecordConfigInfo.DEFAULT
                )
            }
        }
    }

    // Builds three buttons in the order WeChat, QQ, Weibo. Each lambda reads its unique field when
    // it is called, not when the list is built, so the same list shows the current binding state
    // after from() changes the fields. A blank unique counts as unbound: the plain icon, a hint of
    // 0 instead of a string resource, a bind label, and bindAccount. Any other value gives the
    // active icon, the bound hint, an unbind label, and unbindAccount.
    fun toThirdAccounts(
        action: IThirdPartAccountBinding
    ): List<ButtonMenuItemInfo> {
        return listOf(
            MenuItemInfo.Button(
                LoginPlatform.WEIXIN.label,
                icon = {
                    if (wxUnique.isNullOrBlank()) {
                        R.drawable.ic_settings_binding_wechat_20dp
                    } else {
                        R.drawable.ic_settings_binding_wechat_actived_20dp
                    }
                },
                hint = {
                    if (wxUnique.isNullOrBlank()) {
                        0
                    } else {
                        R.string.hint_bound
                    }
                },
                buttonText = {
                    if (wxUnique.isNullOrBlank()) {
                        R.string.action_binding
                    } else {
                        R.string.action_unbind
                    }
                },
                action = {
                    if (wxUnique.isNullOrBlank()) {
                        action.bindAccount(
                            LoginPlatform.WEIXIN
                        )
                    } else {
                        action.unbindAccount(
                            LoginPlatform.WEIXIN
                        )
                    }
                }
            ),
            MenuItemInfo.Button(
                LoginPlatform.QQ.label,
                icon = {
                    if (qqUnique.isNullOrBlank()) {
                        R.drawable.ic_settings_binding_qq_20dp
                    } else {
                        R.drawable.ic_settings_binding_qq_actived_20dp
                    }
                },
                hint = {
                    if (qqUnique.isNullOrBlank()) {
                        0
                    } else {
                        R.string.hint_bound
                    }
                },
                buttonText = {
                    if (qqUnique.isNullOrBlank()) {
                        R.string.action_binding
                    } else {
                        R.string.action_unbind
                    }
                },
                action = {
                    if (qqUnique.isNullOrBlank()) {
                        action.bindAccount(
                            LoginPlatform.QQ
                        )
                    } else {
                        action.unbindAccount(
                            LoginPlatform.QQ
                        )
                    }
                }
            ),
            MenuItemInfo.Button(
                LoginPlatform.WEIBO.label,
                icon = {
                    if (wbUnique.isNullOrBlank()) {
                        R.drawable.ic_settings_binding_weibo_20dp
                    } else {
                        R.drawable.ic_settings_binding_weibo_actived_20dp
                    }
                },
                hint = {
                    if (wbUnique.isNullOrBlank()) {
                        0
                    } else {
                        R.string.hint_bound
                    }
                },
                buttonText = {
                    if (wbUnique.isNullOrBlank()) {
                        R.string.action_binding
                    } else {
                        R.string.action_unbind
                    }
                },
                action = {
                    if (wbUnique.isNullOrBlank()) {
                        action.bindAccount(
                            LoginPlatform.WEIBO
                        )
                    } else {
                        action.unbindAccount(
                            LoginPlatform.WEIBO
                        )
                    }
                }
            )
        )
    }

    // Any non-empty value counts as bound, including text that is only whitespace, unlike the
    // isNullOrBlank checks in toThirdAccounts.
    fun isMobileBind(): Boolean {
        return mobile.length > 0
    }

    fun isWeChatBind(): Boolean {
        return wxUnique.length > 0
    }

    fun isAliBind(): Boolean {
        return aliUnique.length > 0
    }

    // Sorted ascending whatever the list order, so configs with times 60 and 15 give [15, 60].
    val videoTimes: List<Int>
        get() = videoTimeConfigList.map { it.videoTime }
            .sorted()

    // True once more than one config exists. With the defaults from init, a master has two configs
    // and gets true, and a non-master has one and gets false.
    fun hasLongVideoRecord(): Boolean {
        return videoTimeConfigList.size > 1
    }

    // Takes the duration of the config with the largest duration. If the list is empty, which can
    // only happen when it is set to empty after construction, it falls back to 15 * 1000, that is
    // 15000.
    val maxVideoDuration: Long
        get() = videoTimeConfigList.maxByOrNull { it.duration }?.duration ?: 15 * 1000L

    // 0 means no special contents, such as file descriptors, are declared in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Only id and token are compared. Two records with the same id and token but different
    // nicknames count as equal content, so a change to any other field alone does not count as a
    // content change.
    override fun contentEquals(other: BaseItem): Boolean {
        return other is UserInfo &&
                id == other.id &&
                token == other.token
    }

    // Delegates to the Int.aliasId extension on the user id.
    fun aliasId(): String {
        return id.aliasId()
    }

    // This order is the wire format CREATOR depends on. A new field must be added at the same
    // position in both places. The role is written by name, so reordering enum constants is
    // harmless, but renaming one breaks reading parcels already written.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(token)
        writeString(code)
        writeString(mobile)
        writeString(qqUnique)
        writeString(wxUnique)
        writeString(wbUnique)
        writeString(aliUnique)
        writeString(aliUserName)
        writeString(appidUnique)
        writeString(avatar)
        writeString(nickname)
        writeString(accountId)
        writeString(gender)
        writeSerializable(birthday)
        writeString(province)
        writeString(city)
        writeString(selfDescribe)
        writeString(indexImage)
        writeInt((if (isMaster) 1 else 0))
        writeString(role.name)
        writeInt((if (isReal) 1 else 0))
        writeString(realName)
        writeString(idCard)
        writeString(masterContent)
        writeString(userSig)
        writeInt((if (isPublishBanned) 1 else 0))
        writeInt((if (isInCancel) 1 else 0))
        writeInt(videoTimeConfigList.size)
        // The list size is written just before this line, and each entry is written with flags 0.
        videoTimeConfigList.forEach { it.writeToParcel(dest, 0) }
        // The coupon is written last, and CREATOR reads it last through parcelCreator.
        coupon.writeToParcel(dest, 0)
    }
}
