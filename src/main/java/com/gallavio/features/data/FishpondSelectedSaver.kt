/*
 * Stores a remote fishpond id under the "fishpondSelected" key that FishpondSelectedFetcher checks
 * first. It also copies the id onto the shared network and returns it.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.FishpondSelectedInfo

internal class FishpondSelectedSaver(
        private val fetcher: FishpondSelectedFetcher
) : (FishpondSelectedInfo) -> Int {
    override operator fun invoke(selected: FishpondSelectedInfo): Int {
        fetcher.network.prefs.write("fishpondSelected", selected.fishpondId)
        fetcher.network.fishpondId = selected.fishpondId
        return selected.fishpondId
    }
}
