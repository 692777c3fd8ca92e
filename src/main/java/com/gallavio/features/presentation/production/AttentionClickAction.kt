/*
 * Wraps one adapter call as a no-argument function, so the attention action can be passed anywhere
 * a plain callback is expected.
 */
package com.gallavio.features.presentation.production

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.features.domain.bean.ProductionInfo

internal class AttentionClickAction(
    private val adapter: ProductionAdapter,
    private val item: ProductionInfo,
    private val root: View
) : () -> Unit {

    override fun invoke() {
        // The button is looked up from root on every run instead of being held in a field.
        adapter.attention(root.findViewById<AppCompatImageView>(R.id.attentionButton), item)
    }

}
