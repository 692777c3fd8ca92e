/*
 * Describes a themed options-menu entry holding an integer label, a divider flag and a ThemeType;
 * create builds an anonymous subclass whose action runs the given lambda, which does nothing by
 * default.
 */
package com.gallavio.features.domain.bean

import com.gallavio.features.data.ThemeType

open class OptionsMenuItemInfo(override val label: Int = 0,
                               override val divider: Boolean = false,
                               val type: ThemeType) : MenuItemInfo {

    /**
     * Names OptionsMenuItemInfo explicitly, so entries made by create report the base class name,
     * not the anonymous subclass name.
     */
    override fun type(): String = OptionsMenuItemInfo::class.java.name

    companion object {

        fun create(label: Int,
                   divider: Boolean = false,
                   type: ThemeType,
                   action: () -> Unit = {}): OptionsMenuItemInfo {

            return object : OptionsMenuItemInfo(label, divider, type) {

                override fun action() {
                    action.invoke()
                }
            }
        }
    }
}
