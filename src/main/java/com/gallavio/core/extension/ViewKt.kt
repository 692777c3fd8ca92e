/*
 * Extension helpers for Android views, grouped by task: padding and compound-drawable accessors,
 * visibility changes and ViewPropertyAnimator fades and slides, throttled RxBinding event streams,
 * and Glide image loading. Further helpers cover RecyclerView scrolling, touch-area expansion,
 * fit-or-crop scaling, MsgView badges, label indents and rendering views to bitmaps. Every Glide
 * loader except loadThumbnail and loadUrlAndPostponeEnterTransition builds its options the same
 * way. It starts from noTransformation, optionally adds an original-size override, and merges the
 * caller's RequestOptions last. setFitAspectDrawable defers its work through observeGlobalLayout
 * until the view has a size. Drawable.getSize and getBitmapDrawable both unwrap cross-fade
 * TransitionDrawables to reach the newest bitmap layer.
 */
package com.gallavio.core.extension

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.flyco.tablayout.widget.MsgView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.gallavio.R
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import com.gallavio.core.ui.widget.Insettable
import com.gallavio.core.ui.widget.SimpleTextWatcher
import com.gallavio.core.ui.widget.UiThreadHelper
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.domain.bean.FileInfo
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * With the transition name cleared, this view no longer matches any shared-element transition by
 * name.
 */
fun View.cancelTransition() {
    transitionName = null
}

/**
 * Reading returns the sum of both sides, so 8 on each side gives 16. Writing sets the value on the
 * left and on the right, and keeps top and bottom as they are.
 */
var View.paddingHorizontal: Int
    get() = paddingStart + paddingEnd
    set(value) {
        setPadding(value, paddingTop, value, paddingBottom)
    }

var View.paddingVertical: Int
    get() = paddingTop + paddingBottom
    set(value) {
        setPadding(paddingLeft, value, paddingRight, value)
    }

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

/**
 * compoundDrawables is ordered left, top, right, bottom, and getOrNull guards the index. Each
 * setter in this group replaces all four slots, so setting one side clears the other three.
 */
var TextView.leftDrawable: Drawable?
    get() = compoundDrawables.getOrNull(0)
    set(value) = setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)

var TextView.topDrawable: Drawable?
    get() = compoundDrawables.getOrNull(1)
    set(value) = setCompoundDrawablesWithIntrinsicBounds(null, value, null, null)

var TextView.rightDrawable: Drawable?
    get() = compoundDrawables.getOrNull(2)
    set(value) = setCompoundDrawablesWithIntrinsicBounds(null, null, value, null)

var TextView.bottomDrawable: Drawable?
    get() = compoundDrawables.getOrNull(3)
    set(value) = setCompoundDrawablesWithIntrinsicBounds(null, null, null, value)

/**
 * A zero stroke width with FILL_AND_STROKE draws like a plain fill, which undoes bold().
 */
fun TextView.normal() {
    paint.normal()
}

/**
 * Thickens the glyphs by stroking their outlines on top of the fill, using the stroke width from
 * context.boldStrokeWidth.
 */
fun TextView.bold() {
    paint.strokeWidth = context.boldStrokeWidth
    paint.style = Paint.Style.FILL_AND_STROKE
}

fun TextPaint.normal() {
    strokeWidth = 0f
    style = Paint.Style.FILL_AND_STROKE
}

/**
 * Same fake-bold stroke as TextView.bold, but with a fixed 0.9 px width because a bare paint has
 * no context to read a width from.
 */
fun TextPaint.bold() {
    strokeWidth = 0.9f
    style = Paint.Style.FILL_AND_STROKE
}

/**
 * Only VISIBLE counts as visible; INVISIBLE and GONE both return false.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.visible() {
    if (!isVisible()) {
        visibility = View.VISIBLE
    }
}

/**
 * Acts only when the view is currently VISIBLE, so a GONE view stays GONE instead of becoming
 * INVISIBLE.
 */
fun View.invisible() {
    if (isVisible()) {
        visibility = View.INVISIBLE
    }
}

fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * Zero or below hides the view with invisible(), which keeps its layout space, and any positive
 * value shows it; alpha is written afterwards in both cases. A GONE view given 0 stays GONE,
 * because invisible() skips views that are not VISIBLE.
 */
var View.fade: Float
    get() = alpha
    set(value) {
        if (value <= 0f) {
            invisible()
        } else {
            visible()
        }
        alpha = value
    }

inline fun View.slideIn(duration: Long = 200, crossinline endAction: () -> Unit = {}) {
    // Cancelling first stops a running slideOut, so its translation cannot keep competing with
    // this one. In the zero-duration branch the view jumps into place and endAction is not called.
    animate().cancel()
    if (duration == 0L) {
        translationY = 0f
    } else {
        animate()
            .translationY(0f)
            .setDuration(duration)
            .setInterpolator(Interpolations.LINEAR)
            .withEndAction { endAction() }
            .start()
    }
}

/**
 * Moves the view down by its height plus its bottom margin, so it leaves the bottom edge
 * completely: a height of 56 and a margin of 16 give 72 px. Before layout the height is 0, so only
 * the margin is applied.
 */
inline fun View.slideOut(duration: Long = 200, crossinline endAction: () -> Unit = {}) {
    val lp = layoutParams
    val bottomMargin =
        if (lp is ViewGroup.MarginLayoutParams) lp.bottomMargin else 0
    animate().cancel()
    if (duration == 0L) {
        translationY = (height + bottomMargin).toFloat()
    } else {
        animate().translationY((height + bottomMargin).toFloat())
            .setDuration(duration)
            .setInterpolator(Interpolations.LINEAR)
            .withEndAction { endAction() }
            .start()
    }
}

/**
 * The view is made visible before animating so the fade can be seen. The animation uses the
 * animator's default duration and returns alpha and translation to the values transYFadeOut moved
 * away from.
 */
fun View.transYFadeIn() {
    animate().cancel()
    visible()
    animate().alpha(1f).translationY(0f).start()
}

/**
 * The default end action hides the view with gone(). Passing null leaves it in place at alpha 0
 * and the given offset.
 */
inline fun View.transYFadeOut(transY: Float, noinline endAction: (() -> Unit)? = { gone() }) {
    animate().cancel()
    animate()
        .alpha(0f)
        .translationY(transY)
        .withEndAction { endAction?.invoke() }
        .start()
}

fun View.fadeIn(duration: Long = 200, endAction: (() -> Unit)? = null) {
    animate().cancel()
    // Alpha is reset to 0 before showing, so the fade always starts from fully transparent, even
    // if the view was half visible.
    alpha = 0f
    visible()
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setInterpolator(Interpolations.LINEAR)
        .withEndAction { endAction?.invoke() }
        .start()
}

/**
 * Forcing alpha to 1 makes every fade-out start from opaque.
 */
fun View.fadeOut(duration: Long = 200, endAction: (() -> Unit)? = null) {
    alpha = 1f
    animate().cancel()
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(Interpolations.LINEAR)
        .withEndAction {
            // The view is set to GONE before the caller's callback runs, so the callback already
            // sees it hidden.
            gone()
            endAction?.invoke()
        }
        .start()
}

/**
 * throttleFirst lets the first click through and drops any others within the next 500 ms.
 * Disposing the returned Disposable ends the subscription.
 */
inline infix fun View.click(crossinline callback: () -> Unit): Disposable =
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { callback() }

/**
 * RxBinding calls the callback on a long click, and its return value decides whether that long
 * click is consumed. The empty subscribe only keeps the stream running.
 */
fun View.longClick(callback: () -> Boolean): Disposable =
    longClicks(callback)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe()

/**
 * RxBinding's checkedChanges emits the current checked state as soon as you subscribe, so the
 * callback runs once immediately. Any change within 500 ms of the last emitted one is dropped, so
 * two quick toggles deliver only the first.
 */
inline fun CompoundButton.checkedChanged(crossinline callback: (Boolean) -> Unit) =
    checkedChanges()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { callback(it) }

// The params are both the receiver and the argument: callers write `width = ...` or `it.width = ...`.
inline fun View.layout(crossinline callback: ViewGroup.LayoutParams.(ViewGroup.LayoutParams) -> Unit) {
    // Requires existing layout params. Writing them back through the setter makes the view request
    // a new layout, which editing the fields in place would not do.
    val lp = layoutParams
    lp.callback(lp)
    layoutParams = lp
}

/**
 * 在父布局中删除
 */
fun View.removeByParent(): Boolean {
    // Returns false when there is no parent or the parent is not a ViewGroup, as is the case for a
    // window's root view.
    return when (val viewParent = parent) {
        is ViewGroup -> {
            viewParent.removeView(this)
            true
        }
        else -> false
    }
}

/**
 * With attachToRoot set to false, the parent only supplies layout params; the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflate(layoutRes: Int) = LayoutInflater.from(context)
    .inflate(layoutRes, this, false)

/**
 * Setting the durations to zero and disabling change animations makes notifyItemChanged update
 * rows without a cross-fade. Any animator that is installed must be a SimpleItemAnimator, or the
 * cast throws.
 */
fun RecyclerView.closeDefaultAnimator() {
    val defaultAnimator = itemAnimator
    defaultAnimator?.let {
        it.addDuration = 0
        it.changeDuration = 0
        it.moveDuration = 0;
        (defaultAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}

/**
 * 不带过渡动画加载图片，[original]为true时按原始尺寸加载
 */
fun ImageView.loadWithoutCrossFade(
    url: Any?,
    options: RequestOptions? = null,
    skip: Boolean = false,
    startAction: () -> Unit = {},
    diskCache: DiskCacheStrategy = DiskCacheStrategy.DATA,
    signature: Key = ObjectKey(url.toString()),
    original: Boolean = false,
    readyAction: (() -> Unit)? = null
): SmartImageViewTarget {
    // readyAction is wrapped in a non-null lambda here, so the target always gets a ready action
    // even when the caller passes none.
    val target = SmartImageViewTarget(this, false, startAction)
    target.withReadyAction { readyAction?.invoke() }
    try {
        // The request is bound to the application context, so no activity lifecycle stops it. The
        // default signature is the url's string form before toRealUrl, so a null url is keyed as
        // "null".
        Glide.with(context.applicationContext)
            .load(url.toRealUrl())
            .apply(
                (if (original) {
                    // SIZE_ORIGINAL skips Glide's downsampling to the view's size, so the
                    // full-resolution image is decoded.
                    RequestOptions.noTransformation()
                        .override(Target.SIZE_ORIGINAL)
                } else {
                    RequestOptions.noTransformation()
                })
                    .signature(signature)
                    .diskCacheStrategy(diskCache)
                    .dontAnimate()
                    .skipMemoryCache(skip)
                    .also { options?.let { option -> it.apply(option) } })
            .into(target)
    } catch (e: Throwable) {
        // Any failure while building the request is only logged; the target is still returned to
        // the caller.
        Log.e("Glide", "loadWithoutCrossFade", e)
    }
    return target
}

/**
 * 与[load]类似，但不带动画；url为空时直接显示占位图
 */
fun ImageView.lazyLoad(
    url: Any?,
    options: RequestOptions? = null,
    skip: Boolean = false,
    startAction: () -> Unit = {},
    diskCache: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
    signature: Key = ObjectKey(url.toString()),
    original: Boolean = false
) {
    // A null or blank url never reaches Glide. The error drawable is tried first, then the error
    // resource, then the placeholder drawable, then the placeholder resource; a resource id of 0
    // counts as unset.
    if (url == null || (url is String && url.isBlank())) {
        var emptyDrawable =
            options?.errorPlaceholder
                ?: options?.errorId
                    ?.takeIf { it != 0 }
                    ?.let { context.getDrawable(it) }
                ?: options?.placeholderDrawable
                ?: options?.placeholderId
                    ?.takeIf { it != 0 }
                    ?.let { context.getDrawable(it) }

        // When the options give nothing to show, a PlaceholderDrawable wrapping ic_placeholder is
        // used instead.
        emptyDrawable = emptyDrawable
            ?: PlaceholderDrawable(context.getDrawable(R.drawable.ic_placeholder))
        setImageDrawable(emptyDrawable)
        return
    }
    val target =
        SmartImageViewTarget(
            this,
            false,
            startAction
        )
    try {
        // Unlike the other loaders, this one defaults to DiskCacheStrategy.RESOURCE, which caches
        // the decoded result rather than the source data. It also returns no target and takes no
        // ready action.
        Glide.with(context.applicationContext)
            .load(url.toRealUrl())
            .apply(
                (if (original) {
                    RequestOptions.noTransformation()
                        .override(Target.SIZE_ORIGINAL)
                } else {
                    RequestOptions.noTransformation()
                })
                    .signature(signature)
                    .diskCacheStrategy(diskCache)
                    .dontAnimate()
                    .skipMemoryCache(skip)
                    .also { options?.let { option -> it.apply(option) } })
            .into(target)
    } catch (e: Throwable) {
        Log.e("Glide", "lazyLoad", e)
    }
}

/**
 * 带淡入过渡动画加载图片
 */
fun ImageView.load(
    url: Any?,
    options: RequestOptions? = null,
    skip: Boolean = false,
    startAction: () -> Unit = {},
    diskCache: DiskCacheStrategy = DiskCacheStrategy.DATA,
    signature: Key = ObjectKey(url.toString()),
    original: Boolean = false,
    readyAction: (() -> Unit)? = null
): SmartImageViewTarget {
    val target =
        SmartImageViewTarget(
            this,
            false,
            startAction
        )
    try {
        // The ready action is registered before the request starts, so a result already in the
        // memory cache can still trigger it.
        readyAction?.let { target.withReadyAction(it) }
        Glide.with(context.applicationContext)
            .load(url.toRealUrl())
            .apply(
                (if (original) {
                    RequestOptions.noTransformation()
                        .override(Target.SIZE_ORIGINAL)
                } else {
                    RequestOptions.noTransformation()
                })
                    .signature(signature)
                    .diskCacheStrategy(diskCache)
                    .skipMemoryCache(skip)
                    .also { options?.let { option -> it.apply(option) } })
            .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
            .into(target)
    } catch (e: Throwable) {
        Log.e("Glide", "load", e)
    }
    return target
}

/**
 * 以合适的比例显示图片，如果长宽比超过1.3，就不能过于被裁切，所以给予了fit的选择
 */
fun ImageView.loadWithFitAspectRatio(
    url: String,
    options: RequestOptions? = null,
    readyAction: (() -> Unit)? = null
) {
    // Always loads at full size and keys the cache on the raw url, not the resolved one. Caller
    // options are merged last, so they can still override either setting.
    val target = FitAspectImageViewTarget(this, readyAction)
    try {
        val key = ObjectKey(url)
        Glide.with(context.applicationContext)
            .load(url.toRealUrl())
            .apply(
                RequestOptions.noTransformation()
                    .override(Target.SIZE_ORIGINAL)
                    .signature(key)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .also { options?.let { option -> it.apply(option) } })
            .into(target)
    } catch (e: Throwable) {
        Log.e("Glide", "loadWithFitAspectRatio", e)
    }
}

fun ImageView.loadWithPlaceholder(
    url: Any?,
    skip: Boolean = false,
    original: Boolean = false
) {
    // placeholder() with no drawable creates a PlaceholderDrawable(null) to show while loading,
    // and the error state shows ic_placeholder. Routing through load gives the cross-fade.
    load(
        url,
        options = placeholder()
            .error(
                PlaceholderDrawable(context.getDrawable(R.drawable.ic_placeholder))
            ),
        skip = skip,
        original = original
    )
}

fun ImageView.loadLargeImage(
    url: Any?,
    transAlpha: Boolean = false,
    readyAction: (() -> Unit)? = null
) {
    // The outer try also catches failures thrown while constructing the target, which the inner
    // try does not cover.
    try {
        val target = SmartImageViewTarget(this, transAlpha)
        try {
            readyAction?.let { target.withReadyAction(it) }
            // override with one value bounds both width and height to the screen's real width.
            // Skipping the memory cache keeps large bitmaps out of RAM, while RESOURCE stores the
            // downsampled result on disk.
            Glide.with(context.applicationContext)
                .load(url.toRealUrl())
                .apply(
                    RequestOptions.noTransformation()
                        .override(context.realSize.x)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(target)
        } catch (e: Throwable) {
            Log.e("Glide", "load", e)
        }
    } catch (e: Throwable) {
        Log.e("Glide", "load", e)
    }
}

fun ImageView.loadThumbnail(
    path: String,
    size: Int
) {
    // Glide.with(view) ties the request to the host screen's lifecycle, unlike the
    // application-context loaders above. Because nothing is cached, every bind decodes the file
    // again.
    Glide.with(this)
        .load(path)
        .override(size)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
        .into(this)

}

fun ImageView.loadThumbnail(
    file: FileInfo,
    size: Int
) {
    // Same as the path version, but the FileInfo model is handed to Glide as is, without
    // toRealUrl.
    Glide.with(this)
        .load(file)
        .override(size)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
        .into(this)
}

fun placeholder(
    drawable: Drawable? = null,
    callback: PlaceholderDrawable.() -> Unit = {}
): RequestOptions {
    // The callback configures the drawable before it is wrapped. The returned options carry only
    // the placeholder, ready to pass as options to the loaders.
    val placeholderDrawable = PlaceholderDrawable(drawable)
        .apply(callback)
    return RequestOptions().placeholder(placeholderDrawable)
}

/**
 * Without this rename, this extension and the top-level placeholder would both compile to a static
 * placeholder(Drawable, Function1), which the JVM would reject as a duplicate.
 */
@JvmName("placeholderOf")
fun Drawable?.placeholder(callback: PlaceholderDrawable.() -> Unit = {}): RequestOptions = placeholder(this, callback)

fun ImageView.loadUrlAndPostponeEnterTransition(url: String, activity: FragmentActivity) {
    // The url goes to Glide as given, without toRealUrl, and there are no options or catch block.
    val target: Target<Drawable> = ImageViewBaseTarget(this, activity)
    Glide.with(context.applicationContext)
        .load(url)
        .into(target)
}

/**
 * Created on first use and shared by every cross-fading load. With cross-fade enabled, the
 * outgoing drawable fades out as well as the new one fading in.
 */
val drawableCrossFadeFactory: DrawableCrossFadeFactory by lazy {
    DrawableCrossFadeFactory.Builder(300)
        .setCrossFadeEnabled(true)
        .build()
}

/**
 * Layout position of the child at index 0 in view order. That child may be only partly on screen.
 */
val RecyclerView.firstItem: Int
    get() = getChildLayoutPosition(getChildAt(0))

val RecyclerView.lastItem: Int
    get() = getChildLayoutPosition(getChildAt(childCount - 1))

/**
 * A position outside the attached range uses smoothScrollToPosition, which only brings the item
 * into view. A position inside it is aligned to the top: with first 10, target 13 and child top
 * 240, the list scrolls by 240 px.
 */
fun RecyclerView.moveToPosition(position: Int) {
    //第一个可见位置
    if (position < firstItem || position > lastItem) {
        smoothScrollToPosition(position)
    } else {
        val item = position - firstItem
        val child = getChildAt(item)
        val top = child.top
        smoothScrollBy(0, top)
    }
}

/**
 * Every text change is emitted, including programmatic setText calls. The listener is never
 * removed and the subject never completes.
 */
fun EditText.searches(): PublishSubject<String> {
    val publishSubject = PublishSubject.create<String>()
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            publishSubject.onNext(s.toString())
        }
    })
    return publishSubject
}

/**
 * Only direct children that implement Insettable receive the rect; deeper views see it only if
 * such a child passes it on.
 */
fun ViewGroup.dispatchInsets(insets: Rect) {
    for (i in 0 until childCount)
        (getChildAt(i) as? Insettable)?.setInsets(insets)
}

private val argbEvaluator = ArgbEvaluator()

/**
 * The start color is read again on every frame from the color set on the previous frame, so each
 * step blends from there toward the target. setTextColor with an Int replaces any color state list
 * with a single color.
 */
fun TextView.textColorTo(color: Int, duration: Long = 300L) {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    animator.addUpdateListener {
        val fraction = it.animatedFraction
        val currentColor = textColors.defaultColor
        setTextColor(argbEvaluator.evaluate(fraction, currentColor, color) as Int)
    }
    animator.start()
}

fun View.backgroundColorTo(color: Int, duration: Long = 300L) {
    // The start color is captured once. A background that is not a ColorDrawable starts from
    // transparent and is replaced by a plain color.
    val currentColor = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    animator.addUpdateListener {
        val fraction = it.animatedFraction
        setBackgroundColor(
            argbEvaluator.evaluate(fraction, currentColor, color) as Int
        )
    }
    animator.start()
}

fun View.setInsets(insets: Rect) {
    // Overwrites all four paddings, so any padding the view had before is lost.
    setPadding(insets.left, insets.top, insets.right, insets.bottom)
}

fun CompoundButton.checked() {
    isChecked = true
}

fun CompoundButton.unchecked() {
    isChecked = false
}

fun View.hideKeyboard() {
    // A detached view has no window token, so nothing happens.
    if (windowToken != null) {
        UiThreadHelper.hideKeyboardAsync(context, windowToken)
    }
}

fun View.observeGlobalLayout(callback: () -> Unit) {
    // One-shot listener. It reads the view's current observer, because an observer from before
    // attachment is merged into the window's observer and becomes dead, and removing a listener
    // from a dead observer throws.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.let {
                if (it.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    callback()
                }
            }
        }
    })
}

fun View.observePreDraw(callback: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.let {
                if (it.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    callback()
                }
            }
            // Returning true lets the pending frame draw. The callback runs before the first draw
            // after registration, when sizes are already known.
            return true
        }
    })
}

fun View.expandTouchDelegate(padding: Int) {
    expandTouchDelegate(padding, padding)
}

fun View.expandTouchDelegate(paddingV: Int, paddingH: Int) {
    // Note the argument order: the vertical value goes to top and bottom, the horizontal value to
    // left and right.
    expandTouchDelegate(paddingH, paddingV, paddingH, paddingV)
}

fun View.expandTouchDelegate(left: Int, top: Int, right: Int, bottom: Int) {
    val viewParent = parent
    if (viewParent is View) {
        // Posting to the parent defers the work until after pending layout, so getHitRect reads
        // final bounds. A parent holds only one TouchDelegate, so expanding a sibling replaces
        // this one. Example: a hit rect spanning 100 to 140, widened by 20, spans 80 to 160.
        viewParent.post {
            val delegateArea = Rect()
            isEnabled = true
            getHitRect(delegateArea)
            delegateArea.top -= top
            delegateArea.bottom += bottom
            delegateArea.left -= left
            delegateArea.right += right
            viewParent.touchDelegate = TouchDelegate(delegateArea, this)
        }
    }
}

fun View.restoreTouchDelegate() {
    val viewParent = parent
    if (viewParent is View) {
        // Posted as well, so it runs after any expand request queued earlier on the same parent.
        viewParent.post {
            viewParent.touchDelegate = null
        }
    }
}

fun ImageView.setFitAspectDrawable(drawable: Drawable) {
    val size = drawable.getSize()
    when {
        // An unmeasured view waits for the next global layout before choosing its scale type. A
        // drawable without a readable bitmap size is set with the scale type left unchanged.
        size != null -> if (measuredWidth <= 0 || measuredHeight <= 0) {
            observeGlobalLayout {
                setFitAspect(size)
                setImageDrawable(drawable)
            }
        } else {
            setFitAspect(size)
            setImageDrawable(drawable)
        }
        else -> setImageDrawable(drawable)
    }
}

/**
 * Example: a 1080x1080 view with a 1000x2000 image gives ratios 1.08 and 0.54, a larger quotient
 * of 2 > 1.3, so FIT_CENTER. A 1000x1200 image gives 1.08/0.9 = 1.2, so CENTER_CROP.
 */
fun ImageView.setFitAspect(size: Point) {
    val imageRatioW = measuredWidth.toFloat() / size.x
    val imageRatioH = measuredHeight.toFloat() / size.y
    scaleType = if ((imageRatioW / imageRatioH).coerceAtLeast(imageRatioH / imageRatioW) > 1.3f) {
        ImageView.ScaleType.FIT_CENTER
    } else {
        ImageView.ScaleType.CENTER_CROP
    }
}

fun ImageView.getBitmapDrawable(): BitmapDrawable? {
    // A cross-fade leaves a TransitionDrawable whose last layer is the newest image; any other
    // drawable type yields null.
    when (val drawable = drawable) {
        is TransitionDrawable -> {
            val lastDrawable = drawable
                .getDrawable(drawable.numberOfLayers - 1)
            if (lastDrawable is BitmapDrawable) {
                return lastDrawable
            }
        }
        is BitmapDrawable -> {
            return drawable
        }
        else -> {
        }
    }
    return null
}

fun ImageView.clear() {
    Glide.with(context.applicationContext).clear(this)
}

fun Drawable.getSize(): Point? {
    when (this) {
        is TransitionDrawable -> {
            val lastDrawable = getDrawable(numberOfLayers - 1)
            if (lastDrawable is BitmapDrawable) {
                return lastDrawable.getSize()
            }
        }
        is BitmapDrawable -> {
            // Smart casting picks the more specific BitmapDrawable.getSize here, so this call does
            // not recurse into itself.
            return getSize()
        }
        else -> {
        }
    }
    return null
}

fun BitmapDrawable.getSize(): Point? {
    // A recycled bitmap has no usable size, so null is returned instead of reading its dimensions.
    return if (!bitmap.isRecycled) {
        Point(bitmap.width, bitmap.height)
    } else {
        null
    }
}

fun ImageView.getBitmapSize(): Point? {
    return getBitmapDrawable()?.getSize()
}

fun MsgView.showDot() {
    // show(0) produces the dot. Scaling back to 1 restores a badge that hide() shrank to 0.
    show(0)
    visible()
    animate().cancel()
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .start()
}

fun MsgView.showCount(count: Int) {
    show(count)
    visible()
    animate().cancel()
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .start()
}

fun MsgView.hide() {
    // Shrinks the badge to zero scale, then sets it GONE; showDot and showCount scale it back up.
    animate().cancel()
    animate()
        .scaleX(0f)
        .scaleY(0f)
        .withEndAction { gone() }
        .start()
}

fun MsgView.show(count: Int) {
    val params = layoutParams
    val metrics = resources.displayMetrics
    visibility = View.VISIBLE
    // At density 3: a dot is 24 px square; a count of 5 is 54 px square; 42 wraps its content with
    // 18 px side padding; anything from 100 up shows "99+".
    if (count <= 0) {
        setStrokeWidth(0)
        text = ""
        params.width = (8 * metrics.density).toInt()
        params.height = (8 * metrics.density).toInt()
        layoutParams = params
    } else {
        params.height = (18 * metrics.density).toInt()
        when (count) {
            in 1..9 -> {
                params.width = (18 * metrics.density).toInt()
                text = count.toString()
            }
            in 10..99 -> {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                setPadding((6 * metrics.density).toInt(), 0, (6 * metrics.density).toInt(), 0)
                text = count.toString()
            }
            else -> {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                setPadding((6 * metrics.density).toInt(), 0, (6 * metrics.density).toInt(), 0)
                text = "99+"
            }
        }
        layoutParams = params
    }
}

/**
 * Adds the difference between the two on-screen tops to topMargin. If v is at 300 and this view at
 * 220, the margin grows by 80.
 */
fun View.locationToTop(v: View) {
    val location = IntArray(2)
    v.getLocationOnScreen(location)
    val vTop = location[1]
    getLocationOnScreen(location)
    val thisTop = location[1]
    topMargin += (vTop - thisTop)
}

/**
 * Waits for the label's pre-draw so its width is known, then indents only the first line by the
 * label's width plus its start and end margins; later lines get a margin of 0.
 */
fun TextView.attachLabel(label: TextView, text: String) {
    label.observePreDraw {
        val wrapper =
            SpannableString(text)
        val leadingMarginSpan =
            LeadingMarginSpan.Standard(
                label.width + label.marginStart + label.marginEnd,
                0
            )
        wrapper.setSpan(leadingMarginSpan, 0, wrapper.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        this.text = wrapper
    }
}

/**
 * Invisible labels add nothing, and each visible label adds only its width and end margin. Two
 * labels at 60 and 40 wide with 8 px end margins give an indent of 116.
 */
fun TextView.attachLabels(text: String, vararg labels: TextView) {
    this.observePreDraw {
        var totalWidth = 0
        labels.forEach {
            val visible = it.isVisible()
            if (visible) {
                val static = it.width + it.marginEnd
                totalWidth += static
            }
        }
        if (totalWidth > 0) {
            val wrapper =
                SpannableString(text)
            val leadingMarginSpan =
                LeadingMarginSpan.Standard(
                    totalWidth,
                    0
                )
            wrapper.setSpan(
                leadingMarginSpan,
                0,
                wrapper.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            this.text = wrapper
        } else {
            this.text = text
        }
    }
}

fun View.toBitmap(): Bitmap {
    // Unspecified specs let the view take its natural size. A measured size of 0 makes
    // createBitmap throw.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap: Bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)

    return bitmap
}

/**
 * Width is fixed to the given value, and the height comes from the content at that width.
 */
fun View.toBitmap(width: Int): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap: Bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)

    return bitmap
}

/**
 * Both sizes are exact, so the bitmap uses the requested dimensions directly, not the measured
 * ones.
 */
fun View.toBitmap(width: Int, height: Int): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, width, height)

    val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)

    return bitmap
}

fun View.matchScreen() {
    // Only measures the view to the screen's real size; no layout pass runs here.
    val realSize = context.realSize
    measure(
        View.MeasureSpec.makeMeasureSpec(realSize.x, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(realSize.y, View.MeasureSpec.EXACTLY)
    )
}
