/*
 * Defines a closed, fixed set of singleton events, each pairing a Chinese description with an id
 * taken from its own class name. Because the class is sealed and its constructor private, only the
 * objects declared inside it can exist, so a when over UEvent can cover every case without an else
 * branch. None of the objects passes args, so each one's args stays null and its id and
 * description never change.
 */
package com.gallavio.core.utils

/**
 * 事件
 */
sealed class UEvent private constructor(val description: String, val args: MutableMap<String, String>? = null) {

    /**
     * Computed once per instance from the runtime class, so ExitApp's id is "ExitApp" and
     * ClickSpikeBuy's is "ClickSpikeBuy". Renaming an object therefore changes its id string.
     * Being open, a subclass could override it, but none of the objects below does.
     */
    open val id: String = this::class.java.simpleName

    /**
     * Each entry is a Kotlin object, so a single shared instance stands for that event everywhere
     * it is used. Only the description argument is given, leaving args at its null default.
     */
    object ExitApp : UEvent("退出APP")
    object AppSwitchOut : UEvent("切出APP")
    object AppSwitchIn : UEvent("切回APP")

    object PushArrived : UEvent("Push通知送达")
    object ClickPush : UEvent("Push点击")

    object StartApp : UEvent("启动APP")
    object AppCrashed : UEvent("APP崩溃")
    object LoginSuccess : UEvent("登录成功")
    object CommitInterestFishCircle : UEvent("提交兴趣采集")
    object PassInterestFishCircle : UEvent("跳过兴趣采集")

    //个人中心
    object BrowseUserHome : UEvent("浏览其他用户主页")
    /**
     * The escaped quotes become part of the description text itself, as in the other entries that
     * quote a channel name.
     */
    object EnterMine : UEvent("进入\"我的\"")
    object EnterProfileEditor : UEvent("进入个人资料编辑")

    object BrowseVideoProduction : UEvent("浏览视频作品详情")
    object BrowseImageProduction : UEvent("浏览图片作品详情")
    object SaveVideoProduction : UEvent("保存视频作品至相册")
    object SaveImageProduction : UEvent("保存图片作品至相册")
    /**
     * Like every other entry, this carries no value of its own; args is null here, so the event
     * holds only its id and label.
     */
    object VideoPlayTime : UEvent("用户播放视频作品时长")

    object BrowseBaike : UEvent("浏览百科详情")

    object BrowseMessage : UEvent("查看消息")


    //首页
    object BrowseHomeRecommends : UEvent("浏览首页推荐频道")
    object BrowseHomeFocus : UEvent("浏览首页关注频道")
    object BrowseHomeQuestions : UEvent("浏览首页问答频道")
    object BrowseHomeBike : UEvent("浏览首页百科频道")

    object HomeLikeProduction : UEvent("首页点赞作品")
    object ClickSearch : UEvent("点击搜索")
    object SearchSuccess : UEvent("搜索成功")

    object BrowseHomeEvaluations : UEvent("浏览首页测评频道")
    object BrowseEvaluation : UEvent("浏览测评详情")
    object EnterFishCircle:UEvent("进入鱼圈主页")
    object BrowseFishCircleList : UEvent("浏览鱼圈频道列表")
    object JoinFishCircle : UEvent("加入鱼圈")
    object CommitFishExperience : UEvent("提交养鱼经验")
    object BrowseHallOfFame : UEvent("浏览鱼圈名人堂")
    object BrowseListOfActive : UEvent("浏览鱼圈活跃榜")
    object BrowseActivity : UEvent("浏览鱼圈活动")
    object JoinActivity : UEvent("参加鱼圈活动")
    object BrowseFishCircleBaike : UEvent("浏览鱼圈百科频道")
    object ScrollDownFishCircleHottest : UEvent("鱼圈\"热门\"作品下滑浏览")
    object BrowseFishCircleHottest : UEvent("浏览鱼圈\"热门\"作品")
    object BrowseFishCircleNewest : UEvent("浏览鱼圈\"最新\"作品")
    object BrowseFishCircleQuality : UEvent("浏览鱼圈\"优质\"作品")
    object BrowseFishCircleQuestions : UEvent("浏览鱼圈\"问答\"列表")

    object BrowseQuestion : UEvent("浏览问答详情")
    object LikeProduction : UEvent("点赞作品")
    object LikeAnswer : UEvent("点赞回答")
    object BrowseComment : UEvent("查看评论")
    object LikeComment : UEvent("点赞评论")
    object PublishComment : UEvent("发表评论")
    object PublishAnswer : UEvent("发布回答")
    object FocusUser : UEvent("关注用户")
    object ClickShare : UEvent("点击分享")
    object ShareSuccess : UEvent("分享成功")


    //发布
    object ClickPublish : UEvent("点击发布")

    object EnterRecord : UEvent("进入拍摄")
    /**
     * The fifteen seconds appear only in the description text; nothing in this class measures or
     * enforces a duration.
     */
    object RecordVideo : UEvent("拍15秒")
    object RecordPhoto : UEvent("拍照")
    object EnterGallery : UEvent("进入相册")
    object SelectVideoInGallery : UEvent("从相册上传视频")
    object SelectImageInGallery : UEvent("从相册上传照片")
    object EnterVideoEditor : UEvent("进入视频编辑")
    object EnterProductionEditor : UEvent("进入图文编辑")
    object PublishProductionSuccess : UEvent("作品发布成功")

    object EnterQuestionEditor : UEvent("进入提问")
    object PublishQuestionSuccess : UEvent("提问发布成功")

    object EnterCreditsMall :UEvent("进入积分商城")
    object EnterTopic : UEvent("进入话题页")
    object EnterSignIn : UEvent("进入签到页")
    object EnterInvitation : UEvent("进入推荐有礼")
    object EnterPrivateChat : UEvent("进入消息私聊")

    object EnterMadel : UEvent("进入勋章页面")


    /**
     * Market and purchase events follow, kept as separate objects per buying mode (group, single,
     * spike), so each step and outcome gets its own id.
     */
    object EnterFishMarket : UEvent("进入鱼市")
    object EnterGroupGoodsList : UEvent("进入拼团列表页")
    object EnterGroupGoodsDetail : UEvent("进入拼团商品详情页")
    object ClickJoinGroup : UEvent("点击去参团")
    object ClickSingleBuy : UEvent("点击单独购买")
    object ClickCreateGroup : UEvent("点击我要开团")
    object ConfirmJoinGroup : UEvent("去参团确定")
    object ConfirmSingleBuy : UEvent("单独购买确定")
    object ConfirmCreateGroup : UEvent("我要开团确定")
    object SubmitSingleBuyOrder : UEvent("单独购买提交订单")
    object SubmitGroupBuyOrder : UEvent("我要开团提交订单")
    object PaySingleBuySuccess : UEvent("单独购买付款成功")
    object PayGroupBuySuccess : UEvent("我要开团付款成功")
    object PaySingleBuyFailed : UEvent("单独购买付款失败")
    object PayGroupBuyFailed : UEvent("我要开团付款失败")
    object EnterSpikeGoodsDetail : UEvent("进入秒杀商品详情页")
    object ClickSpikeBuy : UEvent("秒杀立即抢购")
    object SubmitSpikeOrder : UEvent("秒杀提交订单")
    object PaySpikeOrderSuccess : UEvent("秒杀付款成功")
    object PaySpikeOrderFailed : UEvent("秒杀付款失败")

    object EnterChosenWeekly : UEvent("进入每周精选")
    /**
     * Adding an event means declaring another object inside this class. Any exhaustive when over
     * UEvent must then handle it as well.
     */
    object ClickChosenWeeklyProduction : UEvent("点击每周精选作品")
}
