/*
 * Shows the detail screen for one evaluation. When the view is created, the fragment builds the
 * view model, subscribes to its state and to comment-count bus events, wires the toolbar, then
 * dispatches a load for the id taken from the arguments. Each state change reaches renderState,
 * which shows progress, hands failures on, or binds the loaded evaluation to the like, comment and
 * share controls and to a topic pager. The topic adapter, tab adapter and share popup read the
 * evaluation from the view model's current state rather than holding their own copy. They
 * therefore depend on initializeViewModel having run.
 */
package com.gallavio.features.presentation.evaluation

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observe
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.usecase.GetEvaluationDetail
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.RecordShare
import com.gallavio.features.presentation.activity.SharePopup
import com.gallavio.features.presentation.comment.input.CommentInputFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_evaluation_detail.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The route declares evaluation_id as its argument, and arguments() below stores it as a string,
 * which is why evaluationId parses it.
 */
@FragmentDestination(args = ["evaluation_id"], url = "evaluation")
class EvaluationDetailFragment : BaseFragment() {
    @Inject
    lateinit var getEvaluationDetail: GetEvaluationDetail

    @Inject
    lateinit var browseRecord: BrowseRecord

    private lateinit var viewModel: EvaluationViewModel

    @Inject
    lateinit var like: Like

    @Inject
    lateinit var recordShare: RecordShare

    private lateinit var commentInputFragment: CommentInputFragment

    /**
     * Read once, on first access. For example, "12" gives 12, while a missing or non-numeric value
     * such as "abc" throws.
     */
    private val evaluationId by lazy {
        arguments?.getString(PARAMS_EVALUATION_ID)?.toIntOrNull()
                ?: throw IllegalArgumentException("Need params $PARAMS_EVALUATION_ID")
    }
    /**
     * Re-read on every access, so the removal in showCommentIfNecessary takes effect.
     * Bundle.getInt returns 0 for a missing key, so after removal this reads 0, and -1 appears
     * only when arguments itself is null.
     */
    private val commentId: Int
        get() {
            return arguments?.getInt(PARAMS_COMMENT_ID) ?: -1
        }
    private val replyId: Int
        get() {
            return arguments?.getInt(PARAMS_REPLY_ID) ?: -1
        }

    /**
     * The adapter gets a lambda instead of the evaluation, so it reads the view model's latest
     * state whenever it asks. viewModel must be initialized before the lambda runs.
     */
    private val adapter by lazy {
        EvaluationSubjectAdapter {
            viewModel.currentState().evaluation
        }

    }

    /**
     * The four social targets open the platform share with the evaluation's title, content, url
     * and cover, then record the share with that type's forward type. Message sends a private
     * message and records a private forward. Any other type navigates by itself.
     */
    private val sharePopup by lazy {
        SharePopup(navigator, this) {
            val share = viewModel.currentState().evaluation
            when (it) {
                ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> {
                    // The cast exposes forwardType for the type the when branch matched.
                    val type = it as ShareType
                    share.sharedUrl.let { url ->
                        navigator.shareTo(type, requireActivity(),
                                share.title,
                                share.shareContent(),
                                url,
                                share.cover)
                        // async(this) runs the record call tied to this fragment, and its result
                        // is not used here.
                        recordShare(RecordShare.Params(share, type.forwardType)).async(this)
                    }
                }

                ShareType.Message -> {
                    navigator.sharePrivate(this,
                            CustomMessageInfo.from(share))
                    recordShare(RecordShare.Params(share, ShareForwardType.PRIVATE_FORWARD_TYPE)).async(this)
                }
                else -> {
                    it.navigation(navigator, this)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_evaluation_detail
    }

    override fun path(): String {
        return "evaluation"
    }

    /**
     * The reload decision depends only on the kind of the last state change.
     */
    override fun needReload(): Boolean {
        return viewModel.currentState().change.needReload()
    }

    /**
     * Order matters, because both views and data use viewModel, so it is created first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // Created once per view and reused by every comment click bound in renderDetailState.
        commentInputFragment = CommentInputFragment()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
                EvaluationViewModel::class.java)
        observe(viewModel.observableState, ::renderState)
        // Updates the shown count in place when a comment-count event arrives for this same
        // evaluation. Events for other comment types or other ids are ignored.
        RxBus.instance.observe(this, Event.CommentCountChanged::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.type == CommentType.Evaluation && viewModel.currentState().evaluation.id == it.itemId) {
                // Writing into the state's evaluation means later reads of currentState see the
                // new count.
                viewModel.currentState().evaluation.commentCount = it.count
                runOnUiThread {
                    commentCount.text = viewModel.currentState().evaluation.commentCount.getProbable()
                }
            }
        }
    }

    private fun initializeViews() {
        // System back and the toolbar back button both pop the navigation stack.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        backButton.click {
            findNavController().navigateUp()
        }
        toolbarButton.setImageResource(R.drawable.ic_share_dark_24dp)
        topicPages.adapter = adapter

        UmengUtils.send(requireContext(), UEvent.BrowseEvaluation)

    }

    override fun initializeData() {
        super.initializeData()
        // The result comes back through observableState into renderState.
        viewModel.dispatch(Action.GetEvaluation(evaluationId))
    }

    /**
     * Only the change kind is switched on, and the evaluation field is read only in the Evaluation
     * case.
     */
    fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Evaluation -> renderDetailState(state.evaluation)
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderDetailState(evaluation: EvaluationInfo) {
        // Each successful render records a browse of this id.
        browseRecord.browseEvaluation(evaluationId)
        showCommentIfNecessary(evaluation)
        toolbarTitle.text = evaluation.title
        toolbarButton.click {
            sharePopup.showPopupWindow()
        }
        likeCount.setItem(evaluation)
        likeCount.click {
            likeCount.toggle(this, like, evaluation)
        }
        commentCount.text = evaluation.commentCount.getProbable()
        commentCount.click {
            navigator.toCommentFragment(this, CommentType.Evaluation, evaluation)
        }
        comment.click {
            // The input sheet opens only behind ensureLogin and is given the evaluation comment
            // type and this evaluation's id.
            ensureLogin {
                commentInputFragment.arguments(CommentType.Evaluation, evaluation.id)
                        .show(childFragmentManager, null)
            }
        }
        // Tabs appear only for more than one topic. With zero or one topic the tab strip is hidden
        // and only the pager is bound.
        adapter.collection = evaluation.topics()
        if (evaluation.topics.size > 1) {
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = tabsAdapter
            topicTabs.navigator = commonNavigator

            ViewPagerHelper.bind(topicTabs, topicPages)
        } else {
            topicTabs.gone()
        }
    }

    /**
     * The count and titles are read from the current state when the navigator asks, not captured
     * when the adapter is created.
     */
    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount() = viewModel.currentState().evaluation.topics.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commentTabView = SmartPagerTitleView(context)
                commentTabView.text = viewModel.currentState().evaluation.topics[index].title
                commentTabView.setNormalColor(context.getTextColorPrimary())
                commentTabView.setSelectedColor(context.getTextColorPrimary())
                commentTabView.setPadding(12.getDp(), 0, 12.getDp(), 0)
                commentTabView.expandTouchDelegate(10.getDp(), 0)
                // Deferred with post, so the wrap-content, top-centered params with a 12dp top
                // margin are applied on a later main-thread pass rather than during creation.
                commentTabView.post {
                    commentTabView.layoutParams = (LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        topMargin = 12.getDp()
                    })
                }
                // Tapping a tab moves the pager to that index, and ViewPagerHelper.bind keeps the
                // tabs following page changes.
                commentTabView.click {
                    topicPages.setCurrentItem(index)
                }
                return commentTabView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY gives the line a fixed 16dp width, 4dp high with 2dp rounding,
                // regardless of the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = 16.getDp().toFloat()
                indicator.lineHeight = 4.getDp().toFloat()
                indicator.roundRadius = 2.getDp().toFloat()
                indicator.setColors(context.getColorAccent())
                return indicator
            }
        }
    }

    /**
     * The pager adapter's resume, pause and destroy calls follow this fragment's shown, hidden and
     * view-teardown callbacks.
     */
    override fun onShown() {
        super.onShown()
        adapter.onResume()
    }

    override fun onHidden() {
        super.onHidden()
        adapter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.onDestroy()
    }

    /**
     * Opens the comment screen at the requested comment only once. Removing both ids makes the
     * getters read 0 afterwards, so later renders, such as after a reload, fail the check and do
     * not reopen it.
     */
    private fun showCommentIfNecessary(evaluation: EvaluationInfo) {
        if (commentId > 0) {
            navigator.toCommentFragment(this, CommentType.Evaluation, evaluation, commentId, replyId)
            arguments?.remove(PARAMS_COMMENT_ID)
            arguments?.remove(PARAMS_REPLY_ID)
        }
    }

    companion object {
        private const val PARAMS_EVALUATION_ID = "evaluation_id"
        private const val PARAMS_COMMENT_ID = "comment_id"
        private const val PARAMS_REPLY_ID = "reply_id"
        /**
         * evaluationId is stored as a string because evaluationId parses a string. The -1 defaults
         * fail the commentId > 0 check, so no comment screen opens.
         */
        fun arguments(evaluationId: Int, commentId: Int = -1, replyId: Int = -1): Bundle {
            return Bundle().apply {
                this.putString(PARAMS_EVALUATION_ID, evaluationId.toString())
                this.putInt(PARAMS_COMMENT_ID, commentId)
                this.putInt(PARAMS_REPLY_ID, replyId)
            }
        }
    }
}
