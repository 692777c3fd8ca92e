/*
 * Hosts the gallery navigation graph in navHostFragment and passes picked or published results
 * back to whoever started it. The start path comes from the "gallery" extra and is handed to
 * setNavHost with all intent extras. On a successful result for either matching request, the
 * result data is forwarded unchanged and the activity finishes.
 */
package com.gallavio.features.presentation.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.features.data.RequestType
import javax.inject.Inject

class GalleryActivity : BaseActivity() {
    @Inject
    lateinit var navigator: Navigator

    /**
     * Read once, on first use; a missing intent or extra falls back to "gallery".
     */
    private val path by lazy { intent?.getStringExtra("gallery") ?: "gallery" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavHost(R.id.navHostFragment, "gallery", path, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navHostFragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are compared with RequestType ordinals, so callers must use those ordinals
        // as codes; cancelled or other results leave the activity open.
        if (resultCode == Activity.RESULT_OK && (requestCode == RequestType.PublishGallery.ordinal || requestCode == RequestType.Picker.ordinal)) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
