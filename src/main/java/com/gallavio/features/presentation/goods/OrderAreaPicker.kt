/*
 * A bottom popup that lets the user pick a three-level area from wheel columns, or jump to one
 * from a four-column grid of hot cities. Calling show loads the area tree and hot-city list on an
 * IO thread, then fills the grid and the picker on the main thread and opens it. Confirming
 * dismisses the popup and then hands the three selected AreaInfo objects to the listener set by
 * withSelectAction. getInstance shares one popup per Context, and onDestroy releases it.
 */
package com.gallavio.features.presentation.goods

import android.content.Context
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.colorDivider
import com.gallavio.core.extension.dividerHeight
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.sp
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.toDP
import com.gallavio.core.extension.textHeight
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.data.CountryRepository
import com.gallavio.features.domain.bean.AreaInfo
import com.gallavio.features.domain.bean.HotCityInfo
import com.gallavio.features.domain.bean.OrderAreaInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration

class OrderAreaPicker(context: Context) :
    BottomPopup<OrderAreaPicker>(context), IPickerDialog {
    /**
     * Receives the province, city and country AreaInfo chosen on confirm; while null, confirming
     * only closes the popup.
     */
    private var selectListener: ((AreaInfo, AreaInfo, AreaInfo) -> Unit)? = null

    /**
     * Built on first use; tapping a hot city moves the picker columns to that city.
     */
    private val hotCityAdapter by lazy {
        RecyclerViewAdapter().register(
            HotCityInfo::class.java,
            HotCityBinder { setHotCity(it) }
        )
    }

    /**
     * Created lazily on first access, so the sizes below are read from the context then. Passing
     * this popup to dialog(...) ties the picker to the IPickerDialog overrides below.
     */
    private val picker by lazy {
        // Text scales between 14 and 18 sp, and every size goes through toDP before it reaches the
        // picker view.
        val textSizeMin = 14.sp.toDP.toInt()
        val textSizeMax = 18.sp.toDP.toInt()
        // Row height: text height at the largest size plus vertical padding
        val itemSize = (Paint().textHeight(18.sp) + 28.dp).toDP.toInt()
        OptionPicker.Builder(context, 3,
            OptionPicker.OnOptionSelectListener { _, _, objects ->
                selectListener?.invoke(objects[0] as AreaInfo,
                    objects[1] as AreaInfo,
                    objects[2] as AreaInfo)
            })
            .setInterceptor { view, _ ->
                view.setTextSize(textSizeMin, textSizeMax)
                // The interceptor styles every column the same way: three visible rows,
                // divider-colored centre lines and no shadow gradient.
                view.setVisibleItemCount(3)
                view.setCenterDecoration(DefaultCenterDecoration(context).apply {
                    setLineColor(context.colorDivider)
                    setLineWidth(context.dividerHeight.toDP)
                })
                view.setItemSize(itemSize)
                view.setShadowsColors(null)
                view.setColor(context.colorAccent, context.textColorHint)
            }
            .dialog(this)
            .create()
    }

    /**
     * Wires the popup's buttons and inserts the picker view into the cityPicker frame at full
     * width. return@run makes the override return Unit.
     */
    override fun onCreate(picker: BasePicker) = contentView.run {
        findViewById<AppCompatImageButton>(R.id.cancelButton)
            .click { dismiss() }
        findViewById<RecyclerView>(R.id.cityList).run {
            layoutManager = GridLayoutManager(contentView.context, 4)
            adapter = hotCityAdapter
        }
        findViewById<FrameLayout>(R.id.cityPicker)
            .addView(picker.view(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        findViewById<TextView>(R.id.closeButton)
            .click { dismiss() }
        findViewById<TextView>(R.id.okButton)
            .click {
                // The popup closes before onConfirm, so the select listener runs after dismissal.
                dismiss()
                picker.onConfirm()
            }
        return@run
    }

    override fun showDialog() = showPopupWindow()

    override fun layoutId() = R.layout.layout_popup_area_select

    override fun onDestroy() {
        // Runs when the activity is destroyed: the shared instance no longer keeps it.
        if (instance === this) instance = null
        super.onDestroy()
    }

    fun withSelectAction(listener: (AreaInfo, AreaInfo, AreaInfo) -> Unit): OrderAreaPicker {
        this.selectListener = listener
        return this
    }

    /**
     * Returns at once, before the data arrives. Load errors are only printed, and the popup then
     * never shows. The wheels are preset to the order's province, city and country.
     */
    fun show(repository: CountryRepository, area: OrderAreaInfo) = apply {
        Observable.fromCallable { repository.run { getCountryInfo() to getHotCityList() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (areaInfo, hotCityInfo) ->
                hotCityAdapter.run {
                    refresh = true
                    collection = hotCityInfo
                }
                picker.apply {
                    setData(areaInfo.province)
                    setSelectedWithValues(area.province, area.city, area.country)
                }.show()
            }, { it.printStackTrace() })
    }

    /**
     * Same loading path as the overload above, but it keeps the picker's default selection.
     */
    fun show(repository: CountryRepository): OrderAreaPicker {
        Observable.fromCallable { repository.run { getCountryInfo() to getHotCityList() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (areaInfo, hotCityInfo) ->
                hotCityAdapter.run {
                    refresh = true
                    collection = hotCityInfo
                }
                picker.apply {
                    setData(areaInfo.province)
                }.show()
            }, { it.printStackTrace() })
        return this
    }

    private fun setHotCity(city: HotCityInfo) {
        // Only the province and city are set from the hot city.
        picker.setSelectedWithValues(city.provinceName, city.name)
    }

    companion object {
        @Volatile
        private var instance: OrderAreaPicker? = null

        /**
         * The first check runs without the lock; the second runs under it, so two threads cannot
         * both create a popup. A request with a different Context replaces the shared instance.
         */
        fun getInstance(context: Context): OrderAreaPicker {
            return instance?.takeIf { it.context === context } ?: synchronized(this) {
                instance?.takeIf { it.context === context } ?: OrderAreaPicker(context).also {
                    instance = it
                }
            }
        }
    }
}
