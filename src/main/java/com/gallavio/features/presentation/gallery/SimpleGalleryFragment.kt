/*
 * Shows media files in a four-column grid, lets the user pick up to a limit, and hands the picks
 * back to the calling activity. On view creation the fragment subscribes to the view model's state
 * and wires the views; only on first creation does it dispatch the start action that loads the
 * files. Taps on grid items reach the shared selected set through the binder callback. Each change
 * to that set repaints every row, the send button and the counter. Pressing send finishes the
 * activity, attaching the selection only for the gallery-send request type.
 */
package com.gallavio.features.presentation.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.FileInfo
import com.gallavio.features.domain.bean.SendMediaInfo
import kotlinx.android.synthetic.main.layout_fragment_simple_gallery.*

@FragmentDestination(url = "simple", group = "gallery")
class SimpleGalleryFragment : BaseFragment() {

    companion object {
        /**
         * Argument key for the maximum selection size; absent values fall back to 9.
         */
        const val PARAMS_LIMIT = "limit"
    }

    private lateinit var viewModel: GalleryViewModel

    // Read lazily, so a missing argument only throws when navigationUp first reads it. An unknown
    // name also throws, from the enum's valueOf.
    private val requestType by lazy {
        arguments?.getString("request_type")?.let { RequestType.valueOf(it) }
            ?: throw IllegalArgumentException("Need params request_type")
    }

    private val limit by lazy {
        arguments?.getInt(PARAMS_LIMIT, 9) ?: 9
    }

    // The single selection state shared by the binder, the counter and the result. Its change
    // action notifies every row with a payload, so bound rows can update only their selection
    // look.
    private val selected: ObservableSet<FileInfo> by lazy {
        ObservableSet<FileInfo>().apply {
            withChangedAction {
                with(adapter) {
                    notifyItemRangeChanged(0, itemCount, PayloadsType.SelectedItemsChanged)
                }
                runOnUiThread {
                    // The set can change when no view exists; this guards the sendButton access.
                    if (view != null) {
                        sendButton.isEnabled = selected.isNotEmpty()
                    }
                    refreshSelectedCount()
                }
            }
        }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(FileInfo::class.java, SimpleMediaBinder(selected, limit) {
                // At the limit, tapping an unselected item only shows a toast, while tapping a
                // selected one still deselects it. Example: limit 9 with 9 chosen, so a new tap is
                // refused and a chosen one is removed.
                if (selected.size >= limit && !selected.contains(it)) {
                    toast(getString(R.string.message_select_limit, limit))
                } else {
                    selected.toggle(it)
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and views are set up for every new view; the initial load runs only on
        // the first creation.
        initializeViewModel()
        initializeViews()
        if (firstTimeCreated(savedInstanceState)) {
            initializeData()
        }
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start())
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[GalleryViewModel::class.java].also {
            observe(it.observableState, ::renderState)
        }
    }

    private fun initializeViews() {
        backButton.click {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }

        // The grid and the decoration both use spanCount, so their row maths stay in step.
        pictures.layoutManager = GridLayoutManager(requireContext(), spanCount)
        pictures.adapter = adapter
        pictures.addItemDecoration(SpaceDecoration { _, outRect, position, count ->
            if (position < spanCount) {
                outRect.set(0, 12.dp, 0, 0)
            } else if ((count - 1) / spanCount == position / spanCount) {
                outRect.set(0, 0, 0, 12.dp)
            }
        })

        // Button and counter state are set from the current set, since a recreated view starts
        // fresh.
        sendButton.isEnabled = selected.isNotEmpty()
        sendButton.click { navigationUp() }
        refreshSelectedCount()
    }

    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Medias -> renderItemsState(state.items)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderItemsState(medias: List<FileInfo>) {
        hideProgress()

        // An empty list leaves the adapter's previous collection in place.
        if (medias.isEmpty()) {
            renderEmptyState()
        } else {
            adapter.collection = medias
        }
    }

    private fun renderEmptyState() {

    }

    private fun refreshSelectedCount() {
        if (selected.isEmpty()) {
            selectedCount.invisible()
        } else {
            selectedCount.visible()
            selectedCount.text = getString(R.string.text_selected_count, selected.size, limit)
            // The counter turns to the warning colour once the limit is reached.
            if (selected.size >= limit) {
                selectedCount.setTextColor(requireContext().colorWarning)
            } else {
                selectedCount.setTextColor(requireContext().textColorPrimary)
            }
        }
    }

    private fun navigationUp() {
        with(requireActivity()) {
            when (requestType) {
                // Only this type returns RESULT_OK with each selected file turned into a
                // SendMediaInfo under "to_send". Other types finish without setting a result.
                RequestType.SendByGallery -> {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtras(bundleOf("to_send" to selected.map { SendMediaInfo.from(it) }))
                        }
                    )
                    finish()
                }
                else -> finish()
            }
        }
    }

    private val spanCount: Int
        get() = 4

    override fun layoutId(): Int {
        return R.layout.layout_fragment_simple_gallery
    }

    override fun path(): String {
        return "gallery"
    }
}
