/*
 * Shows one paged list of posts, productions, users or other items, and the kind is fixed by the
 * PostType name and PostParams that newInstance puts into the arguments. Setup runs in
 * onViewCreated. initializeViewModel binds renderState to the view model and subscribes to RxBus
 * events, then initializeViews picks a layout manager and decorations for the type. initializeData
 * sends the first actions. Every load goes out as an Action to PostListViewModel and comes back as
 * a State, and the kind of its change decides what renderState draws. Events from elsewhere either
 * patch single adapter rows in place with a payload or ask the view model to reload, and a
 * TimeTicker drives countdown rows for the types in hasTicker.
 */
package com.gallavio.features.presentation.post

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.marginHorizontal
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setPaddingHorizontal
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.core.utils.TimeTicker
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.CollectType
import com.gallavio.features.domain.bean.CraftCountInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.PickItemInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ProductionRewardInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import com.gallavio.features.domain.bean.TickerInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.DeleteProduction
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.UpdateQuestionsInviteStatus
import kotlinx.android.synthetic.main.layout_fragment_home_question_list.answerAuthors
import kotlinx.android.synthetic.main.layout_fragment_home_question_list.answerContents
import kotlinx.android.synthetic.main.layout_fragment_post_list.*
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * One class serves every PostType, so nearly every method branches on type; adding a type usually
 * means touching layoutId, initializeViews, initializeData and the event filters together.
 */
class PostListFragment : BaseFragment() {

    /**
     * Argument keys shared by newInstance and the lazy type and params readers; renaming one side
     * alone makes those readers throw.
     */
    companion object {
        private const val PARAMS_PARAMS = "params"
        private const val PARAMS_TYPE = "type"

        /**
         * The type is stored by name so the lazy type property can rebuild it with
         * PostType.valueOf, and params must be Parcelable because it is read back with
         * getParcelable.
         */
        fun newInstance(type: PostType, params: PostParams) = PostListFragment().apply {
            arguments = bundleOf(
                PARAMS_TYPE to type.name,
                PARAMS_PARAMS to params
            )
        }
    }

    @Inject
    lateinit var attention: Attention

    @Inject
    lateinit var deleteProduction: DeleteProduction

    @Inject
    lateinit var like: Like

    /**
     * Invoked only by the private method of the same name, which runs from initializeData for
     * HomeQuestion.
     */
    @Inject
    lateinit var updateQuestionsInviteStatus: UpdateQuestionsInviteStatus

    /**
     * Assigned in initializeViewModel from onViewCreated; needReload, reset and the click and
     * ticker paths all read it and would throw UninitializedPropertyAccessException before then.
     */
    internal lateinit var viewModel: PostListViewModel

    /**
     * Reads the lazy type, so arguments must already be set when the base class asks for the
     * layout. Only HomeQuestion gets the layout that holds the answer pager and the author row.
     */
    override fun layoutId() = when(type) {
        PostType.HomeQuestion -> R.layout.layout_fragment_home_question_list
        else -> R.layout.layout_fragment_post_list
    }

    /**
     * Each factory is built with this fragment and invoked once, on first access.
     */
    internal val postBinder by lazy { PostBinderFactory(this)() }

    /**
     * Main list adapter; its collection is the single source read by clicks, the ticker and every
     * update helper below.
     */
    private val adapter by lazy { PostListAdapterFactory(this)() }

    private val selectedFishpond by lazy { SelectedFishpondFactory(this)() }
    private val selectedFishpondInfo by lazy { SelectedFishpondInfoFactory(this)() }
    /**
     * CollectType.None means no tab is chosen yet; renderUserCollectCountsState replaces it with
     * the first count's type.
     */
    private val selectedCollectType by lazy { SelectedCollectTypeFactory(this)() }

    /**
     * Binders are registered only for HomeQuestion and UserProduction, the two types whose views
     * wire fishpondList to this adapter. HomeQuestion passes selectedFishpond and UserProduction
     * passes selectedFishpondInfo.
     */
    internal val fishpondAdapter by lazy {
        RecyclerViewAdapter().apply {
            when (type) {
                PostType.HomeQuestion -> {
                    register(FishpondInfo::class.java, FishpondBinder(selectedFishpond()))
                }
                PostType.UserProduction -> {
                    register(FishpondInfo::class.java, FishpondBinder2(selectedFishpondInfo))
                }
                else -> Unit
            }
        }
    }

    /**
     * Shared by the answer pager and the author row: onPageSelected stores the page index here,
     * and updateAnswerAuthors then lets the binder restyle every author view.
     */
    private val selectedAnswer by lazy { SelectedAnswerObservableFactory(this)() }

    private val answerAuthorBinder by lazy { AnswerAuthorBinder(selectedAnswer) }
    private val answerContentAdapter by lazy { AnswerContentAdapterFactory(this)() }

    private val collectTypeAdapter by lazy {
        RecyclerViewAdapter().register(CollectCountInfo::class.java, CollectCountBinder(selectedCollectType()))
    }

    /**
     * Throws IllegalArgumentException when the argument is missing, and valueOf throws the same
     * for a name that matches no PostType.
     */
    internal val type by lazy {
        PostType.valueOf(
            arguments?.getString(PARAMS_TYPE) ?: throw IllegalArgumentException("need type")
        )
    }

    /**
     * Throws when the arguments carry no PostParams; both this and type are read on first use and
     * kept for the fragment's lifetime.
     */
    internal val params by lazy {
        arguments?.getParcelable<PostParams>(PARAMS_PARAMS) ?: throw IllegalArgumentException(
            "need params"
        )
    }

    /**
     * Only these five types ever start the ticker; onTicker and onTimeChanged return early or are
     * skipped for all others.
     */
    private val hasTicker by lazy {
        type == PostType.HomeRecommend ||
                type == PostType.CouponAll ||
                type == PostType.CouponUsed ||
                type == PostType.CouponUnused ||
                type == PostType.CouponExpired
    }

    /**
     * Raider lists sit transparent on their parent; initializeViews may override the colour again
     * for lottery and coupon types.
     */
    private val backgroundColor by lazy {
        when (type) {
            PostType.Raider -> Color.TRANSPARENT
            else -> requireContext().colorPrimary
        }
    }

    /**
     * Recomputed on every read: true when params.id differs from remote.userInfo.id, which
     * switches empty texts and the owner-only flags.
     */
    private val isOther: Boolean
        get() = params.id != remote.userInfo.id

    private val shouldPullDownRefresh: Boolean
        get() = type.shouldRefresh

    private val shouldLoadMore: Boolean
        get() = type.shouldLoadMore

    /**
     * Only main-tab lists not opened from another page react to insets in onInsetsChanged.
     */
    private val inMainFragment: Boolean
        get() = type.inMainFragment && !params.fromOther

    /**
     * Worked example: a UserProduction list of the signed-in user shows visit count, permission,
     * corner and top flags; the same list opened for another user shows only corner and top flags.
     */
    internal val showVisitCount: Boolean
        get() = (type == PostType.UserCollect || type == PostType.UserProduction) && !isOther

    internal val showPermissionFlag: Boolean
        get() = type == PostType.UserProduction && !isOther

    internal val showCornerFlag: Boolean
        get() = type == PostType.UserProduction || type == PostType.UserLike || type == PostType.UserCollect

    internal val showTopFlag: Boolean
        get() = type == PostType.UserProduction

    /**
     * Delegates.observable calls updateBottomPadding on every assignment, even with an unchanged
     * value, so it must only be set while attached to an activity that has bottomBlurView.
     */
    var bottomPadding by Delegates.observable(0) { _, _, newValue ->
        updateBottomPadding(newValue)
    }

    /**
     * Built once and reused; deleteProduction replaces the confirm action before each show.
     */
    private val deleteAlertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_delete_production)
            .message(R.string.text_alert_delete_production)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_ok)
    }

    /**
     * Each tick calls onTicker; it is started at the end of initializeViewModel and stopped in
     * onDestroyView, and both steps are guarded by hasTicker.
     */
    private val ticker by lazy {
        TimeTicker { onTicker() }
    }

    /**
     * Identifies this list in Event.LoadMore and Event.ProductionList, and prefixes shared-element
     * transition names. Example: "Post#UserProduction#" followed by the params' string form.
     */
    private val key by lazy {
        "Post#${type.name}#${params}"
    }

    override fun innerFragment() = true

    /**
     * Defers the padding update to a global layout of the activity's bottomBlurView, so
     * updateBottomPadding reads that view's height after layout.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (inMainFragment && view != null) {
            requireActivity().findViewById<View>(R.id.bottomBlurView)
                ?.observeGlobalLayout { updateBottomPadding(bottomPadding) }
        }
    }

    override fun progress() = requireView().findViewById<ProgressView>(R.id.loading)

    /**
     * True only when the last change is a failure of Start or GetFishpondList; failed paging or
     * side requests do not ask for a reload.
     */
    override fun needReload() = when (val change = viewModel.currentState().change) {
        is Change.Failure -> when (change.action) {
            is Action.Start, is Action.GetFishpondList -> true
            else -> false
        }
        else -> false
    }

    /**
     * The view model and its subscriptions come first, so state observation and the ticker are in
     * place before the list and its listeners are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    /**
     * Request codes are RequestType ordinals; a successful PublishAnswer result opens the answer
     * detail with the result's extras, which are null when no Intent came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            resultCode == Activity.RESULT_OK && requestCode == RequestType.PublishAnswer.ordinal -> {
                navigator.toAnswerDetailFragmentImmediately(this, data?.extras)
            }
        }
    }

    /**
     * onTimeChanged skips while hidden, so countdown rows are brought up to date as soon as the
     * fragment is shown again.
     */
    override fun onShown() {
        super.onShown()
        if (hasTicker) {
            onTimeChanged()
        }
    }

    /**
     * Every bound row receives the OnViewDestroyed payload before the ticker stops, pairing with
     * the start in initializeViewModel for each view instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.OnViewDestroyed)
        if (hasTicker) {
            ticker.stop()
        }
    }

    /**
     * Only the view model receives the new params; the params property, key and isOther keep
     * reading the arguments.
     */
    fun reset(params: PostParams) {
        viewModel.dispatch(Action.Start(type, params))
    }

    /**
     * Scoped to this fragment, so the same view model, and its loaded pages, survives view
     * recreation.
     */
    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PostListViewModel::class.java]
        observe(viewModel.observableState, ::renderState)

        // Empty placeholders are ignored; otherwise the like state is copied onto the matching
        // row, and a deleted item is also removed.
        RxBus.observe<Event.RefreshProduction>(this)
            .subscribe {
                if (it.item.isNotEmpty()) {
                    updateLikeState(it.item)
                    if (it.item.isDel) {
                        viewModel.dispatch(Action.RemoveItem(it.item))
                    }
                }
            }
        // Batch form of RefreshProduction, applying the same two steps to each production.
        RxBus.observe<Event.RefreshProductions>(this)
            .subscribe {
                it.items.forEach { productionInfo ->
                    if (productionInfo.isNotEmpty()) {
                        updateLikeState(productionInfo)
                        if (productionInfo.isDel) {
                            viewModel.dispatch(Action.RemoveItem(productionInfo))
                        }
                    }
                }
            }
        // In a UserLike list, toggling a like on an image or video changes which items belong to
        // the list, so the whole page reloads once the first load has happened; every other type
        // patches the row in place.
        RxBus.observe<Event.ToggleLike>(this)
            .subscribe {
                if (type == PostType.UserLike) {
                    (it.item as? ProductionInfo)?.also { production ->
                        if ((production.type == ProductionType.Image || production.type == ProductionType.Video) && viewModel.initialed) {
                            viewModel.dispatch(Action.RefreshPage())
                        }
                    }
                } else {
                    updateLikeState(it.item)
                }
            }
        // Only follower and followed lists show focus state, so other types ignore the event.
        RxBus.observe<Event.ToggleAttention>(this)
            .subscribe {
                val attentionInfo = it.item
                when {
                    type == PostType.UserAttention -> updateAttentionState(attentionInfo)
                    type == PostType.UserFans -> updateAttentionState(attentionInfo)
                }
            }
        // Deletions are dispatched for every list type; the row disappears wherever the item is
        // shown.
        RxBus.observe<Event.DeleteProduction>(this)
            .subscribe {
                viewModel.dispatch(Action.RemoveItem(it.production))
            }
        RxBus.observe<Event.DeleteAnswer>(this)
            .subscribe {
                viewModel.dispatch(Action.RemoveItem(it.answer))
            }

        RxBus.observe<Event.UpdateProduction>(this)
            .subscribe {
                viewModel.dispatch(Action.UpdateItem(it.production))
            }
        RxBus.observe<Event.UpdateAnswer>(this)
            .subscribe {
                viewModel.dispatch(Action.UpdateItem(it.answer))
            }
        // Questions go to the UserQuestion list and every other production to UserProduction;
        // viewModel.initialed keeps a refresh from running before the first load.
        RxBus.observe<Event.PublishProduction>(this)
            .subscribe {
                when {
                    type == PostType.UserProduction -> {
                        if (it.production.type != ProductionType.Question && viewModel.initialed) {
                            viewModel.dispatch(Action.RefreshPage())
                        }
                    }
                    type == PostType.UserQuestion -> {
                        if (it.production.type == ProductionType.Question && viewModel.initialed) {
                            viewModel.dispatch(Action.RefreshPage())
                        }
                    }
                }
            }
        // Same split as PublishProduction, keyed on the production type carried by the audit
        // event.
        RxBus.observe<Event.AuditStatusChanged>(this)
            .subscribe {
                when {
                    type == PostType.UserProduction -> {
                        if (it.productionType != ProductionType.Question && viewModel.initialed) {
                            viewModel.dispatch(Action.RefreshPage())
                        }
                    }
                    type == PostType.UserQuestion -> {
                        if (it.productionType == ProductionType.Question && viewModel.initialed) {
                            viewModel.dispatch(Action.RefreshPage())
                        }
                    }
                }
            }
        RxBus.observe<Event.PublishAnswer>(this)
            .subscribe {
                if (type == PostType.UserAnswer && viewModel.initialed) {
                    viewModel.dispatch(Action.RefreshPage())
                }
            }
        // Nickname and avatar changes rebind every row with the UserInfoChanged payload instead of
        // reloading.
        RxBus.observe<Event.NicknameChanged>(this)
            .subscribe {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.UserInfoChanged)
            }
        RxBus.observe<Event.AvatarChanged>(this)
            .subscribe {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.UserInfoChanged)
            }
        // This subscription is made only for HomeEvaluation lists, and only evaluation comment
        // counts are applied.
        if (type == PostType.HomeEvaluation) {
            RxBus.observe<Event.CommentCountChanged>(this)
                .subscribe {
                    if (it.type == CommentType.Evaluation) {
                        updateCommentCount(it.itemId, it.count)
                    }
                }
        }
        // Acts only on events carrying this list's key, when more pages exist and a next page is
        // not already loading, so repeated events do not stack requests.
        RxBus.observe<Event.LoadMore>(this)
            .subscribe {
                with(viewModel.currentState()) {
                    if (it.key == key && hasMore && change !is Change.NextPageLoading) {
                        viewModel.dispatch(Action.NextPage())
                    }
                }
            }
        // Only the signed-in user's own production list shows a crafts count; the result returns
        // as Change.CraftsCount.
        RxBus.observe<Event.CraftsChanged>(this)
            .subscribe {
                if (type == PostType.UserProduction && params.id == remote.userInfo.id) {
                    viewModel.dispatch(Action.GetCraftsCount(remote.userInfo.id))
                }
            }
        RxBus.observe<Event.QuestionUpdated>(this)
            .subscribe {
                if (type == PostType.UserQuestion || type == PostType.HomeQuestion || type == PostType.FishQuestion) {
                    viewModel.dispatch(Action.UpdateItem(it.question))
                }
            }
        // Permission changes are patched into the row, so no reload is needed.
        RxBus.observe<Event.ProductionPermissionChanged>(this)
            .subscribe {
                if (type == PostType.UserProduction) {
                    updateProductionPermission(it.production)
                }
            }
        RxBus.observe<Event.UpdateLotteryList>(this)
            .subscribe {
                if ((type == PostType.LotteryInProcess || type == PostType.LotteryAward) && viewModel.initialed) {
                    viewModel.dispatch(Action.RefreshPage())
                }
            }
        RxBus.observe<Event.SetProductionTop>(this)
            .subscribe {
                if (type == PostType.UserProduction && viewModel.initialed) {
                    viewModel.dispatch(Action.RefreshPage())
                }
            }
        // Counts are refetched for every toggle in a UserCollect list, but the page reloads only
        // when the toggled item belongs to the tab currently selected.
        RxBus.observe<Event.ToggleCollect>(this)
            .subscribe {
                if (type == PostType.UserCollect) {
                    viewModel.dispatch(Action.GetUserCollectCounts)
                    if (it.item.collectType == selectedCollectType.value && viewModel.initialed) {
                        viewModel.dispatch(Action.RefreshPage())
                    }
                }
            }
        RxBus.observe<Event.RefreshRaceAnswer>(this)
            .subscribe {
                val questionId = it.questionId
                if (type == PostType.HomeRecommend && viewModel.initialed) {
                    val currentState = viewModel.currentState()
                    // Race answers are fetched again only when the question is among them.
                    val contains = currentState.raceAnswer.firstOrNull { item ->
                        item.id == questionId
                    } != null
                    if (contains) {
                        viewModel.dispatch(Action.GetRaceAnswer)
                    }
                }
            }
        // Started after all subscriptions; onTicker then runs periodically until onDestroyView.
        if (hasTicker) {
            ticker.start()
        }
    }

    private fun initializeViews() {
        // Applied first so the lottery and coupon branches below can override it with
        // transparency.
        view?.setBackgroundColor(backgroundColor)
        // Each branch adds its decorations as a side effect and yields the layout manager. The
        // view, and with it itemList, is created fresh for each onViewCreated, so decorations are
        // added once per view.
        itemList.layoutManager = when {
            type == PostType.HomeEvaluation -> {
                itemList.addItemDecoration(
                    DividerItemDecoration(
                        requireContext()
                    ).apply { setDrawable(R.drawable.bg_list_divider_padding_16dp) }
                )
                // Adds an 8dp gap above the first row only.
                itemList.addItemDecoration(SpaceDecoration { _, outRect, position, _ ->
                    if (position == 0) {
                        outRect.top = 8.dp
                    }
                })
                LinearLayoutManager(requireContext())
            }
            type == PostType.UserQuestion || type == PostType.UserAnswer || type == PostType.HomeQuestion || type == PostType.FishQuestion -> {
                itemList.addItemDecoration(
                    DividerItemDecoration(
                        requireContext()
                    ).apply { setDrawable(R.drawable.bg_list_divider_padding_16dp) }
                )
                LinearLayoutManager(requireContext())
            }
            type == PostType.UserFans || type == PostType.UserAttention || type == PostType.MedalOwner -> {
                itemList.addItemDecoration(
                    DividerItemDecoration(
                        requireContext()
                    ).apply { setDrawable(R.drawable.bg_list_divider_padding_left_16dp) }
                )
                LinearLayoutManager(requireContext())
            }
            type == PostType.IntegralAll || type == PostType.IntegralIncome || type == PostType.IntegralExpense -> {
                LinearLayoutManager(requireContext())
            }
            type == PostType.QualityProduction || type == PostType.QualityAnswer -> {
                itemList.addItemDecoration(
                    DividerItemDecoration(
                        requireContext()
                    ).apply { setDrawable(R.drawable.bg_list_divider_padding_left_54dp) }
                )
                LinearLayoutManager(requireContext())
            }
            type == PostType.LotteryInProcess || type == PostType.LotteryAward -> {
                view?.setBackgroundColor(Color.TRANSPARENT)
                LinearLayoutManager(requireContext())
            }
            type == PostType.CouponAll
                    || type == PostType.CouponUsed
                    || type == PostType.CouponUnused
                    || type == PostType.CouponExpired -> {
                view?.setBackgroundColor(Color.TRANSPARENT)
                LinearLayoutManager(requireContext())
            }
            type == PostType.ChosenWeekly -> {
                LinearLayoutManager(requireContext())
            }
            else -> {
                // Default is a two-column staggered grid with 4dp side padding. GAP_HANDLING_NONE
                // leaves gaps in place, which is why renderState calls invalidateSpanAssignments
                // after a first page.
                itemList.setPaddingHorizontal(4.dp)
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    gapStrategy = (StaggeredGridLayoutManager.GAP_HANDLING_NONE)
                }
            }
        }
        itemList.adapter = adapter
        // Disabling splitting means a multi-touch sequence goes to one child only, so two items
        // cannot be tapped at the same moment.
        itemList.setMotionEventSplittingEnabled(false)
        if (shouldPullDownRefresh) {
            // Pull-to-refresh also reloads each type's side data (collect counts, recommend head
            // and ads, high quality answers) before the page itself.
            refreshLayout.setOnRefreshListener {
                if (type == PostType.UserCollect) {
                    viewModel.dispatch(Action.GetUserCollectCounts)
                }
                if (type == PostType.HomeRecommend) {
                    viewModel.dispatch(Action.GetRecommendHead)
                    viewModel.dispatch(Action.GetAdvList)
                }
                if (type == PostType.HomeQuestion) {
                    viewModel.dispatch(Action.GetHighQualityAnswers)
                }
                viewModel.dispatch(Action.RefreshPage(200L))
            }
        } else {
            // Types without refresh never enable the pull gesture; renderItemListState and
            // renderFailureState keep reapplying shouldPullDownRefresh.
            refreshLayout.setEnableRefresh(false)
        }
        if (shouldLoadMore) {
            itemList.setLoadMoreView(ClassicalFooter(requireContext()))
            // Scrolling near the end requests the next page; completion is reported in
            // renderItemListState and errors in renderFailureState.
            itemList.setLoadMoreListener {
                viewModel.dispatch(Action.NextPage(200L))
            }
        }
        // In the HomeQuestion layout the pager, author row and fishpondList are present directly.
        if (type == PostType.HomeQuestion) {
            answerContents.adapter = answerContentAdapter
            answerContents.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectedAnswer.setRaw(position)
                    updateAnswerAuthors()
                }
            })
            fishpondList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            fishpondList.adapter = fishpondAdapter
        }
        if (type == PostType.UserProduction) {
            // The stub is inflated before fishpondList is touched, because the list is reached
            // only after that.
            fishpondsStub.inflate()
            fishpondList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            fishpondList.adapter = fishpondAdapter
        }
        if (type == PostType.UserCollect) {
            collectTypesStub.inflate()
            collectTypes.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            collectTypes.adapter = collectTypeAdapter
            // Kept hidden until the collect counts arrive; renderUserCollectCountsState shows it.
            collectTypes.gone()
        }
    }

    /**
     * Three start paths. The owner's UserProduction asks only for the crafts count, and
     * renderCraftCountState then starts the list. UserCollect asks only for counts. Every other
     * type starts at once, plus side requests: for example, another user's productions also fetch
     * that user's fishponds.
     */
    override fun initializeData() {
        super.initializeData()
        when {
            type == PostType.UserProduction && params.id == remote.userInfo.id -> {
                viewModel.dispatch(Action.GetCraftsCount(remote.userInfo.id))
            }
            type == PostType.UserCollect -> {
                viewModel.dispatch(Action.GetUserCollectCounts)
            }
            else -> {
                viewModel.dispatch(Action.Start(type, params))
                if (type == PostType.HomeQuestion) {
                    viewModel.dispatch(Action.GetHighQualityAnswers)
                    viewModel.dispatch(Action.GetFishpondList(type, -1))
                    updateQuestionsInviteStatus()
                } else if (type == PostType.HomeRecommend) {
                    viewModel.dispatch(Action.GetRecommendHead)
                    viewModel.dispatch(Action.GetAdvList)
                } else if (type == PostType.UserProduction && params.id != remote.userInfo.id) {
                    viewModel.dispatch(Action.GetFishpondList(type, params.id))
                }
            }
        }
    }

    /**
     * Chosen by the kind of the last change; any kind not listed draws nothing.
     */
    private fun renderState(state: State) { when {
        state.change is Change.Started -> renderLoadingState()
        state.change is Change.FishpondList -> renderFishpondListState(state.fishponds)
        state.change is Change.UserCollectCounts -> renderUserCollectCountsState(state.collectCounts)
        state.change is Change.RecommendHead ||
                state.change is Change.RaceAnswer ||
                state.change is Change.AdvList ||
                state.change is Change.FirstPage -> {
            // Head, race answer and ad results that arrive while page is still 0 draw nothing, so
            // the list appears only once the first page is in.
            if (state.page > 0) {
                if (state.type == PostType.HomeAttention) {
                    RxBus.send(Event.AttentionCountChanged)
                }
                renderItemListState(state.items(), state.hasMore, true)
                // Posted so scrolling and span reassignment run after the adapter has taken the
                // new collection, and skipped if the view was destroyed meanwhile.
                itemList.post {
                    if (view != null) {
                        itemList.scrollToPosition(0)
                        (itemList.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                    }
                }
            }
        }
        // page < 1 means the list has not started yet, so this first count triggers Start; later
        // counts only redraw the list.
        state.change is Change.CraftsCount -> renderCraftCountState(
            state.items(),
            state.page < 1
        )
        state.change is Change.HighQualityAnswers -> renderHighQualityAnswers(state.highQualityAnswers)
        state.change is Change.NextPage -> {
            // New page items are also broadcast under this list's key for screens that page
            // through the same productions.
            sendProductionList(state.change.items, state.change.hasMore())
            renderItemListState(state.items(), state.hasMore, false)
        }
        state.change is Change.AllItems -> renderItemListState(state.items(), state.hasMore, true)
        state.change is Change.Failure -> renderFailureState(state.change.failure)
        else -> Unit
    } }

    /**
     * Hides both list and empty page and blocks pull-to-refresh during the first load;
     * renderItemListState restores all three.
     */
    private fun renderLoadingState() {
        showProgress()
        emptyPage.invisible()
        itemList.invisible()
        refreshLayout.setEnableRefresh(false)
    }

    /**
     * With toStart it starts the list and the fishpond row; otherwise it sets the collection and
     * redraws position 0 when the CraftCountInfo row is present, or shows the empty page when
     * nothing is there.
     */
    private fun renderCraftCountState(items: List<ItemInfo>, toStart: Boolean) {
        if (toStart) {
            viewModel.dispatch(Action.Start(type, params))
            viewModel.dispatch(Action.GetFishpondList(type, params.id))
        } else {
            adapter.refresh = true
            adapter.collection = items
            when {
                items.contains(CraftCountInfo) -> {
                    emptyPage.gone()
                    adapter.notifyItemChanged(0)
                }
                items.isEmpty() -> {
                    renderEmptyState()
                }
            }
        }
    }

    /**
     * Replaces the whole fishpond row with the newly loaded list.
     */
    private fun renderFishpondListState(fishponds: List<FishpondInfo>) {
        fishpondAdapter.refresh = true
        fishpondAdapter.collection = fishponds
    }

    /**
     * Fits five avatars across the screen. Example: 1080 px wide with 40 px of horizontal margins
     * gives itemWidth 208; a 44dp avatar at density 3 is 132 px, so each side margin is (208 -
     * 132) / 2 = 38 px. Old author views are removed first so repeated results do not pile up.
     */
    private fun renderHighQualityAnswers(answers: List<SimpleAnswerInfo>) {
        answerContents.visible()
        answerAuthors.visible()
        answerContentAdapter.collection = answers
        requireView().findViewById<LinearLayout>(R.id.answerAuthors).removeAllViews()
        val width = requireContext().realSize.x
        val itemWidth = (width - requireView().findViewById<LinearLayout>(R.id.answerAuthors).marginHorizontal) / 5
        val avatarSize = 44
        val spacing = (itemWidth - avatarSize.dp) / 2
        answers.forEachIndexed { index, simpleAnswerInfo ->
            val layout = requireContext().inflate(answerAuthorBinder.layoutId())
            answerAuthorBinder.bind(layout, simpleAnswerInfo, index)
            requireView().findViewById<LinearLayout>(R.id.answerAuthors).addView(
                layout,
                LinearLayout.LayoutParams(avatarSize.dp, avatarSize.dp).apply {
                    marginStart = spacing
                    marginEnd = spacing
                }
            )
        }
    }

    /**
     * Expects at least one count: items[0] throws IndexOutOfBoundsException on an empty list when
     * the selection must be reset.
     */
    private fun renderUserCollectCountsState(items: List<CollectCountInfo>) {
        RxBus.send(Event.CollectRefreshed)
        collectTypeAdapter.refresh = true
        collectTypeAdapter.collection = items
        collectTypes.visible()
        // 更改或未选中收藏类型
        when (selectedCollectType.value) {
            CollectType.None -> selectedCollectType.postValue(items[0].type)
            else -> {
                val selectedCount = items.firstOrNull { it.type == selectedCollectType.value }
                if (selectedCount == null) {
                    selectedCollectType.postValue(items[0].type)
                }
            }
        }
    }

    /**
     * needRefresh is true for first pages and AllItems and false for NextPage, and the adapter's
     * refresh flag follows it.
     */
    private fun renderItemListState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean) {
        hideProgress(items.isEmpty())
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        if (shouldLoadMore) {
            // Posted, so the footer learns about hasMore after the collection below has been set,
            // and skipped once the view is gone.
            itemList.post {
                if (view != null) {
                    itemList.loadMoreComplete(hasMore)
                }
            }
        }
        refreshLayout.setEnableRefresh(shouldPullDownRefresh)
        adapter.refresh = needRefresh
        adapter.collection = items
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            emptyPage.gone()
        }
    }

    /**
     * For a chosen collect tab the empty text and icon come from that tab; otherwise they come
     * from the type, worded differently when viewing another user. Load more is switched off.
     */
    private fun renderEmptyState() {
        emptyPage.visible()
        itemList.visible()
        if (type == PostType.UserCollect && selectedCollectType.value != CollectType.None) {
            emptyText.setText(selectedCollectType.value.emptyText)
            emptyIcon.setImageResource(selectedCollectType.value.emptyIcon)
        } else {
            emptyText.text = type.emptyText(requireContext(), isOther)
            emptyIcon.setImageResource(type.emptyIcon)
        }
        refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Besides the base handling, it closes the pull gesture as failed and shows an error on the
     * load-more footer when the list still expects more pages.
     */
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        refreshLayout.setEnableRefresh(shouldPullDownRefresh)
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh(false)
        }
        if (itemList.hasMore) {
            itemList.loadMoreError(-1)
        }
    }

    /**
     * Opens the production pager over every production in the list. Reward and pick items are
     * unwrapped first and other kinds dropped. Example: rows [head, A(id 5), reward wrapping B(id
     * 9)]; tapping B gives productionList [A, B], id 9 and requireIndex 1. requireIndex stays -1
     * when no production has the tapped id.
     */
    internal fun clickPostItem(item: ItemInfo, view: View) {
        val cover = view.findViewById<View>(R.id.cover)

        var requireIndex = -1
        // Paging continues in the pager only for types that load more and still have pages.
        val hasMore = shouldLoadMore && viewModel.currentState().hasMore
        var id = 0
        if (item is PickItemInfo) {
            UmengUtils.send(
                requireContext(),
                UEvent.ClickChosenWeeklyProduction
            )
        }

        val productionList = adapter.collection
            .map { item2 ->
                when (item2) {
                    is ProductionRewardInfo -> item2.production
                    is PickItemInfo -> item2.toProduction()
                    else -> item2
                }
            }
            .filterIsInstance<ProductionInfo>()
            .let { ArrayList(it) }
        when (item) {
            is ProductionRewardInfo -> {
                id = item.productionId
            }
            is PickItemInfo -> {
                id = item.productionId
            }
            else -> {
                id = item.id()
            }
        }
        requireIndex = productionList.indexOfFirst {
            it.id == id
        }

        // The transition name key#id ties the tapped cover to the pager's shared element.
        cover.transitionName = "$key#$id"
        val fromRecommend = type == PostType.HomeRecommend
        navigator.toProductionFragment(
            this,
            requireIndex,
            productionList,
            key,
            hasMore,
            FragmentNavigatorExtras(cover to cover.transitionName),
            fromRecommend
        )
    }

    internal fun fromRecommend() = type == PostType.HomeRecommend

    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    /**
     * HomeRecommend advances escapedTime on every activity of each head row and asks for the head
     * again for each activity that is expired, so one tick can send several requests. Other ticker
     * types tick each TickerInfo and reload the page once if any needs it, otherwise they only
     * redraw times.
     */
    internal fun onTicker() {
        if (!hasTicker) {
            return
        }
        if (type == PostType.HomeRecommend) {
            adapter.collection.filterIsInstance<RecommendHeadInfo>().forEach {
                it.activityList.forEach { activity ->
                    activity.escapedTime++
                    if (activity.isExpired()) {
                        viewModel.dispatch(Action.GetRecommendHead)
                    }
                }
            }
            onTimeChanged()
        } else {
            var needRefresh = false
            adapter.collection.filterIsInstance<TickerInfo>().forEach {
                it.onTicker()
                if (it.needRefresh()) {
                    needRefresh = true
                }
            }
            if (needRefresh) {
                viewModel.dispatch(Action.RefreshPage())
            } else {
                onTimeChanged()
            }
        }
    }

    /**
     * Skipped while hidden; onShown catches up.
     */
    private fun onTimeChanged() {
        if (isHidden) {
            return
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.TimeChanged)
    }

    /**
     * Author views were added in the same order as the answers, so a child's index is its answer
     * index.
     */
    internal fun updateAnswerAuthors() {
        answerAuthors.children.forEachIndexed { index, view ->
            answerAuthorBinder.update(view, index)
        }
    }

    /**
     * Finds the row by contentEquals, copies like count and state onto that live object, and
     * redraws only when either value changed.
     */
    private fun updateLikeState(item: LikeInfo) {
        if (item is ItemInfo) {
            val index = adapter.collection.indexOfFirst {
                it.contentEquals(item)
            }
            if (index >= 0) {
                val live = adapter.collection[index]
                if (live is LikeInfo) {
                    if (live.likeCount != item.likeCount || live.isLike != item.isLike) {
                        live.likeCount = item.likeCount
                        live.isLike = item.isLike
                        adapter.notifyItemChanged(index, PayloadsType.LikeStateChanged)
                    }
                }
            }
        }
    }

    /**
     * Rows are matched as UserProfileInfo by userId but updated only when the row also implements
     * AttentionInfo.
     */
    private fun updateAttentionState(item: AttentionInfo) {
        val index = adapter.collection.indexOfFirst { it is UserProfileInfo && it.userId == item.userId }
        if (index >= 0) {
            val user = adapter.collection[index]
            if (user is AttentionInfo) {
                if (user.isFocus != item.isFocus) {
                    user.isFocus = item.isFocus
                    adapter.notifyItemChanged(index, PayloadsType.AttentionStateChanged)
                }
            }
        }
    }

    /**
     * Only the matching evaluation row is redrawn, and only when its count really changed.
     */
    private fun updateCommentCount(itemId: Int, commentCount: Int) {
        val index = adapter.collection.indexOfFirst { it is EvaluationInfo && it.id == itemId }
        if (index >= 0) {
            val user = adapter.collection[index]
            if (user is EvaluationInfo) {
                if (user.commentCount != commentCount) {
                    user.commentCount = commentCount
                    adapter.notifyItemChanged(index, PayloadsType.CommentCountChanged)
                }
            }
        }
    }

    private fun updateProductionPermission(production: ProductionInfo) {
        val index = adapter.collection.indexOfFirst { it is ProductionInfo && it.id == production.id }
        if (index >= 0) {
            val live = adapter.collection[index]
            if (live is ProductionInfo) {
                if (live.permission != production.permission) {
                    live.permission = production.permission
                    adapter.notifyItemChanged(index, PayloadsType.PermissionChanged)
                }
            }
        }
    }

    /**
     * Unlike clickPostItem, only reward wrappers are unwrapped here, and questions are left out of
     * the broadcast.
     */
    private fun sendProductionList(items: List<ItemInfo>, hasMore: Boolean) {
        val unwrapped = items.map {
            when (it) {
                is ProductionRewardInfo -> it.production
                else -> it
            }
        }
        val productions = unwrapped.filterIsInstance<ProductionInfo>().filter { it.type != ProductionType.Question }
        RxBus.send(Event.ProductionList(key, productions, hasMore))
    }

    /**
     * The method shares the property's name; inside it, updateQuestionsInviteStatus refers to the
     * injected use case, which is run asynchronously tied to this fragment.
     */
    private fun updateQuestionsInviteStatus() {
        // Once read, the home's count of invitations is asked for again.
        updateQuestionsInviteStatus.invoke().async(this, callback = InviteAnswersChangedAction)
    }

    /**
     * Reveals whichever of emptyPage or itemList applies, fading it in from 0 alpha and 80% scale;
     * a view already visible is not animated again, so refreshes do not flicker.
     */
    private fun hideProgress(empty: Boolean) {
        hideProgress()
        val view = if (empty) emptyPage else itemList
        if (view.visibility != View.VISIBLE) {
            view.visible()
            view.animate().cancel()
            view.alpha = 0f
            view.scaleX = 0.8f
            view.scaleY = 0.8f
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).start()
        }
    }

    /**
     * Returns the lazy value for the HomeQuestion fishpond binder.
     */
    private fun selectedFishpond() = selectedFishpond

    private fun selectedCollectType() = selectedCollectType

    internal fun notifyCollectTypeChanged(collectType: CollectType) {
        // Every item in this adapter is cast to CollectCountInfo, so no other kind may be put in
        // its collection.
        val indexOfFirst = collectTypeAdapter.collection.indexOfFirst { (it as CollectCountInfo).type == collectType }
        collectTypeAdapter.notifyItemChanged(indexOfFirst, PayloadsType.CollectTypeChanged)
    }

    internal fun notifyFishpondChanged(fishpond: FishpondInfo) {
        // Matched by equality; a fishpond not in the row is ignored.
        val index = fishpondAdapter.collection.indexOfFirst { it == fishpond }
        if (index >= 0) {
            fishpondAdapter.notifyItemChanged(index, PayloadsType.FishpondChanged)
        }
    }

    internal fun updateBottomPadding(padding: Int) {
        // Adds the bottom blur view's height. Example: padding 24 with a 120 px blur view gives
        // 144 px below the list, the empty page and the loading view.
        val paddingExtended = padding + requireActivity().findViewById<View>(R.id.bottomBlurView).height
        if (view != null) {
            itemList.setBottomPadding(paddingExtended)
            emptyPage.setBottomPadding(paddingExtended)
            loading.setBottomMargin(paddingExtended)
        }
    }

    /**
     * Confirming only broadcasts Event.DeleteProduction; this fragment, like any other list
     * subscribed to it, then dispatches RemoveItem for the production.
     */
    internal fun deleteProduction(production: ProductionInfo) {
        deleteAlertPopup.withConfirmAction {
            RxBus.send(Event.DeleteProduction(production))
        }.showPopupWindow()
    }
}
