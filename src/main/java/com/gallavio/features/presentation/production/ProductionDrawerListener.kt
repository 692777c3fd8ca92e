/*
 * Swaps a user profile into the drawer when the user starts dragging it, and tears the profile
 * down when the drawer settles. A drag pauses the production screen and adds OtherUserFragment for
 * production.userId into a container widened to the drawer layout's width. Returning to idle
 * resumes the screen and removes every child fragment.
 */
package com.gallavio.features.presentation.production

import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.features.presentation.user.OtherUserFragment

class ProductionDrawerListener(private val fragment: ProductionFragment) :
    DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
        // Once the drawer is open, state changes are ignored, so the profile is neither re-added
        // nor removed while it is showing.
        if (fragment.isDrawerOpen()) return
        if (newState == DrawerLayout.STATE_DRAGGING) {
            fragment.gestureGuideView?.gone()
            fragment.onHidden()
            fragment.requireView().findViewById<FrameLayout>(R.id.userFragment).layout {
                it.width = fragment.requireView().findViewById<DrawerLayout>(R.id.drawerLayout).width
            }
            fragment.childFragmentManager.beginTransaction()
                .add(R.id.userFragment, OtherUserFragment.newInstance(fragment.production.userId))
                .commit()
        } else if (newState == DrawerLayout.STATE_IDLE) {
            fragment.onShown()
            try {
                fragment.childFragmentManager.fragments.forEach {
                    fragment.childFragmentManager.beginTransaction().remove(it).commit()
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }
}
