/*
 * Sets up a player view with a bare SimpleVideoController and no preset components, leaving all
 * components to callers of addControlComponent; orientation handling goes to the same controller.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.IControlComponent

open class SimpleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartVideoView(context, attrs, defStyleAttr) {

    private val controller = SimpleVideoController(context)

    init {
        setVideoController(controller)
        setRenderViewFactory(SimpleRenderViewFactory.create())
    }

    fun addControlComponent(component: IControlComponent, isPrivate: Boolean = false) {
        controller.addControlComponent(component, isPrivate)
    }

    fun setEnableOrientation(enable: Boolean) {
        controller.setEnableOrientation(enable)
    }
}
