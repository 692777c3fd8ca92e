/*
 * A no-argument callback that hands the collect count button and its bound item to the adapter's
 * collect method.
 */
package com.gallavio.features.presentation.production

import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.features.domain.bean.ProductionInfo

internal class CollectAction(
    private val adapter: ProductionAdapter,
    private val item: ProductionInfo,
    private val root: View
) : () -> Unit {

    override fun invoke() {
        // The button is found from root on each call.
        adapter.collect(root.findViewById<CollectButton>(R.id.collectCount), item)
    }

}
