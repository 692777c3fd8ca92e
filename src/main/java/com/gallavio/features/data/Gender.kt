/*
 * Lists gender choices with their display strings. value is empty for None and otherwise the
 * lowercased name, so M gives m. Locale.ENGLISH keeps the lowercasing the same in every device
 * locale.
 */
package com.gallavio.features.data

import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.extension.empty
import java.util.Locale

enum class Gender(@StringRes val text: Int) {
    None(R.string.text_not_setting), M(R.string.text_male), F(R.string.text_female);

    val value: String
        get() = when (this) {
            None -> String.empty()
            else -> name.toLowerCase(Locale.ENGLISH)
        }
}
