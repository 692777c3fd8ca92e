/*
 * Shows a two-column province and city picker in a PickerPopup dialog, keeping one shared instance
 * per Context. A caller gets the instance with getInstance, registers a listener with
 * setSelectListener, then calls show with a repository and the values to preselect. show loads the
 * country data on an IO thread, then fills, preselects and opens the picker on the main thread.
 * The picker is built lazily, on the main thread, the first time show's callback reaches it.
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
import com.gallavio.features.domain.bean.CountryInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * 城市二级联动条选择器
 *
 */
class SmartCityPicker(private val context: Context) {

    /**
     * Null until setSelectListener runs, so a selection made with no listener is dropped; a later
     * call replaces it, even one made by another caller sharing this instance.
     */
    private var selectListener: ((province: String, city: String) -> Unit)? = null

    /**
     * Built once per instance, so the styling below is applied only on first use.
     */
    private val picker by lazy {
        // 字体大小
        val textSize = 16.sp.toDP.toInt()
        val textActivatedSize = 18.sp.toDP.toInt()
        // 子项高度
        val itemHeight = (Paint().textHeight(18.sp) + 32.dp).toDP.toInt()

        // The callback reads only the first two selected options, in province, city order.
        OptionPicker.Builder(context, 2, OptionPicker.OnOptionSelectListener { _, _, options ->
            selectListener?.invoke(options[0].value, options[1].value)
        })
            .setInterceptor(object : BasePicker.Interceptor {
                // Runs for each column's PickerView, so both columns get identical styling.
                override fun intercept(view: PickerView<Any>, params: LinearLayout.LayoutParams) {
                    view.setTextSize(textSize, textActivatedSize)
                    view.setVisibleItemCount(7)
                    view.setCenterDecoration(DefaultCenterDecoration(context).apply {
                        setLineColor(context.colorDivider)
                        setLineWidth(context.dividerHeight.toDP)
                    })
                    view.setItemSize(itemHeight)
                    view.setShadowsColors(null)
                    view.setColor(context.colorAccent, context.textColorHint)
                }
            })
            .dialog(PickerPopup(context))
            .create()
    }

    fun setSelectListener(listener: (province: String, city: String) -> Unit) = apply {
        this.selectListener = listener
    }

    /**
     * Every call reads the repository again; on failure the stack trace is printed and the picker
     * is not shown.
     */
    fun show(repository: CountryRepository, province: String, city: String) = apply {
        Observable.fromCallable {
            repository.getCountryInfo()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<CountryInfo> {
                picker.setData(it.province)
                // Runs after setData so the given province and city can be matched against the
                // loaded entries.
                picker.setSelectedWithValues(province, city)
                picker.show()
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    companion object {

        @Volatile
        private var instance: SmartCityPicker? = null

        /**
         * Double-checked lock: the instance is kept while callers pass the same context, and is
         * rebuilt when a different context is passed.
         */
        fun getInstance(context: Context) = instance?.takeIf { it.context === context } ?: synchronized(this) {
            // Checked again under the lock so two threads passing the same new context build only
            // one picker.
            instance?.takeIf { it.context === context } ?: SmartCityPicker(context).also {
                instance = it
                // Let go at the activity's destroy, so the shared instance does not keep the activity.
                (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && instance === it) { instance = null }
                })
            }
        }

    }

}
