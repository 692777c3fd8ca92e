/*
 * Shows a three-column area picker in a popup. Calling show loads country data from the
 * repository, fills the picker, preselects the given province, city and district, and opens it.
 * The chosen AreaInfo items go to the last listener set. The companion shares one instance per
 * context.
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
import com.gallavio.features.data.CountryRepository
import com.gallavio.features.domain.bean.AreaInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

class SmartLocationPicker(context: Context) {
    /**
     * Built on first access, so the sizes are computed once and the picker stays bound to the
     * constructor context for the instance's life.
     */
    private val picker: OptionPicker by lazy {
        val minTextSize = 16.getSp().getToDP().toInt()
        val maxTextSize = 18.getSp().getToDP().toInt()
        val fontHeight = Paint().textHeight(18.getSp())
        // Row height is the measured height of 18sp text plus 32dp of padding, passed through the
        // same getToDP conversion as the text sizes.
        val itemSize = (fontHeight + 32.getDp()).getToDP().toInt()
        OptionPicker.Builder(context, 3, object : OptionPicker.OnOptionSelectListener{
            override fun onOptionSelect(picker: OptionPicker?, indexes: IntArray?, dataSets: Array<out OptionDataSet>?) {
                // The listener is read when a selection happens, not when the picker is built, so
                // a listener set later still gets the result. The three data sets are cast to
                // AreaInfo in column order.
                selectListener?.invoke(dataSets!![0] as AreaInfo, dataSets[1] as AreaInfo, dataSets[2] as AreaInfo)
            }
        })
            .setInterceptor(object : BasePicker.Interceptor {
                // Runs for each column view, giving every column the same text size range, seven
                // visible rows, divider lines, no shadows, and accent and hint colors.
                override fun intercept(pickerView: PickerView<Any>, params: LinearLayout.LayoutParams) {
                    pickerView.setTextSize(minTextSize, maxTextSize)
                    pickerView.setVisibleItemCount(7)
                    pickerView.setCenterDecoration(DefaultCenterDecoration(context).apply {
                        setLineColor(context.getColorDivider())
                        setLineWidth(context.getDividerHeight().getToDP())
                    })
                    pickerView.setItemSize(itemSize)
                    pickerView.setShadowsColors(null)
                    pickerView.setColor(context.getColorAccent(),context.getTextColorHint())
                }
            })
            .dialog(PickerPopup(context))
            .create()
    }

    private var selectListener: ((AreaInfo?, AreaInfo?, AreaInfo?) -> Unit)? = null

    /**
     * Returns this for chaining, e.g. getInstance(ctx).setSelectListener { ... }.show(...).
     */
    fun setSelectListener(listener: (AreaInfo?, AreaInfo?, AreaInfo?) -> Unit) = this.also {
        selectListener = listener
    }

    fun show(repository: CountryRepository,
             province: String, city: String, district: String) = this.also {
        // The repository is read on the IO scheduler, and every picker call waits until the result
        // arrives on the main thread. A failure is only printed, and the picker is not shown.
        Observable.fromCallable { repository.getCountryInfo() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                picker.setData(bean.province)
                // Runs after setData so the three values are looked up among the options just set.
                picker.setSelectedWithValues(province, city, district)
                picker.show()
            }, { it.printStackTrace() })
    }

    companion object {
        @Volatile
        private var instance: SmartLocationPicker? = null

        @Volatile
        private var instanceContext: Context? = null

        /**
         * Double-checked singleton. The instance is reused while the same context is passed, and
         * a different context builds a new instance that replaces it.
         */
        fun getInstance(context: Context): SmartLocationPicker {
            // This is a lock-free fast path. Contexts are compared by reference, so any other
            // context object builds and stores a new instance.
            return instance?.takeIf { instanceContext === context } ?: synchronized(this) {
                instance?.takeIf { instanceContext === context }
                    ?: SmartLocationPicker(context).also {
                        // The context is stored beside the instance because the class keeps no
                        // property holding its constructor context.
                        instance = it; instanceContext = context
                        // Let go at the activity's destroy, so the shared instance does not keep the activity.
                        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY && instance === it) { instance = null; instanceContext = null }
                        })
                    }
            }

        }
    }
}
