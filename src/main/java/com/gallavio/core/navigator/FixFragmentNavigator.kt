/*
 * Navigates between fragment destinations by adding the new fragment and hiding the previous one,
 * instead of replacing it. Each step is a transaction whose back stack name is "index-id". The ids
 * go into the superclass's own back stack deque, so the inherited popBackStack pops the same
 * entries. The fragment tag is the destination id, which lets the single-top branch find the
 * fragment below the top one.
 */
package com.gallavio.core.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * A FragmentNavigator that hides the current fragment instead of replacing it, so the screens
 * under the top one keep their views and state (their onViewCreated runs once).
 */
@Navigator.Name("fragment")
class FixFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * The ids on the back stack, shared with [FragmentNavigator.popBackStack] which pops by the same names.
     */
    @Suppress("UNCHECKED_CAST")
    private val backStack: ArrayDeque<Int> by lazy {
        // Reads the superclass's private mBackStack field by reflection. It is lazy so that it is
        // read on first use, after the superclass has built the deque.
        FragmentNavigator::class.java.getDeclaredField("mBackStack").run {
            isAccessible = true
            get(this@FixFragmentNavigator) as ArrayDeque<Int>
        }
    }

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        // After state is saved a commit would throw IllegalStateException, so nothing navigates
        // and null is returned.
        if (manager.isStateSaved) return null
        var className = destination.className
        // A leading dot is relative to the app package: ".home.HomeFragment" becomes the package
        // name followed by ".home.HomeFragment".
        if (className.startsWith(".")) className = context.packageName + className
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args

        val ft = manager.beginTransaction()
        navOptions?.let {
            // NavOptions uses -1 for "no animation"; coercing it to 0 passes a value that
            // setCustomAnimations treats as none.
            ft.setCustomAnimations(
                it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
            )
        }
        // The previous screen is hidden, not removed, so it keeps its view and state underneath.
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        ft.add(containerId, fragment, destination.id.toString())
        ft.setPrimaryNavigationFragment(fragment)

        val destId = destination.id
        val initialNavigation = backStack.isEmpty()
        // Single top applies only when the same id is already on top, for example when navigating
        // to 7 with the stack [3, 7].
        val isSingleTopReplacement = navOptions != null && !initialNavigation &&
                navOptions.shouldLaunchSingleTop() && backStack.peekLast() == destId
        val isAdded = when {
            initialNavigation -> true
            isSingleTopReplacement -> {
                // The top entry is replaced by the new instance; the stack keeps its size.
                if (backStack.size > 1) {
                    // With the stack [3, 7] the top entry is named "2-7". Popping it inclusively
                    // undoes that transaction, which shows 3 again, so the next line hides
                    // fragment "3" once more. The new fragment is then added under the same name
                    // "2-7", and the stack keeps its size.
                    manager.popBackStack(backStackName(backStack.size, backStack.peekLast()!!), FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    manager.fragments.lastOrNull { it !== manager.primaryNavigationFragment && it.tag == backStack.elementAt(backStack.size - 2).toString() }?.let { ft.hide(it) }
                    ft.addToBackStack(backStackName(backStack.size, destId))
                } else {
                    // A single entry was never put on the fragment back stack, so its fragment is
                    // removed directly.
                    manager.primaryNavigationFragment?.let { ft.remove(it) }
                }
                false
            }
            else -> {
                // The name uses size + 1, the position this id takes once the add below records
                // it.
                ft.addToBackStack(backStackName(backStack.size + 1, destId))
                true
            }
        }
        if (navigatorExtras is Extras) {
            navigatorExtras.sharedElements.forEach { (view, name) -> ft.addSharedElement(view, name) }
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        // Only a new entry is recorded in backStack and returned; a single-top replacement returns
        // null with the stack unchanged.
        return if (isAdded) {
            backStack.add(destId)
            destination
        } else {
            null
        }
    }

    private fun backStackName(index: Int, id: Int) = "$index-$id"
}
