/*
 * Describes a menu row with a label, a hint, a divider flag and an arrow flag. Its icon, content,
 * image and action come from lambdas passed to three create overloads. Each overload returns an
 * anonymous subclass whose overrides call those lambdas on every invocation, so values are read
 * when the menu asks for them rather than when the item is built. Any getter that is not
 * overridden falls back to the stored field, or to zero or an empty string.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

/**
 * The constructor is for the inline create factories only, so instances come from them as
 * anonymous subclasses.
 */
open class HintMenuItemInfo @PublishedApi internal constructor(
    override val label: Int,
    val hint: Int,
    override val divider: Boolean,
    val arrow: Boolean
) : MenuItemInfo {

    companion object {
        /**
         * The icon and content are re-evaluated on each call, while image keeps the empty default.
         */
        inline fun create(
            label: Int,
            hint: Int,
            crossinline icon: () -> Int,
            crossinline content: () -> String,
            divider: Boolean = false,
            arrow: Boolean = true,
            crossinline action: () -> Unit = {}
        ) = object : HintMenuItemInfo(label, hint, divider, arrow) {
            override fun icon(): Int {
                return icon.invoke()
            }

            override fun action() {
                action.invoke()
            }

            override fun content(): String {
                return content.invoke()
            }
        }

        /**
         * Takes a fixed icon with lazy content and image, while label and hint stay fixed.
         */
        inline fun create(
            icon: Int,
            label: Int,
            hint: Int,
            crossinline content: () -> String,
            crossinline image: () -> String,
            divider: Boolean = false,
            arrow: Boolean = true,
            crossinline action: () -> Unit = {}
        ) = object : HintMenuItemInfo(label, hint, divider, arrow) {
            override fun icon(): Int {
                return icon
            }

            override fun action() {
                action.invoke()
            }

            override fun content(): String {
                return content.invoke()
            }

            override fun image(): String {
                return image.invoke()
            }
        }

        // Label and hint are resolved lazily, so the stored values are placeholders.
        inline fun create(
            icon: Int,
            crossinline label: () -> Int,
            crossinline hint: () -> Int,
            divider: Boolean = false,
            arrow: Boolean = true,
            crossinline action: () -> Unit = {}
        ) = object : HintMenuItemInfo(0, 0, divider, arrow) {
            override fun icon(): Int {
                return icon
            }

            // In this variant the stored properties hold 0, so callers must use label() and hint()
            // rather than the properties.
            override fun label(): Int {
                return label.invoke()
            }

            override fun hint(): Int {
                return hint.invoke()
            }

            override fun action() {
                action.invoke()
            }
        }
    }

    /**
     * Every subclass reports the base class name, because the class literal is fixed instead of
     * taken from the runtime class.
     */
    override fun type(): String {
        return HintMenuItemInfo::class.java.name
    }

    open fun content() = String.empty()
    open fun image() = String.empty()

    open fun label(): Int {
        return label
    }

    open fun hint(): Int {
        return hint
    }

    open fun icon(): Int {
        return 0
    }
}
