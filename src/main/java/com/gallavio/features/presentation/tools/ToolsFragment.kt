/*
 * Shows the list of available tools as a three-column grid and opens the chosen tool's screen.
 * When the view is created, initializeViews wires back handling and binds the grid to a lazily
 * built adapter. Each tile's click hands the tool's own path to the navigator. Window insets pad
 * the toolbar at the top and the whole view at the bottom.
 */
package com.gallavio.features.presentation.tools

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.ToolsType

/**
 * The route string here and the value returned by path() are the same literal, so a change to one
 * should be made to both.
 */
@FragmentDestination(group = "tools", url = "tools")
class ToolsFragment: BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_tools
    }

    override fun path(): String {
        return "tools"
    }

    /**
     * Skipped while no view exists; the toolbar takes the top inset and the root view the bottom
     * one.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            val toolbar = it.findViewById<View>(R.id.toolbar)
            toolbar.setTopPadding(insets.top)
            it.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }

        // The span count of 3 sets the grid to three tools per row.
        requireView().findViewById<RecyclerView>(R.id.toolList).layoutManager =
            GridLayoutManager(
                requireContext(), 3
            )
        requireView().findViewById<RecyclerView>(R.id.toolList).adapter = adapter
    }

    /**
     * Built on first access from initializeViews, so registration and data are set once per
     * fragment instance; each item is bound by ToolsItemBinder and its click navigates with that
     * item's path.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(ToolsType::class.java, ToolsItemBinder(
                clickListener = {
                    navigator.toFragment(this, it.path)
                }
            ))
            .apply {
                collection = ToolsType.items
            }
    }
}
