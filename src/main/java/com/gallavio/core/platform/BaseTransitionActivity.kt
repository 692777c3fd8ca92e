/*
 * Provides an activity that installs an exit shared-element callback when it is created. The
 * callback passes shared-element mapping, and the onActivityReenter result, to the primary
 * navigation fragment, but only when that fragment is a BaseFragment.
 */
package com.gallavio.core.platform

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment

/**
 * 处理转场动画
 */
abstract class BaseTransitionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareTransitions()
    }

    private fun prepareTransitions() {
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Mapping is skipped if either collection is null, and the framework then keeps
                // its default mapping.
                if (names != null && sharedElements != null) {
                    (getPrimaryNavigationFragment() as? BaseFragment)?.onMapSharedElements(names, sharedElements)
                }
            }
        })
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // Forwards the reenter result after super.onActivityReenter has run.
        super.onActivityReenter(resultCode, data)
        (getPrimaryNavigationFragment() as? BaseFragment)?.onActivityReenter(resultCode, data)
    }
}
