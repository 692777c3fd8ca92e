/*
 * A host fragment whose arguments carry an optional group, a starting url and the start arguments.
 * In onCreate it reads them back and passes its child fragment manager, NavController and own id
 * to NavGraphBuilder, which builds the graph.
 */
package com.gallavio.core.navigator

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * A NavHostFragment whose graph is built in code ([NavGraphBuilder]) from the destinations of a
 * group, starting at a url.
 */
class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    companion object {
        private const val KEY_GROUP = "nav_group"
        private const val KEY_STARTER = "nav_starter"
        private const val KEY_ARGS = "nav_args"

        fun create(group: String?, starter: String, args: Bundle? = null) = NavHostFragment().apply {
            // bundleOf keeps null values, so an absent group is stored as null and later read back
            // as null.
            arguments = bundleOf(KEY_GROUP to group, KEY_STARTER to starter, KEY_ARGS to args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Without a starter url, no graph is built here.
        val starter = arguments.getString(KEY_STARTER) ?: return
        val args = arguments.getBundle(KEY_ARGS)
        val group = arguments.getString(KEY_GROUP)
        // A null group selects the builder overload that takes no group.
        if (group == null) {
            NavGraphBuilder.build(requireContext(), childFragmentManager, navController, id, starter, args)
        } else {
            NavGraphBuilder.build(requireContext(), childFragmentManager, navController, id, group, starter, args)
        }
    }
}
