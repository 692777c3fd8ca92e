/*
 * Shows the user's published crafts in a list and lets them select several crafts and delete them
 * together. Data flows one way: initializeData and onShown dispatch actions to CraftBoxViewModel,
 * and renderState draws each observed State. inEditMode and selected are observable holders whose
 * change actions refresh adapter rows through payloads and update the bottom bar, so the list,
 * toolbar and bottom bar all follow them. viewModel is assigned in onViewCreated, so every
 * dispatch path needs that to have run first.
 */
package com.gallavio.features.presentation.craft

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.getBottomPadding
import com.gallavio.core.extension.getTextColor
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.slideIn
import com.gallavio.core.extension.slideOut
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.PublishCraftInfo
import kotlinx.android.synthetic.main.layout_fragment_craft_box.*

@FragmentDestination(url = "craftBox")
class CraftBoxFragment : BaseFragment() {

    // Set in initializeViewModel; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var viewModel: CraftBoxViewModel

    @Suppress("INACCESSIBLE_TYPE")
    internal val inEditMode: ObservableData<Boolean> by lazy {
        // The new != old guard stops a repeated assignment of the same value from redrawing every
        // row or replaying the bottom bar animation.
        ObservableData(false).withChangedAction { new, old ->
            if (new != old) {
                notifyEditModeChanged()

                // Skipped when the view is gone, because there is nothing to lay out.
                view?.run {
                    // In edit mode the list ends above the bottom bar, otherwise at the parent bottom
                    if (new) {
                        craftList.setBottomPadding(0)
                        val params = craftList.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = R.id.bottomLayout
                        params.bottomToBottom = View.NO_ID
                        // Hiding the bar with 0L before making it visible means slideIn starts
                        // from the hidden position.
                        bottomLayout.slideOut(0L)
                        bottomLayout.visible()
                        bottomLayout.slideIn()
                        updateBottomLayoutState()
                    } else {
                        // The list now reaches the parent bottom, so it takes over the inset
                        // padding that onInsetsChanged also gave the bar.
                        craftList.setBottomPadding(bottomLayout.getBottomPadding())
                        val params = craftList.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = View.NO_ID
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        // The bar is set to gone only after the slide finishes, so the animation
                        // stays visible.
                        bottomLayout.slideOut {
                            bottomLayout.gone()
                        }
                    }
                }
            }
        }
    }

    internal val selected: ObservableSet<PublishCraftInfo> by lazy {
        // Each change redraws only the affected row and then recomputes the delete label and the
        // select-all state.
        ObservableSet<PublishCraftInfo>().withChangedAction {
            notifySelectedChanged(it)
            updateBottomLayoutState()
        }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            PublishCraftInfo::class.java,
            CraftBinder(inEditMode, selected) {
                // In edit mode a tap toggles the craft's selection; otherwise it opens the publish
                // screen for that craft.
                if (inEditMode.value) {
                    selected.toggle(it)
                } else {
                    navigator.toPublishActivity(this, it)
                }
            }
        )
    }

    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this, ThemeType.NORMAL)
            .title(R.string.title_alert_delete_craft)
            .withoutMessage()
            .confirmText(R.string.action_ok)
            .cancelText(R.string.action_cancel)
            .withConfirmAction { it.dismissWith { viewModel.dispatch(Action.DeleteCrafts(selected.toList())) } }
            .withCancelAction { it.dismiss() }
    }

    override fun progress(): View {
        return loading
    }

    // The bottom inset goes to both the list and the bar, because either one may end at the screen
    // bottom depending on edit mode.
    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            setTopPadding(insets.top)
            craftList.setBottomPadding(insets.bottom)
            bottomLayout.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        val model = ViewModelProviders.of(this, viewModelFactory)[CraftBoxViewModel::class.java]
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        backButton.click { navigationUp() }
        setOnBackPressed { navigationUp() }
        toolbarTitle.setText(R.string.title_craft_box)
        toolbarButton.setText(R.string.action_manage)
        toolbarButton.setTextColor(requireContext().getTextColor())
        toolbarButton.click {
            // Clearing before the toggle means every edit session starts with nothing selected.
            selected.clear()
            inEditMode.value = !inEditMode.value
            if (inEditMode.value) {
                toolbarButton.setText(R.string.action_cancel)
            } else {
                toolbarButton.setText(R.string.action_manage)
            }
        }
        craftList.addItemDecoration(
            DividerItemDecoration(requireContext()).apply {
                setDrawable(R.drawable.bg_list_divider_padding_16dp)
            }
        )
        craftList.layoutManager = LinearLayoutManager(requireContext())
        craftList.adapter = adapter
        selectAll.setOnClickListener {
            selected.clear()
            // isChecked already shows the new state when the click arrives, so unchecking leaves
            // the selection empty.
            if (selectAll.isChecked) {
                selected.addAll(adapter.collection.filterIsInstance<PublishCraftInfo>())
            }
            // Every row is redrawn with the SelectedChanged payload so all checkboxes match the
            // bulk change.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.SelectedChanged)
            updateBottomLayoutState()
        }
        deleteButton.click {
            alertPopup.showPopupWindow()
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetCraftList(remote.userInfo.id))
    }

    override fun onShown() {
        super.onShown()
        // onHidden sets needReload, so returning to this screen while resumed fetches the list
        // again.
        if (needReload() && isResumed) {
            viewModel.dispatch(Action.UpdateCraftList(remote.userInfo.id))
        }
    }

    override fun onHidden() {
        super.onHidden()
        needReload = true
    }

    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.CraftList -> renderItemListState(state.items)
            is Change.Failure -> renderFailureState(state.change.failure)
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderItemListState(items: List<PublishCraftInfo>) {
        hideProgress()
        // A non-empty adapter means this is a reload, for example after a delete, so other screens
        // are told the crafts changed; the first load does not send the event.
        if (adapter.collection.isNotEmpty()) {
            RxBus.send(Event.CraftsChanged)
        }
        // When the last craft has been deleted, or none exist, the screen closes instead of
        // showing an empty list.
        if (items.isEmpty()) {
            findNavController().navigateUp()
        } else {
            adapter.refresh = true
            adapter.collection = items
            // Old selections may point to items that are no longer listed, so the selection is
            // reset to match the new list.
            selected.clear()
            updateBottomLayoutState()
        }
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (visible) {
            // invisible keeps the list's layout space while loading, so the screen does not jump.
            craftList.invisible()
        } else {
            craftList.visible()
        }
    }

    internal fun notifyEditModeChanged() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.EditModeChanged)
    }

    internal fun notifySelectedChanged(item: PublishCraftInfo) {
        // indexOf returns -1 for an item that is not in the current collection; that case is
        // skipped.
        val index = adapter.collection.indexOf(item)
        if (index >= 0) {
            adapter.notifyItemChanged(index, PayloadsType.SelectedChanged)
        }
    }

    internal fun updateBottomLayoutState() {
        if (selected.isEmpty()) {
            deleteButton.isEnabled = false
            deleteButton.setText(R.string.action_delete)
        } else {
            deleteButton.isEnabled = true
            deleteButton.text = getString(R.string.text_delete_count, selected.size)
        }
        // Checked only when every row is selected; with 3 items and 3 selected it is checked, and
        // with 2 it is not.
        selectAll.isChecked = selected.size == adapter.itemCount
    }

    private fun navigationUp() {
        // Back leaves edit mode first, and only a second back leaves the screen.
        if (inEditMode.value) {
            inEditMode.value = false
            toolbarButton.setText(R.string.action_manage)
        } else {
            findNavController().navigateUp()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_craft_box
    }

    override fun path(): String {
        // Matches the url given in the FragmentDestination annotation.
        return "craftBox"
    }

}
