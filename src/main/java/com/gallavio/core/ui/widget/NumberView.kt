/*
 * A stepper with subtract and add buttons around a text showing a value bounded by min and max.
 * setValue updates the text, fires valueChanged at once, refreshes the buttons' activated state
 * and pushes the value into a subject. While the view is attached, the subject is throttled and
 * then debounced, and it delivers to postValueChanged on the main thread, so a burst of taps gives
 * one late callback. init reads the attributes and then calls reset.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.layout_number_view.view.*
import java.util.concurrent.TimeUnit

class NumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var disposable: Disposable? = null
    private val subject: PublishSubject<Int> by lazy { PublishSubject.create<Int>() }

    /**
     * A max below min is raised to min. A current value above the new max is pulled down through
     * setValueWithoutRefresh, so postValueChanged is not called. For example, max 10 with current
     * 8, then set max 5, gives current 5.
     */
    var max: Int = 10
        set(value) {
            val newMax = if (value >= min) value else min
            if (field != newMax) {
                field = newMax

                if (currentValue > newMax) {
                    setValueWithoutRefresh(newMax)
                } else {
                    updateStatus()
                }
            }
        }

    var min: Int = 1
        set(value) {
            val newMin = if (value <= max) value else max
            if (field != newMin) {
                field = newMin

                if (currentValue < newMin) {
                    setValueWithoutRefresh(newMin)
                } else {
                    updateStatus()
                }
            }
        }

    var step = 1

    var defaultValue: Int = 0

    /**
     * The setter acts only on a change, so assigning the same value fires neither valueChanged nor
     * updateStatus. The value starts at -1.
     */
    var currentValue: Int = -1
        private set(value) {
            if (field != value) {
                field = value
                valueChanged?.let { it(value) }
                updateStatus()
            }
        }

    var valueChanged: ((Int) -> Unit)? = null

    var postValueChanged: ((Int) -> Unit)? = null

    var largeThenAction: (() -> Unit)? = null

    var lessThenAction: (() -> Unit)? = null

    var clickTextAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_number_view, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.NumberView)
        max = array.getInt(R.styleable.NumberView_numberMax, 10)
        // The XML default of 0 differs from the field's initial 1.
        min = array.getInt(R.styleable.NumberView_numberMin, 0)
        step = array.getInt(R.styleable.NumberView_numberStep, 1)
        defaultValue = array.getInt(R.styleable.NumberView_numberDefault, 0)
        array.recycle()

        addButton.setOnClickListener {
            if (currentValue < max) {
                // Adds step, capped at max: with max 10, current 9 and step 3, the result is 10.
                // At max, largeThenAction runs instead.
                setValue(minOf(currentValue + step, max))
            } else {
                largeThenAction?.invoke()
            }
        }
        subButton.setOnClickListener {
            if (currentValue > min) {
                setValue(maxOf(currentValue - step, min))
            } else {
                lessThenAction?.invoke()
            }
        }
        currentText.bold()
        currentText.click {
            clickTextAction?.invoke()
        }
        reset()
    }

    fun reset() {
        // updateStatus is called explicitly because the currentValue setter skips it when
        // defaultValue equals the current value.
        setValue(defaultValue)
        updateStatus()
    }

    /**
     * The value is not clamped to min or max here.
     */
    fun setValue(value: Int) {
        setValueWithoutRefresh(value)
        subject.onNext(value)
    }

    fun setValueWithoutRefresh(value: Int) {
        currentValue = value
        currentText.text = currentValue.toString()
    }

    fun updateStatus() {
        subButton.isActivated = currentValue > min
        addButton.isActivated = currentValue < max
    }

    /**
     * Disabling clears the activated state, and enabling again does not restore it until
     * updateStatus runs.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        addButton.isEnabled = enabled
        addButton.isActivated = enabled && addButton.isActivated
        currentText.isEnabled = enabled
        currentText.isEnabled = enabled
        subButton.isEnabled = enabled
        subButton.isActivated = enabled && subButton.isActivated
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each 200 ms window yields its latest value, and then 300 ms of quiet is needed before
        // delivery. A PublishSubject does not replay, so values set while detached, such as the
        // one from reset in init, never reach postValueChanged.
        disposable = subject.throttleLast(200L, TimeUnit.MILLISECONDS)
            .debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe { postValueChanged?.invoke(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
