/*
 * Builds icon menu entries whose hint, text, action, badge and colour come from lambdas that run
 * on each call rather than being stored as values. Both create factories return anonymous
 * subclasses that forward each override to the matching lambda. Because the constructor is
 * private, these factories are the only way to make an instance outside this class.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

open class IconMenuItemInfo private constructor(
    val icon: Int,
    override val label: Int,
    override val divider: Boolean,
    val arrow: Boolean,
) : MenuItemInfo {
    companion object {
        /**
         * In this overload the badge and colour keep the base defaults, false and null.
         */
        fun create(
            icon: Int,
            label: Int,
            divider: Boolean = false,
            arrow: Boolean = true,
            hint: () -> String,
            text: () -> String,
            action: () -> Unit = {},
        ): IconMenuItemInfo {
            return object : IconMenuItemInfo(icon, label, divider, arrow) {
                override fun action() {
                    action.invoke()
                }

                override fun hint(): String {
                    return hint.invoke()
                }

                override fun text(): String {
                    return text.invoke()
                }
            }
        }

        fun create(
            icon: Int,
            label: Int,
            divider: Boolean = false,
            arrow: Boolean = true,
            hint: () -> String,
            text: () -> String,
            action: () -> Unit = {},
            showBadge: () -> Boolean = { false },
            primaryColor: () -> Int = { -1 },
        ): IconMenuItemInfo {
            return object : IconMenuItemInfo(icon, label, divider, arrow) {
                override fun action() {
                    action.invoke()
                }

                override fun hint(): String {
                    return hint.invoke()
                }

                override fun text(): String {
                    return text.invoke()
                }

                override fun showBadge(): Boolean {
                    return showBadge.invoke()
                }

                /**
                 * The default colour lambda yields -1, so this overload returns -1 rather than the
                 * base class's null unless a colour lambda is passed.
                 */
                override fun primaryColor(): Int? {
                    return primaryColor.invoke()
                }
            }
        }
    }

    open fun hint(): String {
        return String.empty()
    }

    open fun text(): String {
        return String.empty()
    }

    /**
     * The key is always this class's name, even for the anonymous subclasses, because the class
     * literal is fixed rather than read from the runtime class.
     */
    override fun type(): String {
        return IconMenuItemInfo::class.java.name
    }

    open fun primaryColor(): Int? {
        return null
    }

    open fun showBadge(): Boolean {
        return false
    }
}
