/*
 * Builds a navigation graph in code from a collection of Destination entries and installs it on a
 * NavController. Two overloads take the list from DestConfig, either destList or the list for a
 * group, and pass it to the third. That overload registers a FixFragmentNavigator and turns each
 * entry into a fragment or activity destination with a deep link. It marks the entry whose url
 * equals starter as the start and then sets the graph with args.
 */
package com.gallavio.core.navigator

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator

object NavGraphBuilder {

    fun build(
        context: Context, fragmentManager: FragmentManager, controller: NavController,
        @IdRes containerId: Int, starter: String, args: Bundle? = null
    ) {
        build(context, fragmentManager, controller, containerId, DestConfig.destList, starter, args)
    }

    fun build(
        context: Context, fragmentManager: FragmentManager, controller: NavController,
        @IdRes containerId: Int, group: String, starter: String, args: Bundle? = null
    ) {

        build(
            context, fragmentManager, controller, containerId,
            DestConfig.getDestList(group), starter, args
        )
    }

    fun build(
        context: Context, fragmentManager: FragmentManager, controller: NavController,
        @IdRes containerId: Int, destList: Collection<Destination>, starter: String, args: Bundle? = null
    ) {
        val navProvider = controller.navigatorProvider
        val navGraph = NavGraph(NavGraphNavigator(navProvider))

        // The navigator is added before the loop so fragment destinations are created by this
        // instance, which is bound to containerId.
        val fragmentNavigator = FixFragmentNavigator(context, fragmentManager, containerId)
        navProvider.addNavigator(fragmentNavigator)

        val activityNavigator = navProvider.getNavigator(ActivityNavigator::class.java)

        destList.forEach { dest ->
            // Deep link: api://<host>/<url>/{arg1}/{arg2}...
            val deepLink = "api://roc-tech/" + dest.url +
                    if (dest.args == null) {
                        ""
                    } else {
                        dest.args.joinToString(
                            prefix = "/", separator = "/",
                            transform = { "{$it}" }
                        )
                    }

            if (dest.isFragment()) {
                val destination = fragmentNavigator.createDestination()
                destination.id = dest.id
                destination.setClassName(dest.className)
                destination.addDeepLink(deepLink)
                navGraph.addDestination(destination)
            } else {
                val destination = activityNavigator.createDestination()
                destination.id = dest.id
                // The package name comes from the application context, so className is taken as a
                // class in this app's package.
                destination.setComponentName(
                    ComponentName(context.applicationContext.packageName, dest.className)
                )
                destination.addDeepLink(deepLink)
                navGraph.addDestination(destination)
            }

            // The url must match exactly. If several entries match, the last one processed becomes
            // the start destination.
            if (dest.url == starter) {
                navGraph.setStartDestination(dest.id)
            }
        }

        // This runs only after every destination is added, so the start destination and args apply
        // to the finished graph.
        controller.setGraph(navGraph, args)
    }
}
