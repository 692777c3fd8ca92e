/*
 * Lists the changes the experience screen reacts to: a loaded experience list, a failure, loading
 * with credits and fishponds, or idle.
 */
package com.gallavio.features.presentation.interest.experience

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ExperienceInfo
import com.gallavio.features.domain.bean.FishpondInfo

sealed class Change : BaseChange {

    override fun toString(): String {
        return obfuscatedString
    }

    data class ExperienceList(val list: List<ExperienceInfo>) : Change()

    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    data class Loading(val credits: Int, val fishpondList: List<FishpondInfo>) : Change()

    object Idle : Change()

    /**
     * True only for a Failure built with needReload set; every other change, and a Failure left at
     * its default, gives false.
     */
    fun needReload() = ((this as? Change.Failure)?.needReload ?: false)
}
