/*
 * Wraps a pickerview TimePicker in a date dialog with one shared instance per Context, styled like
 * the city picker but with three visible rows, year, month and day unit labels, and zero-padded
 * numbers. getInstance returns the shared object; callers set a listener, may preset a date with
 * setDate, then call show. The TimePicker is built lazily by the first setDate or show, and that
 * build fixes the range's end at the current time.
 */
package com.gallavio.core.ui.picker

import android.content.Context
import android.graphics.Paint
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.gallavio.core.extension.*
import com.gallavio.core.ui.popup.PickerPopup
import java.util.Calendar
import java.util.Date
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * 日期选择器
 *
 */
class SmartDatePicker(private val context: Context) {

    /**
     * Null until setSelectListener runs, so a confirmed date with no listener is ignored.
     */
    private var selectListener: ((date: Date) -> Unit)? = null

    private val picker by lazy {
        // 字体大小
        val textSize = 16.sp.toDP.toInt()
        val textActivatedSize = 20.sp.toDP.toInt()
        // 子项高度
        val itemHeight = (Paint().textHeight(20.sp) + 32.dp).toDP.toInt()

        // The library supplies the chosen Date; it is forwarded unchanged.
        TimePicker.Builder(context, 7, TimePicker.OnTimeSelectListener { _, date ->
            selectListener?.invoke(date)
        })
            .setInterceptor(object : BasePicker.Interceptor {
                override fun intercept(view: PickerView<Any>, params: LinearLayout.LayoutParams) {
                    view.setTextSize(textSize, textActivatedSize)
                    // Only three rows show here, against seven in the city picker.
                    view.setVisibleItemCount(3)
                    view.setCenterDecoration(DefaultCenterDecoration(context).apply {
                        setLineColor(context.colorDivider)
                        setLineWidth(context.dividerHeight.toDP)
                    })
                    view.setItemSize(itemHeight)
                    view.setShadowsColors(null)
                    // 年、月、日列的单位
                    view.setUnit(1, "年")
                    view.setUnit(2, "月")
                    view.setUnit(4, "日")
                    view.setUnitColor(context.textColorPrimary)
                    view.setColor(context.colorAccent, context.textColorHint)
                }
            })
            .setFormatter(object : TimePicker.DefaultFormatter() {
                // Type 1, the column given the 年 unit, prints as is; others pad to two digits, so
                // a value of 5 shows as 05.
                override fun format(picker: TimePicker, type: Int, numerical: Int, value: Long): CharSequence? {
                    return when (type) {
                        1 -> value.toString()
                        else -> String.format("%02d", value)
                    }
                }
            })
            // 设置显示的日期范围
            .apply {
                // The range's end is read once here, so a long-lived instance never offers dates
                // after its first build.
                val startDate = Calendar.getInstance().apply {
                    this.set(1900, 1, 1)
                }
                setRangDate(startDate.timeInMillis, System.currentTimeMillis())
            }
            .dialog(PickerPopup(context))
            .create() as TimePicker
    }

    fun setSelectListener(listener: (date: Date) -> Unit) = apply {
        this.selectListener = listener
    }

    /**
     * Forces the lazy build, so calling it before show presets the wheels.
     */
    fun setDate(timestamp: Long): SmartDatePicker {
        picker.setSelectedDate(timestamp)
        return this
    }

    /**
     * Does not reset the selection, so a reused instance opens on its last date unless setDate
     * runs first.
     */
    fun show() = apply {
        picker.show()
    }

    companion object {

        @Volatile
        private var instance: SmartDatePicker? = null

        /**
         * Double-checked lock: the instance is reused only for the same context, and replaced for a new one.
         */
        fun getInstance(context: Context) = instance?.takeIf { it.context === context } ?: synchronized(this) {
            // Re-checked under the lock so concurrent callers with a new context share one
            // instance.
            instance?.takeIf { it.context === context } ?: SmartDatePicker(context).also {
                instance = it
                // Let go at the activity's destroy, so the shared instance does not keep the activity.
                (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && instance === it) { instance = null }
                })
            }
        }

    }

}
