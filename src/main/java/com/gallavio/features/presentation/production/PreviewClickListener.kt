package com.gallavio.features.presentation.production

import android.view.View

/**
 * One shared, stateless instance.
 */
internal object PreviewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Intentionally empty: consumes clicks on the preview.
    }
}
