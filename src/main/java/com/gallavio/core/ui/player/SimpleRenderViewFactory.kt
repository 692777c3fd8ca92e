package com.gallavio.core.ui.player

import android.content.Context
import com.dueeeke.videoplayer.render.IRenderView
import com.dueeeke.videoplayer.render.RenderViewFactory
import com.dueeeke.videoplayer.render.TextureRenderView

/**
 * Plain texture render views, sized by the player's scale type inside their container.
 */
class SimpleRenderViewFactory : RenderViewFactory() {

    override fun createRenderView(context: Context): IRenderView = TextureRenderView(context)

    companion object {
        fun create(): SimpleRenderViewFactory = SimpleRenderViewFactory()
    }
}
