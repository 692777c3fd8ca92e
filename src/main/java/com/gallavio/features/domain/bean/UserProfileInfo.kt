/*
 * Holds one user's profile as Gson reads it, with @SerializedName mapping server keys to these
 * names and BooleanTypeAdapter or Role.JsonAdapter converting flags and role. Display helpers turn
 * the raw counts, ranking lists and texts into what a profile screen shows. Counts are zeroed when
 * the user has blacklisted the viewer or hides them, and ranking, role text and self description
 * fall back to resources or empty strings. The object also travels in a Parcel: writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, and equals, hashCode and
 * toString cover that same field set.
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
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.HtmlParser
import com.gallavio.features.utils.Role
import java.util.Date

/**
 * Every parameter has a default, so UserProfileInfo() builds a blank profile with ids -1, counts
 * 0, flags false and role COMMON. The count fields hold the server's numbers, while the same-named
 * no-argument methods give what may be shown: beInBlacklist zeroes all of them, attentionPrivate()
 * also zeroes attentionCount and fansCount, and likePrivate() also zeroes likeCount. For example
 * fansCount = 12 with isAttentionPrivate = true reads as 0 for another user but 12 when
 * isCurrentUser is true.
 */
data class UserProfileInfo(
    val id: Int = -1,
    override val userId: Int = -1,
    // 用户头像
    @SerializedName("headPhoto") var avatar: String = String.empty(),
    // 呢称
    @SerializedName("nickName") var nickname: String = String.empty(),
    // 账号ID
    @SerializedName("userNumber") var accountId: String = String.empty(),
    // 性别
    var gender: String = String.empty(),
    //  生日
    var birthday: Date = emptyDate(),
    // 省份
    var province: String = String.empty(),
    // 城市
    var city: String = String.empty(),
    // IP属地
    @SerializedName("iplocation") val ipLocation: String = String.empty(),
    // 自我介绍
    var selfDescribe: String = String.empty(),
    // 主页封面图像
    var indexImage: String = String.empty(),
    // 粉丝数
    @SerializedName("fansNum") val fansCount: Int = 0,
    // 获赞数
    @SerializedName("likeCount") val beLikeCount: Int = 0,
    // 关注数
    @SerializedName("followCount") val attentionCount: Int = 0,
    // 作品数
    @SerializedName("productionTotal") val productionCount: Int = 0,
    // 提问数
    @SerializedName(value = "questionTotal") val questionCount: Int = 0,
    // 回答数
    @SerializedName("answerTotal") val answerCount: Int = 0,
    // 点赞数
    @SerializedName("myLikeTotal") val likeCount: Int = 0,
    // 收藏数
    var collectCount: Int = 0,
    // 感兴趣鱼塘
    @SerializedName("rocMyFishCircleRespVoList") val interestedFishpond: List<FishpondInfo> = emptyList(),
    // 鱼塘排行榜
    @SerializedName("fishHallOfFameList") val celebrityRanking: List<CelebrityRankingInfo> = emptyList(),
    // 活跃排行榜
    @SerializedName("activityList") val activeRanking: List<ActiveRankingInfo> = emptyList(),
    // 是否为TA的粉丝
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("isfocusUser") var isFans: Boolean = false,
    // 是否已关注 TA
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasFollow") override var isFocus: Boolean = false,
    // TA 是否关注你
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasToUserFollow") override val beFocused: Boolean = false,
    override var isCurrentUser: Boolean = false,
    // 是否已将TA加入黑名单
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasBlock") val inBlacklist: Boolean = false,
    // TA 是否将您加入黑名单
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasToBlock") val beInBlacklist: Boolean = false,
    //是否是达人
    @SerializedName("hasTalent")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isMaster: Boolean = false,
    //达人类型
    @SerializedName("talentType")
    @JsonAdapter(Role.JsonAdapter::class)
    var role: Role = Role.COMMON,
    // 达人介绍
    @SerializedName("talentContent") val masterContent: String = String.empty(),
    // 信用值
    @SerializedName("relSum") var credits: Int = 0,
    // 是否实名
    @SerializedName(value = "hasReal")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isReal: Boolean = false,
    // 是否对外展示 点赞 收藏
    @SerializedName(value = "likeSetting")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isLikePrivate: Boolean = false,
    // 是否对外展示 关注 粉丝
    @SerializedName(value = "followersSetting")
    @JsonAdapter(BooleanTypeAdapter::class)
    var isAttentionPrivate: Boolean = false,
    // 注销
    @SerializedName(value = "hasCancellation")
    @JsonAdapter(BooleanTypeAdapter::class)
    override val isCanceled: Boolean = false,
    // 勋章数
    @SerializedName("medalNumber") val medalCount: Int = 0,
    // 等级称号
    @SerializedName("levelName") val level: String = String.empty(),
    // 创作者认证状态
    @SerializedName("greatorState") var creatorAuthStatus: Int = AUTH_STATUS_NONE,
    // 创作者审核失败原因
    @SerializedName("greatorAuditReason") var creatorAuthFailedReason: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasUrgeUp")
    val isUrgUpdated: Boolean = false
) : ItemInfo, PoJoClass, AttentionInfo, InBlacklistInfo {

    // The AUTH_STATUS values are the codes held in creatorAuthStatus; only AUTH_STATUS_SUCCESS (2)
    // makes isCreator() true, and a new instance starts at AUTH_STATUS_NONE (0).
    companion object {

        // 无状态
        const val AUTH_STATUS_NONE = 0
        // 认证机构审核中
        const val AUTH_STATUS_BE_ING = 1
        // 已认证
        const val AUTH_STATUS_SUCCESS = 2
        // 认证失败
        const val AUTH_STATUS_FAILED = 3

        /**
         * Built on the first call to empty() and returned by every later call, so all callers
         * share one instance and a write to any of its var fields is seen by every other caller.
         */
        private val EMPTY: UserProfileInfo by lazy { UserProfileInfo() }

        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileInfo> =
            object : Parcelable.Creator<UserProfileInfo> {
                // Arguments are positional and read in exactly the order writeToParcel writes
                // them; changing a field in one place but not the other shifts every later read
                // onto the wrong value. Strings are force-unwrapped, so a null string in the
                // parcel throws here, and Role.valueOf throws IllegalArgumentException if the
                // stored name matches no Role constant.
                override fun createFromParcel(parcel: Parcel) = UserProfileInfo(
                    parcel.readInt(),//id
                    parcel.readInt(),//userId
                    parcel.readString()!!,//avatar
                    parcel.readString()!!,//nickname
                    parcel.readString()!!,//accountId
                    parcel.readString()!!,//gender
                    parcel.readSerializable() as Date,//birthday
                    parcel.readString()!!,//province
                    parcel.readString()!!,//city
                    parcel.readString()!!,//ipLocation
                    parcel.readString()!!,//selfDescribe
                    parcel.readString()!!,//indexImage
                    parcel.readInt(),//fansCount
                    parcel.readInt(),//beLikeCount
                    parcel.readInt(),//attentionCount
                    parcel.readInt(),//productionCount
                    parcel.readInt(),//questionCount
                    parcel.readInt(),//answerCount
                    parcel.readInt(),//likeCount
                    parcel.readInt(),//collectCount
                    mutableListOf<FishpondInfo>().also {
                        // Each list is stored as its size followed by its items; the range end is
                        // read once before the loop, so the size is consumed before the first item
                        // and a size of 0 gives an empty list.
                        for (i in 0 until parcel.readInt()) {
                            // Each item is rebuilt by its own type's CREATOR, which must read
                            // exactly what that type's writeToParcel wrote, or every later field
                            // of this profile is misread.
                            it.add(FishpondInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<CelebrityRankingInfo>().also {
                        for (i in 0 until parcel.readInt()) {
                            it.add(CelebrityRankingInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<ActiveRankingInfo>().also {
                        for (i in 0 until parcel.readInt()) {
                            it.add(ActiveRankingInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,//isFans
                    parcel.readInt() != 0,//isFocus
                    parcel.readInt() != 0,//beFocused
                    parcel.readInt() != 0,//isCurrentUser
                    parcel.readInt() != 0,//inBlacklist
                    parcel.readInt() != 0,//beInBlacklist
                    parcel.readInt() != 0,//isMaster
                    Role.valueOf(parcel.readString()!!),//role
                    parcel.readString()!!,//masterContent
                    parcel.readInt(),//credits
                    parcel.readInt() != 0,//isReal
                    parcel.readInt() != 0,//isLikePrivate
                    parcel.readInt() != 0,//isAttentionPrivate
                    parcel.readInt() != 0,//isCanceled
                    parcel.readInt(),//medalCount
                    parcel.readString()!!,//level
                    parcel.readInt(),//creatorAuthStatus
                    parcel.readString()!!,//creatorAuthFailedReason
                    parcel.readInt() != 0//isUrgUpdated
                )

                override fun newArray(size: Int) = arrayOfNulls<UserProfileInfo>(size)
            }

        /**
         * Each call returns the same reference: ids -1, every text from String.empty(), counts 0
         * and lists empty.
         */
        fun empty() = EMPTY
    }

    /**
     * 是否是创作者
     */
    fun isCreator() = creatorAuthStatus == AUTH_STATUS_SUCCESS

    /**
     * 获赞数
     */
    fun beLikeCount() = if (beInBlacklist) 0 else beLikeCount

    /**
     * 关注数
     */
    fun attentionCount() = if (beInBlacklist || attentionPrivate()) 0 else attentionCount

    /**
     * 粉丝数
     */
    fun fansCount() = if (beInBlacklist || attentionPrivate()) 0 else fansCount

    /**
     * 作品数
     */
    fun productionCount() = if (beInBlacklist) 0 else productionCount

    /**
     * 提问数
     */
    fun questionCount() = if (beInBlacklist) 0 else questionCount

    /**
     * 回答数
     */
    fun answerCount() = if (beInBlacklist) 0 else answerCount

    /**
     * 点赞数
     */
    fun likeCount() = if (beInBlacklist || likePrivate()) 0 else likeCount

    /**
     * 收藏数
     */
    fun collectCount() = if (beInBlacklist) 0 else collectCount

    /**
     * 呢称
     */
    fun nickname(context: Context): Spanned =
        HtmlParser.buildSpannedText(nickname, EmTagHandler(context.colorWarning))

    // Returns the record's id field, which is separate from userId; both default to -1.
    override fun id() = id

    // Whether the viewer has blocked this user; unlike beInBlacklist it does not zero any count
    // accessor.
    override fun inBlacklist() = inBlacklist

    // Whether this user has blocked the viewer; every count accessor checks this first, so true
    // makes each of them return 0 whatever the privacy settings are.
    override fun beInBlacklist() = beInBlacklist

    /**
     * 是否有排行榜
     */
    fun hasRanking() = celebrityRanking.isNotEmpty() || activeRanking.isNotEmpty()

    /**
     * 达人内容
     */
    @Suppress("NestedWhenSubjectCanBeSimplified")
    fun masterContent(context: Context) = when (role) {
        // MASTER and OPERATION both show the server-sent masterContent text.
        Role.MASTER, Role.OPERATION -> masterContent
        // CREATE ignores masterContent and shows the fixed creator label; every other role, COMMON
        // included, gets an empty string.
        Role.CREATE -> context.getString(R.string.label_creator)
        else -> String.empty()
    }

    /**
     * 榜单
     */
    val ranking: RankingInfo?
        get() = celebrityRanking.minByOrNull { it.ranking }
            ?: activeRanking.minByOrNull { it.ranking }

    /**
     * 排名
     */
    fun ranking(context: Context) = ranking.run {
        // Inside run the receiver is the entry chosen by the ranking property, so fishpondName and
        // ranking here are that entry's fields. That entry is the lowest ranking in
        // celebrityRanking, and only when that list is empty the lowest in activeRanking;
        // celebrity ranks 3 and 5 with an active rank of 1 still give the celebrity entry with
        // rank 3. When both lists are empty the entry is null, matches neither branch and yields
        // an empty string.
        when (this) {
            is CelebrityRankingInfo -> context.getString(
                R.string.tag_celebrity_ranking, fishpondName, ranking
            )
            is ActiveRankingInfo -> context.getString(
                R.string.tag_active_ranking, fishpondName, ranking
            )
            else -> String.empty()
        }
    }

    /**
     * 排名ICON
     */
    fun rankingIcon() = ranking.run {
        // Same receiver rule: ranking is the entry's number, passed to the private
        // rankingIcon(Int); a null entry takes the else branch and gets the generic icon.
        when (this) {
            is RankingInfo -> rankingIcon(ranking)
            else -> R.drawable.ic_user_rank_other
        }
    }


    /**
     * 感兴趣的鱼塘
     */
    fun interested(): String {
        // Joins the pond names with slashes in list order, so names A and B give "A/B", one pond
        // gives its name alone and an empty list gives an empty string.
        return interestedFishpond.joinToString(separator = "/") { it.name }
    }

    /**
     * 自我介绍
     */
    fun selfDescribe(context: Context, isOther: Boolean = false) =
        if (selfDescribe.isNotBlank()) selfDescribe
        else context.getString(
            R.string.text_no_self_describe,
            if (isOther) context.getString(R.string.text_named_other)
            else context.getString(R.string.text_named_user)
        )

    /**
     * friendlyID
     */
    fun aliasId() = if ("".isNotEmpty()) "_$userId" else "$userId"

    /**
     * 是否屏蔽点赞收藏
     */
    fun likePrivate() = !isCurrentUser && isLikePrivate

    /**
     * 是否屏蔽关注粉丝
     */
    fun attentionPrivate() = !isCurrentUser && isAttentionPrivate

    /**
     * 获取Ranking ICON
     */
    private fun rankingIcon(ranking: Int) = when (ranking) {
        // Only ranks 1 to 3 have their own icons; 0, negative ranks and 4 and above all map to
        // ic_user_rank_other.
        1 -> R.drawable.ic_user_rank_1
        2 -> R.drawable.ic_user_rank_2
        3 -> R.drawable.ic_user_rank_3
        else -> R.drawable.ic_user_rank_other
    }

    /**
     * 认证状态
     */
    @Suppress("UNUSED")
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuthStatus

    override fun describeContents() = 0

    // Writes every constructor field in declaration order, the order createFromParcel reads them
    // back; the flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(userId)
            writeString(avatar)
            writeString(nickname)
            writeString(accountId)
            writeString(gender)
            // The Date is written as a Serializable, so createFromParcel reads it with
            // readSerializable and casts it back to Date.
            writeSerializable(birthday)
            writeString(province)
            writeString(city)
            writeString(ipLocation)
            writeString(selfDescribe)
            writeString(indexImage)
            writeInt(fansCount)
            writeInt(beLikeCount)
            writeInt(attentionCount)
            writeInt(productionCount)
            writeInt(questionCount)
            writeInt(answerCount)
            writeInt(likeCount)
            writeInt(collectCount)
            // Each list goes in as its size and then its items, each written with flags 0, the
            // layout the read loops in CREATOR expect.
            writeInt(interestedFishpond.size)
            interestedFishpond.forEach { it.writeToParcel(this, 0) }
            writeInt(celebrityRanking.size)
            celebrityRanking.forEach { it.writeToParcel(this, 0) }
            writeInt(activeRanking.size)
            activeRanking.forEach { it.writeToParcel(this, 0) }
            // Booleans are written as 1 or 0 and read back as readInt() != 0.
            writeInt(if (isFans) 1 else 0)
            writeInt(if (isFocus) 1 else 0)
            writeInt(if (beFocused) 1 else 0)
            // isCurrentUser is carried too, so likePrivate() and attentionPrivate() give the same
            // answers after the object is rebuilt.
            writeInt(if (isCurrentUser) 1 else 0)
            writeInt(if (inBlacklist) 1 else 0)
            writeInt(if (beInBlacklist) 1 else 0)
            writeInt(if (isMaster) 1 else 0)
            // The role travels by its constant name and comes back through Role.valueOf, so
            // renaming a Role constant stops parcels holding the old name from being read.
            writeString(role.name)
            writeString(masterContent)
            writeInt(credits)
            writeInt(if (isReal) 1 else 0)
            writeInt(if (isLikePrivate) 1 else 0)
            writeInt(if (isAttentionPrivate) 1 else 0)
            writeInt(if (isCanceled) 1 else 0)
            writeInt(medalCount)
            writeString(level)
            writeInt(creatorAuthStatus)
            writeString(creatorAuthFailedReason)
            writeInt(if (isUrgUpdated) 1 else 0)
        }
    }

    // Returns true at once for the same reference; otherwise every constructor field must match,
    // so two profiles of one user differ if any count, flag or list element differs.
    override fun equals(other: Any?) =
        if (this !== other) {
            // The is check rejects null and other types and smart-casts other so its fields can be
            // read; lists are compared element by element with their items' equals.
            other is UserProfileInfo && id == other.id && userId == other.userId
                    && avatar == other.avatar && nickname == other.nickname
                    && accountId == other.accountId && gender == other.gender
                    && birthday == other.birthday && province == other.province
                    && city == other.city && ipLocation == other.ipLocation && selfDescribe == other.selfDescribe
                    && indexImage == other.indexImage && fansCount == other.fansCount
                    && beLikeCount == other.beLikeCount && attentionCount == other.attentionCount
                    && productionCount == other.productionCount && questionCount == other.questionCount
                    && answerCount == other.answerCount && likeCount == other.likeCount
                    && collectCount == other.collectCount
                    && interestedFishpond == other.interestedFishpond
                    && celebrityRanking == other.celebrityRanking
                    && activeRanking == other.activeRanking && isFans == other.isFans
                    && isFocus == other.isFocus && beFocused == other.beFocused
                    && isCurrentUser == other.isCurrentUser && inBlacklist == other.inBlacklist
                    && beInBlacklist == other.beInBlacklist && isMaster == other.isMaster
                    && role == other.role && masterContent == other.masterContent
                    && credits == other.credits && isReal == other.isReal
                    && isLikePrivate == other.isLikePrivate
                    && isAttentionPrivate == other.isAttentionPrivate
                    && isCanceled == other.isCanceled && medalCount == other.medalCount
                    && level == other.level && creatorAuthStatus == other.creatorAuthStatus
                    && creatorAuthFailedReason == other.creatorAuthFailedReason
                    && isUrgUpdated == other.isUrgUpdated
        } else {
            true
        }

    // Mixes in the same fields equals compares, so equal profiles always hash equally; multiplying
    // by 31 may overflow, and Int arithmetic wraps silently.
    override fun hashCode(): Int {
        // Booleans contribute 1 or 0
        var result = id.hashCode()
        // With id = 1 and userId = 2 this step gives 1 * 31 + 2 = 33, since an Int's hash is its
        // own value.
        result = result * 31 + userId.hashCode()
        result = result * 31 + avatar.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + accountId.hashCode()
        result = result * 31 + gender.hashCode()
        result = result * 31 + birthday.hashCode()
        result = result * 31 + province.hashCode()
        result = result * 31 + city.hashCode()
        result = result * 31 + ipLocation.hashCode()
        result = result * 31 + selfDescribe.hashCode()
        result = result * 31 + indexImage.hashCode()
        result = result * 31 + fansCount.hashCode()
        result = result * 31 + beLikeCount.hashCode()
        result = result * 31 + attentionCount.hashCode()
        result = result * 31 + productionCount.hashCode()
        result = result * 31 + questionCount.hashCode()
        result = result * 31 + answerCount.hashCode()
        result = result * 31 + likeCount.hashCode()
        result = result * 31 + collectCount.hashCode()
        result = result * 31 + interestedFishpond.hashCode()
        result = result * 31 + celebrityRanking.hashCode()
        result = result * 31 + activeRanking.hashCode()
        result = result * 31 + (if (isFans) 1 else 0)
        result = result * 31 + (if (isFocus) 1 else 0)
        result = result * 31 + (if (beFocused) 1 else 0)
        result = result * 31 + (if (isCurrentUser) 1 else 0)
        result = result * 31 + (if (inBlacklist) 1 else 0)
        result = result * 31 + (if (beInBlacklist) 1 else 0)
        result = result * 31 + (if (isMaster) 1 else 0)
        // An enum's hashCode is its identity hash, so this term can differ between runs for the
        // same role while still agreeing with equals within one run.
        result = result * 31 + role.hashCode()
        result = result * 31 + masterContent.hashCode()
        result = result * 31 + credits.hashCode()
        result = result * 31 + (if (isReal) 1 else 0)
        result = result * 31 + (if (isLikePrivate) 1 else 0)
        result = result * 31 + (if (isAttentionPrivate) 1 else 0)
        result = result * 31 + (if (isCanceled) 1 else 0)
        result = result * 31 + medalCount.hashCode()
        result = result * 31 + level.hashCode()
        result = result * 31 + creatorAuthStatus.hashCode()
        result = result * 31 + creatorAuthFailedReason.hashCode()
        result = result * 31 + (if (isUrgUpdated) 1 else 0)
        return result
    }

    // Prints every constructor field as stored, such as the nickname before HTML parsing and
    // counts before any blacklist or privacy zeroing.
    override fun toString() =
        "UserProfileInfo(id=$id, userId=$userId, avatar=$avatar, nickname=$nickname, " +
                "accountId=$accountId, gender=$gender, birthday=$birthday, province=$province, " +
                "city=$city, ipLocation=$ipLocation, selfDescribe=$selfDescribe, " +
                "indexImage=$indexImage, fansCount=$fansCount, beLikeCount=$beLikeCount, " +
                "attentionCount=$attentionCount, productionCount=$productionCount, " +
                "questionCount=$questionCount, answerCount=$answerCount, likeCount=$likeCount, " +
                "collectCount=$collectCount, interestedFishpond=$interestedFishpond, " +
                "celebrityRanking=$celebrityRanking, activeRanking=$activeRanking, " +
                "isFans=$isFans, isFocus=$isFocus, beFocused=$beFocused, isCurrentUser=$isCurrentUser, " +
                "inBlacklist=$inBlacklist, beInBlacklist=$beInBlacklist, isMaster=$isMaster, " +
                "role=$role, masterContent=$masterContent, credits=$credits, isReal=$isReal, " +
                "isLikePrivate=$isLikePrivate, isAttentionPrivate=$isAttentionPrivate, " +
                "isCanceled=$isCanceled, medalCount=$medalCount, level=$level, " +
                "creatorAuthStatus=$creatorAuthStatus, " +
                "creatorAuthFailedReason=$creatorAuthFailedReason, isUrgUpdated=$isUrgUpdated)"
}
