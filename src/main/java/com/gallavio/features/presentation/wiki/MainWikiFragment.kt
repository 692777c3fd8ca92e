/*
 * Shows the fish wiki entries as a grid and opens a fishpond wiki detail page when one is tapped.
 * On view creation it obtains MainWikiViewModel, subscribes renderState to its state, wires the
 * toolbar and grid, then dispatches LoadMainWiki. Each change is rendered on arrival: Loading
 * shows progress, MainWiki hides progress and refills the adapter, and Failure is handed to
 * renderFailureState. The grid's visibility follows the progress state, so entries never show
 * underneath the loading indicator.
 */
package com.gallavio.features.presentation.wiki

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment

/**
 * Main wiki fragment.
 *
 */
@FragmentDestination(url = "main/home/wiki")
class MainWikiFragment : BaseFragment() {
    /**
     * Fragment path of navigation to this fragment.
     *
     * @return a fragment path of navigation.
     */
    override fun path(): String = "main/home/wiki"

    /**
     * ViewModel.
     */
    private lateinit var viewModel: MainWikiViewModel

    /**
     * Adapter.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        // Built on first access, which happens in initializeViews. A tap navigates to the
        // "fishpond/wiki/detail" route, passing the tapped item's name and fishpondId as
        // arguments.
        RecyclerViewAdapter()
                .register(FishWikiInfo::class.java, FishWikiBinder { item ->
                    navigator.toFragment(
                            this@MainWikiFragment,
                            "fishpond/wiki/detail",
                            FishpondWikiFragment.arguments(item.name, item.fishpondId)
                    )
                })
    }

    /**
     * Progress bar of this page.
     *
     * @return progress bar.
     */
    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    /**
     * Whether the page needs to be reloaded.
     */
    override fun needReload(): Boolean = viewModel.currentState().change.needReload()

    /**
     * The top inset becomes top padding on the toolbar, and the bottom inset becomes bottom
     * padding on the fragment's root view, which is the receiver of apply.
     */
    override fun onInsetsChanged(insets: Rect) {
        // Only resize when the view exists.
        view?.apply {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)

            setBottomPadding(insets.bottom)
        }
    }

    /**
     * The view model is assigned first because initializeData dispatches through it; calling
     * initializeData earlier would read the lateinit field before it is set and throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    /**
     * Initialize view model and listen to the state.
     */
    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainWikiViewModel::class.java)
        observe(viewModel.observableState, this::renderState)
    }

    /**
     * Initialize some views like click listeners etc.
     */
    private fun initializeViews() {
        requireView()
                .findViewById<AppCompatImageView>(R.id.backButton)
                .click {
                    findNavController().navigateUp()
                }
        requireView()
                .findViewById<MediumBoldTextView>(R.id.toolbarTitle)
                .setText(R.string.title_wiki)

        // The grid shows three entries per row, and attaching the adapter here is what first
        // creates it.
        requireView()
                .findViewById<RecyclerView>(R.id.fishCategories)
                .let { recyclerView ->
                    recyclerView.layoutManager =
                            GridLayoutManager(requireContext(), 3)
                    recyclerView.adapter = adapter
                }
    }

    /**
     * When initialize data.
     */
    override fun initializeData() {
        // The base setup runs before the load request. Since onViewCreated calls this method, the
        // list is requested again every time the view is recreated.
        super.initializeData()
        // dispatch data loading action
        viewModel.dispatch(Action.LoadMainWiki)
    }

    /**
     * Render the state.
     */
    fun renderState(state: State) {
        // Loading and Failure are rendered from the change itself, but MainWiki renders
        // state.wikiList rather than the list the change carries. Idle and any other change leave
        // the screen unchanged.
        with(state.change) {
            when (this) {
                is Change.Loading -> renderLoadingState()

                is Change.Failure -> renderFailureState(failure)

                is Change.MainWiki -> renderMainWikiState(state.wikiList)
                else -> {}
            }
        }
    }

    /**
     * Render the loading state.
     */
    private fun renderLoadingState() {
        showProgress()
    }

    /**
     * Render main wiki state.
     *
     * @param items
     * a list of wiki information.
     */
    private fun renderMainWikiState(items: List<FishWikiInfo>) {
        hideProgress()
        adapter.setRefresh(true)
        adapter.setCollection(items)
    }

    /**
     * While progress is visible the grid is made invisible. Once progress is hidden the grid fades
     * back in.
     */
    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        requireView()
                .findViewById<RecyclerView>(R.id.fishCategories)
                .let { recyclerView ->
                    if (visible) recyclerView.invisible() else recyclerView.fadeIn()
                }
    }

    /**
     * Setup layout id.
     *
     * @return layout id.
     */
    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_fragment_main_wiki
}
