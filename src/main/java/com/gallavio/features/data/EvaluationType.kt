/*
 * Lists evaluation media kinds. valueOf turns an ordinal back into a kind and returns None when
 * out of range, so 5 gives None.
 */
package com.gallavio.features.data

enum class EvaluationType {
    None,
    Video,
    Image;

    companion object {
        fun valueOf(index: Int): EvaluationType {
            val values = values()
            return if (index in 0..values.lastIndex) {
                values[index]
            } else None
        }
    }
}
