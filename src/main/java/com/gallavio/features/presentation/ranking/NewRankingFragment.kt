/*
 * Shows a ranking screen whose type, fishpond id, user id and fishpond name come from the fragment
 * arguments. The type picks the toolbar title, the help popup, the backgrounds and icons, and the
 * item binder. initializeData asks RankingViewModel for the first page and for the user's own
 * ranking. Each new state comes back through renderState, which routes it by its change kind.
 * Loaded items are split so the first three fill a podium panel and the rest go to the list. The
 * user's own row is bound into a bottom frame, and load-more from the refresh layout asks for the
 * next page.
 */
package com.gallavio.features.presentation.ranking

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.TipsPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.RankingInfo
import com.gallavio.features.domain.usecase.GetActiveScoreRule
import com.gallavio.features.domain.usecase.GetCelebrityRankingRule
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

@FragmentDestination(url = "ranking")
class NewRankingFragment : BaseFragment() {

    companion object {

        private const val PARAMS_TYPE = "type"
        private const val PARAMS_FISHPOND_ID = "fishpond_id"
        private const val PARAMS_USER_ID = "user_id"
        private const val PARAMS_FISHPOND_NAME = "fishpond_name"

        /**
         * Arguments for a ranking scoped to one fishpond. No user id is stored, so userId falls
         * back to -1 when read.
         */
        fun arguments(type: RankingType, fishpond: FishpondDetailInfo): Bundle {
            return bundleOf(
                PARAMS_TYPE to type.name,
                PARAMS_FISHPOND_ID to fishpond.id,
                PARAMS_FISHPOND_NAME to fishpond.name
            )
        }

        /**
         * Arguments for a ranking tied to a user. The fishpond id is set to -1 and the name to an
         * empty string, so the title has no fishpond name.
         */
        fun arguments(type: RankingType, userId: Int): Bundle {
            return bundleOf(
                PARAMS_TYPE to type.name,
                PARAMS_FISHPOND_ID to -1,
                PARAMS_USER_ID to userId,
                PARAMS_FISHPOND_NAME to String.empty()
            )
        }

    }

    /**
     * Read once on first access. It throws if the type is missing, and RankingType.valueOf also
     * throws IllegalArgumentException for a name that matches no constant.
     */
    private val type by lazy {
        val value = arguments?.getString(PARAMS_TYPE)
            ?: throw IllegalArgumentException("need type")
        RankingType.valueOf(value)
    }

    /**
     * It throws only when there is no arguments bundle at all. A bundle without the key yields -1.
     */
    private val fishpondId by lazy {
        val arguments = arguments
            ?: throw IllegalArgumentException("need fishpond_id")
        arguments.getInt(PARAMS_FISHPOND_ID, -1)
    }

    /**
     * With no bundle or no key this falls back to -1, which is then sent unchanged in the
     * GetUserRanking action.
     */
    private val userId by lazy {
        val arguments = arguments ?: return@lazy -1
        arguments.getInt(PARAMS_USER_ID, -1)
    }

    /**
     * Never null: a missing bundle or key gives an empty name for the toolbar title.
     */
    private val fishpondName by lazy {
        val arguments = arguments ?: return@lazy String.empty()
        arguments.getString(PARAMS_FISHPOND_NAME) ?: String.empty()
    }

    @Inject
    lateinit var getActiveScoreRule: GetActiveScoreRule

    @Inject
    lateinit var getCelebrityRankingRule: GetCelebrityRankingRule

    /**
     * One binder serves both the list rows and the user's own row in the userRanking frame. A tap
     * opens the author's profile only when the author id is positive.
     */
    private val binder by lazy {
        RankingItemBinder(type) {
            if (it.author.id > 0) {
                navigator.toUserFragment(this, it.author.id)
            }
        }
    }

    /**
     * The binder is registered under the type name, so the adapter renders rows with the binder of
     * this screen's type.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().also {
            it.register(type.name, binder)
        }
    }

    /**
     * The popup message is filled in asynchronously. Its text view is set from the celebrity rule
     * once the use case returns, and the view may be null by then.
     */
    private val tipsPopup by lazy {
        TipsPopup(this).title(R.string.text_high_quality_production)
            .message { view ->

                getCelebrityRankingRule().async(this@NewRankingFragment) {
                    view?.text = it
                }
            }
    }

    /**
     * Created lazily, so the active score rule use case is only handed over when the popup is
     * first shown.
     */
    private val activeScoreRulePopup by lazy {
        ActiveScoreRulePopup(this, getActiveScoreRule)
    }

    /**
     * Whether a reload is needed is left to the change kind of the view model's current state.
     */
    override fun needReload() = viewModel.currentState().change.needReload()

    override fun path(): String = type.path

    override fun layoutId(): Int = R.layout.layout_fragment_ranking_new

    /**
     * Insets can arrive while no view exists, so this returns early then. The top inset pads the
     * toolbar and moves the head icon down. The bottom inset pads both the list and the user row
     * so neither sits under the system bar.
     */
    override fun onInsetsChanged(insets: Rect) {

        if (view == null) return

        requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        requireView().findViewById<AppCompatImageView>(R.id.headIcon).setTopMargin(insets.top)

        requireView().findViewById<RecyclerView>(R.id.itemList)
                .setBottomPadding(insets.bottom)
        requireView().findViewById<FrameLayout>(R.id.userRanking)
                .setBottomPadding(insets.bottom)


    }

    private lateinit var viewModel: RankingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model, observers and listeners are set up on the first creation and whenever
        // this instance has no view model yet, so they are not registered twice for the same view.
        if (firstTimeCreated(savedInstanceState) || !::viewModel.isInitialized) {
            initializeViewModel()
            initializeViews()
        }
    }

    private fun initializeViewModel() {

        // The view model is scoped to this fragment. It must be assigned before initializeData
        // dispatches, since viewModel is lateinit and would throw if read unset.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RankingViewModel::class.java)

        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        requireView()
            .findViewById<MediumBoldTextView>(R.id.toolbarTitle).text =
            type.title(requireContext(), fishpondName)
        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundColor(requireContext().colorPrimary)

        // Only Celebrity and Active get a help popup on the question button. Medal hides the
        // button but keeps its space, and every other type leaves it untouched.
        when (type) {

            RankingType.Celebrity -> {

                requireView().findViewById<AppCompatImageView>(R.id.questionButton).click {
                    tipsPopup.showPopupWindow()
                }
            }
            RankingType.Active -> {

                requireView().findViewById<AppCompatImageView>(R.id.questionButton).click {
                    activeScoreRulePopup.showPopupWindow()
                }
            }

            RankingType.Medal -> requireView().findViewById<AppCompatImageView>(R.id.questionButton).invisible()
            else -> {
            }

        }

        requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
                .setBackgroundResource(type.background)
        requireView().findViewById<AppCompatImageView>(R.id.title)
                .setImageResource(type.titleIcon)
        requireView().findViewById<AppCompatImageView>(R.id.headIcon)
                .setImageResource(type.headIcon)

        // Vertical scrolling is turned off in the layout manager, so the list does not scroll on
        // its own.
        requireView().findViewById<RecyclerView>(R.id.itemList).layoutManager =
                object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }

        requireView().findViewById<RecyclerView>(R.id.itemList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.itemList).closeDefaultAnimator()
        requireView().findViewById<RecyclerView>(R.id.itemList)
                .addItemDecoration(DividerItemDecoration(requireContext()).also {
                    it.setDrawable(R.drawable.bg_list_divider_padding_14dp)
                })

        // Each load-more gesture requests the following page. The spinner is stopped in
        // renderItemListState or renderFailureState.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            viewModel.dispatch(Action.LoadNextPage)
        }
    }

    override fun initializeData() {
        super.initializeData()

        // The page request is sent before the user ranking request. Both use the resolved type, so
        // a user-scoped screen passes fishpond id -1.
        viewModel.dispatch(Action.Start(type, fishpondId))
        viewModel.dispatch(Action.GetUserRanking(type, userId))

    }


    private fun renderState(state: State) {

        // Only these four change kinds update the UI; any other change is ignored here.
        when (state.change) {
            is Change.Started -> renderLoadingState()
            is Change.Items -> renderItemListState(state.items, state.change.hasMore())
            is Change.UserRanking -> renderUserRankingState(state.ranking)
            is Change.Failure -> renderFailureState(state.change.failure)
            else -> Unit
        }
    }

    private fun renderLoadingState() {

        showProgress()
        // The podium stays hidden until items arrive, and any earlier empty page is removed.
        requireView().findViewById<ConstraintLayout>(R.id.topRanking).invisible()

        requireView().findViewById<LinearLayout>(R.id.emptyPage).gone()

    }

    private fun renderItemListState(items: List<RankingInfo>, hasMore: Boolean) {

        hideProgress()

        // When no more pages exist, a short result hides load-more entirely. For example, 7 items
        // disables load-more, while 25 items shows the "no more data" footer instead.
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        } else {
            if (items.size < 10) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMoreWithNoMoreData()
            }
        }

        if (items.isNotEmpty()) {

            // The user row's visibility is decided only while the list is still empty, which in
            // practice means the first non-empty result. It shows only when the user has a ranking
            // and is not among the top three.
            if (adapter.collection.isEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.userRanking).visibility =
                    if (viewModel.currentState().ranking.isNotEmpty() && !viewModel.currentState()
                            .isTop3
                    ) View.VISIBLE else View.GONE
            }

            // the first three entries are shown in the top panel instead of the list
            adapter.collection = items.filterIndexed { index, _ -> index > 2 }
            // With 5 items, indices 3 and 4 go to the list and indices 0 to 2 fill the podium.
            // With 2 items the list becomes empty.
            renderTopPanel(items)

        } else {
            // An empty result only reveals the empty page. The list and the podium keep whatever
            // they showed before.
            renderEmptyState()
        }

    }

    private fun renderEmptyState() {

        requireView().findViewById<LinearLayout>(R.id.emptyPage).visible()
    }

    /**
     * An empty ranking leaves the user frame unbound. Its visibility is handled in
     * renderItemListState.
     */
    private fun renderUserRankingState(ranking: RankingInfo) {

        if (ranking.isNotEmpty()) {
            binder.bind(requireView().findViewById<FrameLayout>(R.id.userRanking), ranking)
        }
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)

        hideProgress()

        // A pending load-more spinner is stopped so another page can be requested. Pull state is
        // left alone when nothing is loading.
        with(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)) {
            if (isLoading) {
                finishLoadMore()
            }
        }

    }

    /**
     * getOrNull fills only the slots that have data. For example, with 2 items the third podium
     * slot keeps whatever it showed before.
     */
    private fun renderTopPanel(items: List<RankingInfo>) {

        requireView().findViewById<ConstraintLayout>(R.id.topRanking).visible()

        items.getOrNull(0)?.let {

            requireView().findViewById<AppCompatImageView>(R.id.avatar1)
                .lazyLoad(it.author.avatar, GlideRequestOptions.AVATAR)

            // Tapping the first-place avatar opens that author's profile.
            requireView().findViewById<AppCompatImageView>(R.id.avatar1).click {
                navigator.toUserFragment(this, it.author.id)
            }

            requireView().findViewById<MediumBoldTextView>(R.id.name1).text = it.author.name

            // The score is formatted through probable, and the unit label comes from the ranking
            // type.
            requireView().findViewById<MediumBoldTextView>(R.id.score1).text =
                it.score().probable
            requireView().findViewById<MediumBoldTextView>(R.id.unit1).setText(type.unit)

            // The flag is shown only for master authors, and its image follows the author's role
            // icon.
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag1)
                .visibility = if (it.author.isMaster) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag1)
                .setImageResource(it.author.role.icon)
        }

        items.getOrNull(1)?.let {

            requireView().findViewById<AppCompatImageView>(R.id.avatar2)
                .lazyLoad(it.author.avatar, GlideRequestOptions.AVATAR)

            requireView().findViewById<AppCompatImageView>(R.id.avatar2)
                .click { navigator.toUserFragment(this, it.author.id) }

            requireView().findViewById<MediumBoldTextView>(R.id.name2).text = it.author.name

            requireView().findViewById<MediumBoldTextView>(R.id.score2).text =
                it.score().probable
            requireView().findViewById<MediumBoldTextView>(R.id.unit2).setText(type.unit)

            requireView().findViewById<AppCompatImageView>(R.id.masterFlag2)
                .visibility = if (it.author.isMaster) View.VISIBLE else View.GONE

            requireView().findViewById<AppCompatImageView>(R.id.masterFlag2)
                .setImageResource(it.author.role.icon)

        }

        items.getOrNull(2)?.let {

            requireView().findViewById<AppCompatImageView>(R.id.avatar3)
                .lazyLoad(it.author.avatar, GlideRequestOptions.AVATAR)

            requireView().findViewById<AppCompatImageView>(R.id.avatar3)
                .click { navigator.toUserFragment(this, it.author.id) }

            requireView().findViewById<MediumBoldTextView>(R.id.name3).text = it.author.name

            requireView().findViewById<MediumBoldTextView>(R.id.score3).text =
                it.score().probable
            requireView().findViewById<MediumBoldTextView>(R.id.unit3).setText(type.unit)

            requireView().findViewById<AppCompatImageView>(R.id.masterFlag3)
                .visibility = if (it.author.isMaster) View.VISIBLE else View.GONE

            requireView().findViewById<AppCompatImageView>(R.id.masterFlag3)
                .setImageResource(it.author.role.icon)
        }
    }
}
