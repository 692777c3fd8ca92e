/*
 * Declares the client's HTTP endpoints for the Retrofit library as one interface, where each
 * method maps an HTTP verb and a relative path to a typed `Call` whose body is decoded into a
 * `Response` wrapper around a bean, list, count, string or `Unit`/`Any` payload. Read and delete
 * methods mostly pass their arguments as a string map that becomes URL query parameters. Create
 * and update methods mostly send a prebuilt `RequestBody` whose encoding the caller chooses.
 * `bindAliPay` is an exception: it uses `POST` but still sends its arguments as query parameters.
 * Many methods take no arguments at all.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.Response
import com.gallavio.features.domain.bean.AccountInfo
import com.gallavio.features.domain.bean.ActiveRankingInfo
import com.gallavio.features.domain.bean.ActiveScoreRuleInfo
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AgreementInfo
import com.gallavio.features.domain.bean.AliPayAccountInfo
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AnswerRewardInfo
import com.gallavio.features.domain.bean.AreaCodeInfo
import com.gallavio.features.domain.bean.AskTicketInfo
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.BlacklistUserInfo
import com.gallavio.features.domain.bean.CancelConditionInfo
import com.gallavio.features.domain.bean.CancelReasonInfo
import com.gallavio.features.domain.bean.CartAmountInfo
import com.gallavio.features.domain.bean.CashCountInfo
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.CheckBankCardResult
import com.gallavio.features.domain.bean.ChosenWeeklyInfo
import com.gallavio.features.domain.bean.CollectCountResultInfo
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.CommentInfo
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
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondGoodsCategoryInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondModuleInfo
import com.gallavio.features.domain.bean.FishpondSelectedInfo
import com.gallavio.features.domain.bean.GlobalConfigInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.GoodsStockInfo
import com.gallavio.features.domain.bean.GroupChatStatusInfo
import com.gallavio.features.domain.bean.GroupGoodsInfo
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.GroupQuestionInfo
import com.gallavio.features.domain.bean.HaggleConfigInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.bean.HaggleRecordInfo
import com.gallavio.features.domain.bean.HotCityInfo
import com.gallavio.features.domain.bean.IncomeDetailInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import com.gallavio.features.domain.bean.InsertFishpondResult
import com.gallavio.features.domain.bean.IntegralInfo
import com.gallavio.features.domain.bean.InterestCheckInfo
import com.gallavio.features.domain.bean.InvitationConfigInfo
import com.gallavio.features.domain.bean.InviteListInfo
import com.gallavio.features.domain.bean.InviteRecordInfo
import com.gallavio.features.domain.bean.LocationDetailInfo
import com.gallavio.features.domain.bean.LotteryConfigInfo
import com.gallavio.features.domain.bean.LotteryGoodsInfo
import com.gallavio.features.domain.bean.LotteryTicketInfo
import com.gallavio.features.domain.bean.MarketSpikeActivityInfo
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.MedalListInfo
import com.gallavio.features.domain.bean.MedalRankingInfo
import com.gallavio.features.domain.bean.MessageInfo
import com.gallavio.features.domain.bean.NewbieBenefitsInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.OrderFreightInfo
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.bean.PayInfo
import com.gallavio.features.domain.bean.PayStatus
import com.gallavio.features.domain.bean.PrivateStatusInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ProductionRewardInfo
import com.gallavio.features.domain.bean.ProvinceInfo
import com.gallavio.features.domain.bean.PushSettingsInfo
import com.gallavio.features.domain.bean.QuestionMsgStatusInfo
import com.gallavio.features.domain.bean.RankingRuleInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo
import com.gallavio.features.domain.bean.ReservationInfo
import com.gallavio.features.domain.bean.RewardListInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import com.gallavio.features.domain.bean.SpikeActivityInfo
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SwitchListInfo
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.bean.TaskInfo
import com.gallavio.features.domain.bean.ToCompleteFishpondList
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.TopicRankInfo
import com.gallavio.features.domain.bean.UnreadInfo
import com.gallavio.features.domain.bean.UpdateRequestInfo
import com.gallavio.features.domain.bean.UpgradeInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserLevelConfigInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.bean.WebMusicInfo
import com.gallavio.features.domain.bean.WeekdayInfo
import com.gallavio.features.domain.bean.WikiAuditDetailInfo
import com.gallavio.features.domain.bean.WikiAuditRecordInfo
import com.gallavio.features.domain.bean.WikiVersionInfo

import kotlin.Unit

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. Each method returns an
 * unstarted `Call`, so no request is sent until the caller invokes `execute` or `enqueue`, and a
 * `Call` runs only once unless it is cloned. Paths have no leading slash, so they resolve under
 * the path of the configured base URL, which must end in a slash. Entries in a `QueryMap` are
 * URL-encoded, and an empty map adds no parameters. `getFishExperienceList` fixes `systemKey=1` in
 * its path, so that query is sent on every call.
 */
interface ServerApi {

    /**
     * 用户登录
     */
    @POST("user/userLogin")
    fun userLogin(@Body params: RequestBody): Call<Response<UserInfo>>

    /**
     * 获取登录验证码
     */
    @GET("user/getCaptcha")
    fun getCaptcha(@QueryMap params: Map<String, String>): Call<Response<String>>

    /**
     * 校验登录授权码
     */
    @PUT("user/validateCode")
    fun checkCaptcha(@Body params: RequestBody): Call<Response<Any>>

    /**
     * 设置密码
     */
    @PUT("user/updateUserPwd")
    fun updateUserPwd(@Body params: RequestBody): Call<Response<Any>>

    /**
     * 退出登录
     */
    @DELETE("user/userLogout")
    fun userLogout(): Call<Response<Any>>

    /**
     * 获取国家区码
     */
    @GET("user/getLocations")
    fun getAreaCodeList(): Call<Response<List<AreaCodeInfo>>>

    /**
     * 获取当前地理位置信息
     */
    @GET("user/getLocation")
    fun getCurrentAreaCode(): Call<Response<AreaCodeInfo>>

    /**
     * 三方账号登录
     */
    @POST("user/thirdLogin")
    fun thirdLogin(@Body params: RequestBody): Call<Response<UserInfo>>

    /**
     * 三方账号手机号登录
     */
    @POST("user/thirdMobileLogin")
    fun thirdMobileLogin(@Body params: RequestBody): Call<Response<UserInfo>>

    /**
     * 三方账号绑定
     */
    @POST("user/thirdBind")
    fun thirdBind(@Body params: RequestBody): Call<Response<Any>>

    /**
     * 三方账号解绑
     */
    @POST("user/thirdUnBind")
    fun thirdUnbind(@Body params: RequestBody): Call<Response<Any>>

    /**
     * 一键绑定手机号
     */
    @POST("user/oneKeyBindMobile")
    fun bindByMobile(@Body params: RequestBody): Call<Response<UserInfo>>

    /**
     * 获取当前用户信息
     */
    @GET("user/getUserByToken")
    fun getCurrentUser(): Call<Response<UserInfo>>

    /**
     * 更新用户信息
     */
    @PUT("rocUserExtends/updRocUserExtendsByUserId")
    fun updateUserProfile(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 发布作品
     */
    @POST("rocMyProduction/saveMyProduction")
    fun publishProduction(@Body param: RequestBody): Call<Response<ProductionInfo>>

    /**
     * 修改作品
     */
    @POST("rocMyProduction/updateMyProduction")
    fun updateProduction(@Body param: RequestBody): Call<Response<ProductionInfo>>

    /**
     * 删除作品
     */
    @DELETE("rocMyProduction/delete")
    fun deleteProduction(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 收藏作品
     */
    @PUT("rocMyProduction/collectMyProduction")
    fun collectProduction(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取我收藏的作品列表
     */
    @GET("rocMyProduction/qryMyCollectProduction")
    fun getCollectProductionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取作品列表
     */
    @GET("rocMyProduction/qryMyProductionByUserIdNew")
    fun getUserProductionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 提交信息反馈
     */
    @POST("rocOpinionFeedback/saveOpinionFeedback")
    fun feedback(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取城市信息
     */
    @GET("rocArea/query")
    fun getCountryInfo(): Call<Response<List<ProvinceInfo>>>

    /**
     * 获取热门城市列表
     */
    @GET("rocArea/hotCity")
    fun getHotCityList(): Call<Response<List<HotCityInfo>>>

    /**
     * 获取用户排名详情
     */
    @GET("rocMedalUserObtain/qryUserMedalRankInfo")
    fun getUserMedalRanking(@QueryMap params: Map<String, String>): Call<Response<MedalRankingInfo>>

    /**
     * 获取勋章拥有者列表
     */
    @GET("rocMedalUserObtain/qryRocMedalUserInfo")
    fun getMedalOwnerList(@QueryMap params: Map<String, String>): Call<Response<List<UserProfileInfo>>>

    /**
     * 获取钓鱼勋章榜
     */
    @GET("rocMedalUserObtain/qryMedalRankingList")
    fun getMedalRanking(@QueryMap params: Map<String, String>): Call<Response<List<MedalRankingInfo>>>

    /**
     * 修改手机号
     */
    @PUT("user/updateUserMobile")
    fun updateUserMobile(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取认证人脸关键参数
     */
    @POST("user/submitUserCertification")
    fun getFaceId(@Body param: RequestBody): Call<Response<FaceDataInfo>>

    /**
     * 确认认证结果
     */
    @POST("user/updateUserCertification")
    fun submitAuthResult(@Body param: RequestBody): Call<Response<UserInfo>>

    /**
     * 获取作品详情
     */
    @GET("rocMyProduction/qryMyProductionVideoCommentById")
    fun getProductionById(@QueryMap params: Map<String, String>): Call<Response<ProductionInfo>>

    /**
     * 批量获取作品详情
     */
    @GET("rocMyProduction/qryMyProductionVideoCommentByIds")
    fun getProductionByIds(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取key一级列表
     */
    @GET("rocSystemInitData/query?systemKey=1")
    fun getFishExperienceList(): Call<Response<List<ExperienceInfo>>>

    /**
     * 设置渔圈钓龄
     */
    @PUT("rocMyFishCircle/updMyFishCicleByUserIdAndFishCicleId")
    fun setFishExperience(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 批量设置渔圈钓龄
     */
    @PUT("rocMyFishCircle/updBatchRocMyFishCircle")
    fun setFishExperienceList(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 兴趣选择
     */
    @POST("rocMyFishCircle/saveRocInterestGathering")
    fun commitInterestedFishpondList(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 根据ID获取渔圈接口
     */
    @GET("rocFishCircle/qryFishCircleById")
    fun getFishpondById(@QueryMap params: Map<String, String>): Call<Response<FishpondDetailInfo>>

    /**
     * 获取兴趣渔圈列表
     */
    @GET("rocFishCircle/query")
    fun getFishpondList(): Call<Response<List<FishpondDetailInfo>>>

    /**
     * 获取用户所有已关注/收藏渔圈列表
     */
    @GET("rocMyFishCircle/qryMyFishCircleByUserId")
    fun getFishpondInterested(): Call<Response<List<FishpondInfo>>>

    /**
     * 获取查询用户渔圈状态ID接口
     */
    @GET("rocUserExtends/qryRocInterestGathering")
    fun checkInterestFishpond(): Call<Response<InterestCheckInfo>>

    /**
     * 获取当前选中的渔圈
     */
    @GET("rocMyBrowseFishCircle/qryRocMyBrowseFishCircleByfishCircleId")
    fun getFishpondSelected(): Call<Response<FishpondSelectedInfo>>

    /**
     * 选择渔圈
     */
    @POST("rocMyBrowseFishCircle/insert")
    fun selectFishpond(@Body params: RequestBody): Call<Response<Unit>>

    /**
     * 获取渔圈模块列表
     */
    @GET("rocFishModules/query")
    fun getFishpondModuleList(@QueryMap params: Map<String, String>): Call<Response<List<FishpondModuleInfo>>>

    /**
     * 获取渔圈作品实时列表数据
     */
    @GET("rocMyProduction/qryMyProductionTimeDescByFishCircleId")
    fun getFishpondNewestList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取渔圈作品精选列表数据
     */
    @GET("rocMyGoodProduction/qryMyGoodProductionByfishCircleId")
    fun getFishpondOptimizationList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取渔圈精彩问答数据
     */
    @GET("rocMyQuestion/qryMyQuestionByFishCircleId")
    fun getFishpondQuestionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取渔圈热门作品列表
     */
    @GET("rocMyProduction/qryMyProductionHotByFishCircleId")
    fun getFishpondHotProductionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取渔圈商品列表
     */
    @GET("rocFishGoods/qryRocFishGoodsByFishId")
    fun getChooseGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<FishpondGoodsCategoryInfo>>>

    /**
     * 获取名人堂排行榜
     */
    @GET("rocFishHallOfFame/qryRocFishHallOfFameVoByFishCircleId")
    fun getCelebrityRanking(@QueryMap params: Map<String, String>): Call<Response<List<CelebrityRankingInfo>>>

    /**
     * 获取钓鱼排行榜活跃分数规则
     */
    @GET("rocActivityRule/query")
    fun getActiveScoreRule(): Call<Response<List<ActiveScoreRuleInfo>>>

    /**
     * 获取活跃排行榜
     */
    @GET("rocActivityList/qryRocActivityListByfishCircleId")
    fun getActiveRanking(@QueryMap params: Map<String, String>): Call<Response<List<ActiveRankingInfo>>>

    /**
     * 更新活跃分数
     */
    @PUT("rocActivityDay/uptExtRocAtivityDayScoreByIdNew")
    fun updateActiveScore(@Body param: RequestBody): Call<Response<Int>>

    /**
     * 获取推荐作品列表
     */
    @GET("rocMyProduction/qryDataGrid")
    fun getRecommendList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取新手攻略视频列表
     */
    @GET("rocNewUserVideoRelevancy/qryNewUserVideoList")
    fun getRaiderVideoList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取展区信息
     */
    @GET("rocExhibitionColumn/qryExhibitionColumn")
    fun getExhibitionInfo(): Call<Response<ExhibitionInfo>>

    /**
     * 获取展区作品列表
     */
    @GET("rocMyProduction/qryMyProductionByColumn")
    fun getExhibitionProductionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取热门话题列表
     */
    @GET("rocTopicHot/qryHotTopicPage")
    fun getHotTopicList(): Call<Response<List<TopicRankInfo>>>

    /**
     * 获取话题列表
     */
    @GET("rocTopic/qryRocTopicByHeat")
    fun getTopicList(@QueryMap params: Map<String, String>): Call<Response<List<TopicDetailInfo>>>

    /**
     * 根据ID获取话题详情
     */
    @GET("rocTopic/qryRocTopicById")
    fun getTopicDetail(@QueryMap params: Map<String, String>): Call<Response<TopicDetailInfo>>

    /**
     * 根据名称获取话题详情
     */
    @GET("rocTopic/qryRocTopicByTopicName")
    fun getTopicByName(@QueryMap params: Map<String, String>): Call<Response<TopicDetailInfo>>

    /**
     * 添加话题
     */
    @POST("rocTopic/saveRocTopic")
    fun addTopic(@Body param: RequestBody): Call<Response<TopicDetailInfo>>

    /**
     * 根据话题ID获取相关作品列表
     */
    @GET("rocMyProduction/qryRocMyProductionByTopicId")
    fun getTopicProductions(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取首页渔圈列表
     */
    @GET("rocFishCircle/qryFishCircleByQuestionList")
    fun getHomeFishpondList(): Call<Response<List<FishpondDetailInfo>>>

    /**
     * 获取推荐广告
     */
    @GET("rocAdvertsManage/queryRecommendAdverts")
    fun getRecommendAdvList(@QueryMap params: Map<String, String>): Call<Response<List<AdvInfo>>>

    /**
     * 领取任务
     */
    @PUT("rocMyTask/updateMyTask")
    fun claimTask(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 领取任务积分
     */
    @PUT("rocMyTask/updateMyTaskFinish")
    fun claimCredits(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 根据ID获取任务列表
     */
    @GET("rocTaskConfig/query")
    fun getTaskById(@QueryMap params: Map<String, String>): Call<Response<List<TaskInfo>>>

    /**
     * 签到
     */
    @POST("rocSignInRecord/signIn")
    fun signIn(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取签到配置
     */
    @GET("rocSignInConfig/qryRocSignInConfig")
    fun getSignInConfig(): Call<Response<SignInConfigInfo>>

    /**
     * 获取签到周数据
     */
    @GET("rocSignInConfig/qryAlmanacListByWeek")
    fun getSignInWeeks(): Call<Response<List<WeekdayInfo>>>

    /**
     * 精选周刊信息
     */
    @GET("rocPickWeeklyConfig/qryPickWeeklyList")
    fun getChosenWeeklyInfo(): Call<Response<ChosenWeeklyInfo>>

    /**
     * 记录分享
     */
    @PUT("rocCurrencyController/updShareNumber")
    fun recordShare(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 分享签到
     */
    @POST("rocSignInRecord/shareSign")
    fun shareSignIn(): Call<Response<Int>>

    /**
     * 补签
     */
    @POST("rocSignInRecord/supplementSign")
    fun supplementSignIn(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取作品所属渔圈列表
     */
    @GET("rocMyProduction/qryMyProductionFishCircle")
    fun getProductionFishpondList(@QueryMap params: Map<String, String>): Call<Response<List<FishpondInfo>>>

    /**
     * 获取问答列表
     */
    @GET("rocMyQuestion/qryRocMyQuestionByFishCircleId")
    fun getQuestionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取位置浏览数
     */
    @GET("rocMyProduction/qryRocMyProductionPositionBrowseCount")
    fun getLocationBrowseCount(@QueryMap params: Map<String, String>): Call<Response<Int>>

    /**
     * 获取某个位置作品数信息
     */
    @GET("rocMyProduction/qryProductionInfoBylocationPoint")
    fun getLocationInfo(@QueryMap params: Map<String, String>): Call<Response<LocationDetailInfo>>

    /**
     * 获取位置相关作品列表
     */
    @GET("rocMyProduction/qryRocMyProductionByPosition")
    fun getLocationProductions(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取问题详情
     */
    @GET("rocMyQuestion/qryMyQuestionInfo")
    fun getQuestionById(@QueryMap params: Map<String, String>): Call<Response<ProductionInfo>>

    /**
     * 发布问题
     */
    @POST("rocMyQuestion/saveMyQuestion")
    fun publishQuestion(@Body param: RequestBody): Call<Response<ProductionInfo>>

    /**
     * 修改问题
     */
    @PUT("rocMyQuestion/updMyQuestionById")
    fun updateQuestion(@Body param: RequestBody): Call<Response<ProductionInfo>>

    /**
     * 收藏问题
     */
    @PUT("rocMyQuestion/collectMyQuestion")
    fun collectQuestion(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取我收藏的问题列表
     */
    @GET("rocMyQuestion/qryMyCollectQuestion")
    fun getCollectQuestionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取用户问题列表
     */
    @GET("rocMyQuestion/qryMyQuestionByUserId")
    fun getUserQuestionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 获取抢答问题
     */
    @GET("rocMyQuestion/qryRaceAnswer")
    fun getRaceAnswer(): Call<Response<ProductionInfo>>

    /**
     * 获取待完善的渔圈列表
     */
    @GET("rocMyFishCircle/qryMyFishCircleNotCompletedData")
    fun getFishpondToComplete(): Call<Response<ToCompleteFishpondList>>

    /**
     * 搜索渔圈
     */
    @GET("rocFishCircle/qryFishCircleByLikeSearch")
    fun searchFishpond(@QueryMap params: Map<String, String>): Call<Response<List<FishpondDetailInfo>>>

    /**
     * 搜索作品
     */
    @GET("rocMyProduction/qryMyProductionByLikeSearch")
    fun searchProduction(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 搜索问题
     */
    @GET("rocMyQuestion/qryQuestionByLikeSearch")
    fun searchQuestion(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 搜索用户
     */
    @GET("rocUserExtends/qryUserExtendsByLikeSearch")
    fun searchUser(@QueryMap params: Map<String, String>): Call<Response<List<UserProfileInfo>>>

    /**
     * 搜索鱼种
     */
    @GET("rocFishSubject/qryFishSubjectByLikeSearch")
    fun searchFishWiki(@QueryMap params: Map<String, String>): Call<Response<List<FishSubjectInfo>>>

    /**
     * 获取鱼种信息
     */
    @GET("rocFishSubject/query")
    fun getFishSubjectById(@QueryMap params: Map<String, String>): Call<Response<List<FishSubjectInfo>>>

    /**
     * 获取渔圈活动列表
     */
    @GET("rocFishCircleActivity/qryRocFishCircleActivityVo")
    fun getFishpondActivityList(@QueryMap params: Map<String, String>): Call<Response<List<FishpondActivityInfo>>>

    /**
     * 获取渔圈活动详情
     */
    @GET("rocFishCircleActivity/qryRocFishCircleActivityVoById")
    fun getFishpondActivityById(@QueryMap params: Map<String, String>): Call<Response<FishpondActivityInfo>>

    /**
     * 获取渔圈公告列表
     */
    @GET("rocFishCircleNotice/qryRocFishCircleNot")
    fun getFishpondAnnouncementList(@QueryMap params: Map<String, String>): Call<Response<List<FishpondAnnouncementInfo>>>

    /**
     * 获取渔圈公告详情
     */
    @GET("rocFishCircleNotice/qryRocFishCircleNotById")
    fun getFishpondAnnouncementById(@QueryMap params: Map<String, String>): Call<Response<FishpondAnnouncementInfo>>

    /**
     * 创建合集
     */
    @POST("rocAggregateProduction/saveAggregateProduction")
    fun createCollection(@Body param: RequestBody): Call<Response<CollectionInfo>>

    /**
     * 修改合集
     */
    @PUT("rocAggregateProduction/updAggregateProduction")
    fun editCollection(@Body param: RequestBody): Call<Response<CollectionInfo>>

    /**
     * 从合集移除
     */
    @DELETE("rocAggregateProduction/delAggregateProduction")
    fun removeFromCollection(@QueryMap params: Map<String, String>): Call<Response<Unit>>

    /**
     * 获取合集列表
     */
    @GET("rocAggregateProduction/qryAggregateProductionByUserId")
    fun getCollectionList(): Call<Response<List<CollectionInfo>>>

    /**
     * 获取合集详情
     */
    @GET("rocAggregateProduction/qryAggregateProductionInfoById")
    fun getCollectionId(@QueryMap params: Map<String, String>): Call<Response<CollectionInfo>>

    /**
     * 获取合集视频列表
     */
    @GET("rocAggregateProduction/qryProductionByAggreagte")
    fun getCollectionItemList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 添加视频到合集
     */
    @POST("rocAggregateProduction/addAggregateProduction")
    fun joinToCollection(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 添加评论
     */
    @POST("rocVideoComment/saveRocVideoComment")
    fun publishProductionComment(@Body param: RequestBody): Call<Response<CommentInfo>>

    /**
     * 获取评论详情
     */
    @GET("rocVideoComment/qryRocVideoCommentInfoById")
    fun getProductionComment(@QueryMap params: Map<String, String>): Call<Response<CommentInfo>>

    /**
     * 评论点赞
     */
    @PUT("rocVideoComment/likeRocVideoComment")
    fun likeProductionComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 根据视频ID获取评论列表
     */
    @GET("rocVideoComment/qryVideoCommentByProId")
    fun getProductionComments(@QueryMap params: Map<String, String>): Call<Response<List<CommentInfo>>>

    /**
     * 作者获取评论列表
     */
    @GET("rocVideoComment/qryVideoCommentByAuthorId")
    fun getProductionAuthorComments(@QueryMap params: Map<String, String>): Call<Response<List<CommentInfo>>>

    /**
     * 根据视频ID获取评论数量
     */
    @GET("rocVideoComment/qryRocVideoCommentCountByProId")
    fun getProductionCommentCount(@QueryMap params: Map<String, String>): Call<Response<Int>>

    /**
     * 添加回复
     */
    @POST("rocProductionCommentReply/saveRocProCommentReply")
    fun publishProductionReplyComment(@Body param: RequestBody): Call<Response<ReplyCommentInfo>>

    /**
     * 回复点赞
     */
    @PUT("rocProductionCommentReply/updHasUserLike")
    fun likeProductionReplyComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取回复列表
     */
    @GET("rocProductionCommentReply/qryRocProductionCommentByCommentId")
    fun getProductionReplyComments(@QueryMap params: Map<String, String>): Call<Response<List<ReplyCommentInfo>>>

    /**
     * 删除评论
     */
    @DELETE("rocVideoComment/delRocVideoComment")
    fun deleteProductionComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 删除回复
     */
    @DELETE("rocProductionCommentReply/delete")
    fun deleteProductionReplyComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 清理失效的点赞作品
     */
    @DELETE("rocUserLikeProduction/delUserLikeProductionByDisabled")
    fun cleanDisableLike(): Call<Response<Unit>>

    /**
     * 获取需要清理的失效点赞作品数量
     */
    @GET("rocMyProduction/qryMyProductionLoseNumber")
    fun getCleanLikeCount(): Call<Response<Map<String, Int>>>

    /**
     * 获取关注的人的作品列表
     */
    @GET("rocMyProduction/qryMyFocusProductionByUserId")
    fun getAttentionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 删除问题
     */
    @DELETE("rocMyQuestion/delete")
    fun deleteQuestion(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 根据问题ID获取回答列表
     */
    @GET("rocQuestionAnswerList/qryAnswerById")
    fun getAnswerList(@QueryMap params: Map<String, String>): Call<Response<List<AnswerInfo>>>

    /**
     * 获取优质回答列表
     */
    @GET("rocQuestionAnswerList/qryHighQualityAnswer")
    fun getHighQualityAnswers(@QueryMap params: Map<String, String>): Call<Response<List<SimpleAnswerInfo>>>

    /**
     * 获取我收藏的回答数据
     */
    @GET("rocQuestionAnswerList/qryMyCollectAnswer")
    fun getCollectAnswerList(@QueryMap params: Map<String, String>): Call<Response<List<AnswerInfo>>>

    /**
     * 获取回答详情
     */
    @GET("rocQuestionAnswerList/qryQuestionAnswerInfoById")
    fun getAnswerById(@QueryMap params: Map<String, String>): Call<Response<AnswerInfo>>

    /**
     * 修改回答
     */
    @PUT("rocQuestionAnswerList/updQuestionAnswerListById")
    fun updateAnswer(@Body param: RequestBody): Call<Response<AnswerInfo>>

    /**
     * 回答点赞
     */
    @POST("rocQuestionAnswerList/likeQuestionAnswerList")
    fun likeAnswer(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 删除回答
     */
    @DELETE("rocQuestionAnswerList/delete")
    fun deleteAnswer(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 新增回答
     */
    @POST("rocQuestionAnswerList/saveQuestionAnswerList")
    fun publishAnswer(@Body param: RequestBody): Call<Response<AnswerInfo>>

    /**
     * 添加收藏
     */
    @PUT("rocQuestionAnswerList/collectAnswer")
    fun collectAnswer(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 采纳回答
     */
    @PUT("rocQuestionAnswerList/updateAnswerByHasAccept")
    fun adoptAnswer(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 增加悬赏积分
     */
    @PUT("rocMyQuestion/updateMyQuestionAddToIntegral")
    fun appendReward(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 添加评论
     */
    @POST("rocQuestionComment/saveRocQuestionComment")
    fun publishAnswerComment(@Body param: RequestBody): Call<Response<CommentInfo>>

    /**
     * 获取评论列表
     */
    @GET("rocQuestionComment/qryQuestionCommentByAnswerId")
    fun getAnswerComments(@QueryMap params: Map<String, String>): Call<Response<List<CommentInfo>>>

    /**
     * 获取评论数量
     */
    @GET("rocQuestionComment/qryRocQuestionCommentCountByAnswerId")
    fun getAnswerCommentCount(@QueryMap params: Map<String, String>): Call<Response<Int>>

    /**
     * 获取评论详情
     */
    @GET("rocQuestionComment/qryQuestionCommentInfoById")
    fun getAnswerComment(@QueryMap params: Map<String, String>): Call<Response<CommentInfo>>

    /**
     * 答主获取评论列表
     */
    @GET("rocQuestionComment/qryQuestionCommentByAuthorId")
    fun getAnswerAuthorComments(@QueryMap params: Map<String, String>): Call<Response<List<CommentInfo>>>

    /**
     * 评论点赞
     */
    @PUT("rocQuestionComment/likeRocQuestionComment")
    fun likeAnswerComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 删除评论
     */
    @DELETE("rocQuestionComment/delRocQuestionComment")
    fun deleteAnswerComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 添加评论回复
     */
    @POST("rocAnswerCommentReply/saveRocAnswerCommentReply")
    fun publishAnswerReplyComment(@Body param: RequestBody): Call<Response<ReplyCommentInfo>>

    /**
     * 获取评论回复列表
     */
    @GET("rocAnswerCommentReply/qryRocAnswerCommentReplyByCommentId")
    fun getAnswerReplyComments(@QueryMap params: Map<String, String>): Call<Response<List<ReplyCommentInfo>>>

    /**
     * 评论回复点赞
     */
    @PUT("rocAnswerCommentReply/updHasLikeRocAnswerCommentReply")
    fun likeAnswerReplyComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 删除评论回复
     */
    @DELETE("rocAnswerCommentReply/delete")
    fun deleteAnswerReplyComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 获取广告列表
     */
    @GET("rocAdvertsManage/queryByCondition")
    fun getAdvList(@QueryMap params: Map<String, String>): Call<Response<List<AdvInfo>>>

    /**
     * 获取优质作品榜
     */
    @GET("rocHighProductionStatis/qryHighProductionByPage")
    fun getQualityProductionRank(@QueryMap params: Map<String, String>): Call<Response<List<ProductionRewardInfo>>>

    /**
     * 获取优质回答榜
     */
    @GET("rocHighAnswerStatis/qryRocHighAnswerStatisByPage")
    fun getQualityAnswerRank(@QueryMap params: Map<String, String>): Call<Response<List<AnswerRewardInfo>>>

    /**
     * 获取勋章列表
     */
    @GET("rocMedalUserObtain/qryMedalListV1")
    fun getMedalList(@QueryMap params: Map<String, String>): Call<Response<MedalListInfo>>

    /**
     * 获取勋章详情
     */
    @GET("rocMedalUserObtain/qryMedalInfo")
    fun getMedalDetailInfo(@QueryMap params: Map<String, String>): Call<Response<List<MedalInfo>>>

    /**
     * 获取搜索渔圈列表
     */
    @GET("rocMyQuestion/queryIndexQuestionSearchFishList")
    fun getSearchFishpondList(@QueryMap params: Map<String, String>): Call<Response<List<FishpondDetailInfo>>>

    /**
     * 获取推荐用户列表
     */
    @GET("rocUserExtends/qryInviteUserInfoByFishCircle")
    fun getInviteList(@QueryMap params: Map<String, String>): Call<Response<InviteListInfo>>

    /**
     * 邀请回答
     */
    @POST("rocQuestionInviteAnswer/inviteUser")
    fun inviteUser(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 更新邀请回答状态
     */
    @PUT("rocQuestionInviteAnswer/updQuestionInviteAnswerByStatus")
    fun updateQuestionsInviteStatus(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取应用市场地址
     */
    @GET("sysConfig/queryAppAddress")
    fun getMarketAddress(): Call<Response<String>>

    /**
     * 获取商城分类列表
     */
    @GET("rocGoodsCategory/qryFishMarketCategory")
    fun getGoodsCategoryList(): Call<Response<List<GoodsCategoryInfo>>>

    /**
     * 获取特选商品列表
     */
    @GET("rocGoods/qryFishMarketSiftGoods")
    fun getFeaturedGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取自营商品列表
     */
    @GET("rocGoods/qryFishMarketAutotrophyGoods")
    fun getSelfSupportGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取商品列表
     */
    @GET("rocGoods/qryRocGoodsByPageApp")
    fun getGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsDetailInfo>>>

    /**
     * 获取热销商品列表
     */
    @GET("rocGoods/qryFishMarketHotSellGoods")
    fun getHotSaleGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取新品首发列表
     */
    @GET("rocGoods/qryFishMarketNewProductGoods")
    fun getNewProductsGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 根据分类ID获取商品列表
     */
    @GET("rocGoods/qryFishMarketGoodsByCatoy")
    fun getCategoryGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 搜索商城商品
     */
    @GET("rocGoods/searchFishMarketGoods")
    fun getMarketSearchResult(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取商品详情
     */
    @GET("rocGoods/qryRocGoodsByAppInfo")
    fun getGoodsDetail(@QueryMap params: Map<String, String>): Call<Response<GoodsDetailInfo>>

    /**
     * 获取商品推荐搭配列表
     */
    @GET("rocGoods/qryRelatedGoodsByGoodsId")
    fun getRecommendGoodsInDetail(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取优惠券适用商品列表
     */
    @GET("rocCoupon/qryRocCouponGoodsPage")
    fun getCouponGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取优惠券详情
     */
    @GET("rocCoupon/qryMyCouponById")
    fun getCouponInfo(@QueryMap params: Map<String, String>): Call<Response<CouponInfo>>

    /**
     * 获取我的优惠券列表
     */
    @GET("rocCoupon/qryMyCouponPage")
    fun getCouponList(@QueryMap params: Map<String, String>): Call<Response<List<CouponInfo>>>

    /**
     * 获取购物车商品列表
     */
    @GET("rocShoppingCart/getCartGoodsList")
    fun getShoppingCart(@QueryMap params: Map<String, String>): Call<Response<ShoppingCartInfo>>

    /**
     * 获取购物车推荐商品
     */
    @GET("rocShoppingCart/qryRelatedGoods")
    fun getRecommendGoodsInCart(): Call<Response<List<GoodsInfo>>>

    /**
     * 获取用户优惠券列表
     */
    @POST("rocCoupon/qryAllWaitUsedUserCoupon")
    fun getGoodsCouponList(@Body param: RequestBody): Call<Response<CouponPageInfo>>

    /**
     * 获取购物车总金额
     */
    @POST("rocCoupon/qryOptimalUserCouponByGoodsList")
    fun getCartAmount(@Body param: RequestBody): Call<Response<CartAmountInfo>>

    /**
     * 添加商品到购物车
     */
    @POST("rocShoppingCart/addCart")
    fun addToShoppingCart(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 批量添加商品到购物车
     */
    @POST("rocShoppingCart/addCartBatch")
    fun pushToShoppingCart(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 移除购物车商品
     */
    @POST("rocShoppingCart/deleteCart")
    fun deleteFromShoppingCart(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 设置购物车商品数量
     */
    @POST("rocShoppingCart/updateCartSku")
    fun setCartGoodsCount(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取购物车商品数量
     */
    @GET("rocShoppingCart/getGoodsNum")
    fun getShoppingCartCount(): Call<Response<Int>>

    /**
     * 获取收货人列表
     */
    @GET("rocCustomerAddr/qryRocCustomerAddrByUserId")
    fun getOrderAddressList(): Call<Response<List<OrderAddressInfo>>>

    /**
     * 添加收货人信息
     */
    @POST("rocCustomerAddr/saveRocCustomerAddr")
    fun addOrderAddress(@Body param: RequestBody): Call<Response<OrderAddressInfo>>

    /**
     * 编辑收货人信息
     */
    @PUT("rocCustomerAddr/update")
    fun updateOrderAddress(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 删除收货人信息
     */
    @DELETE("rocCustomerAddr/delete")
    fun deleteOrderAddress(@QueryMap params: Map<String, String>): Call<Response<Unit>>

    /**
     * 检测收货地址是否支持配送
     */
    @GET("rocModelCurbSales/qryVerifyCurbSalesAddress")
    fun checkSupportDistribution(@QueryMap params: Map<String, String>): Call<Response<Unit>>

    /**
     * 获取默认收货地址
     */
    @GET("rocCustomerAddr/qryRocCustomerInfoByHasDefault")
    fun getDefaultOrderAddress(): Call<Response<OrderAddressInfo>>

    /**
     * 提交购物车订单
     */
    @POST("rocOrder/saveOrderCart")
    fun submitCartOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 提交砍价订单
     */
    @POST("rocOrder/saveOrderBargain")
    fun submitHaggleOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 提交拼购订单
     */
    @POST("rocOrder/saveOrderGroupBuy")
    fun submitGroupOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 提交抽奖订单
     */
    @POST("rocOrder/saveOrderLottery")
    fun submitLotteryOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 提交秒杀订单
     */
    @POST("rocOrder/saveOrderPromotionActivity")
    fun submitSpikeOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 提交预约活动订单
     */
    @POST("rocOrder/saveOrderReservationActivity")
    fun submitReservationOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 提交订单
     */
    @POST("rocOrder/insert")
    fun submitOrder(@Body param: RequestBody): Call<Response<SubmitOrderResultInfo>>

    /**
     * 获取订单列表
     */
    @GET("rocOrder/getDataGrid")
    fun getOrderList(@QueryMap params: Map<String, String>): Call<Response<List<OrderInfo>>>

    /**
     * 根据ID获取订单信息
     */
    @GET("rocOrder/queryOrderDetail")
    fun getOrderDetail(@QueryMap params: Map<String, String>): Call<Response<OrderInfo>>

    /**
     * 取消订单
     */
    @PUT("rocOrder/orderCancel")
    fun cancelOrder(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 删除订单
     */
    @PUT("rocOrder/orderDel")
    fun removeOrder(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取订单商品库存
     */
    @POST("jdGoods/qryJDAreaStockState")
    fun getGoodsStockState(@Body param: RequestBody): Call<Response<GoodsStockInfo>>

    /**
     * 获取订单运费
     */
    @POST("jdGoods/getFreightFee")
    fun getOrderFreight(@Body param: RequestBody): Call<Response<OrderFreightInfo>>

    /**
     * 获取订单各状态数目
     */
    @GET("rocOrder/countOrderNum")
    fun getOrdersCount(@QueryMap params: Map<String, String>): Call<Response<Int>>

    /**
     * 获取订单支付信息
     */
    @GET("rocOrderPayment/appPrePay")
    fun getPayInfo(@QueryMap params: Map<String, String>): Call<Response<PayInfo>>

    /**
     * 获取订单支付状态
     */
    @GET("rocOrderPayment/tradeQuery")
    fun getPayStatus(@QueryMap params: Map<String, String>): Call<Response<PayStatus>>

    /**
     * 获取物流公司列表
     */
    @GET("rocExpressCompanyCode/queryByCondition")
    fun getExpressCompanyList(): Call<Response<List<ExpressCompanyInfo>>>

    /**
     * 获取物流详情
     */
    @GET("expressdetail/query")
    fun getExpressDetail(@QueryMap params: Map<String, String>): Call<Response<ExpressDetailInfo>>

    /**
     * 获取售后类型列表
     */
    @GET("rocOrder/qryOrderAfterType")
    fun getAfterSaleTypeList(@QueryMap params: Map<String, String>): Call<Response<SupportAfterSaleTypeInfo>>

    /**
     * 获取京东售后原因列表
     */
    @GET("rocAftersalesApply/getAfsApplyReason")
    fun getJDAfterSaleReasonList(@QueryMap params: Map<String, String>): Call<Response<List<ReasonInfo>>>

    /**
     * 申请售后
     */
    @POST("rocAftersalesApply/saveAftersalesApply")
    fun applyAfterSale(@Body param: RequestBody): Call<Response<Int>>

    /**
     * 获取售后列表
     */
    @GET("rocAftersalesApply/getAftersalesList")
    fun getAfterSaleList(@QueryMap params: Map<String, String>): Call<Response<List<AfterSaleInfo>>>

    /**
     * 获取售后详情
     */
    @GET("rocAftersalesApply/getAftersales")
    fun getAfterSaleDetail(@QueryMap params: Map<String, String>): Call<Response<AfterSaleDetailInfo>>

    /**
     * 取消售后
     */
    @POST("rocAftersalesApply/updateRevoke")
    fun cancelAfterSaleApply(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 提交售后寄回物流信息
     */
    @POST("rocAftersales/updateByUserDeliver")
    fun submitExpressInfo(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 提交京东售后寄回物流信息
     */
    @POST("rocAftersales/postAfsBackLogisticsBill")
    fun submitExpressInfoToJD(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取注销原因列表
     */
    @GET("rocCancellationReasonConfig/query")
    fun getCancelReasonList(): Call<Response<List<CancelReasonInfo>>>

    /**
     * 获取注销条件列表
     */
    @GET("rocCancellationRecord/qryCancellationRecordByUserId")
    fun getCancelConditionList(): Call<Response<CancelConditionInfo>>

    /**
     * 校验注销验证码
     */
    @POST("rocUserExtends/verifyCancelCaptcha")
    fun checkCancelCaptcha(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 提交注销原因
     */
    @PUT("rocUserExtends/updUserExtendsByCancellation")
    fun submitCancelReason(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 撤销注销申请
     */
    @PUT("rocUserCancellation/updCancellation")
    fun revokeCancel(): Call<Response<Unit>>

    /**
     * 获取商城秒杀活动信息
     */
    @GET("rocPromotionActivity/queryTopSecKillActivity")
    fun getSpikeActivityInfo(): Call<Response<MarketSpikeActivityInfo>>

    /**
     * 获取秒杀活动列表
     */
    @GET("rocPromotionActivity/queryFishMarketActivityList")
    fun getSpikeActivityList(): Call<Response<List<SpikeActivityInfo>>>

    /**
     * 获取秒杀商品详情
     */
    @GET("rocGoods/qryRocGoodsPromotionActivityInfo")
    fun getSpikeGoodsDetail(@QueryMap params: Map<String, String>): Call<Response<GoodsDetailInfo>>

    /**
     * 获取秒杀商品列表
     */
    @GET("rocPromotionActivity/queryActivityGoodsList")
    fun getSpikeGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<SpikeGoodsInfo>>>

    /**
     * 获取拼购商品列表
     */
    @GET("rocGoods/qryRocGoodsGroupBuyList")
    fun getGroupGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GroupGoodsInfo>>>

    /**
     * 获取拼购商品详情
     */
    @GET("rocGoods/qryRocGoodsGroupBuyInfo")
    fun getGroupGoodsDetail(@QueryMap params: Map<String, String>): Call<Response<GoodsDetailInfo>>

    /**
     * 校验用户是否满足拼购条件
     */
    @GET("rocGoods/qryGoodsGroupBuyByUserCheck")
    fun checkBuyGoodsCondition(@QueryMap params: Map<String, String>): Call<Response<Unit>>

    /**
     * 获取抽奖商品列表
     */
    @GET("rocLotteryDrawRecord/queryLotteryDrawGoodsList")
    fun getInLotteryList(@QueryMap params: Map<String, String>): Call<Response<List<LotteryGoodsInfo>>>

    /**
     * 获取参与的抽奖数据列表
     */
    @GET("rocLotteryDrawUserRecord/queryRecordList")
    fun getLotteryTicketList(@QueryMap params: Map<String, String>): Call<Response<List<LotteryTicketInfo>>>

    /**
     * 获取功能开关列表
     */
    @GET("rocConfig/getLabelEnable")
    fun getSwitchList(): Call<Response<SwitchListInfo>>

    /**
     * 获取预约抢购活动信息
     */
    @GET("rocReservationActivity/getActivityInfo")
    fun getReservationPanicBuying(@QueryMap params: Map<String, String>): Call<Response<ReservationInfo>>

    /**
     * 浏览预约活动
     */
    @POST("rocActivityBrowseUser/insert")
    fun browseReservation(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 提交预约
     */
    @POST("rocReservationActivityUser/insert")
    fun submitReservation(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取奖励列表
     */
    @GET("rocRewardPointsConfig/query")
    fun getRewardList(@QueryMap params: Map<String, String>): Call<Response<RewardListInfo>>

    /**
     * 获取置顶砍价商品列表
     */
    @GET("rocBargainRecord/queryTopBargainGoodsList")
    fun getTopHaggleGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<HaggleGoodsInfo>>>

    /**
     * 获取全部砍价商品列表
     */
    @GET("rocBargainRecord/queryBargainGoodsList")
    fun getAllHaggleGoodsList(): Call<Response<List<HaggleGoodsInfo>>>

    /**
     * 获取砍价信息详情
     */
    @GET("rocBargainRecord/queryBargainDetail")
    fun getHaggleDetail(@QueryMap params: Map<String, String>): Call<Response<HaggleGoodsInfo>>

    /**
     * 获取砍价商品信息
     */
    @GET("rocGoods/qryRocGoodsBargainByAppInfo")
    fun getHaggleGoodsDetail(@QueryMap params: Map<String, String>): Call<Response<GoodsDetailInfo>>

    /**
     * 获取砍价规则信息
     */
    @GET("rocBargainConfig/qryRocBargainConfig")
    fun getHaggleConfig(): Call<Response<HaggleConfigInfo>>

    /**
     * 获取砍价记录列表
     */
    @GET("rocBargainUserRecord/queryBargainUserRecordList")
    fun getHaggleRecordList(@QueryMap params: Map<String, String>): Call<Response<List<HaggleRecordInfo>>>

    /**
     * 开始砍价
     */
    @POST("rocBargainRecord/saveBargainRecord")
    fun beginHaggling(@Body param: RequestBody): Call<Response<HaggleGoodsInfo>>

    /**
     * 添加联系人
     */
    @POST("rocRecentContact/insert")
    fun addContact(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 删除联系人
     */
    @DELETE("rocRecentContact/delete")
    fun deleteContact(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 获取最近联系人列表
     */
    @GET("rocRecentContact/qryRecentContactBySendId")
    fun getRecentContacts(): Call<Response<List<ContactInfo>>>

    /**
     * 获取作品点赞列表
     */
    @GET("rocMyProduction/qryMyProductionUserLikeByUserId")
    fun getLikeProductionList(@QueryMap params: Map<String, String>): Call<Response<List<ProductionInfo>>>

    /**
     * 查找联系人
     */
    @GET("rocRecentContact/qryRecentContactByRecUserName")
    fun searchContacts(@QueryMap params: Map<String, String>): Call<Response<List<ContactInfo>>>

    /**
     * 作品点赞
     */
    @POST("rocMyProduction/likeMyProduction")
    fun likeProduction(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 搜索
     */
    @GET("rocMyProduction/qryLikeSearch")
    fun search(@QueryMap params: Map<String, String>): Call<Response<SearchResultInfo>>

    /**
     * 记录视频观看时长
     */
    @POST("rocSeeProductionDurationUser/saveRocSeeProductionDurationUser")
    fun browseVideoDuration(@Body params: RequestBody): Call<Response<Any>>

    /**
     * 举报
     */
    @POST("rocUserReportRecord/saveUserReportRecord")
    fun report(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 作品申诉
     */
    @POST("rocProductionAppeal/saveProductionAppeal")
    fun productionAppeal(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取举报原因列表
     */
    @GET("rocUserReportParameterConfig/qryUserReportParameterConfig")
    fun getReportReasonList(@QueryMap params: Map<String, String>): Call<Response<List<ReasonInfo>>>

    /**
     * 浏览问题
     */
    @POST("rocMyQuestionBrowseUser/saveRocMyQuestionBrowseUser")
    fun browseQuestion(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取粉丝列表
     */
    @GET("rocUserExtends/qryUserExtendsFansByUserId")
    fun getUserFansList(@QueryMap params: Map<String, String>): Call<Response<List<UserProfileInfo>>>

    /**
     * 获取关注人列表
     */
    @GET("rocUserExtends/qryUserExtendsToUserByUserId")
    fun getUserAttentionList(@QueryMap params: Map<String, String>): Call<Response<List<UserProfileInfo>>>

    /**
     * 关注用户
     */
    @POST("rocUserFocus/saveRocUserFocus")
    fun focusOnUser(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 取关用户
     */
    @DELETE("rocUserFocus/delete")
    fun unfollowUser(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 浏览用户作品
     */
    @POST("rocMyProductionBrowseUser/saveMyProductionBrowseUser")
    fun browseProduction(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取用户回答列表
     */
    @GET("rocQuestionAnswerList/qryQuestionAnswerListByUserId")
    fun getUserAnswerList(@QueryMap params: Map<String, String>): Call<Response<List<AnswerInfo>>>

    /**
     * 获取用户收藏数量
     */
    @GET("rocUserExtends/qryUserCollectCount")
    fun getUserCollectCounts(): Call<Response<CollectCountResultInfo>>

    /**
     * 获取问卷信息
     */
    @GET("rocUserExtends/qryQuestionnaire")
    fun getAskTicket(@QueryMap params: Map<String, String>): Call<Response<AskTicketInfo>>

    /**
     * 提交调查表
     */
    @POST("rocTalentQuestionnaireRecord/insert")
    fun submitAskTicket(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取用户信息
     */
    @GET("rocUserExtends/qryRocUserExtendsByUserIdNew")
    fun getUserProfile(@QueryMap params: Map<String, String>): Call<Response<UserProfileInfo>>

    /**
     * 获取用户等级信息
     */
    @GET("rocLevelTaskConfig/qryRocLevelInfo")
    fun getUserLevelInfo(@QueryMap params: Map<String, String>): Call<Response<UserLevelConfigInfo>>

    /**
     * 获取评测列表
     */
    @GET("rocTestProduct/qryTestProductByTime")
    fun getEvaluationList(@QueryMap params: Map<String, String>): Call<Response<List<EvaluationInfo>>>

    /**
     * 获取评测详情
     */
    @GET("rocTestProduct/qryTestProductById")
    fun getEvaluationById(@QueryMap params: Map<String, String>): Call<Response<EvaluationInfo>>

    /**
     * 浏览评测
     */
    @POST("rocTestProductionBrowseUser/saveRocTestProductionBrowseUser")
    fun browseEvaluation(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 点赞评测
     */
    @POST("rocTestProduct/hasLikeTestProduct")
    fun likeEvaluation(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取评测评论列表
     */
    @GET("rocTestProductComment/qryTestProductCommentByTestId")
    fun getEvaluationComments(@QueryMap params: Map<String, String>): Call<Response<List<CommentInfo>>>

    /**
     * 获取评测回复列表
     */
    @GET("rocTestProductionCommentReply/qryRocTestReplyByCommentId")
    fun getEvaluationReplyComments(@QueryMap params: Map<String, String>): Call<Response<List<ReplyCommentInfo>>>

    /**
     * 获取评测评论数量
     */
    @GET("rocTestProductComment/qryTestProductionCount")
    fun getEvaluationCommentCount(@QueryMap params: Map<String, String>): Call<Response<Int>>

    /**
     * 获取评测评论详情
     */
    @GET("rocTestProductComment/qryTestProductionInfoById")
    fun getEvaluationComment(@QueryMap params: Map<String, String>): Call<Response<CommentInfo>>

    /**
     * 添加评测评论
     */
    @POST("rocTestProductComment/saveRocTestProComment")
    fun publishEvaluationComment(@Body param: RequestBody): Call<Response<CommentInfo>>

    /**
     * 点赞评测评论
     */
    @PUT("rocTestProductComment/hasLikeTestProComment")
    fun likeEvaluationComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 添加评测回复
     */
    @POST("rocTestProductionCommentReply/saveRocTestProCommentReply")
    fun publishEvaluationReplyComment(@Body param: RequestBody): Call<Response<ReplyCommentInfo>>

    /**
     * 删除评测回复
     */
    @DELETE("rocTestProductionCommentReply/delete")
    fun deleteEvaluationReplyComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 删除评测评论
     */
    @DELETE("rocTestProductComment/delTestProComment")
    fun deleteEvaluationComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 点赞评测回复
     */
    @PUT("rocTestProductionCommentReply/hasLikeTestProCommentReply")
    fun likeEvaluationReplyComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取活动评论列表
     */
    @GET("rocFishCircleActivityComment/qryRocFishCircleActivityCommentByActivityId")
    fun getFishpondActivityComments(@QueryMap params: Map<String, String>): Call<Response<List<CommentInfo>>>

    /**
     * 根据ID获取活动评论
     */
    @GET("rocFishCircleActivityComment/qryFishCircleActivityCommentInfoById")
    fun getFishpondActivityComment(@QueryMap params: Map<String, String>): Call<Response<CommentInfo>>

    /**
     * 获取活动评论的回复列表
     */
    @GET("rocActivityCommentReply/qryRocActivityCommentReplyByActivityId")
    fun getFishpondActivityReplyComments(@QueryMap params: Map<String, String>): Call<Response<List<ReplyCommentInfo>>>

    /**
     * 获取活动评论数量
     */
    @GET("rocFishCircleActivityComment/qryActivityCommentCount")
    fun getFishpondActivityCommentCount(@QueryMap params: Map<String, String>): Call<Response<Int>>

    /**
     * 添加活动评论
     */
    @POST("rocFishCircleActivityComment/saveRocFishCircleActivityComment")
    fun publishFishpondActivityComment(@Body param: RequestBody): Call<Response<CommentInfo>>

    /**
     * 点赞评论
     */
    @PUT("rocFishCircleActivityComment/updHasLikeRocFishCircleActivityComment")
    fun likeFishpondActivityComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 添加活动评论回复
     */
    @POST("rocActivityCommentReply/saveRocActivityCommentReply")
    fun publishFishpondActivityReplyComment(@Body param: RequestBody): Call<Response<ReplyCommentInfo>>

    /**
     * 点赞活动评论回复
     */
    @PUT("rocActivityCommentReply/updHasLikeRocActivityCommentReply")
    fun likeFishpondActivityReplyComment(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 删除评论
     */
    @DELETE("rocFishCircleActivityComment/delRocFishCircleActivityComment")
    fun deleteFishpondActivityComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 删除活动评论回复
     */
    @DELETE("rocActivityCommentReply/delete")
    fun deleteFishpondActivityReplyComment(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 记录浏览量
     */
    @PUT("rocFishCircleActivity/updRocFishCircleActivityBrowseCount")
    fun browseFishpondActivity(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 记录参与量
     */
    @PUT("rocFishCircleActivity/updRocFishCircleActivityApplyCountById")
    fun joinFishpondActivity(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 记录点赞数
     */
    @PUT("rocFishCircleNotice/updFishCircleNoticeVoLikeCountById")
    fun supportFishpondAnnouncement(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 浏览数
     */
    @PUT("rocFishCircleNotice/updRocFishCircleNoticeViewCount")
    fun browseFishpondAnnouncement(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 加入渔圈
     */
    @POST("rocMyFishCircle/insert")
    fun joinFishpond(@Body param: RequestBody): Call<Response<InsertFishpondResult>>

    /**
     * 退出渔圈
     */
    @DELETE("rocMyFishCircle/delMyFishCircleByUserId")
    fun exitFishpond(@QueryMap params: Map<String, String>): Call<Response<Any>>

    /**
     * 获取新人福利
     */
    @GET("rocCoupon/qryNewUserCouponPage")
    fun getNewbieBenefitsInfo(): Call<Response<NewbieBenefitsInfo>>

    /**
     * 获取新人专享商品列表
     */
    @GET("rocGoods/qryNewUserGoodsApp")
    fun getNewbieGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     * 获取版本升级信息
     */
    @GET("rocVersionManager/upgradeVersion")
    fun getUpgradeInfo(@QueryMap params: Map<String, String>): Call<Response<UpgradeInfo>>

    /**
     * 获取全局配置信息
     */
    @GET("rocConfig/queryConfig")
    fun getGlobalConfigs(): Call<Response<GlobalConfigInfo>>

    /**
     * 获取邀请记录列表
     */
    @GET("rocInvitationUserRecord/queryRocInvitationUserRecordGrid")
    fun getInviteRecordList(@QueryMap params: Map<String, String>): Call<Response<List<InviteRecordInfo>>>

    /**
     * 邀请提醒
     */
    @POST("rocInvitationUserRecord/inviteRemind")
    fun inviteRemind(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取邀请配置
     */
    @GET("rocInvitationConfig/qryRocInvitationConfig")
    fun getInvitationConfig(@QueryMap params: Map<String, String>): Call<Response<InvitationConfigInfo>>

    /**
     * 获取抽奖规则信息
     */
    @GET("rocLotteryDrawConfig/qryRocLotteryDrawConfig")
    fun getLotteryConfig(): Call<Response<LotteryConfigInfo>>

    /**
     * 获取抽奖商品详情
     */
    @GET("rocGoods/qryRocGoodsLotteryByAppInfo")
    fun getLotteryGoodsDetail(@QueryMap params: Map<String, String>): Call<Response<GoodsDetailInfo>>

    /**
     * 开始抽奖
     */
    @POST("rocLotteryDrawUserRecord/savedLotteryDrawUser")
    fun beginLottery(@Body param: RequestBody): Call<Response<Int>>

    /**
     * 获取活动配置列表
     */
    @GET("rocUserReportParameterConfig/queryByCondition")
    fun getActivityConfigList(@QueryMap params: Map<String, String>): Call<Response<List<ActivityConfigInfo>>>

    /**
     * 获取消息配置
     */
    @GET("pushSetting/selectRocPushSetting")
    fun getPushSettings(): Call<Response<PushSettingsInfo>>

    /**
     * 更新消息配置
     */
    @PUT("pushSetting/update")
    fun updatePushSettings(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取私信状态信息
     */
    @GET("rocUserExtends/qryUserExtendsLetterState")
    fun getPrivateStatus(@QueryMap params: Map<String, String>): Call<Response<PrivateStatusInfo>>

    /**
     * 设置私信状态信息
     */
    @PUT("rocUserExtends/updUserExtends")
    fun setPrivate(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取消息列表
     */
    @GET("systemMsg/getDataGrid")
    fun getMsgList(@QueryMap params: Map<String, String>): Call<Response<List<MessageInfo>>>

    /**
     * 获取未读消息总数
     */
    @GET("systemMsg/selectUnreadMsgCount")
    fun getUnreadMsgCount(): Call<Response<Int>>

    /**
     * 设置已读消息
     */
    @PUT("systemMsg/updateMsgRead")
    fun setMsgRead(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取未读的已关注数
     */
    @GET("rocMyProduction/qryMyFocusProductionCountByUserId")
    fun getUnreadAttentionCount(): Call<Response<Int>>

    /**
     * 绑定支付宝账号
     */
    @POST("alipay/aliPayAuthorize")
    fun bindAliPay(@QueryMap params: Map<String, String>): Call<Response<AliPayAccountInfo>>

    /**
     * 获取支付宝账号
     */
    @GET("alipay/queryAlipayInfo")
    fun getAliPayAccount(): Call<Response<AliPayAccountInfo>>

    /**
     * 获取账户信息
     */
    @GET("rocUserAccount/qryRocUserAccountByUserId")
    fun getAccount(): Call<Response<AccountInfo>>

    /**
     * 获取收支记录列表
     */
    @GET("rocUserAccountDetail/qryRocUserAccountDetailBydealType")
    fun getIncomeRecordList(@QueryMap params: Map<String, String>): Call<Response<List<IncomeRecordInfo>>>

    /**
     * 获取提现金额档位
     */
    @GET("rocWithdrawConfig/query")
    fun getCashCountList(): Call<Response<List<CashCountInfo>>>

    /**
     * 添加提现申请
     */
    @POST("rocUserWithdrawRecord/saveRocUserWithdrawRecord")
    fun applyCashOut(@Body param: RequestBody): Call<Response<Int>>

    /**
     * 获取提现详情
     */
    @GET("rocUserWithdrawRecord/queryById")
    fun getIncomeDetailInfo(@QueryMap params: Map<String, String>): Call<Response<IncomeDetailInfo>>

    /**
     * 获取催更列表
     */
    @GET("rocFansUrgeUp/qryRocFansUrgeUpPage")
    fun getUpdateRequestList(@QueryMap params: Map<String, String>): Call<Response<List<UpdateRequestInfo>>>

    /**
     * 催更
     */
    @POST("rocFansUrgeUp/insert")
    fun requestUpdate(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取黑名单用户列表
     */
    @GET("rocUserBlacklist/qryUserBlacklistByUserId")
    fun getBlacklist(): Call<Response<List<BlacklistUserInfo>>>

    /**
     * 获取排行规则
     */
    @GET("rocFishCircleTopConfig/query")
    fun getRankingRule(): Call<Response<List<RankingRuleInfo>>>

    /**
     * 拉入黑名单
     */
    @POST("rocUserBlacklist/saveUserBlacklist")
    fun pullToBlacklist(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 移出黑名单
     */
    @DELETE("rocUserBlacklist/delUserBlacklist")
    fun removeFromBlacklist(@QueryMap params: Map<String, String>): Call<Response<Unit>>

    /**
     * 更新广告统计数据
     */
    @POST("rocAdvertsManage/updateCountByIds")
    fun updateAdvStatistics(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取全部协议
     */
    @GET("rocAgreement/queryAllAgreement")
    fun getAllAgreement(): Call<Response<List<AgreementInfo>>>

    /**
     * 获取积分明细列表
     */
    @GET("rocMyScoreDetail/getDataGrid")
    fun getAllIntegral(@QueryMap params: Map<String, String>): Call<Response<List<IntegralInfo>>>

    /**
     * 获取群聊状态
     */
    @GET("rocUserExtends/qryUserExtendsGroupState")
    fun getGroupChatStatus(): Call<Response<GroupChatStatusInfo>>

    /**
     * 申请加入群聊
     */
    @POST("rocGroupChatApplyAudit/saveApply")
    fun applyChatGroup(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取群聊信息
     */
    @GET("rocGroupChat/queryById")
    fun getChatGroupInfo(@QueryMap params: Map<String, String>): Call<Response<ChatGroupInfo>>

    /**
     * 获取我的群聊列表
     */
    @GET("rocGroupChat/queryGroupByUserId")
    fun getChatGroupList(): Call<Response<List<ChatGroupInfo>>>

    /**
     * 修改群聊信息
     */
    @PUT("rocGroupChat/updGroupChat")
    fun modifyChatGroupInfo(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取群公告模板
     */
    @GET("rocGroupChat/queryGroupTemplate")
    fun getGroupNoticeTemplate(): Call<Response<String>>

    /**
     * 获取群问题列表
     */
    @GET("rocGroupChatRecord/qryGroupQuestionList")
    fun getGroupQuestionList(@QueryMap params: Map<String, String>): Call<Response<List<GroupQuestionInfo>>>

    /**
     * 设置群成员禁言状态
     */
    @POST("rocGroupChatRecord/updGroupBanned")
    fun setGroupMemberForbiddenState(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 设置群消息接收方式
     */
    @PUT("rocGroupChatUser/updateRocGroupChatUser")
    fun setMessageReceiveOption(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 更新群消息撤回状态
     */
    @PUT("rocGroupChatRecord/updGroupMsgRecall")
    fun updateMsgRevokeStatus(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 根据群消息序号获取问题
     */
    @GET("rocGroupChatRecord/qryQuestionInfoByGroup")
    fun getQuestionByMsgSeq(@QueryMap params: Map<String, String>): Call<Response<ProductionInfo>>

    /**
     * 根据群消息序号获取回答
     */
    @GET("rocGroupChatRecord/qryQuestionAnswerInfoByGroup")
    fun getAnswerByMsgSeq(@QueryMap params: Map<String, String>): Call<Response<AnswerInfo>>

    /**
     * 确认群组问题是否已有答案
     */
    @GET("rocGroupChatRecord/checkQuestionHasAnswer")
    fun getQuestionMsgStatus(@QueryMap params: Map<String, String>): Call<Response<QuestionMsgStatusInfo>>

    /**
     * 获取邀请回答数量
     */
    @GET("rocQuestionInviteAnswer/qryQuestionInviteAnswerNumber")
    fun getInviteAnswersCount(): Call<Response<Map<String, Int>>>

    /**
     * 初始化任务中心
     */
    @GET("rocMyTask/initializeMyTask")
    fun initTaskCenter(): Call<Response<Unit>>

    /**
     * 获取任务列表
     */
    @GET("rocMyTask/queryTaskAll")
    fun getTaskList(): Call<Response<TaskCenterInfo>>

    /**
     * 获取各模块未读消息数
     */
    @GET("systemMsg/getUnreadMsgModuleCount")
    fun getModuleUnreadMsgCount(): Call<Response<List<UnreadInfo>>>

    /**
     * 设置作品置顶
     */
    @POST("rocMyProduction/topMyProduction")
    fun setTopStatus(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取创作者认证条件
     */
    @GET("rocUserExtends/qryCreatorHasCondition")
    fun getCreatorAuthConditionList(): Call<Response<CreatorAuthConditionInfo>>

    /**
     * 创作者申请
     */
    @POST("rocUserExtends/userCreatorAuthenticationApply")
    fun authCreator(): Call<Response<Unit>>

    /**
     * 获取音乐列表
     */
    @GET("rocProductionMusic/qryRocProductionMusic")
    fun getMusicList(): Call<Response<List<WebMusicInfo>>>

    /**
     * 过滤不支持配送的商品
     */
    @GET("rocModelCurbSales/qryVerifyCurbSalesAddressV1")
    fun filterNotSupportGoodsList(@QueryMap params: Map<String, String>): Call<Response<List<GoodsInfo>>>

    /**
     *获取钓鱼百科版本列表
     */
    @GET("rocFishBaikeVersion/qryFishBaikeVersion")
    fun getWikiVersionList(@QueryMap params: Map<String, String>): Call<Response<List<WikiVersionInfo>>>

    /**
     * 获取钓鱼百科列表
     */
    @GET("rocFishBaike/qryFishBaike")
    fun getFishWikiList(): Call<Response<List<FishWikiInfo>>>

    /**
     * 添加浏览量
     */
    @POST("rocFishBaikeBrowseUser/saveRocFishBaikeBrowseUser")
    fun browseWiki(@Body param: RequestBody): Call<Response<Any>>

    /**
     * 获取钓鱼百科修改记录
     */
    @GET("rocFishBaikeAudit/qryFishBaikeAuditListApp")
    fun getWikiAuditRecordList(@QueryMap params: Map<String, String>): Call<Response<List<WikiAuditRecordInfo>>>

    /**
     * 获取查询钓鱼百科信息
     */
    @GET("rocFishBaikeAudit/qryFishBaikeAuditInfoApp")
    fun getWikiAuditDetail(@QueryMap params: Map<String, String>): Call<Response<WikiAuditDetailInfo>>

    /**
     * 根据昵称获取用户列表
     */
    @GET("rocUserExtends/qryUserExtendsByNickName")
    fun getAtUserList(@QueryMap params: Map<String, String>): Call<Response<List<UserProfileInfo>>>

    /**
     * 获取钓鱼百科详情
     */
    @GET("rocFishBaike/qryFishBaiKeById")
    fun getFishWikiById(@QueryMap params: Map<String, String>): Call<Response<FishWikiInfo>>

    /**
     * 审核钓鱼百科
     */
    @POST("rocFishBaikeAudit/fishBaikeAuditApp")
    fun auditWiki(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 提交钓鱼百科
     */
    @POST("rocFishBaikeAudit/submitFishBaikeAudit")
    fun submitWiki(@Body param: RequestBody): Call<Response<Unit>>

    /**
     * 获取银行卡列表
     */
    @GET("rocUserBankCard/qryRocUserBankCardByUserId")
    fun getBankCardList(): Call<Response<List<BankCardInfo>>>

    /**
     * 删除银行卡
     */
    @DELETE("rocUserBankCard/delete")
    fun deleteBankCard(@QueryMap params: Map<String, String>): Call<Response<Unit>>

    /**
     * 添加银行卡
     */
    @POST("rocUserBankCard/insertUserBank")
    fun addBankCard(@Body param: RequestBody): Call<Response<BankCardInfo>>

    /**
     * 获取最近添加的银行卡
     */
    @GET("rocUserBankCard/qryRocUserBankCardByTime")
    fun getLastBankCard(): Call<Response<BankCardInfo>>

    /**
     * 校验银行卡
     */
    @GET("rocUserBankCard/validateBankCard")
    fun checkBankCard(@QueryMap params: Map<String, String>): Call<Response<CheckBankCardResult>>

    /**
     * 获取待领取任务数量
     */
    @GET("rocMyTask/qryRocMyTaskByUnclaimed")
    fun getCompleteTaskCount(): Call<Response<Map<String, Int>>>

    /**
     * 获取群成员列表
     */
    @GET("rocGroupChatUser/getDataGrid")
    fun getChatGroupMembers(@QueryMap params: Map<String, String>): Call<Response<List<GroupMemberInfo>>>

}
