/*
 * Tracks an on/off edit mode and the items selected while editing, and reports changes to
 * callbacks set through the chained with-methods. Changing the mode clears the selection and then
 * calls the mode callback. Setting the mode it already has does nothing.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.ItemInfo

class EditModeHelper<T : ItemInfo> {

    private var modeChangedAction: ((Boolean) -> Unit)? = null
    private var selectedChangeAction: ((T) -> Unit)? = null

    /**
     * Callbacks are read when a change happens, not when this is created, so they can be set at
     * any time before the first change.
     */
    private val inMode: ObservableData<Boolean> by lazy {
        ObservableData(false).withChangedAction { new, old ->
            if (old != new) {
                selected.clear()
                modeChangedAction?.invoke(new)
            }
        }
    }

    fun isInMode() = inMode.value

    val selected by lazy {
        ObservableSet<T>().withChangedAction {
            selectedChangeAction?.invoke(it)
        }
    }

    /**
     * Replaces any earlier callback and returns this helper so setup calls can be chained.
     */
    fun withChangedAction(action: (Boolean) -> Unit): EditModeHelper<T> {
        modeChangedAction = action
        return this
    }

    fun withSelectedChangeAction(action: (T) -> Unit): EditModeHelper<T> {
        selectedChangeAction = action
        return this
    }

    fun enter() {
        inMode.value = true
    }

    fun exit() {
        inMode.value = false
    }

    fun toggle() {
        if (isInMode()) exit() else enter()
    }
}
