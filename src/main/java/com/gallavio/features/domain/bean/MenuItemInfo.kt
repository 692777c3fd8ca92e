/*
 * Declares the common contract for menu rows and a set of factory functions that build each
 * concrete row type. Each factory forwards its arguments unchanged to that type's create function,
 * so callers can pick a row kind by name and rely on the defaults given here. Most values that can
 * change are passed as lambdas rather than plain values, so a row can produce its current value
 * each time the lambda is called instead of holding a copy. Every factory returns a concrete type,
 * which keeps the type-specific fields reachable without casting.
 */
package com.gallavio.features.domain.bean

import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.ThemeType

/**
 * The shared shape that list code can use for any row, whatever its concrete type.
 */
interface MenuItemInfo : BaseItem {
    val label: Int

    /**
     * Whether a separator is drawn with this row; every factory defaults it to false.
     */
    val divider: Boolean

    /**
     * Has an empty body, so any row type that does not override it does nothing when the action is
     * called.
     */
    fun action() {}

    /**
     * Every function here returns its own subtype rather than MenuItemInfo.
     */
    companion object {
        /**
         * The content lambda has no default, so every text row must supply its own value.
         */
        fun Text(
            @StringRes label: Int,
            content: () -> String,
            divider: Boolean = false,
            arrow: Boolean = true,
            action: () -> Unit = {},
        ): TextMenuItemInfo = TextMenuItemInfo.create(
            label = label,
            content = content,
            divider = divider,
            arrow = arrow,
            action = action,
        )

        /**
         * The icon, hint and button text are lambdas returning resource ids, and each defaults to
         * 0.
         */
        fun Button(
            @StringRes label: Int,
            divider: Boolean = false,
            @DrawableRes icon: () -> Int = { 0 },
            @StringRes hint: () -> Int = { 0 },
            @StringRes buttonText: () -> Int = { 0 },
            action: () -> Unit = {},
        ): ButtonMenuItemInfo = ButtonMenuItemInfo.create(
            label = label,
            divider = divider,
            icon = icon,
            hint = hint,
            buttonText = buttonText,
            action = action,
        )

        /**
         * The checked state defaults to false, and switch receives the new Boolean when it is
         * called.
         */
        fun Switch(
            @StringRes label: Int,
            checked: () -> Boolean = { false },
            divider: Boolean = false,
            switch: (Boolean) -> Unit = {},
        ): SwitchMenuItemInfo = SwitchMenuItemInfo.create(
            label = label,
            checked = checked,
            divider = divider,
            switch = switch,
        )

        /**
         * Passes neither showBadge nor primaryColor, so create's own handling of those two is
         * used.
         */
        fun Icon(
            @DrawableRes icon: Int,
            @StringRes label: Int,
            divider: Boolean = false,
            arrow: Boolean = true,
            hint: () -> String = { String.empty() },
            text: () -> String = { String.empty() },
            action: () -> Unit = {},
        ): IconMenuItemInfo = IconMenuItemInfo.create(
            icon = icon,
            label = label,
            divider = divider,
            arrow = arrow,
            hint = hint,
            text = text,
            action = action,
        )

        /**
         * Builds the same IconMenuItemInfo as Icon, adding showBadge (default false) and
         * primaryColor (default Color.WHITE).
         */
        fun BadgeIcon(
            @DrawableRes icon: Int,
            @StringRes label: Int,
            divider: Boolean = false,
            arrow: Boolean = true,
            hint: () -> String = { String.empty() },
            text: () -> String = { String.empty() },
            action: () -> Unit = {},
            showBadge: () -> Boolean = { false },
            primaryColor: () -> Int = { Color.WHITE },
        ): IconMenuItemInfo = IconMenuItemInfo.create(
            icon = icon,
            label = label,
            divider = divider,
            arrow = arrow,
            hint = hint,
            text = text,
            action = action,
            showBadge = showBadge,
            primaryColor = primaryColor
        )

        /**
         * Takes a fixed icon id and an optional image lambda. It differs from the next overload by
         * the type of icon: an Int here, a lambda there.
         */
        fun Hint(
            @DrawableRes icon: Int,
            @StringRes label: Int,
            @StringRes hint: Int,
            content: () -> String,
            image: () -> String = { String.empty() },
            divider: Boolean = false,
            arrow: Boolean = true,
            action: () -> Unit = {},
        ): HintMenuItemInfo = HintMenuItemInfo.create(
            icon = icon,
            label = label,
            hint = hint,
            content = content,
            image = image,
            divider = divider,
            arrow = arrow,
            action = action,
        )

        /**
         * The icon is a lambda here, so the row can produce a different drawable each time it is
         * asked, and there is no image parameter.
         */
        fun Hint(
            @StringRes label: Int,
            @StringRes hint: Int,
            @DrawableRes icon: () -> Int,
            content: () -> String,
            divider: Boolean = false,
            arrow: Boolean = true,
            action: () -> Unit = {},
        ): HintMenuItemInfo = HintMenuItemInfo.create(
            label = label,
            hint = hint,
            icon = icon,
            content = content,
            divider = divider,
            arrow = arrow,
            action = action,
        )

        /**
         * Both label and hint are lambdas and there is no content, so the row's text comes only
         * from those resource ids.
         */
        fun Hint(
            @DrawableRes icon: Int,
            @StringRes label: () -> Int,
            @StringRes hint: () -> Int,
            divider: Boolean = false,
            arrow: Boolean = true,
            action: () -> Unit = {},
        ): HintMenuItemInfo = HintMenuItemInfo.create(
            icon = icon,
            label = label,
            hint = hint,
            divider = divider,
            arrow = arrow,
            action = action,
        )

        /**
         * The ThemeType defaults to NORMAL when the caller does not pass one.
         */
        fun Options(
            @StringRes label: Int,
            divider: Boolean = false,
            type: ThemeType = ThemeType.NORMAL,
            action: () -> Unit = {},
        ): OptionsMenuItemInfo = OptionsMenuItemInfo.create(
            label = label,
            divider = divider,
            type = type,
            action = action,
        )

        /**
         * Unlike Switch, checked has no default here. Because action is the last parameter, a
         * trailing lambda binds to it.
         */
        fun Checked(
            @StringRes label: Int,
            divider: Boolean = false,
            checked: () -> Boolean,
            action: () -> Unit = {},
        ): CheckedMenuItemInfo = CheckedMenuItemInfo.create(
            label = label,
            checked = checked,
            divider = divider,
            action = action,
        )

        /**
         * Calls the MenuGroupInfo constructor directly instead of a create function, and takes
         * only a label.
         */
        fun Group(@StringRes label: Int): MenuGroupInfo = MenuGroupInfo(label)
    }

}
