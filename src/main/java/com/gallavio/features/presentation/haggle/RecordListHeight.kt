/*
 * Sets the record list's layout height from the number of records.
 */
package com.gallavio.features.presentation.haggle

import android.view.ViewGroup
import com.gallavio.core.extension.getDp
import com.gallavio.features.domain.bean.HaggleRecordInfo

internal class RecordListHeight(
    private val fragment: HaggleDetailFragment,
    private val records: List<HaggleRecordInfo>
) : (ViewGroup.LayoutParams) -> Unit {

    override fun invoke(params: ViewGroup.LayoutParams) {
        // At most 6 rows count, each recordItemHeight plus 12 dp. With 10 records, 40 px rows and
        // 12 dp at 36 px, the height is 6 × 76 = 456 px. An empty list gives 0.
        params.height = records.size.coerceAtMost(6)
            .times(fragment.recordItemHeight + 12.getDp())
    }
}
