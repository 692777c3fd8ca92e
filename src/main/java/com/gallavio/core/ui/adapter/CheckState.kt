/*
 * Three selection states; NONE marks items that cannot be checked.
 */
package com.gallavio.core.ui.adapter

enum class CheckState {
    NONE,
    UNCHECKED,
    CHECKED
}
