/*
 * Defines the closed set of events as subclasses of the sealed class Event, each carrying ids,
 * info beans, counts or flags. Cases without data are singleton objects, so a receiver can match
 * them by identity, while cases with data are data classes whose equals, hashCode and copy come
 * from their constructor values. Because the hierarchy is sealed, a when over an Event can be
 * exhaustive within this module, and adding a case makes such expressions handle it. Nothing here
 * sends or receives events; the classes only hold values.
 */
package com.gallavio.core.events

import android.graphics.Rect
import com.gallavio.features.data.AuditStatus
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.MessageModule
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.AccountInfo
import com.gallavio.features.domain.bean.AgreementType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.PayResult
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.RewardsTipInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.bean.UnreadInfo
import com.gallavio.features.domain.bean.WeekdayInfo
import com.gallavio.features.presentation.chat.QuestionMessageBean
import java.util.Date

// 页面事件列表
sealed class Event {

    // 收藏刷新
    object CollectRefreshed : Event()

    /**
     * A singleton with no payload, so a receiver learns only that it was posted, not which item
     * was shared.
     */
    object ShareSuccess : Event()

    // 窗口 insets 变更通知
    data class InsetsChanged(val insets: Rect) : Event()

    // 鱼塘变更（切换对应的鱼塘和指定页面），toPage -1: 默认不变更
    data class FishpondChanged(val fishpondId: Int, val toPage: Int = -1) : Event()

    // 红点更新事件
    data class UnreadCountChanged(val unreadCounts: Map<MessageModule, Int>) : Event()

    // 获取对应未读消息的具体数量
    object UnreadMessageCount : Event()

    // 获取对应未读私聊的具体数量
    object UnreadConversationCount : Event()


    // 点赞(取消)通知事件
    data class ToggleLike(val item: LikeInfo) : Event()

    // 收藏(取消)通知事件
    data class ToggleCollect(val item: CollectInfo) : Event()

    // 刷新创作(传创作信息的Data)通知事件
    data class RefreshProduction(val item: ProductionInfo) : Event()

    // 刷新多个创作(传创作信息的Data)通知事件
    data class RefreshProductions(val items: List<ProductionInfo>) : Event()

    // 关注通知事件
    data class ToggleAttention(val item: AttentionInfo) : Event()

    // 加入鱼塘(取消)通知事件
    data class JoinFishpond(val item: FishpondDetailInfo) : Event()

    // 退出鱼塘
    data class ExitFishpond(val fishpondId: Int) : Event()

    // 删除创作通知事件
    data class DeleteProduction(val production: ProductionInfo) : Event()

    // 更新创作通知事件
    data class UpdateProduction(val production: ProductionInfo) : Event()

    /**
     * Carries the whole ProductionInfo rather than an id, so two such events are equal only when
     * ProductionInfo's own equals says their payloads match.
     */
    data class SetProductionTop(val production: ProductionInfo) : Event()

    // 删除回答事件
    data class DeleteAnswer(val answer: AnswerInfo) : Event()

    // 更新回答事件
    data class UpdateAnswer(val answer: AnswerInfo) : Event()

    // 发布创作
    data class PublishProduction(val production: ProductionInfo) : Event()

    // 发布回答
    data class PublishAnswer(val answer: AnswerInfo) : Event()

    // 发布评论事件, type: CommentType 类型, int itemId, ItemInfo comment
    data class PublishComment(val type: CommentType, val itemId: Int, val comment: ItemInfo) : Event()

    // 删除评论事件, type: CommentType 类型, int itemId, ItemInfo comment
    data class DeleteComment(val type: CommentType, val itemId: Int, val comment: ItemInfo) : Event()

    // 评论数变化事件, type : CommentType 类型, int itemId, count 实际评论总数
    data class CommentCountChanged(
        val type: CommentType,
        val itemId: Int,
        val count: Int
    ) : Event()

    // 加载更多事件, size 加载的数量，key 与列表关联唯一键，决定哪个列表会被刷新
    data class LoadMore(val size: Int, val key: String) : Event()

    /**
     * Has the same payload type as UpdateAnswer but is a separate type, so a branch matching
     * UpdateAnswer never receives this event.
     */
    data class AnswerUpdated(val answer: AnswerInfo) : Event()
    /**
     * Like AnswerUpdated, only the AnswerInfo is passed; which answer was adopted has to be read
     * from that bean.
     */
    data class AnswerAdopted(val answer: AnswerInfo) : Event()
    /**
     * Unlike PublishComment and DeleteComment, which pass a CommentType, an item id and an
     * ItemInfo, this passes only a CommentInfo.
     */
    data class CommentStateUpdated(val item: CommentInfo) : Event()
    /**
     * The question is typed as ProductionInfo, the same bean used for productions, not AnswerInfo.
     */
    data class QuestionUpdated(val question: ProductionInfo) : Event()
    data class ProductionPermissionChanged(val production: ProductionInfo) : Event()
    data class SelectCollection(val item: CollectionInfo) : Event()
    /**
     * removed defaults to false, so CollectionItemsChanged(12, info) equals
     * CollectionItemsChanged(12, info, false); a removal must pass true explicitly.
     */
    data class CollectionItemsChanged(
        val productionId: Int,
        val item: CollectionInfo,
        val removed: Boolean = false
    ) : Event()

    data class CollectionChanged(val item: CollectionInfo) : Event()
    data class SelectProduction(val item: ProductionInfo) : Event()
    /**
     * Carries the new flag value rather than a toggle, so receivers can set their state directly
     * without reading it first.
     */
    data class PublishBanStatusChanged(val isPublishBanned: Boolean) : Event()

    // 创作列表事件, key 与列表关联唯一键, hasMore 是否还有更多
    data class ProductionList(
        val key: String,
        val list: List<ProductionInfo>,
        val hasMore: Boolean
    ) : Event()

    // 审核状态变化事件, ProductionType, id, AuditStatus
    data class AuditStatusChanged(
        val productionType: ProductionType,
        val id: Int,
        val auditStatus: AuditStatus
    ) : Event()

    // Q&A更新事件-邀请回答
    object InviteAnswersChanged : Event()

    // 新消息通知事件
    data class MessageArrived(val module: MessageModule) : Event()

    //新创建／更新好友
    data class NewContacts(val ids: List<Pair<Int, Boolean>>) : Event()

    /**
     * Uses a String key, as LoadMore and ProductionList do; this type does not link those values,
     * so each receiver compares keys itself before applying the position.
     */
    data class PositionChanged(val key: String, val position: Int) : Event()

    /**
     * One type covers both change and removal: isDelete defaults to false, and a receiver has to
     * branch on it to tell the cases apart.
     */
    data class UpdateOrderAddress(
        val address: OrderAddressInfo,
        val isDelete: Boolean = false
    ) : Event()

    data class SetOrderAddress(val address: OrderAddressInfo) : Event()

    /**
     * The bank card events are three separate types with the same BankCardInfo payload, so a
     * handler must match each one it cares about.
     */
    data class BankCardSelected(val card: BankCardInfo) : Event()

    data class BankCardDeleted(val card: BankCardInfo) : Event()

    data class BankCardAdded(val card: BankCardInfo) : Event()

    data class UserInvited(val user: InviteUserInfo) : Event()

    // 其他用户登陆共享操作事件
    data class ForcedOffline(val expireToken: String) : Event()

    // 头像变更事件
    data class AvatarChanged(val avatar: ThumbnailInfo) : Event()

    // 主动刷新用户信息
    object UserInfoChanged : Event()

    // 荣誉变更事件
    object CraftsChanged : Event()

    // 用户名变更事件
    object NicknameChanged : Event()

    /**
     * Carries only the AgreementType, not the agreement content.
     */
    data class AgreementUpdated(val type: AgreementType) : Event()

    data class AccountUpdated(val account: AccountInfo) : Event()

    /**
     * Passes the resulting on or off state as a Boolean.
     */
    data class IMPushSettingsChanged(val isOpened: Boolean) : Event()

    data class CoverChanged(val cover: ThumbnailInfo) : Event()

    /**
     * Shares the ThumbnailInfo payload type with CoverChanged and AvatarChanged; only the event
     * type says which action happened.
     */
    data class DeleteThumbnail(val item: ThumbnailInfo) : Event()

    /**
     * A singleton with no payload, so receivers have to reload the image themselves.
     */
    object IndexImageChanged : Event()

    // 通知更新积分
    object TotalCredits : Event()

    // 通知我的列表更新未读数
    data class ModuleUnreadCount(val items: List<UnreadInfo>) : Event()

    // 微信登录完成
    data class WXLoginComplete(val success: Boolean) : Event()

    // 微信绑定通知
    data class WXBindComplete(val code: String) : Event()

    // 网络恢复可用
    object NetworkAvailable : Event()

    // 用户绑定信息变更
    object UserBindChanged : Event()

    // 实名认证成功
    object RealNameAuthSuccess : Event()

    // 退出应用
    object ExitApp : Event()

    // 通知其他页面关闭发布入口
    object ExitPublish : Event()

    // 关注数变更事件
    object AttentionCountChanged : Event()

    // 账号封禁
    data class AccountBan(val reopenedTime: Date) : Event()

    // 与IP有关的封禁
    object IPBan : Event()

    // 通知登录页回到初始位置
    object ResetInLogin : Event()

    // 群组事件
    object GroupMembersChanged : Event()

    /**
     * The notice is a non-null String, so a receiver never has to handle null here.
     */
    data class ChatGroupNoticeChanged(val notice: String) : Event()

    /**
     * Pairs a group id with the question bean, so receivers can ignore replies meant for other
     * groups.
     */
    data class ReplyChatQuestion(val groupId: Int, val info: QuestionMessageBean) : Event()

    /**
     * Scoped to one group by id, unlike ChatForbiddenStatusChanged below, which has no id and
     * applies to every listener.
     */
    data class GroupForbiddenStatusChanged(val groupId: Int) : Event()

    object ChatForbiddenStatusChanged : Event()

    /**
     * Carries both the group id and the icon flag, so a list can update one row without fetching
     * its settings.
     */
    data class MessageReceiveOptionChanged(
        val groupId: Int,
        val showDisturbIcon: Boolean
    ) : Event()

    // 更新完成任务数量
    data class CompleteTaskCountChanged(val count: Int) : Event()

    // 访问邀请变更
    object VisitInvitationChanged : Event()

    /**
     * The delay is a Long, and this class applies no range check, so zero or negative values reach
     * the receiver unchanged.
     */
    data class ShowEncouragePopup(val delay: Long) : Event()

    object UncaughtCrash : Event()

    // 选择待检测的路径
    data class SelectToDetect(val path: String) : Event()

    /**
     * Pairs a WeekdayInfo with a tip string; equality depends on both values.
     */
    data class SetTips(val week: WeekdayInfo, val tips: String) : Event()

    data class ShowRewardTip(val tip: RewardsTipInfo) : Event()

    /**
     * A plain Int count with no range check in this class.
     */
    data class PayOrdersCount(val count: Int) : Event()

    // 百科描述／主题变更通知
    object WikiDescribeChanged : Event()
    /**
     * A singleton separate from WikiDescribeChanged, so the two changes can be handled
     * independently.
     */
    object WikiSubjectChanged : Event()

    // 广告统计
    data class AdvStatistics(val advIds: List<Int>, val type: Int) : Event()
    data class RefreshRaceAnswer(val questionId: Int) : Event()

    // 商城
    data class RefreshOrderList(val pageType: OrderPageType) : Event()
    /**
     * Carries the count itself rather than a change amount, so repeated events with the same value
     * are equal.
     */
    data class ShoppingCartChanged(val count: Int) : Event()
    /**
     * Has the same activityId payload as SpikeActivityChanged but is a distinct type, so each has
     * its own handler branch.
     */
    data class RefreshSpikeList(val activityId: Int) : Event()
    data class SpikeActivityChanged(val activityId: Int) : Event()

    data class UpdateLotteryList(val type: PostType) : Event()

    data class OrderChanged(val orderId: Int) : Event()
    /**
     * Like OrderChanged it carries only the id, so the removed order's details are not available
     * from the event.
     */
    data class OrderRemoved(val orderId: Int) : Event()
    data class OrderDetailUpdated(val item: ItemInfo) : Event()
    /**
     * Pairs the PayType with the PayResult so one handler can branch on both.
     */
    data class PayComplete(val payType: PayType, val result: PayResult) : Event()
}
