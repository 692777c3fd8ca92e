/*
 * Builds text menu rows whose content and click action come from lambdas, supplied through the
 * factory in the companion because the constructor is private.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.StringRes
import com.gallavio.core.extension.empty

open class TextMenuItemInfo private constructor(
    @StringRes
    override val label: Int,
    override val divider:Boolean,
    val arrow: Boolean) : MenuItemInfo {
    /**
     * Uses the base class name, so every anonymous instance from create reports this same type
     * string rather than its own generated class name.
     */
    override fun type(): String = TextMenuItemInfo::class.java.name

    open fun content(): String = String.empty()

    open override fun action() {
        super.action()
    }

    companion object {
        fun create(
            @StringRes label: Int,
            content: () -> String,
            divider:Boolean = false,
            arrow:Boolean = true,
            action: () -> Unit = {}
        ): TextMenuItemInfo {
            // The content lambda runs on each content() call, so the text is read fresh rather
            // than captured once.
            return object : TextMenuItemInfo(label,divider,arrow) {
                override fun content(): String {
                    return content.invoke()
                }

                override fun action() {
                    action.invoke()
                }
            }
        }
    }
}
