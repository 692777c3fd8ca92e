/*
 * Remembers the "transition_name" extra from a reenter intent. At the next mapping, it replaces
 * the shared elements with the single view in its tree that is tagged with that name, and then
 * forgets the name.
 */
package com.gallavio.core.platform

import android.content.Intent
import android.view.View

/**
 * 处理转场动画
 */
abstract class BaseTransitionFragment : BaseFragment() {

    private var transitionName: String? = null

    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        try {
            val transitionName = transitionName
            if (transitionName is String) {
                val itemView = view
                if (itemView != null) {
                    // Both collections are cleared, so the framework's default mapping is replaced
                    // entirely.
                    names.clear()
                    sharedElements.clear()
                    names.add(transitionName)
                    // If no view carries this tag, the non-null assignment throws, and the catch
                    // leaves the name added with no matching element.
                    val sharedView: View = itemView.findViewWithTag(transitionName)
                    sharedElements[transitionName] = sharedView
                }
            }
        } catch (e: Exception) {

        }

        // The name is cleared after each mapping, so it is used only once.
        transitionName = null
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        transitionName = data?.getStringExtra("transition_name")
    }
}
