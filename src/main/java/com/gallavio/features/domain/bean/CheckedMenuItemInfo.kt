/*
 * Builds menu entries whose checked state and action are lambdas run on each call, so the check
 * mark follows live state.
 */
package com.gallavio.features.domain.bean

open class CheckedMenuItemInfo private constructor(
    override val label: Int,
    override val divider: Boolean,
) : MenuItemInfo {

    override fun type(): String = CheckedMenuItemInfo::class.java.name

    open fun checked(): Boolean = false

    companion object {

        /**
         * The private constructor leaves this factory as the only way to build one.
         */
        fun create(
            label: Int,
            checked: () -> Boolean,
            divider: Boolean = false,
            action: () -> Unit = {}
        ): CheckedMenuItemInfo = object : CheckedMenuItemInfo(label, divider) {
            override fun checked() = checked.invoke()

            override fun action() = action.invoke()
        }
    }
}
