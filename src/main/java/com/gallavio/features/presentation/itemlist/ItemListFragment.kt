/*
 * Shows one paged list (fishpond activities, fishpond announcements or users who can be invited)
 * chosen by the "type" argument that the companion builds. onViewCreated first creates the view
 * model and subscribes to its state, then configures the list and refresh layout for the type, and
 * finally dispatches Start. Pull-to-refresh and load-more dispatch further actions, and each State
 * that comes back is drawn by renderState into the list, the empty page or the failure handling.
 * Inviting a user sends a use case call whose result is broadcast on RxBus; every open list, this
 * one included, listens for that event and updates the matching row.
 */
package com.gallavio.features.presentation.itemlist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorPrimaryDark
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.core.ui.widget.SmartFooter
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.usecase.InviteUser
import com.gallavio.features.presentation.activity.ActivityFragment
import com.gallavio.features.presentation.announcement.AnnouncementFragment
import com.gallavio.features.presentation.question.InviteUserBinder
import com.gallavio.features.presentation.question.PayloadsType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentDestination(url = "itemList")
class ItemListFragment : BaseFragment() {

    companion object {
        private const val PARAMS_TYPE = "type"
        private const val PARAMS_ID = "id"
        private const val PARAMS_FISHPOND_ID = "fishpond_id"

        /**
         * Passes no fishpond id, so it falls back to -1; id also falls back to -1 when omitted.
         */
        fun newInstance(type: ItemType, id: Int = -1): ItemListFragment {
            val fragment = ItemListFragment()
            fragment.arguments = arguments(type, id)
            return fragment
        }

        /**
         * The type is stored by enum name so that the lazy type property can rebuild it with
         * ItemType.valueOf; -1 is used where no id or fishpond id applies.
         */
        fun arguments(type: ItemType, id: Int, fishpondId: Int = -1) = bundleOf(
            PARAMS_TYPE to type.name,
            PARAMS_ID to id,
            PARAMS_FISHPOND_ID to fishpondId
        )
    }

    @Inject
    lateinit var inviteUser: InviteUser

    private lateinit var viewModel: ItemListViewModel

    /**
     * Built lazily on first access, so the binders can refer to navigator and inviteUser. Each
     * bean class is mapped to its binder; in an invite row, a tap on actionInvite sends the
     * invitation and any other tap opens that user's page.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            register(FishpondActivityInfo::class.java, FishpondActivityBinder {
                navigator.toFragment(this@ItemListFragment, "fishpond/activity", ActivityFragment.arguments(it))
            })
            register(FishpondAnnouncementInfo::class.java, FishpondAnnouncementBinder {
                navigator.toFragment(this@ItemListFragment, "fishpond/announcement", AnnouncementFragment.arguments(it))
            })
            register(InviteUserInfo::class.java, InviteUserBinder { v, user ->
                if (v.id == R.id.actionInvite) {
                    inviteUser(user)
                } else {
                    navigator.toUserFragment(this@ItemListFragment, user.userId)
                }
            })
        }
    }

    private val type: ItemType by lazy {
        // Throws when the argument is missing, and valueOf also throws IllegalArgumentException
        // when the stored name matches no ItemType constant.
        arguments?.getString(PARAMS_TYPE)?.let { ItemType.valueOf(it) }
            ?: throw IllegalArgumentException("need type")
    }

    /**
     * Bundle.getInt returns 0, not -1, when arguments exist but lack the key; -1 comes back only
     * when arguments is null.
     */
    private val _id: Int by lazy { arguments?.getInt(PARAMS_ID) ?: -1 }

    private val fishpondId: Int by lazy { arguments?.getInt(PARAMS_FISHPOND_ID) ?: -1 }

    override fun layoutId(): Int = R.layout.layout_fragment_item_list

    override fun path(): String = type.path

    /**
     * Reads the lateinit viewModel, so it throws UninitializedPropertyAccessException if called
     * before onViewCreated has run initializeViewModel.
     */
    override fun needReload(): Boolean = viewModel.currentState().change.needReload()

    /**
     * These three types run as standalone pages with their own toolbar and inset handling; any
     * other type is embedded in another screen.
     */
    override fun innerFragment(): Boolean = when (type) {
        ItemType.FishpondActivity,
        ItemType.FishpondAnnouncement,
        ItemType.InviteUsers -> false
        else -> true
    }

    override fun onInsetsChanged(insets: Rect) {
        // Only standalone pages pad for system bars: the root takes the top inset and the list
        // takes the bottom inset, so its last row can scroll clear of the navigation bar.
        if (!innerFragment()) {
            view?.let {
                it.setTopPadding(insets.top)
                it.findViewById<RecyclerView>(R.id.itemList).setBottomPadding(insets.bottom)
            }
        }
    }

    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model has to exist before initializeViews, because the refresh listeners wired
        // there dispatch to it, and before initializeData, which sends Start.
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // Keep the invite state of listed users in sync with invitations sent elsewhere
        RxBus.instance.observe(this, Event.UserInvited::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val user = it.user
                    // Finds the first listed item equal to the broadcast user by contentEquals;
                    // for example, if that user sits at index 3, only row 3 is updated, and if no
                    // item matches (i is -1) nothing happens.
                    val i = adapter.collection.indexOfFirst(user::contentEquals)
                    if (i >= 0) {
                        // The cast assumes that an item matching an InviteUserInfo is itself an
                        // InviteUserInfo.
                        val item = adapter.collection[i] as InviteUserInfo
                        item.isInvited = user.isInvited
                        // The payload lets the binder do a partial rebind for the invite state
                        // instead of a full rebind of the row.
                        adapter.notifyItemChanged(i, PayloadsType.UserInvited)
                    }
                }

        viewModel = ViewModelProviders.of(this, viewModelFactory)[ItemListViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        if (innerFragment()) {
            requireView().findViewById<View>(R.id.toolbar).gone()
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.backButton)
                    .click { findNavController().navigateUp() }
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
                    .setText(type.title)
        }

        // Per-type setup: each type sets a vertical layout manager and its own "no more data"
        // footer text; the activity list also gets a dark background, and the other two get a
        // divider.
        when (type) {
            ItemType.FishpondActivity -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(requireContext().colorPrimaryDark)
                requireView().findViewById<RecyclerView>(R.id.itemList).layoutManager = LinearLayoutManager(requireContext())
                requireView().findViewById<SmartFooter>(R.id.footer).setNothingText(R.string.text_no_more_fishpond_activity)
                requireView().findViewById<SmartFooter>(R.id.footer).setBackgroundColor(requireContext().colorPrimaryDark)
            }
            ItemType.FishpondAnnouncement -> {
                requireView().findViewById<RecyclerView>(R.id.itemList).addItemDecoration(
                        DividerItemDecoration(requireContext()).apply {
                            setDrawable(R.drawable.bg_list_divider_10_dp)
                        }
                )
                requireView().findViewById<RecyclerView>(R.id.itemList).layoutManager = LinearLayoutManager(requireContext())
                requireView().findViewById<SmartFooter>(R.id.footer).setNothingText(R.string.text_no_more_fishpond_announcement)
            }
            ItemType.InviteUsers -> {
                requireView().findViewById<RecyclerView>(R.id.itemList).addItemDecoration(
                        DividerItemDecoration(requireContext()).apply {
                            setDrawable(R.drawable.bg_list_divider_padding_left_16dp)
                        }
                )
                requireView().findViewById<RecyclerView>(R.id.itemList).layoutManager = LinearLayoutManager(requireContext())
                requireView().findViewById<SmartFooter>(R.id.footer).setNothingText(R.string.text_no_more_users)
            }
            else -> {}
        }
        requireView().findViewById<RecyclerView>(R.id.itemList).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).also {
            it.setOnRefreshListener { viewModel.dispatch(Action.RefreshPage) }
            it.setOnLoadMoreListener { viewModel.dispatch(Action.LoadNextPage) }
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start(type, _id, fishpondId))
    }

    private fun renderState(state: State) {
        // Only Started, Items and Failure changes redraw anything; all other changes are ignored
        // here.
        when (state.change) {
            is Change.Started -> renderLoadingState()
            is Change.Items -> renderItemListState(state.items, state.hasMore, state.page < 2)
            is Change.Failure -> renderFailureState(state.change.failure)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
        // Pull-to-refresh stays off while the first-load spinner is showing and is turned back on
        // once items or a failure arrive.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
    }

    private fun renderItemListState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
        hideProgress()
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        // With more pages, load-more finishes normally; otherwise the footer switches to the
        // per-type "nothing more" text set in initializeViews.
        if (hasMore)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        else
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        // On an appended page, the row that was last before the update is rebound as well.
        if (!needRefresh && adapter.collection.isNotEmpty()) {
            adapter.notifyItemChanged(adapter.collection.lastIndex)
        }
        adapter.setRefresh(needRefresh)
        // The whole list from the state is assigned, not just the new page, so the view model's
        // state holds all loaded items.
        adapter.collection = items
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            requireView().findViewById<RecyclerView>(R.id.itemList).visible()
            requireView().findViewById<View>(R.id.emptyPage).gone()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        }
    }

    private fun renderEmptyState() {
        // invisible keeps the list's layout space while the empty page is shown over it; load-more
        // is also turned off, since there is nothing to page past.
        requireView().findViewById<RecyclerView>(R.id.itemList).invisible()
        requireView().findViewById<View>(R.id.emptyPage).visible()
        requireView().findViewById<AppCompatTextView>(R.id.emptyText).setText(type.emptyText)
        requireView().findViewById<AppCompatImageView>(R.id.emptyIcon).setImageResource(type.emptyIcon)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        // A toast appears only when a pull-to-refresh failed; failures of the first load are left
        // to the base class.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
            toast(R.string.text_refresh_failed)
        }
        // A pending load-more is ended as failed so that the footer can be pulled again.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        // Each time the spinner hides, the content fades in from transparent and grows from 80% to
        // full size; any running animation is cancelled first so that repeated calls start from
        // the same values.
        if (!visible) {
            requireView().findViewById<FrameLayout>(R.id.contentLayout).apply {
                animate().cancel()
                alpha = 0f
                scaleX = 0.8f
                scaleY = 0.8f
                animate().alpha(1f).scaleX(1f).scaleY(1f).start()
            }
        }
    }

    fun inviteUser(user: InviteUserInfo) {
        // The list's id and fishpond id go along with the user. On success, the returned user is
        // broadcast, and the subscription in initializeViewModel then marks the matching row as
        // invited here and in any other open list.
        inviteUser.invoke(InviteUser.Params(user, _id, fishpondId)).async(this) {
            toast(R.string.text_invite_user_success)
            RxBus.send(Event.UserInvited(it))
        }
    }
}
