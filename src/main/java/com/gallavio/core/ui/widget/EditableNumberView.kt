/*
 * Numeric stepper that holds an integer between min and max, changed by the plus and minus buttons
 * or by typing into the inflated text field. Every change goes through the private currentValue
 * setter, which fires valueChanged at once, pushes the value into a subject and refreshes the
 * buttons' activated state. While the view is attached, that subject is throttled and debounced so
 * postValueChanged only hears settled values. Typed text is parsed and clamped in a TextWatcher,
 * which writes clamped values back through setValue.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.getNumberOfDigits
import com.gallavio.core.utils.MatchFilter
import com.gallavio.core.utils.NUMBER_REGEX
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.layout_editable_number_view.view.*
import java.util.concurrent.TimeUnit

class EditableNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Values emitted before onAttachedToWindow subscribes, such as the one from init, are dropped
     * because a PublishSubject keeps no past values.
     */
    private val subject by lazy { PublishSubject.create<Int>() }

    private var disposable: Disposable? = null

    var inputChanged: ((Int) -> Unit)? = null
    var valueChanged: ((Int) -> Unit)? = null

    var postValueChanged: ((Int) -> Unit)? = null

    /**
     * The new max is never below min. Lowering it under currentValue pulls the value down, and
     * that setter refreshes the buttons, so updateStatus is only called here when the value stays
     * put.
     */
    var max: Int = 10
        set(value) {
            val finalValue = if (value >= min) value else min
            if (field != finalValue) {
                field = finalValue
                if (currentValue > field) {
                    currentValue = field
                } else {
                    updateStatus()
                }
                currentText.filters = arrayOf(
                    InputFilter.LengthFilter(getNumberOfDigits(max) + 1),
                    MatchFilter(NUMBER_REGEX)
                )
            }
        }

    var min: Int = 1
        set(value) {
            val finalValue = if (value <= max) value else max
            if (field != finalValue) {
                field = finalValue
                if (currentValue < field) {
                    currentValue = field
                } else {
                    updateStatus()
                }
            }
        }

    var step: Int = 1
    var defaultValue: Int = 0

    /**
     * Starting at -1 makes the assignment in init fire unless defaultValue is -1. The setter never
     * touches the text field, so callers that change the value also call setText.
     */
    var currentValue = -1
        private set(value) {
            if (field != value) {
                field = value
                valueChanged?.invoke(value)
                subject.onNext(value)
                updateStatus()
            }
        }

    var lessThenAction: (() -> Unit)? = null
    var largeThenAction: (() -> Unit)? = null

    init {

        LayoutInflater.from(context).inflate(R.layout.layout_editable_number_view, this, true)

        // max is applied before min, so its lower-bound check runs against min's initial 1 rather
        // than the XML min.
        context.obtainStyledAttributes(attrs, R.styleable.NumberView).also {
            max = it.getInt(R.styleable.NumberView_numberMax, 10)
            min = it.getInt(R.styleable.NumberView_numberMin, 0)
            step = it.getInt(R.styleable.NumberView_numberStep, 1)
            defaultValue = it.getInt(R.styleable.NumberView_numberDefault, 0)
        }.recycle()

        currentValue = defaultValue

        addButton.setOnClickListener {
            if (currentValue < max) {
                // step can carry the value past max (max 10, step 3: 9 becomes 12). setText then
                // re-enters afterTextChanged, whose range check deals with out-of-range text.
                currentValue += step
                currentText.setText(currentValue.toString())
                currentText.setSelection(currentText.length())
            } else {
                largeThenAction?.invoke()
            }
        }

        subButton.setOnClickListener {
            if (currentValue > min) {
                currentValue -= step
                currentText.setText(currentValue.toString())
                currentText.setSelection(currentText.length())
            } else {
                lessThenAction?.invoke()
            }
        }
        currentText.bold()
        currentText.filters = arrayOf(
            InputFilter.LengthFilter(getNumberOfDigits(max)),
            MatchFilter(NUMBER_REGEX)
        )
        // set listeners
        currentText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty or unparsable text counts as min, but the field keeps showing what was
                // typed, since nothing is written back in that case.
                val value = s.toString().toIntOrNull() ?: min
                when {
                    value > max -> {
                        largeThenAction?.invoke()
                        // setValue rewrites the text, so this watcher runs again with the clamped
                        // value. Typing 15 with max 10 fires largeThenAction, then
                        // inputChanged(10) from the nested call, then inputChanged(15) here.
                        setValue(max)
                    }
                    value < min -> {
                        lessThenAction?.invoke()
                        setValue(min)
                    }
                    else -> {
                        currentValue = value
                    }
                }
                inputChanged?.invoke(value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        currentText.setSelectAllOnFocus(true)
        currentText.setText(currentValue.toString())
        updateStatus()
    }

    fun reset() {
        setValue(defaultValue)
        updateStatus()
    }

    fun setValue(value: Int) {
        currentValue = value
        currentText.setText(currentValue.toString())
        currentText.setSelection(currentText.length())
    }

    fun updateStatus() {
        subButton.isActivated = currentValue > min
        addButton.isActivated = currentValue < max
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return currentText.requestFocus()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        addButton.isEnabled = enabled
        // A disabled button loses its activated state, and re-enabling does not restore it until
        // updateStatus runs again.
        addButton.isActivated = enabled && addButton.isActivated
        currentText.isEnabled = enabled
        currentText.isFocusable = enabled
        currentText.isFocusableInTouchMode = enabled
        subButton.isEnabled = enabled
        subButton.isActivated = enabled && subButton.isActivated
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // throttleLast passes on the latest value once per 200 ms window, and debounce then waits
        // for 300 ms without samples, so a burst of clicks reaches postValueChanged as one final
        // value. observeOn returns delivery to the main thread, because these timed operators emit
        // on another scheduler.
        disposable = subject
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {
                override fun accept(value: Int) {
                    postValueChanged?.invoke(value)
                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing on detach stops callbacks to a view that is no longer shown; a later attach
        // subscribes afresh.
        disposable?.dispose()
    }
}
