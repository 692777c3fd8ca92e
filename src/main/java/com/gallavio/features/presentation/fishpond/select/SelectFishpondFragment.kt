/*
 * A screen for choosing a fishpond from two four-column grids, "interested" and "choiceness". On
 * view creation it builds the view model, sets up the views and then requests the lists. The view
 * model's state drives renderState, which shows progress, fills the grids or renders a failure.
 * Tapping any tile dispatches a selection. The selected state then sends a FishpondChanged event
 * on RxBus carrying a one-shot target page, and navigates back when the screen was opened from
 * elsewhere. The fromOther argument also decides whether there is a back button and how bottom
 * insets are padded.
 */
package com.gallavio.features.presentation.fishpond.select

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondPickInfo
import kotlinx.android.synthetic.main.layout_fragment_fishpond_select.*

@FragmentDestination(group = "main", url = "main/fishpond/select")
class SelectFishpondFragment : BaseFragment() {
    // Assigned in initializeViewModel; both adapters' click lambdas and needReload read it, so
    // none of them may run before onViewCreated.
    private lateinit var viewModel: SelectFishpondViewModel
    private val interestedAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            FishpondInfo::class.java,
            FishpondBinder { viewModel.dispatch(Action.SelectFishpond(it.id)) }
        )
    }
    private val choicenessAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            FishpondInfo::class.java,
            FishpondBinder { viewModel.dispatch(Action.SelectFishpond(it.id)) }
        )
    }

    // Falls back to true when the fragment has no arguments; newInstance passes false, while
    // arguments() defaults to true.
    private val fromOther: Boolean by lazy {
        arguments?.getBoolean(PARAMS_FROM_OTHER) ?: true
    }

    override fun needReload(): Boolean {
        return viewModel.currentState().needReload
    }

    // The top inset is always applied to the root view; the bottom padding comes from either the
    // system inset or the navigation view's height.
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            setTopPadding(insets.top)
            if (fromOther) {
                rootLayout.setBottomPadding(insets.bottom)
            } else {
                // Keep the content clear of the activity's bottom view once it has been laid out
                requireActivity().findViewById<View>(R.id.navigation)?.let { bottomBlurView ->
                    bottomBlurView.observeGlobalLayout {
                        // The layout callback can fire after this fragment's view is gone, so
                        // rootLayout is only touched while a view still exists.
                        if (getView() != null) {
                            rootLayout.setBottomPadding(bottomBlurView.height)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeData dispatches through viewModel, so the view model must be created first.
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun layoutId(): Int = R.layout.layout_fragment_fishpond_select

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetFishponds)
    }

    private fun initializeViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[SelectFishpondViewModel::class.java].apply {
                // renderState receives each state the view model emits.
                this@SelectFishpondFragment.observe(observableState, ::renderState)
            }
    }

    private fun initializeViews() {
        if (fromOther) {
            backButton.click { findNavController().navigateUp() }
        } else {
            backButton.gone()
        }
        toolbarTitle.setText(R.string.title_fishpond)
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        // Content stays hidden until the first list arrives in renderItemsState, which makes it
        // visible.
        contentLayout.invisible()
        interested.layoutManager = GridLayoutManager(requireContext(), 4)
        interested.adapter = interestedAdapter
        choiceness.layoutManager = GridLayoutManager(requireContext(), 4)
        choiceness.adapter = choicenessAdapter
    }

    private fun renderState(state: State) {
        // A failure is rendered only when the change is none of the three handled kinds and
        // failure is non-null.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.FishpondPickList -> renderItemsState(state.pick)
            is Change.Selected -> renderSelectedState(state.fishpondId)
            else -> state.failure?.let { renderFailureState(it) }
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderItemsState(pick: FishpondPickInfo) {
        hideProgress()
        contentLayout.visible()
        // With no interested entries, the title, grid and divider are all hidden, leaving only the
        // choiceness grid.
        if (pick.interested.isEmpty()) {
            interestedTitle.gone()
            interested.gone()
            divider.gone()
        } else {
            interestedTitle.visible()
            interested.visible()
            divider.visible()
            interestedAdapter.setCollection(pick.interested)
        }
        choicenessAdapter.setCollection(pick.choiceness)
    }

    private fun renderSelectedState(fishpondId: Int) {
        // The target page is consumed once: for example, after newInstance(3) the first selection
        // sends 3 and later ones send -1. Without arguments it is -1.
        val toPage = arguments?.getInt(PARAMS_TO_PAGE) ?: -1
        arguments?.putInt(PARAMS_TO_PAGE, -1)
        RxBus.send(Event.FishpondChanged(fishpondId, toPage))
        if (fromOther)
            findNavController().navigateUp()
    }

    override fun path(): String = "main/fishpond/select"

    companion object {
        private const val PARAMS_FROM_OTHER = "fromOther"
        private const val PARAMS_TO_PAGE = "to_page"

        /**
         * Builds the embedded variant: with fromOther false there is no back button, bottom
         * padding follows the navigation view, and a selection does not navigate up.
         */
        fun newInstance(toPage: Int = -1): SelectFishpondFragment {
            return SelectFishpondFragment().apply { arguments = arguments(false, toPage) }
        }

        /**
         * Bundle for navigation destinations, where fromOther defaults to true.
         */
        fun arguments(fromOther: Boolean = true, toPage: Int) = bundleOf(
            PARAMS_FROM_OTHER to fromOther,
            PARAMS_TO_PAGE to toPage
        )
    }
}
