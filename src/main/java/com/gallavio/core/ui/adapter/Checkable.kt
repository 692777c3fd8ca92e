/*
 * Selection rules for items holding a CheckState; toggle builds a new item through copy with
 * CHECKED and UNCHECKED swapped.
 */
package com.gallavio.core.ui.adapter

interface Checkable {

    fun getState(): CheckState

    fun toggle(): BaseItem {
        // Items in state NONE come back unchanged, cast to BaseItem.
        return when (getState()) {
            CheckState.CHECKED -> copy(CheckState.UNCHECKED)
            CheckState.UNCHECKED -> copy(CheckState.CHECKED)
            else -> this as BaseItem
        }
    }

    fun getChecked(): Boolean = getState() == CheckState.CHECKED

    fun getUnchecked(): Boolean = getState() == CheckState.UNCHECKED

    fun getCanCheck(): Boolean = getState() != CheckState.NONE

    fun copy(_state: CheckState): BaseItem
}
