package com.gallavio.core.ui.player

import android.content.Context
import com.dueeeke.videoplayer.render.IRenderView
import com.dueeeke.videoplayer.render.RenderViewFactory
import com.dueeeke.videoplayer.render.TextureRenderView

/**
 * Texture render views wrapped in SmartRenderView, which sizes them to the screen.
 */
class SmartRenderViewFactory : RenderViewFactory() {

    override fun createRenderView(context: Context): IRenderView = SmartRenderView(TextureRenderView(context))

    companion object {
        fun create(): SmartRenderViewFactory = SmartRenderViewFactory()
    }
}
