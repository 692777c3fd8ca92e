/*
 * Draws a row of bars for a music track, with heights from a random generator seeded by the
 * track's duration, and maps a horizontal pixel back to a time in the track. setDuration must run
 * first: after layout it sets the view's width to its parent's width, builds the bar heights and
 * redraws. onMeasure then enforces that width.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gallavio.R
import com.gallavio.core.extension.attrColor
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observeGlobalLayout
import java.util.Random

class MusicWaveView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MIN_WAVE_RATE = 0.25f

        private const val WAVE_WIDTH = 6
        private const val WAVE_OFFSET = 2
    }

    private val paint = Paint()
    private val rect = Rect()
    private var waveList: FloatArray? = null
    private var musicDurationMs: Long = 0

    init {
        setWillNotDraw(false)

        paint.isAntiAlias = true
        paint.color = context.attrColor(R.attr.colorAccentStress)
    }

    fun setDuration(musicDuration: Long) {
        musicDurationMs = musicDuration
        observeGlobalLayout {
            layout {
                it.width = (parent as ViewGroup).measuredWidth
                // Each bar takes 8 px including its gap, so an 800 px wide view holds 100 bars.
                val listSize = it.width / (WAVE_WIDTH + WAVE_OFFSET)

                //将歌曲时长当Seed,保证同一首歌显示的音准是相同的
                val random = Random()
                random.setSeed(musicDuration)

                waveList = FloatArray(listSize) {
                    var rate = random.nextFloat()
                    // Low values are lifted by 0.25, which keeps every rate between 0.25 and 1 so
                    // no bar is nearly flat.
                    if (rate < MIN_WAVE_RATE) {
                        rate += MIN_WAVE_RATE
                    }
                    rate
                }
                invalidate()
            }
        }
    }

    fun getStartTime(position: Int): Long {
        // Maps pixels to time linearly: position 400 in an 800 px view of a 60000 ms track gives
        // 30000 ms.
        return ((position.toFloat() / width.toFloat()) * musicDurationMs).toLong()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        @Suppress("NAME_SHADOWING")
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                layoutParams.width, View.MeasureSpec.EXACTLY
        )

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        waveList?.forEachIndexed { i, rate ->
            canvas.apply {
                val waveRect = (measuredHeight * rate).toInt()
                val left = i * (WAVE_WIDTH + WAVE_OFFSET)

                // Centers each bar vertically by splitting the leftover height evenly above and
                // below it.
                val padding = (this@MusicWaveView.height - waveRect) / 2
                rect.set(left, padding, left + WAVE_WIDTH, padding + waveRect)
                drawRect(rect, paint)
            }
        }
    }
}
