/*
 * Shows a list of fishponds, lets the user pick an experience for each, and submits those picks.
 * When the view is created, it sets up the view model, wires the views and then sends Start, and
 * renderState handles each State the view model publishes. The selectedItems map is passed to
 * every item binder, and any change to it runs refreshSubmitButtonState again. Submitting turns
 * the picks into ExperienceSubmitInfo entries and runs SetFishExperienceList. On success it leaves
 * the screen in one of two ways, chosen by the taskCenter argument.
 */
package com.gallavio.features.presentation.interest.experience

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.Callback
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableMap
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.ExperienceSubmitInfo
import com.gallavio.features.domain.usecase.GetTaskCredits
import com.gallavio.features.domain.usecase.SetFishExperienceList
import com.gallavio.features.presentation.main.MainActivity
import kotlinx.android.synthetic.main.layout_fragment_experience.*
import javax.inject.Inject

@FragmentDestination(group = "interest", url = "experience")
class ExperienceFragment : BaseFragment() {

    @Inject
    lateinit var getTaskCredits: GetTaskCredits
    @Inject
    lateinit var setFishExperienceList: SetFishExperienceList

    private lateinit var viewModel: ExperienceViewModel
    private val adapter by lazy {//动态绑定fishpond model
        RecyclerViewAdapter()
            .register(
                ExperienceSetInfo::class.java,
                ExperienceSetBinder(selectedItems)
            )
    }
    /**
     * Every change to this map decides again whether the submit button is enabled.
     */
    private val selectedItems by lazy {//注册experienceChangedAction
        ObservableMap<ExperienceSetInfo, ExperienceInfo>().withChangedAction { _, _, _ ->
            refreshSubmitButtonState()
        }
    }

    /**
     * Read from the view model's current state, so it holds the credits carried by the latest
     * state.
     */
    private fun getCredits() = viewModel.currentState().credits

    /**
     * False when there are no arguments or no taskCenter flag; it decides whether the back button
     * shows and how navigationUp leaves.
     */
    private val fromTaskCenter by lazy {
        arguments?.getBoolean("taskCenter") ?: false
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_experience
    }

    /**
     * The view model must exist before initializeData runs, because that step sends Start to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun initializeData() {
        super.initializeData()
        // Start begins the load; the results come back through renderState.
        viewModel.dispatch(Action.Start)
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ExperienceViewModel::class.java]
        // Subscribes renderState to every State the view model publishes.
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        backButton.visibility = if (fromTaskCenter) View.VISIBLE else View.GONE
        backButton.click { navigationUp() }

        fishponds.layoutManager = LinearLayoutManager(requireContext())
        fishponds.adapter = adapter

        // Starts disabled; refreshSubmitButtonState enables it once enough items are selected.
        submitButton.isEnabled = false
        submitButton.click { submit() }

        // Skipping goes straight to MainActivity, clearing the activities above it, and finishes
        // this one without submitting.
        passButton.click {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * A reload is needed only when the current change is a Failure flagged with needReload.
     */
    override fun needReload() = viewModel.currentState().change.needReload()

    private fun renderState(state: State) {
        // Idle and any other change leave the screen as it is.
        state.change.also {
            when (it) {
                is Change.Loading -> renderLoadingState(state.credits)
                is Change.Failure -> renderFailureState(it.failure)
                is Change.ExperienceList -> renderItemsState(state.experienceList)
                else -> {}
            }
        }
    }

    private fun renderLoadingState(credits: Int) {
        showProgress()
        // The hint shows the credits carried by the state.
        hint.text = getString(R.string.hint_complete_experience, credits)
    }

    private fun renderItemsState(items: List<ExperienceSetInfo>) {
        hideProgress()
        // An empty list skips setCollection, so any items shown before stay in place.
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            adapter.setCollection(items)
        }
        refreshSubmitButtonState()
    }

    fun refreshSubmitButtonState() {
        // Enabled once the number of selections reaches the item count; for example, 3 fishponds
        // need 3 selections, and with 0 items the button is enabled at once (0 >= 0).
        submitButton.isEnabled = selectedItems.size >= adapter.itemCount
    }

    private fun submit() {
        // Each selected pair becomes one entry made of the item's fishpondId and the chosen
        // experience's key and value.
        val list = selectedItems.entries.mapTo(arrayListOf()) { (info, experience) ->
            ExperienceSubmitInfo(
                info.fishpondId,
                experience.key,
                experience.value
            )
        }
        // Runs the use case through async with this fragment passed along; the callback handles
        // the result.
        async(
            setFishExperienceList(SetFishExperienceList.Params(list)),
            this,
            object : Callback<Unit> {
                override fun success(result: Unit) {
                    // A success toast shows only when credits are positive; both branches then
                    // leave the screen.
                    if (getCredits() > 0) {
                        toast(getString(R.string.hint_submit_experience_success, getCredits()))
                        navigationUp()
                    } else {
                        navigationUp()
                    }
                }

                override fun failed(throwable: Throwable) {
                    // The base failure handling runs first, then the submit-failed toast appears.
                    super.failed(throwable)
                    toast(R.string.warning_submit_failed)
                }
            }
        )
    }

    private fun navigationUp() {
        // From the task center it only finishes this activity; otherwise it starts MainActivity
        // with CLEAR_TOP and NEW_TASK, then finishes this one.
        if (fromTaskCenter) requireActivity().finish() else {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun renderEmptyState() {

    }

    override fun path(): String {

        // Matches the url given in the FragmentDestination annotation.
        return "experience"
    }
}
