/*
 * Provides a fragment that hands its dismissal and its start and destroy-view steps to a
 * DragFragmentDelegate, and passes the delegate's visibility changes on to onVisibleChanged. The
 * status bar is dark by default.
 */
package com.gallavio.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gallavio.core.ui.draglayout.DragFragmentDelegate
import com.gallavio.core.ui.draglayout.DragFragmentInterface

/**
 * 自带可拖拽Dialog控制功能的DialogFragment
 */
abstract class BaseDragFragment : BaseFragment(), DragFragmentInterface {
    /**
     * The delegate is created lazily on first use, and its visibility listener is registered only
     * once, at creation.
     */
    private val delegate by lazy {
        DragFragmentDelegate.create(this).apply {
            setVisibleChangedListener {
                onVisibleChanged(it)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    /**
     * Returns this fragment, so the call can be chained.
     */
    fun dismissWith(action: () -> Unit): BaseDragFragment = apply { delegate.dismissWith(action) }

    override fun dismiss() = delegate.dismiss()

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onDestroyView() {
        // Tears the delegate down before super.onDestroyView, while the view still exists.
        delegate.onDestroyView()
        super.onDestroyView()
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    open fun onVisibleChanged(visible: Boolean) {}

}
