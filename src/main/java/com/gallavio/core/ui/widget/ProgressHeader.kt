/*
 * Pull-to-refresh header that shows an animated ProgressDrawable centred 36dp from its top. Each
 * state change is stored and drives the drawable: it starts it on refresh or load states, ends it
 * on finish and stops it on None. Movement callbacks use the stored state to fade the indicator as
 * the user drags. The indicator is built and added to this layout lazily, on first use.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.gallavio.R
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getDpf
import com.gallavio.core.extension.setFade
import com.gallavio.core.ui.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class ProgressHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Fade value is (percent - 0.5) * 2: 0.5 gives 0, 0.75 gives 0.5 and 1 gives 1.
         */
        private const val DEGREE = 2F
        private const val RATIO = 0.5F
    }

    /**
     * Updated only in onStateChanged. onMoving does nothing for states outside its two branches.
     */
    private var state = RefreshState.None

    private val progressDrawable: ProgressDrawable by lazy {
        ProgressDrawable(
            resources.getIntArray(R.array.progress_color),
            4.8.getDpf(),
            2.5.getDpf()
        )
    }

    /**
     * The addView call inside apply targets the header itself, because View has no addView.
     * Reading this property therefore also attaches the child.
     */
    private val progressView: View by lazy {
        View(context).apply {
            background = progressDrawable
            addView(
                this,
                RelativeLayout.LayoutParams(
                    36.getDp(),
                    50.getDp()
                ).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    topMargin = 36.getDp()
                }
            )
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        when (state) {
            RefreshState.PullDownCanceled,
            RefreshState.PullUpCanceled -> {
                // When the pull is cancelled, percent has no upper cap. A value of 1.2 gives 1.4,
                // and a negative percent is raised to 0, giving -1.
                progressView.setFade(
                    (percent.coerceAtLeast(0F) - RATIO) * DEGREE
                )
            }
            RefreshState.PullDownToRefresh,
            RefreshState.PullUpToLoad -> {
                // During an active pull, percent above 1 is treated as 1, so the value never
                // exceeds 1 here.
                progressView.setFade(
                    (percent.coerceAtMost(1F) - RATIO) * DEGREE
                )
            }
            else -> {
            }
        }
    }

    /**
     * Returns 0 as the finish delay in milliseconds, so the layout does not wait on this header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        state = newState
        when (newState) {
            RefreshState.None -> {
                progressView.setFade(0F)
                progressDrawable.stop()
            }
            // Showing the indicator at full value before starting the drawable keeps it visible
            // for the whole refresh.
            RefreshState.Refreshing,
            RefreshState.RefreshReleased,
            RefreshState.Loading,
            RefreshState.ReleaseToLoad -> {
                progressView.setFade(1F)
                progressDrawable.start()
            }
            // The drawable is ended but the indicator is not faded here. That happens only once
            // the state reaches None.
            RefreshState.RefreshFinish,
            RefreshState.LoadFinish -> {
                progressDrawable.end()
            }
            else -> {
            }
        }
    }
}
