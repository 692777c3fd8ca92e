/*
 * Inflates a fixed layout into this LinearLayout and fills its icon and name views through
 * setFishpond, loading the icon string with circle options.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.load

import kotlinx.android.synthetic.main.layout_fishpond_label.view.*

class FishpondLabel @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	init {
		// Adds the layout's children to this view, which the iconView and nameView lookups depend
		// on.
		View.inflate(context, R.layout.layout_fishpond_label, this)
	}

	fun setFishpond(icon: String, name: String) {
		iconView.load(icon, GlideRequestOptions.CIRCLE)
		nameView.text = name
	}

}
