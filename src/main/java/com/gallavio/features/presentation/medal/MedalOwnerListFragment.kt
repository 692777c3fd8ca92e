/*
 * Shows who holds one medal: the screen opens on the "medal/owner_list" route, reads the medal's
 * id, name and type from its arguments, puts the name in the toolbar title and embeds a
 * PostListFragment of kind MedalOwner built from the id and type. The companion's arguments(medal)
 * builds the bundle this screen reads. The back button and system back both navigate up.
 */
package com.gallavio.features.presentation.medal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.presentation.post.PostListFragment
import kotlinx.android.synthetic.main.layout_fragment_medal_owner_list.*

@FragmentDestination(
    group = "medal",
    url = "medal/owner_list"
)
class MedalOwnerListFragment : BaseFragment() {
    // A null arguments bundle throws here, but a missing key does not: getInt falls back to -1,
    // and that -1 is passed on as the medal id.
    private val medalId by lazy {
        arguments?.getInt(PARAMS_MEDAL_ID, -1) ?: throw IllegalArgumentException("Need params $PARAMS_MEDAL_ID")
    }

    // Unlike id and type, a missing name throws too, because getString returns null for an absent
    // key.
    private val medalName by lazy {
        arguments?.getString(PARAMS_MEDAL_NAME) ?: throw IllegalArgumentException("Need params $PARAMS_MEDAL_NAME")
    }

    private val medalType by lazy {
        // A missing type quietly becomes 0 rather than an error.
        arguments?.getInt(PARAMS_MEDAL_TYPE, 0) ?: throw IllegalArgumentException("Need params $PARAMS_MEDAL_TYPE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(savedInstanceState)
    }

    private fun initializeViews(savedInstanceState: Bundle?) {
        backButton.click { findNavController().navigateUp() }
        setOnBackPressed { findNavController().navigateUp() }
        toolbarTitle.text = getString(R.string.title_medal_owner_list, medalName)
        // The guard keeps the owner list from being added again each time the view is created.
        if (firstTimeCreated(savedInstanceState)) {
            childFragmentManager.beginTransaction()
                .add(R.id.ownerList, PostListFragment.newInstance(PostType.MedalOwner, PostParams(medalId, type = medalType)))
                .commit()
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_medal_owner_list

    // Matches the url given in the FragmentDestination annotation.
    override fun path(): String = "medal/owner_list"

    companion object {
        private const val PARAMS_MEDAL_ID = "medal_id"
        private const val PARAMS_MEDAL_NAME = "medal_name"
        private const val PARAMS_MEDAL_TYPE = "medal_type"

        /**
         * Uses the same three keys the lazy properties read.
         */
        fun arguments(medal: MedalInfo): Bundle {
            return bundleOf(
                PARAMS_MEDAL_ID to medal.id,
                PARAMS_MEDAL_NAME to medal.name,
                PARAMS_MEDAL_TYPE to medal.type
            )
        }
    }
}
