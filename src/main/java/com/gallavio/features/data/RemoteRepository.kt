/*
 * Declares the contract for every server operation the features layer performs, and Network, the
 * implementation that turns each call into a request on api. Network implements GlobalInterface by
 * handing those members to the injected global. Most overrides wrap their work in ensure, whose
 * lambda receives the current user; calls such as login and captcha use ensureNetwork instead.
 * Inside, a method builds parameters with query or body, calls one api endpoint, and finishes with
 * invoke, passing the empty value of the result type and sometimes a mapper. Network also keeps
 * some local state: cached adverts, activity configs and global configs, fishpond choices in
 * preferences, and a per-user pending blacklist in still.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AccountInfo
import com.gallavio.features.domain.bean.ActiveRankingInfo
import com.gallavio.features.domain.bean.ActiveScoreRuleInfo
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.domain.bean.AfterSaleSubmitInfo
import com.gallavio.features.domain.bean.AgreementInfo
import com.gallavio.features.domain.bean.AliPayAccountInfo
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AnswerRewardInfo
import com.gallavio.features.domain.bean.AskTicketInfo
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.BaseSkuInfo
import com.gallavio.features.domain.bean.BlacklistUserInfo
import com.gallavio.features.domain.bean.CancelConditionInfo
import com.gallavio.features.domain.bean.CancelReasonInfo
import com.gallavio.features.domain.bean.CartAmountInfo
import com.gallavio.features.domain.bean.CashCountInfo
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.CheckBankCardResult
import com.gallavio.features.domain.bean.ChosenWeeklyInfo
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.ContactInfo
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.CouponPageInfo
import com.gallavio.features.domain.bean.CreatorAuthConditionInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.ExhibitionInfo
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.ExpressCompanyInfo
import com.gallavio.features.domain.bean.ExpressDetailInfo
import com.gallavio.features.domain.bean.FaceDataInfo
import com.gallavio.features.domain.bean.FeedbackTypeInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondGoodsCategoryInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondModuleInfo
import com.gallavio.features.domain.bean.GlobalConfigInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.GroupChatStatusInfo
import com.gallavio.features.domain.bean.GroupGoodsInfo
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.HaggleConfigInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.bean.HaggleRecordInfo
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.IncomeDetailInfo
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import com.gallavio.features.domain.bean.IntegralInfo
import com.gallavio.features.domain.bean.InvitationConfigInfo
import com.gallavio.features.domain.bean.InviteRecordInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LocationDetailInfo
import com.gallavio.features.domain.bean.LotteryConfigInfo
import com.gallavio.features.domain.bean.LotteryGoodsInfo
import com.gallavio.features.domain.bean.LotteryTicketInfo
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.MedalDetailInfo
import com.gallavio.features.domain.bean.MedalListInfo
import com.gallavio.features.domain.bean.MedalRankingInfo
import com.gallavio.features.domain.bean.MessageInfo
import com.gallavio.features.domain.bean.NewbieBenefitsInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.OrderFreightInfo
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.bean.PayInfo
import com.gallavio.features.domain.bean.PayStatus
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.PrivateStatusInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ProductionRewardInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.PushSettingsInfo
import com.gallavio.features.domain.bean.QuestionMsgStatusInfo
import com.gallavio.features.domain.bean.RankingRuleInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ReservationInfo
import com.gallavio.features.domain.bean.RewardListInfo
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import com.gallavio.features.domain.bean.SpikeActivityInfo
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import com.gallavio.features.domain.bean.SubmitBankCardInfo
import com.gallavio.features.domain.bean.SubmitGoodsInfo
import com.gallavio.features.domain.bean.SubmitGoodsListInfo
import com.gallavio.features.domain.bean.SubmitOrderAddressInfo
import com.gallavio.features.domain.bean.SwitchListInfo
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.bean.ToCompleteFishpondList
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.TopicInfo
import com.gallavio.features.domain.bean.UnreadInfo
import com.gallavio.features.domain.bean.UpdateRequestInfo
import com.gallavio.features.domain.bean.UpgradeInfo
import com.gallavio.features.domain.bean.UploadFeedbackInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.bean.WebMusicInfo
import com.gallavio.features.domain.bean.WeekdayInfo
import com.gallavio.features.presentation.chat.QuestionMessageBean
import java.util.Date
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.AdvStatisticsInfo
import com.gallavio.features.domain.bean.AfterSaleModifyInfo
import com.gallavio.features.domain.bean.BaseWikiSubmitInfo
import com.gallavio.features.domain.bean.EditAnswerInfo
import com.gallavio.features.domain.bean.EditProductionInfo
import com.gallavio.features.domain.bean.EditQuestionInfo
import com.gallavio.features.domain.bean.ExperienceSubmitInfo
import com.gallavio.features.domain.bean.InsertFishpondResult
import com.gallavio.features.domain.bean.PublishAnswerInfo
import com.gallavio.features.domain.bean.PublishProductionInfo
import com.gallavio.features.domain.bean.PublishQuestionInfo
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
import com.gallavio.features.domain.bean.UserLevelConfigInfo
import com.gallavio.features.domain.bean.WikiAuditDetailInfo
import com.gallavio.features.domain.bean.WikiAuditRecordInfo
import com.gallavio.features.domain.bean.WikiVersionInfo
import com.gallavio.core.extension.body
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.invoke
import com.gallavio.features.data.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.utils.GenerateTestUserSig
import com.gallavio.core.utils.TUIHelper
import com.gallavio.features.domain.bean.FishpondListInfo
import com.gallavio.features.utils.Constant
import com.tencent.imsdk.v2.V2TIMCallback
import javax.inject.Inject
import android.util.Log
import com.gallavio.core.utils.Json
import com.gallavio.core.extension.getFormatDate
import com.gallavio.core.utils.toRealUrl
import com.gallavio.core.extension.getMonthDate
import com.gallavio.features.domain.bean.BlacklistInfo
import com.gallavio.features.domain.bean.SubmitBlacklistInfo
import android.os.Build
import com.gallavio.core.extension.toInt
import com.gallavio.features.domain.bean.InviteListInfo
import com.gallavio.features.presentation.chat.RocQuestionMessageBean
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.GroupQuestionInfo
import com.gallavio.features.domain.bean.CollectType
import com.gallavio.features.domain.bean.MarketSpikeActivityInfo
import com.gallavio.features.domain.bean.MarketGroupActivityInfo
import com.gallavio.features.domain.bean.GoodsStockInfo

/*
 * The RemoteRepository interface with its companion constant and the Network implementation,
 * which calls the server for cash-out, bank cards, reports, blacklist, rewards and upgrade data.
 */
/**
 * Contract for the data operations the features layer calls. Paged calls take a page and a page
 * size, named count, limit or pageSize depending on the method. Nothing here states a valid range
 * for either value.
 *
 * Every method here is an ordinary blocking call: none is suspend, and results come back as return
 * values, so the calling thread waits until each one finishes.
 *
 * 远程仓库
 */
interface RemoteRepository {

    companion object {
        // 创建时间Order by
        /**
         * Order clause on create_time, descending, so newer records come first. It has the form of
         * the free-text orderBy argument that getMessageList accepts.
         *
         * A sort clause for the create_time column, newest first. It goes out as text, so the
         * column name and direction must match what the receiving side accepts.
         *
         * Order clause for getMessageList: newest first by create_time.
         *
         * The ordering clause sorts by create_time in descending order, so the newest rows come
         * first.
         *
         * Sort clause for newest first by create_time.
         *
         * Sort clause for newest-first ordering by creation time.
         *
         * 按创建时间倒序排序
         *
         * Sort clause for list requests: newest create_time first.
         *
         * SQL-style ordering clause that puts the newest rows first by create_time.
         *
         * Sort clause, newest first by create_time.
         *
         * Sort clause that puts the newest records first.
         *
         * Sort clause that lists the newest create_time first.
         *
         * Sort clause that puts the newest create_time first.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * Network answers this from the held user object with no request and no ensure wrapper.
     * currentUser is the variant that runs through ensureNetwork with a new CurrentUserFetch on
     * each read, so use that one when the read must go through the network wrapper.
     */
    val userInfo: UserInfo

    /**
     * Network forwards this straight to global.clearUserInfo() and sends nothing to the server.
     * clear() is the separate pass-through to global.clear(), and logout is the call that reaches
     * the server.
     */
    fun clearUserInfo()

    /**
     * 当前已登录的用户
     */
    val currentUser: UserInfo

    /**
     * Network returns profile directly, without a request. The save methods (nickname, account id,
     * self description, gender, birthday, location, avatar, index image) and the privacy setters
     * write into profile after their request call returns, so reading this property afterwards
     * shows those edits without fetching again.
     */
    val currentUserProfile: UserProfileInfo

    /**
     * 获取手机短信验证码
     * @param mobile 手机号
     * @param code 国家区域码
     * @param type 验证码类型，参考 CaptchaType
     * @return 验证码
     */
    fun getCaptcha(mobile: String, code: String, type: CaptchaType): String

    /**
     * 检查验证码
     */
    fun checkCaptcha(mobile: String, code: String, captcha: String)

    /**
     * 发起注销账号
     */
    fun checkCancelCaptcha(mobile: String, code: String, captcha: String)

    /**
     * 绑定手机账户
     * @param accessToken 绑定的登录 access token
     */
    fun bindByMobile(accessToken: String)

    /**
     * First of two overloads. This one takes a single code, while the next takes an openId and an
     * access token. Both name the LoginPlatform, and overload resolution depends on the differing
     * parameter counts.
     *
     * 绑定账户
     * @param code 授权码
     * @param platform 平台类型
     */
    fun bindAccount(code: String, platform: LoginPlatform)

    /**
     * 绑定账户
     * @param openId
     * @param accessToken
     * @param platform 平台类型
     */
    fun bindAccount(openId: String, accessToken: String, platform: LoginPlatform)

    /**
     * Returns the user's fishing-experience terms, with an empty list as invoke's empty value.
     * setFishExperience writes back one key and value for a single pond, and setFishExperienceList
     * sends a whole batch of ExperienceSubmitInfo as the body.
     */
    fun getFishExperienceList(): List<ExperienceInfo>

    /**
     * Network runs GetAdvListLambda inside ensureNetwork, not ensure. getSavedAdvList and
     * getAdvByType never send a request: they read the volatile advList field as it stands at that
     * moment, so until something assigns it they work on the initial empty list.
     */
    fun getAdvList(): List<AdvInfo>

    /**
     * Network returns advList as it is, with no request. It is the same field getAdvByType
     * searches, so the two always agree at any single moment.
     */
    fun getSavedAdvList(): List<AdvInfo>

    /**
     * type is compared with AdvInfo.type over the cached advList, and the first match wins.
     * AdvInfo.empty() comes back when nothing matches, including while the cache is still the
     * initial empty list, so callers never receive null.
     */
    fun getAdvByType(type: Int): AdvInfo

    /**
     * In Network visitors get 0 with no request. For others the server answers with a map, and the
     * result is that map's size, not a value read from it: a map with three entries gives 3,
     * whatever those entries hold.
     */
    fun getInviteAnswersCount(): Int

    /**
     * The returned ProductionInfo is not passed through bindUser, unlike getProductionById and
     * getQuestionById, so it carries only what the server sent. ProductionInfo.empty() is the
     * empty value given to invoke.
     */
    @Throws(RepositoryException::class)
    fun getRaceAnswer(): ProductionInfo

    /**
     * address and location are sent as "address" and "locationPoint". The same pair, spelled the
     * same way, identifies a place in getLocationBrowseCount and in the hot and newest location
     * lists, so callers should pass identical strings to all of them.
     */
    fun getLocationInfo(address: String, location: String): LocationDetailInfo

    /**
     * advType goes out as "advertsPosition". The endpoint answers with a list, and
     * RecommendAdvListMapper turns that list into the single AdvListInfo returned here.
     */
    @Throws(RepositoryException::class)
    fun getRecommendAdvList(advType: Int): AdvListInfo

    /**
     * The home-screen pond list comes from its own endpoint. getFishpondList uses a different
     * endpoint; neither takes paging or a user id, and both return an empty list as invoke's empty
     * value.
     */
    fun getHomeFishpondList(): List<FishpondDetailInfo>

    /**
     * For visitors Network reads the interests from local preferences instead of the server, so
     * the answer reflects only what submitInterestedFishpondList stored on this device. Signed-in
     * users get the server's list.
     */
    fun getFishpondInterested(): List<FishpondInfo>

    /**
     * 检查是否已选择兴趣钓场
     */
    fun checkInterestFishpond(): Boolean

    /**
     * Sends the ids as "arrFishCataId" for every user, visitors included, and touches no
     * preference. submitInterestedFishpondList is the variant that records the fishpondInterest
     * flag and keeps a visitor's choice on the device.
     */
    fun updateInterestFishpondList(fishpondIdList: List<Int>)

    /**
     * page and offset go out as "page" and "rows". Each returned item passes through bindUser with
     * the user ensure supplies before the list is handed back, in the server's order.
     */
    fun getRecommendList(page: Int, offset: Int): List<ProductionInfo>

    /**
     * The full pond list from its own endpoint, unpaged, with an empty list as the empty value.
     * Items are returned as the server sent them, without binding to the user.
     */
    fun getFishpondList(): List<FishpondDetailInfo>

    /**
     * Network returns the in-memory fishpondId without a request or preference read.
     * fishpondSelected goes through ensure and FishpondSelectedFetcher instead, and selectFishpond
     * is the method that writes the field read here.
     */
    val selectedFishpondId: Int

    /**
     * 获取当前选择的钓场 Id
     */
    val fishpondSelected: Int

    /**
     * Network forwards this to selectFishpond, so both names perform the same three steps: set
     * fishpondId, write the "fishpondSelected" preference, and, for signed-in users, tell the
     * server.
     */
    fun saveSelectedFishpondId(fishpondId: Int)

    /**
     * Takes only the search text, sent as "param", with no paging. searchFishpond is the paged
     * search over the same kind of result.
     */
    fun getSearchFishpondList(text: String): List<FishpondDetailInfo>

    /**
     * Only the pond id is passed in. Network adds the signed-in user's id as "userId", taken from
     * the user ensure supplies, next to "fishCircleId".
     */
    fun exitFishpond(fishpondId: Int)

    /**
     * userId is sent exactly as given. Unlike the profile lists, a negative value is not replaced
     * with the signed-in user's id here.
     */
    fun getProductionFishpondList(userId: Int): List<FishpondInfo>

    /**
     * fishpondId is sent unchanged, negative values included, together with a paramType ordinal
     * that Network derives from it. See the Network override for which negative values select
     * which pond scope.
     */
    fun getQuestionList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>

    /**
     * count goes out as "rows" and the pond as "fishCircleId". Each element is converted with
     * toProductionInfo(user), and map builds a new list from the results rather than returning the
     * server's list itself.
     */
    fun getFishpondQuestionList(fishpondId: Int, page: Int, count: Int): List<ProductionInfo>

    /**
     * In Network a negative userId stands for the signed-in user: it is swapped for user.id before
     * the query is built. For userId -1 and a signed-in id of 42, the query carries userId 42; for
     * userId 7 it carries 7.
     */
    fun getUserFansList(userId: Int, page: Int, count: Int): List<UserProfileInfo>

    /**
     * Same negative-userId rule as getUserFansList. UserAttentionListMapper receives the current
     * user and shapes each returned profile before the list comes back.
     */
    fun getUserAttentionList(userId: Int, page: Int, count: Int): List<UserProfileInfo>

    /**
     * Sends toUserId in a JSON body. unfollowUser sends the same id as a query parameter instead,
     * so the two are not symmetric at the request level.
     */
    fun focusOnUser(toUserId: Int)

    /**
     * Fetches the configs from the server. Network also posts the fetched value into
     * globalConfigsData, which is the only source getSavedGlobalConfigs reads.
     */
    fun getGlobalConfigs(): GlobalConfigInfo

    /**
     * Network reads globalConfigsData.value and sends no request, so the answer is whatever
     * getGlobalConfigs last posted, or the initial value GlobalConfigsProvider supplies.
     */
    fun getSavedGlobalConfigs(): GlobalConfigInfo

    fun getRankingRule(): RankingRuleInfo

    /**
     * Network fetches the pond tasks still in progress and returns ToCompleteFishpondList.empty()
     * as invoke's empty value.
     */
    fun getFishpondToComplete(): ToCompleteFishpondList

    /**
     * Network holds this as a plain in-memory field that starts at 0 on each new instance. It is
     * separate from getCompleteTaskCount, which makes its request through
     * CompleteTaskCountRequest.
     */
    var currentCompleteTaskCount: Int

    /**
     * Network resolves this inside ensure with CompleteTaskCountRequest, unlike
     * currentCompleteTaskCount, which is a local field.
     */
    fun getCompleteTaskCount(): Int

    /**
     * claimTask and claimCredits both send the task id under "id" but reach different endpoints,
     * so they are not interchangeable.
     */
    fun claimTask(taskId: Int)

    fun claimCredits(taskId: Int)

    /**
     * Network fetches the task by id, which comes back as a list, and returns the credits of the
     * first element. A list whose first item has credits 30 yields 30; an empty list, or null
     * credits, yields 0.
     */
    fun getTaskCredits(taskId: Int): Int

    /**
     * Forwards to global.clear() and sends no request.
     */
    fun clear()

    /**
     * Network returns the server's rule list, or an empty list as invoke's empty value.
     */
    fun getActiveScoreRule(): List<ActiveScoreRuleInfo>

    /**
     * Network resolves this inside ensure with TaskListFetcher.
     */
    fun getTaskList(): TaskCenterInfo

    /**
     * Network reads this from api.getGoodsList; page goes out as "page" and count as "rows".
     */
    fun getCreditGoodsList(page: Int, count: Int): List<GoodsDetailInfo>

    /**
     * In Network a negative userId means the signed-in user, as in the other per-user lists, and
     * LikeProductionCurrentUser receives that user to shape the items.
     */
    fun getLikeProductionList(userId: Int, page: Int, count: Int): List<ProductionInfo>

    /**
     * id goes out as "videoTypeId", and count as "rows".
     */
    fun getRaiderVideoList(id: Int, page: Int, count: Int): List<ProductionInfo>

    /**
     * count goes out as "rows" and fishpondId as "fishCircleId", the key used by nearly every
     * pond-scoped request in Network.
     */
    fun getFishpondAnnouncementList(fishpondId: Int, page: Int, count: Int): List<FishpondAnnouncementInfo>

    /**
     * The announcement id goes out as "id"; FishpondAnnouncementInfo.empty() is invoke's empty
     * value.
     */
    fun getFishpondAnnouncementById(announcementId: Int): FishpondAnnouncementInfo

    /**
     * The pond id goes out as "id", not "fishCircleId"; FishpondDetailInfo.empty() is the empty
     * value.
     */
    fun getFishpondById(fishpondId: Int): FishpondDetailInfo

    /**
     * The result is passed through bindUser with the user ensure supplies, as getProductionById's
     * result is shaped by its own mapper.
     */
    fun getQuestionById(id: Int): ProductionInfo

    /**
     * The endpoint answers with a list. FishSubjectFirst reduces that list to the single subject
     * returned here, with an empty list as invoke's empty value.
     */
    fun getFishSubjectById(subjectId: Int): FishSubjectInfo

    /**
     * page and offset go out as "page" and "rows"; items are not bound to the user.
     */
    fun getEvaluationList(page: Int, offset: Int): List<EvaluationInfo>

    fun getEvaluationById(id: Int): EvaluationInfo

    /**
     * Network asks the same endpoint as getTopicByName and reduces the answer to a Boolean.
     */
    fun checkTopic(name: String): Boolean

    fun getTopicDetail(id: Int): TopicDetailInfo

    /**
     * The server answers with a list, and HotTopicSummary folds it into the single
     * HotTopicListInfo returned here.
     */
    fun getHotTopicList(): HotTopicListInfo

    /**
     * Network marks the new topic as a user topic by sending TopicType.User's ordinal as
     * "topicType", with the name and the cover under "topicName" and "topicCoverRes".
     */
    fun addTopic(name: String, cover: String): TopicDetailInfo

    /**
     * Sends only "topicName". checkTopic uses the same endpoint and request but returns a Boolean.
     */
    fun getTopicByName(name: String): TopicDetailInfo

    /**
     * Both topic lists go through getTopicProductions and differ only in operationType: "newTime"
     * here, "heat" for getHotTopicProductions.
     */
    fun getNewestTopicProductions(id: Int, page: Int, offset: Int): List<ProductionInfo>

    /**
     * operationType "heat" is the only difference from getNewestTopicProductions.
     */
    fun getHotTopicProductions(id: Int, page: Int, offset: Int): List<ProductionInfo>

    /**
     * name goes out as "topicName", and the mapper TopicListMapper shapes the result. listOf() is
     * invoke's empty value.
     */
    fun getTopicList(name: String, page: Int, offset: Int): List<TopicInfo>

    /**
     * Network returns 0 as invoke's empty value for this count.
     */
    fun getLocationBrowseCount(address: String, location: String): Int

    /**
     * Shares getLocationProductions with getHotLocationProductions; only the operationType
     * "newTime" differs.
     */
    fun getNewestLocationProductions(
        address: String,
        location: String,
        page: Int,
        offset: Int
    ): List<ProductionInfo>

    /**
     * Uses operationType "heat" through getLocationProductions, and every item goes through
     * LocationProductionCurrentUser with the current user.
     */
    fun getHotLocationProductions(
        address: String,
        location: String,
        page: Int,
        offset: Int
    ): List<ProductionInfo>

    /**
     * vendorId is sent as "dataFrom" only when it is above 0. Zero or a negative value requests
     * the list without that key.
     */
    fun getHotSaleGoodsList(vendorId: Int, page: Int, count: Int): List<GoodsInfo>

    @Throws(RepositoryException::class)
    fun getSpikeActivityInfo(): MarketSpikeActivityInfo

    /**
     * Network returns the server's activity list, or an empty list as invoke's empty value.
     */
    fun getSpikeActivityList(): List<SpikeActivityInfo>

    /**
     * activityId travels as "id", and page and count as "page" and "rows".
     */
    fun getSpikeGoodsList(activityId: Int, page: Int, count: Int): List<SpikeGoodsInfo>

    /**
     * Network returns every agreement the server lists, with an empty list as the empty value.
     */
    fun getAllAgreement(): List<AgreementInfo>

    /**
     * goodsId is sent as "goodsId", and NormalGoodsDetailInit processes the detail before it is
     * returned.
     */
    fun getNormalGoodsDetail(goodsId: Int): GoodsDetailInfo

    /**
     * The promotion id is sent as "promotionActivityId" only when activityId is above 0. Otherwise
     * only "goodsId" goes out, and SpikeGoodsDetailMapper processes the detail either way.
     */
    @Throws(RepositoryException::class)
    fun getSpikeGoodsDetail(goodsId: Int, activityId: Int): GoodsDetailInfo

    /**
     * GroupGoodsDetailInit processes the detail, as NormalGoodsDetailInit does for ordinary goods.
     */
    fun getGroupGoodsDetail(goodsId: Int): GoodsDetailInfo

    /**
     * getGroupActivityInfo calls this for page 1 with a count of 4, so that screen shows at most
     * the first four group goods.
     */
    fun getGroupGoodsList(page: Int, count: Int): List<GroupGoodsInfo>

    /**
     * SwitchListIdentity is passed as the mapper, and SwitchListInfo.empty() is the empty value.
     */
    fun getSwitchList(): SwitchListInfo

    /**
     * Network runs this under ensureNetwork and always sends "platform" 1 beside "versionStr".
     */
    fun getUpgradeInfo(version: String): UpgradeInfo

    /**
     * 当前消息接收设置
     */
    val pushSettings: PushSettingsInfo

    /**
     * The whole UploadFeedbackInfo becomes the request body via toRequestBody.
     */
    fun feedback(feedbackInfo: UploadFeedbackInfo)

    /**
     * Network answers from a fixed local list with no request. Ids run 1, 2, 4, 3 in display
     * order, so a position in the list is not the id.
     */
    fun getFeedbackTypes(): List<FeedbackTypeInfo>

    /**
     * Network returns AccountInfo.empty() as invoke's empty value.
     */
    fun getAccount(): AccountInfo

    /**
     * This overload sends the chosen paymentType and the amount, with no card, and returns the
     * server's number or -1 as invoke's empty value. The other overload fixes paymentType 1, adds
     * the card id and returns nothing.
     */
    fun applyCashOut(cashCountInfo: CashCountInfo, paymentType: Int): Int

    /**
     * These are the withdrawal amounts offered. The count of a chosen entry is what applyCashOut
     * sends as "withdrawAmount".
     */
    fun getCashCountList(): List<CashCountInfo>

    /**
     * Network returns a fixed string literal; no request is made.
     */
    val cashOutStatement: String

    /**
     * Network returns a fixed string literal; no request is made.
     */
    val incomeStatement: String

    /**
     * Sends paymentType 1, the card's id as "bankCardId", and count.count as "withdrawAmount".
     * Nothing is returned, so success shows only as the call completing.
     */
    fun applyCashOut(cashCountInfo: CashCountInfo, bankCardInfo: BankCardInfo)

    /**
     * AliPayAccountFill receives the current user and shapes the result; AliPayAccountInfo.empty()
     * is the empty value.
     */
    fun getAliPayAccount(): AliPayAccountInfo

    /**
     * 绑定支付宝账户
     * @param authCode 授权码
     */
    fun bindAliPay(authCode: String)

    /**
     * userId is sent as given; no negative-id substitution happens here.
     */
    fun getMedalList(userId: Int): MedalListInfo

    /**
     * The endpoint returns a list of MedalInfo, and MedalDetailSummary reduces it to one
     * MedalDetailInfo. medalId goes out as "id".
     */
    fun getMedalDetailInfo(userId: Int, medalId: Int, medalType: Int): MedalDetailInfo

    /**
     * Network hands the whole request to MedalOwnerFetcher; the parameter called limit here is
     * named offset there.
     */
    fun getMedalOwnerList(
        medalId: Int,
        medalType: Int,
        page: Int,
        limit: Int
    ): List<UserProfileInfo>

    /**
     * After the request call returns, Network sets profile.creatorAuthStatus to 1 on the local
     * profile.
     */
    fun authCreator()

    /**
     * Both ids are Long and are sent as "questionnaireId" and "sourceId", with sourceType as an
     * Int.
     */
    fun getAskTicket(questionnaireId: Long, sourceId: Long, sourceType: Int): AskTicketInfo

    /**
     * Network sends the limit as "rows" and the pond as "fishCircleId".
     */
    fun getCelebrityRanking(fishpondId: Int, page: Int, limit: Int): List<CelebrityRankingInfo>

    /**
     * page and limit go out as "page" and "rows".
     */
    fun getMedalRanking(page: Int, limit: Int): List<MedalRankingInfo>

    /**
     * Network sends the limit as "rows" and the pond as "fishCircleId", as for the celebrity
     * ranking.
     */
    fun getActiveRanking(fishpondId: Int, page: Int, limit: Int): List<ActiveRankingInfo>

    /**
     * Network always asks for page 1 with 10 rows; callers cannot page this ranking.
     */
    fun getQualityProductionRank(): List<ProductionRewardInfo>

    fun getCreatorAuthConditionList(): CreatorAuthConditionInfo

    fun getExhibitionDetail(): ExhibitionInfo

    /**
     * The name and identity number go out as "name" and "idNo" in a body built before ensure runs.
     */
    fun getFaceId(name: String, idCard: String): FaceDataInfo

    /**
     * Network has no endpoint for this. It builds MarketGroupActivityInfo from 0 and the group
     * goods of page 1 with count 4, which is one nested request made inside ensure.
     */
    fun getGroupActivityInfo(): MarketActivityInfo

    /**
     * type goes out as "sortCriteria", with page and count as "page" and "rows".
     */
    fun getExhibitionProductionList(type: String, page: Int, count: Int): List<ProductionInfo>

    /**
     * Network delegates to AnswerByMsgSeqRequest, handing it itself, the group id and the
     * sequence.
     */
    fun getAnswerByMsgSeq(groupId: Int, msgSeq: String): AnswerInfo

    /**
     * Network delegates to QuestionByMsgSeqFetcher with itself, the group id and the sequence.
     */
    fun getQuestionByMsgSeq(groupId: Int, msgSeq: String): ProductionInfo

    fun getAnswerById(id: Int): AnswerInfo

    /**
     * A negative answerId leaves "answerId" out of the query; zero or above includes it. Every
     * returned answer is bound to the current user.
     */
    fun getAnswerList(questionId: Int, answerId: Int, page: Int, offset: Int): List<AnswerInfo>

    /**
     * The server returns GroupQuestionInfo items. GroupQuestionMessages turns them into
     * RocQuestionMessageBean, and the list is returned typed as QuestionMessageBean.
     */
    fun getGroupQuestionList(groupId: Int): List<QuestionMessageBean>

    /**
     * groupId goes out as "groupChatId" beside "msgSeq".
     */
    fun getQuestionMsgStatus(groupId: Int, msgSeq: String): QuestionMsgStatusInfo

    @Throws(RepositoryException::class)
    fun getCollectQuestionList(page: Int, offset: Int): List<ProductionInfo>

    @Throws(RepositoryException::class)
    fun getCollectProductionList(page: Int, offset: Int): List<ProductionInfo>

    /**
     * ProductionByIdCurrentUser receives the current user and shapes the result.
     */
    fun getProductionById(id: Int): ProductionInfo

    /**
     * The ids are joined with commas into one "proIdArr" value: [3, 8, 15] is sent as "3,8,15".
     * ProductionByIdsMapper gets the current user.
     */
    fun getProductionByIds(ids: List<Int>): List<ProductionInfo>

    /**
     * isCollect becomes "collectOpt" 1 to collect and 2 to uncollect. Only id and that flag go in
     * the body.
     */
    @Throws(RepositoryException::class)
    fun collectQuestion(id: Int, toUserId: Int, isCollect: Boolean)

    /**
     * Same collectOpt rule as collectQuestion: 1 to collect, 2 to uncollect, with only "id" beside
     * it.
     */
    @Throws(RepositoryException::class)
    fun collectProduction(id: Int, toUserId: Int, isCollect: Boolean)

    /**
     * In Network this request runs on api directly, without the ensure wrapper most neighbouring
     * calls use; deleteQuestion and deleteAnswer do the same.
     */
    fun deleteProduction(productionId: Int)

    fun deleteQuestion(productionId: Int)

    /**
     * Network sends "id" and "collectOpt" (1 collect, 2 uncollect); the other parameters are not
     * part of the body.
     */
    @Throws(RepositoryException::class)
    fun collectAnswer(id: Int, questionId: Int, toUserId: Int, isCollect: Boolean)

    @Throws(RepositoryException::class)
    fun getCollectAnswerList(page: Int, offset: Int): List<AnswerInfo>

    fun deleteAnswer(commentId: Int)

    fun getUserAnswerList(userId: Int, page: Int, count: Int): List<AnswerInfo>

    @Throws(RepositoryException::class)
    fun getUserCollectCounts(): List<CollectCountInfo>

    /**
     * type is compared with CollectType values and picks the matching collect list. Any other
     * value yields an empty list with no request.
     */
    @Throws(RepositoryException::class)
    fun getUserCollectList(type: Int, page: Int, offset: Int): List<ItemInfo>

    /**
     * 获取收藏夹列表
     */
    fun getCollectionList(): List<CollectionInfo>

    /**
     * 获取收藏夹
     * @param id 收藏夹id
     */
    fun getCollectionById(id: Int): CollectionInfo

    /**
     * 获取制品列表
     */
    fun getCollectionItemList(id: Int): List<ProductionInfo>

    /**
     * 创建收藏夹
     * @param title 收藏夹标题
     */
    fun createCollection(title: String): CollectionInfo

    /**
     * 编辑收藏夹
     * @param id 收藏夹id
     * @param title 收藏夹标题
     */
    fun editCollection(id: Int, title: String): CollectionInfo

    /**
     * A type above 0 filters by "couponState"; zero or less sends an empty map, asking for coupons
     * without a state filter.
     */
    fun getCouponList(type: Int): List<CouponInfo>

    /**
     * The overload is chosen by parameter type. This one posts the goods as "goodsList" to a
     * separate endpoint and returns a page object, not a list.
     */
    fun getCouponList(goodsList: List<SubmitGoodsInfo>): CouponPageInfo

    /**
     * couponId is sent as "userCouponId".
     */
    fun getCouponInfo(couponId: Int): CouponInfo

    /**
     * couponId goes out as "couponId" here, unlike getCouponInfo, with page and offset as "page"
     * and "rows".
     */
    fun getCouponGoodsList(couponId: Int, page: Int,offset: Int): List<GoodsInfo>

    /**
     * Network runs this under ensureNetwork, with String.empty() as the empty value.
     */
    fun getMarketAddress(): String

    /**
     * text goes out as "param", with page and count as "page" and "rows".
     */
    fun getMarketSearchResult(text: String, page: Int, count: Int): List<GoodsInfo>

    fun getFishWikiList(): List<FishWikiInfo>

    /**
     * Network reuses getFishWikiById's endpoint, keyed by "fishCircleId" instead of "id".
     */
    fun getFishWikiByFishpondId(fishpondId: Int): FishWikiInfo


    fun getFishWikiById(id: Int): FishWikiInfo

    /**
     * pass sends "auditStatus" 2 and a rejection sends 4, both with the audit id as "id".
     */
    fun auditWiki(auditId: Int, pass: Boolean)

    fun getGoodsCategoryList(): List<GoodsCategoryInfo>

    /**
     * id goes out under the key "catoyId", spelled that way in the request.
     */
    fun getCategoryGoodsList(id: Int, page: Int, count: Int): List<GoodsInfo>

    fun getSelfSupportGoodsList(page: Int, count: Int): List<GoodsInfo>

    fun getFeaturedGoodsList(page: Int, count: Int): List<GoodsInfo>

    fun getNewProductsGoodsList(page: Int, count: Int): List<GoodsInfo>

    /**
     * page and offset go out as "page" and "rows".
     */
    fun getNewbieGoodsList(page: Int,offset: Int): List<GoodsInfo>

    fun getHaggleGoodsList(): List<HaggleGoodsInfo>

    fun getHaggleConfig(): HaggleConfigInfo

    /**
     * id is sent as "bargainRecordId", the key every haggle-record request uses.
     */
    fun getHaggleDetail(id: Int): HaggleGoodsInfo

    fun getTopHaggleGoodsList(page: Int, count: Int): List<HaggleGoodsInfo>

    /**
     * HaggleGoodsDetailInit processes the detail before it is returned.
     */
    fun getHaggleGoodsDetail(goodsId: Int): GoodsDetailInfo

    /**
     * Starts a haggle on goodsId and returns the record the server creates, or
     * HaggleGoodsInfo.empty() as invoke's empty value.
     */
    fun beginHaggling(goodsId: Int): HaggleGoodsInfo

    /**
     * haggleId goes out as "bargainRecordId".
     */
    fun getHaggleRecordList(haggleId: Int): List<HaggleRecordInfo>

    fun getLotteryConfig(): LotteryConfigInfo

    fun getInLotteryList(page: Int, offset: Int): List<LotteryGoodsInfo>

    /**
     * Both ids go in the query, and LotteryGoodsDetailInit processes the detail.
     */
    fun getLotteryGoodsDetail(goodsId: Int, lotteryId: Int): GoodsDetailInfo

    /**
     * lotteryId goes out as "lotteryDrawId" and count as "partakeNumber". The result is the
     * server's number, or -1 as invoke's empty value.
     */
    fun beginLottery(lotteryId: Int, goodsId: Int, skuId: Int, count: Int): Int

    /**
     * page and offset go out as "page" and "rows".
     */
    fun getLotteryTicketList(page: Int, offset: Int): List<LotteryTicketInfo>

    @Throws(RepositoryException::class)
    fun checkSupportDistribution(goodsId: Int, addressId: Int)

    /**
     * goodsList is joined with commas into "goodsIdArr". The returned list holds the goodsId of
     * each item the server reports: for [5, 9] and a reply naming goods 9, the result is [9].
     */
    fun filterNotSupportGoodsList(
        provinceId: Int,
        cityId: Int,
        districtId: Int,
        goodsList: List<Int>,
    ): List<Int>

    /**
     * Same as the area overload, but keyed by the saved address's id under "addressId".
     */
    fun filterNotSupportGoodsList(addressId: Int, goodsList: List<Int>): List<Int>

    /**
     * A negative goodsGroupId leaves out "groupBuyId"; zero or above includes it.
     * purchaseType.value is always sent as "groupBuyType".
     */
    fun checkBuyGoodsCondition(goodsId: Int, goodsGroupId: Int, purchaseType: PurchaseType)

    //获取单个商品的库存
    fun getGoodsStockState(sku: BaseSkuInfo): Boolean

    fun getLastBankCard(): BankCardInfo

    fun getBankCardList(): List<BankCardInfo>

    /**
     * The submitted card becomes the request body, and the stored card comes back, or
     * BankCardInfo.empty() as the empty value.
     */
    fun addBankCard(submit: SubmitBankCardInfo): BankCardInfo

    /**
     * Only card.id is sent, as "id" in a query built before ensure runs.
     */
    fun deleteBankCard(card: BankCardInfo)

    /**
     * The string passed here is sent as "bankCard" in a query built before ensure runs.
     */
    fun checkBankCard(bankCardId: String): CheckBankCardResult

    /**
     * 获取签到配置数据
     */
    fun getSignInConfig(): SignInConfigInfo

    //  ------------------------------- 签到api ---------------------------------


    /**
     * 获取连续签到周数据
     */
    fun getSignInWeeks(): List<WeekdayInfo>

    /**
     * orderId and payType.value are sent as "orderId" and "payType", with PayInfo.empty() as the
     * empty value.
     */
    fun getPayInfo(orderId: Int, payType: PayType): PayInfo

    /**
     * The pay order number goes out as "payOrderNo" and payType.value as "payType".
     */
    fun getPayStatus(payOrderNo: String, payType: PayType): PayStatus

    //获取详情页推荐商品
    fun getRecommendGoodsInDetail(goodsId: Int): List<GoodsInfo>

    /**
     * activityId is sent as "id".
     */
    fun getReservationPanicBuying(activityId: Int): ReservationInfo

    /**
     * FishpondModuleDefaults processes the module list before it is returned.
     */
    fun getFishpondModuleList(fishpondId: Int): List<FishpondModuleInfo>

    /**
     * Items are converted with toProductionInfo(user) into a new list, as in the other pond
     * production lists.
     */
    fun getFishpondNewestList(fishpondId: Int, page: Int, count: Int): List<ProductionInfo>

    fun getFishpondActivityList(fishpondId: Int, page: Int, count: Int): List<FishpondActivityInfo>

    fun getFishpondActivityById(id: Int): FishpondActivityInfo

    fun getFishpondOptimizationList(
        fishpondId: Int,
        page: Int,
        count: Int,
    ): List<ProductionInfo>

    fun getFishpondHotProductionList(
        fishpondId: Int,
        page: Int,
        count: Int,
    ): List<ProductionInfo>

    /**
     * fishpondId goes out as "fishId", not the "fishCircleId" key the other pond calls use.
     */
    fun getChooseGoodsList(fishpondId: Int): List<FishpondGoodsCategoryInfo>

    fun getNewbieBenefitsInfo(): NewbieBenefitsInfo

    //获取购物车页推荐商品
    fun getRecommendGoodsInCart(): List<GoodsInfo>

    /**
     * 获取注销条件数据
     */
    fun getCancelConditionList(): CancelConditionInfo

    /**
     * 获取注销原因列表
     */
    fun getCancelReasonList(): List<CancelReasonInfo>

    /**
     * The server returns SupportAfterSaleTypeInfo, and AfterSaleTypeListTransform converts it to
     * the type list.
     */
    @Throws(RepositoryException::class)
    fun getAfterSaleTypeList(orderId: Int, detailId: Int): List<AfterSaleType>

    /**
     * detailId goes out as "orderDetailId" and type.value as "aftersalesType".
     * getAfterSaleReasonList uses a different endpoint and type.reportType instead.
     */
    fun getJDAfterSaleReasonList(detailId: Int, type: AfterSaleType): List<ReasonInfo>

    /**
     * Network reads this from the report-reason endpoint, with "reportType" set to
     * reasonType.reportType and "reportSource" fixed at 1, then passes the list through
     * GetAfterSaleReasonListLambda.
     */
    fun getAfterSaleReasonList(reasonType: AfterSaleType): List<ReasonInfo>

    /**
     * Returns the server's number, or -1 as invoke's empty value.
     */
    fun applyAfterSale(afterSaleSubmitInfo: AfterSaleSubmitInfo): Int

    @Throws(RepositoryException::class)
    fun cancelAfterSaleApply(afterSaleId: Int)

    /**
     * The id is sent under the plain key "id".
     */
    fun deleteContact(userId: Int)

    fun getRecentContacts(): List<ContactInfo>

    /**
     * BlacklistFlag processes the returned users before the list is handed back.
     */
    fun getBlacklist(): List<BlacklistUserInfo>

    /**
     * Network fixes "reportType" at 1 and sends type.ordinal as "reportSource", so reordering
     * ReportType changes what the server receives.
     */
    fun getReportReasonList(type: ReportType): List<ReasonInfo>

    /**
     * page and count go out as "page" and "rows".
     */
    fun getAfterSaleList(page: Int, count: Int): List<AfterSaleInfo>

    /**
     * Network's parameter is the apply id, sent as "aftersalesApplyId".
     */
    fun getAfterSaleDetail(id: Int): AfterSaleDetailInfo

    fun getOrderDetail(orderId: Int): OrderInfo

    /**
     * OrderPageType.ALL leaves out "orderType"; any other type sends its value.
     */
    fun getOrderList(type: OrderPageType, page: Int, pageSize: Int): List<OrderInfo>

    fun getOrderFreight(submit: SubmitGoodsListInfo): OrderFreightInfo

    /**
     * Both the cause id and the free-text reason are sent; the reason goes out as
     * "orderCancelCause".
     */
    fun cancelOrder(orderId: Int, orderCancelCauseId: Int, reason: String)

    @Throws(RepositoryException::class)
    fun getExpressCompanyList(): List<ExpressCompanyInfo>

    /**
     * BusinessType.Order sends the id as "orderId"; every other type sends the same number as
     * "aftersalesId". type.value always goes as "businessType".
     */
    fun getExpressDetail(orderId: Int, type: BusinessType): ExpressDetailInfo

    /**
     * 获取未读消息总数
     */
    val unreadMsgCount: Int

    /**
     * 获取各模块的未读消息数量
     */
    val moduleUnreadMsgCount: List<UnreadInfo>

    /**
     * 获取消息列表
     *
     * orderBy is passed as a free string. TIME_ORDER_BY is one such clause, sorting by create_time
     * descending.
     */
    fun getMessageList(module: MessageModule, page: Int, offset: Int, orderBy: String): List<MessageInfo>

    /**
     * Network builds this locally with no request: IncomeModuleInfo.ALL first, then the six fixed
     * modules, in a new list on each call.
     */
    fun getIncomeModuleList(): List<IncomeModuleInfo>

    fun getIncomeDetailInfo(incomeId: Int): IncomeDetailInfo

    fun getGroupNoticeTemplate(): String

    /**
     * Network returns a fixed string literal; no request is made.
     */
    val groupRaiders: String

    /**
     * groupId goes out as "id".
     */
    fun getChatGroupInfo(groupId: Int): ChatGroupInfo

    @Throws(RepositoryException::class)
    fun getChatGroupList(): List<ChatGroupInfo>

    /**
     * groupId goes out as "groupChatId".
     */
    fun getChatGroupMembers(groupId: Int): List<GroupMemberInfo>

    /**
     * fishpondId goes out as "fishCircleId"; nothing is returned.
     */
    fun applyChatGroup(fishpondId: Int)

    /**
     * Network adds "operateType" 2, and type, count and unit go out as "bannedType",
     * "bannedDuration" and "bannedDurationType".
     */
    fun forbiddenGroupMember(groupId: Int, userId: Int, type: Int, count: Int, unit: Int)

    fun getGroupChatStatus(): GroupChatStatusInfo

    fun getPrivateStatus(userId: Int): PrivateStatusInfo

    /**
     * Network answers locally. vendorId 3 gets eight reasons ending with id 100; every other
     * vendor gets five reasons with ids 1 to 5.
     */
    fun getOrderCancelReasonList(vendorId: Int): List<CancelReasonInfo>

    /**
     * Network sends "rewardPointsType" 2 here and 1 for getRewardList; both read the same
     * endpoint.
     */
    fun getAppendRewardList(): RewardListInfo

    fun getRewardList(): RewardListInfo

    /**
     * Network asks for page 1 with 10 rows, with no paging option.
     */
    fun getQualityAnswerRank(): List<AnswerRewardInfo>

    /**
     * Network asks for page 1 with 5 rows.
     */
    fun getHighQualityAnswers(): List<SimpleAnswerInfo>

    /**
     * answerId goes out as "id" and rewardPoints as "rewardPoints".
     */
    fun appendReward(answerId: Int,rewardPoints: Int)

    fun adoptAnswer(answerId: Int)

    /**
     * 清理未读点赞数
     */
    fun cleanDisableLike()

    /**
     * 获取用户未读点赞数目
     * @return 点赞数目
     */
    fun getCleanLikeCount(): Int

    /**
     * isGroup chooses the key: "groupChatId" for a group, "recUserId" for a person. Exactly one of
     * them is sent.
     */
    fun addContact(id: Int, isGroup: Boolean)

    /**
     * Visitors get 0 with no request.
     */
    fun getUnreadAttentionCount(): Int

    fun getAttentionList(page: Int, offset: Int): List<ProductionInfo>

    /**
     * Network delegates to AtUserListRequest with itself, the text and the paging values.
     */
    fun getAtUserList(text: String, page: Int, offset: Int): List<AtUserInfo>

    /**
     * Network sends only the month of date, produced by getMonthDate, as "dateTime".
     */
    fun getIncomeRecordList(module: IncomeModuleInfo, date: Date): List<IncomeRecordInfo>

    /**
     * All three integral lists share one endpoint. This one sends no "integralType", income sends
     * 1 and expense sends 2.
     */
    fun getAllIntegral(page: Int, offset: Int): List<IntegralInfo>

    fun getIncomeIntegral(page: Int, offset: Int): List<IntegralInfo>

    fun getExpenseIntegral(page: Int, count: Int): List<IntegralInfo>

    /**
     * An empty uniqueCode sends a query with no keys; any other value goes out as "uniqueCode".
     */
    fun getInvitationConfig(uniqueCode: String): InvitationConfigInfo

    fun getInviteRecordList(uniqueCode: String): List<InviteRecordInfo>

   fun getInviteList(questionId: Int, fishpondId: Int, page: Int, rows: Int):List<InviteUserInfo>

    /**
     * Network answers from the cached activityConfigs without a request.
     * ActivityConfigInfo.empty() comes back when no entry has this source.
     */
    fun getActivityConfig(source: Int): ActivityConfigInfo

    /**
     * The Network override replaces the activityConfigs cache that getActivityConfig searches.
     */
    fun getActivityConfigList(): List<ActivityConfigInfo>

    fun getChosenWeeklyInfo(): ChosenWeeklyInfo

    fun getUpdateRequestList(page: Int, count: Int): List<UpdateRequestInfo>

    /**
     * After the add, Network calls getShoppingCartCount, so the count refreshes in the same ensure
     * block.
     */
    fun addToShoppingCart(goods: PutCartInfo)

    /**
     * Like addToShoppingCart, this refreshes the cart count after the delete.
     */
    fun deleteFromShoppingCart(data: DeleteGoodsList)

    /**
     * 购物车价格
     */
    fun getCartAmount(goodsList: List<SubmitGoodsInfo>): CartAmountInfo

    /**
     * The no-area overload sends an empty query; the other sends the province, city and district
     * ids and names.
     */
    fun getShoppingCart(): ShoppingCartInfo

    fun getShoppingCart(area: BaseAreaInfo): ShoppingCartInfo

    /**
     * ShoppingCartCountPoster handles the count, and 0 is invoke's empty value.
     */
    fun getShoppingCartCount(): Int

    /**
     * The submitted address becomes the body, and the saved address comes back.
     */
    fun addOrderAddress(address: SubmitOrderAddressInfo): OrderAddressInfo

    /**
     * Network reads the default address, with OrderAddressInfo.empty() as the empty value.
     */
    fun getOrderAddress(): OrderAddressInfo

    fun getOrderAddressList(): List<OrderAddressInfo>

    fun deleteOrderAddress(id: Int)

    /**
     * Network counts orders of OrderPageType.ToPay through the orders-count endpoint.
     */
    @Throws(RepositoryException::class)
    fun getPayOrdersCount(): Int

    fun getMusicList(): List<WebMusicInfo>

    fun getUserLevelInfo(userId: Int): UserLevelConfigInfo

    fun getUserMedalRanking(userId: Int): MedalRankingInfo

    /**
     * A negative userId means the current user. A fishpondId above 0 adds "fishCircleId";
     * otherwise the list covers all ponds.
     */
    fun getUserProductionList(userId: Int, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getUserProfile(userId: Int): UserProfileInfo

    /**
     * A negative userId means the signed-in user, and QuestionCurrentUserMarker receives that
     * user.
     */
    fun getUserQuestionList(userId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun getWikiAuditDetail(auditId: Int): WikiAuditDetailInfo

    /**
     * page and offset go out as "page" and "rows".
     */
    fun getWikiAuditRecordList(page: Int, offset: Int): List<WikiAuditRecordInfo>

    /**
     * wikiId goes out as "baikeId".
     */
    fun getWikiVersionList(wikiId: Int, page: Int, offset: Int): List<WikiVersionInfo>

    fun initTaskCenter()

    fun inviteRemind(id: Int)

    /**
     * 邀请用户
     * @param userId 用户id
     * @param questionId 问题id
     * @param fishpondId 鱼塘id
     */
    fun inviteUser(userId: Int, questionId: Int, fishpondId: Int)

    fun joinFishpond(fishpondId: Int): InsertFishpondResult

    fun joinFishpondActivity(id: Int)

    /**
     * 添加制品到收藏夹
     */
    fun joinToCollection(id: Int, productionId: Int)

    /**
     * isLike becomes "LIKE" or "NOTLIKE" under "operationType", as in every like call here.
     */
    fun likeAnswer(id: Int, questionId: Int, toUserId: Int, isLike: Boolean)

    fun likeAnswerComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeAnswerReplyComment(id: Int, isLike: Boolean)

    /**
     * Only "id" and "operationType" are sent; there is no target user.
     */
    fun likeEvaluation(id: Int, isLike: Boolean)

    /**
     * In Network this request runs on api directly, without ensure.
     */
    fun likeEvaluationComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeEvaluationReplyComment(id: Int, isLike: Boolean)

    fun likeFishpondActivityComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeFishpondActivityReplyComment(id: Int, isLike: Boolean)

    /**
     * fromRecommend adds "browseType" 1 to the body. Otherwise only id, toUserId and operationType
     * go out.
     */
    fun likeProduction(id: Int, toUserId: Int, isLike: Boolean, fromRecommend: Boolean)

    fun likeProductionComment(id: Int, toUserId: Int, isLike: Boolean)

    fun likeProductionReplyComment(id: Int, isLike: Boolean)

    /**
     * 验证码登录
     * @param mobile 手机号
     * @param code 国家区域码
     * @param captcha 验证码
     * @return 用户信息
     */
    fun loginByCaptcha(mobile: String, code: String, captcha: String): UserInfo

    /**
     * Access Token 登录
     * @param accessToken access token
     * @return 用户信息
     */
    fun loginByMobile(accessToken: String): UserInfo

    /**
     * 密码登录
     * @param mobile 手机号
     * @param code 国家区域码
     * @param password 密码
     * @return 用户信息
     */
    fun loginByPassword(mobile: String, code: String, password: String): UserInfo

    /**
     * QQ 登录
     * @param openId QQ open id
     * @param accessToken QQ access token
     * @return 用户信息
     */
    fun loginByQQ(openId: String, accessToken: String): UserInfo

    /**
     * 微博登录
     * @param openId 微博 open id
     * @param accessToken 微博 access token
     * @return 用户信息
     */
    fun loginByWB(openId: String, accessToken: String): UserInfo

    /**
     * 微信登录
     * @param code 微信授权码
     * @return 用户信息
     */
    fun loginByWX(code: String): UserInfo

    /**
     * 退出当前账户
     */
    fun logout()

    /**
     * Network posts this to the same endpoint as applyAfterSale, differing only in the body, with
     * -1 as the empty value.
     */
    fun modifyAfterSale(submit: AfterSaleModifyInfo): Int

    /**
     * Network uses the group-member endpoint with "operateType" 1 and the message's "msgSeq" in
     * place of a user id.
     */
    fun offShelfMessage(groupId: Int, msgSeq: String)

    /**
     * 提交制品申诉
     * @param productionId 制品id
     * @param reason 申诉理由
     */

    fun productionAppeal(productionId: Int, reason: String)

    /**
     * Network binds the returned answer to the current user.
     */
    fun publishAnswer(answer: PublishAnswerInfo): AnswerInfo

    fun publishProduction(production: PublishProductionInfo): ProductionInfo

    fun publishQuestion(question: PublishQuestionInfo): ProductionInfo

    /**
     * Wraps the id in a one-element "userBlackList" of SubmitBlacklistInfo; the list overload maps
     * each id the same way.
     */
    fun pullToBlacklist(userId: Int)

    fun pullToBlacklist(userIds: List<Int>)

    /**
     * Network refreshes the cart count after the push, as addToShoppingCart does.
     */
    fun pushToShoppingCart(submit: BatchPutCartInfo)

    /**
     * param and type go out as their enum names under "param" and "forwardType".
     */
    fun recordShare(id: Int, param: ShareContentType, type: ShareForwardType)

    /**
     * Network replays a blacklist saved in still for the current user and then deletes it.
     * updateLogin calls this after the IM login.
     */
    fun recoverBlacklist()

    /**
     * userId goes out as "toUserId" in a query.
     */
    fun removeFromBlacklist(userId: Int)

    /**
     * 从收藏夹移除制品
     */
    fun removeFromCollection(id: Int, productionId: Int)

    /**
     * Network uses operateType 3 on the group-member endpoint.
     */
    fun removeFromGroup(groupId: Int, userId: Int)

    fun removeOrder(orderId: Int)

    fun report(submit: SubmitReportInfo)

    /**
     * authorId goes out as "authorId" in the body.
     */
    fun requestUpdate(authorId: Int)

    /**
     * 撤销注销账号
     */
    fun revokeCancel()

    /**
     * accountId goes out as "userNumber", and the updated profile object is returned.
     */
    fun saveAccountId(accountId: String): UserProfileInfo

    /**
     * The raw url is sent, but profile and user store url.toRealUrl().
     */
    fun saveAvatar(url: String)

    /**
     * The date is sent as text produced by getFormatDate, while profile and user keep the Date
     * itself.
     */
    fun saveBirthday(birthday: Date)

    /**
     * gender.value is both sent and stored on profile and user.
     */
    fun saveGender(gender: Gender)

    fun saveIndexImage(url: String)

    /**
     * Both values go in one request, and both are copied to profile and user afterwards.
     */
    fun saveLocation(province: String, city: String)

    /**
     * Network returns the same profile object it just updated, not a server response.
     */
    fun saveNickname(nickname: String): UserProfileInfo

    fun saveSelfDescribe(selfDescribe: String): UserProfileInfo

    /**
     * text goes out as "param", with no paging.
     */
    fun search(text: String): SearchResultInfo

    /**
     * text goes out as "recUserName".
     */
    fun searchContacts(text: String, page: Int, offset: Int): List<ContactInfo>

    fun searchFishWiki(text: String, page: Int, offset: Int): List<FishSubjectInfo>

    fun searchFishpond(text: String, page: Int, offset: Int): List<FishpondDetailInfo>

    fun searchProduction(text: String, page: Int, offset: Int): List<ProductionInfo>

    /**
     * A fishpondId above 0 narrows the search with "fishCircleId".
     */
    fun searchQuestion(text: String, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>

    fun searchUser(text: String, page: Int, offset: Int): List<UserProfileInfo>

    /**
     * 选择钓场
     * @param fishpondId 钓场 Id
     */
    fun selectFishpond(fishpondId: Int)

    /**
     * 设置所有消息为已读
     */
    fun setAllMsgRead()

    /**
     * 设置关注和粉丝可见性
     */
    fun setAttentionPrivate(isPrivate: Boolean)

    /**
     * Network sends area.countryId and area.country as "districtId" and "districtName", and calls
     * api directly rather than through ensure.
     */
    fun setCartGoodsCount(skuId: Int, num: Int, area: BaseAreaInfo)

    /**
     * experience.key and experience.value go out as "termKey" and "termValue", with the pond as
     * "fishCircleId".
     */
    fun setFishExperience(fishpondId: Int, experience: ExperienceInfo)

    /**
     * The list itself is the request body, with no wrapping key.
     */
    fun setFishExperienceList(submit: List<ExperienceSubmitInfo>)

    /**
     * Uses the same modifyChatGroupInfo endpoint as setGroupShutUpType, with "notification" as the
     * key.
     */
    fun setGroupNotice(groupId: Int, notice: String)

    /**
     * groupId goes out as "id" on modifyChatGroupInfo.
     */
    fun setGroupShutUpType(groupId: Int, shutUpType: Int)

    /**
     * 设置点赞可见性
     */
    fun setLikePrivate(isPrivate: Boolean)

    /**
     * 设置模块消息为已读
     */
    fun setMessageRead(module: MessageModule)

    /**
     * The current user's id is added as "groupUserId", and the option goes out as "msgFlag".
     */
    fun setMessageReceiveOption(groupId: Int, option: Int)

    /**
     * 设置制品查看权限
     */
    fun setProductionPermission(productionId: Int, settings: PrivateSettings): ProductionInfo

    /**
     * top becomes "TOP" or "NOTTOP" under "operationType".
     */
    @Throws(RepositoryException::class)
    fun setTopStatus(id: Int, top: Boolean)

    /**
     * 0 is invoke's empty value.
     */
    @Throws(RepositoryException::class)
    fun shareSignIn(): Int

    /**
     * tips goes out as "signInContent".
     */
    fun signIn(tips: String, signInImg: String)

    fun submitAskTicket(submit: SubmitAskTicketInfo)

    fun submitAuthResult(order: String, success: Boolean)

    /**
     * 提交注销原因
     */
    fun submitCancelReason(reasons: String)

    /**
     * Network runs SubmitCartOrderAction inside ensure.
     */
    fun submitCartOrder(submit: SubmitCartOrderInfo): SubmitOrderResultInfo

    /**
     * The keys are "aftersalesId", "expressId" and "expressNo"; submitExpressInfoToJD uses
     * different keys for the same values.
     */
    @Throws(RepositoryException::class)
    fun submitExpressInfo(afterSaleId: Int, expressId: Int, expressNo: String)

    // 向京东推送售后单物流信息
    fun submitExpressInfoToJD(afterSaleId: Int, expressId: Int, expressNo: String)

    fun submitGroupOrder(submit: SubmitGroupOrderInfo): SubmitOrderResultInfo

    /**
     * addressId goes out as "addrId" and haggleId as "bargainRecordId". HaggleOrderIdSelector
     * picks the Int out of SubmitOrderResultInfo.
     */
    fun submitHaggleOrder(goodsId: Int, addressId: Int, haggleId: Int): Int

    /**
     * 提交兴趣钓场列表
     */
    fun submitInterestedFishpondList(fishponds: List<FishpondInfo>)

    fun submitLotteryOrder(form: SubmitLotteryOrderInfo): SubmitOrderResultInfo

    fun submitOrder(form: SubmitOrderInfo): SubmitOrderResultInfo

    /**
     * cycleId goes out as "cycleId".
     */
    fun submitReservation(cycleId: Int)

    fun submitReservationOrder(submit: SubmitReservationOrderInfo): SubmitOrderResultInfo

    @Throws(RepositoryException::class)
    fun submitSpikeOrder(submit: SubmitSpikeOrderInfo): SubmitOrderResultInfo

    fun submitWiki(submit: BaseWikiSubmitInfo)

    /**
     * date is a string and is sent unchanged as "date".
     */
    fun supplementSignIn(date: String, tips: String, signInImg: String)

    fun supportFishpondAnnouncement(id: Int)

    /**
     * 解绑账户
     */
    fun unbindAccount(platform: LoginPlatform)

    /**
     * Sends "toUserId" in a query, while focusOnUser uses a body.
     */
    fun unfollowUser(toUserId: Int)

    /**
     * fromType is sent only when it is above 0. type.name goes out as "activityType" and id as
     * "fromId".
     */
    fun updateActiveScore(id: Int, fishpondId: Int, type: ActiveType, fromType: Int): Int

    /**
     * The items go out as "listReqVo".
     */
    @Throws(RepositoryException::class)
    fun updateAdvStatistics(items: List<AdvStatisticsInfo>)

    fun updateAnswer(answer: EditAnswerInfo): AnswerInfo

    /**
     * Network reuses updateActiveScore's endpoint with ActiveType.KEEP_FISH_CIRCLE_SCORE_TYPE.
     */
    fun updateAttentionScore(userId: Int): Int

    fun updateMsgRevokeStatus(groupId: Int, msgSeq: String)

    fun updateOrderAddress(address: OrderAddressInfo)

    fun updateProduction(production: EditProductionInfo): ProductionInfo

    /**
     * 提交当前消息接收设置
     */
    fun updatePushSettings(): PushSettingsInfo

    fun updateQuestion(question: EditQuestionInfo): ProductionInfo

    /**
     * Visitors skip the request; other users send "status" 1.
     */
    fun updateQuestionsInviteStatus()

    /**
     * 更新手机绑定
     */
    fun updateUserMobile(mobile: String, code: String, captcha: String)

    /**
     * 修改密码
     */
    fun updateUserPwd(mobile: String, code: String, password: String, captcha: String, operator: Int)


    // Server-backed implementation; every request runs through ensure with the current user.
    // Wraps the server API calls for shopping cart, goods lists, exhibitions and benefits.
    /**
     * Network implements GlobalInterface itself and also keeps a separate GlobalInterface in
     * global. The two are different references and must not be mixed up.
     *
     * Every call runs inside ensure, whose lambda receives the current user; production, answer
     * and user results go through bindUser before they are returned.
     *
     * Each call goes through getApi() from GlobalInterface. prefs is read only for visitor
     * fishpond interests.
     *
     * Members of GlobalInterface not overridden here are forwarded to global; still holds per-user
     * entries kept locally until they are sent to the server.
     *
     * 网络仓库
     *
     * 网络请求实现
     *
     * Every method runs its request inside ensure. Methods with no useful result use block bodies,
     * so they return Unit whatever the call yields.
     *
     * Each method sends one api request and returns the decoded result. The value passed to invoke
     * is the empty instance of the expected type.
     *
     * Members not declared here, such as api, ensure and getShoppingCartCount, are served by
     * global through interface delegation.
     */
    class Network @Inject constructor(private val global: GlobalInterface, internal val prefs: GlobalPrefs, private val still: StillPrefs) : RemoteRepository, GlobalInterface by global {

        // Starts at 0 on each new Network instance and is kept only in memory.
        override var currentCompleteTaskCount: Int = 0

        // The global configs last fetched; getSavedGlobalConfigs reads them.
        private val globalConfigsData by lazy(GlobalConfigsProvider)
        //活动配置
        @Volatile
        var activityConfigs = emptyList<ActivityConfigInfo>()
        // Volatile so that a list replaced on one thread is seen by readers on others.
        // Same visibility rule as activityConfigs. Because it is internal, code elsewhere in the
        // module can also replace it, and every such write should assign a whole list.
        @Volatile
        internal var advList: List<AdvInfo> = emptyList()
        // These are the income categories, whose ids are sent as "dealType" by
        // getIncomeRecordList. They are listed with id 6 before id 5, so display order is not id
        // order. getIncomeModuleList copies them after IncomeModuleInfo.ALL.
        private val modules: List<IncomeModuleInfo> = listOf(
                IncomeModuleInfo(1, "提现"),
                IncomeModuleInfo(2, "作品奖励"),
                IncomeModuleInfo(3, "问答奖励"),
                IncomeModuleInfo(4, "优质奖励榜"),
                IncomeModuleInfo(6, "邀请奖励"),
                IncomeModuleInfo(5, "提现退款")
        )

        /**
         * An empty companion object still lets extension members be declared on Network.Companion.
         *
         * An empty companion lets extension members be declared on Network.Companion.
         */
        companion object {
            private const val PARAMS_MOBILE = "mobile"

            private const val PARAMS_ADDRESS = "address"
            private const val PARAMS_ADDRESS_ID = "addressId"
            private const val PARAMS_ADDR_ID = "addrId"
            private const val PARAMS_ACCESS_TOKEN = "accessToken"
            private const val PARAMS_ACTIVITY_TYPE = "activityType"
            private const val PARAMS_ANSWER_ID = "answerId"
            private const val PARAMS_APPEAL_REASON = "appealReason"
            private const val PARAMS_AREA_CODE = "areaCode"
            private const val PARAMS_AUTHOR_ID = "authorId"
            private const val PARAMS_AUTH_CODE = "auth_code"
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
            private const val PARAMS_CANCEL_ORDER_REASON = "orderCancelCause"
            private const val PARAMS_CAPTCHA = "captcha"
            // The value is spelled "catoyId"; getCategoryGoodsList sends the category id under the
            // same spelling.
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
            private const val PARAMS_ITEM_TYPE = "paramType"
            private const val PARAMS_NAME = "name"
            private const val PARAMS_NICKNAME = "nickName"
            private const val PARAMS_NOTIFICATION = "notification"
            private const val PARAMS_NONCE = "nonceStr"
            private const val PARAMS_NUM = "num"
            private const val PARAMS_OLD_MOBILE = "oldMobile"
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
            // The value is "groupBuyType" although the name says purchase type;
            // checkBuyGoodsCondition sends PurchaseType.value under that key.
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
            // getSpikeGoodsDetail sends the promotion id under this key.
            private const val PARAMS_SPIKE_ACTIVITY_ID = "promotionActivityId"
            private const val PARAMS_VIDEO_TYPE_ID = "videoTypeId"
            private const val PARAMS_VISUAL_RANGE = "visualRange"
            private const val PARAMS_TOPIC_NAME = "topicName"
            private const val PARAMS_TOPIC_COVER = "topicCoverRes"
            private const val PARAMS_TOPIC_ID = "topicId"
            private const val PARAMS_TOPIC_TYPE = "topicType"
            private const val PARAMS_TO_USER_ID = "toUserId"
            private const val PARAMS_LOCATION_POINT = "locationPoint"
            private const val PARAMS_LOGIN_TYPE = "lastLoginType"
            private const val PARAMS_DATA_FROM = "dataFrom"
            private const val PARAMS_AUDIT_STATUS = "auditStatus"
            private const val PARAMS_INTEGRAL_TYPE = "integralType"
            private const val PARAMS_ADV_POSITION = "advertsPosition"
            private const val PARAMS_LOTTERY_ID = "lotteryId"
            private const val PARAMS_LOTTERY_DRAW_ID = "lotteryDrawId"
            private const val PARAMS_USER_COUPON_ID = "userCouponId"
            // Haggle ids travel as "bargainRecordId" in getHaggleDetail, getHaggleRecordList and
            // submitHaggleOrder.
            private const val PARAMS_HAGGLE_ID = "bargainRecordId"
            private const val PARAMS_MSG_MODULE = "msgModule"
            private const val PARAMS_MSG_FLAG = "msgFlag"
            private const val PARAMS_MSG_SEQ = "msgSeq"
            private const val PARAMS_MEDAL_TYPE = "medalType"

            private const val PARAMS_UNIQUE_CODE = "uniqueCode"
            private const val PARAMS_VERSION_STR = "versionStr"

            // The operationType for the newest topic and location lists.
            private const val OPERATION_NEW_TIME = "newTime"
            // The operationType for the hot topic and location lists.
            private const val OPERATION_HEAT = "heat"

            private const val KEY_TOKEN = "token"
            // recoverBlacklist keys its per-user entries in still by this text followed by "#" and
            // the user id.
            private const val KEY_BLACK_LIST = "blacklist"
            private const val KEY_HAS_BLOCK = "hasBlock"
            // Matches the preference key under which selectFishpond writes the chosen pond id.
            private const val KEY_FISHPOND_SELECTED = "fishpondSelected"
            // Matches the flag that submitInterestedFishpondList sets to true.
            private const val KEY_FISHPOND_INTEREST = "fishpondInterest"
            // Matches the key that holds a visitor's pond interests as JSON.
            private const val KEY_FISHPOND_VISITOR_INTEREST = "fishpondVisitorInterest"
        }

        override val userInfo: UserInfo
            get() = user

        override val selectedFishpondId: Int
            get() = fishpondId

        // Each read runs ensureNetwork with a new CurrentUserFetch.
        override val currentUser: UserInfo
            get() = ensureNetwork(CurrentUserFetch(this))

        // Resolved by CheckInterestFishpondLambda inside ensure.
        override fun checkInterestFishpond(): Boolean = ensure(CheckInterestFishpondLambda(this))

        override fun submitInterestedFishpondList(fishponds: List<FishpondInfo>) {
            // The flag is written before the visitor branch, so it is set even when the server
            // call for a signed-in user throws.
            ensure { user ->
                prefs.write("fishpondInterest", true)
                if (user.isVisitor) {
                    // Visitors keep the whole FishpondListInfo as JSON on the device;
                    // getFishpondInterested reads it back.
                    prefs.write("fishpondVisitorInterest", FishpondListInfo(fishponds))
                } else {
                    // Only the ids leave the device; the rest of each FishpondInfo is dropped.
                    val arrFishCataId = fishponds.map { it.id }
                    api.commitInterestedFishpondList(body("arrFishCataId" to arrFishCataId)).invoke()
                }
            }
        }

        override fun updateInterestFishpondList(fishpondIdList: List<Int>) {
            ensure { api.commitInterestedFishpondList(body("arrFishCataId" to fishpondIdList)).invoke() }
        }

        override fun saveSelectedFishpondId(fishpondId: Int) = selectFishpond(fishpondId)

        override val fishpondSelected: Int
            get() = ensure(FishpondSelectedFetcher(this))

        override fun selectFishpond(fishpondId: Int) {
            // The field and the preference are updated before the request, so the local choice
            // stands even if the server call then fails. Visitors never send it.
            ensure { user ->
                this.fishpondId = fishpondId
                prefs.write("fishpondSelected", fishpondId)
                if (!user.isVisitor) api.selectFishpond(body("fishCircleId" to fishpondId)).invoke()
            }
        }

        // type.name is sent, so renaming a CaptchaType constant changes the "operation" value on
        // the wire.
        override fun getCaptcha(mobile: String, code: String, type: CaptchaType) = ensureNetwork {
            api.getCaptcha(query("mobile" to mobile, "areaCode" to code, "operation" to type.name)).invoke(String.empty())
        }

        // Each login variant builds its own action object with this Network and the credentials,
        // and runs it at once inside ensureNetwork.
        override fun loginByMobile(accessToken: String) = ensureNetwork {
            MobileLoginAction(this, accessToken)()
        }

        override fun loginByPassword(mobile: String, code: String, password: String) = ensureNetwork {
            PasswordLoginAction(this, mobile, code, password)()
        }

        override fun loginByCaptcha(mobile: String, code: String, captcha: String) = ensureNetwork {
            CaptchaLoginAction(this, mobile, code, captcha)()
        }

        override fun loginByWX(code: String) = ensureNetwork {
            WxLoginAction(this, code)()
        }

        override fun loginByQQ(openId: String, accessToken: String) = ensureNetwork {
            QqLoginAction(this, openId, accessToken)()
        }

        override fun loginByWB(openId: String, accessToken: String) = ensureNetwork {
            WeiboLoginAction(this, openId, accessToken)()
        }

        override fun bindAccount(openId: String, accessToken: String, platform: LoginPlatform) {
            ensure { user ->
                with(api) {
                    when (platform) {
                        // Only QQ and WEIBO are handled here; any other platform makes no bind
                        // request.
                        LoginPlatform.QQ, LoginPlatform.WEIBO -> BindAccountThirdBindLambda(this@Network, openId, accessToken, platform)(user)
                        else -> Unit
                    }
                }
                // This runs after the platform branch for every platform, so the IM login and
                // blacklist replay happen even when nothing was bound.
                updateLogin(user)
            }
        }

        override fun bindAccount(code: String, platform: LoginPlatform) {
            ensure { user ->
                with(api) {
                    when (platform) {
                        // This overload binds only WEIXIN, through BindAccountCodeLambda; other
                        // platforms fall through to Unit.
                        LoginPlatform.WEIXIN -> BindAccountCodeLambda(this@Network, code, platform)(user)
                        else -> Unit
                    }
                }
                updateLogin(user)
            }
        }

        override fun bindAliPay(authCode: String) {
            // The current user's token is sent as "state" beside "auth_code", and BindAliPayLambda
            // gets the user to apply the result.
            ensure { user ->
                api.bindAliPay(query("auth_code" to authCode, "state" to user.token))
                    .invoke(AliPayAccountInfo.empty(), BindAliPayLambda(user))
            }
        }

        override fun bindByMobile(accessToken: String) {
            // The token travels in the body as accessToken. Unlike loginByMobile, the result is not
            // passed to updateLogin.
            ensure(BindByMobileLambda(this, accessToken))
        }

        override fun unbindAccount(platform: LoginPlatform) {
            ensure { user ->
                with(api) {
                    when (platform) {
                        // WEIXIN, QQ and WEIBO unbind through UnbindAccountAction; anything else
                        // makes no request before updateLogin.
                        LoginPlatform.WEIXIN, LoginPlatform.QQ, LoginPlatform.WEIBO -> UnbindAccountAction(this@Network, platform)(user)
                        else -> Unit
                    }
                }
                updateLogin(user)
            }
        }

        override fun updateUserPwd(mobile: String, code: String, password: String, captcha: String, operator: Int) {
            // Runs under ensureNetwork, and operator is sent exactly as given.
            ensureNetwork {
                api.updateUserPwd(body("mobile" to mobile, "areaCode" to code, "password" to password, "captcha" to captcha, "operator" to operator)).invoke()
            }
        }

        override fun checkCaptcha(mobile: String, code: String, captcha: String) {
            ensureNetwork {
                api.checkCaptcha(body("mobile" to mobile, "areaCode" to code, "captcha" to captcha)).invoke()
            }
        }

        override fun updateUserMobile(mobile: String, code: String, captcha: String) {
            ensure { user ->
                api.updateUserMobile(body("mobile" to mobile, "areaCode" to code, "oldMobile" to user.mobile, "captcha" to captcha)).invoke()
                // The local mobile and code change only after the request call returns.
                user.mobile = mobile
                user.code = code
            }
        }

        // Each read runs PushSettingsFetcher inside ensure.
        override val pushSettings: PushSettingsInfo
            get() = ensure(PushSettingsFetcher(this))

        override val unreadMsgCount: Int
            get() = ensure {
                // Visitors get 0 without a request, and the server's value is converted with
                // toInt().
                if (!it.isVisitor) api.getUnreadMsgCount().invoke(0).toInt() else 0
            }

        override fun logout() {
            ensure {
                // Only the server logout is sent here.
                api.userLogout().invoke()
            }
        }

        // Returns the same user after running its side effects.
        internal fun updateLogin(user: UserInfo) = user.apply {
            val uid = user.aliasId()
            // Release builds use the server-issued userSig; otherwise a test signature is
            // generated from the same alias id.
            val sig = if (Constant.isReleaseEnv()) {
                user.userSig
            } else {
                GenerateTestUserSig.genTestUserSig(uid)
            }
            // Both loginCallback handlers are empty, so this class takes no action on the IM login
            // outcome.
            TUIHelper.login(uid, sig, loginCallback)
            // Replays any blacklist still pending for this user after the IM login.
            recoverBlacklist()
        }

        override val moduleUnreadMsgCount: List<UnreadInfo>
            get() = ensure {
                api.getModuleUnreadMsgCount().invoke(emptyList<UnreadInfo>())
            }

        override fun getMessageList(module: MessageModule, page: Int, offset: Int, orderBy: String): List<MessageInfo> {
            return ensure {
                // module.key() goes out as "msgModule", and orderBy is sent as given, for example
                // TIME_ORDER_BY.
                api.getMsgList(query("page" to page, "rows" to offset, "orderBy" to orderBy, "msgModule" to module.key())).invoke(emptyList<MessageInfo>())
            }
        }

        override fun setMessageRead(module: MessageModule) {
            ensure {
                api.setMsgRead(body("msgModule" to module.key())).invoke()
            }
        }

        override fun setAllMsgRead() {
            ensure {
                // Same endpoint as setMessageRead, but with an empty body and no "msgModule".
                api.setMsgRead(body()).invoke()
            }
        }

        /**
         * 配置
         */
        private val globalConfigs by lazy { mutableMapOf<String, String>() }

        /**
         * 腾讯云 IM 登录回调
         */
        private val loginCallback by lazy {
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                /**
                 * code and desc are received and dropped.
                 */
                override fun onError(code: Int, desc: String?) {
                }
            }
        }

        override fun updatePushSettings(): PushSettingsInfo {
            return ensure {
                // The held push settings are sent, and the same object is returned rather than a
                // server response.
                api.updatePushSettings(push.toRequestBody()).invoke()
                push
            }
        }

        // The trailing callbacks bind the fetched items to the current user.
        override fun publishProduction(production: PublishProductionInfo): ProductionInfo = ensure { user ->
            api.publishProduction(production.toRequestBody())(ProductionInfo.empty()) { it.bindUser(user) }
        }

        override fun publishQuestion(question: PublishQuestionInfo): ProductionInfo = ensure { user ->
            api.publishQuestion(question.toRequestBody())(ProductionInfo.empty()) { it.bindUser(user) }
        }

        override fun search(text: String): SearchResultInfo = ensure {
            // text goes out as "param", the key every free-text search here uses.
            api.search(query("param" to text))(SearchResultInfo.empty())
        }

        override fun searchProduction(text: String, page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.searchProduction(query("param" to text, "page" to page, "rows" to offset))(emptyList()) { list ->
                list.onEach { item -> item.bindUser(user) }
            }
        }

        override fun searchFishWiki(text: String, page: Int, offset: Int): List<FishSubjectInfo> = ensure {
            api.searchFishWiki(query("param" to text, "page" to page, "rows" to offset))(emptyList())
        }

        override fun searchQuestion(text: String, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.searchQuestion(
                // Only restrict to a fishpond when one is given
                if (fishpondId > 0) {
                    query("param" to text, "fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                } else {
                    query("param" to text, "page" to page, "rows" to offset)
                }
            )(emptyList()) { list ->
                list.onEach { item -> item.bindUser(user) }
            }
        }

        override fun searchUser(text: String, page: Int, offset: Int): List<UserProfileInfo> = ensure { user ->
            api.searchUser(query("param" to text, "page" to page, "rows" to offset))(emptyList()) { list ->
                list.onEach { item -> item.bindUser(user) }
            }
        }

        override fun searchFishpond(text: String, page: Int, offset: Int): List<FishpondDetailInfo> = ensure {
            api.searchFishpond(query("param" to text, "page" to page, "rows" to offset))(emptyList())
        }

        override fun getFishWikiList(): List<FishWikiInfo> = ensure {
            api.getFishWikiList()(emptyList())
        }

        override fun getEvaluationList(page: Int, offset: Int): List<EvaluationInfo> = ensure {
            api.getEvaluationList(query("page" to page, "rows" to offset))(emptyList())
        }

        override fun getEvaluationById(id: Int): EvaluationInfo = ensure {
            api.getEvaluationById(query("id" to id))(EvaluationInfo.empty())
        }

        override fun getRecommendList(page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.getRecommendList(query("page" to page, "rows" to offset))(emptyList()) { list ->
                list.onEach { item -> item.bindUser(user) }
            }
        }

        override fun getAttentionList(page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.getAttentionList(query("page" to page, "rows" to offset))(emptyList()) { list ->
                list.onEach { item -> item.bindUser(user) }
            }
        }

        // Visitors get 0 without a request.
        override fun getUnreadAttentionCount(): Int = ensure {
            if (!it.isVisitor) {
                api.getUnreadAttentionCount()(0)
            } else {
                0
            }
        }

        override fun getProductionById(id: Int): ProductionInfo = ensure { user ->
            api.getProductionById(query("id" to id))(ProductionInfo.empty(), ProductionByIdCurrentUser(user))
        }

        override fun getProductionByIds(ids: List<Int>): List<ProductionInfo> = ensure { user ->
            api.getProductionByIds(query("proIdArr" to ids.joinToString(",")))(emptyList(), ProductionByIdsMapper(user))
        }

        override fun getQuestionById(id: Int): ProductionInfo = ensure { user ->
            api.getQuestionById(query("id" to id))(ProductionInfo.empty()) { it.bindUser(user) }
        }

        override fun getAnswerList(questionId: Int, answerId: Int, page: Int, offset: Int): List<AnswerInfo> = ensure { user ->
            api.getAnswerList(
                if (answerId < 0) {
                    query("questionId" to questionId, "page" to page, "rows" to offset)
                } else {
                    query("questionId" to questionId, "answerId" to answerId, "page" to page, "rows" to offset)
                }
            )(emptyList()) { list ->
                list.onEach { item -> item.bindUser(user) }
            }
        }

        override fun getAnswerById(id: Int): AnswerInfo = ensure { user ->
            api.getAnswerById(query("id" to id))(AnswerInfo.empty()) { it.bindUser(user) }
        }

        // ensure<Unit> fixes the type argument, so this override returns Unit.
        override fun focusOnUser(toUserId: Int) = ensure<Unit> {
            api.focusOnUser(body("toUserId" to toUserId))()
        }

        override fun unfollowUser(toUserId: Int) = ensure<Unit> {
            api.unfollowUser(query("toUserId" to toUserId))()
        }

        /**
         * The returned info is bound (bindUser) to the user that ensure hands to the block, so the
         * result carries that user. updateQuestion, updateAnswer and publishAnswer do the same.
         */
        override fun updateProduction(production: EditProductionInfo): ProductionInfo = ensure { user ->
            api.updateProduction(production.toRequestBody())(ProductionInfo.empty()) { info ->
                info.bindUser(user)
            }
        }

        override fun updateQuestion(question: EditQuestionInfo): ProductionInfo = ensure { user ->
            api.updateQuestion(question.toRequestBody())(ProductionInfo.empty()) { info ->
                info.bindUser(user)
            }
        }

        override fun updateAnswer(answer: EditAnswerInfo): AnswerInfo = ensure { user ->
            api.updateAnswer(answer.toRequestBody())(AnswerInfo.empty()) { info ->
                info.bindUser(user)
            }
        }

        // The request runs on api directly, outside ensure.
        override fun deleteProduction(id: Int) {
            api.deleteProduction(query("id" to id))()
        }

        override fun deleteQuestion(id: Int) {
            api.deleteQuestion(query("id" to id))()
        }

        override fun deleteAnswer(id: Int) {
            api.deleteAnswer(query("id" to id))()
        }

        override fun publishAnswer(answer: PublishAnswerInfo): AnswerInfo = ensure { user ->
            api.publishAnswer(answer.toRequestBody())(AnswerInfo.empty()) { info ->
                info.bindUser(user)
            }
        }

        override fun likeProduction(id: Int, toUserId: Int, isLike: Boolean, fromRecommend: Boolean) {
            ensure {
                api.likeProduction(if (fromRecommend) body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE",
                    "browseType" to 1
                ) else body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                ))()
            }
        }

        override fun likeEvaluation(id: Int, isLike: Boolean) {
            ensure {
                api.likeEvaluation(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeAnswer(id: Int, questionId: Int, toUserId: Int, isLike: Boolean) {
            ensure {
                api.likeAnswer(
                    body(
                        "id" to id,
                        "questionId" to questionId,
                        "toUserId" to toUserId,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeProductionComment(id: Int, toUserId: Int, isLike: Boolean) {
            ensure {
                api.likeProductionComment(
                    body(
                        "id" to id,
                        "toUserId" to toUserId,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeProductionReplyComment(id: Int, isLike: Boolean) {
            ensure {
                api.likeProductionReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeAnswerComment(id: Int, toUserId: Int, isLike: Boolean) {
            ensure {
                api.likeAnswerComment(
                    body(
                        "id" to id,
                        "toUserId" to toUserId,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeAnswerReplyComment(id: Int, isLike: Boolean) {
            ensure {
                api.likeAnswerReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeEvaluationComment(id: Int, toUserId: Int, isLike: Boolean) {
            // Unlike the neighbouring like calls, this one and likeFishpondActivityComment call
            // api without ensure.
            api.likeEvaluationComment(
                body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                )
            )()
        }

        override fun likeEvaluationReplyComment(id: Int, isLike: Boolean) {
            ensure {
                api.likeEvaluationReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeFishpondActivityComment(id: Int, toUserId: Int, isLike: Boolean) {
            api.likeFishpondActivityComment(
                body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                )
            )()
        }

        override fun likeFishpondActivityReplyComment(id: Int, isLike: Boolean) {
            ensure {
                api.likeFishpondActivityReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun getFishpondInterested(): List<FishpondInfo> = ensure {
            if (it.isVisitor) {
                // Visitors keep their interests locally as JSON
                var info = FishpondListInfo.empty()
                // A missing key and a parse failure both leave FishpondListInfo.empty(), whose
                // list is returned. A failure is only logged.
                val text = prefs.getString("fishpondVisitorInterest", null)
                if (text != null) {
                    try {
                        info = Json.gson.fromJson(text, FishpondListInfo::class.java)
                    } catch (e: Exception) {
                        Log.w("RocWorld", "Read fishpondVisitorInterest failed: ${e.message}", e)
                    }
                }
                info.list
            } else {
                api.getFishpondInterested()(emptyList())
            }
        }

        override fun getFishpondList(): List<FishpondDetailInfo> = ensure {
            api.getFishpondList()(emptyList())
        }

        override fun getHomeFishpondList(): List<FishpondDetailInfo> = ensure {
            api.getHomeFishpondList()(emptyList())
        }

        override fun getFishpondById(id: Int): FishpondDetailInfo = ensure {
            api.getFishpondById(query("id" to id))(FishpondDetailInfo.empty())
        }

        // The interface calls this limit; here it is named offset and sent as "rows".
        override fun getCelebrityRanking(fishpondId: Int, page: Int, offset: Int): List<CelebrityRankingInfo> {
            return ensure {
                api.getCelebrityRanking(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getActiveRanking(fishpondId: Int, page: Int, offset: Int): List<ActiveRankingInfo> {
            return ensure {
                api.getActiveRanking(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getRankingRule(): RankingRuleInfo {
            return ensure {
                // The rule comes as a list and only its first element is used.
                api.getRankingRule().invoke(emptyList(), RankingRuleMapper)
            }
        }

        override fun getActiveScoreRule(): List<ActiveScoreRuleInfo> {
            return ensure {
                api.getActiveScoreRule().invoke(emptyList())
            }
        }

        override fun joinFishpond(fishpondId: Int): InsertFishpondResult {
            return ensure {
                api.joinFishpond(body("fishCircleId" to fishpondId)).invoke(InsertFishpondResult.empty())
            }
        }

        override fun getFishpondModuleList(fishpondId: Int): List<FishpondModuleInfo> {
            return ensure {
                api.getFishpondModuleList(query("fishCircleId" to fishpondId))
                    .invoke(emptyList(), FishpondModuleDefaults)
            }
        }

        override fun getFishpondHotProductionList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondHotProductionList(
                    query("fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                ).invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun getFishpondQuestionList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondQuestionList(
                    query("fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                ).invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun getFishpondOptimizationList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondOptimizationList(
                    query("fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                ).invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun getFishpondNewestList(fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                api.getFishpondNewestList(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList()) { list -> list.map { it.toProductionInfo(user) } }
            }
        }

        override fun exitFishpond(fishpondId: Int) {
            ensure {
                // it.id is the user ensure supplies.
                api.exitFishpond(query("fishCircleId" to fishpondId, "userId" to it.id)).invoke()
            }
        }

        override fun getFishpondAnnouncementList(fishpondId: Int, page: Int, offset: Int):
                List<FishpondAnnouncementInfo> {
            return ensure {
                api.getFishpondAnnouncementList(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getFishpondAnnouncementById(id: Int): FishpondAnnouncementInfo {
            return ensure {
                api.getFishpondAnnouncementById(query("id" to id)).invoke(FishpondAnnouncementInfo.empty())
            }
        }

        override fun supportFishpondAnnouncement(id: Int) {
            ensure {
                api.supportFishpondAnnouncement(body("id" to id)).invoke()
            }
        }

        override fun getFishpondActivityList(fishpondId: Int, page: Int, offset: Int): List<FishpondActivityInfo> {
            return ensure {
                api.getFishpondActivityList(query("fishCircleId" to fishpondId, "page" to page, "rows" to offset))
                    .invoke(emptyList())
            }
        }

        override fun getFishpondActivityById(id: Int): FishpondActivityInfo {
            return ensure {
                api.getFishpondActivityById(query("id" to id)).invoke(FishpondActivityInfo.empty())
            }
        }

        override fun joinFishpondActivity(id: Int) {
            ensure {
                api.joinFishpondActivity(body("id" to id)).invoke()
            }
        }

        override fun getFishWikiById(id: Int): FishWikiInfo {
            return ensure {
                api.getFishWikiById(query("id" to id)).invoke(FishWikiInfo.empty())
            }
        }

        override fun getFishWikiByFishpondId(fishpondId: Int): FishWikiInfo {
            return ensure {
                api.getFishWikiById(query("fishCircleId" to fishpondId)).invoke(FishWikiInfo.empty())
            }
        }

        override fun getFishSubjectById(id: Int): FishSubjectInfo {
            return ensure {
                // The endpoint is typed as a list, so the empty list is its empty value, and
                // FishSubjectFirst picks the result.
                api.getFishSubjectById(query("id" to id)).invoke(emptyList(), FishSubjectFirst)
            }
        }

        override fun updateAttentionScore(userId: Int): Int {
            return ensure {
                // userId and ActiveType.KEEP_FISH_CIRCLE_SCORE_TYPE.name are sent, and 0 is the
                // empty value.
                api.updateActiveScore(
                    body("userId" to userId, "activityType" to ActiveType.KEEP_FISH_CIRCLE_SCORE_TYPE.name)
                ).invoke(0)
            }
        }

        override fun updateActiveScore(id: Int, fishpondId: Int, type: ActiveType, fromType: Int): Int {
            return ensure {
                // The request is chosen first and then passed to invoke with 0; only a fromType
                // above 0 adds "fromType".
                invoke(if (fromType > 0) {
                    api.updateActiveScore(
                            body("fromId" to id, "fishCircleId" to fishpondId, "activityType" to type.name, "fromType" to fromType)
                    )
                } else {
                    api.updateActiveScore(
                            body("fromId" to id, "fishCircleId" to fishpondId, "activityType" to type.name)
                    )
                }, 0)
            }
        }

        override val currentUserProfile: UserProfileInfo
            get() = profile

        override fun getUserProfile(userId: Int): UserProfileInfo {
            // The fetcher's marker keeps the signed-in user's own profile as profile (currentUserProfile).
            return ensure(UserProfileFetcher(this, userId))
        }

        override fun getLikeProductionList(userId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure {
                invoke(api.getLikeProductionList(
                        query("userId" to if (userId < 0) it.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), LikeProductionCurrentUser(it))
            }
        }

        override fun getUserProductionList(userId: Int, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                val map = if (fishpondId > 0) {
                    query("userId" to if (userId < 0) user.id else userId, "fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                } else {
                    query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)
                }
                invoke(api.getUserProductionList(map),
                        emptyList(), ProductionCurrentUserMarker(user))
            }
        }

        override fun getUserQuestionList(userId: Int, page: Int, offset: Int): List<ProductionInfo> {
            return ensure { user ->
                invoke(api.getUserQuestionList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), QuestionCurrentUserMarker(user))
            }
        }

        override fun getUserAnswerList(userId: Int, page: Int, offset: Int): List<AnswerInfo> {
            return ensure { user ->
                invoke(api.getUserAnswerList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), UserAnswerListMapper(user))
            }
        }

        override fun getUserAttentionList(userId: Int, page: Int, offset: Int): List<UserProfileInfo> {
            return ensure { user ->
                invoke(api.getUserAttentionList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), UserAttentionListMapper(user))
            }
        }

        override fun getUserFansList(userId: Int, page: Int, offset: Int): List<UserProfileInfo> {
            return ensure { user ->
                invoke(api.getUserFansList(
                        query("userId" to if (userId < 0) user.id else userId, "page" to page, "rows" to offset)),
                        emptyList(), FansCurrentUserMarker(user))
            }
        }

        override fun saveNickname(nickname: String): UserProfileInfo {
            return ensure {
                // The request call runs first, and the local copies are written only after it
                // returns. Both copies are updated so currentUserProfile and userInfo agree.
                invoke(api.updateUserProfile(body("nickName" to nickname)))
                profile.nickname = nickname
                user.nickname = nickname
                profile
            }
        }

        override fun saveAccountId(accountId: String): UserProfileInfo {
            return ensure {
                invoke(api.updateUserProfile(
                        body("userNumber" to accountId)))
                profile.accountId = accountId
                user.accountId = accountId
                profile
            }
        }

        override fun saveSelfDescribe(selfDescribe: String): UserProfileInfo {
            return ensure {
                invoke(api.updateUserProfile(
                        body("selfDescribe" to selfDescribe)))
                profile.selfDescribe = selfDescribe
                user.selfDescribe = selfDescribe
                profile
            }
        }

        override fun saveGender(gender: Gender) {
            ensure {
                // gender.value, not the enum, is what the server and both local copies hold.
                val value = gender.value
                invoke(api.updateUserProfile(
                        body("gender" to value)))
                profile.gender = value
                user.gender = value
            }
        }

        override fun saveBirthday(birthday: Date) {
            ensure {
                // getFormatDate renders the Date for the request; the local copies store the Date
                // object itself.
                invoke(api.updateUserProfile(
                        body("birthday" to getFormatDate(birthday))))
                profile.birthday = birthday
                user.birthday = birthday
            }
        }

        override fun saveLocation(province: String, city: String) {
            ensure {
                invoke(api.updateUserProfile(
                        body("province" to province, "city" to city)))
                profile.province = province
                user.province = province
                profile.city = city
                user.city = city
            }
        }

        override fun saveAvatar(url: String) {
            ensure {
                invoke(api.updateUserProfile(body("headPhoto" to url)))
                // The raw url is sent; each local copy gets toRealUrl() applied separately.
                profile.avatar = url.toRealUrl()
                user.avatar = url.toRealUrl()
            }
        }

        override fun saveIndexImage(url: String) {
            ensure {
                invoke(api.updateUserProfile(body("indexImage" to url)))
                profile.indexImage = url.toRealUrl()
                user.indexImage = url.toRealUrl()
            }
        }

        override fun getFeedbackTypes(): List<FeedbackTypeInfo> {
            // A fixed list with no request; the ids are ordered 1, 2, 4, 3.
            return listOf(
                    FeedbackTypeInfo(1, "功能异常"),
                    FeedbackTypeInfo(2, "功能建议"),
                    FeedbackTypeInfo(4, "百科反馈"),
                    FeedbackTypeInfo(3, "其他问题")
            )
        }

        override fun feedback(feedbackInfo: UploadFeedbackInfo) {
            ensure {
                invoke(api.feedback(feedbackInfo.toRequestBody()))
            }
        }

        override fun recordShare(id: Int, param: ShareContentType, type: ShareForwardType) {
            ensure {
                // Enum names are sent, so renaming a ShareContentType or ShareForwardType constant
                // changes the request.
                invoke(api.recordShare(body("id" to id, "param" to param.name, "forwardType" to type.name)))
            }
        }

        override fun getFishExperienceList(): List<ExperienceInfo> {
            return ensure {
                invoke(api.getFishExperienceList(), emptyList())
            }
        }

        override fun setFishExperience(fishpondId: Int, experience: ExperienceInfo) {
            ensure {
                api {
                    // setFishExperience inside the block is called on api, and the trailing ()
                    // runs the resulting call.
                    setFishExperience(
                        body(
                            "fishCircleId" to fishpondId,
                            "termKey" to experience.key,
                            "termValue" to experience.value
                        )
                    )
                }()
            }
        }

        override fun setFishExperienceList(submit: List<ExperienceSubmitInfo>) {
            ensure {
                api {
                    // The list becomes the body directly, with no key around it.
                    setFishExperienceList(body(submit))
                }()
            }
        }

        override fun getTopicList(
            name: String,
            page: Int,
            offset: Int
        ): List<TopicInfo> = ensure {
            api {
                getTopicList(
                    query(
                        "topicName" to name,
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf(), TopicListMapper)
        }

        override fun addTopic(name: String, cover: String): TopicDetailInfo =
            ensure {
                api {
                    // TopicType.User.ordinal is sent, so the order of TopicType's constants
                    // decides the number the server gets.
                    addTopic(
                        body(
                            "topicName" to name,
                            "topicType" to TopicType.User.ordinal,
                            "topicCoverRes" to cover
                        )
                    )
                }(TopicDetailInfo.empty())
            }

        override fun getTopicByName(name: String): TopicDetailInfo =
            ensure {
                api {
                    getTopicByName(query("topicName" to name))
                }(TopicDetailInfo.empty())
            }

        override fun checkTopic(name: String): Boolean =
            ensure {
                api {
                    // Same endpoint as getTopicByName; CheckTopicLambda reduces the returned
                    // TopicDetailInfo to the Boolean this method answers, and
                    // TopicDetailInfo.empty() is the value handed in for that response type.
                    getTopicByName(query("topicName" to name))
                }(TopicDetailInfo.empty(), CheckTopicLambda)
            }

        override fun getTopicDetail(id: Int): TopicDetailInfo =
            ensure {
                api {
                    getTopicDetail(query("id" to id))
                }(TopicDetailInfo.empty())
            }

        override fun getHotTopicProductions(
            id: Int,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = getTopicProductions(id, "heat", page, offset)

        override fun getNewestTopicProductions(
            id: Int,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = getTopicProductions(id, "newTime", page, offset)

        private fun getTopicProductions(
            id: Int,
            operation: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = ensure { userInfo ->
            api {
                // The lambda parameter named userInfo shadows the userInfo property inside this
                // block; TopicProductionsMapper gets the user ensure passed in.
                getTopicProductions(
                    query(
                        "topicId" to id,
                        "operationType" to operation,
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf(), TopicProductionsMapper(userInfo))
        }

        override fun getQuestionList(
            fishpondId: Int,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = ensure { userInfo ->
            // -2 selects all fishponds, -1 only the joined ones
            val paramType = when (fishpondId) {
                -2 -> FishpondType.All
                -1 -> FishpondType.Joined
                else -> FishpondType.Any
            }
            // paramType is sent as its ordinal, so FishpondType's constant order matters.
            // fishpondId 7 gives Any with fishCircleId 7; -1 gives Joined with fishCircleId -1.
            api {
                getQuestionList(
                    query(
                        "fishCircleId" to fishpondId,
                        "paramType" to paramType.ordinal,
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf(), QuestionListMapper(userInfo))
        }

        override fun getAtUserList(text: String, page: Int, offset: Int): List<AtUserInfo> =
            ensure(AtUserListRequest(this, text, page, offset))

        override fun getLocationBrowseCount(address: String, location: String): Int =
            ensure {
                api {
                    getLocationBrowseCount(
                        query(
                            "address" to address,
                            "locationPoint" to location
                        )
                    )
                }(0)
            }

        override fun getLocationInfo(address: String, location: String): LocationDetailInfo =
            ensure {
                api {
                    getLocationInfo(
                        query(
                            "address" to address,
                            "locationPoint" to location
                        )
                    )
                }(LocationDetailInfo.empty())
            }

        override fun getHotLocationProductions(
            address: String,
            location: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> =
            getLocationProductions(address, location, "heat", page, offset)

        override fun getNewestLocationProductions(
            address: String,
            location: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> =
            getLocationProductions(address, location, "newTime", page, offset)

        override fun addContact(id: Int, isGroup: Boolean) {
            ensure {
                api {
                    addContact(
                        body(
                            if (isGroup) "groupChatId" to id else "recUserId" to id
                        )
                    )
                }()
            }
        }

        override fun deleteContact(userId: Int) {
            ensure {
                api { deleteContact(query("id" to userId)) }()
            }
        }

        override fun getRecentContacts(): List<ContactInfo> = ensure {
            api { getRecentContacts() }(listOf())
        }

        override fun searchContacts(text: String, page: Int, offset: Int): List<ContactInfo> =
            ensure {
                api {
                    searchContacts(
                        query(
                            "recUserName" to text,
                            "page" to page,
                            "rows" to offset
                        )
                    )
                }(listOf())
            }

        override fun initTaskCenter() {
            ensure {
                api { initTaskCenter() }()
            }
        }

        // TaskListFetcher does the work inside ensure.
        override fun getTaskList(): TaskCenterInfo = ensure(TaskListFetcher(this))

        override fun claimTask(taskId: Int) {
            ensure {
                api { claimTask(body("id" to taskId)) }()
            }
        }

        override fun claimCredits(taskId: Int) {
            ensure {
                api { claimCredits(body("id" to taskId)) }()
            }
        }

        override fun getCompleteTaskCount(): Int = ensure(CompleteTaskCountRequest(this))

        override fun getAllIntegral(page: Int, offset: Int): List<IntegralInfo> = ensure {
            api {
                getAllIntegral(
                    query(
                        "page" to page,
                        "rows" to offset
                    )
                )
            }(listOf())
        }

        override fun getIncomeIntegral(page: Int, offset: Int): List<IntegralInfo> = ensure {
            api {
                // Same endpoint as getAllIntegral, with "integralType" 1.
                getAllIntegral(
                    query(
                        "page" to page,
                        "rows" to offset,
                        "integralType" to 1
                    )
                )
            }(listOf())
        }

        override fun getExpenseIntegral(page: Int, offset: Int): List<IntegralInfo> {
            return ensure {
                // Same endpoint as getAllIntegral, with "integralType" 2.
                api.getAllIntegral(query(
                        "page" to page, "rows" to offset,
                        "integralType" to 2
                )).invoke(emptyList())
            }
        }

        // 获取进行中的放鱼单
        override fun getFishpondToComplete(): ToCompleteFishpondList {
            return ensure {
                api.getFishpondToComplete().invoke(ToCompleteFishpondList.empty())
            }
        }

        // 获取任务积分数
        override fun getTaskCredits(taskId: Int): Int {
            return ensure {
                // A list whose first item has credits 30 yields 30; an empty list yields 0.
                api.getTaskById(query("id" to taskId)).invoke(emptyList()) { it.firstOrNull()?.credits ?: 0 }
            }
        }

        // 商品列表
        override fun getCreditGoodsList(page: Int, offset: Int): List<GoodsDetailInfo> {
            return ensure {
                api.getGoodsList(
                        query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        // 普通商品详情信息
        override fun getNormalGoodsDetail(id: Int): GoodsDetailInfo {
            return ensure {
                api.getGoodsDetail(query("goodsId" to id))
                        .invoke(GoodsDetailInfo.empty(), NormalGoodsDetailInit)
            }
        }

        // 提交订单
        override fun submitOrder(form: SubmitOrderInfo): SubmitOrderResultInfo {
            return ensure {
                api.submitOrder(form.toRequestBody())
                        .invoke(SubmitOrderResultInfo.empty())
            }
        }

        // 查询默认收货地址
        override fun getOrderAddress(): OrderAddressInfo {
            return ensure {
                api.getDefaultOrderAddress().invoke(OrderAddressInfo.empty())
            }
        }

        // 查询所有的收货地址
        override fun getOrderAddressList(): List<OrderAddressInfo> {
            return ensure {
                api.getOrderAddressList().invoke(emptyList())
            }
        }

        // 保存收货地址
        override fun addOrderAddress(address: SubmitOrderAddressInfo): OrderAddressInfo {
            return ensure {
                api.addOrderAddress(address.toRequestBody())
                        .invoke(OrderAddressInfo.empty())
            }
        }

        // 修改收货地址
        override fun updateOrderAddress(address: OrderAddressInfo) {
            return ensure {
                api.updateOrderAddress(address.toRequestBody()).invoke()
            }
        }

        // 删除收货地址
        override fun deleteOrderAddress(id: Int) {
            return ensure {
                api.deleteOrderAddress(query("id" to id)).invoke()
            }
        }

        // 获取订单列表
        override fun getOrderList(type: OrderPageType, page: Int, offset: Int): List<OrderInfo> {
            return ensure {
                if (type == OrderPageType.ALL) {
                    api.getOrderList(query("page" to page, "rows" to offset))
                            .invoke(emptyList())
                } else {
                    api.getOrderList(query(
                            "orderType" to type.value,
                            "page" to page, "rows" to offset
                    )).invoke(emptyList())
                }
            }
        }

        // 获取订单详情
        override fun getOrderDetail(id: Int): OrderInfo {
            return ensure {
                api.getOrderDetail(query("orderId" to id))
                        .invoke(OrderInfo.empty())
            }
        }

        // 获取快递信息
        override fun getExpressDetail(orderId: Int, type: BusinessType): ExpressDetailInfo {
            return ensure {
                // BusinessType.Order with id 12 sends orderId 12. Any other type sends
                // aftersalesId 12, plus type.value as "businessType".
                val idKey = if (type == BusinessType.Order) "orderId" else "aftersalesId"
                api.getExpressDetail(query(
                        idKey to orderId, "businessType" to type.value
                )).invoke(ExpressDetailInfo.empty())
            }
        }

        // 获取生产积分排行
        override fun getQualityProductionRank(): List<ProductionRewardInfo> {
            return ensure {
                api.getQualityProductionRank(query(
                        "page" to 1, "rows" to 10
                )).invoke(emptyList())
            }
        }

        // 获取答题积分排行
        override fun getQualityAnswerRank(): List<AnswerRewardInfo> {
            return ensure {
                api.getQualityAnswerRank(query(
                        "page" to 1, "rows" to 10
                )).invoke(emptyList())
            }
        }

        /**
         * 获取账户信息
         */
        override fun getAccount(): AccountInfo {
            return ensure {
                api.getAccount().invoke(AccountInfo.empty())
            }
        }

        /**
         * 当前支持的收益模块
         */
        override fun getIncomeModuleList(): List<IncomeModuleInfo> {
            // ALL comes first, and a fresh mutable list is built on each call, so changing the
            // result does not touch modules.
            val list = mutableListOf(IncomeModuleInfo.ALL)
            list.addAll(modules)
            return list
        }

        /**
         * 收益记录
         */
        override fun getIncomeRecordList(module: IncomeModuleInfo, date: Date): List<IncomeRecordInfo> {
            return ensure {
                // A module with id -1 sends only "dateTime"; any other module adds its id as
                // "dealType". Module 2 sends dealType 2 plus the getMonthDate value.
                val map = if (module.id == -1) {
                    query("dateTime" to date.getMonthDate())
                } else {
                    query("dealType" to module.id, "dateTime" to date.getMonthDate())
                }
                api.getIncomeRecordList(map).invoke(emptyList())
            }
        }

        /**
         * 收益详情
         */
        override fun getIncomeDetailInfo(incomeId: Int): IncomeDetailInfo {
            return ensure {
                api.getIncomeDetailInfo(query("id" to incomeId)).invoke(IncomeDetailInfo.empty())
            }
        }

        /**
         * 提现金额列表
         */
        override fun getCashCountList(): List<CashCountInfo> {
            return ensure {
                api.getCashCountList().invoke(emptyList())
            }
        }

        /**
         * 最后添加的银行账号
         */
        override fun getLastBankCard(): BankCardInfo {
            return ensure {
                api.getLastBankCard().invoke(BankCardInfo.empty())
            }
        }

        /**
         * 申请提现
         */
        override fun applyCashOut(count: CashCountInfo, card: BankCardInfo) {
            ensure {
                api.applyCashOut(body(
                        "paymentType" to 1,
                        "bankCardId" to card.id,
                        "withdrawAmount" to count.count
                )).invoke()
            }
        }

        override fun applyCashOut(count: CashCountInfo, paymentType: Int): Int {
            // The body is built before ensure and captured by the block; the result is the
            // server's Int, or -1.
            val body = body(
                "paymentType" to paymentType,
                "withdrawAmount" to count.count
            )
            return ensure {
                api.applyCashOut(body).invoke(-1)
            }
        }

        override fun getBankCardList(): List<BankCardInfo> {
            return ensure {
                api.getBankCardList().invoke(emptyList())
            }
        }

        override fun deleteBankCard(card: BankCardInfo) {
            val query = query("id" to card.id)
            ensure {
                api.deleteBankCard(query).invoke()
            }
        }

        override fun addBankCard(submit: SubmitBankCardInfo): BankCardInfo {
            return ensure {
                api.addBankCard(submit.toRequestBody()).invoke(BankCardInfo.empty())
            }
        }

        override fun getFaceId(name: String, idCard: String): FaceDataInfo {
            val body = body(
                "name" to name,
                "idNo" to idCard
            )
            return ensure {
                api.getFaceId(body).invoke(FaceDataInfo.empty())
            }
        }

        override fun submitAuthResult(order: String, success: Boolean) {
            ensure {
                api.submitAuthResult(body("order" to order, "success" to success)).invoke()
            }
        }

        override fun checkBankCard(bankCardId: String): CheckBankCardResult {
            val query = query(
                "bankCard" to bankCardId
            )
            return ensure {
                api.checkBankCard(query).invoke(CheckBankCardResult.empty())
            }
        }

        override fun getReportReasonList(type: ReportType): List<ReasonInfo> {
            val query = query(
                "reportType" to 1,
                "reportSource" to type.ordinal
            )

            return ensure {
                // ReportReasonFilter processes the list before it is returned.
                api.getReportReasonList(query).invoke(emptyList(), ReportReasonFilter)
            }
        }

        override fun report(submit: SubmitReportInfo) {
            ensure {
                api.report(submit.toRequestBody()).invoke()
            }
        }

        override fun getBlacklist(): List<BlacklistUserInfo> {
            return ensure {
                // BlacklistFlag is applied to the result list.
                api.getBlacklist().invoke(emptyList(), BlacklistFlag)
            }
        }

        override fun pullToBlacklist(userId: Int) {
            val body = body("userBlackList" to listOf(SubmitBlacklistInfo(userId)))
            return ensure {
                api.pullToBlacklist(body).invoke()
            }
        }

        override fun pullToBlacklist(userIds: List<Int>) {
            val body = body("userBlackList" to userIds.map { SubmitBlacklistInfo(it) })
            return ensure {
                api.pullToBlacklist(body).invoke()
            }
        }

        override fun recoverBlacklist() {
            // For user id 42 the key is "blacklist#42".
            val key = "blacklist#${user.id}"
            // Nothing happens when the key is absent.
            if (still.contains(key)) {
                // Stored as JSON; falls back to an empty blacklist when it can't be read
                var info: BlacklistInfo = BlacklistInfo.empty()
                val text = still.getString(key, null)
                if (text != null) {
                    try {
                        info = Json.gson.fromJson(text, BlacklistInfo::class.java)
                    } catch (e: Exception) {
                        Log.w("RocWorld", "Read $key failed: ${e.message}", e)
                    }
                }
                // pullToBlacklist runs before the key is removed, so if that request throws, the
                // entry stays in still and a later call replays it.
                pullToBlacklist(info.userIds)
                still.remove(key)
            }
        }

        override fun removeFromBlacklist(userId: Int) {
            val query = query("toUserId" to userId)
            ensure {
                api.removeFromBlacklist(query).invoke()
            }
        }

        override fun getPrivateStatus(userId: Int): PrivateStatusInfo {
            val query = query("toUserId" to userId)
            return ensure {
                api.getPrivateStatus(query).invoke(PrivateStatusInfo.empty())
            }
        }

        override fun getAllAgreement(): List<AgreementInfo> {
            return ensure { api.getAllAgreement().invoke(emptyList()) }
        }

        private fun getLocationProductions(
            address: String,
            location: String,
            operation: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = ensure { user ->
            val query = query(
                "address" to address,
                "locationPoint" to location,
                "operationType" to operation,
                "page" to page,
                "rows" to offset
            )
            // LocationProductionCurrentUser receives the user ensure provides.
            api.getLocationProductions(query).invoke(emptyList(), LocationProductionCurrentUser(user))
        }

        override fun clear() {
            global.clear()
        }

        override fun clearUserInfo() = global.clearUserInfo()

        override fun getUpgradeInfo(version: String): UpgradeInfo {
            // ensureNetwork, not ensure, wraps this call; "platform" is always 1.
            return ensureNetwork {
                val query = query(
                    "versionStr" to version,
                    "platform" to 1
                )
                api.getUpgradeInfo(query).invoke(UpgradeInfo.empty())
            }
        }

        override fun getMarketAddress(): String {
            return ensureNetwork {
                api.getMarketAddress().invoke(String.empty())
            }
        }

        override fun updateQuestionsInviteStatus() = ensure {
            if (!it.isVisitor) {
                api.updateQuestionsInviteStatus(body("status" to 1)).invoke()
            }
        }

        override fun getInviteAnswersCount(): Int = ensure {
            if (it.isVisitor) 0
            else api.getInviteAnswersCount().invoke(emptyMap()) { answers -> answers.size }
        }

        override fun getRewardList(): RewardListInfo = ensure {
            val query = query("rewardPointsType" to 1)
            api.getRewardList(query).invoke(RewardListInfo.empty())
        }

        override fun getAppendRewardList(): RewardListInfo = ensure {
            val query = query("rewardPointsType" to 2)
            api.getRewardList(query).invoke(RewardListInfo.empty())
        }

        override fun appendReward(id:Int,credits: Int) = ensure {
           invoke(api.appendReward(body("id" to id,"rewardPoints" to credits)))
        }

        /**
         * The fourth argument is named offset here but is sent under "rows", matching the
         * interface's rows parameter, and fishpondId goes out as "fishCircleId". The raw
         * InviteListInfo is turned into the user list by InviteUsers.
         */
        override fun getInviteList(questionId: Int, fishpondId: Int, page: Int, offset: Int)= ensure {
            invoke(
                api.getInviteList(
                    query(
                        "questionId" to questionId,
                        "fishCircleId" to fishpondId,
                        "page" to page,
                        "rows" to offset
                    )
                ), InviteListInfo.empty(), InviteUsers
            )
        }

        override fun inviteUser(userId: Int,questionId: Int,fishpondId: Int) = ensure {
            invoke(
                api.inviteUser(
                    body(
                        "inviteToUserId" to userId,
                        "questionId" to questionId,
                        "fishCircleId" to fishpondId,
                    )
                )
            )
        }

        override fun adoptAnswer(answerId: Int) = ensure{
            invoke(api.adoptAnswer(body("id" to answerId)))
        }

        override fun setLikePrivate(isPrivate: Boolean) = ensure {
            // isPrivate.toInt() is sent as "likeSetting", and profile.isLikePrivate is set only
            // after the request call returns.
            invoke(api.setPrivate(body("likeSetting" to isPrivate.toInt())))
            profile.isLikePrivate = isPrivate
        }

        override fun setAttentionPrivate(isPrivate: Boolean)= ensure {
            // Same endpoint as setLikePrivate, under "followersSetting".
            invoke(api.setPrivate(body("followersSetting" to isPrivate.toInt())))
            profile.isAttentionPrivate = isPrivate
        }

        override fun setProductionPermission(productionId: Int, settings: PrivateSettings) = ensure {
            // Reuses updateProduction's endpoint with only "id" and "visualRange". Unlike
            // updateProduction, the result is not bound to the user.
            invoke(
                api.updateProduction(
                    body(
                        "id" to productionId,
                        "visualRange" to settings.value,
                    )
                ), ProductionInfo.empty()
            )
        }

        override fun productionAppeal(productionId: Int, reason: String)= ensure{
            // The device model from Build, and "Android " followed by the OS release, are added to
            // the caller's id and reason.
            invoke(
                api.productionAppeal(
                    body(
                        "productionId" to productionId,
                        "appealReason" to reason,
                        "equipmentModel" to Build.MODEL,
                        "systemEdition" to "Android ${Build.VERSION.RELEASE}"
                    )
                )
            )
        }

        override fun getCleanLikeCount() = ensure{
            // Visitors get 0; otherwise CleanLikeCountExtract reads the count out of the returned
            // String-to-Int map.
            if(it.isVisitor()) 0 else
                invoke(api.getCleanLikeCount(), mapOf<String,Int>(),  CleanLikeCountExtract)
        }

        override fun cleanDisableLike() = ensure{
            invoke(api.cleanDisableLike())
        }

        override fun getCollectionList() = ensure{
            invoke(api.getCollectionList(), listOf<CollectionInfo>())
        }

        override fun createCollection(title: String)= ensure{
            invoke(api.createCollection(body("title" to title)), CollectionInfo.empty())
        }

        override fun editCollection(id: Int, title: String)= ensure{
            invoke(api.editCollection(body("id" to id,"title" to title)), CollectionInfo.empty())
        }

        override fun getCollectionById(id: Int) = ensure{
            // The endpoint is getCollectionId, and the id goes in as "id".
            invoke(api.getCollectionId(query("id" to id)), CollectionInfo.empty())
        }

        override fun getCollectionItemList(id: Int)= ensure{
            invoke(api.getCollectionItemList(query("id" to id)), listOf<ProductionInfo>())
        }

        override fun joinToCollection(id: Int,productionId:Int) = ensure{
            invoke(api.joinToCollection(body("id" to id,"productionId" to productionId)))
        }

        override fun removeFromCollection(id: Int,productionId:Int) = ensure{
            // Removal uses a query, while joinToCollection sends a body.
            invoke(api.removeFromCollection(query("id" to id,"productionId" to productionId)))
        }

        override fun getCancelConditionList()= ensure{
            invoke(api.getCancelConditionList(), CancelConditionInfo.empty())
        }

        override fun getCancelReasonList()= ensure{
            invoke(api.getCancelReasonList(), listOf<CancelReasonInfo>())
        }

        override fun checkCancelCaptcha(mobile: String, code:String,captcha:String) = ensure{
            // The area code goes out as "code" here, where checkCaptcha uses "areaCode".
            invoke(api.checkCancelCaptcha(body("mobile" to mobile,"code" to code,"captcha" to captcha)))
        }

        override fun submitCancelReason(reasons: String) = ensure{
            invoke(api.submitCancelReason(body("reason" to reasons)))
        }

        override fun revokeCancel() = ensure{
            // user.isInCancel is cleared only after the revoke request call returns.
            invoke(api.revokeCancel())
            user.isInCancel = false
        }

        override fun getSignInWeeks()= ensure{
            invoke(api.getSignInWeeks(), listOf<WeekdayInfo>())
        }

        override fun getSignInConfig()= ensure{
            invoke(api.getSignInConfig(), SignInConfigInfo.empty())
        }

        override fun signIn(tips: String, signInImg: String) = ensure {
            invoke(api.signIn(body("signInContent" to tips, "signInImg" to signInImg)))
        }

        override fun supplementSignIn(date: String, tips: String, signInImg: String) = ensure {
            invoke(
                api.supplementSignIn(body("date" to date, "signInContent" to tips, "signInImg" to signInImg))
            )
        }

        override fun getInviteRecordList(uniqueCode: String): List<InviteRecordInfo> = ensure {
            invoke<List<InviteRecordInfo>>(api.getInviteRecordList(query("uniqueCode" to uniqueCode)), emptyList())
        }

        override fun getActivityConfigList(): List<ActivityConfigInfo> = ensure {
            // GetActivityConfigListLambda replaces the cache with the list it returns.
            GetActivityConfigListLambda(this)(it)
        }

        // Searches the cached activityConfigs by source; no request is made.
        override fun getActivityConfig(source: Int): ActivityConfigInfo = activityConfigs.find { it.source == source } ?: ActivityConfigInfo.empty()

        override fun getCreatorAuthConditionList(): CreatorAuthConditionInfo = ensure {
            invoke<CreatorAuthConditionInfo>(api.getCreatorAuthConditionList(), CreatorAuthConditionInfo.empty())
        }

        override fun authCreator() = ensure {
            invoke(api.authCreator())
            profile.creatorAuthStatus = 1
        }

        override fun getMedalList(userId: Int): MedalListInfo = ensure {
            invoke<MedalListInfo>(api.getMedalList(query("userId" to userId)), MedalListInfo.empty())
        }

        override fun getMedalDetailInfo(userId: Int, medalId: Int, medalType: Int) = ensure {
            invoke<List<MedalInfo>, MedalDetailInfo>(
                api.getMedalDetailInfo(query("id" to medalId, "medalType" to medalType, "userId" to userId)), emptyList(),
                MedalDetailSummary
            )
        }

        override fun getMedalOwnerList(medalId: Int, medalType: Int, page: Int, offset: Int): List<UserProfileInfo> = ensure {
            MedalOwnerFetcher(this, medalId, medalType, page, offset)(it)
        }

        override fun getMedalRanking(page: Int, offset: Int): List<MedalRankingInfo> = ensure {
            invoke<List<MedalRankingInfo>>(api.getMedalRanking(query("page" to page, "rows" to offset)), emptyList())
        }

        override fun getUserMedalRanking(userId: Int): MedalRankingInfo = ensure {
            invoke(api.getUserMedalRanking(query("userId" to userId)), MedalRankingInfo.empty())
        }

        override fun getUserLevelInfo(userId: Int): UserLevelConfigInfo = ensure {
            invoke(api.getUserLevelInfo(query("userId" to userId)), UserLevelConfigInfo.empty())
        }

        override fun getAdvList(): List<AdvInfo> = ensureNetwork {
            GetAdvListLambda(this)()
        }

        // No request; returns whatever advList holds now.
        override fun getSavedAdvList() = advList

        override fun getAdvByType(type: Int): AdvInfo = advList.find { it.type == type } ?: AdvInfo.empty()

        override fun getAliPayAccount() = ensure { user ->
            invoke<AliPayAccountInfo, AliPayAccountInfo>(api.getAliPayAccount(), AliPayAccountInfo.empty(), AliPayAccountFill(user))
        }

        override fun getInvitationConfig(uniqueCode: String) = ensure {
            invoke<InvitationConfigInfo>(
                if (uniqueCode.isEmpty()) api.getInvitationConfig(query())
                else api.getInvitationConfig(query("uniqueCode" to uniqueCode)),
                InvitationConfigInfo.empty()
            )
        }

        override fun inviteRemind(id: Int) = ensure {
            invoke(api.inviteRemind(body("id" to id)))
        }

        override fun getMusicList(): List<WebMusicInfo> = ensure {
            invoke<List<WebMusicInfo>>(api.getMusicList(), emptyList())
        }

        override fun applyChatGroup(fishpondId: Int) = ensure {
            invoke(api.applyChatGroup(body("fishCircleId" to fishpondId)))
        }

        override fun getChatGroupInfo(groupId: Int) = ensure {
            invoke<ChatGroupInfo>(api.getChatGroupInfo(query("id" to groupId)), ChatGroupInfo.empty())
        }

        override fun getChatGroupMembers(groupId: Int) = ensure {
            invoke<List<GroupMemberInfo>>(api.getChatGroupMembers(query("groupChatId" to groupId)), emptyList())
        }

        override fun getGroupQuestionList(groupId: Int): List<QuestionMessageBean> = ensure {
            invoke<List<GroupQuestionInfo>, List<RocQuestionMessageBean>>(
                api.getGroupQuestionList(query("groupChatId" to groupId)),
                emptyList(), GroupQuestionMessages
            )
        }

        override fun setGroupShutUpType(groupId: Int, shutUpType: Int) = ensure {
            invoke(api.modifyChatGroupInfo(body("id" to groupId, "shutUpType" to shutUpType)))
        }

        override fun setMessageReceiveOption(groupId: Int, option: Int) = ensure {
            invoke(api.setMessageReceiveOption(body("groupChatId" to groupId, "groupUserId" to it.id, "msgFlag" to option)))
        }

        override fun getGroupNoticeTemplate(): String = ensure {
            invoke(api.getGroupNoticeTemplate(), String.empty())
        }

        override fun setGroupNotice(groupId: Int, notice: String) = ensure {
            invoke(
                api.modifyChatGroupInfo(
                    body(
                        "id" to groupId,
                        "notification" to notice
                    )
                )
            )
        }

        override fun forbiddenGroupMember(
            groupId: Int,
            userId: Int,
            type: Int,
            count: Int,
            unit: Int
        ) = ensure {
            invoke(
                api.setGroupMemberForbiddenState(
                    body(
                        "groupChatId" to groupId,
                        "userId" to userId,
                        "operateType" to 2,
                        "bannedType" to type,
                        "bannedDuration" to count,
                        "bannedDurationType" to unit
                    )
                )
            )
        }

        override fun removeFromGroup(groupId: Int, userId: Int) = invoke(
            api.setGroupMemberForbiddenState(
                body(
                    "groupChatId" to groupId,
                    "userId" to userId,
                    "operateType" to 3
                )
            )
        )

        override fun offShelfMessage(groupId: Int, msgSeq: String) {
            ensure {
                invoke(
                    api.setGroupMemberForbiddenState(
                        body(
                            "groupChatId" to groupId,
                            "msgSeq" to msgSeq,
                            "operateType" to 1
                        )
                    )
                )
            }
        }

        // QuestionByMsgSeqFetcher and AnswerByMsgSeqRequest receive this Network plus the group
        // and the sequence.
        override fun getQuestionByMsgSeq(groupId: Int, msgSeq: String) = ensure(
            QuestionByMsgSeqFetcher(
                this,
                groupId,
                msgSeq
            )
        )

        override fun getAnswerByMsgSeq(groupId: Int, msgSeq: String) = ensure(
            AnswerByMsgSeqRequest(
                this,
                groupId,
                msgSeq
            )
        )

        override fun getGroupChatStatus(): GroupChatStatusInfo = ensure {
            invoke(api.getGroupChatStatus(), GroupChatStatusInfo.empty())
        }

        override fun updateMsgRevokeStatus(groupId: Int, msgSeq: String) = ensure {
            invoke(api.updateMsgRevokeStatus(body("groupChatId" to groupId, "msgSeq" to msgSeq)))
        }

        override fun getQuestionMsgStatus(groupId: Int, msgSeq: String): QuestionMsgStatusInfo =
            ensure {
                invoke(
                    api.getQuestionMsgStatus(query("groupChatId" to groupId, "msgSeq" to msgSeq)),
                    QuestionMsgStatusInfo.empty()
                )
            }

        override fun getHaggleGoodsList(): List<HaggleGoodsInfo> = ensure {
            invoke(api.getAllHaggleGoodsList(), emptyList())
        }

        override fun getHaggleConfig(): HaggleConfigInfo = ensure {
            invoke(api.getHaggleConfig(), HaggleConfigInfo.empty())
        }

        override fun getHaggleGoodsDetail(goodsId: Int) = ensure {
            invoke(
                api.getHaggleGoodsDetail(query("goodsId" to goodsId)),
                GoodsDetailInfo.empty(),
                HaggleGoodsDetailInit
            )
        }

        override fun getHaggleDetail(id: Int) = ensure {
            invoke(
                api.getHaggleDetail(query("bargainRecordId" to id)),
                HaggleGoodsInfo.empty()
            )
        }

        override fun beginHaggling(goodsId: Int) = ensure {
            invoke(api.beginHaggling(body("goodsId" to goodsId)), HaggleGoodsInfo.empty())
        }

        override fun submitHaggleOrder(goodsId: Int, addressId: Int, haggleId: Int) = ensure {
            invoke(
                api.submitHaggleOrder(
                    body(
                        "goodsId" to goodsId,
                        "addrId" to addressId,
                        "bargainRecordId" to haggleId
                    )
                ), SubmitOrderResultInfo.empty(), HaggleOrderIdSelector
            )
        }

        override fun getHaggleRecordList(haggleId: Int): List<HaggleRecordInfo> = ensure {
            invoke(api.getHaggleRecordList(query("bargainRecordId" to haggleId)), emptyList())
        }

        override fun getInLotteryList(page: Int, offset: Int): List<LotteryGoodsInfo> = ensure {
            invoke(api.getInLotteryList(query("page" to page, "rows" to offset)), emptyList())
        }

        override fun getLotteryGoodsDetail(goodsId: Int, lotteryId: Int) = ensure {
            invoke(
                api.getLotteryGoodsDetail(
                    query(
                        "goodsId" to goodsId,
                        "lotteryId" to lotteryId
                    )
                ),
                GoodsDetailInfo.empty(),
                LotteryGoodsDetailInit
            )
        }

        override fun beginLottery(lotteryId: Int, goodsId: Int, skuId: Int, count: Int) =
            ensure {
                invoke(
                    api.beginLottery(
                        body(
                            "lotteryDrawId" to lotteryId,
                            "goodsId" to goodsId,
                            "skuId" to skuId,
                            "partakeNumber" to count
                        )
                    ), -1
                )
            }

        override fun getLotteryTicketList(page: Int, offset: Int): List<LotteryTicketInfo> = ensure {
            invoke(api.getLotteryTicketList(query("page" to page, "rows" to offset)), emptyList())
        }

        override fun submitLotteryOrder(form: SubmitLotteryOrderInfo) = ensure {
            invoke(api.submitLotteryOrder(form.toRequestBody()), SubmitOrderResultInfo.empty())
        }

        override fun getLotteryConfig(): LotteryConfigInfo {
            return ensure {
                api.getLotteryConfig().invoke(LotteryConfigInfo.empty())
            }
        }

        override fun getTopHaggleGoodsList(page: Int, offset: Int): List<HaggleGoodsInfo> {
            return ensure {
                api.getTopHaggleGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getGroupGoodsList(page: Int, offset: Int): List<GroupGoodsInfo> {
            return ensure {
                api.getGroupGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getGroupGoodsDetail(goodsId: Int): GoodsDetailInfo {
            return ensure {
                api.getGroupGoodsDetail(query("goodsId" to goodsId)).invoke(GoodsDetailInfo.empty(), GroupGoodsDetailInit)
            }
        }

        override fun checkBuyGoodsCondition(goodsId: Int, goodsGroupId: Int, purchaseType: PurchaseType) {
            return ensure {
                // goodsGroupId -1 sends goodsId and groupBuyType only; 8 adds groupBuyId 8.
                if (goodsGroupId < 0) {
                    api.checkBuyGoodsCondition(query("goodsId" to goodsId, "groupBuyType" to purchaseType.value)).invoke()
                } else {
                    api.checkBuyGoodsCondition(query("goodsId" to goodsId, "groupBuyId" to goodsGroupId, "groupBuyType" to purchaseType.value)).invoke()
                }
            }
        }

        override fun submitGroupOrder(submit: SubmitGroupOrderInfo): SubmitOrderResultInfo {
            return ensure {
                api.submitGroupOrder(submit.toRequestBody()).invoke(SubmitOrderResultInfo.empty())
            }
        }

        override fun getOrderCancelReasonList(vendorId: Int): List<CancelReasonInfo> {
            // Only vendorId 3 gets the longer list; every other value, including 0 and negatives,
            // gets the default five.
            if (vendorId == 3) {
                return listOf(
                    CancelReasonInfo(1, "订单不能按预计时间送达"),
                    CancelReasonInfo(2, "其他渠道价格更低"),
                    CancelReasonInfo(3, "该商品降价了"),
                    CancelReasonInfo(4, "不想买了"),
                    CancelReasonInfo(5, "其他原因"),
                    CancelReasonInfo(6, "操作有误（商品、地址等选错）"),
                    CancelReasonInfo(7, "商品无货"),
                    CancelReasonInfo(100, "其他")
                )
            }
            // 默认订单原因列表
            return listOf(
                CancelReasonInfo(1, "收货地址或手机号码填错了"),
                CancelReasonInfo(2, "余额不足/忘记支付密码"),
                CancelReasonInfo(3, "无法正常支付"),
                CancelReasonInfo(4, "不想买了"),
                CancelReasonInfo(5, "其他原因")
            )
        }

        override fun cancelOrder(orderId: Int, orderCancelCauseId: Int, reason: String) {
            return ensure {
                api.cancelOrder(body("orderId" to orderId, "orderCancelCauseId" to orderCancelCauseId, "orderCancelCause" to reason)).invoke()
            }
        }

        override fun removeOrder(orderId: Int) {
            return ensure {
                api.removeOrder(body("orderId" to orderId)).invoke()
            }
        }

        override fun getPayInfo(orderId: Int, payType: PayType): PayInfo {
            return ensure {
                api.getPayInfo(query("orderId" to orderId, "payType" to payType.value)).invoke(PayInfo.empty())
            }
        }

        override fun getPayStatus(payOrderNo: String, payType: PayType): PayStatus {
            return ensure {
                api.getPayStatus(query("payOrderNo" to payOrderNo, "payType" to payType.value)).invoke(PayStatus.empty())
            }
        }

        override fun getAfterSaleReasonList(type: AfterSaleType): List<ReasonInfo> {
            return ensure {
                // The reasons come from the report-reason endpoint, with the report type taken
                // from the after-sale type.
                api.getReportReasonList(query("reportType" to type.reportType, "reportSource" to 1)).invoke(emptyList(), GetAfterSaleReasonListLambda)
            }
        }

        override fun getAfterSaleList(page: Int, offset: Int): List<AfterSaleInfo> {
            return ensure {
                api.getAfterSaleList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun applyAfterSale(submit: AfterSaleSubmitInfo): Int {
            return ensure {
                api.applyAfterSale(submit.toRequestBody()).invoke(-1)
            }
        }

        override fun modifyAfterSale(submit: AfterSaleModifyInfo): Int {
            return ensure {
                api.applyAfterSale(submit.toRequestBody()).invoke(-1)
            }
        }

        override fun getAfterSaleDetail(applyId: Int): AfterSaleDetailInfo {
            return ensure {
                // The parameter is named applyId here and is sent as "aftersalesApplyId".
                api.getAfterSaleDetail(query("aftersalesApplyId" to applyId)).invoke(AfterSaleDetailInfo.empty())
            }
        }

        override fun getGlobalConfigs(): GlobalConfigInfo {
            // Unlike the other calls, this one is not wrapped in ensure. The fetched value is also
            // pushed into globalConfigsData, which is what getSavedGlobalConfigs reads back.
            return api.getGlobalConfigs().invoke(GlobalConfigInfo.empty()) { information ->
                information.also { globalConfigsData.postValue(it) }
            }
        }

        // Reads globalConfigsData.value; no request.
        override fun getSavedGlobalConfigs(): GlobalConfigInfo = globalConfigsData.value

        override fun getSpikeActivityList(): List<SpikeActivityInfo> {
            return ensure {
                api.getSpikeActivityList().invoke(emptyList())
            }
        }

        override fun getSpikeGoodsList(activityId: Int, page: Int, offset: Int): List<SpikeGoodsInfo> {
            return ensure {
                api.getSpikeGoodsList(query("id" to activityId, "page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getSpikeGoodsDetail(goodsId: Int, activityId: Int) =
            ensure {
                api.getSpikeGoodsDetail(
                    if (activityId > 0) query("goodsId" to goodsId, "promotionActivityId" to activityId)
                    else query("goodsId" to goodsId)
                ).invoke(GoodsDetailInfo.empty(), SpikeGoodsDetailMapper)
            }

        override fun submitSpikeOrder(submit: SubmitSpikeOrderInfo) =
            ensure {
                api.submitSpikeOrder(submit.toRequestBody()).invoke(SubmitOrderResultInfo.empty())
            }

        override fun getPayOrdersCount() =
            ensure {
                api.getOrdersCount(query("orderType" to OrderPageType.ToPay.value)).invoke(0)
            }

        override fun getRaceAnswer() =
            ensure {
                api.getRaceAnswer().invoke(ProductionInfo.empty())
            }

        override fun getRecommendAdvList(advType: Int) =
            ensure {
                api.getRecommendAdvList(query("advertsPosition" to advType)).invoke(emptyList(), RecommendAdvListMapper)
            }

        override fun setTopStatus(id: Int, top: Boolean) {
            ensure {
                api.setTopStatus(body("id" to id, "operationType" to if (top) "TOP" else "NOTTOP")).invoke()
            }
        }

        override fun collectProduction(id: Int, toUserId: Int, isCollect: Boolean) {
            ensure {
                api.collectProduction(
                    body("id" to id, "collectOpt" to if (isCollect) 1 else 2)
                ).invoke()
            }
        }

        override fun collectQuestion(id: Int, toUserId: Int, isCollect: Boolean) {
            ensure {
                api.collectQuestion(
                    body("id" to id, "collectOpt" to if (isCollect) 1 else 2)
                ).invoke()
            }
        }

        override fun collectAnswer(id: Int, questionId: Int, toUserId: Int, isCollect: Boolean) {
            ensure {
                api.collectAnswer(
                    body("id" to id, "collectOpt" to if (isCollect) 1 else 2)
                ).invoke()
            }
        }

        /**
         * Builds three entries, always in the order Production, Answer, Question, from the server's
         * collect counts in one request; their total goes into the cached profile.
         */
        override fun getUserCollectCounts() = ensure(UserCollectCountsFetcher(this))

        override fun getUserCollectList(type: Int, page: Int, offset: Int): List<ItemInfo> =
            ensure {
                // Each branch calls this Network's own collect list, which runs its own ensure
                // inside this one.
                when (type) {
                    CollectType.Production.value -> getCollectProductionList(page, offset)
                    CollectType.Question.value -> getCollectQuestionList(page, offset)
                    CollectType.Answer.value -> getCollectAnswerList(page, offset)
                    else -> emptyList()
                }
            }

        override fun getCollectProductionList(page: Int, offset: Int) =
            ensure {
                api.getCollectProductionList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }

        override fun getCollectQuestionList(page: Int, offset: Int) =
            ensure {
                api.getCollectQuestionList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }

        override fun getCollectAnswerList(page: Int, offset: Int) =
            ensure {
                api.getCollectAnswerList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }

        override fun getChatGroupList() =
            ensure {
                api.getChatGroupList().invoke(emptyList())
            }

        override fun checkSupportDistribution(goodsId: Int, addressId: Int) {
            ensure {
                api.checkSupportDistribution(query("goodsId" to goodsId, "addressId" to addressId)).invoke()
            }
        }

        override fun shareSignIn() =
            ensure {
                api.shareSignIn().invoke(0)
            }

        override fun updateAdvStatistics(items: List<AdvStatisticsInfo>) {
            ensure {
                api.updateAdvStatistics(body("listReqVo" to items)).invoke()
            }
        }

        override fun getAfterSaleTypeList(orderId: Int, detailId: Int) =
            ensure {
                api.getAfterSaleTypeList(
                    query("orderId" to orderId, "orderDetailId" to detailId)
                ).invoke(SupportAfterSaleTypeInfo.empty(), AfterSaleTypeListTransform)
            }

        override fun getExpressCompanyList() =
            ensure {
                api.getExpressCompanyList().invoke(emptyList())
            }

        override fun submitExpressInfo(afterSaleId: Int, expressId: Int, expressNo: String) {
            ensure {
                api.submitExpressInfo(
                    body("aftersalesId" to afterSaleId, "expressId" to expressId, "expressNo" to expressNo)
                ).invoke()
            }
        }

        override fun cancelAfterSaleApply(afterSaleId: Int) {
            ensure {
                api.cancelAfterSaleApply(body("aftersalesId" to afterSaleId)).invoke()
            }
        }

        override fun getSpikeActivityInfo() =
            ensure {
                api.getSpikeActivityInfo().invoke(MarketSpikeActivityInfo.empty())
            }

        override fun getGroupActivityInfo() = ensure {
            // The 0 is the constructor's first argument; the goods come from a nested
            // getGroupGoodsList(1, 4) request.
            MarketGroupActivityInfo(
                    0,
                    groupGoodsList = getGroupGoodsList(1, 4))
        }

        override fun getGoodsCategoryList(): List<GoodsCategoryInfo> = ensure {
            api.getGoodsCategoryList().invoke(emptyList())
        }

        override fun getCategoryGoodsList(id: Int, page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getCategoryGoodsList(query("catoyId" to id, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getSelfSupportGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getSelfSupportGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getNewProductsGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getNewProductsGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
        }

        // The vendor filter is only sent when a vendor is given.
        override fun getHotSaleGoodsList(vendorId: Int, page: Int, offset: Int): List<GoodsInfo> = ensure {
            when {
                vendorId > 0 -> api.getHotSaleGoodsList(query("page" to page, "rows" to offset, "dataFrom" to vendorId)).invoke(emptyList())
                else -> api.getHotSaleGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getFeaturedGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getFeaturedGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getMarketSearchResult(text: String, page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getMarketSearchResult(query("param" to text, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getShoppingCartCount(): Int = ensure {
            api.getShoppingCartCount().invoke(0, ShoppingCartCountPoster)
        }

        override fun addToShoppingCart(submit: PutCartInfo): Unit = ensure {
            // The add runs first; the getShoppingCartCount that follows refreshes the count
            // through ShoppingCartCountPoster.
            api.addToShoppingCart(submit.toRequestBody()).invoke()
            getShoppingCartCount()
        }

        override fun setCartGoodsCount(skuId: Int, num: Int, area: BaseAreaInfo) {
            // area.countryId and area.country fill the district fields.
            val params = body(
                    "skuId" to skuId,
                    "num" to num,
                    "provinceId" to area.provinceId,
                    "provinceName" to area.province,
                    "cityId" to area.cityId,
                    "cityName" to area.city,
                    "districtId" to area.countryId,
                    "districtName" to area.country
            )
            // The request runs on api directly, outside ensure.
            api.setCartGoodsCount(params).invoke()
        }

        override fun deleteFromShoppingCart(list: DeleteGoodsList): Unit = ensure {
            api.deleteFromShoppingCart(list.toRequestBody()).invoke()
            getShoppingCartCount()
        }

        override fun getShoppingCart(): ShoppingCartInfo = ensure {
            // An empty query asks for the cart without an area.
            api.getShoppingCart(query()).invoke(ShoppingCartInfo.empty())
        }

        override fun getShoppingCart(area: BaseAreaInfo): ShoppingCartInfo = ensure {
            api.getShoppingCart(query(
                    "provinceId" to area.provinceId,
                    "provinceName" to area.province,
                    "cityId" to area.cityId,
                    "cityName" to area.city,
                    "districtId" to area.countryId,
                    "districtName" to area.country
            )).invoke(ShoppingCartInfo.empty())
        }

        /**
         * SubmitCartOrderAction refreshes the cart count once the order went through.
         */
        override fun submitCartOrder(submit: SubmitCartOrderInfo): SubmitOrderResultInfo = ensure(SubmitCartOrderAction(this, submit))

        override fun filterNotSupportGoodsList(addressId: Int, goodsIds: List<Int>): List<Int> = ensure {
            // goodsIds [5, 9] travel as "5,9"; if the server lists goodsId 9, the result is [9].
            api.filterNotSupportGoodsList(query(
                    "addressId" to addressId,
                    "goodsIdArr" to goodsIds.joinToString(",")
            )).invoke(emptyList()) { goods -> goods.map { it.goodsId } }
        }

        override fun filterNotSupportGoodsList(provinceId: Int, cityId: Int, districtId: Int, goodsIds: List<Int>): List<Int> = ensure {
            api.filterNotSupportGoodsList(query(
                    "provinceId" to provinceId,
                    "cityId" to cityId,
                    "districtId" to districtId,
                    "goodsIdArr" to goodsIds.joinToString(",")
            )).invoke(emptyList()) { goods -> goods.map { it.goodsId } }
        }

        override fun getExhibitionDetail(): ExhibitionInfo = ensure {
            api.getExhibitionInfo().invoke(ExhibitionInfo.empty())
        }

        override fun getExhibitionProductionList(type: String, page: Int, offset: Int): List<ProductionInfo> = ensure {
            api.getExhibitionProductionList(query("sortCriteria" to type, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getNewbieBenefitsInfo(): NewbieBenefitsInfo = ensure {
            api.getNewbieBenefitsInfo().invoke(NewbieBenefitsInfo.empty())
        }

        override fun getRaiderVideoList(id: Int, page: Int, offset: Int): List<ProductionInfo> = ensure {
            api.getRaiderVideoList(query("videoTypeId" to id, "page" to page, "rows" to offset)).invoke(emptyList())
        }

        override fun getNewbieGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            api.getNewbieGoodsList(query("page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getCartAmount(goodsList: List<SubmitGoodsInfo>) = ensure {
            api.getCartAmount(body("goodsList" to goodsList)).invoke(CartAmountInfo.empty())
        }

        override fun getCouponList(goodsList: List<SubmitGoodsInfo>) = ensure {
            api.getGoodsCouponList(body("goodsList" to goodsList)).invoke(CouponPageInfo.empty())
        }

        override fun getCouponList(type: Int): List<CouponInfo> = ensure {
            when {
                type > 0 -> api.getCouponList(query("couponState" to type))
                else -> api.getCouponList(emptyMap())
            }.invoke(emptyList())
        }

        override fun getCouponInfo(couponId: Int): CouponInfo = ensure {
            api.getCouponInfo(query("userCouponId" to couponId)).invoke(CouponInfo.empty())
        }

        override fun getCouponGoodsList(couponId: Int, page: Int,offset: Int): List<GoodsInfo> = ensure {
            api.getCouponGoodsList(query("couponId" to couponId, "page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getHotTopicList(): HotTopicListInfo = ensure {
            api.getHotTopicList().invoke(emptyList(), HotTopicSummary)
        }

        override fun submitWiki(submit: BaseWikiSubmitInfo) {
            ensure { api.submitWiki(submit.toRequestBody()).invoke() }
        }

        override fun getWikiVersionList(wikiId: Int, page: Int,offset: Int) = ensure {
            api.getWikiVersionList(query("baikeId" to wikiId, "page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getWikiAuditRecordList(page: Int,offset: Int) = ensure {
            api.getWikiAuditRecordList(query("page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getWikiAuditDetail(auditId: Int) = ensure {
            api.getWikiAuditDetail(query("id" to auditId)).invoke(WikiAuditDetailInfo.empty())
        }

        override fun auditWiki(auditId: Int, pass: Boolean) {
            // Approval sends 2 and rejection sends 4 under "auditStatus"; no other status can be
            // sent from here.
            if (pass) {
                ensure { api.auditWiki(body("id" to auditId,"auditStatus" to 2)).invoke() }
            } else {
                ensure { api.auditWiki(body("id" to auditId,"auditStatus" to 4)).invoke() }
            }
        }

        override fun getChosenWeeklyInfo(): ChosenWeeklyInfo = ensure {
            api.getChosenWeeklyInfo().invoke(ChosenWeeklyInfo.empty())
        }

        override fun getSearchFishpondList(text: String): List<FishpondDetailInfo>  = ensure {
            api.getSearchFishpondList(query("param" to text)).invoke(emptyList())
        }

        override fun getGoodsStockState(sku: BaseSkuInfo): Boolean  = ensure {
            // GoodsStockAvailable reduces GoodsStockInfo to the Boolean returned.
            api.getGoodsStockState(sku.toRequestBody()).invoke(GoodsStockInfo.empty(),GoodsStockAvailable)
        }

        override fun getOrderFreight(submit: SubmitGoodsListInfo): OrderFreightInfo = ensure {
            api.getOrderFreight(submit.toRequestBody()).invoke(OrderFreightInfo.empty())
        }

        override fun getRecommendGoodsInDetail(goodsId: Int): List<GoodsInfo> = ensure {
            // Asks for 18 rows, with no page key.
            api.getRecommendGoodsInDetail(query("goodsId" to goodsId,"rows" to 18)).invoke(emptyList())
        }

        override fun getRecommendGoodsInCart(): List<GoodsInfo> = ensure{
            api.getRecommendGoodsInCart().invoke(emptyList())
        }

        override fun getJDAfterSaleReasonList(detailId: Int, type: AfterSaleType): List<ReasonInfo> = ensure {
            api.getJDAfterSaleReasonList(query("orderDetailId" to detailId,"aftersalesType" to type.value)).invoke(emptyList())
        }

        override fun submitExpressInfoToJD(afterSaleId: Int, expressId: Int, expressNo: String) {
            ensure {
                // The keys differ from submitExpressInfo: "id", "returnExpressId" and
                // "returnExpressNo".
                api.submitExpressInfoToJD(body("id" to afterSaleId,"returnExpressId" to expressId,"returnExpressNo" to expressNo)).invoke()
            }
        }

        override fun getAskTicket(questionnaireId: Long, sourceId: Long, sourceType: Int): AskTicketInfo = ensure {
            api.getAskTicket(query("questionnaireId" to questionnaireId , "sourceId" to sourceId , "sourceType" to sourceType)).invoke(AskTicketInfo.empty())
        }

        override fun submitAskTicket(submit: SubmitAskTicketInfo) {
            ensure {
                api.submitAskTicket(submit.toRequestBody())()
            }
        }

        override fun getProductionFishpondList(userId: Int): List<FishpondInfo> {
            return ensure {
                api.getProductionFishpondList(query(
                    "userId" to userId
                ))(emptyList())
            }
        }

        override fun getReservationPanicBuying(activityId: Int): ReservationInfo {
            return ensure {
                // activityId is sent as "id".
                api.getReservationPanicBuying(
                    query(
                        "id" to activityId
                    )
                )(ReservationInfo.empty())
            }
        }

        override fun submitReservation(cycleId: Int) {
            ensure {
                api.submitReservation(
                    body(
                        "cycleId" to cycleId
                    )
                )()
            }
        }

        override fun submitReservationOrder(submit: SubmitReservationOrderInfo): SubmitOrderResultInfo {
            return ensure {
                api.submitReservationOrder(submit.toRequestBody())(SubmitOrderResultInfo.empty())
            }
        }

        override fun requestUpdate(authorId: Int) {
            ensure {
                api.requestUpdate(
                    body(
                        "authorId" to authorId
                    )
                )()
            }
        }

        override fun getUpdateRequestList(page: Int, offset: Int): List<UpdateRequestInfo> {
            return ensure {
                api.getUpdateRequestList(
                    query(
                        "page" to page,
                        "rows" to offset
                    )
                )(emptyList())
            }
        }

        override fun getSwitchList(): SwitchListInfo {
            return ensure {
                api.getSwitchList()(SwitchListInfo.empty(), SwitchListIdentity)
            }
        }

        override fun getHighQualityAnswers(): List<SimpleAnswerInfo> {
            return ensure {
                api.getHighQualityAnswers(
                    query(
                        "page" to 1,
                        "rows" to 5
                    )
                )(emptyList())
            }
        }

        override fun getChooseGoodsList(fishpondId: Int): List<FishpondGoodsCategoryInfo> {
            return ensure {
                api.getChooseGoodsList(query(
                    "fishId" to fishpondId
                ))(emptyList())
            }
        }

        override fun pushToShoppingCart(submit: BatchPutCartInfo) {
            ensure {
                // The push runs first, then getShoppingCartCount refreshes the count inside the
                // same outer ensure.
                api.pushToShoppingCart(submit.toRequestBody())()

                getShoppingCartCount()
            }
        }

        // A fixed string literal built on each read. It contains <br/> tags beside newline
        // characters, so the display decides how both kinds of break appear.
        override val cashOutStatement: String
            get() = "1.\u73b0\u91d1\u5956\u52b1\u662f\u7528\u6237\u5728\u53c2\u4e0e\u6e14\u4e50\u6c47app\u521b\u4f5c\u5956\u52b1\u4ee5\u53ca\u6d3b\u52a8\u5956\u52b1\u7b49\u65b9\u5f0f\u83b7\u5f97\u7684\u73b0\u91d1\u5956\u52b1\uff0c\u7528\u6237\u53ef\u4ee5\u5728\u6536\u76ca\u8bb0\u5f55\u67e5\u770b\u5177\u4f53\u6536\u76ca\u8be6\u60c5\uff1b<br/>\n2.\u6bcf\u4e2a\u7528\u6237\u4ec5\u9650\u4f7f\u75281\u4e2a\u8d26\u53f7\u53c2\u4e0e\u63d0\u73b0\uff08\u540c\u4e00\u6e14\u4e50\u6c47app\u6ce8\u518c\u8d26\u53f7\u3001\u624b\u673a\u53f7\u3001\u8eab\u4efd\u8bc1\u53f7\u3001\u94f6\u884c\u5361\u3001\u8bbe\u5907\u53f7\u3001\u63d0\u73b0\u652f\u4ed8\u5b9d\u8d26\u53f7\u7b49\u80fd\u5408\u7406\u8bc6\u522b\u4e3a\u540c\u4e00\u7528\u6237\uff0c\u5747\u89c6\u4e3a\u540c\u4e00\u8d26\u53f7\uff09,\u6bcf\u4e2a\u8d26\u53f7\u6bcf\u5929\u53ea\u80fd\u63d0\u4ea4\u4e00\u6b21\u63d0\u73b0\u7533\u8bf7\uff1b<br/>\n3.\u7528\u6237\u79ef\u7d2f\u7684\u73b0\u91d1\u5956\u52b1\u8fbe\u5230\u63d0\u73b0\u95e8\u69db\u540e\uff0c\u63d0\u51fa\u63d0\u73b0\u7533\u8bf7\uff0c\u5e73\u53f0\u65b9\u4f1a\u5728\u4e00\u4e2a\u5de5\u4f5c\u65e5\u5185\u8fdb\u884c\u5ba1\u6838\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\uff0c\u73b0\u91d1\u4f1a\u6253\u5165\u4f60\u63d0\u4f9b\u7684\u8d26\u6237\u4e0a\uff1b<br/>\n4.\u5982\u5ba1\u6838\u4e2d\u53d1\u73b0\u7528\u6237\u5b58\u5728\u8fdd\u89c4\u884c\u4e3a\uff08\u5305\u62ec\u5e76\u4e0d\u9650\u4e8e\u4f5c\u54c1\u6284\u88ad\uff0c\u6076\u610f\u5237\u91cf\uff0c\u6d3b\u52a8\u4e2d\u4ee5\u975e\u6cd5\u4e0d\u6b63\u5f53\u53ca\u821e\u5f0a\u7b49\u624b\u6bb5\u83b7\u5f97\u5956\u52b1\u7b49\uff09\uff0c\u6e14\u4e50\u6c47\u5c06\u53d6\u6d88\u7528\u6237\u7684\u63d0\u73b0\u7533\u8bf7\uff0c\u5e76\u6709\u6743\u6536\u56de\u5956\u52b1\u7b49\uff0c\u540c\u65f6\u4f9d\u7167\u76f8\u5173\u89c4\u5219\u8fdb\u884c\u5904\u7406\uff1b<br/>\n5.\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u6e14\u4e50\u6c47\u5c0f\u52a9\u624b\u3002"

        // A fixed literal; unlike the other two statements, it separates its items with newlines
        // only, with no <br/> tags.
        override val groupRaiders: String
            get() = "1.\u53d1\u8d77\u62fc\u56e2\u6210\u4e3a\u56e2\u957f\u6216\u76f4\u63a5\u53c2\u4e0e\u522b\u4eba\u7684\u56e2\n2.\u56e2\u6709\u6548\u671f\u5185\uff0c\u9080\u8bf7\u597d\u53cb\u53c2\u56e2\u5373\u53ef\u6210\u56e2\n3.\u6709\u6548\u671f\u5185\u672a\u51d1\u9f50\u6210\u56e2\u4eba\u6570\uff0c\u81ea\u52a8\u53d6\u6d88\u8ba2\u5355\u5e76\u9000\u56de\u6b3e\u9879"

        // A fixed literal with the same <br/> plus newline separators as cashOutStatement.
        override val incomeStatement: String
            get() = "1.\u7528\u6237\u6536\u76ca\u5206\u4e3a\u56db\u90e8\u5206\uff1a\u4f18\u8d28\u5185\u5bb9\u5956\u52b1\uff0c\u4f18\u8d28\u95ee\u7b54\u5956\u52b1\uff0c\u4f18\u8d28\u699c\u5956\u52b1\u53ca\u9080\u8bf7\u5956\u52b1\uff1b<br/>\n2.\u4f18\u8d28\u4f5c\u54c1\u5956\u52b1\uff1a\u8fbe\u4eba\u7528\u6237\u7684\u4f5c\u54c1\u5728\u8fc7\u5ba1\u540e\u53ef\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\u3002\u5956\u52b1\u91d1\u989d\u4e0e\u5185\u5bb9\u8d28\u91cf\uff0c\u4ee5\u53ca\u64ad\u653e\u91cf\uff08\u6d4f\u89c8\u91cf\uff09\u3001\u83b7\u8d5e\u91cf\u3001\u5206\u4eab\u91cf\u7b49\u6570\u636e\u6709\u5173\u3002\u5982\u679c\u4f5c\u54c1\u8d28\u91cf\u4e0d\u7a81\u51fa\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u6536\u76ca\u4e3a0\u7684\u60c5\u51b5\uff1b<br/>\n3.\u4f18\u8d28\u95ee\u7b54\u5956\u52b1\uff1a\u8fbe\u4eba\u7528\u6237\u5bf9\u63d0\u95ee\u7684\u56de\u7b54\u88ab\u8bc4\u4e3a\u4f18\u8d28\u56de\u7b54\u540e\u5c06\u4f1a\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\uff1b<br/>\n4.\u4f18\u8d28\u699c\u5956\u52b1\uff1a\u6839\u636e\u8fbe\u4eba\u7528\u6237\u5728\u9c7c\u5708\u7684\u6d3b\u8dc3\u5ea6\u53ca\u4f18\u8d28\u5185\u5bb9\u4ea7\u51fa\u60c5\u51b5\u8fdb\u884c\u5956\u52b1\uff1b<br/>\n5.\u9080\u8bf7\u5956\u52b1\uff1a\u5728\u6d3b\u52a8\u671f\u95f4\u5728\u63a8\u8350\u6709\u793c\u9875\u9762\u901a\u8fc7\u9080\u8bf7\u597d\u53cb\u6ce8\u518c\u4e0b\u8f7d\u83b7\u5f97\u7684\u73b0\u91d1\u5956\u52b1\uff1b<br/>\n6.\u8fbe\u4eba\u7528\u6237\u83b7\u5f97\u7684\u73b0\u91d1\u5956\u52b1\u6bcf\u65e5\u8ba1\u7b97\u6536\u76ca\uff0c\u6700\u7ec8\u6536\u76ca\u4ee5\u5230\u8d26\u91d1\u989d\u4e3a\u51c6\u3002\u6570\u636e\u66f4\u65b0\u65f6\u95f4\uff1a\u6bcf\u592902:00\uff0c\u6700\u665a12:00\u524d\u5b8c\u6210\uff1b"
    }
}
