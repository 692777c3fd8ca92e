/*
 * Runs the search screen. Before a search it shows a flexbox panel of history records and hot
 * topics; after a search it shows tabbed result pages in their place. User input is sent to
 * SearchViewModel as Actions. The observed State comes back through renderState, which picks a
 * render method by the kind of change. Whether the results are visible decides what back does, and
 * the clear button fades in or out as the box gains or loses non-blank text.
 */
package com.gallavio.features.presentation.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexboxLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.attrColor
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.SearchHeaderInfo
import com.gallavio.features.domain.bean.SearchRecordInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.gallavio.features.presentation.searchresult.SearchResultAdapter
import kotlinx.android.synthetic.main.layout_fragment_search.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(group = "main/home", url = "main/home/search")
class SearchFragment : BaseFragment() {

    private lateinit var viewModel: SearchViewModel

    /**
     * True only while the fade-out animation runs. The button is still VISIBLE then, so this flag
     * is what lets updateClearButtonState fade it back in if text returns mid-animation.
     */
    private var clearButtonFadingOut = false

    /**
     * One list holds three item types. Tapping the history header asks for confirmation before
     * clearing, tapping a record re-runs that search, and tapping a hot topic opens its topic
     * screen.
     */
    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(SearchHeaderInfo::class.java, SearchHeaderBinder {
                if (it == SearchHeaderInfo.history) {
                    clearHistoryPopup.showPopupWindow()
                }
            })
            .register(SearchRecordInfo::class.java, SearchRecordBinder {
                searchBox.setText(it.text)
                // Selecting the whole query means the next typed character replaces the record's
                // text instead of appending to it.
                searchBox.selectAll()
                viewModel.dispatch(Action.Search(it.text))
            })
            .register(HotTopicListInfo::class.java, HotTopicListBinder {
                navigator.toTopicFragment(this@SearchFragment, it.topicId, it.text)
            })
    }

    private val resultAdapter by lazy {
        SearchResultAdapter(requireContext().applicationContext, childFragmentManager)
    }

    private val resultTabAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerTitleView>() {

            /**
             * The tab count is read live from resultAdapter, so calling notifyItemsChanged after
             * the pages are replaced rebuilds the tabs to match.
             */
            override fun getCount(): Int = resultAdapter.count

            override fun createItemView(context: Context, index: Int): SmartPagerTitleView =
                SmartPagerTitleView(context).apply {

                    normalColor = context.attrColor(android.R.attr.textColorPrimary)
                    selectedColor = context.attrColor(android.R.attr.textColorPrimary)
                    setTextSize(14f)
                    expandTouchDelegate(8.dp, 0)

                    // Each tab takes an equal share of the indicator width
                    observeGlobalLayout {
                        // Integer division of the strip width, e.g. 1080px over 3 tabs gives 360px
                        // each. It runs on global layout, so the strip's real width is known.
                        val indicatorWidth = searchResultTabs.width / count
                        val lp = LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        lp.topMargin = 12.dp
                        layoutParams = lp
                    }

                    setPadding(2.dp, 0, 0, 2.dp)
                    // Tapping a tab only moves the pager; the ViewPagerHelper binding below moves
                    // the indicator back in sync.
                    click { searchResult.currentItem = index }
                }

            override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
                titleView.text = resultAdapter.getPageTitle(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    // In this mode the line keeps the fixed 16dp lineWidth whatever the title's
                    // width.
                    this.mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 16.dp.toFloat()
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
        }
    }

    private val clearHistoryPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_delete_history)
            .message(R.string.text_alert_delete_history)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_ok)
            .withConfirmAction {
                // ClearHistory is dispatched from the dismiss callback, so the list updates only
                // after the popup has closed.
                it.dismissWith {
                    viewModel.dispatch(Action.ClearHistory)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model must exist before views and data are set up, because their listeners and
        // initializeData dispatch through it.
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SearchViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        // While results are showing, back returns to the history panel through CancelSearch; only
        // from the panel does it leave the screen. The back button always leaves.
        setOnBackPressed {
            if (searchResult.visibility == View.VISIBLE) {
                viewModel.dispatch(Action.CancelSearch)
            } else {
                findNavController().navigateUp()
            }
        }
        backButton.click {
            findNavController().navigateUp()
        }

        searchBox.setSearchListener {
            UmengUtils.send(requireContext(), UEvent.ClickSearch)
            viewModel.dispatch(Action.Search(searchBox.text.toString()))
        }

        searchBox.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only a truly empty box cancels the search. For example "  " is not empty, so no
            // CancelSearch is sent, but it is blank, so the clear button still hides.
            override fun afterTextChanged(s: Editable?) {
                val text = searchBox.text.toString()
                if (text.isEmpty()) {
                    viewModel.dispatch(Action.CancelSearch)
                }
                updateClearButtonState(!text.isBlank())
            }
        })

        searchButton.click {
            UmengUtils.send(requireContext(), UEvent.ClickSearch)
            viewModel.dispatch(Action.Search(searchBox.text.toString()))
        }

        // A flexbox manager lets short items such as records wrap across rows instead of stacking
        // one per line.
        searchPanel.layoutManager = FlexboxLayoutManager(requireContext())
        searchPanel.adapter = adapter

        clearButton.click {
            searchBox.setText(String.empty())
        }

        val navigator = CommonNavigator(requireContext())
        navigator.adapter = resultTabAdapter
        searchResultTabs.navigator = navigator
        searchResult.adapter = resultAdapter
        // Sized to the number of pages the adapter holds when the views are built, so those pages
        // are kept alive instead of recreated on swipe.
        searchResult.offscreenPageLimit = resultAdapter.collection.size

        ViewPagerHelper.bind(
            searchResultTabs,
            searchResult
        )

        // Start state: the panel is shown, and the tabs, divider and pager stay hidden until a
        // result arrives.
        searchResultTabs.gone()
        divider.gone()
        searchResult.gone()
        searchPanel.visible()
    }

    override fun initializeData() {
        super.initializeData()
        // History loads first; its Complete change then requests hot topics in renderState.
        viewModel.dispatch(Action.GetHistory(1))
    }

    private fun renderState(state: State) {
        // Complete renders the history and then asks for hot topics, whose HotTopics change
        // renders the panel again with both. SearchRecordsUpdated also switches back from results
        // to the panel. Changes without a case, and Searching with its empty handler, leave the
        // screen as is.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Searching -> renderSearchingState(state.text)
            is Change.SearchResult -> renderSearchResultState(state.text, state.result)
            is Change.Complete -> {
                renderCompleteState(state.items())
                viewModel.dispatch(Action.GetHotTopics)
            }
            is Change.HotTopics -> renderCompleteState(state.items())
            is Change.SearchRecordsUpdated -> renderItemsState(state.items())
            is Change.Failure -> renderFailureState(state.change.failure)
            else -> {}
        }
    }

    // region render state
    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderSearchingState(text: String) {

    }

    /**
     * Swaps the panel for the results and hides the keyboard that was open for typing.
     */
    private fun renderSearchResultState(text: String, result: SearchResultInfo) {
        hideKeyboard()
        searchPanel.gone()
        searchResultTabs.visible()
        divider.visible()
        searchResult.visible()

        requireContext().apply { UmengUtils.send(this, UEvent.SearchSuccess) }
        // The pages must be replaced before the tabs are notified, because the tab adapter reads
        // its count and titles from resultAdapter.
        resultAdapter.collection = result.toPages(text)
        resultTabAdapter.notifyItemsChanged()
    }

    /**
     * This changes no visibility, so it fills the panel in place. With no items it calls the empty
     * handler, which does nothing, and the previous list stays.
     */
    private fun renderCompleteState(items: List<BaseItem>) {
        hideProgress()
        if (items.isEmpty()) renderEmptyState() else {
            with(adapter) {
                refresh = true
                collection = items
            }
        }
    }

    private fun renderItemsState(items: List<BaseItem>) {
        searchResultTabs.gone()
        searchResult.gone()
        divider.gone()
        searchPanel.visible()

        with(adapter) {
            refresh = true
            collection = items
        }
    }

    private fun renderEmptyState() {

    }

    // endregion

    private fun updateClearButtonState(hasText: Boolean) {
        // afterTextChanged can fire when the fragment has no view, and clearButton is reached
        // through the view.
        view ?: return

        // Any running animation is cancelled first, so a fade-in in progress does not fight the
        // fade-out.
        if (!hasText && clearButton.visibility == View.VISIBLE) {
            clearButton.animate().cancel()
            clearButtonFadingOut = true
            clearButton.animate()
                .scaleX(.5f)
                .scaleY(.5f)
                .alpha(0f)
                .withEndAction {
                    clearButtonFadingOut = false
                    clearButton.gone()
                }.start()
        } else if (hasText && (clearButton.visibility != View.VISIBLE || clearButtonFadingOut)) {
            // Cancelling stops a running fade-out before its end action, so the button is not set
            // to gone after this fade-in starts.
            clearButton.animate().cancel()
            clearButtonFadingOut = false
            clearButton.visible()
            // Starts from the values the fade-out ends at, half scale and transparent, so the
            // button grows back in smoothly.
            clearButton.alpha = 0f
            clearButton.scaleX = .5f
            clearButton.scaleY = .5f
            clearButton.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .start()
        }
    }

    /**
     * Matches the url in the FragmentDestination annotation on this class.
     */
    override fun path(): String = "main/home/search"

    override fun layoutId(): Int = R.layout.layout_fragment_search
}
