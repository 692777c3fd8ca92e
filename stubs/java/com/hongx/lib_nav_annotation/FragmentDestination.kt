// Stand-in for the hongx nav annotation (com.hongx.lib_nav_annotation): marks a Fragment as a
// navigation destination with its url, group and argument names. Kept at run time so that the
// destination table (DestConfig) can be checked against the annotated classes.
package com.hongx.lib_nav_annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentDestination(
    val url: String,
    val group: String = "",
    vararg val args: String
)
