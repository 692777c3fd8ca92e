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

/**
 * Contract for the data operations the features layer calls. Paged calls take a page and a page
 * size, named count, limit or pageSize depending on the method. Nothing here states a valid range
 * for either value.
 */
interface RemoteRepository {

    companion object {
        /**
         * Order clause on create_time, descending, so newer records come first. It has the form of
         * the free-text orderBy argument that getMessageList accepts.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * Nullable result, so callers must handle there being no user.
     */
    fun getUserInfo(): UserInfo?

    fun clearUserInfo()

    /**
     * Nullable like getUserInfo. Callers must handle a null user before reading any field.
     */
    fun getCurrentUser(): UserInfo?

    fun getCurrentUserProfile(): UserProfileInfo

    fun getCaptcha(mobile: String, code: String, type: CaptchaType): String

    fun checkCaptcha(mobile: String, code: String, captcha: String)

    fun checkCancelCaptcha(mobile: String, code: String, captcha: String)

    fun bindByMobile(accessToken: String)

    /**
     * First of two overloads. This one takes a single code, while the next takes an openId and an
     * access token. Both name the LoginPlatform, and overload resolution depends on the differing
     * parameter counts.
     */
    fun bindAccount(code: String, platform: LoginPlatform)

    fun bindAccount(openId: String, accessToken: String, platform: LoginPlatform)

    fun getFishExperienceList(): List<ExperienceInfo>

    fun getAdvList(): List<AdvInfo>

    fun getSavedAdvList(): List<AdvInfo>

    /**
     * The ad type is a plain Int code. The result is nullable, so callers must handle no ad for
     * that type.
     */
    fun getAdvByType(type: Int): AdvInfo?

    fun getInviteAnswersCount(): Int

    /**
     * Nullable result, so callers must handle there being no entry.
     */
    fun getRaceAnswer(): ProductionInfo?

    fun getLocationInfo(address: String, location: String): LocationDetailInfo?

    fun getRecommendAdvList(advType: Int): AdvListInfo?

    fun getHomeFishpondList(): List<FishpondDetailInfo>

    fun getFishpondInterested(): List<FishpondInfo>

    fun checkInterestFishpond(): Boolean

    fun updateInterestFishpondList(fishpondIdList: List<Int>)

    fun updateInterestFishpondStatus()

    fun getRecommendList(page: Int, count: Int): List<ProductionInfo>

    fun getFishpondList(): List<FishpondDetailInfo>

    fun getSelectedFishpondId(): Int

    fun getFishpondSelected(): Int

    fun saveFishpondList(list: List<FishpondDetailInfo>)

    fun saveSelectedFishpondId(fishpondId: Int)

    fun getSearchFishpondList(text: String): List<FishpondDetailInfo>

    fun exitFishpond(fishpondId: Int)

    fun getProductionFishpondList(userId: Int): List<FishpondInfo>

    fun getQuestionList(fishpondId: Int, page: Int, count: Int): List<ProductionInfo>

    fun getFishpondQuestionList(fishpondId: Int, page: Int, count: Int): List<ProductionInfo>

    fun getUserFansList(userId: Int, page: Int, count: Int): List<UserProfileInfo>

    fun getUserAttentionList(userId: Int, page: Int, count: Int): List<UserProfileInfo>

    fun focusOnUser(toUserId: Int)

    fun getGlobalConfigs(): GlobalConfigInfo

    /**
     * Unlike getGlobalConfigs, this may return null. Callers reading the saved copy must handle
     * its absence.
     */
    fun getSavedGlobalConfigs(): GlobalConfigInfo?

    fun getRankingRule(): RankingRuleInfo

    fun getFishpondToComplete(): ToCompleteFishpondList

    fun getCurrentCompleteTaskCount(): Int

    fun getCompleteTaskCount(): Int

    fun claimTask(taskId: Int)

    fun claimCredits(taskId: Int)

    fun getTaskCredits(taskId: Int): Int

    fun clear()

    fun getActiveScoreRule(): List<ActiveScoreRuleInfo>

    fun getTaskList(): TaskCenterInfo

    fun getCreditGoodsList(page: Int, count: Int): List<GoodsDetailInfo>

    fun getLikeProductionList(userId: Int, page: Int, count: Int): List<ProductionInfo>

    fun getRaiderVideoList(id: Int, page: Int, count: Int): List<ProductionInfo>

    fun getFishpondAnnouncementList(fishpondId: Int, page: Int, count: Int): List<FishpondAnnouncementInfo>

    fun getFishpondAnnouncementById(announcementId: Int): FishpondAnnouncementInfo

    fun getFishpondById(fishpondId: Int): FishpondDetailInfo

    fun getQuestionById(productionId: Int): ProductionInfo

    fun getFishSubjectById(subjectId: Int): FishSubjectInfo

    fun getEvaluationList(page: Int, count: Int): List<EvaluationInfo>

    fun getEvaluationById(evaluationId: Int): EvaluationInfo

    fun checkTopic(topic: String): Boolean

    fun getTopicDetail(topicId: Int): TopicDetailInfo

    fun getHotTopicList(): HotTopicListInfo

    fun addTopic(topic: String, coverUrl: String): TopicDetailInfo

    fun getTopicByName(topicName: String): TopicDetailInfo

    fun getNewestTopicProductions(topicId: Int, page: Int, count: Int): List<ProductionInfo>

    fun getHotTopicProductions(topicId: Int, page: Int, count: Int): List<ProductionInfo>

    fun getTopicList(topic: String, page: Int, count: Int): List<TopicInfo>

    fun getLocationBrowseCount(address: String, location: String): Int

    fun getNewestLocationProductions(address: String, location: String, page: Int, count: Int): List<ProductionInfo>

    fun getHotLocationProductions(address: String, location: String, page: Int, count: Int): List<ProductionInfo>

    fun getHotSaleGoodsList(vendorId: Int, page: Int, count: Int): List<GoodsInfo>

    fun getSpikeActivityInfo(): MarketActivityInfo

    fun getSpikeActivityList(): List<SpikeActivityInfo>

    fun getSpikeGoodsList(activityId: Int, page: Int, count: Int): List<SpikeGoodsInfo>

    fun getAllAgreement(): List<AgreementInfo>

    /**
     * Nullable, unlike getGroupGoodsDetail. Callers of the normal and spike detail lookups must
     * handle a missing result.
     */
    fun getNormalGoodsDetail(goodsId: Int): GoodsDetailInfo?

    fun getSpikeGoodsDetail(goodsId: Int, activityId: Int): GoodsDetailInfo?

    fun getGroupGoodsDetail(goodsId: Int): GoodsDetailInfo

    fun getGroupGoodsList(page: Int, count: Int): List<GroupGoodsInfo>

    fun getSwitchList(): SwitchListInfo

    fun getUpgradeInfo(version: String): UpgradeInfo

    fun getPushSettings(): PushSettingsInfo

    fun feedback(feedbackInfo: UploadFeedbackInfo)

    fun getFeedbackTypes(): List<FeedbackTypeInfo>

    fun getAccount(): AccountInfo

    /**
     * First applyCashOut overload. It takes the payment type as an Int and returns an Int. The
     * bank-card overload returns nothing, so callers needing a result must use this one.
     */
    fun applyCashOut(cashCountInfo: CashCountInfo, paymentType: Int): Int

    fun getCashCountList(): List<CashCountInfo>

    fun getCashOutStatement(): String

    fun getIncomeStatement(): String

    fun applyCashOut(cashCountInfo: CashCountInfo, bankCardInfo: BankCardInfo)

    fun getAliPayAccount(): AliPayAccountInfo

    fun bindAliPay(authCode: String)

    fun getMedalList(userId: Int): MedalListInfo

    fun getMedalDetailInfo(userId: Int, medalId: Int, medalType: Int): MedalDetailInfo

    /**
     * Paging here uses limit rather than count. The same naming appears in the ranking calls
     * below.
     */
    fun getMedalOwnerList(
        medalId: Int,
        medalType: Int,
        page: Int,
        limit: Int
    ): List<UserProfileInfo>

    fun authCreator()

    fun getAskTicket(questionnaireId: Long, sourceId: Long, sourceType: Int): AskTicketInfo

    fun useTicket(productionId: Int)

    fun getCelebrityRanking(fishpondId: Int, page: Int, limit: Int): List<CelebrityRankingInfo>

    fun getMedalRanking(page: Int, limit: Int): List<MedalRankingInfo>

    fun getActiveRanking(fishpondId: Int, page: Int, limit: Int): List<ActiveRankingInfo>

    fun getQualityProductionRank(): List<ProductionRewardInfo>

    fun getCreatorAuthConditionList(): CreatorAuthConditionInfo

    /**
     * Nullable result, so callers must handle there being no exhibition.
     */
    fun getExhibitionDetail(): ExhibitionInfo?

    fun getFaceId(name: String, idCard: String): FaceDataInfo

    fun getGroupActivityInfo(): MarketActivityInfo

    fun getExhibitionProductionList(type: String, page: Int, count: Int): List<ProductionInfo>

    fun getAnswerByMsgSeq(groupId: Int, msgSeq: String): AnswerInfo

    fun getQuestionByMsgSeq(groupId: Int, msgSeq: String): ProductionInfo

    fun getAnswerById(id: Int): AnswerInfo

    fun getAnswerList(questionId: Int, answerId: Int, page: Int, count: Int): List<AnswerInfo>

    fun getGroupQuestionList(groupId: Int): List<QuestionMessageBean>

    fun getQuestionMsgStatus(groupId: Int, msgSeq: String): QuestionMsgStatusInfo

    fun getCollectQuestionList(page: Int, count: Int): List<ProductionInfo>

    fun getCollectProductionList(page: Int, count: Int): List<ProductionInfo>

    fun getProductionById(productionId: Int): ProductionInfo

    /**
     * Takes a list of ids and returns a MutableList, so callers may change the result in place.
     * The return type does not tie its order or size to the ids given.
     */
    fun getProductionByIds(ids: List<Int>): MutableList<ProductionInfo>

    fun collectQuestion(productionId: Int, userId: Int, if_collect: Boolean)

    fun collectProduction(productionId: Int, userId: Int, if_collect: Boolean)

    fun deleteProduction(productionId: Int)

    fun deleteQuestion(productionId: Int)

    fun collectAnswer(commentId: Int, productionId: Int, userId: Int, if_collect: Boolean)

    fun getCollectAnswerList(page: Int, count: Int): List<AnswerInfo>

    fun deleteAnswer(commentId: Int)

    fun getUserAnswerList(userId: Int, page: Int, count: Int): List<AnswerInfo>

    fun getUserCollectCounts(): List<CollectCountInfo>

    fun getUserCollectList(type: Int, page: Int, count: Int): List<ItemInfo>

    fun getCollectionList(): List<CollectionInfo>

    fun getCollectionById(id: Int): CollectionInfo

    fun getCollectionItemList(id: Int): List<ProductionInfo>

    fun createCollection(title: String): CollectionInfo

    fun editCollection(id: Int, title: String): CollectionInfo

    /**
     * Two overloads with different results. This one selects by an Int type and returns a plain
     * list. The next takes the goods being submitted and returns a CouponPageInfo.
     */
    fun getCouponList(type: Int): List<CouponInfo>

    fun getCouponList(goodsList: List<SubmitGoodsInfo>): CouponPageInfo

    fun getCouponInfo(id: Int): CouponInfo

    fun getCouponGoodsList(id: Int, page: Int, count: Int): List<GoodsInfo>

    fun getMarketAddress(): String

    fun getMarketSearchResult(text: String, page: Int, count: Int): List<GoodsInfo>

    fun getFishWikiList(): List<FishWikiInfo>

    fun getFishWikiByFishpondId(fishpondId: Int): FishWikiInfo

    fun submitFishpondWiki(fishpondId: Int, wikiImg: String)

    fun getFishWikiById(id: Int): FishWikiInfo

    fun auditWiki(id: Int, isOk: Boolean)

    fun getGoodsCategoryList(): List<GoodsCategoryInfo>

    fun getCategoryGoodsList(id: Int, page: Int, count: Int): List<GoodsInfo>

    fun getSelfSupportGoodsList(page: Int, count: Int): List<GoodsInfo>

    fun getFeaturedGoodsList(page: Int, count: Int): List<GoodsInfo>

    fun getNewProductsGoodsList(page: Int, count: Int): List<GoodsInfo>

    fun getNewbieGoodsList(page: Int, count: Int): List<GoodsInfo>

    fun getHaggleGoodsList(): List<HaggleGoodsInfo>

    /**
     * Nullable result, so callers must handle there being no config.
     */
    fun getHaggleConfig(): HaggleConfigInfo?

    fun getHaggleDetail(id: Int): HaggleGoodsInfo

    fun getTopHaggleGoodsList(page: Int, count: Int): List<HaggleGoodsInfo>

    fun getHaggleGoodsDetail(goodsId: Int): GoodsDetailInfo

    fun beginHaggling(goodsId: Int): HaggleGoodsInfo

    fun getHaggleRecordList(haggleId: Int): List<HaggleRecordInfo>

    fun getLotteryConfig(): LotteryConfigInfo

    fun getInLotteryList(page: Int, count: Int): List<LotteryGoodsInfo>

    fun getLotteryGoodsDetail(goodsId: Int, lotteryId: Int): GoodsDetailInfo

    fun beginLottery(lotteryId: Int, goodsId: Int, skuId: Int, count: Int): Int

    fun getLotteryTicketList(page: Int, count: Int): List<LotteryTicketInfo>

    fun checkSupportDistribution(goodsId: Int, addressId: Int)

    /**
     * Area given as separate province, city and district ids. The overload below takes an address
     * id instead. Both take goods ids and return a list of Int.
     */
    fun filterNotSupportGoodsList(
        provinceId: Int,
        cityId: Int,
        districtId: Int,
        goodsList: List<Int>,
    ): List<Int>

    fun filterNotSupportGoodsList(addressId: Int, goodsList: List<Int>): List<Int>

    fun checkBuyGoodsCondition(goodsId: Int, goodsGroupId: Int, purchaseType: PurchaseType)

    /**
     * Answers with a Boolean for a single SKU, so one call is needed per SKU.
     */
    fun getGoodsStockState(sku: BaseSkuInfo): Boolean

    /**
     * Nullable result, so callers must handle there being no card.
     */
    fun getLastBankCard(): BankCardInfo?

    fun getBankCardList(): List<BankCardInfo>

    fun addBankCard(submit: SubmitBankCardInfo): BankCardInfo

    fun deleteBankCard(card: BankCardInfo)

    fun checkBankCard(bankCardId: String): CheckBankCardResult

    fun getSignInConfig(): SignInConfigInfo

    fun getSignInWeeks(): List<WeekdayInfo>

    fun getPayInfo(orderId: Int, payType: PayType): PayInfo

    fun getPayStatus(payOrderNo: String, payType: PayType): PayStatus

    fun getRecommendGoodsInDetail(goodsId: Int): List<GoodsInfo>

    fun getReservationPanicBuying(activityId: Int): ReservationInfo

    fun getFishpondModuleList(fishpondId: Int): List<FishpondModuleInfo>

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

    fun getChooseGoodsList(fishpondId: Int): List<FishpondGoodsCategoryInfo>

    fun getNewbieBenefitsInfo(): NewbieBenefitsInfo

    fun getRecommendGoodsInCart(): List<GoodsInfo>

    fun getCancelConditionList(): CancelConditionInfo

    fun getCancelReasonList(): List<CancelReasonInfo>

    fun getAfterSaleTypeList(orderId: Int, detailId: Int): List<AfterSaleType>

    /**
     * Differs from getAfterSaleReasonList only by the extra detailId. Callers pick this one when
     * the item's detail id is needed.
     */
    fun getJDAfterSaleReasonList(detailId: Int, reasonType: AfterSaleType): List<ReasonInfo>

    fun getAfterSaleReasonList(reasonType: AfterSaleType): List<ReasonInfo>

    fun applyAfterSale(afterSaleSubmitInfo: AfterSaleSubmitInfo): Int

    fun cancelAfterSaleApply(afterSaleId: Int)

    fun deleteContact(contactUserId: Int)

    fun getRecentContacts(): List<ContactInfo>

    fun getBlacklist(): List<BlacklistUserInfo>

    fun getReportReasonList(type: ReportType): List<ReasonInfo>

    fun getAfterSaleList(page: Int, count: Int): List<AfterSaleInfo>

    fun getAfterSaleDetail(id: Int): AfterSaleDetailInfo

    fun getOrderDetail(orderId: Int): OrderInfo

    /**
     * Paging here uses pageSize rather than count.
     */
    fun getOrderList(type: OrderPageType, page: Int, pageSize: Int): List<OrderInfo>

    fun getOrderFreight(submit: SubmitGoodsListInfo): OrderFreightInfo

    fun cancelOrder(orderId: Int, orderCancelCauseId: Int, reason: String)

    fun getExpressCompanyList(): List<ExpressCompanyInfo>

    fun getExpressDetail(orderId: Int, type: BusinessType): ExpressDetailInfo

    fun getUnreadMsgCount(): Int

    fun getModuleUnreadMsgCount(): List<UnreadInfo>

    /**
     * orderBy is passed as a free string. TIME_ORDER_BY is one such clause, sorting by create_time
     * descending.
     */
    fun getMessageList(type: MessageModule, page: Int, pageSize: Int, orderBy: String): List<MessageInfo>

    fun getIncomeModuleList(): List<IncomeModuleInfo>

    fun getIncomeDetailInfo(incomeId: Int): IncomeDetailInfo

    fun getGroupNoticeTemplate(): String

    fun getGroupRaiders(): String

    fun getChatGroupInfo(groupId: Int): ChatGroupInfo

    fun getChatGroupList(): List<ChatGroupInfo>

    fun getChatGroupMembers(groupId: Int): List<GroupMemberInfo>

    fun applyChatGroup(fishpondId: Int)

    fun forbiddenGroupMember(groupId: Int, userId: Int, type: Int, count: Int, unit: Int)

    fun getGroupChatStatus(): GroupChatStatusInfo

    fun getPrivateStatus(userId: Int): PrivateStatusInfo

    /**
     * Returns a MutableList, so callers may change the result in place.
     */
    fun getOrderCancelReasonList(vendorId: Int): MutableList<CancelReasonInfo>

    fun getAppendRewardList(): RewardListInfo

    fun getRewardList(): RewardListInfo

    fun getQualityAnswerRank(): MutableList<AnswerRewardInfo>

    fun getHighQualityAnswers(): List<SimpleAnswerInfo>

    fun appendReward(id: Int, credits: Int)

    fun adoptAnswer(answerId: Int)

    fun cleanDisableLike()

    fun getCleanLikeCount(): Int

    fun addContact(id: Int, isGroup: Boolean)

    fun getUnreadAttentionCount(): Int

    fun getAttentionList(page: Int, count: Int): List<ProductionInfo>

    fun getAtUserList(text: String, page: Int, count: Int): List<AtUserInfo>

    /**
     * date is nullable, so a caller may pass no date. The interface does not state what a null
     * date selects.
     */
    fun getIncomeRecordList(module: IncomeModuleInfo, date: Date?): List<IncomeRecordInfo>

    fun getAllIntegral(page: Int, count: Int): List<IntegralInfo>

    fun getIncomeIntegral(page: Int, count: Int): List<IntegralInfo>

    fun getExpenseIntegral(page: Int, count: Int): List<IntegralInfo>

    fun getInvitationConfig(uniqueCode: String): InvitationConfigInfo

    fun getInviteRecordList(uniqueCode: String): List<InviteRecordInfo>

    fun getInviteList(questionId: Int, fishpondId: Int, page: Int, count: Int): List<InviteUserInfo>

    fun getActivityConfig(source: Int): ActivityConfigInfo

    fun getActivityConfigList(): List<ActivityConfigInfo>

    fun getChosenWeeklyInfo(): ChosenWeeklyInfo

    fun getUpdateRequestList(page: Int, count: Int): List<UpdateRequestInfo>

    /**
     * Accepts a null argument. The interface does not say what a null call does.
     */
    fun addToShoppingCart(goods: PutCartInfo?)

    /**
     * Accepts a null argument, like addToShoppingCart.
     */
    fun deleteFromShoppingCart(data: DeleteGoodsList?)

    /**
     * 购物车价格
     */
    fun getCartAmount(data: List<SubmitGoodsInfo>): CartAmountInfo

    /**
     * First getShoppingCart overload, taking no area. The next takes a BaseAreaInfo. Both return a
     * ShoppingCartInfo.
     */
    fun getShoppingCart(): ShoppingCartInfo

    fun getShoppingCart(area: BaseAreaInfo): ShoppingCartInfo

    fun getShoppingCartCount(): Int

    fun addOrderAddress(address: SubmitOrderAddressInfo): OrderAddressInfo

    /**
     * Non-null result, unlike getLastBankCard. Callers get an OrderAddressInfo without a null
     * check.
     */
    fun getOrderAddress(): OrderAddressInfo

    fun getOrderAddressList(): List<OrderAddressInfo>

    fun deleteOrderAddress(id: Int)

    fun getPayOrdersCount(): Int

    fun getMusicList(): List<WebMusicInfo>
}
