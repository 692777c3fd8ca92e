/*
 * Shows the saved tool records for one ToolsType and lets the user switch into an edit mode to
 * select and delete them. Data comes in when initializeData dispatches GetRecords to the view
 * model. Its observableState flows through renderState into the adapter, and the selection is
 * trimmed to the records that still exist. inEditMode and selected are observable holders shared
 * with ToolsRecordBinder. Their change actions refresh rows with payloads and keep the bottom bar
 * in step. Deleting goes through a confirmation popup that dispatches DeleteRecords, and the
 * viewModel it uses is only assigned in onViewCreated.
 */
package com.gallavio.features.presentation.tools.history

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.bottomPadding
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.slideIn
import com.gallavio.core.extension.slideOut
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.bean.ToolsType
import kotlinx.android.synthetic.main.layout_fragment_tools_history.*

@FragmentDestination(group = "tools", url = "history")
class ToolsHistoryFragment : BaseFragment() {

    private lateinit var viewModel: ToolsHistoryViewModel

    // Parsed from the string that the companion arguments() stores under PARAMS_TYPE. A missing
    // argument throws IllegalArgumentException here, and a name that is not a ToolsType constant
    // makes valueOf throw as well.
    private val type: ToolsType by lazy {
        arguments?.getString(PARAMS_TYPE)?.let {
            ToolsType.valueOf(it)
        } ?: throw IllegalArgumentException("Need params type")
    }

    internal val inEditMode: ObservableData<Boolean> by lazy {
        // The action ignores assignments that do not change the value. Rows are notified even
        // without a view, but the layout changes need the view to exist.
        ObservableData(false).withChangedAction { edit, preEdit ->
            if (edit != preEdit) {
                notifyEditModeChanged()
                //视图渲染完成
                view?.let {
                    if (edit) {
                        // In edit mode the list ends at the top of bottomLayout, so its inset
                        // padding is dropped because the bar now takes that space.
                        recordList.setBottomPadding(0)
                        (recordList.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            bottomToTop = R.id.bottomLayout
                        }
                        // The bar is moved to its slid-out position before it becomes visible, so
                        // slideIn animates it from there rather than popping in.
                        bottomLayout.slideOut(0)
                        bottomLayout.visible()
                        bottomLayout.slideIn()
                        updateBottomLayoutState()
                        toolbarButton.setText(R.string.action_cancel)
                    } else {
                        // bottomLayout's bottom padding holds the system inset set in
                        // onInsetsChanged, so the list gets that inset back once it reaches the
                        // parent bottom again.
                        recordList.setBottomPadding(bottomLayout.bottomPadding)
                        (recordList.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        }
                        bottomLayout.slideOut {
                            bottomLayout.gone()
                        }
                        toolbarButton.setText(R.string.action_manage)
                    }
                }
            }
        }
    }

    // Each change carries one record: that row alone is repainted, and the delete button and
    // select-all box are recomputed.
    internal val selected: ObservableSet<ToolsRecordInfo> by lazy {
        ObservableSet<ToolsRecordInfo>().withChangedAction {
            notifySelectedChanged(it)
            updateBottomLayoutState()
        }
    }

    // Rows read edit mode and selection from the shared holders, and a row click toggles that
    // record in or out of the selection.
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            ToolsRecordInfo::class.java, ToolsRecordBinder(
                inEditMode,
                selected
            ) {
                selected.toggle(it)
            })
    }

    override fun progress(): View = loading

    override fun layoutId(): Int = R.layout.layout_fragment_tools_history

    override fun onInsetsChanged(insets: Rect) {
        // The synthetic view references need an existing view, so insets that arrive before or
        // after it are skipped.
        view?.let {
            toolbar.setTopPadding(insets.top)
            recordList.setBottomPadding(insets.bottom)
            bottomLayout.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeViewModel()
        initializeViews()
    }

    override fun path(): String = "history"

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ToolsHistoryViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
    }


    private fun initializeViews() {
        backButton.click {
            navigationUp()
        }
        setOnBackPressed {
            navigationUp()
        }
        toolbar.setBackgroundColor(requireContext().colorPrimary)
        toolbarTitle.setText(type.titleHistory)
        toolbarButton.setText(R.string.action_manage)
        toolbarButton.setTextColor(requireContext().textColor)
        toolbarButton.click {
            // The selection is cleared before toggling, so both entering and leaving edit mode
            // start with nothing selected.
            selected.clear()
            inEditMode.value = !inEditMode.value
        }
        recordList.layoutManager = LinearLayoutManager(requireContext())
        recordList.adapter = adapter
        selectAll.setOnClickListener {
            // The selection is rebuilt from scratch on each click: empty when unchecked, every
            // ToolsRecordInfo in the adapter when checked. A single range update then repaints all
            // rows.
            selected.clear()
            if (selectAll.isChecked) {
                selected.addAll(adapter.collection.filterIsInstance<ToolsRecordInfo>())
            }
            adapter.notifyItemRangeChanged(
                0,
                adapter.itemCount,
                PayloadsType.SelectedChanged
            )
            updateBottomLayoutState()
        }
        deleteButton.click {
            alertPopup.showPopupWindow()
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetRecords(type))
    }

    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Records -> renderItemListState(state.items)
            is Change.Failure -> renderFailureState(state.change.failure)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderItemListState(items: List<ToolsRecordInfo>) {
        hideProgress()
        // The refresh flag is set before the new collection is assigned.
        adapter.refresh = true
        adapter.collection = items
        // The selection keeps only records still in the new list. For example, if {A, B} was
        // selected and the list becomes [B, C], the selection becomes {B} and the button shows a
        // count of 1.
        val kept = selected.filter { it in items }
        selected.clear()
        selected.addAll(kept)
        updateBottomLayoutState()
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            recordList.visible()
            emptyPage.gone()
        }
    }

    private fun renderEmptyState() {
        recordList.invisible()
        emptyPage.visible()
        emptyText.setText(R.string.text_empty_tools_history)
        emptyIcon.setImageResource(R.drawable.ic_empty_default)
        // With no records left there is nothing to manage, so edit mode is left.
        if (inEditMode.value) {
            inEditMode.value = false
        }
    }

    // Confirm dispatches DeleteRecords only after the dismiss finishes, passing a list copy of the
    // current selection. Cancel only dismisses.
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this, ThemeType.NORMAL)
            .title(R.string.title_alert_delete_record)
            .withoutMessage()
            .confirmText(R.string.action_ok)
            .cancelText(R.string.action_cancel)
            .withConfirmAction { popup ->
                popup.dismissWith {
                    viewModel.dispatch(Action.DeleteRecords(selected.toList()))
                }
            }
            .withCancelAction { popup ->
                popup.dismiss()
            }
    }

    // While progress shows, the list is made invisible and it is shown again afterwards.
    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (visible) {
            recordList.invisible()
        } else {
            recordList.visible()
        }
    }

    internal fun notifyEditModeChanged() {
        adapter.notifyItemRangeChanged(
            0, adapter.itemCount, PayloadsType.EditModeChanged
        )
    }

    internal fun notifySelectedChanged(item: ToolsRecordInfo) {
        // indexOf gives -1 for a record not in the adapter, and such records cause no row update.
        val index = adapter.collection.indexOf(item)
        if (index >= 0) {
            adapter.notifyItemChanged(index, PayloadsType.SelectedChanged)
        }
    }

    internal fun updateBottomLayoutState() {
        // With an empty selection the button is disabled with its plain label. With two records
        // selected it is enabled and text_delete_count is formatted with 2.
        if (selected.isEmpty()) {
            deleteButton.isEnabled = false
            deleteButton.setText(R.string.action_delete)
        } else {
            deleteButton.isEnabled = true
            deleteButton.text = getString(R.string.text_delete_count, selected.size)
        }
        // The box is checked when the selection count equals the adapter's item count, e.g. 3 of
        // 3. An empty list with no selection also gives 0 == 0.
        selectAll.isChecked = selected.size == adapter.itemCount
    }

    private fun navigationUp() {
        // The back button and system back share this path: the first press only leaves edit mode,
        // and a later press navigates up.
        if (inEditMode.value) {
            inEditMode.value = false
        } else {
            findNavController().navigateUp()
        }
    }

    companion object {

        private const val PARAMS_TYPE = "type"

        /**
         * The enum is stored by name, which the type property turns back into the constant with
         * valueOf.
         */
        fun arguments(type: ToolsType): Bundle = bundleOf(PARAMS_TYPE to type.name)

    }
}
