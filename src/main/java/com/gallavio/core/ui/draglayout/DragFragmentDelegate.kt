/*
 * Drives a fragment whose root view is a SmartDragLayout: onStart opens the layout, makes outside
 * touches and clicks close it, and wires its open, close and scroll events. On close it reports
 * visibility, navigates up and runs any pending dismiss action. The layout is looked up once and
 * cached until onDestroyView, so dismiss only acts between onStart and onDestroyView.
 */
package com.gallavio.core.ui.draglayout

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment

class DragFragmentDelegate private constructor(private val fragment: Fragment) {

    companion object {
        fun create(fragment: Fragment): DragFragmentDelegate {
            return DragFragmentDelegate(fragment)
        }

        /**
         * Held in the companion, so one callback serves every delegate and each call replaces the
         * previous one.
         */
        private var visibleChangedCallback: ((Fragment, visible: Boolean) -> Unit)? = null
        fun setVisibleChangedCallback(callback: ((Fragment, visible: Boolean) -> Unit)? = null) {
            visibleChangedCallback = callback
        }

    }

    private var dismissAction: (() -> Unit)? = null

    private var cachedDragLayout: SmartDragLayout? = null

    /**
     * While the root view is not a SmartDragLayout this stays null and the lookup is repeated on
     * each call.
     */
    private fun getDragLayout(): SmartDragLayout? {
        if (cachedDragLayout == null) {
            cachedDragLayout = findDragLayout()
        }
        return cachedDragLayout
    }

    private var visibleChangedListener: ((visible: Boolean) -> Unit)? = null

    fun setVisibleChangedListener(listener: ((visible: Boolean) -> Unit)?) {
        visibleChangedListener = listener
    }

    fun dismiss() {
        dismissInternal()
    }

    /**
     * The action runs once after the close finishes and is then cleared; a second call before
     * closing replaces the first.
     */
    fun dismissWith(action: () -> Unit) {
        dismissAction = action
        dismissInternal()
    }


    /**
     * Reads the cache directly, so before onStart or after onDestroyView this does nothing.
     */
    private fun dismissInternal() {
        cachedDragLayout?.close()
    }

    private fun findDragLayout(): SmartDragLayout? {
        return fragment.view as? SmartDragLayout
    }


    /**
     * Runs on every start, so the layout reopens and its close listener is replaced each time.
     */
    fun onStart() {
        getDragLayout()?.apply {
            open()
            dismissOnTouchOutside(true)
            click {
                close()
            }
            setOnCloseListener(object : SmartDragLayout.OnCloseListener {
                override fun onClose() {
                    // The shared callback runs before navigateUp and the per-delegate listener
                    // after it.
                    visibleChangedCallback?.invoke(fragment, false)
                    this@DragFragmentDelegate.fragment.findNavController().navigateUp()
                    visibleChangedListener?.invoke(false)
                    dismissAction?.invoke()
                    // Cleared so a later close without dismissWith does not run the old action
                    // again.
                    dismissAction = null
                }

                override fun onOpen() {
                    visibleChangedCallback?.invoke(fragment, true)
                    visibleChangedListener?.invoke(true)
                }

                override fun onScroll(scrollX: Int, scrollY: Int, percent: Float) {
                    (fragment.parentFragmentManager.primaryNavigationFragment as? BaseFragment)?.onChildScroll(
                        scrollX,
                        scrollY,
                        percent
                    )
                }
            })
        }
    }


    fun onDestroyView() {
        // Drops the view reference so the next onStart looks the layout up again.
        cachedDragLayout = null
    }

}
