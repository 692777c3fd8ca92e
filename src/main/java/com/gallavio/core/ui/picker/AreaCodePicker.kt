/*
 * Wraps a one-column OptionPicker shown in a PickerPopup. setData keeps the list and hands it to
 * the picker, and show moves the wheel to a given code and opens the popup. A chosen option
 * reaches the listener from setSelectListener only when it is an AreaCodeInfo. The picker and its
 * styling are built once, on the first call that touches it.
 */
package com.gallavio.core.ui.picker

import android.content.Context
import android.graphics.Paint
import android.widget.LinearLayout
import com.gallavio.core.extension.*
import com.gallavio.core.ui.popup.PickerPopup
import com.gallavio.features.domain.bean.AreaCodeInfo
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * 手机号区号选择器：一列，列出 [setData] 给出的区号，选中后回调选中的区号。
 */
class AreaCodePicker(context: Context) {

    private var selectListener: ((AreaCodeInfo) -> Unit)? = null

    private var data: List<AreaCodeInfo> = emptyList()

    /**
     * Built on first access, so text sizes, item height and colors are all fixed from the context
     * at that moment.
     */
    private val picker by lazy {
        val textSize = 16.sp.toDP.toInt()
        val textActivatedSize = 18.sp.toDP.toInt()
        val itemHeight = (Paint().textHeight(18.sp) + 32.dp).toDP.toInt()

        // options[0] is the item chosen in the only column; an item of another type is dropped
        // without calling the listener.
        OptionPicker.Builder(context, 1, OptionPicker.OnOptionSelectListener { _, _, options ->
            (options[0] as? AreaCodeInfo)?.let { selectListener?.invoke(it) }
        })
            .setInterceptor(object : BasePicker.Interceptor {
                // Runs for each wheel the picker creates, here the single column, setting its look
                // before it is laid out.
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

    /**
     * Returns this picker wrapper, so setup calls can be chained.
     */
    fun setSelectListener(listener: (AreaCodeInfo) -> Unit) = apply {
        selectListener = listener
    }

    fun setData(codes: List<AreaCodeInfo>) = apply {
        data = codes
        picker.setData(codes)
    }

    /** Opens on [selected] when it is one of the codes. */
    fun show(selected: AreaCodeInfo) = apply {
        // With no codes nothing opens, and the picker is not built by this call.
        if (data.isEmpty()) return@apply
        // An empty selected code leaves the wheel on its current item.
        if (selected.isNotEmpty()) picker.setSelectedWithValues(selected.value)
        picker.show()
    }
}
