/*
 * Shows the wiki audit record list by hosting an InnerListFragment of type WikiAudit inside its
 * container. On view creation it makes both the toolbar back button and the system back press
 * navigate up, sets the title, and adds the inner list once. Whenever the screen is shown again
 * while resumed, it asks each InnerListFragment child to refresh, so the records reload without
 * recreating the list.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.InnerListType
import com.gallavio.features.presentation.innerlist.InnerListFragment

@FragmentDestination(group = "fishpond", url = "fishpond/wiki/audit/record_list")
class WikiAuditListFragment : BaseFragment() {
    override fun layoutId(): Int = R.layout.layout_fragment_wiki_audit_list

    /**
     * Returns the same route string that the FragmentDestination annotation declares.
     */
    override fun path(): String = "fishpond/wiki/audit/record_list"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View setup runs on every creation; the list is added only when the container is empty,
        // since on restore the child manager brings back the list itself and adding again would
        // stack a second InnerListFragment.
        if (firstTimeCreated(savedInstanceState)) {
            initializeViewModel()
        }
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }
        requireView().findViewById<AppCompatImageView>(R.id.backButton)
                .click { findNavController().navigateUp() }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_wiki_audit)

        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction().add(
                    R.id.container,
                    InnerListFragment.newInstance(InnerListType.WikiAudit, -1)
            ).commit()
        }
    }

    override fun onShown() {
        super.onShown()
        // The refresh is skipped unless the fragment is resumed at the time onShown runs.
        if (isResumed) {
            updateAuditList()
        }
    }

    private fun updateAuditList() {
        // This checks every child fragment rather than looking one up by container id, so any
        // InnerListFragment hosted here is refreshed.
        childFragmentManager.fragments.forEach {
            if (it is InnerListFragment) {
                it.refresh()
            }
        }
    }

    private fun initializeViewModel() {
    }
}
