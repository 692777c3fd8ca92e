package com.gallavio.core.utils

import android.icu.text.Transliterator

/**
 * Search by name or by its pinyin: a key with Chinese characters is looked up in the name itself,
 * a key without them in the joined pinyin of the name.
 */
object FuzzyMatcher {

    class KeyInfo(val key: String, val hasHanZi: Boolean)

    class MatcherInfo {
        var title: String = ""
        var spellName: String = ""
    }

    private val toPinyin: Transliterator? by lazy {
        try {
            Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower")
        } catch (e: Exception) {
            null
        }
    }

    fun getKeyInfo(key: String): KeyInfo = KeyInfo(key, key.any { isHanZi(it) })

    /**
     * One entry per character: its pinyin when [toSpell] and it is a Chinese character, else the
     * character itself (lower case).
     */
    fun getCharList(name: String, toSpell: Boolean): List<String> = name.map { c ->
        if (toSpell && isHanZi(c)) {
            toPinyin?.transliterate(c.toString())?.trim()?.takeIf { it.isNotEmpty() } ?: c.toString()
        } else {
            c.toString().lowercase()
        }
    }

    /**
     * The positions in the searched text that the key matched (the first occurrence), or none.
     */
    fun indexes(keyInfo: KeyInfo, info: MatcherInfo): List<Int> {
        val key = keyInfo.key.lowercase()
        if (key.isEmpty()) return emptyList()
        val target = (if (keyInfo.hasHanZi) info.title else info.spellName).lowercase()
        val start = target.indexOf(key)
        return if (start < 0) emptyList() else (start until start + key.length).toList()
    }

    private fun isHanZi(c: Char) = c in '\u4e00'..'\u9fa5'
}
