/*
 * Extension properties that read and write a View's margins through its layout params. Params that
 * are not ViewGroup.MarginLayoutParams count as zero margins: getters return 0, and setters do
 * nothing, so values set on such a view are silently dropped. Each setter changes the existing
 * params object and then assigns it back to layoutParams, which makes the view lay out again.
 */
package com.gallavio.core.extension

import android.view.View
import android.view.ViewGroup

/**
 * get view's hor margin, sum of two
 */
val View.marginHorizontal: Int
    get() {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Uses the relative start and end values, so marginStart 8 and marginEnd 4 give 12.
            return lp.marginStart + lp.marginEnd
        }
        // Views with no params yet, or with params that hold no margins, report zero.
        return 0
    }

/**
 * get view's ver margin, sum of two
 */
val View.marginVertical: Int
    get() {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Top and bottom have no relative variants, so this reads the absolute fields.
            return lp.topMargin + lp.bottomMargin
        }
        return 0
    }

/**
 * get/set view's top margin
 */
var View.topMargin: Int
    get() {
        val lp = layoutParams
        return if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin
        } else {
            0
        }
    }
    set(value) {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin = value
            // Changing the fields alone does not request a new layout, so the same object is
            // assigned back.
            layoutParams = lp
        }
    }

/**
 * get/set view's left margin
 */
var View.leftMargin: Int
    get() {
        val lp = layoutParams
        return if (lp is ViewGroup.MarginLayoutParams) {
            lp.leftMargin
        } else {
            0
        }
    }
    set(value) {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.leftMargin = value
            layoutParams = lp
        }
    }

/**
 * get/set view's right margin
 */
var View.rightMargin: Int
    get() {
        val lp = layoutParams
        return if (lp is ViewGroup.MarginLayoutParams) {
            lp.rightMargin
        } else {
            0
        }
    }
    set(value) {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.rightMargin = value
            layoutParams = lp
        }
    }


/**
 * get/set view's bottom margin
 */
var View.bottomMargin: Int
    get() {
        val lp = layoutParams
        return if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin
        } else {
            0
        }
    }
    set(value) {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin = value
            layoutParams = lp
        }
    }

/**
 * get/set view's margin start
 */
var View.marginStart: Int
    get() {
        val lp = layoutParams
        return if (lp is ViewGroup.MarginLayoutParams) {
            lp.marginStart
        } else {
            0
        }
    }
    set(value) {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.marginStart = value
            layoutParams = lp
        }
    }

/**
 * get/set view's margin end
 */
var View.marginEnd: Int
    get() {
        val lp = layoutParams
        return if (lp is ViewGroup.MarginLayoutParams) {
            lp.marginEnd
        } else {
            0
        }
    }
    set(value) {
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.marginEnd = value
            layoutParams = lp
        }
    }
