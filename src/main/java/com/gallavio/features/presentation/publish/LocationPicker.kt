/*
 * Shows a slide-in popup that asks the Baidu location client for the current position and nearby
 * points of interest, then lets the user pick one. Each call to showPopupWindow resets the views
 * to a loading state, replaces the previous listener with a new one, and restarts the client. The
 * first callback either fills the city row and the list, or shows a toast and closes the popup
 * when the location is null. Picking a list row, the city row or reset dismisses the popup first,
 * then passes a LocationInfo to the callback given to selectListener.
 */
package com.gallavio.features.presentation.publish

import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.gallavio.R
import com.gallavio.core.extension.colorPrimaryDark
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.isDarkNavigationBar
import com.gallavio.core.extension.isDarkStatusBar
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.core.utils.LocationOptions
import com.gallavio.core.utils.option
import com.gallavio.features.domain.bean.LocationInfo

class LocationPicker( fragment: Fragment,private val locationClient: LocationClient): SmartPopup<LocationPicker>(fragment) {

    /**
     * Set through selectListener; while it is null, every pick still dismisses the popup but
     * nothing is delivered.
     */
    private var selectListener: ((LocationInfo) -> Unit)? = null

    /**
     * Holds the listener from the latest show so the next show can unregister it before adding
     * another; without this, a listener still waiting from an earlier show would also fire on the
     * shared client.
     */
    private var locationListener: BDAbstractLocationListener? = null

    /**
     * Each row binds one LocationInfo; a tap dismisses the popup, and the callback runs inside
     * dismissWith's block rather than right away.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(LocationInfo::class.java, LocationBinder {  info ->
            dismissWith {
                selectListener?.invoke(info)
            }
        })
    }

    init {
        contentView.run {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            findViewById<AppCompatImageView>(R.id.backButton).click { dismiss() }
            // Reset hands back LocationInfo.empty() so the caller can clear a location chosen
            // earlier.
            findViewById<AppCompatTextView>(R.id.resetButton).click {
                dismissWith {
                    selectListener?.invoke(LocationInfo.empty())
                }
            }
            findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.text_add_location)
            findViewById<View>(R.id.toolbar).setBackgroundColor(context.colorPrimaryDark)
            val items = findViewById<RecyclerView>(R.id.items)
            items.layoutManager = LinearLayoutManager(context)
            items.adapter = adapter
            items.addItemDecoration(DividerItemDecoration(context).apply { setDrawable(R.drawable.bg_list_divider) })
        }
    }

    /**
     * The top inset pads only the toolbar, while the bottom inset pads the whole content, so both
     * ends stay clear of the system bars.
     */
    override fun onInsetsChanged(insets: Rect) {
        contentView.run {
            findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
            setBottomPadding(insets.bottom)
        }
    }

    override fun showPopupWindow() {
        contentView.run {
            super.showPopupWindow()
            // Clears the city left from a previous show; the city row and the list stay hidden
            // until a location arrives.
            findViewById<AppCompatTextView>(R.id.city).setText(String.empty())
            findViewById<ProgressView>(R.id.loading).visible()
            findViewById<AppCompatTextView>(R.id.city).gone()
            findViewById<RecyclerView>(R.id.items).gone()
            locationListener?.let { locationClient.unRegisterLocationListener(it) }
            locationClient.option(LocationOptions.forPOI)
                .registerLocationListener(object : BDAbstractLocationListener(){
                    override fun onReceiveLocation(location: BDLocation?) {
                        // One fix a show: the shared client no longer calls this picker back.
                        locationClient.unRegisterLocationListener(this)
                        findViewById<ProgressView>(R.id.loading).gone()
                        if (location != null) {
                            findViewById<AppCompatTextView>(R.id.city).visible()
                            findViewById<RecyclerView>(R.id.items).visible()
                            findViewById<AppCompatTextView>(R.id.city).text = location.city
                            findViewById<AppCompatTextView>(R.id.city).click {
                                dismissWith {
                                    // The city entry uses id -1 and an empty name, carrying the
                                    // fix's coordinates and region names but no address.
                                    selectListener?.invoke(LocationInfo(
                                        -1,
                                        String.empty(),
                                        longitude = location.longitude.toString(),
                                        latitude = location.latitude.toString(),
                                        country = location.country,
                                        province = location.province,
                                        city = location.city,
                                        district = location.district
                                    ))
                                }
                            }
                            // Every POI row reuses the device fix's coordinates and region; only
                            // name and address come from the POI itself. A null poiList gives an
                            // empty list.
                            adapter.collection = location.poiList.orEmpty().map {
                                LocationInfo(
                                    -1,
                                    name = it.name,
                                    longitude = location.longitude.toString(),
                                    latitude = location.latitude.toString(),
                                    country = location.country,
                                    province = location.province,
                                    city = location.city,
                                    district = location.district,
                                    address = it.addr
                                )
                            }
                        } else {
                            context.toast(R.string.text_location_failed)
                            dismiss()
                        }
                    }
                }.also { locationListener = it })
            // Called after the listener is registered, so the result of this request reaches the
            // new listener.
            locationClient.restart()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from the right: x moves from one parent width to 0 over 300 ms, and y stays
        // fixed.
        return TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
            .apply {
                duration = 300
            }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Mirrors the show animation: x moves from 0 to one parent width, so the popup leaves to
        // the right.
        return TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f)
            .apply {
                duration = 300
            }
    }

    /**
     * Switches only when the parent decor view reports a dark status bar; with no parent view, it
     * returns false.
     */
    override fun needSwitchStatusBar(): Boolean {
        return parentDecorView?.isDarkStatusBar() ?: false
    }

    /**
     * Same rule as the status bar, applied to the navigation bar.
     */
    override fun needSwitchNavigationBar(): Boolean {
        return parentDecorView?.isDarkNavigationBar() ?: false
    }

    override fun layoutId() = R.layout.layout_popup_location_picker

    /**
     * Returns this picker so it can be chained with other setup calls before showing.
     */
    fun selectListener(listener: (LocationInfo) -> Unit) = apply {
        selectListener = listener
    }

}
