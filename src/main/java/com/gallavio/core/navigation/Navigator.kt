/*
 * Turns app requests into navigation on the activity's NavController, activity launches,
 * permission requests or picker dialogs; the requests cover opening a screen, taking a photo,
 * picking media, publishing, sharing and picking a date or area. Screen routes go through the
 * toFragment overloads. These find the NavController of R.id.navHostFragment in the hosting
 * activity and pass a path string, an argument bundle, NavOptions and extras to the imported
 * navigate extension; each destination's own arguments helper builds the bundle. Many routes first
 * check BaseFragment.isVisitor() and send visitors to login instead, and publish or edit routes
 * also refuse publish-banned users. Activities that return data are started for result with a
 * RequestType ordinal as the request code, so receivers must match on that ordinal. The only
 * mutable state is shareUUID, which every share call overwrites so isLastShareEntry can tell
 * whether a given share is still the latest one.
 */
package com.gallavio.core.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.gallavio.R
import com.gallavio.core.extension.currentMoth
import com.gallavio.core.extension.toLinkActivity
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.navigator.navigate
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.picker.SmartCityPicker
import com.gallavio.core.ui.picker.SmartDatePicker
import com.gallavio.core.ui.picker.SmartLocationPicker
import com.gallavio.core.ui.picker.SmartMonthPicker
import com.gallavio.core.utils.ActivityMonitor
import com.gallavio.core.utils.BitmapUtils
import com.gallavio.core.utils.CommonJumper
import com.gallavio.core.utils.ShareHandler
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isUrl
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.BusinessType
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.CountryRepository
import com.gallavio.features.data.EditType
import com.gallavio.features.data.FromType
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.MessageModule
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AreaInfo
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.FishCatalogInfo
import com.gallavio.features.domain.bean.FishDetectedItemInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.HaggleConfigInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LinkInfo
import com.gallavio.features.domain.bean.LotteryTicketInfo
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.OrderAreaInfo
import com.gallavio.features.domain.bean.OrderSubmitParams
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishAnswerSavedInfo
import com.gallavio.features.domain.bean.PublishCraftInfo
import com.gallavio.features.domain.bean.PublishSavedInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.bean.ToolsType
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.WeekdayInfo
import com.gallavio.features.presentation.account.AddBankCardFragment
import com.gallavio.features.presentation.account.IncomeDetailFragment
import com.gallavio.features.presentation.account.SelectBankCardFragment
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment
import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment
import com.gallavio.features.presentation.answer.PublishAnswerActivity
import com.gallavio.features.presentation.answer.PublishAnswerFragment
import com.gallavio.features.presentation.ask.AskTicketFragment
import com.gallavio.features.presentation.auth.RealNameAuthResultFragment
import com.gallavio.features.presentation.chat.ChatFragment
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment
import com.gallavio.features.presentation.chat.ChatGroupFragment
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment
import com.gallavio.features.presentation.chat.ChatGroupNoticeFragment
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment
import com.gallavio.features.presentation.chat.GroupQuestionsFragment
import com.gallavio.features.presentation.collection.CollectionDetailFragment
import com.gallavio.features.presentation.collection.DragCollectionFragment
import com.gallavio.features.presentation.collection.SelectCollectionFragment
import com.gallavio.features.presentation.comment.CommentFragment
import com.gallavio.features.presentation.comment.ToReplyInfo
import com.gallavio.features.presentation.crop.CropImageFragment
import com.gallavio.features.presentation.detect.DetectBaikeFragment
import com.gallavio.features.presentation.edit.EditFragment
import com.gallavio.features.presentation.error.ErrorActivity
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment
import com.gallavio.features.presentation.feedback.FeedbackFragment
import com.gallavio.features.presentation.fishpond.FishpondFragment
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment
import com.gallavio.features.presentation.gallery.DragGalleryActivity
import com.gallavio.features.presentation.gallery.DragGalleryFragment
import com.gallavio.features.presentation.goods.GoodsDetailFragment
import com.gallavio.features.presentation.goods.OrderAreaPicker
import com.gallavio.features.presentation.goodslist.GoodsListFragment
import com.gallavio.features.presentation.haggle.HaggleDetailFragment
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment
import com.gallavio.features.presentation.itemlist.ItemListFragment
import com.gallavio.features.presentation.itemlist.ItemType
import com.gallavio.features.presentation.level.UserLevelFragment
import com.gallavio.features.presentation.link.LinkFragment
import com.gallavio.features.presentation.location.LocationFragment
import com.gallavio.features.presentation.login.MessageVerifyFragment
import com.gallavio.features.presentation.main.MainFragment
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment
import com.gallavio.features.presentation.medal.MedalDetailFragment
import com.gallavio.features.presentation.medal.MedalListFragment
import com.gallavio.features.presentation.medal.MedalOwnerListFragment
import com.gallavio.features.presentation.message.MessageFragment
import com.gallavio.features.presentation.message.UpdateRequestListFragment
import com.gallavio.features.presentation.message.send.SendMessageFragment
import com.gallavio.features.presentation.order.AddAddressFragment
import com.gallavio.features.presentation.order.AddressListFragment
import com.gallavio.features.presentation.order.ExpressDetailFragment
import com.gallavio.features.presentation.order.OrderDetailFragment
import com.gallavio.features.presentation.order.OrderGroupFragment
import com.gallavio.features.presentation.order.OrderListPagesFragment
import com.gallavio.features.presentation.order.OrderSubmitFragment
import com.gallavio.features.presentation.preview.PreviewActivity
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.production.ProductionAppealFragment
import com.gallavio.features.presentation.production.ProductionFragment
import com.gallavio.features.presentation.publish.PublishActivity
import com.gallavio.features.presentation.publish.PublishFragment
import com.gallavio.features.presentation.question.QuestionDetailFragment
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment
import com.gallavio.features.presentation.ranking.NewRankingFragment
import com.gallavio.features.presentation.ranking.RankingType
import com.gallavio.features.presentation.report.ReportFragment
import com.gallavio.features.presentation.report.ReportReasonFragment
import com.gallavio.features.presentation.signin.EditTipsFragment
import com.gallavio.features.presentation.task.TaskActivity
import com.gallavio.features.presentation.tools.GlassThicknessInfo
import com.gallavio.features.presentation.tools.LightingWattageInfo
import com.gallavio.features.presentation.tools.ResultGlassThicknessFragment
import com.gallavio.features.presentation.tools.ResultLightingWattageFragment
import com.gallavio.features.presentation.tools.ResultSalinityFragment
import com.gallavio.features.presentation.tools.ResultWaterBodyFragment
import com.gallavio.features.presentation.tools.SalinityInfo
import com.gallavio.features.presentation.tools.WaterBodyInfo
import com.gallavio.features.presentation.tools.history.ToolsHistoryFragment
import com.gallavio.features.presentation.topic.TopicFragment
import com.gallavio.features.presentation.user.OtherUserFragment
import com.gallavio.features.presentation.video.CropDetectFragment
import com.gallavio.features.presentation.video.SelectCoverActivity
import com.gallavio.features.presentation.video.SimpleCaptureActivity
import com.gallavio.features.presentation.video.SimpleVideoRecordActivity
import com.gallavio.features.presentation.video.VideoRecordActivity
import com.gallavio.features.utils.Permissions
import com.gallavio.features.utils.URLConverter
import com.gallavio.features.utils.toId
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single injected instance shared by all callers. The injected context is used only for analytics,
 * app-install checks, string lookup and the error-activity intent; screen navigation always goes
 * through a caller's fragment or activity, or through ActivityMonitor.current.
 */
@Singleton
class Navigator @Inject constructor(
    private val context: Context,
    private val shareHandler: ShareHandler,
    private val repository: CountryRepository,
    private val remote: RemoteRepository,
    private val jumper: CommonJumper,
    private val global: GlobalInterface
) {

    /**
     * Default options: pops back to mainFragment but keeps it, so the new screen sits directly
     * above main. Only enter (scale_in) and popExit (scale_out) are animated; exit and popEnter
     * are left unset.
     */
    private val options = navOptions {
        popUpTo(R.id.mainFragment) {
            inclusive = false
        }
        anim {
            enter = R.anim.scale_in
            popExit = R.anim.scale_out
        }
    }

    /**
     * Same pop back to mainFragment as options, but all four transitions are a horizontal slide.
     * Used for the production pager when no shared-element extras are given, and for the edit-tips
     * screen.
     */
    private val options2 = navOptions {
        popUpTo(R.id.mainFragment) {
            inclusive = false
        }
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }

    /**
     * Chosen only when shared-element extras are passed to the production pager. The leaving
     * screen shrinks out and the returning one zooms in, while enter and popExit use the holder
     * animation.
     */
    private val options3 = navOptions {
        popUpTo(R.id.mainFragment) {
            inclusive = false
        }
        anim {
            enter = R.anim.holder
            exit = R.anim.shrink_out
            popEnter = R.anim.zoom_in
            popExit = R.anim.holder
        }
    }

    /**
     * Empty NavOptions with no popUpTo and no animations, so the destination is pushed on top of
     * the current back stack. Used only by toAnswerDetailFragmentImmediately.
     */
    private val options4 by lazy {
        NavOptions.Builder().build()
    }

    /**
     * Also empty, built separately from options4. Chosen for BaseDragFragment callers and for
     * production lists opened from a collection, so those screens stack on the current one instead
     * of clearing back to main.
     */
    private val options5 by lazy {
        NavOptions.Builder().build()
    }

    /**
     * Read from remote on every access, so the publish-ban checks below see the current user
     * object rather than one captured at injection.
     */
    private val user: UserInfo
        get() = remote.userInfo

    fun toMessageVerifyFragment(fragment: Fragment, type: CaptchaType, phoneNumber: String, code: String = "") {
        toFragment(
            fragment,
            "login/messageVerify",
            MessageVerifyFragment.arguments(type, phoneNumber, code)
        )
    }

    fun toSearchFragment(fragment: Fragment) {
        toFragment(fragment, "main/home/search")
    }

    /**
     * Only item.id is forwarded; the other fields of the EvaluationInfo are not passed to the
     * destination.
     */
    fun toEvaluationDetailFragment(fragment: Fragment, item: EvaluationInfo) {
        toFragment(fragment, "evaluation", EvaluationDetailFragment.arguments(item.id))
    }

    /**
     * commentId and replyId default to -1 and are handed unchanged to the destination's arguments.
     */
    fun toEvaluationDetailFragment(fragment: Fragment, evaluationId: Int, commentId: Int = -1, replyId: Int = -1) {
        toFragment(fragment, "evaluation", EvaluationDetailFragment.arguments(evaluationId, commentId, replyId))
    }

    /**
     * Builds one ProductionInfo from the id, type and cover and puts it in a one-element list at
     * position 0, so the pager opens with just this item. Passing options selects the
     * five-parameter overload, which clears back to main.
     */
    fun toProductionFragment(fragment: Fragment, productionId: Int, productionType: ProductionType, cover: String, commentId: Int = -1, replyId: Int = -1) {
        toFragment(fragment, "production", ProductionFragment.arguments(0, arrayListOf(ProductionInfo(productionId, type = productionType, cover = cover)), commentId = commentId, replyId = replyId), options)
    }

    fun toProductionFragment(fragment: Fragment, item: ProductionInfo) {
        toFragment(fragment, "production", ProductionFragment.arguments(0, arrayListOf(item)), options)
    }

    /**
     * Opens the pager at item's position in list. indexOf compares with equals, and a missing item
     * gives -1, which falls back to 0; for example, an item absent from a five-element list opens
     * at the first element. The list is tagged FromType.COLLECTION and uses the empty options5.
     */
    fun toProductionFragment(fragment: Fragment, item: ProductionInfo, list: ArrayList<ProductionInfo>) {
        var position = list.indexOf(item)
        position = if (position < 0) 0 else position
        toFragment(fragment, "production", ProductionFragment.arguments(position, list, fromType = FromType.COLLECTION), options5)
    }

    fun toProductionFragment(
        fragment: Fragment,
        index: Int,
        list: ArrayList<ProductionInfo>,
        key: String = "",
        hasMore: Boolean = false,
        extras: androidx.navigation.Navigator.Extras? = null,
        fromRecommend: Boolean = false
    ) {
        // Negative indexes are clamped to 0. With non-null extras the shared-element options3 is
        // used, otherwise options2; both still pop back to mainFragment, and the extras are passed
        // through unchanged.
        val position = if (index < 0) 0 else index
        toFragment(fragment, "production", ProductionFragment.arguments(position, list, key, hasMore, true, fromType = if (fromRecommend) FromType.RECOMMEND else FromType.NORMAL), extras?.let { options3 } ?: options2, extras)
    }

    fun toQuestionDetailFragment(fragment: Fragment, item: ProductionInfo) {
        toFragment(fragment, "question", QuestionDetailFragment.arguments(item))
    }

    fun toQuestionDetailFragment(fragment: Fragment, questionId: Int) {
        toFragment(fragment, "question", QuestionDetailFragment.arguments(questionId))
    }

    /**
     * Identifies the question by chat group id and message sequence instead of by question id.
     */
    fun toQuestionDetailFragment(fragment: Fragment, groupId: Int, questionMsgSeq: String) {
        toFragment(fragment, "question", QuestionDetailFragment.arguments(groupId, questionMsgSeq))
    }

    fun toAnswerDetailFragment(fragment: Fragment, answer: AnswerInfo) {
        toFragment(fragment, "answer", AnswerDetailFragment.arguments(answer))
    }

    fun toAnswerDetailFragment(fragment: Fragment, questionId: Int, answerId: Int = -1, commentId: Int = -1, replyId: Int = -1) {
        toFragment(fragment, "answer", AnswerDetailFragment.arguments(questionId, answerId, commentId, replyId))
    }

    /**
     * Chat-group form of the answer route: the group id plus the question and answer message
     * sequences identify the answer.
     */
    fun toAnswerDetailFragment(fragment: Fragment, groupId: Int, questionMsgSeq: String, answerMsgSeq: String) {
        toFragment(fragment, "answer", AnswerDetailFragment.arguments(groupId, questionMsgSeq, answerMsgSeq))
    }

    /**
     * Uses the empty options4, so unlike toAnswerDetailFragment(fragment, args) there is no pop
     * back to main and no animation. The bundle is passed as given and must already have the form
     * AnswerDetailFragment reads.
     */
    fun toAnswerDetailFragmentImmediately(fragment: Fragment, args: Bundle?) {
        toFragment(fragment, "answer", args, options4, null)
    }

    /**
     * Goes through the default overload, so options applies: pops back to main with the scale
     * animation.
     */
    fun toAnswerDetailFragment(fragment: Fragment, args: Bundle?) {
        toFragment(fragment, "answer", args)
    }

    /**
     * The path list goes into the bundle as is, under the key "path", and defaults to an empty
     * list.
     */
    fun toSettingsFragment(fragment: Fragment, path: List<String> = emptyList()) {
        toFragment(fragment, "user/settings", bundleOf("path" to path))
    }

    /**
     * Visitors are sent to login and navigation is skipped. The check only runs when the caller is
     * a BaseFragment, so any other Fragment navigates without it. Many routes below repeat this
     * same guard.
     */
    fun toFishpondFragment(fragment: Fragment, fishpondId: Int) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "main/fishpond", FishpondFragment.arguments(fishpondId))
    }

    fun toRankingFragment(fragment: Fragment, type: RankingType, detail: FishpondDetailInfo) {
        toFragment(fragment, "ranking", NewRankingFragment.arguments(type, detail))
    }

    fun toRankingFragment(fragment: Fragment, type: RankingType, userId: Int) {
        toFragment(fragment, "ranking", NewRankingFragment.arguments(type, userId))
    }

    fun toUserProfileFragment(fragment: Fragment) {
        toFragment(fragment, "user/profile")
    }

    fun toPrivateSettingsFragment(fragment: Fragment) {
        toFragment(fragment, "user/settings/private")
    }

    /**
     * Forwards to the Activity overload that has no NavOptions parameter. Calls that pass only the
     * fragment, the path and optionally args resolve here because this overload leaves fewer
     * defaulted parameters, so those calls get the default options.
     */
    fun toFragment(fragment: Fragment, path: String, args: Bundle? = null, extras: androidx.navigation.Navigator.Extras? = null) {
        toFragment(fragment.activity, path, args, extras)
    }

    /**
     * Five-parameter form: the given options is used as is, and null means no popUpTo and no
     * animation. A NavOptions in fourth place, or explicit nulls in fourth and fifth place, select
     * this overload.
     */
    fun toFragment(fragment: Fragment, path: String, args: Bundle? = null, options: NavOptions? = null, extras: androidx.navigation.Navigator.Extras? = null) {
        toFragment(fragment.activity, path, args, options, extras)
    }

    /**
     * Applies options only when extras is null. A shared-element navigation with non-null extras
     * gets no NavOptions at all, so it neither pops back to main nor uses those animations.
     */
    fun toFragment(activity: Activity?, path: String, args: Bundle? = null, extras: androidx.navigation.Navigator.Extras? = null) {
        toFragment(activity, path, args, if (extras == null) options else null, extras)
    }

    fun toFragment(activity: Activity?, path: String, args: Bundle? = null, options: NavOptions? = null, extras: androidx.navigation.Navigator.Extras? = null) {
        // A null activity, as for a detached fragment, turns both steps into no-ops.
        // findNavController throws if the activity has no NavController on navHostFragment.
        val controller = activity?.findNavController(R.id.navHostFragment)
        // Hands the path string to the navigate extension from core.navigator; that extension
        // decides how the path maps to a destination.
        controller?.navigate(path, args, options, extras)
    }

    fun toFragment(fragment: Fragment, uri: Uri) {
        val segments = uri.pathSegments
        if (segments.isNotEmpty()) {
            // A path that starts with main is first tried as a tab switch in an enclosing
            // MainFragment. If no MainFragment encloses this fragment, the URI falls through to
            // deep-link handling.
            if (segments[0] == "main") {
                if (toMainFragment(fragment, segments)) {
                    return
                }
            }
        }
        val controller = fragment.activity?.findNavController(R.id.navHostFragment)
        // Only URIs that the navigation graph declares as deep links are followed, using the
        // default options; any other URI is silently ignored.
        if (controller != null && controller.graph.hasDeepLink(uri)) {
            controller.navigate(uri, options)
        }
    }

    // Looks for an enclosing MainFragment and selects the tab given by the path segments.
    private fun toMainFragment(fragment: Fragment, pathSegments: List<String>): Boolean {
        val parent = fragment.parentFragment
        if (parent is MainFragment) {
            // Segment 1 is passed as the first value to select and segment 2 as the second. A
            // missing or non-numeric segment becomes -1, so [main, 3] calls select(3, -1).
            val fragmentId = pathSegments.getOrNull(1)?.toIntOrNull() ?: -1
            val index = pathSegments.getOrNull(2)?.toIntOrNull() ?: -1
            parent.select(fragmentId, index)
            return true
        }
        // Walks up the parentFragment chain recursively. It returns false once a fragment without
        // a parent is reached, which lets toFragment(Fragment, Uri) try the deep link instead.
        return parent?.let { toMainFragment(it, pathSegments) } ?: false
    }

    fun toItemListFragment(fragment: Fragment, type: ItemType, id: Int, fishpondId: Int = -1) {
        toFragment(fragment, "itemList", ItemListFragment.arguments(type, id, fishpondId))
    }

    fun toMainMessageFragment(fragment: Fragment) {
        toFragment(fragment, "main/message")
    }

    fun toMessageFragment(fragment: Fragment, type: MessageModule) {
        toFragment(fragment, "message", MessageFragment.arguments(type))
    }

    fun toFishSubjectFragment(fragment: Fragment, subjectId: Int) {
        toFragment(fragment, "fishpond/wiki/subject", FishSubjectFragment.arguments(subjectId))
    }

    fun toFishSubjectFragment(fragment: Fragment, subject: FishSubjectInfo) {
        toFragment(fragment, "fishpond/wiki/subject", FishSubjectFragment.arguments(subject))
    }

    fun toUserFragment(fragment: Fragment, userId: Int) {
        // A BaseDragFragment caller gets the empty options5, which stacks the profile over the
        // current screen. Any other caller gets options, which clears back to main.
        toFragment(fragment, "main/user/other", OtherUserFragment.arguments(userId), if (fragment is BaseDragFragment) options5 else options)
    }

    fun toFeedbackFragment(fragment: Fragment, feedbackType: Int = 1, feedbackContent: String = "") {
        toFragment(fragment, "user/settings/feedback", FeedbackFragment.arguments(feedbackType, feedbackContent))
    }

    fun toEditFragment(fragment: Fragment, type: EditType, text: String = "") {
        toFragment(fragment, "user/edit", EditFragment.arguments(type, text))
    }

    fun toEditFragment(fragment: Fragment, type: EditType, id: Int = -1, text: String = "") {
        toFragment(fragment, "user/edit", EditFragment.arguments(type, id, text))
    }

    /**
     * Visitor-guarded like the fishpond route. The address, city and location strings are
     * forwarded unchanged.
     */
    fun toLocationFragment(fragment: Fragment, address: String, city: String, location: String) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "location", LocationFragment.arguments(address, city, location))
    }

    fun toTopicFragment(fragment: Fragment, topicId: Int) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "topic", TopicFragment.arguments(topicId))
    }

    /**
     * Same guard as the id-only overload, but this one also passes the topic name and picks
     * options5 or options by the BaseDragFragment rule. The id-only overload always gets the
     * default options.
     */
    fun toTopicFragment(fragment: Fragment, topicId: Int, topicName: String) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        // The same BaseDragFragment-based choice as toUserFragment.
        toFragment(fragment, "topic", TopicFragment.arguments(topicId, topicName), if (fragment is BaseDragFragment) options5 else options)
    }

    fun toCommentFragment(fragment: Fragment, type: CommentType, item: ItemInfo, commentId: Int = -1, replyId: Int = -1, toReply: ToReplyInfo = ToReplyInfo.empty()) {
        // The explicit nulls select the five-parameter overload, so the comment screen opens with
        // no pop back to main and no animation.
        toFragment(fragment, "comment", CommentFragment.arguments(type, item, commentId, replyId, toReply), null, null)
    }

    fun toChatFragment(fragment: Fragment, userId: String, nickname: String, avatar: String, destId: Int = -1, message: CustomMessageInfo? = null) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        // The ChatInfo holds only the user id and the nickname as chat name; avatar, destId and
        // message travel as separate arguments.
        toFragment(fragment, "chat/private", ChatFragment.arguments(ChatInfo().apply {
            id = userId
            chatName = nickname
        }, avatar, destId, message))
    }

    /**
     * destId defaults to -1 and message to null, and both are forwarded after the visitor check.
     */
    fun toChatGroupFragment(fragment: Fragment, groupId: Int, destId: Int = -1, message: CustomMessageInfo? = null) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "chat/group", ChatGroupFragment.arguments(groupId, destId, message))
    }

    fun toChatGroupFragment(fragment: Fragment, groupId: String, destId: Int = -1, message: CustomMessageInfo? = null) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        // The string group id is converted with toId first, so both overloads pass the destination
        // an Int.
        toFragment(fragment, "chat/group", ChatGroupFragment.arguments(groupId.toId(), destId, message))
    }

    fun toChatGroupDetailFragment(fragment: Fragment, groupId: Int) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "chat/group/detail", ChatGroupDetailFragment.arguments(groupId))
    }

    fun toChatGroupNoticeFragment(fragment: Fragment, groupId: Int, notice: String, isAdmin: Boolean) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        // An admin with an empty notice skips the read-only notice screen and goes straight to the
        // editor. Everyone else, including admins with a non-empty notice, gets the notice screen
        // together with the isAdmin flag.
        if (isAdmin && notice.isEmpty()) {
            toFragment(fragment, "chat/group/notice/edit", EditGroupNoticeFragment.arguments(groupId, notice))
        } else {
            toFragment(fragment, "chat/group/notice", ChatGroupNoticeFragment.arguments(groupId, notice, isAdmin))
        }
    }

    fun toEditGroupNoticeFragment(fragment: Fragment, groupId: Int, notice: String) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "chat/group/notice/edit", EditGroupNoticeFragment.arguments(groupId, notice))
    }

    fun toChatGroupMembersFragment(fragment: Fragment, groupInfo: ChatGroupInfo) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "chat/group/members", ChatGroupMembersFragment.arguments(groupInfo))
    }

    fun toGroupQuestionsFragment(fragment: Fragment, groupId: Int) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "chat/group/questions", GroupQuestionsFragment.arguments(groupId))
    }

    fun toTaskCenterActivity(fragment: Fragment) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        // Started for result with the CompleteTask ordinal as request code, so the calling
        // fragment's onActivityResult must match that value.
        fragment.startActivityForResult(Intent(fragment.context, TaskActivity::class.java), RequestType.CompleteTask.ordinal)
    }

    /**
     * type defaults to NORMAL, activityId to -1 and popUp to false, and all of them go into the
     * goods-detail arguments.
     */
    fun toGoodsDetailFragment(fragment: Fragment, id: Int, type: GoodsType = GoodsType.NORMAL, activityId: Int = -1, popUp: Boolean = false) {
        toFragment(fragment, "market/goods_detail", GoodsDetailFragment.arguments(id, type, activityId, popUp))
    }

    /**
     * Cart items are turned into OrderSubmitParams with OrderSubmitParams.from; the SKU and
     * lottery overloads below also end in the params overload.
     */
    fun toOrderSubmitFragment(fragment: Fragment, params: List<CartGoodsInfo>) {
        toFragment(fragment, "order/submit", OrderSubmitFragment.arguments(OrderSubmitParams.from(params)))
    }

    fun toOrderSubmitFragment(fragment: Fragment, params: OrderSubmitParams) {
        toFragment(fragment, "order/submit", OrderSubmitFragment.arguments(params))
    }

    /**
     * groupId defaults to -1, goodsCount to 1, type to NORMAL and purchaseType to SINGLE before
     * conversion to OrderSubmitParams.
     */
    fun toOrderSubmitFragment(fragment: Fragment, goods: GoodsDetailInfo, sku: SkuInfo, groupId: Int = -1, goodsCount: Int = 1, type: GoodsType = GoodsType.NORMAL, purchaseType: PurchaseType = PurchaseType.SINGLE) {
        toOrderSubmitFragment(fragment, OrderSubmitParams.from(goods, sku, groupId, goodsCount, type, purchaseType))
    }

    /**
     * A lottery ticket is converted into OrderSubmitParams in the same way as cart items and
     * single SKUs.
     */
    fun toOrderSubmitFragment(fragment: Fragment, ticket: LotteryTicketInfo) {
        toOrderSubmitFragment(fragment, OrderSubmitParams.from(ticket))
    }

    fun toAddressListFragment(fragment: Fragment, forSelect: Boolean = true) {
        // Options follow the BaseDragFragment rule of toUserFragment.
        toFragment(fragment, "order/address/list", AddressListFragment.arguments(forSelect), if (fragment is BaseDragFragment) options5 else options)
    }

    fun toAddAddressFragment(fragment: Fragment, address: OrderAddressInfo? = OrderAddressInfo.empty(), setting: Boolean = false) {
        // A null address is replaced by OrderAddressInfo.empty(), so the destination always gets a
        // non-null address. Options follow the BaseDragFragment rule.
        toFragment(fragment, "order/address/add", AddAddressFragment.arguments(address ?: OrderAddressInfo.empty(), setting), if (fragment is BaseDragFragment) options5 else options)
    }

    /**
     * popupTo defaults to an empty string and is only forwarded inside the arguments; it does not
     * change the NavOptions, which stay the defaults.
     */
    fun toOrderListFragment(fragment: Fragment, popupTo: String = "") {
        toFragment(fragment, "order/list", OrderListPagesFragment.arguments(popupTo))
    }

    fun toOrderDetailFragment(fragment: Fragment, orderId: Int, popupTo: String = "") {
        toFragment(fragment, "order/detail", OrderDetailFragment.arguments(orderId, popupTo))
    }

    fun toExpressDetailFragment(fragment: Fragment, orderId: Int, type: BusinessType = BusinessType.Order) {
        toFragment(fragment, "order/express/detail", ExpressDetailFragment.arguments(orderId, type))
    }

    fun toOrderGroupFragment(fragment: Fragment, orderId: Int, popupTo: String = "") {
        toFragment(fragment, "order/group", OrderGroupFragment.arguments(orderId, popupTo))
    }

    /**
     * afterSaleId defaults to -1 and popupTo to an empty string, and both reach the arguments
     * unchanged.
     */
    fun toAfterSaleTypeSelectFragment(fragment: Fragment, orderId: Int, detailId: Int, vendorId: Int, afterSaleId: Int = -1, popupTo: String = "") {
        toFragment(fragment, "after_sale/select_type", AfterSaleTypeSelectFragment.arguments(orderId, detailId, vendorId, afterSaleId, popupTo))
    }

    fun toAfterSaleSubmitFragment(fragment: Fragment, orderId: Int, detailId: Int, vendorId: Int, type: AfterSaleType, afterSaleId: Int = -1) {
        toFragment(fragment, "after_sale/submit", AfterSaleSubmitFragment.arguments(orderId, detailId, vendorId, type, afterSaleId))
    }

    fun toAfterSaleDetailFragment(fragment: Fragment, applyId: Int, popupTo: String = "") {
        toFragment(fragment, "after_sale/detail", AfterSaleDetailFragment.arguments(applyId, popupTo))
    }

    /**
     * The account route is visitor-guarded; the income, cash-out and bank-card routes after it
     * have no guard.
     */
    fun toAccountFragment(fragment: Fragment) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "account")
    }

    fun toIncomeRecordFragment(fragment: Fragment) {
        toFragment(fragment, "income_record")
    }

    fun toIncomeDetailFragment(fragment: Fragment, incomeId: Int) {
        toFragment(fragment, "income_detail", IncomeDetailFragment.arguments(incomeId))
    }

    fun toCashOutFragment(fragment: Fragment) {
        toFragment(fragment, "cash_out")
    }

    /**
     * Without a card, BankCardInfo.empty() is forwarded.
     */
    fun toSelectBankCardFragment(fragment: Fragment, card: BankCardInfo = BankCardInfo.empty()) {
        toFragment(fragment, "select_bank_card", SelectBankCardFragment.arguments(card))
    }

    fun toManageBankCardFragment(fragment: Fragment) {
        toFragment(fragment, "manage_bank_card")
    }

    fun toAddBankCardFragment(fragment: Fragment, settings: Boolean = false) {
        toFragment(fragment, "add_bank_card", AddBankCardFragment.arguments(settings))
    }

    fun toReportReasonFragment(fragment: Fragment, type: ReportType, userId: Int, sourceId: Int, title: String, content: String) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "report/reason", ReportReasonFragment.arguments(type, userId, sourceId, title, content))
    }

    /**
     * All three report-reason overloads share the visitor guard. They differ only in whether a
     * title or a message sequence is forwarded along with the ids and content.
     */
    fun toReportReasonFragment(fragment: Fragment, type: ReportType, userId: Int, sourceId: Int, content: String) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "report/reason", ReportReasonFragment.arguments(type, userId, sourceId, content))
    }

    /**
     * Here sourceId defaults to 1 and content to an empty string.
     */
    fun toReportReasonFragment(fragment: Fragment, type: ReportType, userId: Int, msgSeq: String, sourceId: Int = 1, content: String = "") {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "report/reason", ReportReasonFragment.arguments(type, userId, msgSeq, sourceId, content))
    }

    /**
     * The report screen itself has no visitor guard and takes the chosen ReasonInfo with all
     * identifying fields.
     */
    fun toReportFragment(fragment: Fragment, reason: ReasonInfo, userId: Int, sourceId: Int, msgSeq: String, title: String, content: String) {
        toFragment(fragment, "report", ReportFragment.arguments(reason, userId, sourceId, msgSeq, title, content))
    }

    fun toReportSuccessFragment(fragment: Fragment) {
        toFragment(fragment, "report/success")
    }

    fun toSelectFishpondDragFragment(fragment: Fragment) {
        // Explicit nulls select the five-parameter overload, so this screen opens on top of the
        // current one with no options; the collection-drag, haggle-rewards and hot-topic routes do
        // the same.
        toFragment(fragment, "main/fishpond/drag_select", null, null, null)
    }

    fun toCraftBoxFragment(fragment: Fragment) {
        toFragment(fragment, "craftBox")
    }

    fun toBlacklistFragment(fragment: Fragment) {
        toFragment(fragment, "user/blacklist")
    }

    fun toRealNameAuthFragment(fragment: Fragment) {
        toFragment(fragment, "auth/realName")
    }

    fun toRealNameAuthResultFragment(fragment: Fragment, success: Boolean) {
        toFragment(fragment, "auth/realName/result", RealNameAuthResultFragment.arguments(success))
    }

    fun toRealNameFragment(fragment: Fragment) {
        toFragment(fragment, "user/settings/realName")
    }

    fun toDetectBaikeFragment(fragment: Fragment, data: FishDetectedItemInfo) {
        toFragment(fragment, "detect_baike", DetectBaikeFragment.arguments(data))
    }

    fun toCropDetectFragment(fragment: Fragment, path: String) {
        toFragment(fragment, "crop_detect", CropDetectFragment.arguments(path))
    }

    fun toToolsFragment(fragment: Fragment) {
        toFragment(fragment, "tools")
    }

    /**
     * Tool history uses the plain path "history", with the ToolsType in the arguments.
     */
    fun toToolsHistoryFragment(fragment: Fragment, type: ToolsType) {
        toFragment(fragment, "history", ToolsHistoryFragment.arguments(type))
    }

    fun toResultWaterBodyFragment(fragment: Fragment, data: WaterBodyInfo) {
        toFragment(fragment, "tools/water_body/result", ResultWaterBodyFragment.arguments(data))
    }

    fun toResultSalinityFragment(fragment: Fragment, data: SalinityInfo) {
        toFragment(fragment, "tools/salinity/result", ResultSalinityFragment.arguments(data))
    }

    fun toResultGlassThicknessFragment(fragment: Fragment, data: GlassThicknessInfo) {
        toFragment(fragment, "tools/glass_thickness/result", ResultGlassThicknessFragment.arguments(data))
    }

    fun toResultLightingWattageFragment(fragment: Fragment, data: LightingWattageInfo) {
        toFragment(fragment, "tools/lighting_wattage/result", ResultLightingWattageFragment.arguments(data))
    }

    fun toProductionAppealFragment(fragment: Fragment, productionId: Int) {
        toFragment(fragment, "productionAppeal", ProductionAppealFragment.arguments(productionId))
    }

    fun toSelectCollectionFragment(fragment: Fragment, collectionId: Int, productionId: Int = -1) {
        toFragment(fragment, "collection", SelectCollectionFragment.arguments(collectionId, productionId))
    }

    fun toCollectionDetailFragment(fragment: Fragment, collectionId: Int, productionId: Int) {
        toFragment(fragment, "collection/detail", CollectionDetailFragment.arguments(collectionId, productionId))
    }

    fun toDragCollectionFragment(fragment: Fragment, collectionId: Int, productionId: Int, fromCollection: Boolean) {
        toFragment(fragment, "collection/drag", DragCollectionFragment.arguments(collectionId, productionId, fromCollection), null, null)
    }

    fun toSignInFragment(fragment: Fragment) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "sign_in")
    }

    fun toEditTipsFragment(fragment: Fragment, week: WeekdayInfo, lastText: String) {
        // options2 makes the edit-tips screen slide in horizontally while still clearing back to
        // main.
        toFragment(fragment, "sign_in/edit_tips", EditTipsFragment.arguments(week, lastText), options2)
    }

    fun toInvitationFragment(fragment: Fragment) {
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        toFragment(fragment, "invitation")
    }

    fun toCreatorAuthFragment(fragment: Fragment) {
        toFragment(fragment, "auth/creator")
    }

    fun toCreatorAuthResultFragment(fragment: Fragment) {
        toFragment(fragment, "auth/creator/result")
    }

    fun toMedalListFragment(fragment: Fragment, userId: Int) {
        toFragment(fragment, "medal/list", MedalListFragment.arguments(userId))
    }

    fun toMedalDetailFragment(fragment: Fragment, userId: Int, medalId: Int, medalType: Int) {
        toFragment(fragment, "medal/detail", MedalDetailFragment.arguments(userId, medalId, medalType))
    }

    fun toMedalOwnerListFragment(fragment: Fragment, medal: MedalInfo) {
        toFragment(fragment, "medal/owner_list", MedalOwnerListFragment.arguments(medal))
    }

    fun toUserLevelFragment(fragment: Fragment, userId: Int) {
        toFragment(fragment, "user/level", UserLevelFragment.arguments(userId))
    }

    fun toHaggleGoodsListFragment(fragment: Fragment) {
        toFragment(fragment, "haggle/goods_list")
    }

    /**
     * config defaults to HaggleConfigInfo.empty() and popupTo to an empty string.
     */
    fun toHaggleDetailFragment(fragment: Fragment, haggleId: Int, config: HaggleConfigInfo = HaggleConfigInfo.empty(), popupTo: String = "") {
        toFragment(fragment, "haggle/detail", HaggleDetailFragment.arguments(haggleId, config, popupTo))
    }

    fun toHaggleRewardsFragment(fragment: Fragment, goods: HaggleGoodsInfo, fromPath: String = "") {
        toFragment(fragment, "haggle/rewards", HaggleRewardsFragment.arguments(goods, fromPath), null, null)
    }

    fun toLotteryDetailFragment(fragment: Fragment) {
        toFragment(fragment, "lottery/detail")
    }

    fun toGroupGoodsListFragment(fragment: Fragment) {
        // Several list routes share market/goods_list and differ only by the GoodsListType and ids
        // passed; the spike route uses its own path.
        toFragment(fragment, "market/goods_list", GoodsListFragment.arguments(GoodsListType.GROUP))
    }

    fun toSpikeGoodsListFragment(fragment: Fragment) {
        toFragment(fragment, "market/spike_goods_list", GoodsListFragment.arguments(GoodsListType.GROUP))
    }

    fun toCategoryGoodsListFragment(fragment: Fragment, item: GoodsCategoryInfo) {
        toFragment(fragment, "market/goods_list", GoodsListFragment.arguments(GoodsListType.CATEGORY, item.id, item.name))
    }

    fun toClassifyGoodsListFragment(fragment: Fragment, item: GoodsClassifyInfo, vendorId: Int = -1) {
        // item.title is a string resource id. The fragment's getString resolves it into the list
        // title, and vendorId defaults to -1.
        toFragment(fragment, "market/goods_list", GoodsListFragment.arguments(GoodsListType.CLASSIFY, item.id, fragment.getString(item.title), vendorId = vendorId))
    }

    fun toMarketSearchFragment(fragment: Fragment) {
        toFragment(fragment, "market/search")
    }

    fun toShoppingCartFragment(fragment: Fragment) {
        toFragment(fragment, "market/shopping_cart")
    }

    fun toExhibitionDetailFragment(fragment: Fragment) {
        toFragment(fragment, "exhibition/detail")
    }

    fun toNewbieBenefitsFragment(fragment: Fragment) {
        toFragment(fragment, "newbie/benefits")
    }

    fun toNewbieGoodsListFragment(fragment: Fragment) {
        toFragment(fragment, "market/goods_list", GoodsListFragment.arguments(GoodsListType.NEWBIE))
    }

    fun toFishpondWikiEditFragment(fragment: Fragment, wiki: FishWikiInfo) {
        toFragment(fragment, "fishpond/wiki/edit", FishpondWikiEditFragment.arguments(wiki))
    }

    fun toCouponListFragment(fragment: Fragment) {
        toFragment(fragment, "coupon/list")
    }

    fun toCouponGoodsListFragment(fragment: Fragment, couponId: Int, groupId: Int) {
        // groupId is passed as the list id and couponId as a named argument.
        toFragment(fragment, "market/goods_list", GoodsListFragment.arguments(GoodsListType.COUPON, groupId, couponId = couponId))
    }

    fun toHotTopicListFragment(fragment: Fragment) {
        toFragment(fragment, "topic/hot_list", null, null, null)
    }

    fun toAddWikiCatalogFragment(fragment: Fragment, item: FishWikiInfo) {
        toFragment(fragment, "fishpond/wiki/subject/edit", FishSubjectEditFragment.arguments(item))
    }

    fun toAddWikiSubjectFragment(fragment: Fragment, wiki: FishWikiInfo, item: FishCatalogInfo) {
        toFragment(fragment, "fishpond/wiki/subject/edit", FishSubjectEditFragment.arguments(wiki, item))
    }

    fun toEditWikiSubjectFragment(fragment: Fragment, item: FishSubjectInfo) {
        toFragment(fragment, "fishpond/wiki/subject/edit", FishSubjectEditFragment.arguments(item))
    }

    fun toWikiVersionListFragment(fragment: Fragment, wikiId: Int) {
        toFragment(fragment, "fishpond/wiki/audit/version_list", WikiVersionListFragment.arguments(wikiId))
    }

    fun toWikiAuditListFragment(fragment: Fragment) {
        toFragment(fragment, "fishpond/wiki/audit/record_list")
    }

    fun toWikiAuditDetailFragment(fragment: Fragment, auditId: Int, title: String) {
        toFragment(fragment, "fishpond/wiki/audit/detail", WikiAuditDetailFragment.arguments(auditId, title))
    }

    /**
     * The questionnaire and source ids are Long here, unlike the Int ids used elsewhere.
     */
    fun toAskTicketFragment(fragment: Fragment, questionnaireId: Long, sourceId: Long, sourceType: Int) {
        toFragment(fragment, "ask_ticket", AskTicketFragment.arguments(questionnaireId, sourceId, sourceType))
    }

    fun toUpdateRequestListFragment(fragment: Fragment, title: String) {
        toFragment(fragment, "update_request_list", UpdateRequestListFragment.arguments(title))
    }

    fun toReservationPanicBuyingFragment(fragment: Fragment, activityId: Int) {
        toFragment(fragment, "market/reservation", ReservationPanicBuyingFragment.arguments(activityId))
    }

    /**
     * Returns null without asking for permission when the fragment has no activity. Otherwise
     * BitmapUtils creates the file from type.name up front, and the file is returned right away,
     * before any permission result, so the caller holds the same file that
     * CameraPermissionCallback receives.
     */
    fun toCamera(fragment: Fragment, type: RequestType): File? {
        if (fragment.activity == null) {
            return null
        }
        val file: File = BitmapUtils.createImageFile(type.name)
        fragment.toRequestPermissions(Permissions.CAMERA, R.string.title_access_camera, R.string.message_access_camera, CameraPermissionCallback(file, type, fragment))
        return file
    }

    fun toVideoRecorder(fragment: Fragment, type: RequestType, args: Bundle? = null) {
        // Optional args are copied into the intent extras. The request code is type.ordinal, so
        // the caller's onActivityResult tells the cases apart by the RequestType it passed.
        val activity = Intent(fragment.context, VideoRecordActivity::class.java)
        args?.let {
            activity.putExtras(it)
        }
        fragment.startActivityForResult(activity, type.ordinal)
    }

    /**
     * Uses the fixed SendByCamera request code.
     */
    fun toSimpleVideoRecorder(fragment: Fragment) {
        fragment.startActivityForResult(Intent(fragment.context, SimpleVideoRecordActivity::class.java), RequestType.SendByCamera.ordinal)
    }

    /**
     * A plain startActivity, so no result comes back to the fragment.
     */
    fun toSimpleCapture(fragment: Fragment) {
        fragment.startActivity(Intent(fragment.context, SimpleCaptureActivity::class.java))
    }

    /**
     * Only requests storage permission here. Any launch is left to GalleryPermissionCallback,
     * which receives type, limit and onlyImage.
     */
    fun toGallery(fragment: Fragment, type: RequestType, limit: Int, onlyImage: Boolean = false) {
        fragment.toRequestPermissions(Permissions.STORAGE, R.string.title_access_storage, R.string.message_access_storage, GalleryPermissionCallback(fragment, type, limit, onlyImage))
    }

    fun toSimpleGallery(fragment: Fragment, type: RequestType, limit: Int) {
        fragment.toRequestPermissions(Permissions.STORAGE, R.string.title_access_storage, R.string.message_access_storage, SimpleGalleryPermissionCallback(fragment, type, limit))
    }

    /**
     * limit defaults to 9. Only grant opens the gallery; denied and showRational just defer to the
     * Permission.Callback defaults.
     */
    fun toDragGallery(fragment: Fragment, requestType: RequestType, limit: Int = 9) {
        fragment.toRequestPermissions(Permissions.STORAGE, R.string.title_access_storage, R.string.message_access_storage, object : Permission.Callback {
            override fun denied(permissions: List<String>) {
                super.denied(permissions)
            }

            override fun showRational(callback: () -> Unit): Boolean {
                return super.showRational(callback)
            }

            override fun grant() {
                toDragGalleryActivity(fragment, requestType, DragGalleryFragment.arguments(requestType, limit))
            }
        })
    }

    /**
     * Same flow as the RequestType overload, but it always uses the PublishGallery request code
     * and builds the arguments from the topic.
     */
    fun toDragGallery(fragment: Fragment, topic: TopicDetailInfo, limit: Int = 9) {
        fragment.toRequestPermissions(Permissions.STORAGE, R.string.title_access_storage, R.string.message_access_storage, object : Permission.Callback {
            override fun denied(permissions: List<String>) {
                super.denied(permissions)
            }

            override fun showRational(callback: () -> Unit): Boolean {
                return super.showRational(callback)
            }

            override fun grant() {
                toDragGalleryActivity(fragment, RequestType.PublishGallery, DragGalleryFragment.arguments(topic, limit))
            }
        })
    }

    fun toDragGalleryActivity(fragment: Fragment, requestType: RequestType, args: Bundle?) {
        // A null args becomes Bundle.EMPTY. The extra "video" is set after the bundle is copied,
        // so it overrides any key with that name inside args.
        val activity = Intent(fragment.context, DragGalleryActivity::class.java).apply {
            putExtras(args ?: Bundle.EMPTY)
            putExtra("video", "drag_gallery")
        }
        // Started from the activity, not the fragment, so the result reaches the activity's
        // onActivityResult under requestType.ordinal. requireActivity throws if the fragment is
        // detached.
        fragment.requireActivity().startActivityForResult(activity, requestType.ordinal)
    }

    /**
     * Permission comes first; UCropPermissionCallback receives the fragment and the image path.
     */
    fun toUCropActivity(fragment: Fragment, path: String) {
        fragment.toRequestPermissions(Permissions.STORAGE, R.string.title_access_storage, R.string.message_access_storage, UCropPermissionCallback(fragment, path))
    }

    fun toSelectCoverActivity(fragment: Fragment, path: String) {
        val activity = Intent(fragment.context, SelectCoverActivity::class.java).apply {
            putExtras(SelectCoverActivity.arguments(path))
        }
        // The result returns to the fragment under the SelectCover ordinal.
        fragment.startActivityForResult(activity, RequestType.SelectCover.ordinal)
    }

    /**
     * The four one-line overloads differ only in how PublishFragment.arguments builds the bundle;
     * all of them end in the Bundle overload with the Publish request code.
     */
    fun toPublishActivity(fragment: Fragment, type: PublishType) = toPublishActivity(fragment, PublishFragment.arguments(type))

    fun toPublishActivity(fragment: Fragment, saved: PublishSavedInfo) = toPublishActivity(fragment, PublishFragment.arguments(saved))

    fun toPublishActivity(fragment: Fragment, craft: PublishCraftInfo) = toPublishActivity(fragment, PublishFragment.arguments(craft))

    fun toPublishActivity(fragment: Fragment, questionTitle: String) = toPublishActivity(fragment, PublishFragment.arguments(questionTitle))

    /**
     * A null bundle becomes Bundle.EMPTY. Starting from the fragment returns the Publish result to
     * that fragment.
     */
    fun toPublishActivity(fragment: Fragment, args: Bundle? = null) {
        val activity = Intent(fragment.context, PublishActivity::class.java).apply {
            putExtras(args ?: Bundle.EMPTY)
        }
        fragment.startActivityForResult(activity, RequestType.Publish.ordinal)
    }

    /**
     * The Activity variants start PublishActivity from the activity itself, so their results reach
     * the activity rather than a fragment.
     */
    fun toPublishActivity(activity: Activity, args: Bundle? = null) {
        val intent = Intent(activity, PublishActivity::class.java).apply {
            putExtras(args ?: Bundle.EMPTY)
        }
        activity.startActivityForResult(intent, RequestType.Publish.ordinal)
    }

    /**
     * fromRecord defaults to false and is forwarded with the type and resource list into the
     * publish arguments.
     */
    fun toPublishActivity(activity: Activity, type: PublishType, resources: List<ThumbnailInfo>, fromRecord: Boolean = false) {
        val intent = Intent(activity, PublishActivity::class.java).apply {
            putExtras(PublishFragment.arguments(type, resources, fromRecord))
        }
        activity.startActivityForResult(intent, RequestType.Publish.ordinal)
    }

    /**
     * Topic variant of the Activity overload, with the same Publish request code.
     */
    fun toPublishActivity(activity: Activity, topic: TopicDetailInfo, resources: List<ThumbnailInfo>, fromRecord: Boolean = false) {
        val intent = Intent(activity, PublishActivity::class.java).apply {
            putExtras(PublishFragment.arguments(topic, resources, fromRecord))
        }
        activity.startActivityForResult(intent, RequestType.Publish.ordinal)
    }

    /**
     * Reopens a saved publish draft.
     */
    fun toPublishFragment(fragment: Fragment, saved: PublishSavedInfo) = toPublishActivity(fragment, saved)

    /**
     * Reopens a saved simple answer draft.
     */
    fun toPublishAnswerFragment(fragment: Fragment, saved: PublishAnswerSavedInfo) = toSimplePublishAnswerActivity(fragment, saved)

    /**
     * Reopens a saved rich answer draft.
     */
    fun toPublishRichAnswerFragment(fragment: Fragment, saved: PublishAnswerSavedInfo) = toPublishAnswerActivity(fragment, saved)

    /**
     * Opens mobile binding over the activity on top; nothing happens when no activity is shown.
     */
    fun bindMobile() {
        ActivityMonitor.current?.let { toFragment(it, "user/settings/account/binding/mobile") }
    }

    /**
     * Leaves [fragment] and hands the result to the screen it returns to, as onActivityResult.
     */
    fun goBack(fragment: Fragment, resultCode: Int, data: Intent?, requestCode: Int) {
        // Captured first because, once the pop below has run, the fragment is removed and its
        // parentFragmentManager getter would throw.
        val host = fragment.parentFragmentManager
        fragment.findNavController().navigateUp()
        // Runs the pending pop now, so that primaryNavigationFragment already points at the screen
        // returned to and not at the one being left.
        host.executePendingTransactions()
        // The returned screen receives the codes through onActivityResult; the parameter order
        // here differs from onActivityResult. With no primary navigation fragment, the result is
        // dropped.
        host.primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
    }

    fun toEditProductionActivity(fragment: Fragment, production: ProductionInfo) {
        // Banned users get a toast and nothing opens. Unlike the answer routes, this route has no
        // visitor check.
        if (user.isPublishBanned) {
            fragment.toast(R.string.text_not_support_publish)
            return
        }
        val activity = Intent(fragment.context, PublishActivity::class.java).apply {
            putExtras(PublishFragment.arguments(production))
        }
        // Same activity and argument builder as toEditQuestionActivity; only the toast text and
        // the EditProduction request code differ.
        fragment.startActivityForResult(activity, RequestType.EditProduction.ordinal)
    }

    fun toEditQuestionActivity(fragment: Fragment, production: ProductionInfo) {
        if (user.isPublishBanned) {
            fragment.toast(R.string.text_not_support_edit)
            return
        }
        val activity = Intent(fragment.context, PublishActivity::class.java).apply {
            putExtras(PublishFragment.arguments(production))
        }
        fragment.startActivityForResult(activity, RequestType.EditQuestion.ordinal)
    }

    /**
     * The rich and simple answer routes differ only in the "publishAnswer" path extra passed to
     * PublishAnswerActivity.
     */
    fun toPublishAnswerActivity(fragment: Fragment, question: ProductionInfo) = toPublishAnswerActivity(fragment, "publishAnswer/rich", PublishAnswerFragment.arguments(question))

    fun toSimplePublishAnswerActivity(fragment: Fragment, saved: PublishAnswerSavedInfo) = toPublishAnswerActivity(fragment, "publishAnswer/simple", PublishAnswerFragment.arguments(saved))

    fun toPublishAnswerActivity(fragment: Fragment, saved: PublishAnswerSavedInfo) = toPublishAnswerActivity(fragment, "publishAnswer/rich", PublishAnswerFragment.arguments(saved))

    fun toPublishAnswerActivity(fragment: Fragment, path: String, args: Bundle?) {
        // The ban check runs before the visitor check, so a banned visitor sees the toast instead
        // of login.
        if (user.isPublishBanned) {
            fragment.toast(R.string.text_not_support_publish)
            return
        }
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        val activity = Intent(fragment.context, PublishAnswerActivity::class.java).apply {
            args?.let {
                putExtras(it)
            }
            // Set after args are copied, so this path replaces any "publishAnswer" key that args
            // carries.
            putExtra("publishAnswer", path)
        }
        fragment.startActivityForResult(activity, RequestType.PublishAnswer.ordinal)
    }

    /**
     * Guarded in the same order as toPublishAnswerActivity, first the ban toast and then login for
     * visitors. It always opens the rich editor with the EditAnswer request code.
     */
    fun toEditAnswerActivity(fragment: Fragment, question: ProductionInfo, answer: AnswerInfo) {
        if (user.isPublishBanned) {
            fragment.toast(R.string.text_not_support_edit)
            return
        }
        if (fragment is BaseFragment) {
            if (fragment.isVisitor()) {
                fragment.toLogin()
                return
            }
        }
        val activity = Intent(fragment.context, PublishAnswerActivity::class.java).apply {
            putExtras(PublishAnswerFragment.arguments(question, answer))
            putExtra("publishAnswer", "publishAnswer/rich")
        }
        fragment.startActivityForResult(activity, RequestType.EditAnswer.ordinal)
    }

    /**
     * The result returns to the fragment under the Error ordinal.
     */
    fun toErrorActivity(fragment: Fragment) {
        fragment.startActivityForResult(Intent(fragment.context, ErrorActivity::class.java), RequestType.Error.ordinal)
    }

    fun toErrorActivity(activity: Activity) {
        // The intent is built with the injected context but started from the given activity, so
        // the Error result comes back to that activity.
        activity.startActivityForResult(Intent(context, ErrorActivity::class.java), RequestType.Error.ordinal)
    }

    fun toCropImageFragment(fragment: Fragment, target: String) {
        // The cast selects the overload with a NavOptions parameter and passes null, so cropping
        // opens with no pop back to main and no animation.
        toFragment(fragment, "cropImage", CropImageFragment.arguments(target), null as NavOptions?)
    }

    fun toPublishSuccessFragment(fragment: Fragment, args: Bundle?) {
        // Unlike options, inclusive = true also pops mainFragment itself before the success screen
        // is shown, and this route sets all four animations.
        toFragment(fragment, "publish/success", args, navOptions {
            popUpTo(R.id.mainFragment) {
                inclusive = true
            }
            anim {
                enter = R.anim.scale_in
                exit = R.anim.shrink_out
                popEnter = R.anim.zoom_in
                popExit = R.anim.scale_out
            }
        })
    }

    fun toAdvLink(fragment: Fragment, adv: AdvInfo) {
        // An ad that names a package which is not installed goes to the app market and stops. A
        // blank package, or an installed one, continues to the link.
        if (!adv.linkPackage.isBlank() && !jumper.isAppInstalled(context, adv.linkPackage)) {
            // app not installed, open its page in the app market
            jumper.toAppMarketById(context, adv.linkPackage)
            return
        }
        // linkContent serves as the title passed to toLink.
        toLink(fragment, adv.linkContent, adv.linkUrl())
    }

    fun toLink(fragment: Fragment, title: String, url: String) {
        if (url.isNotEmpty()) {
            // Parsed directly and routed through toFragment(Fragment, Uri), which means either a
            // MainFragment tab switch or a graph deep link.
            if (url.startsWith("api://roc-tech")) {
                val uri = Uri.parse(url)
                toFragment(fragment, uri)
            } else if (url.startsWith("api://portal.example")) {
                val uri = URLConverter.convert(url)
                // When URLConverter.convert yields something other than a Uri, nothing is opened.
                if (uri is Uri) {
                    toFragment(fragment, uri)
                }
            } else if (url.isUrl()) {
                // open web url
                toLinkActivity(fragment, title, url)
            } else {
                // Any other scheme is offered to the system. If no app handles it, the exception
                // is logged and swallowed, and a detached fragment with a null context opens
                // nothing.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    fragment.context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.w("AquaApp", "Activity was not found for intent, $intent")
                }
            }
        }
    }

    fun toLinkActivity(fragment: Fragment, link: LinkInfo) {
        // link.title is a string resource id, resolved through the injected context.
        val title = context.getString(link.title)
        toLinkActivity(fragment, title, link.url)
    }

    fun toLinkActivity(fragment: Fragment, title: String, url: String) {
        // A null context means a detached fragment, and nothing is opened.
        fragment.context?.toLinkActivity(title, url)
    }

    fun toLinkFragment(fragment: Fragment, url: String) {
        toFragment(fragment, "link", LinkFragment.arguments(url))
    }

    fun toPreviewActivity(fragment: Fragment, type: PreviewType, args: Bundle, sharedView: View? = null, transitionNames: ArrayList<String> = ArrayList()) {
        // A detached fragment returns without starting the preview.
        if (fragment.activity == null) {
            return
        }
        // A shared-element transition is used only when a view with a non-null transitionName is
        // given; otherwise the plain start after the elvis runs.
        sharedView?.transitionName?.let {
            val transitionPairs = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), Pair(sharedView, sharedView.transitionName))
            // An empty name list is filled with the shared view's own name, so a view named img_3
            // gives [img_3]. The list and args are both modified in place, and args carries the
            // list under "transition_names".
            if (transitionNames.isEmpty()) {
                transitionNames.add(sharedView.transitionName)
            }
            args.putStringArrayList("transition_names", transitionNames)
            fragment.startActivity(PreviewActivity.intent(fragment.requireContext(), type, args), transitionPairs.toBundle())
        } ?: fragment.startActivity(PreviewActivity.intent(fragment.requireContext(), type, args))
    }

    fun toPreviewActivity(activity: Activity, type: PreviewType, args: Bundle) {
        // Unlike the fragment variant, this one starts for result with the SendByCamera ordinal
        // and has no shared-element transition.
        activity.startActivityForResult(PreviewActivity.intent(activity, type, args, false), RequestType.SendByCamera.ordinal)
    }

    fun toDatePicker(activity: Activity, date: Date? = null, selectListener: (Date) -> Unit = { }) {
        // A null date falls back to the current time in milliseconds.
        SmartDatePicker(activity).setSelectListener(selectListener).setDate(if (date != null) date.time else System.currentTimeMillis()).show()
    }

    /**
     * The initial month comes from currentMoth(), and the listener is only called with a non-null
     * pick.
     */
    fun toMonthPicker(activity: Activity, date: Date = currentMoth(), selectListener: (Date) -> Unit = { }) {
        SmartMonthPicker(activity).setSelectListener { picked -> picked?.let(selectListener) }.setDate(date.time).show()
    }

    fun toCityPicker(activity: Activity, province: String, city: String, selectListener: (String, String) -> Unit = { _, _ -> }) {
        // The country repository is passed to show along with the initial province and city.
        SmartCityPicker(activity).setSelectListener(selectListener).show(repository, province, city)
    }

    fun toLocationPicker(activity: Activity, province: String, city: String, district: String, selectListener: (AreaInfo, AreaInfo, AreaInfo) -> Unit = { _, _, _ -> }) {
        // The caller's listener runs only when all three levels are non-null; a partial selection
        // is dropped.
        SmartLocationPicker(activity).setSelectListener { pickedProvince, pickedCity, pickedDistrict -> if (pickedProvince != null && pickedCity != null && pickedDistrict != null) selectListener(pickedProvince, pickedCity, pickedDistrict) }.show(repository, province, city, district)
    }

    fun toAreaPicker(activity: Activity, selectListener: ((OrderAreaInfo) -> Unit)? = null) {
        // The picker opens with the current global.selectArea. A pick is packed into an
        // OrderAreaInfo holding the ids and names of province, city and district.
        OrderAreaPicker(activity).withSelectAction { areaProvince, areaCity, areaDistrict ->
            val area = OrderAreaInfo(
                areaProvince.id,
                areaProvince.name,
                areaCity.id,
                areaCity.name,
                areaDistrict.id,
                areaDistrict.name
            )
            // area is handed to global.selectArea before the optional listener runs.
            global.selectArea(area)
            selectListener?.invoke(area)
        }.show(repository, global.selectArea)
    }

    /**
     * Delegates to ShareHandler and discards its result. It returns a fresh UUID that also becomes
     * the latest share id, which callers can later check with isLastShareEntry.
     */
    fun shareTo(
        shareType: ShareType,
        item: ItemInfo,
        fishpondId: Int,
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = "",
        callback: () -> Unit = { }
    ) = shareHandler.shareTo(shareType, item, fishpondId, activity, title, summary, url, cover, callback).let {
        // Each call makes a new random UUID, and set replaces any earlier one, so only the most
        // recent share across all shareTo and sharePrivate calls stays current.
        val uuid = UUID.randomUUID()
        shareUUID.set(uuid)
        return@let uuid
    }

    /**
     * Same UUID bookkeeping as the first shareTo; this variant passes a path instead of title,
     * summary, url and cover.
     */
    fun shareTo(
        shareType: ShareType,
        item: ItemInfo,
        fishpondId: Int,
        activity: Activity,
        path: String,
        callback: () -> Unit = { }
    ) = shareHandler.shareTo(shareType, item, fishpondId, activity, path, callback).let {
        val uuid = UUID.randomUUID()
        shareUUID.set(uuid)
        return@let uuid
    }

    /**
     * Variant without an item or fishpond id; it records a new share id the same way.
     */
    fun shareTo(
        shareType: ShareType,
        activity: Activity,
        title: String,
        summary: String,
        url: String,
        cover: String = ""
    ) = shareHandler.shareTo(shareType, activity, title, summary, url, cover).let {
        val uuid = UUID.randomUUID()
        shareUUID.set(uuid)
        return@let uuid
    }

    /**
     * Path variant without an item; it records a new share id the same way.
     */
    fun shareTo(
        shareType: ShareType,
        activity: Activity,
        path: String
    ) = shareHandler.shareTo(shareType, activity, path).let {
        val uuid = UUID.randomUUID()
        shareUUID.set(uuid)
        return@let uuid
    }

    /**
     * Not a system share: it opens the in-app send screen with the message and then records a new
     * share id just like shareTo.
     */
    fun sharePrivate(fragment: Fragment, message: CustomMessageInfo): UUID {
        // Logs a ClickShare analytics event with the injected context before navigating.
        UmengUtils.send(context, UEvent.ClickShare)
        // The fragment's tag is parsed as an Int and passed first; a missing or non-numeric tag
        // gives -1, while a tag of "12" gives 12.
        toFragment(fragment, "send", SendMessageFragment.arguments(fragment.tag?.toIntOrNull() ?: -1, message))
        val uuid = UUID.randomUUID()
        shareUUID.set(uuid)
        return uuid
    }

    fun sharePrivate(activity: Activity, message: CustomMessageInfo): UUID {
        UmengUtils.send(context, UEvent.ClickShare)
        // The Activity variant always passes -1 in that position and uses the default options for
        // an Activity.
        toFragment(activity, "send", SendMessageFragment.arguments(-1, message))
        val uuid = UUID.randomUUID()
        shareUUID.set(uuid)
        return uuid
    }

    /**
     * Lazy AtomicReference that starts out empty. Because this class is a singleton, every caller
     * of the share methods shares it.
     */
    private val shareUUID by lazy { AtomicReference<UUID>() }

    fun isLastShareEntry(uuid: UUID): Boolean {
        // True only for the UUID returned by the most recent share call. Before any share the
        // reference holds null, so every UUID gives false.
        return shareUUID.get() == uuid
    }
}
