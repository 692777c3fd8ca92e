// Stand-in for the norriza render library (com.norriza.library.render), a Zdog-style drawable: an
// illustration of shapes made of path commands (move, line), drawn as round-capped strokes around
// the drawable's centre. The illustration spans VIEWPORT units across the smaller side of the
// bounds. Written from its one caller (ClearDrawable).
package com.norriza.library.render

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class Vector(var x: Float, var y: Float)

/** One step of a shape's path: "move" starts a new stroke, "line" draws to the point. */
class PathCommand(val method: String, private val point: Vector) {
    fun point(): Vector = point
}

fun move(x: Float, y: Float) = PathCommand("move", Vector(x, y))

fun line(x: Float, y: Float) = PathCommand("line", Vector(x, y))

/** Something shapes can be added to. */
open class Anchor {
    internal val children = mutableListOf<Shape>()
}

/** The illustration's root; alpha is the opacity of its background, behind the shapes. */
class Illustration : Anchor() {
    internal var background = Color.WHITE
    internal var backgroundAlpha = 1f

    fun alpha(value: Float) {
        backgroundAlpha = value
    }
}

class Shape : Anchor() {
    var addTo: Anchor? = null
        set(value) {
            field?.children?.remove(this)
            field = value
            value?.children?.add(this)
        }
    var path: List<Any> = emptyList()
    var closed = true
    var stroke = 1f
    var color = "#333"

    fun path(vararg commands: PathCommand) {
        path = commands.toList()
    }
}

fun shape(block: Shape.() -> Unit): Shape = Shape().apply(block)

fun <T : ValueAnimator> T.duration(millis: Long): T = apply { setDuration(millis) }

fun <T : ValueAnimator> T.interpolator(interpolator: TimeInterpolator): T = apply { setInterpolator(interpolator) }

open class ZdogDrawable : Drawable() {
    protected val illo = Illustration()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val fill = Paint()
    private val drawPath = Path()
    private var drawAlpha = 255

    /** Runs block with each animated value and redraws. */
    protected fun ValueAnimator.update(block: (Float) -> Unit) {
        addUpdateListener {
            block(it.animatedValue as Float)
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        fill.color = illo.background
        fill.alpha = (illo.backgroundAlpha * drawAlpha).toInt().coerceIn(0, 255)
        if (fill.alpha > 0) canvas.drawRect(b, fill)
        val scale = minOf(b.width(), b.height()) / VIEWPORT
        canvas.save()
        canvas.translate(b.exactCenterX(), b.exactCenterY())
        canvas.scale(scale, scale)
        for (shape in illo.children) draw(canvas, shape)
        canvas.restore()
    }

    private fun draw(canvas: Canvas, shape: Shape) {
        drawPath.reset()
        for (command in shape.path) {
            if (command !is PathCommand) continue
            val p = command.point()
            if (command.method == "move" || drawPath.isEmpty) drawPath.moveTo(p.x, p.y) else drawPath.lineTo(p.x, p.y)
        }
        if (shape.closed) drawPath.close()
        paint.color = parseColor(shape.color)
        paint.alpha = paint.alpha * drawAlpha / 255
        paint.strokeWidth = shape.stroke
        canvas.drawPath(drawPath, paint)
        for (child in shape.children) draw(canvas, child)
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        const val VIEWPORT = 240f

        /** "#rgb", "#rrggbb" or "#aarrggbb". */
        fun parseColor(color: String): Int =
            if (color.length == 4 && color.startsWith("#")) {
                Color.parseColor("#" + color.drop(1).map { "$it$it" }.joinToString(""))
            } else Color.parseColor(color)
    }
}
