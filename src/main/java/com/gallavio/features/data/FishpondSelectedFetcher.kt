/*
 * Resolves the selected fishpond id in this order: a stored preference, then the remote API for a
 * non-visitor, otherwise -1.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.FishpondSelectedInfo
import com.gallavio.features.domain.bean.UserInfo

internal class FishpondSelectedFetcher(val network: RemoteRepository.Network) : (UserInfo) -> Int {
    override operator fun invoke(user: UserInfo): Int {
        return if (network.prefs.contains("fishpondSelected")) {
            // -1 is also the getInt default; the id is copied to network.fishpondId.
            network.prefs.getInt("fishpondSelected", -1).also { id ->
                network.fishpondId = id
            }
        } else if (!user.isVisitor) {
            // FishpondSelectedSaver stores the remote id in prefs for later calls.
            network.api.getFishpondSelected().invoke(FishpondSelectedInfo.empty(),
                    FishpondSelectedSaver(this))
        } else {
            -1
        }
    }
}
