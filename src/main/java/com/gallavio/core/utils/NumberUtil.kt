/*
 * Writes an Int in Chinese numerals. The number is split into four-digit groups from the low end.
 * sectionText spells each group with the 千, 百 and 十 units, and the group then gets its 万 or 亿
 * mark. Zeros between groups or inside a group collapse to a single 零.
 */
package com.gallavio.core.utils

/**
 * Numbers written out in Chinese numerals.
 */
object NumberUtil {

    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    private val UNITS = arrayOf("", "十", "百", "千")

    private val SECTIONS = arrayOf("", "万", "亿")

    /**
     * 0 -> 零, 10 -> 十, 15 -> 十五, 105 -> 一百零五, 10010 -> 一万零一十; negatives get 负.
     */
    fun int2chineseNum(number: Int): String {
        if (number == 0) return DIGITS[0]
        if (number < 0) return "负" + int2chineseNum(-number)
        val sections = mutableListOf<Int>()
        var rest = number
        while (rest > 0) {
            sections.add(rest % 10000)
            rest /= 10000
        }
        val result = StringBuilder()
        var needZero = false
        for (i in sections.indices.reversed()) {
            val section = sections[i]
            if (section == 0) {
                needZero = result.isNotEmpty()
                continue
            }
            // A 零 goes between groups when a group was skipped or when the next group has fewer
            // than four digits. For example, 10010 splits into 1 and 10, and since 10 < 1000 the
            // result is 一万零一十.
            if ((needZero || section < 1000) && result.isNotEmpty()) result.append(DIGITS[0])
            result.append(sectionText(section)).append(SECTIONS[i])
            needZero = false
        }
        val text = result.toString()
        // 一十五 is said 十五
        return if (text.startsWith("一十")) text.substring(1) else text
    }

    private fun sectionText(section: Int): String {
        val text = StringBuilder()
        var zero = false
        // Leading zeros in a group add nothing, because zero is set only once text is non-empty.
        // For 105 the output is 一百, then 零 for the zero tens, then 五.
        for (pos in 3 downTo 0) {
            val digit = section / pow10(pos) % 10
            if (digit == 0) {
                zero = text.isNotEmpty()
            } else {
                if (zero) text.append(DIGITS[0])
                text.append(DIGITS[digit]).append(UNITS[pos])
                zero = false
            }
        }
        return text.toString()
    }

    private fun pow10(n: Int): Int = (0 until n).fold(1) { acc, _ -> acc * 10 }
}
