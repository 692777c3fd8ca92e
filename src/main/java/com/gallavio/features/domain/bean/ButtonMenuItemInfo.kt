/*
 * Defines a menu entry shown as a button: label and divider are fixed at creation, while icon,
 * hint, button text and action come from lambdas. create builds an anonymous subclass that calls
 * those lambdas on every request.
 */
package com.gallavio.features.domain.bean

open class ButtonMenuItemInfo private constructor(override val label: Int, override val divider: Boolean) : MenuItemInfo {
    override fun type() = ButtonMenuItemInfo::class.java.name

    open fun icon(): Int = 0

    open fun hint(): Int = 0

    open fun buttonText(): Int = 0

    /**
     * The hint counts as shown only when hint() is positive, so the default 0 hides it.
     */
    fun showHint() = hint() > 0

    companion object {
        fun create(
            label: Int,
            divider: Boolean = false,
            icon: () -> Int = { 0 },
            hint: () -> Int = { 0 },
            buttonText: () -> Int = { 0 },
            action: () -> Unit = { }
        ): ButtonMenuItemInfo = object : ButtonMenuItemInfo(label, divider) {
            override fun icon() = icon.invoke()

            override fun hint() = hint.invoke()

            override fun buttonText() = buttonText.invoke()

            override fun action() {
                action.invoke()
            }
        }
    }
}
