/*
 * Formats the report that toolargetool produces for each saved-state bundle. For an activity or a
 * fragment, it states the bundle's key count, its total size as a Parcel and each key's size. For
 * a fragment it also appends the same breakdown of the fragment's arguments. Building a breakdown
 * also records it through CrashRecorder when the bundle exceeds 900 KB and a context is available.
 */
package com.gallavio.features.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gu.toolargetool.Formatter
import com.gu.toolargetool.sizeTreeFromBundle
import java.util.Locale

class TooLargeFormatter : Formatter {

    override fun format(activity: Activity, bundle: Bundle): String {
        return "${activity.javaClass.simpleName}.onSaveInstanceState wrote: ${
            bundleBreakdown(
                activity, bundle
            )
        }"
    }

    override fun format(fragmentManager: FragmentManager, fragment: Fragment, bundle: Bundle): String {
        val message =
            "${fragment.javaClass.simpleName}.onSaveInstanceState wrote: ${
                bundleBreakdown(
                    fragment.context, bundle
                )
            }"
        return if (fragment.arguments != null) {
            val arguments = fragment.arguments!!
            "${message}\n* fragment arguments = ${bundleBreakdown(fragment.context, arguments)}"
        } else {
            message
        }
    }

    private fun bundleBreakdown(context: Context?, bundle: Bundle): String {
        val (key, totalSize, subTrees) = sizeTreeFromBundle(bundle)
        // Locale.UK fixes the decimal point and the comma grouping, so 1234.5 KB prints as
        // "1,234.5".
        var message = String.format(
            Locale.UK,
            "%s contains %d keys and measures %,.1f KB when serialized as a Parcel",
            key,
            subTrees.size,
            KB(totalSize)
        )
        subTrees.forEach { (subKey, subSize) ->
            message += String.format(
                Locale.UK, "\n* %s = %,.1f KB", subKey, KB(subSize)
            )
        }
        // For example, 950000 bytes gives 950.0 KB and is recorded, while a fragment with a null
        // context is never recorded.
        if (KB(totalSize) > 900 && context != null) {
            CrashRecorder.record(context, "TooLargeMonitor", message)
        }
        return message
    }

    /**
     * Decimal kilobytes: 1500 bytes gives 1.5.
     */
    private fun KB(bytes: Int) = bytes / 1000f

}
