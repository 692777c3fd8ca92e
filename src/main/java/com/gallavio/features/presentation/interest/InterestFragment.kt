/*
 * Lets the user pick up to 10 fishponds from a three-column grid and submit them, or skip with an
 * empty set, after which MainActivity is started. On view creation it gets InterestViewModel,
 * subscribes renderState to its state, wires the grid and buttons, then dispatches
 * GetFishpondList, and state changes drive the progress indicator and fill the adapter. Selections
 * live in an ObservableSet shared by the item binder and the fragment: each toggle tells the
 * adapter to redraw that item with a SelectedListChanged payload, and the submit button is enabled
 * only while the set is non-empty.
 */
package com.gallavio.features.presentation.interest

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.presentation.main.MainActivity
import kotlinx.android.synthetic.main.layout_fragment_interest.*

@FragmentDestination(group = "interest", url = "interest")
class InterestFragment : BaseFragment() {
    companion object {
        fun newInstance(): InterestFragment {
            return InterestFragment()
        }
    }

    private lateinit var viewModel: InterestViewModel

    // Forward navigation slides in from the right and popping reverses it; launchSingleTop keeps a
    // second copy of the destination from being stacked on top of itself.
    private val options by lazy {
        navOptions {
            anim {
                enter = R.anim.slide_right_in
                exit = R.anim.slide_left_out
                popEnter = R.anim.slide_left_in
                popExit = R.anim.slide_right_out
            }
            launchSingleTop = true
        }
    }

    override fun layoutId() = R.layout.layout_fragment_interest

    override fun path() = "interest"

    // Reads the lateinit viewModel, so it must not be called before initializeViewModel has run.
    override fun needReload() = viewModel.currentState().needReload

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the views, whose click handlers dispatch to it, and
        // before initializeData dispatches the first load.
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.GetFishpondList)
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[InterestViewModel::class.java]
        observe(viewModel.observableState, this::renderState)
    }

    private fun initializeViews() {
        fishponds.layoutManager = GridLayoutManager(requireContext(), 3)
        fishponds.adapter = adapter

        // The set starts empty, so the button starts disabled; the item callback below
        // re-evaluates this after every tap.
        submitButton.isEnabled = selectedItems.isNotEmpty()
        submitButton.click {
            UmengUtils.send(requireContext(), UEvent.CommitInterestFishCircle)
            viewModel.dispatch(Action.SubmitSelected(selectedItems))
        }
        passButton.click {
            UmengUtils.send(requireContext(), UEvent.PassInterestFishCircle)
            // Skipping submits an empty set, which renderSubmittedState handles in its
            // empty-result branch.
            viewModel.dispatch(Action.SubmitSelected(setOf()))
        }
    }

    // selectedItems and adapter refer to each other lazily; the change action reads adapter only
    // when an item is toggled, by which time adapter already exists, so neither initializer
    // re-enters the other.
    internal val selectedItems by lazy {
        ObservableSet<FishpondDetailInfo>().apply {
            withChangedAction {
                adapter.notifyItemChanged(
                    adapter.collection.indexOf(it),
                    PayloadsType.SelectedListChanged
                )
            }
        }
    }

    internal val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().also {
            it.register(FishpondDetailInfo::class.java, FishpondBinder(selectedItems) {
                // With 10 items selected, tapping an 11th only shows the limit toast, while
                // tapping one of the 10 still deselects it because contains is true.
                if (!selectedItems.contains(it) && selectedItems.size >= 10) {
                    toast(getString(R.string.message_select_limit, 10))
                } else {
                    selectedItems.toggle(it)
                }
                submitButton.isEnabled = selectedItems.isNotEmpty()
            })
        }
    }

    private fun renderState(state: State) {
        // Changes not listed here leave the screen untouched.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.FishpondList -> renderItemsState(state.items)
            is Change.Submitted -> renderSubmittedState(state.change.result)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderItemsState(items: List<FishpondDetailInfo>) {
        hideProgress()
        // An empty list leaves the adapter's existing collection in place.
        if (items.isNullOrEmpty()) {
            renderEmptyState()
        } else {
            adapter.setCollection(items)
        }
    }

    // Every branch starts MainActivity with NEW_TASK and CLEAR_TOP and finishes the host activity,
    // so neither the result's contents nor visitor status changes where the user lands.
    private fun renderSubmittedState(items: ArrayList<FishpondDetailInfo>) {
        if (items.isEmpty()) {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            requireActivity().finish()
        }
        else {
            if (isVisitor()) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                requireActivity().finish()
            } else {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    private fun renderEmptyState() {

    }
}
