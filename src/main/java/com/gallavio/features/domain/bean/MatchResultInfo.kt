/*
 * Records which character positions of the joined spellName matched, and maps each position to the
 * spelling part that contains it.
 */
package com.gallavio.features.domain.bean

/**
 * 命中数据结构
 */
data class MatchResultInfo<T>(
        val indexes: List<Int>,
        override val spellList: List<String>,
        override val entry: T
) : MatchItemInfo<T>(spellList, entry) {

    val keyIndex: Int by lazy {
        indexes.getOrNull(0) ?: -1
    }

    /**
     * Each part's inclusive end index in spellName, so ["ab","cde"] gives [1, 4].
     */
    val spellRangeList: List<Int> by lazy {
        mutableListOf<Int>().apply {
            spellList.forEachIndexed { index, s ->
                // 拼音长度加上上一个拼音的长度
                add(if (index > 0) this[index - 1] + s.length else s.length - 1)
            }
        }
    }

    // 命中的拼音词的索引列表
    val keyIndexes: List<Int> by lazy {
        mutableListOf<Int>().apply {
            indexes.forEach {
                var targetIndex = -1
                // Scans the ends backward for the largest i with position > end[i], and the part
                // is i+1; with [1, 4], position 3 gives 1 and position 0 gives 0.
                spellRangeList.listIterator(spellRangeList.size).run {
                    while (hasPrevious()) {
                        if (it > previous()) {
                            targetIndex = nextIndex()
                            break
                        }
                    }
                }
                add(targetIndex + 1)
            }
        }.distinct()
    }
}
