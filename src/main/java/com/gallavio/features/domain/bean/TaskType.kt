/*
 * Task categories; valueOf(Int) maps an ordinal, e.g. 2 to Improvement, out-of-range values to
 * None.
 */
package com.gallavio.features.domain.bean

enum class TaskType {
    None,
    Daily,
    Improvement,
    Other;

    companion object {
        fun valueOf(index: Int) = values().run {
            if (index in 0..lastIndex) this[index] else None
        }
    }
}
