/*
 * Draws four coloured round dots in a two-by-two grid around the bounds centre and spins the whole
 * grid with two self-restarting value animators. start() sets status to Started and runs a 300 ms
 * animator that adds 45 degrees per run. end() sets status to Ended and runs a 200 ms linear
 * animator that turns the grid back a full 360 degrees per run. Both animators write the shared
 * rotateDegree that draw() applies, and cancelling either one resets it to zero. stop() returns to
 * Idle and cancels both.
 */
package com.gallavio.core.ui.drawable

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.gallavio.core.extension.Interpolations

/**
 * ProgressDrawable is for display a progress dots
 *
 * following are supported events:
 * [start], [end], [stop]
 *
 * following are supported animations:
 * [startAnim], [endAnim]
 */
class ProgressDrawable(colors: IntArray, private val radius: Float, private val margin: Float) : Drawable() {

  /**
   * The end listeners read this to decide whether their animator runs again.
   */
  enum class Status {
    Idle,
    Started,
    Ended
  }

  private data class Dot(
    var x: Float = 0f,
    var y: Float = 0f,
    val color: Int = 0
  )

  /**
   * A stroke width of twice the radius with a round cap makes drawPoint paint a filled circle of
   * that radius.
   */
  private val paint : Paint by lazy {
    Paint().also {
      it.isAntiAlias = true
      it.style = Paint.Style.FILL
      it.strokeWidth = radius * 2
      it.strokeCap = Paint.Cap.ROUND
    }
  }

  private var rotateDegree = 0f

  /**
   * Scales each dot's own alpha, so a dot with alpha 128 drawn with dotAlpha 128 gets 128*128/255
   * = 64 after integer division.
   */
  private var dotAlpha = 255

  private var status: Status = Status.Idle
      private set

  private val startAnim: ValueAnimator by lazy {
    ValueAnimator.ofFloat(0f, 1f).apply {
      // This first value is replaced in onAnimationStart, so each run begins from the rotation
      // current at that moment, reduced modulo 360.
      var startDegree = this@ProgressDrawable.rotateDegree % 360
      addUpdateListener {
        // With startDegree 90, fraction 0.5 gives 112.5, so one run reaches 135 and the next run
        // continues from there.
        this@ProgressDrawable.rotateDegree = startDegree + it.animatedFraction * 45
        invalidateSelf()
      }
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
          startDegree = this@ProgressDrawable.rotateDegree % 360
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
      })
      // Keeps rotating while the drawable stays started
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          if (status == Status.Started) {
            startDegree = this@ProgressDrawable.rotateDegree % 360
            // Restarting from onAnimationEnd chains 45-degree steps, each eased separately, into a
            // continuous turn.
            this@apply.setFloatValues(0f, 1f)
            this@apply.start()
          }
        }

        override fun onAnimationStart(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationCancel(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationRepeat(animator: Animator) {
          // Do nothing
        }
      })
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationStart(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationCancel(animator: Animator) {
          // start() and end() cancel the other animator, so a switch between them always begins
          // from 0 degrees.
          this@ProgressDrawable.rotateDegree = 0f
          invalidateSelf()
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
      })
      duration = 300
      interpolator = Interpolations.FAST_OUT_SLOW_IN
    }
  }

  private val endAnim: ValueAnimator by lazy {
    ValueAnimator.ofFloat(0f, 1f).apply {
      var startDegree = this@ProgressDrawable.rotateDegree % 360
      addUpdateListener {
        // With startDegree 30, fraction 0.5 gives -150, which the wrap below turns into 210,
        // keeping the angle within 0 to 360.
        this@ProgressDrawable.rotateDegree = startDegree - it.animatedFraction * 360
        if (this@ProgressDrawable.rotateDegree < 0) {
          this@ProgressDrawable.rotateDegree += 360
        }
        invalidateSelf()
      }
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
          startDegree = this@ProgressDrawable.rotateDegree % 360
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
      })
      // Keeps rotating while the drawable stays ended
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          // Restarts only while the status is Ended.
          if (status == Status.Ended) {
            startDegree = this@ProgressDrawable.rotateDegree % 360
            this@apply.setFloatValues(0f, 1f)
            this@apply.start()
          }
        }

        override fun onAnimationStart(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationCancel(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationRepeat(animator: Animator) {
          // Do nothing
        }
      })
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationStart(animator: Animator) {
          // Do nothing
        }

        override fun onAnimationCancel(animator: Animator) {
          this@ProgressDrawable.rotateDegree = 0f
          invalidateSelf()
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
      })
      duration = 200
      interpolator = Interpolations.LINEAR
    }
  }

  /**
   * Exactly four dots are made; extra colours are ignored, and a missing colour becomes 0, which
   * has zero alpha and draws nothing visible.
   */
  private val dots = (0 until 4).map {
    Dot(color = colors.getOrNull(it) ?: 0)
  }

  override fun onBoundsChange(bounds: Rect?) {
    super.onBoundsChange(bounds)
    bounds ?: return
    with(bounds) {
      val cx = exactCenterX()
      val cy = exactCenterY()

      // Each dot centre sits margin plus radius from the centre on both axes, so a centre of
      // (50,50), margin 4 and radius 6 places the dots at 40 and 60.
      dots[0].x = cx - margin - radius
      dots[0].y = cy - margin - radius
      dots[1].x = cx + margin + radius
      dots[1].y = cy - margin - radius
      dots[2].x = cx - margin - radius
      dots[2].y = cy + margin + radius
      dots[3].x = cx + margin + radius
      dots[3].y = cy + margin + radius
    }
  }

  override fun draw(canvas: Canvas) {
    canvas.save()
    // Rotating about the same centre used for the dot layout spins the grid in place.
    canvas.rotate(rotateDegree, bounds.exactCenterX(), bounds.exactCenterY())
    dots.forEach {
      val x = it.x
      val y = it.y
      paint.color = it.color
      paint.alpha = Color.alpha(it.color) * dotAlpha / 255
      canvas.drawPoint(x, y, paint)
    }
    canvas.restore()
  }

  override fun setAlpha(alpha: Int) {
    dotAlpha = alpha
    invalidateSelf()
  }

  override fun setColorFilter(colorFilter: ColorFilter) {
    paint.colorFilter = colorFilter
    invalidateSelf()
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  fun start() {
    // A repeated start() call is ignored, so a running rotation is not restarted.
    if (this@ProgressDrawable.status == Status.Started) {
      return
    }
    // Status changes before endAnim.cancel(), whose end callback then sees Started rather than
    // Ended and does not restart endAnim.
    this@ProgressDrawable.status = Status.Started
    if (endAnim.isRunning) {
      endAnim.cancel()
    }
    // An already running animator is left alone, so it is not restarted partway through a step.
    if (!startAnim.isRunning) {
      startAnim.setFloatValues(0f, 1f)
      startAnim.start()
    }
  }

  fun end() {
    if (this@ProgressDrawable.status == Status.Ended) {
      return
    }
    // As in start(), the status is set first so that the cancelled startAnim does not restart
    // itself.
    this@ProgressDrawable.status = Status.Ended
    if (startAnim.isRunning) {
      startAnim.cancel()
    }
    if (!endAnim.isRunning) {
      endAnim.setFloatValues(0f, 1f)
      endAnim.start()
    }
  }

  fun stop() {
    // Setting Idle before cancelling keeps both restart listeners from starting their animator
    // again.
    this@ProgressDrawable.status = Status.Idle
    this@ProgressDrawable.rotateDegree = 0f
    if (startAnim.isRunning) {
      startAnim.cancel()
    }
    if (endAnim.isRunning) {
      endAnim.cancel()
    }
  }
}
