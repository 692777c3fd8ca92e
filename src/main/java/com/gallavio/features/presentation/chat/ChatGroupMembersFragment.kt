/*
 * Shows a chat group's member list with an inline search panel, and lets the viewer act on a
 * member through a popup. On view creation the fragment binds a GroupMembersSearchViewModel, then
 * wires the search box so throttled, debounced text becomes Search or ClearSearch actions.
 * initializeData dispatches LoadMembers, and each emitted State is routed by its Change to render
 * methods that fill two adapters, one for the full list and one for search matches. Popup choices
 * run the ForbiddenGroupMember or RemoveFromChatGroup use case, and on success the popup is
 * dismissed before the affected rows are updated or a RemoveMember action is dispatched.
 */
package com.gallavio.features.presentation.chat

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.searches
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setRightPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.async
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartRecyclerView
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.MatchResultInfo
import com.gallavio.features.domain.usecase.ForbiddenGroupMember
import com.gallavio.features.domain.usecase.RemoveFromChatGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The url here is the same string that path() returns, so the two have to be changed together.
 */
@FragmentDestination(
    group = "chat",
    url = "chat/group/members"
)
/**
 * Both list binders are built with this fragment as their IChatGroupMembersPresenter, so row
 * callbacks arrive at toUser, forbidden and isAdmin below.
 */
class ChatGroupMembersFragment : BaseEditFragment(), IChatGroupMembersPresenter {

    @Inject
    lateinit var forbiddenGroupMember: ForbiddenGroupMember

    @Inject
    lateinit var removeFromChatGroup: RemoveFromChatGroup

    internal lateinit var viewModel: GroupMembersSearchViewModel

    /**
     * The subscription is created in initializeViews on every view creation and is held here so
     * onDestroyView can dispose it together with the view.
     */
    private var searchDisposable: Disposable? = null

    /**
     * One set is reused for every focus change: ChangeBounds animates the search box's width
     * change, and Fade covers the cancel button and the panel's visibility.
     */
    private val transition by lazy {
        TransitionSet().addTransition(ChangeBounds()).addTransition(Fade())
    }

    /**
     * The argument is read on first access, which is normally in initializeData, and that access
     * throws if the fragment was created without arguments(groupInfo).
     */
    private val groupInfo by lazy {
        arguments?.getParcelable<ChatGroupInfo>(PARAMS_GROUP_INFO)
            ?: throw IllegalArgumentException("Need params $PARAMS_GROUP_INFO")
    }

    /**
     * The lazy value is fixed on its first read. If the state holds no member whose userId matches
     * the logged-in user at that moment, the empty placeholder is cached for the rest of the
     * fragment's life.
     */
    private val self by lazy {
        viewModel.currentState().members.find {
            it.userId == remote.userInfo.id
        } ?: GroupMemberInfo.empty()
    }

    /**
     * Derived from self once and then cached, so later member updates do not change it.
     */
    private val admin: Boolean by lazy {
        self.isAdmin
    }

    override fun isAdmin() = admin

    private val adapter by lazy {
        RecyclerViewAdapter().register(GroupMemberInfo::class.java, ListGroupMemberBinder(this))
    }

    /**
     * This adapter registers its binder by class name string, while the member adapter registers
     * by Class.
     */
    private val searchResultAdapter by lazy {
        RecyclerViewAdapter().register(
            MatchResultInfo::class.java.name,
            MatchGroupMemberBinder(this)
        )
    }

    /**
     * A single popup instance is reused, and forbidden() replaces its action callback before each
     * showing.
     */
    private val forbiddenPopup by lazy {
        ForbiddenMemberPopup(requireContext())
    }

    override fun onInsetsChanged(insets: Rect) {
        // The guard skips the padding updates when insets arrive while no view exists.
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar)
                .setTopPadding(insets.top)
            requireView().findViewById<SmartRecyclerView>(R.id.memberList)
                .setBottomPadding(insets.bottom)
            requireView().findViewById<SmartRecyclerView>(R.id.searchResult)
                .setBottomPadding(insets.bottom)
        }
    }

    /**
     * The view model must be assigned before initializeViews, because the search subscription's
     * callback dispatches to the lateinit viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        // Passing this fragment to ViewModelProviders.of scopes the view model to the fragment, so
        // it outlives view recreation.
        val model = ViewModelProviders.of(this, viewModelFactory)[GroupMembersSearchViewModel::class.java]
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    @Suppress("RemoveExplicitTypeArguments")
    private fun initializeViews() {
        setOnBackPressed {
            navigationUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_chat_group_members)
        requireView().findViewById<LinearLayout>(R.id.topLayout)
            .click {
                requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                    .requestFocus()
                requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                    .showKeyboard()
            }
        // throttleLast passes only the latest text in each 200 ms window, and debounce then waits
        // for 300 ms without a new value. With a key pressed every 100 ms, nothing reaches the
        // subscriber until about 300 ms after the last sampled value. observeOn moves delivery to
        // the main thread because the callback touches views.
        requireView().findViewById<ExtendedEditText>(R.id.searchBox).searches()
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val clear = requireView().findViewById<AppCompatImageView>(R.id.clearButton)
                // When the box empties, the clear button shrinks and fades. It is set to gone only
                // in the end action, so it stays visible while the animation runs.
                if (it.isEmpty()) {
                    clear.animate()
                        .cancel()
                    clear.animate()
                        .scaleY(0.5f)
                        .scaleX(0.5f)
                        .alpha(0.0f)
                        .withEndAction {
                            requireView().findViewById<AppCompatImageView>(R.id.clearButton)
                                .gone()
                        }
                        .start()
                } else if (clear.visibility != View.VISIBLE) {
                    // Canceling an unfinished hide prevents its end action from calling gone()
                    // after the button has been shown again.
                    clear.animate()
                        .cancel()
                    // The start values are reset explicitly, because a canceled hide can leave the
                    // scale and alpha anywhere.
                    clear.scaleX = 0.5f
                    clear.scaleY = 0.5f
                    clear.alpha = 0.0f
                    clear.visible()
                    clear.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.0f)
                        .start()
                }
                // The blank check differs from the empty check above. For text "  ", the clear
                // button stays shown, but ClearSearch is dispatched instead of a Search.
                if (it.isNullOrBlank()) {
                    viewModel.dispatch(Action.ClearSearch)
                } else {
                    viewModel.dispatch(Action.Search(it))
                }
            }.let {
                searchDisposable = it
            }
        requireView().findViewById<ExtendedEditText>(R.id.searchBox).setOnFocusChangeListener { _, hasFocus ->
            TransitionManager.endTransitions(requireView().findViewById<ConstraintLayout>(R.id.rootLayout))
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.rootLayout), transition)
            if (hasFocus) {
                requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                    .layout {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                    .setRightPadding(40.getDp())
                requireView().findViewById<AppCompatTextView>(R.id.cancelButton)
                    .visible()
                // Returning true consumes touches that reach the root layout while search is
                // active.
                requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
                    .setOnTouchListener { _, _ ->
                        true
                    }
                requireView().findViewById<FrameLayout>(R.id.searchPanel).visible()
            } else {
                requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                    .layout {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                requireView().findViewById<ExtendedEditText>(R.id.searchBox).setRightPadding(16.getDp())
                requireView().findViewById<AppCompatTextView>(R.id.cancelButton).gone()
                requireView().findViewById<FrameLayout>(R.id.searchPanel).invisible()
                requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
                    .setOnTouchListener { _, _ ->
                        false
                    }
                // Clearing the text on focus loss makes the search stream emit an empty value,
                // which produces a ClearSearch after the debounce.
                requireView().findViewById<ExtendedEditText>(R.id.searchBox).setText(String.empty())
            }
        }
        requireView().findViewById<SmartRecyclerView>(R.id.memberList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChatGroupMembersFragment.adapter
            val divider = DividerItemDecoration(requireContext())
            divider.setDrawable(R.drawable.bg_list_divider_padding_24dp)
            addItemDecoration(divider)
        }
        requireView().findViewById<SmartRecyclerView>(R.id.searchResult).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChatGroupMembersFragment.searchResultAdapter
            val divider = DividerItemDecoration(requireContext())
            divider.setDrawable(R.drawable.bg_list_divider_padding_24dp)
            addItemDecoration(divider)
        }
        requireView().findViewById<AppCompatImageView>(R.id.clearButton).click {
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .setText("")
        }
        requireView().findViewById<AppCompatTextView>(R.id.cancelButton).click {
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .clearFocus()
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .hideKeyboard()
        }
        requireView().findViewById<View>(R.id.mask).click {
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .clearFocus()
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .hideKeyboard()
        }
    }

    /**
     * The keyboard is hidden when the fragment is hidden, so it does not stay open over another
     * screen.
     */
    override fun onHidden() {
        super.onHidden()
        requireView().findViewById<ExtendedEditText>(R.id.searchBox)
            .hideKeyboard()
    }

    override fun initializeData() {
        super.initializeData()
        // The lazy groupInfo is first evaluated here.
        viewModel.dispatch(Action.LoadMembers(groupInfo))
    }

    /**
     * RefreshMembers redraws both the full list and the current search results from the same
     * state. Change types not listed here are ignored.
     */
    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Members -> renderMembersState(state.members)
            is Change.Searching -> renderSearchingState()
            is Change.SearchResult -> renderSearchResultState(state.queryText, state.searchResult)
            is Change.SearchCleared -> renderSearchClearedState()
            is Change.RefreshMembers -> {
                renderMembersState(state.members)
                renderSearchResultState(
                    state.queryText,
                    state.searchResult
                )
            }
            else -> {}
        }
    }

    /**
     * Search entry is disabled until a Members or RefreshMembers change re-enables it in
     * renderMembersState.
     */
    private fun renderLoadingState() {
        requireView().findViewById<LinearLayout>(R.id.topLayout).isEnabled = false
        requireView().findViewById<ExtendedEditText>(R.id.searchBox).isEnabled = false
    }

    private fun renderMembersState(items: List<GroupMemberInfo>) {
        requireView().findViewById<LinearLayout>(R.id.topLayout).isEnabled = true
        requireView().findViewById<ExtendedEditText>(R.id.searchBox).isEnabled = true
        adapter.collection = items
    }

    private fun renderSearchingState() {
    }

    /**
     * The query is shown in the accent color. Masking with 0x00FFFFFF drops the alpha byte, so an
     * accent of 0xFF3F51B5 formats as "3f51b5" and yields color "#3f51b5". The result is parsed as
     * HTML by toHtml.
     */
    private fun renderSearchResultState(
        queryText: String,
        result: List<MatchResultInfo<GroupMemberInfo>>
    ) {
        if (result.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.emptyPage).let {
                it.text =
                    getString(
                        R.string.text_empty_search_chat_group_members,
                        "<font color=\"#${String.format(
                            "%06x",
                            requireContext().getColorAccent() and 0x00FFFFFF
                        )}\">$queryText</font>"
                    ).toHtml()
                it.visible()
            }
            requireView().findViewById<SmartRecyclerView>(R.id.searchResult).gone()
        } else {
            requireView().findViewById<SmartRecyclerView>(R.id.searchResult).visible()
            requireView().findViewById<AppCompatTextView>(R.id.emptyPage).gone()
        }
        // The empty check is made before the collection is replaced. This way the layout animation
        // plays only when results appear in a list that was empty, and not on each refinement.
        val initEmpty = searchResultAdapter.collection.isEmpty()
        searchResultAdapter.refresh = true
        searchResultAdapter.collection = result
        if (initEmpty) requireView().findViewById<SmartRecyclerView>(R.id.searchResult).scheduleLayoutAnimation()
    }

    /**
     * Empties the result adapter and hides both the result list and the empty-state text.
     */
    private fun renderSearchClearedState() {
        searchResultAdapter.refresh = true
        searchResultAdapter.collection = emptyList()
        requireView().findViewById<SmartRecyclerView>(R.id.searchResult).gone()
        requireView().findViewById<AppCompatTextView>(R.id.emptyPage).gone()
    }

    /**
     * The subscription is disposed with the view, so no later emission calls requireView() on a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchDisposable?.dispose()
        searchDisposable = null
    }

    override fun toUser(member: GroupMemberInfo) {
        navigator.toUserFragment(this, member.userId)
    }

    /**
     * For any other popup choice, type, count and unit are forwarded unchanged to forbiddenMember.
     */
    override fun forbidden(member: GroupMemberInfo) {
        forbiddenPopup
            .withAction { type, count, unit ->
                // type 3 removes the member from the group
                if (type == 3) {
                    removeMember(member)
                } else {
                    forbiddenMember(member, type, count, unit)
                }
            }.showPopupWindow()
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifyForbiddenStateChanged(member: GroupMemberInfo) {
        val index = adapter.collection.indexOfFirst {
            return@indexOfFirst if (it is GroupMemberInfo) {
                it.userId == member.userId
            } else {
                false
            }
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index, Payloads.ForbiddenStateChanged)
        }
        val localIndex = searchResultAdapter.collection.indexOfFirst {
            return@indexOfFirst if (it is MatchResultInfo<*>) {
                // The is-check can only test MatchResultInfo<*> because of erasure, so the cast to
                // the GroupMemberInfo type argument is unchecked.
                val item = it as MatchResultInfo<GroupMemberInfo>
                item.entry.userId == member.userId
            } else {
                false
            }
        }
        if (localIndex >= 0) {
            searchResultAdapter.notifyItemChanged(localIndex, Payloads.ForbiddenStateChanged)
        }
    }

    /**
     * Removal is sent to the view model as an action instead of editing either adapter here.
     */
    private fun notifyMemberRemoved(member: GroupMemberInfo) {
        viewModel.dispatch(Action.RemoveMember(member))
    }

    /**
     * When the search panel is showing, back first leaves search mode by clearing focus, which
     * runs the focus listener's collapse branch. Only when the panel is hidden does it navigate
     * up.
     */
    private fun navigationUp() {
        if (requireView().findViewById<FrameLayout>(R.id.searchPanel).visibility == View.VISIBLE) {
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .clearFocus()
            requireView().findViewById<ExtendedEditText>(R.id.searchBox)
                .hideKeyboard()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * When the request succeeds, the member object is updated in place before the popup closes.
     * The rows are then re-bound from that changed object after the dismissal.
     */
    private fun forbiddenMember(member: GroupMemberInfo, type: Int, count: Int, unit: Int) {
        forbiddenGroupMember(
            ForbiddenGroupMember.Params(
                member.groupChatId,
                member.userId,
                type,
                count,
                unit
            )
        ).async(
            owner = this,
            callback = {
                member.forbiddenType = type
                forbiddenPopup.dismissWith { notifyForbiddenStateChanged(member) }
            }
        )
    }

    /**
     * When the removal succeeds, GroupMembersChanged is posted on RxBus for other subscribers, and
     * the view model is told once the popup has been dismissed.
     */
    private fun removeMember(member: GroupMemberInfo) {
        removeFromChatGroup(
            RemoveFromChatGroup.Params(
                member.groupChatId,
                member.userId
            )
        ).async(
            owner = this,
            callback = {
                RxBus.send(Event.GroupMembersChanged)
                forbiddenPopup.dismissWith { notifyMemberRemoved(member) }
            }
        )
    }

    /**
     * Matches the url declared in the FragmentDestination annotation.
     */
    override fun path(): String {
        return "chat/group/members"
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_chat_group_members
    }

    companion object {

        private const val PARAMS_GROUP_INFO = "group_info"

        /**
         * Builds the argument bundle under the same key that groupInfo reads.
         */
        fun arguments(groupInfo: ChatGroupInfo): Bundle {
            return bundleOf(PARAMS_GROUP_INFO to groupInfo)
        }
    }
}
