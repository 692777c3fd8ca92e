/*
 * A menu entry with an on/off state, built only through create, which returns an anonymous
 * subclass whose checked and switch forward to the given lambdas, so the state is read fresh from
 * the caller on each call and never stored here.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.StringRes

open class SwitchMenuItemInfo private constructor(
    @StringRes override val label: Int,
    override val divider: Boolean
) : MenuItemInfo {

    companion object {
        fun create(
            @StringRes label: Int,
            checked: () -> Boolean,
            divider: Boolean = false,
            switch: (Boolean) -> Unit = {}
        ): SwitchMenuItemInfo {
            return object : SwitchMenuItemInfo(label, divider) {
                override fun switch(checked: Boolean) {
                    // the captured lambda, not this member function
                    switch.invoke(checked)
                }

                override fun checked(): Boolean {
                    return checked.invoke()
                }
            }
        }
    }

    /**
     * Every instance, including the anonymous subclasses from create, reports the base class name,
     * so all switch entries share one type key.
     */
    override fun type(): String = SwitchMenuItemInfo::class.java.name

    open fun checked(): Boolean {
        return false
    }

    open fun switch(checked: Boolean) {
    }

}
