/*
 * Shows a full-screen image popup that zooms an image out of the view it was opened from and back
 * into that view on dismiss. show records the anchor's on-screen bounds, opens the window and
 * starts loading the image. Once the image view is laid out, it hides the anchor and plays the
 * zoom-in. playAnimation fades the shared background drawable and moves and scales the image view
 * between anchor and image bounds. beforeDismissAction intercepts the first dismiss so the
 * zoom-out runs before the real one.
 */
package com.gallavio.core.ui.popup

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorPrimaryLight
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.placeholder
import com.gallavio.core.ui.widget.MediumBoldTextView

class ImageViewerPopup(fragment: Fragment) : SmartPopup<ImageViewerPopup>(fragment) {
    /**
     * Filled once in show and read by every later playAnimation call, including the zoom-out, so
     * it holds the anchor's position as it was when the popup opened.
     */
    private val anchorRect: Rect by lazy { Rect() }

    private val imageRect: Rect by lazy { Rect() }

    @get:ColorInt
    private val backgroundColor: Int
        get() = backgroundDrawable.color

    private val backgroundDrawable: ColorDrawable by lazy {
        ColorDrawable(context.getColorPrimaryLight())
    }

    /**
     * Built on first use in show, with the placeholder tinted through backgroundDrawable's color
     * via backgroundColor.
     */
    private val placeholder: RequestOptions by lazy {
        context.getDrawable(R.drawable.ic_placeholder).placeholder {
            setColor(backgroundColor)
        }
    }

    init {
        withGravity(Gravity.CENTER)
        setBackgroundColor(Color.TRANSPARENT)
        setAutoShowInputMethod(false)
        contentView.findViewById<AppCompatImageView>(R.id.backButton).click { dismiss() }
        // The same drawable whose alpha playAnimation animates, so the backdrop fades in and out
        // with the zoom.
        contentView.background = backgroundDrawable
    }

    override fun layoutId(): Int = R.layout.layout_popup_image_viewer

    fun title(@StringRes text: Int): ImageViewerPopup {
        return title(context.getString(text))
    }

    fun title(text: String): ImageViewerPopup {
        contentView.findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = text
        return this
    }

    fun confirmText(@StringRes text: Int): ImageViewerPopup {
        return confirmText(context.getString(text))
    }

    fun confirmText(text: String): ImageViewerPopup {
        contentView.findViewById<MediumBoldTextView>(R.id.toolbarButton).text = text
        return this
    }

    fun withConfirmAction(action: ImageViewerPopup.() -> Unit): ImageViewerPopup {
        contentView.findViewById<MediumBoldTextView>(R.id.toolbarButton).click { action(this) }
        return this
    }

    /**
     * Only the top and bottom insets become padding, which keeps the toolbar and image off the
     * system bars while the backdrop still spans the full window.
     */
    override fun onInsetsChanged(insets: Rect) {
        contentView.setPadding(0, insets.top, 0, insets.bottom)
    }

    fun show(anchorView: View, imageUrl: String) {
        // Captured before the popup is shown, so the rect holds the anchor's bounds on the
        // underlying screen.
        anchorView.getGlobalVisibleRect(anchorRect)
        showPopupWindow(anchorView)
        contentView.apply {
            findViewById<AppCompatImageView>(R.id.imageView).lazyLoad(imageUrl, placeholder)
            // Content stays invisible until the posted block runs, which keeps the image from
            // showing at full size before its starting transforms are applied.
            alpha = 0f
            // The posted block runs after layout, so getGlobalVisibleRect in playAnimation
            // measures the image view's real bounds.
            findViewById<AppCompatImageView>(R.id.imageView).post {
                alpha = 1f
                // The anchor is hidden so only the zooming image is seen; the dismiss action
                // restores it.
                anchorView.alpha = 0f
                playAnimation(1f)
            }
        }
        // Play the zoom-out animation first, then dismiss for real without running this action again
        beforeDismissAction = {
            anchorView.alpha = 1f
            playAnimation(0f, endAction = {
                beforeDismissAction = { true }
                dismiss(false)
            })
            false
        }
    }

    /**
     * Animates the image between the anchor bounds and its laid-out bounds.
     * A [dest] of 1 zooms in from the anchor, any other value zooms back out to it.
     */
    private fun playAnimation(dest: Float, duration: Long = 300, endAction: () -> Unit = {}) {
        contentView.findViewById<AppCompatImageView>(R.id.imageView).getGlobalVisibleRect(imageRect)
        val deltaX = anchorRect.exactCenterX() - imageRect.exactCenterX()
        val deltaY = anchorRect.exactCenterY() - imageRect.exactCenterY()
        // The larger ratio is chosen so the scaled image covers the anchor in both directions. For
        // example, an anchor of 200x100 and an image of 1000x800 give 0.2 and 0.125, so 0.2 is
        // used, making the image 200x160.
        val scale = (anchorRect.width().toFloat() / imageRect.width())
            .coerceAtLeast(anchorRect.height().toFloat() / imageRect.height())
        val fromScale = if (dest == 1f) scale else 1f
        val toScale = if (dest == 1f) 1f else scale
        val fromTranslationX = if (dest == 1f) deltaX else 0f
        val toTranslationX = if (dest == 1f) 0f else deltaX
        val fromTranslationY = if (dest == 1f) deltaY else 0f
        val toTranslationY = if (dest == 1f) 0f else deltaY
        // Only the zoom-in jumps to its start state first; the zoom-out starts from wherever the
        // image currently is.
        if (dest == 1f) {
            backgroundDrawable.alpha = 0
            contentView.findViewById<AppCompatImageView>(R.id.imageView).apply {
                scaleX = fromScale
                scaleY = fromScale
                translationX = fromTranslationX
                translationY = fromTranslationY
            }
        }
        // Runs from the current alpha to 255 when dest is 1 and to 0 when dest is 0, in parallel
        // with the image animation.
        ValueAnimator.ofInt(backgroundDrawable.alpha, (dest * 0xff).toInt()).apply {
            addUpdateListener {
                backgroundDrawable.apply {
                    alpha = it.animatedValue as Int
                    invalidateSelf()
                }
            }
            this.duration = duration
            interpolator = Interpolations.LINEAR
            start()
        }
        contentView.findViewById<AppCompatImageView>(R.id.imageView).animate()
            .apply {
                this.duration = duration
                interpolator = Interpolations.FAST_OUT_SLOW_IN
                scaleX(toScale)
                scaleY(toScale)
                translationX(toTranslationX)
                translationY(toTranslationY)
                // Transforms go back to identity once the animation ends, and the backdrop is set
                // to its final alpha before endAction runs, which for the zoom-out is the real
                // dismiss.
                withEndAction {
                    contentView.findViewById<AppCompatImageView>(R.id.imageView).apply {
                        scaleX = 1f
                        scaleY = 1f
                        translationX = 0f
                        translationY = 0f
                    }
                    backgroundDrawable.alpha = (dest * 0xff).toInt()
                    endAction()
                }
                start()
            }
    }
}
