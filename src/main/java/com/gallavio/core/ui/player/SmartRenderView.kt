/*
 * A render view that wraps another IRenderView and passes calls through to it, except that it
 * ignores outside setScaleType calls and rewrites setVideoSize. When the wrapped view has no
 * ViewGroup parent, it passes the size through and picks a scale type by orientation. Otherwise,
 * it sizes the parent and the video to the screen's real size, fitting either the width or the
 * height depending on how far the aspect ratios differ.
 */
package com.gallavio.core.ui.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.render.IRenderView
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.layout

class SmartRenderView(private val proxy: IRenderView) : IRenderView {

    override fun setScaleType(scaleType: Int) {
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // A zero or negative dimension leaves the earlier size and layout in place.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return
        }
        val parent: ViewGroup? = getParent()
        if (parent == null) {
            proxy.setVideoSize(videoWidth, videoHeight)
            if (videoHeight > videoWidth) {
                // center crop
                proxy.setScaleType(5)
            } else {
                proxy.setScaleType(0)
            }
        } else {
            val context: Context = parent.context
            val point: Point = context.getRealSize()
            val width: Int = point.x
            val height: Int = point.y
            val widthScale: Float = width.toFloat() / videoWidth
            val heightScale: Float = height.toFloat() / videoHeight
            // The scale compares the two aspect ratios and is always at least 1. Example: on a
            // 1080x2340 screen, a 1920x1080 video gives max(0.26, 3.85) = 3.85, which fits the
            // width at 1080x607. A 1080x1920 video gives 1.22, which fits the height at 1316x2340.
            val scale: Float = (widthScale / heightScale).coerceAtLeast(heightScale / widthScale)
            if (scale > 1.3f) {
                parent.layout {
                    this.width = width
                    this.height = -1
                    if (this is FrameLayout.LayoutParams) {
                        this.gravity = Gravity.CENTER
                    }
                }
                proxy.setVideoSize(width, videoHeight * width / videoWidth)
            } else {
                parent.layout {
                    this.width = videoWidth * height / videoHeight
                    this.height = -1
                    if (this is FrameLayout.LayoutParams) {
                        this.gravity = Gravity.CENTER
                    }
                }
                // The fitted width can be wider than the screen, and the centre gravity keeps the
                // overflow even on both sides.
                proxy.setVideoSize(videoWidth * height / videoHeight, height)
            }
            proxy.setScaleType(0)
        }
    }

    /**
     * Returns a parent only when the wrapped view is a View whose parent is a ViewGroup; otherwise
     * it returns null.
     */
    private fun getParent(): ViewGroup? {
        var parent: ViewGroup? = null
        if (proxy is View) {
            val par: ViewParent? = proxy.parent
            parent = if (par is ViewGroup) {
                par
            } else {
                null
            }
        }
        return parent
    }

    override fun setVideoRotation(degree: Int) {
        proxy.setVideoRotation(degree)
    }

    override fun attachToPlayer(player: AbstractPlayer) {
        proxy.attachToPlayer(player)
    }

    override fun doScreenShot(): Bitmap? {
        return proxy.doScreenShot()
    }

    override fun getView(): View {
        return proxy.view
    }

    override fun release() {
        proxy.release()
    }
}
