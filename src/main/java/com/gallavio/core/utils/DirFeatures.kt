/*
 * Resolves a directory name to a Feature through a table that is built on first access. Both the
 * keys and the queried name pass through lowerCase, so a lookup ignores that difference. An
 * unknown name returns null.
 */
package com.gallavio.core.utils

import android.os.Environment
import com.gallavio.core.extension.lowerCase

object DirFeatures {
    /**
     * The literal keys map other spellings onto the same features as the standard directory names.
     */
    private val features: HashMap<String, Feature> by lazy {
        hashMapOf<String, Feature>().apply {
            put(Environment.DIRECTORY_DCIM.lowerCase, Feature.DCIM)
            put(Environment.DIRECTORY_DOWNLOADS.lowerCase, Feature.DOWNLOADS)
            put(Environment.DIRECTORY_PICTURES.lowerCase, Feature.PICTURES)
            put(Environment.DIRECTORY_MOVIES.lowerCase, Feature.MOVIES)
            put(Environment.DIRECTORY_DOCUMENTS.lowerCase, Feature.DOCUMENTS)
            put("downloads", Feature.DOWNLOADS)
            put("picture", Feature.PICTURES)
            put("roc-world", Feature.ROC_WORLD)
        }
    }

    operator fun get(name: String) =
        features[name.lowerCase]
}
