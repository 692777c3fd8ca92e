/*
 * Returns the switch list exactly as received, letting it fill the mapper slot without any
 * conversion.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.SwitchListInfo

/**
 * RemoteRepository.Network.getSwitchList
 */
internal object SwitchListIdentity : (SwitchListInfo) -> SwitchListInfo {

    override fun invoke(switchList: SwitchListInfo): SwitchListInfo {
        return switchList
    }

}
