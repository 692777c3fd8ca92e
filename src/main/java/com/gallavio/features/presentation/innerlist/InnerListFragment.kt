/*
 * Shows one paged list whose row binder, pull-to-refresh, load-more and empty-state text and icon
 * are all chosen by the InnerListType carried in the Params argument. onViewCreated gets the view
 * model, subscribes renderState to its state, then wires the RecyclerView and refresh layout.
 * initializeData dispatches GetList with the params, and refresh and load-more gestures dispatch
 * RefreshPage and LoadNextPage. Every state the view model emits comes back through renderState,
 * which switches between the progress view, the list, the empty page and the error handling.
 * Params and adapter are read lazily from arguments, so the fragment must be built with
 * newInstance.
 */
package com.gallavio.features.presentation.innerlist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.isVisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.features.data.InnerListType
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.UpdateRequestInfo
import com.gallavio.features.domain.bean.WikiAuditRecordInfo
import com.gallavio.features.domain.bean.WikiVersionInfo
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditRecordBinder
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionBinder
import com.gallavio.features.presentation.message.UpdateRequestBinder
import kotlinx.android.synthetic.main.layout_fragment_inner_list.*

class InnerListFragment : BaseFragment() {
    override fun progress(): View = loading
    private lateinit var viewModel: InnerListViewModel

    // Read once on first use; a fragment created without the PARAMS_PARAMS argument throws here
    // rather than showing a list.
    internal val params: Params by lazy {
        arguments?.getParcelable<Params>(PARAMS_PARAMS) ?: throw IllegalArgumentException("Need params $PARAMS_PARAMS")
    }

    // Registers exactly one row binder for the three handled types; for any other type no binder
    // is registered here.
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            when (params.type) {
                InnerListType.WikiVersion -> {
                    register(WikiVersionInfo::class.java, WikiVersionBinder())
                }
                InnerListType.WikiAudit -> {
                    register(WikiAuditRecordInfo::class.java, WikiAuditRecordBinder {
                        navigator.toWikiAuditDetailFragment(this@InnerListFragment, it.id, it.belong(requireContext()))
                    })
                }
                InnerListType.UpdateRequest -> {
                    register(UpdateRequestInfo::class.java, UpdateRequestBinder{
                        navigator.toUserFragment(this@InnerListFragment,it.userId)
                    })
                }
                else -> {}
            }
        }
    }

    // Getter re-reads the type flag on each access instead of caching it.
    private val enableRefresh: Boolean
        get() {
            return params.type.enableRefresh
        }

    private val enableLoadMore: Boolean
        get() {
            return params.type.enableLoadMore
        }

    override fun layoutId() = R.layout.layout_fragment_inner_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onInsetsChanged(insets: Rect) {}

    private fun initializeViewModel() {
        // Observation is set up before the field is assigned, but renderState only reads the
        // field, never the observed view model.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[InnerListViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
        this.viewModel = viewModel
    }

    private fun initializeViews() {
        itemList.layoutManager = LinearLayoutManager(requireContext())
        itemList.adapter = adapter
        // Turning off motion event splitting keeps a multi-finger touch from being sent to two
        // rows at once.
        itemList.isMotionEventSplittingEnabled = false
        itemList.closeDefaultAnimator()
        // Footer and load-more listener are only installed when the type allows paging, so other
        // types never dispatch LoadNextPage.
        if (enableLoadMore) {
            itemList.loadMoreView = ClassicalFooter(requireContext())
            itemList.setLoadMoreListener {
                viewModel.dispatch(Action.LoadNextPage)
            }
        }
        if (enableRefresh) {
            refreshLayout.setOnRefreshListener {
                viewModel.dispatch(Action.RefreshPage)
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Uses the lateinit viewModel, so onViewCreated must already have run or this access
        // throws.
        viewModel.dispatch(Action.GetList(this.params))
    }

    fun refresh() {
        // Skips the refresh while page is 0 or less, for example before any page has been loaded.
        if (viewModel.currentState().page > 0) {
            viewModel.dispatch(Action.RefreshPage)
        }
    }

    fun renderState(state: State) {
        // Any other kind of change is ignored and leaves the screen as it is.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.FirstPage -> renderItemsState(state.items, state.hasMore, true)
            is Change.NextPage -> renderItemsState(state.items, state.hasMore, false)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
        itemList.invisible()
        // Pull-to-refresh stays disabled while loading and is turned back on by the items or
        // failure rendering.
        refreshLayout.setEnableRefresh(false)
    }

    private fun renderItemsState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
        // An empty result reveals the empty page instead of the list.
        hideProgress(items.isEmpty())
        if (enableRefresh) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
            }
            refreshLayout.setEnableRefresh(true)
        }
        if (enableLoadMore) {
            // Posted to run after the current layout pass; itemList is null-checked because the
            // view may be gone when the runnable runs.
            itemList.post {
                itemList?.loadMoreComplete(hasMore)
            }
        }
        // FirstPage passes true and NextPage passes false.
        adapter.setRefresh(needRefresh)
        adapter.setCollection(items)
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            emptyPage.gone()
        }
    }

    private fun renderEmptyState() {
        emptyPage.visible()
        // The list is kept visible next to the empty page.
        itemList.visible()
        emptyText.setText(params.type.emptyText)
        emptyIcon.setImageResource(params.type.emptyIcon)
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        if (enableRefresh) {
            refreshLayout.setEnableRefresh(true)
            if (refreshLayout.isRefreshing) {
                // The false argument finishes the refresh animation as unsuccessful.
                refreshLayout.finishRefresh(false)
            }
        }
        // Only reports a load-more error while the list still expects more pages.
        if (enableLoadMore && itemList.hasMore) {
            itemList.loadMoreError(-1)
        }
    }

    private fun hideProgress(empty: Boolean) {
        hideProgress()
        val view = if (empty) {
            emptyPage as View
        } else {
            itemList as View
        }
        // Fade and scale the revealed view in if it was hidden
        if (!view.isVisible()) {
            view.visible()
            val animator = view.animate()
            // Cancelling first stops a running animation from overriding the start values set
            // below, so the view always animates from alpha 0 and scale 0.8 up to 1.
            animator.cancel()
            view.alpha = 0f
            view.scaleX = 0.8f
            view.scaleY = 0.8f
            animator.alpha(1f).scaleX(1f).scaleY(1f).start()
        }
    }

    companion object {
        private const val PARAMS_PARAMS = "params"

        /**
         * Stores the type and starting page together as one Parcelable argument.
         */
        fun newInstance(type: InnerListType,page:Int): InnerListFragment {
            return InnerListFragment().apply {
                arguments = bundleOf(PARAMS_PARAMS to Params(type,page))
            }
        }
    }
}
