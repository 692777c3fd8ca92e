package com.gallavio.core.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The size of the app's caches (internal and external cache folders), as shown to the user,
 * e.g. "0B", "512B", "1.5KB", "12.25MB".
 */
fun getTotalCacheSize(context: Context): String {
    val total = cacheDirs(context).sumOf { folderSize(it) }
    return formatSize(total)
}

/**
 * Empties the app's cache folders (the folders themselves stay).
 */
fun clearAllCache(context: Context) {
    cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
}

private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

private fun folderSize(file: File): Long = when {
    !file.exists() -> 0L
    file.isFile -> file.length()
    else -> file.listFiles()?.sumOf { folderSize(it) } ?: 0L
}

/**
 * Bytes under 1KB as whole bytes; larger sizes in KB, MB, GB or TB with at most two decimals
 * (rounded half up, trailing zeros dropped).
 */
internal fun formatSize(bytes: Long): String {
    if (bytes < 1024) return "${bytes}B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = BigDecimal(bytes).divide(BigDecimal(1024))
    var unit = 0
    while (value >= BigDecimal(1024) && unit < units.lastIndex) {
        value = value.divide(BigDecimal(1024))
        unit++
    }
    return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
}
