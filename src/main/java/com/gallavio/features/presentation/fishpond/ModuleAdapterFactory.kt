/*
 * Builds the adapter for the fishpond's module list. It registers a binder for ModulePageInfo
 * items whose click handler routes on the item's key. Known module keys open the active ranking,
 * the activity or announcement item lists, or the wiki page. Any other key opens the item's
 * requestUrl as a link titled with the item's name.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.FishpondModuleType
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment
import com.gallavio.features.presentation.itemlist.ItemType
import com.gallavio.features.presentation.ranking.RankingType

internal class ModuleAdapterFactory(private val fragment: FishpondFragment) :
    () -> RecyclerViewAdapter {

    override fun invoke(): RecyclerViewAdapter {
        return RecyclerViewAdapter().register(ModulePageInfo::class.java, ModulePageBinder {
            when (it.key) {
                FishpondModuleType.ActiveRanking.termKey -> {
                    // Ranking and wiki both read the detail, so taps on them are ignored while the
                    // detail is empty.
                    if (fragment.detail.isNotEmpty()) {
                        UmengUtils.send(fragment.requireContext(), UEvent.BrowseListOfActive)
                        fragment.navigator.toRankingFragment(
                            fragment, RankingType.Active, fragment.detail
                        )
                    }
                }
                FishpondModuleType.Activity.termKey -> {
                    // Activity and announcement lists need only the fishpond id, so they open even
                    // while the detail is still empty.
                    fragment.navigator.toItemListFragment(
                        fragment,
                        ItemType.FishpondActivity,
                        fragment.fishpondId
                    )
                }
                FishpondModuleType.Announcement.termKey -> {
                    fragment.navigator.toItemListFragment(
                        fragment,
                        ItemType.FishpondAnnouncement,
                        fragment.fishpondId
                    )
                }
                FishpondModuleType.Wiki.termKey -> {
                    if (fragment.detail.isNotEmpty()) {
                        UmengUtils.send(fragment.requireContext(), UEvent.BrowseFishCircleBaike)
                        // The wiki route is a fixed path string, and its arguments carry the
                        // detail's name and id.
                        fragment.navigator.toFragment(
                            fragment,
                            "fishpond/wiki/detail",
                            FishpondWikiFragment.arguments(fragment.detail.name, fragment.detail.id)
                        )
                    }
                }
                else -> {
                    // Every key not matched above ends here, so a module with an unrecognised key
                    // still opens its own URL.
                    fragment.navigator.toLinkActivity(fragment, it.name, it.requestUrl)
                }
            }
        })
    }
}
