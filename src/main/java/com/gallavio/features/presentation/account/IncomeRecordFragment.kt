/*
 * Shows the income record screen, with a horizontal row of income module tabs and a vertical list
 * of records for one chosen month. Loading starts in initializeData by asking the view model for
 * the modules. renderState reacts to each new state: once modules arrive it requests records, and
 * a tab or month change comes back as a SelectedModule or SelectedDate change, which also requests
 * records. selectedDate and needReload read view model state, so initializeViewModel must run
 * before them.
 */
package com.gallavio.features.presentation.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import kotlinx.android.synthetic.main.layout_fragment_income_record.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 收益记录
 */
@FragmentDestination(url = "income_record", group = "account")
class IncomeRecordFragment : BaseFragment() {
    override fun layoutId(): Int = R.layout.layout_fragment_income_record
    override fun path(): String = "income_record"

    /**
     * 当前选中状态用于更新显示
     */
    private val selected: ObservableData<Int> by lazy {
        // Acts only when the index really changes. It redraws the new and the old tab so that only
        // one looks selected, then passes the view model the module at that index in the current
        // modules list. For example, moving from tab 0 to tab 2 refreshes items 2 and 0.
        ObservableData(0).withChangedAction { newIndex, oldIndex ->
            if (newIndex != oldIndex) {
                notifyModuleChanged(newIndex)
                notifyModuleChanged(oldIndex)
                viewModel.dispatch(Action.SelectModule(viewModel.currentState().modules[newIndex]))
            }
        }
    }

    private fun notifyModuleChanged(position: Int) {
        // The payload marks this as a selection change for the tab binder.
        tabsAdapter.notifyItemChanged(position, PayloadsType.ModuleChanged)
    }

    private val tabsAdapter by lazy {
        RecyclerViewAdapter().register(
            IncomeModuleInfo::class.java,
            IncomeModuleBinder(selected)
        )
    }

    private val adapter by lazy {
        RecyclerViewAdapter().register(
            IncomeRecordInfo::class.java,
            IncomeRecordBinder {
                navigator.toIncomeDetailFragment(this@IncomeRecordFragment, it.itemId)
            }
        )
    }

    private lateinit var viewModel: IncomeRecordViewModel

    val selectedDate: Date get() = viewModel.currentState().selectedDate

    override fun needReload(): Boolean {
        // Whether to reload is decided by the latest state change.
        return viewModel.currentState().change.needReload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        // renderState receives every state the view model emits.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[IncomeRecordViewModel::class.java].apply {
            observe(observableState, ::renderState)
        }
    }

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_income_records)

        tabs.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        tabs.adapter = tabsAdapter

        // Shows the month from the current state before any picker result.
        date.text = selectedDate.monthFormat()

        dateSelector.click {
            navigator.toMonthPicker(
                requireActivity(),
                selectedDate
            ) {
                // Only a different year or month dispatches, so picking the month already shown
                // does nothing.
                if (it.year != selectedDate.year || it.month != selectedDate.month) {
                    // The label is set here directly, not by renderState.
                    date.text = it.monthFormat()
                    viewModel.dispatch(Action.SelectDate(it))
                }
            }
        }

        incomeList.layoutManager = LinearLayoutManager(requireContext())
        incomeList.adapter = adapter
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetIncomeModules)
    }

    private fun renderState(state: State) {
        // Date and module changes turn into a records request, so a new tab or month reloads the
        // list. Changes not listed here are ignored.
        when (state.change) {
            is Change.ModulesLoading -> renderModulesLoadingState()
            is Change.RecordsLoading -> renderRecordsLoadingState()
            is Change.IncomeModules -> renderModulesState(state.modules)
            is Change.IncomeRecords -> renderRecordsState(state.records)
            is Change.SelectedDate, is Change.SelectedModule -> {
                viewModel.dispatch(Action.GetIncomeRecords)
            }
            is Change.Failure -> renderFailureState(state.change.failure)
            else -> Unit
        }
    }

    private fun renderModulesLoadingState() {
        tabs.invisible()
    }

    private fun renderRecordsLoadingState() {
        showProgress()
        emptyPage.invisible()
        incomeList.invisible()
    }

    private fun renderModulesState(modules: List<IncomeModuleInfo>) {
        tabs.visible()
        tabsAdapter.refresh = true
        tabsAdapter.collection = modules
        // Records are requested only after modules are in place, because module selection indexes
        // into the modules list.
        viewModel.dispatch(Action.GetIncomeRecords)
    }

    private fun renderRecordsState(records: List<IncomeRecordInfo>) {
        // Hides the progress and fades in whichever view will show: the empty page or the list.
        hideProgress(records.isEmpty())
        adapter.refresh = true
        adapter.collection = records
        when {
            records.isEmpty() -> renderEmptyState()
            else -> emptyPage.gone()
        }
    }

    private fun renderEmptyState() {
        emptyPage.visible()
        incomeList.visible()
        emptyText.setText(R.string.text_empty_income_record)
        emptyIcon.setImageResource(R.drawable.ic_empty_default)
    }

    private fun hideProgress(empty: Boolean) {
        hideProgress()

        val view = if (empty) emptyPage else incomeList
        // Only a hidden view animates. It starts at alpha 0 and scale 0.8 and grows to full size
        // and opacity.
        if (view.visibility != View.VISIBLE) {
            view.visible()
            // Stops any running animation so that its end values do not overwrite the start values
            // set below.
            view.animate().cancel()
            view.alpha = 0F
            view.scaleX = 0.8F
            view.scaleY = 0.8F
            view.animate().alpha(1F).scaleX(1F).scaleY(1F).start()
        }
    }

    private fun Date.monthFormat(): String = monthFormat.format(this)

    companion object {
        // Prints a four-digit year and a two-digit month, each followed by its Chinese unit
        // character.
        private val monthFormat = SimpleDateFormat("yyyy年MM月", Locale.ENGLISH)
    }
}
