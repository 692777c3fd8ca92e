/*
 * Shows one ranking board for a fishpond, with the board type and the fishpond both read from the
 * fragment arguments built by the companion's arguments(). The view model's observed states drive
 * the screen: a start state shows the loader, an item state fills a three-slot podium and a list
 * of the rest, and a failure ends the spinner and any pending load-more. After the background
 * image is measured, the podium views are positioned and scaled in proportion to its height. The
 * view model must be created before the views and data are set up, because both dispatch actions
 * to it.
 */
package com.gallavio.features.presentation.ranking

import android.graphics.Rect
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toDP
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setLeftMargin
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.TipsPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.domain.bean.ActiveRankingInfo
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.RankingInfo
import com.gallavio.features.domain.usecase.GetActiveScoreRule
import com.gallavio.features.domain.usecase.GetCelebrityRankingRule
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

class RankingFragment : BaseFragment() {
    private lateinit var viewModel: RankingViewModel
    /**
     * Built on the first tap of the toolbar button for the Active board, so the injected rule use
     * case is read only at that point.
     */
    private val activeScoreRulePopup by lazy {
        ActiveScoreRulePopup(this, getActiveScoreRule)
    }
    /**
     * The message is filled asynchronously: the celebrity rule text is fetched in the fragment's
     * scope and written into the popup's text view when it arrives; a null text view means the
     * result is dropped.
     */
    private val tipsPopup by lazy {
        TipsPopup(this).title(R.string.text_high_quality_production)
            .message { textView ->
                getCelebrityRankingRule().async(this@RankingFragment) {
                    textView?.text = it
                }
            }
    }

    /**
     * Maps each item class to its own binder, and both binders open the author's user page. Only
     * items from the fourth onward ever reach this adapter.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().apply {
            register(CelebrityRankingInfo::class.java, CelebrityRankingBinder {
                navigator.toUserFragment(this@RankingFragment, it.author.id)
            })
            register(ActiveRankingInfo::class.java, ActiveRankingBinder {
                navigator.toUserFragment(this@RankingFragment, it.author.id)
            })
        }
    }

    @Inject
    lateinit var getActiveScoreRule: GetActiveScoreRule

    @Inject
    lateinit var getCelebrityRankingRule: GetCelebrityRankingRule

    /**
     * Reads the type name stored by arguments() and turns it back into the enum. A missing bundle
     * or key throws "need type", and an unknown name makes valueOf throw IllegalArgumentException.
     */
    private val type by lazy {
        arguments?.let {
            it.getString(PARAMS_TYPE)?.let { RankingType.valueOf(it) }
        } ?: throw IllegalArgumentException("need type")
    }

    /**
     * Throws "need fishpond" when the bundle is absent or holds no parcelable under the key.
     */
    private val fishpond by lazy {
        arguments?.let {
            it.getParcelable<FishpondDetailInfo>(PARAMS_FISHPOND)
        } ?: throw IllegalArgumentException("need fishpond")
    }

    override fun layoutId() = R.layout.layout_fragment_ranking

    /**
     * Joins the type's path and the fishpond id with a slash, so each board and fishpond pair gets
     * its own path.
     */
    override fun path() = "${type.path}/${fishpond.id}"

    /**
     * Delegates to the change held in the view model's current state, so it needs viewModel to be
     * assigned already; reading the lateinit earlier throws.
     */
    override fun needReload(): Boolean {
        return viewModel.currentState().change.needReload()
    }

    /**
     * The top inset becomes the toolbar's top padding and the bottom inset becomes the root view's
     * bottom padding. setPadding replaces all four sides, so left and right are set to zero.
     * Nothing happens while no view exists.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            requireView().findViewById<View>(R.id.toolbar).setPadding(0, insets.top, 0, 0)
            it.setPadding(0, 0, 0, insets.bottom)
        }
    }

    override fun progress(): View {
        return requireView().findViewById<ProgressView>(R.id.loading)
    }

    /**
     * Order matters: the view model must exist before initializeViews registers the load-more
     * listener and before initializeData dispatches Start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // Every state the view model emits is routed to renderState.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RankingViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        // The title is built from the board type and the fishpond's name.
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text =
            type.title(requireContext(), fishpond.name)
        // Only the Celebrity and Active boards restyle the toolbar button, the background and the
        // first-place avatar and name. Any other type keeps the layout defaults, and its button
        // gets no click handler.
        when (type) {
            RankingType.Celebrity -> {
                requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).apply {
                    setText(R.string.text_high_quality_production)
                    click {
                        tipsPopup.showPopupWindow()
                    }
                }
                requireView().findViewById<AppCompatImageView>(R.id.background)
                    .setImageResource(R.drawable.bg_ranking_celebrity)
                requireView().findViewById<AppCompatImageView>(R.id.avatar1)
                    .setBackgroundResource(R.drawable.bg_avatar_celebrity_first)
                requireView().findViewById<MediumBoldTextView>(R.id.name1)
                    .setBackgroundResource(R.drawable.bg_text_celebrity_first)
            }
            RankingType.Active -> {
                requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).apply {
                    setText(R.string.text_active_score_rule)
                    click {
                        activeScoreRulePopup.showPopupWindow()
                    }
                }
                requireView().findViewById<AppCompatImageView>(R.id.background)
                    .setImageResource(R.drawable.bg_ranking_active)
                requireView().findViewById<AppCompatImageView>(R.id.avatar1)
                    .setBackgroundResource(R.drawable.bg_avatar_active_first)
                requireView().findViewById<MediumBoldTextView>(R.id.name1)
                    .setBackgroundResource(R.drawable.bg_text_active_first)
            }
            else -> Unit
        }
        // Positions of the top three entries are laid out relative to a 319-unit high background
        requireView().findViewById<AppCompatImageView>(R.id.background).post {
            // Read inside post so the background has been laid out; earlier the height could still
            // be zero and every margin would collapse to zero.
            val height = requireView().findViewById<AppCompatImageView>(R.id.background).height
            // Each layout unit maps to height/319 pixels. For a 638 px background the scale is
            // 2.0, so avatar1 gets a top margin of 104 × 2 = 208 and tag1 gets 92.6 × 2 = 185.2,
            // truncated to 185.
            val scale = height.div(319f)
            // The view scale factor goes through the toDP extension first, while the margins use
            // the raw pixel ratio.
            val scaleDp = scale.toDP
            requireView().findViewById<AppCompatImageView>(R.id.avatar1).apply {
                setTopMargin(104.times(scale).toInt())
                setScale(requireView().findViewById<AppCompatImageView>(R.id.avatar1), scaleDp)
            }
            requireView().findViewById<AppCompatImageView>(R.id.tag1).apply {
                setTopMargin(92.6.times(scale).toInt())
                setLeftMargin(191.65.times(scale).toInt())
                setScale(requireView().findViewById<AppCompatImageView>(R.id.tag1), scaleDp)
            }
            requireView().findViewById<MediumBoldTextView>(R.id.name1).apply {
                setTopMargin(163.times(scale).toInt())
                setScale(requireView().findViewById<MediumBoldTextView>(R.id.name1), scaleDp)
            }
            // Second place is set further right (left margin 265) and third place further left
            // (65), each lower than first place.
            requireView().findViewById<AppCompatImageView>(R.id.avatar2).apply {
                setTopMargin(156.times(scale).toInt())
                setLeftMargin(265.times(scale).toInt())
                setScale(requireView().findViewById<AppCompatImageView>(R.id.avatar2), scaleDp)
            }
            requireView().findViewById<AppCompatImageView>(R.id.tag2).apply {
                setTopMargin(142.86.times(scale).toInt())
                setLeftMargin(287.65.times(scale).toInt())
                setScale(requireView().findViewById<AppCompatImageView>(R.id.tag2), scaleDp)
            }
            requireView().findViewById<MediumBoldTextView>(R.id.name2).apply {
                setTopMargin(195.times(scale).toInt())
                setScale(requireView().findViewById<MediumBoldTextView>(R.id.name2), scaleDp)
            }
            requireView().findViewById<AppCompatImageView>(R.id.avatar3).apply {
                setTopMargin(176.times(scale).toInt())
                setLeftMargin(65.times(scale).toInt())
                setScale(requireView().findViewById<AppCompatImageView>(R.id.avatar3), scaleDp)
            }
            requireView().findViewById<AppCompatImageView>(R.id.tag3).apply {
                setTopMargin(163.86.times(scale).toInt())
                setLeftMargin(87.65.times(scale).toInt())
                setScale(requireView().findViewById<AppCompatImageView>(R.id.tag3), scaleDp)
            }
            requireView().findViewById<MediumBoldTextView>(R.id.name3).apply {
                setTopMargin(214.times(scale).toInt())
                setScale(requireView().findViewById<MediumBoldTextView>(R.id.name3), scaleDp)
            }
        }
        // The list shows only the entries below the podium, with a padded divider between rows.
        requireView().findViewById<RecyclerView>(R.id.itemList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RankingFragment.adapter
            closeDefaultAnimator()
            addItemDecoration(DividerItemDecoration(requireContext()).apply {
                setDrawable(R.drawable.bg_list_divider_padding_24dp)
            })
        }
        // A load-more gesture asks the view model for the next page. The footer is closed later by
        // renderItemListState or renderFailureState.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnLoadMoreListener {
                viewModel.dispatch(Action.LoadNextPage)
            }
        }
    }

    /**
     * Starts the board for the resolved type and fishpond id, after the base class has done its
     * own setup.
     */
    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start(type, fishpond.id))
    }

    /**
     * Only Started, Items and Failure changes reach the screen; every other change is ignored. The
     * list comes from the state, while the more-pages flag comes from the change.
     */
    private fun renderState(state: State) {
        when (val change = state.change) {
            is Change.Started -> {
                renderLoadingState()
            }
            is Change.Items -> {
                renderItemListState(state.items, change.hasMore())
            }
            is Change.Failure -> {
                renderFailureState(change.failure)
            }
            else -> Unit
        }
    }

    /**
     * Switches the toolbar to its dark variant with a bottom border and hides the empty page,
     * podium and list until items arrive.
     */
    private fun renderLoadingState() {
        showProgress()
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)
        requireView().findViewById<AppCompatImageView>(R.id.backButton)
            .setImageResource(R.drawable.ic_back_dark)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setTextColor(requireContext().textColorPrimary)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton)
            .setTextColor(requireContext().textColor)
        requireView().findViewById<View>(R.id.emptyPage).gone()
        requireView().findViewById<ConstraintLayout>(R.id.topPanel).gone()
        requireView().findViewById<RecyclerView>(R.id.itemList).gone()
    }

    /**
     * A true hasMore closes the footer and allows further loads, while false marks the end of the
     * data. For example, five items leave two rows in the list (indexes 3 and 4), and two items
     * leave the list empty and the third slot hidden.
     */
    private fun renderItemListState(items: List<RankingInfo>, hasMore: Boolean) {
        hideProgress()
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMore(true)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMoreWithNoMoreData()
        }
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            requireView().findViewById<View>(R.id.emptyPage).gone()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
            requireView().findViewById<ConstraintLayout>(R.id.topPanel).visible()
            requireView().findViewById<RecyclerView>(R.id.itemList).visible()
            // With the podium visible, the toolbar drops its background and switches to light
            // icons and text so it reads over the header image.
            requireView().findViewById<View>(R.id.toolbar).background = null
            requireView().findViewById<AppCompatImageView>(R.id.backButton)
                .setImageResource(R.drawable.ic_back_light)
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
                .setTextColor(requireContext().textColorLight)
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton)
                .setTextColor(requireContext().textColorLight)
            // The first three entries are shown in the top panel, the rest in the list
            adapter.collection = (items.filterIndexed { index, _ ->
                index > 2
            })
            // Each podium slot is filled only if an item exists at that index. With fewer than
            // three items, the missing slots are hidden.
            renderTopPanel(items)
        }
    }

    /**
     * The transition animates the visibility changes below inside rootLayout. The toolbar keeps
     * whatever styling the previous state gave it.
     */
    private fun renderEmptyState() {
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.rootLayout))
        requireView().findViewById<ConstraintLayout>(R.id.topPanel).gone()
        requireView().findViewById<RecyclerView>(R.id.itemList).gone()
        requireView().findViewById<View>(R.id.emptyPage).visible()
        requireView().findViewById<AppCompatTextView>(R.id.emptyText)
            .setText(R.string.text_empty_data)
        requireView().findViewById<AppCompatImageView>(R.id.emptyIcon)
            .setImageResource(R.drawable.ic_empty_ranking)
        // An empty result turns off load-more; a non-empty one turns it back on.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    /**
     * Runs the base failure handling and hides the loader, then closes the load-more footer only
     * when a page load is in progress.
     */
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
    }

    /**
     * Slot visibility is set first and each slot is filled afterwards. The order matters because
     * showTopSlot makes every master flag visible, and filling then hides the flag for authors who
     * are not masters.
     */
    private fun renderTopPanel(items: List<RankingInfo>) {
        showTopSlot(items.size > 0, R.id.avatar1, R.id.name1, R.id.score1, R.id.masterFlag1)
        showTopSlot(items.size > 1, R.id.avatar2, R.id.name2, R.id.score2, R.id.masterFlag2)
        showTopSlot(items.size > 2, R.id.avatar3, R.id.name3, R.id.score3, R.id.masterFlag3)
        items.getOrNull(0)?.let { info ->
            requireView().findViewById<AppCompatImageView>(R.id.avatar1).apply {
                lazyLoad(info.author.avatar, GlideRequestOptions.AVATAR)
                click {
                    navigator.toUserFragment(
                        this@RankingFragment,
                        info.author.id
                    )
                }
            }
            requireView().findViewById<MediumBoldTextView>(R.id.name1).text = info.author.name
            // The score label depends on the board: an active score for Active and a production
            // count for Celebrity. For any other type the score text keeps its previous value.
            if (type == RankingType.Active) {
                requireView().findViewById<MediumBoldTextView>(R.id.score1).text = getString(
                    R.string.text_active_score,
                    info.score().probable
                )
            } else if (type == RankingType.Celebrity) {
                requireView().findViewById<MediumBoldTextView>(R.id.score1).text = getString(
                    R.string.text_production_count,
                    info.score().probable
                )
            }
            // This overrides the VISIBLE set by showTopSlot for this flag, and the icon comes from
            // the author's role.
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag1).visibility =
                if (info.author.isMaster) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag1)
                .setImageResource(info.author.role.icon)
        }
        // Fills the second-place slot the same way as the first, using the avatar2, name2, score2
        // and masterFlag2 views.
        items.getOrNull(1)?.let { info ->
            requireView().findViewById<AppCompatImageView>(R.id.avatar2).apply {
                lazyLoad(info.author.avatar, GlideRequestOptions.AVATAR)
                click {
                    navigator.toUserFragment(
                        this@RankingFragment,
                        info.author.id
                    )
                }
            }
            requireView().findViewById<MediumBoldTextView>(R.id.name2).text = info.author.name
            if (type == RankingType.Active) {
                requireView().findViewById<MediumBoldTextView>(R.id.score2).text = getString(
                    R.string.text_active_score,
                    info.score().probable
                )
            } else if (type == RankingType.Celebrity) {
                requireView().findViewById<MediumBoldTextView>(R.id.score2).text = getString(
                    R.string.text_production_count,
                    info.score().probable
                )
            }
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag2).visibility =
                if (info.author.isMaster) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag2)
                .setImageResource(info.author.role.icon)
        }
        // Fills the third-place slot in the same way. It runs only when at least three items
        // exist.
        items.getOrNull(2)?.let { info ->
            requireView().findViewById<AppCompatImageView>(R.id.avatar3).apply {
                lazyLoad(info.author.avatar, GlideRequestOptions.AVATAR)
                click {
                    navigator.toUserFragment(
                        this@RankingFragment,
                        info.author.id
                    )
                }
            }
            requireView().findViewById<MediumBoldTextView>(R.id.name3).text = info.author.name
            if (type == RankingType.Active) {
                requireView().findViewById<MediumBoldTextView>(R.id.score3).text = getString(
                    R.string.text_active_score,
                    info.score().probable
                )
            } else if (type == RankingType.Celebrity) {
                requireView().findViewById<MediumBoldTextView>(R.id.score3).text = getString(
                    R.string.text_production_count,
                    info.score().probable
                )
            }
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag3).visibility =
                if (info.author.isMaster) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.masterFlag3)
                .setImageResource(info.author.role.icon)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so hidden views still take up their layout space. The tag
     * views are not part of any slot and stay as they are.
     */
    private fun showTopSlot(shown: Boolean, vararg ids: Int) {
        ids.forEach { id ->
            requireView().findViewById<View>(id).visibility =
                if (shown) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Scales evenly on both axes. A view's scale changes only how it is drawn around its pivot,
     * not its laid-out size or margins.
     */
    private fun setScale(view: View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }

    /**
     * The keys must match the lazy type and fishpond reads above.
     */
    companion object {
        private const val PARAMS_TYPE = "type"
        private const val PARAMS_FISHPOND = "fishpond"
        /**
         * Stores the type by its enum name so that valueOf can rebuild it, and stores the fishpond
         * as a parcelable.
         */
        fun arguments(type: RankingType, fishpond: FishpondDetailInfo): Bundle = bundleOf(
            PARAMS_TYPE to type.name,
            PARAMS_FISHPOND to fishpond
        )
    }
}
