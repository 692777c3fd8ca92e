/*
 * Hosts the version-history screen of one wiki term. It reads the term id from the navigation
 * arguments, sets up the toolbar, and puts an InnerListFragment of type WikiVersion into the
 * container, which loads and shows the versions. The companion arguments builder and the wikiId
 * reader must agree on the "term_id" key and on its String type.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.InnerListType
import com.gallavio.features.presentation.innerlist.InnerListFragment

@FragmentDestination(
    url = "fishpond/wiki/audit/version_list", args = ["term_id"],
    group = "fishpond"
)
class WikiVersionListFragment : BaseFragment() {

    /**
     * Parsed lazily on first read, so "42" gives 42, while a missing or non-numeric value such as
     * "abc" throws. It is only read when the child list is first added.
     */
    private val wikiId: Int by lazy {
        arguments?.getString("term_id")?.toIntOrNull()
            ?: throw IllegalArgumentException("Need params term_id")
    }

    companion object {
        /**
         * Stores the id as a String, so 7 becomes "7", because wikiId reads it back with getString
         * and then parses it.
         */
        fun arguments(wikiId: Int): Bundle = bundleOf("term_id" to "$wikiId")
    }

    override fun path(): String = "fishpond/wiki/audit/version_list"

    override fun layoutId(): Int = R.layout.layout_fragment_wiki_version_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        // The system back press and the toolbar back button both call navigateUp, so either one
        // leaves the screen the same way.
        setOnBackPressed { findNavController().navigateUp() }
        view!!.findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        view!!.findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_history_version)

        // The child list is added only when the container has none, so a view built again does not
        // stack another InnerListFragment over the one the child fragment manager keeps or restores.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    InnerListFragment.newInstance(InnerListType.WikiVersion, wikiId)
                )
                .commit()
        }
    }

    private fun initializeViewModel() {
    }
}
