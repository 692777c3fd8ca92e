/*
 * Banner whose setCurrentItem catches any exception thrown by the base implementation and retries
 * with startPosition. It still returns itself, so calls can be chained.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class SmartBanner<T, VH : RecyclerView.ViewHolder, BA : BannerAdapter<T, VH>>
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Banner<T, BA>(context, attrs, defStyleAttr) {
    override fun setCurrentItem(position: Int, smoothScroll: Boolean): Banner<*, *> {
        try {
            super.setCurrentItem(position, smoothScroll)
        } catch (e: Exception) {
            setCurrentItem(startPosition, smoothScroll)
        }
        return this
    }
}
