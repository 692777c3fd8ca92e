package com.gallavio.features.domain.bean

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize writes for T, which Kotlin code cannot name as T.CREATOR.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
