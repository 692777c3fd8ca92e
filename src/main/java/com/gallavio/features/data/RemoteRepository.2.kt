package com.gallavio.features.data

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AdvStatisticsInfo
import com.gallavio.features.domain.bean.AfterSaleModifyInfo
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.BaseWikiSubmitInfo
import com.gallavio.features.domain.bean.ContactInfo
import com.gallavio.features.domain.bean.EditAnswerInfo
import com.gallavio.features.domain.bean.EditProductionInfo
import com.gallavio.features.domain.bean.EditQuestionInfo
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.ExperienceSubmitInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.InsertFishpondResult
import com.gallavio.features.domain.bean.MedalRankingInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishAnswerInfo
import com.gallavio.features.domain.bean.PublishProductionInfo
import com.gallavio.features.domain.bean.PublishQuestionInfo
import com.gallavio.features.domain.bean.PushSettingsInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.gallavio.features.domain.bean.SubmitAskTicketInfo
import com.gallavio.features.domain.bean.SubmitCartOrderInfo
import com.gallavio.features.domain.bean.SubmitGroupOrderInfo
import com.gallavio.features.domain.bean.SubmitLotteryOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SubmitReportInfo
import com.gallavio.features.domain.bean.SubmitReservationOrderInfo
import com.gallavio.features.domain.bean.SubmitSpikeOrderInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserLevelConfigInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.bean.WikiAuditDetailInfo
import com.gallavio.features.domain.bean.WikiAuditRecordInfo
import com.gallavio.features.domain.bean.WikiVersionInfo
import java.util.Date

/**
 * Every method here is an ordinary blocking call: none is suspend, and results come back as return
 * values, so the calling thread waits until each one finishes.
 */
interface RemoteRepository {

    companion object {
        /**
         * A sort clause for the create_time column, newest first. It goes out as text, so the
         * column name and direction must match what the receiving side accepts.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    fun getUserLevelInfo(userId: Int): UserLevelConfigInfo

    fun getUserMedalRanking(userId: Int): MedalRankingInfo

    fun getUserProductionList(userId: Int, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getUserProfile(userId: Int): UserProfileInfo

    fun getUserQuestionList(userId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getWikiAuditDetail(auditId: Int): WikiAuditDetailInfo

    fun getWikiAuditRecordList(page: Int, offset: Int): List<WikiAuditRecordInfo>

    fun getWikiVersionList(wikiId: Int, page: Int, offset: Int): List<WikiVersionInfo>

    fun initTaskCenter()

    fun inviteRemind(id: Int)

    fun inviteUser(userId: Int, questionId: Int, fishpondId: Int)

    fun joinFishpond(fishpondId: Int): InsertFishpondResult

    fun joinFishpondActivity(id: Int)

    fun joinToCollection(id: Int, productionId: Int)

    /**
     * One method handles both directions: isLike picks which one, so undoing a like uses the same
     * call with false.
     */
    fun likeAnswer(id: Int, questionId: Int, toUserId: Int, isLike: Boolean)

    fun likeAnswerComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeAnswerReplyComment(id: Int, isLike: Boolean)

    fun likeEvaluation(id: Int, isLike: Boolean)

    fun likeEvaluationComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeEvaluationReplyComment(id: Int, isLike: Boolean)

    fun likeFishpondActivityComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeFishpondActivityReplyComment(id: Int, isLike: Boolean)

    /**
     * Of the like calls, only likeProduction takes fromRecommend, so production likes carry one
     * more flag than the others.
     */
    fun likeProduction(id: Int, toUserId: Int, isLike: Boolean, fromRecommend: Boolean)

    fun likeProductionComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeProductionReplyComment(id: Int, isLike: Boolean)

    fun loginByCaptcha(mobile: String, code: String, captcha: String): UserInfo

    fun loginByMobile(accessToken: String): UserInfo

    fun loginByPassword(mobile: String, code: String, password: String): UserInfo

    fun loginByQQ(openId: String, accessToken: String): UserInfo

    fun loginByWB(openId: String, accessToken: String): UserInfo

    fun loginByWX(code: String): UserInfo

    fun logout()

    fun modifyAfterSale(submit: AfterSaleModifyInfo): Int

    fun offShelfMessage(groupId: Int, msgSeq: String)

    fun productionAppeal(productionId: Int, reason: String)

    fun publishAnswer(answer: PublishAnswerInfo): AnswerInfo

    fun publishProduction(production: PublishProductionInfo): ProductionInfo

    fun publishQuestion(question: PublishQuestionInfo): ProductionInfo

    fun pullToBlacklist(userId: Int)

    /**
     * This is an overload of the single-id version. Kotlin chooses between the two by argument
     * type, so a List<Int> never reaches the Int form.
     */
    fun pullToBlacklist(userIds: List<Int>)

    fun pushToShoppingCart(submit: BatchPutCartInfo)

    fun recordShare(id: Int, param: ShareContentType, type: ShareForwardType)

    fun recoverBlacklist()

    fun removeFromBlacklist(userId: Int)

    fun removeFromCollection(id: Int, productionId: Int)

    fun removeFromGroup(groupId: Int, userId: Int)

    fun removeOrder(orderId: Int)

    fun report(submit: SubmitReportInfo)

    fun requestUpdate(authorId: Int)

    fun revokeCancel()

    /**
     * saveAccountId, saveNickname and saveSelfDescribe return a UserProfileInfo. saveAvatar,
     * saveGender and the other setters return nothing, so only these three hand the caller an
     * updated profile.
     */
    fun saveAccountId(accountId: String): UserProfileInfo

    fun saveAvatar(url: String)

    fun saveBirthday(birthday: Date)

    fun saveGender(gender: Gender)

    fun saveIndexImage(url: String)

    fun saveLocation(province: String, city: String)

    fun saveNickname(nickname: String): UserProfileInfo

    fun saveSelfDescribe(selfDescribe: String): UserProfileInfo

    fun search(text: String): SearchResultInfo

    fun searchContacts(text: String, page: Int, offset: Int): List<ContactInfo>

    fun searchFishWiki(text: String, page: Int, offset: Int): List<FishSubjectInfo>

    fun searchFishpond(text: String, page: Int, offset: Int): List<FishpondDetailInfo>

    fun searchProduction(text: String, page: Int, offset: Int): List<ProductionInfo>

    fun searchQuestion(text: String, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun searchUser(text: String, page: Int, offset: Int): List<UserProfileInfo>

    fun selectFishpond(fishpondId: Int)

    fun setAllMsgRead()

    fun setAttentionPrivate(isPrivate: Boolean)

    fun setCartGoodsCount(skuId: Int, num: Int, area: BaseAreaInfo)

    fun setCurrentCompleteTaskCount(count: Int)

    fun setFishExperience(fishpondId: Int, experience: ExperienceInfo)

    fun setFishExperienceList(submit: List<ExperienceSubmitInfo>)

    fun setGroupNotice(groupId: Int, notice: String)

    fun setGroupShutUpType(groupId: Int, shutUpType: Int)

    fun setLikePrivate(isPrivate: Boolean)

    fun setMessageRead(module: MessageModule)

    fun setMessageReceiveOption(groupId: Int, option: Int)

    fun setProductionPermission(productionId: Int, settings: PrivateSettings): ProductionInfo

    fun setTopStatus(id: Int, top: Boolean)

    fun shareSignIn(): Int

    fun signIn(tips: String, signInImg: String)

    fun submitAskTicket(submit: SubmitAskTicketInfo)

    fun submitAuthResult(order: String, success: Boolean)

    fun submitCancelReason(reasons: String)

    fun submitCartOrder(submit: SubmitCartOrderInfo): SubmitOrderResultInfo

    fun submitExpressInfo(afterSaleId: Int, expressId: Int, expressNo: String)

    fun submitExpressInfoToJD(afterSaleId: Int, expressId: Int, expressNo: String)

    fun submitGroupOrder(submit: SubmitGroupOrderInfo): SubmitOrderResultInfo

    fun submitHaggleOrder(goodsId: Int, addressId: Int, haggleId: Int): Int

    fun submitInterestedFishpondList(fishponds: List<FishpondInfo>)

    fun submitLotteryOrder(form: SubmitLotteryOrderInfo): SubmitOrderResultInfo

    fun submitOrder(form: SubmitOrderInfo): SubmitOrderResultInfo

    fun submitReservation(cycleId: Int)

    fun submitReservationOrder(submit: SubmitReservationOrderInfo): SubmitOrderResultInfo

    fun submitSpikeOrder(submit: SubmitSpikeOrderInfo): SubmitOrderResultInfo

    fun submitWiki(submit: BaseWikiSubmitInfo)

    /**
     * The date here is a String, while saveBirthday takes a java.util.Date. The caller has to
     * produce whatever text form the request expects.
     */
    fun supplementSignIn(date: String, tips: String, signInImg: String)

    fun supportFishpondAnnouncement(id: Int)

    fun unbindAccount(platform: LoginPlatform)

    fun unfollowUser(toUserId: Int)

    fun updateActiveScore(id: Int, fishpondId: Int, type: ActiveType, fromType: Int): Int

    fun updateAdvStatistics(items: List<AdvStatisticsInfo>)

    fun updateAnswer(answer: EditAnswerInfo): AnswerInfo

    fun updateAttentionScore(userId: Int): Int

    fun updateMsgRevokeStatus(groupId: Int, msgSeq: String)

    fun updateOrderAddress(address: OrderAddressInfo)

    fun updateProduction(production: EditProductionInfo): ProductionInfo

    fun updatePushSettings(): PushSettingsInfo

    fun updateQuestion(question: EditQuestionInfo): ProductionInfo

    fun updateQuestionsInviteStatus()

    fun updateUserMobile(mobile: String, code: String, captcha: String)

    fun updateUserPwd(mobile: String, code: String, password: String, captcha: String, operator: Int)

    /**
     * Network implements GlobalInterface itself and also keeps a separate GlobalInterface in
     * global. The two are different references and must not be mixed up.
     */
    class Network : RemoteRepository, GlobalInterface {

        // Reading global, prefs, still, globalConfigsDelegate, loginCallbackDelegate or modules
        // before it is assigned throws UninitializedPropertyAccessException. A lateinit property
        // has no default value.
        private lateinit var global: GlobalInterface
        // internal rather than private, so other code in the same module can read and replace
        // prefs.
        internal lateinit var prefs: GlobalPrefs
        private lateinit var still: StillPrefs

        // Unlike activityConfigs and advList, this counter is not @Volatile. A write from one
        // thread is not guaranteed to be visible to reads on another.
        private var currentCompleteTaskCount: Int = 0

        // Keeping the Lazy rather than its value delays building the ObservableData until .value
        // is first read. Later reads reuse that same instance.
        private lateinit var globalConfigsDelegate: Lazy<ObservableData>
        // @Volatile makes a newly assigned list reference visible to all threads. It does not make
        // a check-then-assign atomic, and it does not cover changes made inside the list. Swap in
        // a whole new list instead of mutating the current one. The value is null until something
        // assigns it.
        @Volatile
        private var activityConfigs: List<ActivityConfigInfo>? = null
        // Same visibility rule as activityConfigs. Because it is internal, code elsewhere in the
        // module can also replace it, and every such write should assign a whole list.
        @Volatile
        internal var advList: List<AdvInfo>? = null

        // As with globalConfigsDelegate, the LoginCallback is not created until .value is first
        // read.
        private lateinit var loginCallbackDelegate: Lazy<LoginCallback>
        // modules is not nullable, so it has no "not yet loaded" state. It must be assigned before
        // its first read.
        private lateinit var modules: List<IncomeModuleInfo>

        companion object {
            // The string values below are the literal request keys. The constant names do not
            // always match them, so renaming a constant is safe but changing its value changes
            // what is sent.
            private const val PARAMS_MOBILE = "mobile"

            private const val PARAMS_ADDRESS = "address"
            // "addressId" and "addrId" are two different keys, not aliases. Each has to stay with
            // the call that uses it.
            private const val PARAMS_ADDRESS_ID = "addressId"
            private const val PARAMS_ADDR_ID = "addrId"
            private const val PARAMS_ACCESS_TOKEN = "accessToken"
            private const val PARAMS_ACTIVITY_TYPE = "activityType"
            private const val PARAMS_ANSWER_ID = "answerId"
            private const val PARAMS_APPEAL_REASON = "appealReason"
            private const val PARAMS_AREA_CODE = "areaCode"
            private const val PARAMS_AUTHOR_ID = "authorId"
            // This is the only key written in snake_case. The others use camelCase, so the form
            // cannot be inferred from the rest.
            private const val PARAMS_AUTH_CODE = "auth_code"
            // The key is spelled "aftersales…" here and in the two constants below, while the
            // constant names say AFTER_SALE.
            private const val PARAMS_AFTER_SALE_ID = "aftersalesId"
            private const val PARAMS_AFTER_SALE_APPLY_ID = "aftersalesApplyId"
            private const val PARAMS_AFTER_SALE_TYPE = "aftersalesType"
            private const val PARAMS_BIRTHDAY = "birthday"
            private const val PARAMS_BAIKE_ID = "baikeId"
            private const val PARAMS_BANK_CARD = "bankCard"
            private const val PARAMS_BANK_CARD_ID = "bankCardId"
            private const val PARAMS_BANNED_DURATION_TYPE = "bannedDurationType"
            private const val PARAMS_BANNED_DURATION = "bannedDuration"
            private const val PARAMS_BANNED_TYPE = "bannedType"
            private const val PARAMS_BROWSE_TYPE = "browseType"
            private const val PARAMS_BUSINESS_TYPE = "businessType"
            // The key sent is "orderCancelCause", which differs from the constant name.
            // PARAMS_ORDER_CANCEL_CAUSE_ID is the separate id key.
            private const val PARAMS_CANCEL_ORDER_REASON = "orderCancelCause"
            private const val PARAMS_CAPTCHA = "captcha"
            // The key value is "catoyId" exactly as written. It does not follow the constant name.
            private const val PARAMS_CATEGORY_ID = "catoyId"
            private const val PARAMS_CITY = "city"
            private const val PARAMS_CITY_ID = "cityId"
            private const val PARAMS_CITY_NAME = "cityName"
            private const val PARAMS_COLLECT_OPT = "collectOpt"
            private const val PARAMS_CODE = "code"
            private const val PARAMS_COUPON_ID = "couponId"
            private const val PARAMS_COUPON_STATE = "couponState"
            private const val PARAMS_CYCLE_ID = "cycleId"
            private const val PARAMS_DATE_TIME = "dateTime"
            private const val PARAMS_DATE = "date"
            private const val PARAMS_DEAL_TYPE = "dealType"
            private const val PARAMS_DEVICE_ID = "deviceId"
            private const val PARAMS_DISTRICT_NAME = "districtName"
            private const val PARAMS_DISTRICT_ID = "districtId"
            // The name says DRAW_AMOUNT, but the key sent is "withdrawAmount".
            private const val PARAMS_DRAW_AMOUNT = "withdrawAmount"
            private const val PARAMS_EQUIPMENT_MODEL = "equipmentModel"
            private const val PARAMS_EXPRESS_ID = "expressId"
            private const val PARAMS_EXPRESS_NO = "expressNo"
            private const val PARAMS_FISH_CIRCLE_ID_LIST = "arrFishCataId"
            private const val PARAMS_GENDER = "gender"
            private const val PARAMS_FISH_ID = "fishId"
            private const val PARAMS_FISH_CIRCLE_ID = "fishCircleId"
            private const val PARAMS_FORWARD_TYPE = "forwardType"
            private const val PARAMS_FROM_ID = "fromId"
            private const val PARAMS_FROM_TYPE = "fromType"
            private const val PARAMS_FOLLOWERS_SETTING = "followersSetting"
            private const val PARAMS_GOODS_ID = "goodsId"
            private const val PARAMS_GOODS_ID_ARR = "goodsIdArr"
            private const val PARAMS_GOODS_LIST = "goodsList"
            private const val PARAMS_GROUP_BUY_ID = "groupBuyId"
            private const val PARAMS_GROUP_CHAT_ID = "groupChatId"
            private const val PARAMS_GROUP_USER_ID = "groupUserId"
            private const val PARAMS_HAS_ENABLE = "hasEnable"
            private const val PARAMS_HEAD_PHOTO = "headPhoto"
            private const val PARAMS_INDEX_IMAGE = "indexImage"
            private const val PARAMS_INVITE_TO_USER = "inviteToUserId"
            // The name says ITEM_TYPE, but the key sent is "paramType". PARAMS_PARAM ("param") is
            // a different key.
            private const val PARAMS_ITEM_TYPE = "paramType"
            private const val PARAMS_NAME = "name"
            private const val PARAMS_NICKNAME = "nickName"
            private const val PARAMS_NOTIFICATION = "notification"
            private const val PARAMS_NONCE = "nonceStr"
            private const val PARAMS_NUM = "num"
            private const val PARAMS_OLD_MOBILE = "oldMobile"
            // "operator", "operateType", "operation" and "operationType" are four separate keys.
            // Using one in place of another sends a different field.
            private const val PARAMS_OPERATOR = "operator"
            private const val PARAMS_OPERATE_TYPE = "operateType"
            private const val PARAMS_OPEN_ID = "openId"
            private const val PARAMS_OPERATION = "operation"
            private const val PARAMS_OPERATION_TYPE = "operationType"
            private const val PARAMS_ORDER_BY = "orderBy"
            private const val PARAMS_ORDER_CANCEL_CAUSE_ID = "orderCancelCauseId"
            private const val PARAMS_ORDER_DETAIL_ID = "orderDetailId"
            private const val PARAMS_ORDER_GOODS_TYPE = "orderGoodsType"
            private const val PARAMS_ORDER_ID = "orderId"
            private const val PARAMS_ORDER_TYPE = "orderType"
            private const val PARAMS_ORDER = "order"
            private const val PARAMS_PASSWORD = "password"
            private const val PARAMS_PARTAKE_NUMBER = "partakeNumber"
            private const val PARAMS_PAGE = "page"
            private const val PARAMS_ROWS = "rows"
            private const val PARAMS_PARAM = "param"
            // "payType" and "paymentType" are separate keys, as are "state" and "status" further
            // down.
            private const val PARAMS_PAY_TYPE = "payType"
            private const val PARAMS_PAYMENT_TYPE = "paymentType"
            private const val PARAMS_PLATFORM_TYPE = "platformType"
            private const val PARAMS_PLATFORM = "platform"
            private const val PARAMS_PROVINCE = "province"
            private const val PARAMS_PROVINCE_NAME = "provinceName"
            private const val PARAMS_PROVINCE_ID = "provinceId"
            private const val PARAMS_PRODUCTION_ID = "productionId"
            private const val PARAMS_PRO_ID_ARR = "proIdArr"
            private const val PARAMS_PAY_ORDER_NO = "payOrderNo"
            // The name says PURCHASE_TYPE, but the key sent is "groupBuyType".
            private const val PARAMS_PURCHASE_TYPE = "groupBuyType"
            private const val PARAMS_QUESTION_ID = "questionId"
            private const val PARAMS_QUESTIONNAIRE_ID = "questionnaireId"
            private const val PARAMS_REC_USER_ID = "recUserId"
            private const val PARAMS_REC_USER_NAME = "recUserName"
            private const val PARAMS_REASON = "reason"
            private const val PARAMS_REPORT_TYPE = "reportType"
            private const val PARAMS_REPORT_SOURCE = "reportSource"
            private const val PARAMS_RESULT = "result"
            private const val PARAMS_RETURN_EXPRESS_ID = "returnExpressId"
            private const val PARAMS_RETURN_EXPRESS_NO = "returnExpressNo"
            private const val PARAMS_REWARD_POINTS = "rewardPoints"
            private const val PARAMS_REWARD_TYPE = "rewardPointsType"
            private const val PARAMS_SELF_DESCRIBE = "selfDescribe"
            private const val PARAMS_SIGN_IN_CONTENT = "signInContent"
            private const val PARAMS_SIGN_IN_IMAGE = "signInImg"
            private const val PARAMS_SKU_ID = "skuId"
            private const val PARAMS_SORT_CRITERIA = "sortCriteria"
            private const val PARAMS_SOURCE_ID = "sourceId"
            private const val PARAMS_SOURCE_TYPE = "sourceType"
            private const val PARAMS_STATE = "state"
            private const val PARAMS_STATUS = "status"
            private const val PARAMS_SYSTEM_EDITION = "systemEdition"
            private const val PARAMS_SHUT_UP_TYPE = "shutUpType"
            private const val PARAMS_TITLE = "title"
            private const val PARAMS_TERM_KEY = "termKey"
            private const val PARAMS_TERM_VALUE = "termValue"
            private const val PARAMS_LIST_REQ_VO = "listReqVo"
            private const val PARAMS_ID = "id"
            private const val PARAMS_ID_NO = "idNo"
            private const val PARAMS_LIKE_SETTING = "likeSetting"
            private const val PARAMS_USER_BLACK_LIST = "userBlackList"
            private const val PARAMS_USER_ID = "userId"
            private const val PARAMS_USER_NUMBER = "userNumber"
            // The name says SPIKE_ACTIVITY_ID, but the key sent is "promotionActivityId".
            private const val PARAMS_SPIKE_ACTIVITY_ID = "promotionActivityId"
            private const val PARAMS_VIDEO_TYPE_ID = "videoTypeId"
            private const val PARAMS_VISUAL_RANGE = "visualRange"
            private const val PARAMS_TOPIC_NAME = "topicName"
            private const val PARAMS_TOPIC_COVER = "topicCoverRes"
            private const val PARAMS_TOPIC_ID = "topicId"
            private const val PARAMS_TOPIC_TYPE = "topicType"
            private const val PARAMS_TO_USER_ID = "toUserId"
            private const val PARAMS_LOCATION_POINT = "locationPoint"
            // The name says LOGIN_TYPE, but the key sent is "lastLoginType".
            private const val PARAMS_LOGIN_TYPE = "lastLoginType"
            private const val PARAMS_DATA_FROM = "dataFrom"
            private const val PARAMS_AUDIT_STATUS = "auditStatus"
            private const val PARAMS_INTEGRAL_TYPE = "integralType"
            private const val PARAMS_ADV_POSITION = "advertsPosition"
            private const val PARAMS_LOTTERY_ID = "lotteryId"
            private const val PARAMS_LOTTERY_DRAW_ID = "lotteryDrawId"
            private const val PARAMS_USER_COUPON_ID = "userCouponId"
            // The name says HAGGLE_ID, but the key sent is "bargainRecordId".
            private const val PARAMS_HAGGLE_ID = "bargainRecordId"
            private const val PARAMS_MSG_MODULE = "msgModule"
            private const val PARAMS_MSG_FLAG = "msgFlag"
            private const val PARAMS_MSG_SEQ = "msgSeq"
            private const val PARAMS_MEDAL_TYPE = "medalType"

            private const val PARAMS_UNIQUE_CODE = "uniqueCode"
            private const val PARAMS_VERSION_STR = "versionStr"

            // These two are parameter values, not keys. They are choices passed under some key,
            // with "newTime" and "heat" as the two options.
            private const val OPERATION_NEW_TIME = "newTime"
            private const val OPERATION_HEAT = "heat"

            // The KEY_ strings are lookup names, not request parameter names. Changing one means
            // any data already stored or read under the old name is no longer found.
            private const val KEY_TOKEN = "token"
            private const val KEY_BLACK_LIST = "blacklist"
            private const val KEY_HAS_BLOCK = "hasBlock"
            private const val KEY_FISHPOND_SELECTED = "fishpondSelected"
            private const val KEY_FISHPOND_INTEREST = "fishpondInterest"
            private const val KEY_FISHPOND_VISITOR_INTEREST = "fishpondVisitorInterest"
        }
    }
}
