/*
 * Runs a market search screen: the search box and history records feed a SearchViewModel through
 * Action dispatches, and the fragment redraws itself from the State changes it observes. Setting
 * searchText is the single trigger for a search, and its observer dispatches only for non-blank
 * text. A search result puts a MarketSearchResultFragment into searchResult and hides the record
 * panel. A records update removes the child fragments and shows the flexbox panel again. viewModel
 * has to be assigned before the listeners or initializeData dispatch anything, so onViewCreated
 * sets up the view model first.
 */
package com.gallavio.features.presentation.market.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.isVisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.SearchHeaderInfo
import com.gallavio.features.domain.bean.SearchRecordInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.gallavio.features.presentation.market.search.result.MarketSearchResultFragment
import com.gallavio.features.presentation.search.Action
import com.gallavio.features.presentation.search.Change
import com.gallavio.features.presentation.search.SearchHeaderBinder
import com.gallavio.features.presentation.search.SearchViewModel
import com.gallavio.features.presentation.search.State
import kotlinx.android.synthetic.main.layout_fragment_market_search.*
import kotlin.properties.Delegates

@FragmentDestination(url = "market/search", group = "market")
class MarketSearchFragment : BaseFragment() {

    internal lateinit var viewModel: SearchViewModel

    /**
     * Built lazily on first access in initializeViews. Tapping a header reacts only when it is the
     * history header, and then asks to confirm clearing the history.
     */
    private val adapter by lazy {
        RecyclerViewAdapter()
                .register(SearchHeaderInfo::class.java, SearchHeaderBinder {
                    if (it == SearchHeaderInfo.history) {
                        clearHistoryPopup.showPopupWindow()
                    }
                })
                .register(SearchRecordInfo::class.java, SearchRecordBinder {
                    // setText runs afterTextChanged straight away, which only refreshes the clear
                    // button here. Assigning searchText afterwards then starts the search, even
                    // when the text is the same as before, because the observable delegate fires
                    // on every assignment.
                    searchBox.setText(it.text)
                    searchBox.selectAll()
                    searchText = it.text

                })
    }

    internal val clearHistoryPopup by lazy {
        AlertPopup(this)
                .title(R.string.title_alert_delete_history)
                .message(R.string.text_alert_delete_history)
                .cancelText(R.string.action_give_up)
                .confirmText(R.string.action_ok)
                .withConfirmAction {
                    // ClearHistory is dispatched from the dismissWith callback, not when the
                    // confirm button is pressed.
                    it.dismissWith {
                        viewModel.dispatch(Action.ClearHistory)
                    }
                }
    }

    // Every non-blank value assigned here starts a search
    private var searchText: String by Delegates.observable(String.empty()) { _, _, newValue ->
        if (newValue.isNotBlank()) viewModel.dispatch(Action.Search(newValue))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, because the views' listeners and initializeData both use the
        // lateinit viewModel.
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun onHidden() {
        super.onHidden()
        // Hides the keyboard whenever the fragment is hidden, whichever panel is showing.
        hideKeyboard()
    }

    private fun initializeViewModel() {
        val model = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        setOnBackPressed {
            // When a result is open, back only cancels the search, and the ViewModel's reply
            // brings the record panel back. A second back press leaves the screen.
            if (searchResult.isVisible()) {
                viewModel.dispatch(Action.CancelSearch)
            } else {
                findNavController().navigateUp()
            }
        }
        backButton.click {
            findNavController().navigateUp()
        }

        searchBox.showImeAfterFirstLayout = true
        searchBox.setSearchListener {
            searchText = searchBox.text.toString()
        }
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(sequence: Editable?) {
                val text = searchBox.text.toString()
                // Only fully empty text cancels. Whitespace-only text keeps the current result but
                // still hides the clear button.
                if (text.isEmpty()) {
                    viewModel.dispatch(Action.CancelSearch)
                }
                updateClearButtonState(!text.isBlank())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        clearButton.click {
            // The empty setText already dispatches CancelSearch through the watcher. The empty
            // searchText that follows fails the isNotBlank check, so it dispatches nothing.
            searchBox.setText(String.empty())
            searchText = String.empty()
        }

        searchPanel.layoutManager = FlexboxLayoutManager(requireContext())
        searchPanel.adapter = adapter

        searchButton.click {
            searchText = searchBox.text.toString()
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Asks for the search history as soon as the view exists. The reply arrives as a State and
        // is drawn in renderState.
        viewModel.dispatch(Action.GetHistory(2))
    }

    private fun renderState(state: State) {
        // Changes not listed here are ignored, and Searching currently has no visible effect.
        when (state.change) {
            is Change.Started -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Searching -> renderSearchingState(state.text)
            is Change.SearchResult -> renderSearchResultState(state.text, state.result)
            is Change.Complete -> renderCompleteState(state.items())
            is Change.SearchRecordsUpdated -> renderItemsState(state.items())
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderSearchingState(text: String) {

    }

    private fun renderSearchResultState(text: String, result: SearchResultInfo) {
        hideKeyboard()
        // Hides the record panel while a result is shown, and renderItemsState makes it visible
        // again.
        searchPanel.gone()
        // Each result replaces the child fragment in searchResult; renderItemsState removes all
        // of them again.
        childFragmentManager.beginTransaction()
                .replace(R.id.searchResult, MarketSearchResultFragment.newInstance(text))
                .commit()

        searchResult.visible()
    }

    private fun renderCompleteState(items: List<BaseItem>) {
        hideProgress()
        // An empty list leaves the adapter's previous items in place, since renderEmptyState does
        // nothing.
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            adapter.collection = items
        }
    }

    private fun renderEmptyState() {}

    private fun renderItemsState(items: List<BaseItem>) {
        searchResult.gone()
        // Each child fragment is removed in its own committed transaction, so any open result
        // fragment goes away.
        childFragmentManager.fragments.forEach {
            childFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commit()
        }
        searchPanel.visible()
        // The refresh flag is set before the collection is assigned.
        adapter.refresh = true
        adapter.collection = items
    }

    override fun layoutId() = R.layout.layout_fragment_market_search

    override fun path() = "market/search"

    private fun updateClearButtonState(hasText: Boolean) {

        // Returns early when the fragment has no view.
        if (view == null) return

        if (!hasText && clearButton.visibility == View.VISIBLE) {

            // Cancelling stops any show animation that is still running before the hide animation
            // starts.
            clearButton.animate().cancel()

            // Shrinks the button to half size and fades it out. The button is set to gone only if
            // this animation finishes normally.
            clearButton.animate()
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .alpha(0f)
                    .withEndAction { clearButton.gone() }
                    .start()

        } else if (hasText && (clearButton.visibility != View.VISIBLE || clearButton.alpha < 1f)) {
            clearButton.animate().cancel()
            if (clearButton.visibility != View.VISIBLE) {
                // A button that was gone starts from alpha 0 and scale 0.5, so it appears with the
                // reverse of the hide animation.
                clearButton.visible()

                clearButton.alpha = 0f
                clearButton.scaleX = 0.5f
                clearButton.scaleY = 0.5f
            }

            clearButton.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .start()
        }
    }

}
