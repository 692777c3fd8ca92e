/*
 * Describes the updates the interest screen can receive: a loaded fishpond list, a failure, a
 * submission result, and loading, submitting and idle markers.
 */
package com.gallavio.features.presentation.interest

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.FishpondDetailInfo

sealed class Change : BaseChange {

    override fun toString(): String = obfuscatedString

    data class FishpondList(
            val items: List<FishpondDetailInfo>
    ) : Change()

    /**
     * needReload is false unless whoever sends the failure sets it.
     */
    data class Failure(
            val failure: Throwable,
            val needReload: Boolean = false
    ) : Change()

    data class Submitted(
            val result: ArrayList<FishpondDetailInfo>
    ) : Change()

    object Loading : Change()

    object Submitting : Change()

    object Idle : Change()
}
