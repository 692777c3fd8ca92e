/*
 * Adds a second texture to the frame shader. setup uploads the watermark bitmap once, onDraw binds
 * it and passes the watermark's rectangle, and release deletes it. Inside that rectangle the
 * fragment shader blends the watermark over the video frame by the watermark's alpha, keeping the
 * frame's own alpha.
 */
package com.gallavio.core.ui.video

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import com.daasuu.mp4compose.filter.GlFilter

/**
 * Draws [watermark] over each frame with its top-left corner at ([translateX], [translateY]), both
 * fractions of the frame. [mask] is the closing picture the composer shows as the film tail.
 */
class WatermarkFilter @JvmOverloads constructor(
    private val watermark: Bitmap,
    private val translateX: Float,
    private val translateY: Float,
    val mask: Bitmap? = null
) : GlFilter(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER) {

    private var textureId = 0

    override fun setup() {
        super.setup()
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        // Kept for onDraw and release; the bitmap is uploaded once here, not for each frame.
        textureId = textures[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, watermark, 0)
    }

    override fun onDraw() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // The sampler is set to 3 to match the texture unit bound just above.
        GLES20.glUniform1i(getHandle("wTexture"), 3)
        // The watermark's rectangle in texture coordinates; y runs upwards there.
        val w = if (frameWidth > 0) watermark.width.toFloat() / frameWidth else 0f
        val h = if (frameHeight > 0) watermark.height.toFloat() / frameHeight else 0f
        // Example: a 200x100 mark on a 1000x500 frame gives w = h = 0.2. With translateY 0.1 the
        // rectangle starts at y = 0.7, so the mark covers 10% to 30% of the way down from the top.
        GLES20.glUniform4f(getHandle("wRect"), translateX, 1 - translateY - h, w, h)
    }

    override fun release() {
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        super.release()
    }

    companion object {
        /**
         * p maps the rectangle onto 0..1. Its y is flipped when sampling because the bitmap's
         * first row lands at t = 0 of the texture.
         */
        private const val FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform sampler2D wTexture;\n" +
                "uniform vec4 wRect;\n" +
                "void main() {\n" +
                "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "  vec2 p = (vTextureCoord - wRect.xy) / wRect.zw;\n" +
                "  if (p.x >= 0.0 && p.x <= 1.0 && p.y >= 0.0 && p.y <= 1.0) {\n" +
                "    vec4 mark = texture2D(wTexture, vec2(p.x, 1.0 - p.y));\n" +
                "    color = vec4(mix(color.rgb, mark.rgb, mark.a), color.a);\n" +
                "  }\n" +
                "  gl_FragColor = color;\n" +
                "}\n"
    }
}
