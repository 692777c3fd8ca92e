/*
 * Builds a player view whose controller comes preloaded with completion, error, on-demand control
 * and gesture components. The controller and a render view factory are installed at construction.
 * Callers add further components or toggle orientation handling through that same controller
 * instance.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videoplayer.controller.IControlComponent
import com.gallavio.core.ui.player.component.CompleteView
import com.gallavio.core.ui.player.component.ErrorView
import com.gallavio.core.ui.player.component.VodControlView

open class ClassicalVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartVideoView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so this initializer runs first and the controller exists
     * when setVideoController receives it.
     */
    private val controller = SimpleVideoController(context).apply {
        addControlComponent(CompleteView(context))
        addControlComponent(ErrorView(context))
        addControlComponent(VodControlView(context))
        addControlComponent(GestureView(context))
    }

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
