/*
 * Shows the credit task center: a task list with the user's credit total and notice, an optional
 * banner, and a paged two-column grid of credit goods. TaskCenterViewModel holds the state.
 * onViewCreated creates the view model, wires the views, then dispatches Start and GetGoodsList,
 * and renderState sends each emitted change to its render method. Tapping a task runs navigation,
 * which claims the task or its credits, opens an interest screen, or finishes the activity with
 * the task as its result. Successful claims dispatch UpdateTaskCenter, so the list renders again
 * from fresh state.
 */
package com.gallavio.features.presentation.task

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.RewardsPopup
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.RewardsTipInfo
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.bean.TaskInfo
import com.gallavio.features.domain.usecase.ClaimCredits
import com.gallavio.features.domain.usecase.ClaimTask
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.utils.AdvUtils

import kotlinx.android.synthetic.main.layout_fragment_task_center.*

import javax.inject.Inject

@FragmentDestination(url = "taskCenter", group = "taskCenter")
class TaskCenterFragment : BaseFragment() {
    companion object {
        /**
         * Extra key under which navigation puts the chosen TaskInfo in the result Intent handed
         * back to the host activity.
         */
        const val PARAMS_TASK = "task"
    }

    override fun layoutId() = R.layout.layout_fragment_task_center
    override fun path() = "taskCenter"

    @Inject
    lateinit var claimCredits: ClaimCredits

    @Inject
    lateinit var claimTask: ClaimTask

    lateinit var viewModel: TaskCenterViewModel

    /**
     * Task rows; every tap on a row goes through navigation, which decides what the task needs
     * next.
     */
    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(TaskInfo::class.java,
                TaskBinder { navigation(it) })
    }
    /**
     * Two-column goods grid; a tap opens goods detail with GoodsType.CREDIT.
     */
    private val goodsAdapter by lazy {
        RecyclerViewAdapter()
            .register(GoodsDetailInfo::class.java,
                GoodsBinder {
                    navigator.toGoodsDetailFragment(this, it.id, GoodsType.CREDIT)
                })
    }
    /**
     * Runs on contentLayout when the task list expands or folds, sliding rows while the
     * surrounding bounds animate.
     */
    private val transition by lazy {
        TransitionSet()
            .addTransition(Slide())
            .addTransition(ChangeBounds())
    }
    /**
     * Expansion flag. The action runs only when the value really changes: true shows every task in
     * center, false shows foldTasks from the view model state, so assigning the current value
     * again does nothing.
     */
    private val expanded by lazy {
        ObservableData(false)
            .withChangedAction { value, old ->
                if (value != old) runOnUiThread {
                    if (value) {
                        adapter.collection = center.tasks
                    } else {
                        adapter.collection = viewModel.currentState().foldTasks
                    }

                    // TransitionManager.endTransitions exists only from API 23, so older devices
                    // skip it. Otherwise a running transition is ended before the new one starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        TransitionManager.endTransitions(contentLayout)
                    }
                    TransitionManager.beginDelayedTransition(contentLayout, transition)

                    if (value) {
                        expandText.setText(R.string.action_fold_all)
                        // Any rotation still in progress is cancelled before the arrow turns to
                        // 180 degrees when expanded, or back to 0 when folded.
                        expandArrow.animate().cancel()
                        expandArrow.animate().rotation(180f).start()
                    } else {
                        expandText.setText(R.string.action_expand_all)
                        expandArrow.animate().cancel()
                        expandArrow.animate().rotation(0f).start()
                    }
                }
            }
    }

    private val specificationPopup by lazy {
        // Help popup opened from the specification view; its confirm action only dismisses it.
        AlertPopup(this, inCenter = false)
            .title(R.string.title_integral_help)
            .confirmText(R.string.action_confirm)
            .message("在“任务中心”完成指定任务可获得积分奖励，积分用于抽奖、兑换商品等。奖励积分有效期为12个月。")
            .withConfirmAction {
                it.dismiss()
            }
    }

    private val rewardsPopup by lazy { RewardsPopup(requireContext()) }

    /**
     * Whether the screen reloads is decided by the last change stored in the view model state.
     */
    override fun needReload() = viewModel.currentState().change.needReload()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // This must run before initializeViews and initializeData, because both use viewModel.
        val model = ViewModelProviders.of(this, viewModelFactory)[TaskCenterViewModel::class.java]
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        backButton.click {
            requireActivity().finish()
        }
        // The back button and back press both finish the host activity instead of popping this
        // fragment.
        setOnBackPressed {
            requireActivity().finish()
        }
        toolbarTitle.setText(R.string.title_task_center)
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        topPanel.click {
            navigator.toFragment(this, "integral")
        }
        // The task and goods panels stay invisible until their first render makes them visible.
        taskPanel.invisible()
        taskList.layoutManager = LinearLayoutManager(requireContext())
        taskList.adapter = adapter
        taskList.closeDefaultAnimator()
        // Load the next page of goods once the scroll view reaches its bottom
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            // goodsList sits inside the scroll view, so paging is triggered here only at the exact
            // bottom: scrollY equals content height minus viewport height. For example, 3000 minus
            // 1800 fires at scrollY 1200.
            if (scrollY == child.measuredHeight - v.measuredHeight) {
                goodsList.startLoadMore()
            }
        })

        goodsPanel.invisible()
        goodsList.layoutManager = GridLayoutManager(requireContext(), 2)
        goodsList.adapter = goodsAdapter
        // Disabling split touches stops two goods from being tapped at once, which would open two
        // detail screens.
        goodsList.setMotionEventSplittingEnabled(false)
        goodsList.closeDefaultAnimator()
        goodsList.setLoadMoreView(ClassicalFooter(requireContext(), hideWhenComplete = true))
        goodsList.setLoadMoreListener {
            viewModel.dispatch(Action.LoadNextPage)
        }
        totalCredits.bold()

        // The banner shows only when the remote advert exists and is enabled. Exposure is recorded
        // once during setup, and each tap records a click after navigating.
        val advertising = remote.getAdvByType(4)
        if (advertising.isNotEmpty() && advertising.isEnable) {
            AdvUtils.recordExposure(advertising.id)

            lotteryBanner.loadLargeImage(advertising.image)
            lotteryBanner.click {
                navigator.toAdvLink(this, advertising)
                AdvUtils.recordClick(advertising.id)
            }
        } else {
            lotteryBanner.gone()
        }

        specification.click {
            specificationPopup.showPopupWindow()
        }

        expandButton.click {
            // Only flips the flag; the changed action on expanded swaps the list and animates it.
            expanded.value = !expanded.value
        }

        UmengUtils.send(requireContext(), UEvent.EnterCreditsMall)
    }

    override fun onShown() {
        super.onShown()
        // Refreshes only when resumed and tasks are already loaded, so the first showing does not
        // repeat the request made by Start.
        if (isResumed && adapter.collection.isNotEmpty()) {
            viewModel.dispatch(Action.UpdateTaskCenter)
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start)
        viewModel.dispatch(Action.GetGoodsList)
    }

    fun renderState(state: State) {
        // Loading renders nothing, and any other change kind is ignored.
        when (val change = state.change) {
            is Change.Loading -> {
                renderLoadingState()
            }
            is Change.Failure -> {
                renderFailureState(change.failure)
            }
            is Change.TaskCenter -> {
                renderTaskCenterState(state.center)
            }
            is Change.GoodsList -> {
                renderGoodsListState(state.goodsList, state.hasMore)
            }
            else -> Unit
        }
    }

    private fun renderLoadingState() {
    }

    private fun renderTaskCenterState(center: TaskCenterInfo) {
        taskPanel.visible()
        totalCredits.setContent(center.totalCredits.toString())
        notice.text = center.notice
        adapter.refresh = true
        // Folding applies only above three tasks. With five tasks the list shows foldTasks or all
        // five, depending on expanded, and the toggle is visible. With three or fewer, every task
        // shows and the toggle is hidden.
        if (center.tasks.size > 3) {
            adapter.collection = (if (expanded.value) center.tasks
            else viewModel.currentState().foldTasks)
            expandButton.visible()
        } else {
            adapter.collection = center.tasks
            expandButton.gone()
        }

        // After every task center render, a TotalCredits event goes out on RxBus.
        RxBus.send(Event.TotalCredits)
    }

    private fun renderGoodsListState(items: List<GoodsDetailInfo>, hasMore: Boolean) {
        goodsPanel.visible()
        // The load-more result is posted and applied only if the fragment view still exists when
        // the post runs.
        goodsList.post {
            view?.also {
                this.goodsList.loadMoreComplete(hasMore)
            }
        }
        // The items are the full goods list held in state, replacing the adapter's collection.
        goodsAdapter.collection = items
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        // Any failure, including task center failures, marks paging as failed only while the goods
        // list still expects more pages.
        if (goodsList.hasMore) {
            goodsList.loadMoreError(-1)
        }
    }

    /**
     * Read from the view model state on each access, so it always reflects the latest emission.
     */
    internal val center: TaskCenterInfo
        get() = viewModel.currentState().center

    internal fun navigation(task: TaskInfo) {
        // Decision order: completed tasks are ignored, unclaimed tasks are claimed, and claimed
        // finished tasks pay out credits. A claimed unfinished task either opens InterestActivity
        // (task 9 with shouldGatherExperience) or is returned to the host activity.
        if (task.hasComplete) return

        if (task.hasClaimed()) {
            if (task.hasFinished()) {
                claimCredits(task)
            } else {
                if (task.taskId == 9 && center.shouldGatherExperience) {
                    startActivity(Intent(requireContext(), InterestActivity::class.java).apply {
                        putExtras(bundleOf(
                            "interest" to "experience",
                            "taskCenter" to true
                        ))
                    })
                } else {
                    if (task.taskId == 9 &&
                        remote.currentUserProfile.interestedFishpond.isEmpty()) {
                        toast(R.string.text_empty_joined_fishpond)
                    }
                    requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(PARAMS_TASK, task)
                    })
                    requireActivity().finish()
                }
            }
        } else {
            claimTask(task)
        }
    }

    private fun claimTask(task: TaskInfo) {
        // On success the task center reloads, showing the task as claimed. On failure the base
        // handling runs first, then a toast.
        claimTask(ClaimTask.Params(task.id)).async(this, object : Callback<Unit> {
            override fun success(result: Unit) {
                viewModel.dispatch(Action.UpdateTaskCenter)
            }
            override fun failed(throwable: Throwable) {
                super.failed(throwable)
                toast(R.string.warning_claim_task_failed)
            }
        })
    }

    private fun claimCredits(task: TaskInfo) {
        claimCredits(ClaimCredits.Params(task.id)).async(this, object : Callback<Unit> {
            override fun success(result: Unit) {
                // The popup shows the task's credits as the reward, then the task center is
                // refreshed.
                rewardsPopup.show(RewardsTipInfo(3, credits = task.credits))
                viewModel.dispatch(Action.UpdateTaskCenter)
            }
            override fun failed(throwable: Throwable) {
                super.failed(throwable)
                toast(R.string.warning_claim_credits_failed)
            }
        })
    }

}
