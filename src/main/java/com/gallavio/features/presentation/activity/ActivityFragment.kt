/*
 * Shows one fishpond activity: its cover, text, address, start time, registration state, joined
 * count and comment count, with actions to join, comment and share. Loading starts in
 * onViewCreated, which subscribes to comment-count events and records the browse, then sets up the
 * toolbar and hides the join button, then fetches the detail. The fetched info replaces the
 * `activity` field, which the share popup, the comment button and the event handler all read
 * later. Joining goes through updateJoinState, which reads the info passed to it and rebinds the
 * join button's click each time.
 */
package com.gallavio.features.presentation.activity

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.color
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.deadline
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.textColorLink
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.GetActivityDetail
import com.gallavio.features.domain.usecase.JoinFishpondActivity
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.RecordShare

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_fishpond_activity.*

@FragmentDestination(
    url = "fishpond/activity",
    args = ["activity_id"],
    group = "fishpond"
)
class ActivityFragment : BaseFragment() {

    @Inject
    lateinit var browseRecord: BrowseRecord

    @Inject
    lateinit var getActivityDetail: GetActivityDetail

    @Inject
    lateinit var joinFishpondActivity: JoinFishpondActivity

    @Inject
    lateinit var like: Like

    @Inject
    lateinit var attention: Attention

    @Inject
    lateinit var recordShare: RecordShare

    // Starts as the empty placeholder and holds it until the detail request returns, so a share or
    // a comment-count event that arrives earlier works on the placeholder.
    internal var activity: FishpondActivityInfo = FishpondActivityInfo.empty()

    // The id is stored as a string by arguments() below and parsed here. A missing or non-numeric
    // value throws on first access, which happens in initializeViewModel.
    private val activityId by lazy {
        arguments?.getString(PARAMS_ACTIVITY_ID)?.toIntOrNull()
            ?: throw IllegalArgumentException("Need params $PARAMS_ACTIVITY_ID")
    }

    // Bundle.getInt returns 0 for a missing key, so -1 applies only when there are no arguments at
    // all; either way the `> 0` check in showCommentIfNecessary rejects it.
    private val commentId: Int get() = arguments?.getInt(PARAMS_COMMENT_ID) ?: -1

    private val replyId: Int get() = arguments?.getInt(PARAMS_REPLY_ID) ?: -1

    // Created on first use. The four social targets go through navigator.shareTo with the
    // activity's current fields. Message records a private-forward share before it opens the
    // private share. Any other type shows comingSoon.
    internal val sharePopup: SharePopup by lazy {
        SharePopup(navigator, this) {
            when (it) {
                ShareType.WeiChat, ShareType.FriendCircle,
                ShareType.QQ, ShareType.Weibo -> navigator.shareTo(
                    it as ShareType,
                    activity,
                    activity.fishpondId,
                    requireActivity(),
                    activity.title,
                    activity.content,
                    activity.sharedUrl,
                    activity.cover
                )
                ShareType.Message -> {
                    recordShareAction(activity, ShareForwardType.PRIVATE_FORWARD_TYPE)
                    navigator.sharePrivate(
                        this,
                        CustomMessageInfo.from(activity)
                    )
                }
                else -> comingSoon()
            }
        }
    }

    // Minute precision; Locale.ENGLISH keeps the digits and separators independent of the device
    // locale.
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // The event is applied only when its type is FishpondActivity and its item id matches the
        // loaded activity, so counts for other items are ignored.
        RxBus.observe<Event.CommentCountChanged>(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.type == CommentType.FishpondActivity && it.itemId == activity.id) {
                    activity.commentCount = it.count
                    commentButton.text = activity.commentCount.probable
                }
            }
        browseRecord.browseFishpondActivity(activityId)
    }

    private fun initializeViews() {

        setOnBackPressed {
            findNavController().navigateUp()
        }

        backButton.click {
            findNavController().navigateUp()
        }

        toolbarTitle.setText(R.string.title_fishpond_activity)
        toolbarButton.setImageResource(R.drawable.ic_share_dark_24dp)
        // ensureLogin gates the popup, so sharing needs a logged-in user.
        toolbarButton.click {
            ensureLogin {
                sharePopup.showPopupWindow()
            }
        }

        cover.ratio = 0.42666668f

        // Hidden until the loaded state decides whether registration is open.
        joinButton.invisible()

        UmengUtils.send(requireContext(), UEvent.BrowseActivity)
    }

    override fun initializeData() {
        super.initializeData()
        // Steps in the callback run in order: `activity` is assigned first, so the comment deep
        // link and the comment button both use the loaded info.
        getActivityDetail(GetActivityDetail.Params(activityId)).async(this, true) {
            activity = it
            cover.loadWithPlaceholder(activity.cover)
            showCommentIfNecessary(activity)
            title.text = activity.title
            content.text = activity.content
            commentButton.text = activity.commentCount.probable
            commentButton.click {
                navigator.toCommentFragment(
                    this,
                    CommentType.FishpondActivity,
                    activity
                )
            }
            address.text = getString(R.string.text_activity_address, activity.address)
            startTime.text = getString(R.string.text_activity_time, dateFormat.format(activity.startTime))
            // There are three branches. Open registration shows the deadline and the join button;
            // in progress shows a started notice; anything else is treated as finished.
            if (activity.inRegistration()) {
                deadline.text = getString(R.string.text_join_deadline, activity.startTime.deadline(requireContext()))
                joinButton.visible()
            } else if (activity.inProgress()) {
                deadline.setText(R.string.text_activity_started)
                joinButton.invisible()
            } else {
                deadline.setText(R.string.text_activity_finished)
                joinButton.invisible()
            }
            // This runs after the branch above, so a joined user sees the disabled "applied"
            // button even when the activity has started or finished.
            updateJoinState(it)
        }
    }

    // Wraps the joined count in a span colored with the theme's link color, puts it into the
    // string resource and parses the result as HTML. For example, a count of 5 gives a span
    // holding the probable form of 5.
    internal fun updateJoinState(activity: FishpondActivityInfo) {
        val color = requireContext().textColorLink.color
        val joinedCountHtml = "<span style=\"color:$color;\">${activity.joinedCount.probable}</span>"
        joinedCount.text = getString(R.string.text_activity_joined_count, joinedCountHtml).toHtml()
        if (activity.isJoined) {
            joinButton.visible()
            joinButton.isEnabled = false
            joinButton.setText(R.string.text_applied)
        } else {
            joinButton.isEnabled = true
        }
        // Rebound on every call, so a later click uses the most recent info passed in.
        joinButton.click {
            join(activity)
        }
    }

    private fun join(activity: FishpondActivityInfo) {
        UmengUtils.send(requireContext(), UEvent.JoinActivity)
        // On success the returned info drives the button and count, and the join is reported
        // through `action`. On failure only a warning is shown and the button stays as it was.
        joinFishpondActivity(JoinFishpondActivity.Params(activity)).async(this, object : Callback<FishpondActivityInfo> {
            override fun success(result: FishpondActivityInfo) {
                updateJoinState(result)
                action.joinActivity(result.id, result.fishpondId)
            }

            override fun failed(throwable: Throwable) {
                warning(R.string.warning_join_activity_failed)
            }
        })
    }

    // The share is reported to `action` first, then recorded through RecordShare with no result
    // handling.
    internal fun recordShareAction(item: FishpondActivityInfo, type: ShareForwardType) {
        action.share(item.id, item.fishpondId)
        recordShare(RecordShare.Params(item, type)).async(this)
    }

    internal fun showCommentIfNecessary(activity: FishpondActivityInfo) {
        // With the comment key removed, getInt returns 0 when the view is rebuilt, so the check
        // fails and the comment does not open again.
        if (commentId > 0) {
            navigator.toCommentFragment(this, CommentType.FishpondActivity, activity, commentId, replyId)
            // Open the requested comment only once
            arguments?.remove(PARAMS_COMMENT_ID)
            arguments?.remove(PARAMS_REPLY_ID)
        }
    }

    override fun layoutId() = R.layout.layout_fragment_fishpond_activity

    override fun path() = "fishpond/activity"

    companion object {

        private const val PARAMS_ACTIVITY_ID = "activity_id"
        private const val PARAMS_COMMENT_ID = "comment_id"
        private const val PARAMS_REPLY_ID = "reply_id"

        fun arguments(activity: FishpondActivityInfo) = arguments(activity.id)

        /**
         * The defaults of -1 mean no comment is opened. For example, arguments(7, 12, 3) loads
         * activity 7 and then opens comment 12 at reply 3.
         */
        fun arguments(
            activityId: Int,
            commentId: Int = -1,
            replyId: Int = -1
        ) = bundleOf(
            PARAMS_ACTIVITY_ID to activityId.toString(),
            PARAMS_COMMENT_ID to commentId,
            PARAMS_REPLY_ID to replyId
        )
    }
}
