/*
 * Shows the goods of one spike activity as a paged list, keyed by the activity id kept in the
 * fragment arguments. initializeViewModel binds the view model's state stream to renderState, and
 * initializeData asks for the first page. Load-more dispatches the next page. Pull-to-refresh only
 * posts a RefreshSpikeList event on RxBus, and the page is reloaded when a SpikeActivityChanged
 * event with the same id arrives. renderState sends each change to loading, failure or item
 * rendering, which keep the refresh layout's flags in step with the list.
 */
package com.gallavio.features.presentation.market.spike

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.SpikeActivityInfo
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_spike_goods_list.*

class SpikeGoodsListFragment : BaseFragment() {

    companion object {
        private const val PARAMS_ACTIVITY_ID = "activity_id"

        fun newInstance(info: SpikeActivityInfo): SpikeGoodsListFragment {
            val fragment = SpikeGoodsListFragment()
            // Only the id is stored, so it survives fragment recreation with the arguments;
            // activityId reads it back lazily.
            fragment.arguments = bundleOf(PARAMS_ACTIVITY_ID to info.id)
            return fragment
        }
    }
    // 在Fragment类中添加一个tag属性 随便保存什么都可以
    var savedTag: Any? = null

    private lateinit var viewModel: SpikeGoodsListViewModel

    val activityId: Int by lazy {
        // getInt returns 0 for a missing key when a bundle exists, so the exception is thrown only
        // when arguments is null.
        arguments?.getInt(PARAMS_ACTIVITY_ID) ?: throw IllegalArgumentException("need params $PARAMS_ACTIVITY_ID")
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(
                SpikeGoodsInfo::class.java,
                SpikeGoodsBinder(
                    clickListener = {
                        navigator.toGoodsDetailFragment(
                            this,
                            it.goodsId,
                            GoodsType.SPIKE,
                            activityId
                        )
                    }
                )
            )
    }

    override fun layoutId(): Int = R.layout.layout_fragment_spike_goods_list

    override fun onInsetsChanged(insets: Rect) {
        // Insets may arrive while there is no view, and the synthetic goodsList lookup needs one;
        // e.g. a 48px bottom inset gives 48px plus 6dp of padding.
        if (view != null) {

            goodsList.setBottomPadding(insets.bottom + 6.dp)
        }
    }

    override fun progress(): View? = loading

    // Reload is decided by the change in the view model's current state.
    override fun needReload(): Boolean = viewModel.currentState().change.needReload()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SpikeGoodsListViewModel::class.java]
        // Every state the view model emits goes through renderState on this fragment's lifecycle.
        observe(viewModel.observableState, ::renderState)

        // activity传递进来的ID 与发消息过来的activityId,相等则更新界面
        RxBus.instance.observe(this, Event.SpikeActivityChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Events for other activities are ignored; a match reloads this list.
                if (it.activityId == activityId) viewModel.dispatch(Action.RefreshPage)
            }
    }

    private fun initializeViews() {
        goodsList.layoutManager = LinearLayoutManager(requireContext())
        goodsList.adapter = adapter
        goodsList.closeDefaultAnimator()

        refreshLayout.setOnRefreshListener {
            // Refresh does not talk to the view model directly; the spinner keeps running until a
            // rendered state finishes it.
            RxBus.send(Event.RefreshSpikeList(activityId))
        }

        refreshLayout.setOnLoadMoreListener {
            viewModel.dispatch(Action.LoadNextPage)
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetFirstPage(activityId))
    }

    fun renderState(state: State) {
        // Items passes needRefresh true only for page 1 or lower (page 3 gives false); AllItems
        // always passes true; other changes draw nothing.
        when (state.change) {
            is Change.Start -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Items -> renderItemsState(
                state.items,
                state.hasMore,
                state.page < 2
            )
            is Change.AllItems -> renderItemsState(state.items, state.hasMore, true)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
        goodsList.invisible()
        // Pull-to-refresh stays off during the first load and is turned back on by the items or
        // failure rendering.
        refreshLayout.setEnableRefresh(false)
    }

    private fun renderItemsState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
        hideProgress()
        if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
        // With hasMore false the layout is told no more data exists, so it stops offering
        // load-more.
        if (hasMore) {
            refreshLayout.finishLoadMore(true)
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        refreshLayout.setEnableRefresh(true)
        adapter.refresh = needRefresh
        adapter.collection = items
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        refreshLayout.setEnableRefresh(true)
        // The failure toast is shown only when the failure ends a pull-to-refresh; a failed
        // load-more just finishes quietly.
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh(false)
            toast(R.string.text_refresh_failed)
        }
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore(false)
        }
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        // Runs only when progress hides and the list is not yet visible, so the list fades and
        // grows from 0.8 to full size once; cancelling first stops an earlier animation from
        // leaving alpha or scale half-way.
        if (!visible && goodsList.visibility != View.VISIBLE) {
            with(goodsList) {
                visible()
                animate().cancel()
                alpha = 0f
                scaleX = 0.8f
                scaleY = 0.8f

                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
            }
        }
    }
}
