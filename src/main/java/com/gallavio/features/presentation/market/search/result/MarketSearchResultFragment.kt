/*
 * Shows the search results for one query as a two-column product grid with load-more paging,
 * driven by MarketSearchResultViewModel. The query comes from the fragment arguments. The view
 * model is observed before the list and its load-more listener are wired up, and initializeData
 * starts the search. Each state is drawn from its latest change: a loading indicator, a failure,
 * or a page of items.
 */
package com.gallavio.features.presentation.market.search.result

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.observe
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.HeaderInfo
import com.gallavio.features.presentation.goodslist.NormalGoodsBinder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MarketSearchResultFragment : BaseFragment() {

    companion object {
        private const val PARAMS_TEXT = "text"

        fun newInstance(text: String) = MarketSearchResultFragment().apply {
            arguments = bundleOf(PARAMS_TEXT to text)
        }
    }

    private lateinit var viewModel: MarketSearchResultViewModel

    /**
     * Read on first use, so a fragment created without the argument fails here with
     * IllegalArgumentException instead of searching.
     */
    private val text by lazy { arguments?.getString(PARAMS_TEXT) ?: throw IllegalArgumentException("need text") }

    private val adapter by lazy {
        // Tapping a GoodsInfo item opens its detail screen using the goods id and type.
        RecyclerViewAdapter()
                .register(HeaderInfo::class.java, EmptyHeaderBinder())
                .register(GoodsInfo::class.java, NormalGoodsBinder { goodsInfo: GoodsInfo ->
                    navigator.toGoodsDetailFragment(this, goodsInfo.goodsId, goodsInfo.goodsType)
                })
    }

    override fun layoutId(): Int = R.layout.layout_fragment_market_search_result

    override fun progress(): View = view!!.findViewById<ProgressView>(R.id.loading)

    override fun innerFragment(): Boolean = true

    override fun onInsetsChanged(insets: Rect) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MarketSearchResultViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        view!!.findViewById<RecyclerView>(R.id.resultList).run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@MarketSearchResultFragment.adapter
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Each pull-up asks for the following page, and 200L is passed on as the action's
            // interval time.
            viewModel.dispatch(Action.NextPage(200L))
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start(text))
    }

    private fun renderState(state: State) {
        // Changes not listed here, such as NextPageLoading, leave the screen unchanged.
        when (state.change) {
            is Change.Started -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            // only the first page replaces the adapter contents
            is Change.FirstPage,
            is Change.NextPage -> renderItemsState(state.items, state.hasMore, state.page < 2)
            else -> {
            }
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderItemsState(items: List<BaseItem>, hasMore: Boolean, needRefresh: Boolean) {
        hideProgress()
        // When hasMore is false, the footer switches to its no-more-data state, so further
        // pull-ups no longer load.
        if (hasMore) view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        else view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        // The flag is set before the collection so the adapter has it when the items arrive: page
        // 1 gives true and page 2 gives false.
        adapter.refresh = needRefresh
        adapter.collection = items
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        // Only a running load-more is closed as failed, so a failed first search leaves the footer
        // alone.
        if (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
        }
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (!visible) {
            view?.apply {
                // Once progress hides, the content fades in from transparent, and any earlier fade
                // is cancelled so it restarts from zero.
                animate().cancel()
                alpha = 0f
                animate().alpha(1f).start()
            }
        }
    }
}
