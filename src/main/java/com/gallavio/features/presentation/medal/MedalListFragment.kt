/*
 * Shows one user's medals as a three-column grid of group headers and medal cells, under a header
 * with the owner's avatar, name, honor value, ranking text and medal count. The user id comes from
 * the bundle built by arguments and is read lazily. The adapter maps MedalGroupInfo to header rows
 * and MedalInfo to medal cells, and a medal click opens its detail screen. Data is fetched each
 * time the fragment is shown while resumed. The header views are then filled and the adapter's
 * collection is replaced.
 */
package com.gallavio.features.presentation.medal

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.MedalGroupInfo
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.usecase.GetMedalList
import com.gallavio.features.presentation.ranking.RankingType
import javax.inject.Inject

@FragmentDestination(url = MedalListFragment.PATH, group = "medal")
class MedalListFragment : BaseFragment() {

    companion object {

        private const val PARAMS_USER_ID = "userId"

        const val PATH = "medal/list"

        /**
         * Callers build the bundle here, so userId is stored under the same key that the lazy
         * property reads.
         */
        fun arguments(userId: Int) = bundleOf(
                PARAMS_USER_ID to userId
        )
    }

    @Inject
    lateinit var getMedalList: GetMedalList

    /**
     * The value is read on first use. Missing arguments throw an exception, while a bundle without
     * the key gives getInt's default of 0.
     */
    private val userId: Int by lazy {
        arguments?.let {
            it.getInt(PARAMS_USER_ID)
        } ?: throw IllegalArgumentException("Need params userId")
    }

    /**
     * The adapter is created on first access and kept for the fragment's lifetime. Its medal click
     * lambda captures this fragment and the userId.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
                .register(MedalGroupInfo::class.java, MedalGroupBinder())
                .register(MedalInfo::class.java, MedalBinder {
                    navigator.toMedalDetailFragment(
                            this,
                            userId,
                            it.id,
                            it.type
                    )
                })
    }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when no view exists, and this check skips that case. For example, a
        // bottom inset of 24 pixels gives the list a bottom padding of 24 plus 10 dp.
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
            requireView().findViewById<RecyclerView>(R.id.medalList).setBottomPadding(insets.bottom + 10.dp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // The system back press and the toolbar back button both navigate up in the same way.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.medalRanking).click {
            navigator.toRankingFragment(
                    this,
                    RankingType.Medal,
                    userId
            )
        }
        // The grid has three columns, and group headers take all three through
        // MedalGroupBinder.spanCount.
        requireView().findViewById<RecyclerView>(R.id.medalList).let { self ->
            self.layoutManager = GridLayoutManager(requireContext(), 3)
        }
        requireView().findViewById<RecyclerView>(R.id.medalList).let { self ->
            self.adapter = adapter
        }
    }

    override fun onShown() {
        super.onShown()
        // The list reloads only when the fragment is resumed, so a shown callback that arrives
        // before resume does not start a fetch.
        if (isResumed) {
            updateMedalList()
        }
    }

    private fun updateMedalList() {
        // The params carry the lazily read userId, and 300L is passed to the use case as given.
        // The result block runs through async, tied to this fragment.
        getMedalList(GetMedalList.Params(userId), 300L)
                .async(this) {
                    requireView().findViewById<MediumBoldTextView>(R.id.honorValue).let { self ->
                        self.text = it.honorValue.toString()
                    }
                    requireView().findViewById<MediumBoldTextView>(R.id.medalRanking).let { self ->
                        self.text = it.rankingText(requireContext())
                    }
                    requireView().findViewById<MediumBoldTextView>(R.id.medalCount).let { self ->
                        self.text = it.hasCount.toString()
                    }
                    requireView().findViewById<AppCompatImageView>(R.id.avatar).let { self ->
                        self.lazyLoad(it.owner.avatar, GlideRequestOptions.AVATAR)
                    }
                    requireView().findViewById<MediumBoldTextView>(R.id.name).let { self ->
                        self.text = it.owner.nickname
                    }
                    // The refresh flag is set to true just before the collection is assigned, on
                    // every load.
                    adapter.refresh = true
                    adapter.collection = it.getItems()
                }
    }

    override fun isLightStatusBar() = false

    override fun path(): String = PATH

    override fun layoutId(): Int = R.layout.layout_fragment_medal_list
}
