package com.gallavio.features.presentation.wiki

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.FishWikiInfo

/**
 * Only Failure with needReload set makes needReload() return true.
 */
sealed class Change : BaseChange {
    /**
     * Loading state.
     */
    object Loading : Change()

    /**
     * Load main wiki state.
     *
     * @param wikiList
     * a list of fish wiki.
     */
    data class MainWiki(val wikiList: List<FishWikiInfo>) : Change()

    /**
     * Idle state.
     */
    object Idle : Change()

    /**
     * Failure state.
     *
     * @param failure
     * throwable of this failure.
     * @param needReload
     * need reload.
     */
    data class Failure(
            val failure: Throwable,
            val needReload: Boolean = false
    ) : Change()

    /**
     * Can reload the page?
     *
     * @return true or false
     */
    fun needReload(): Boolean = this is Failure && needReload

    /**
     * MainWiki and Failure are data classes and generate their own toString, so this one applies
     * only to Loading and Idle.
     */
    override fun toString(): String = obfuscatedString
}
