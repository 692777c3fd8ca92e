/*
 * Shows a three-column date picker in a popup and passes the chosen Date to the last listener set.
 * The TimePicker is built lazily on the first setDate or show call. Its range runs from epoch zero
 * to the time at that moment, column 1 prints plain values and the other columns print two digits.
 * The companion shares one instance per context.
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
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView
import java.util.Date

class SmartMonthPicker(private val context: Context){

    /**
     * Because this is lazy, the range's upper bound is fixed when the picker is first built, and
     * times after that fall outside it for this instance.
     */
    private val picker: TimePicker by lazy {
        val minTextSize = 16.getSp().getToDP().toInt()
        val maxTextSize = 20.getSp().getToDP().toInt()
        val fontHeight = Paint().textHeight(20.getSp())
        // Row height is the measured height of 20sp text, the largest size used, plus 32dp of
        // padding.
        val itemSize = (fontHeight + 32.getDp()).getToDP().toInt()
        TimePicker.Builder(context, 3, object:TimePicker.OnTimeSelectListener{
            override fun onTimeSelect(picker: TimePicker?, timeInMillis: Date?) {
                // The listener is read when a selection happens, so one set after the picker is
                // built still receives the date.
                selectListener?.invoke(timeInMillis)
            }
        })
            .setInterceptor(object : BasePicker.Interceptor{
                override fun intercept(pickerView: PickerView<Any>, params: LinearLayout.LayoutParams) {
                    pickerView.setTextSize(minTextSize, maxTextSize)
                    pickerView.setVisibleItemCount(3)
                    pickerView.setCenterDecoration(DefaultCenterDecoration(context).apply {
                        setLineColor(context.getColorDivider())
                        setLineWidth(context.getDividerHeight().getToDP())
                    })
                    pickerView.setItemSize(itemSize)
                    pickerView.setShadowsColors(null)
                    // Unit labels are attached to columns 1 and 2 and drawn in the primary text
                    // color, while the values use the accent and hint colors.
                    pickerView.setUnit(1, "年")
                    pickerView.setUnit(2, "月")
                    pickerView.setUnitColor(context.getTextColorPrimary())
                    pickerView.setColor(context.getColorAccent(),context.getTextColorHint())
                }
            })
            .setFormatter(object : TimePicker.DefaultFormatter(){
                override fun format(picker: TimePicker, type: Int, position: Int, value: Long): CharSequence {
                    // Type 1 returns the raw value. Every other type is zero-padded to two digits,
                    // so 3 becomes "03" and 12 stays "12".
                    return if (type == 1){
                        value.toString()
                    }else{
                        String.format("%02d", value)
                    }
                }
            })
            .setRangDate(0L, System.currentTimeMillis())
            .dialog(PickerPopup(context))
            .create()
    }

    private var selectListener : ((Date?) -> Unit)? = null

    fun setSelectListener(listener : ((date:Date?) ->Unit)) = this.also {
        this.selectListener = listener
    }

    /**
     * This touches picker, which builds it if needed, so this call rather than show may fix the
     * range's upper bound. Call it before show so the popup opens on that date.
     */
    fun setDate(date: Long) = this.also {
        picker.setSelectedDate(date)
    }

    fun show() = this.also {
        picker.show()
    }

    companion object {
        @Volatile
        private var instance: SmartMonthPicker? = null

        /**
         * Double-checked singleton. The instance is rebuilt when a different context is passed.
         */
        fun getInstance(context: Context): SmartMonthPicker {
            // Compares the stored instance's own context by reference. Passing a different context
            // replaces the shared instance, so the old one is not returned again.
            return instance?.takeIf { it.context === context } ?: synchronized(this) {
                instance?.takeIf { it.context === context } ?: SmartMonthPicker(context).also {
                    instance = it
                    // Let go at the activity's destroy, so the shared instance does not keep the activity.
                    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY && instance === it) { instance = null }
                    })
                }
            }

        }
    }
}
