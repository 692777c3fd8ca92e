/*
 * Applies a new record list to the fragment's view. It resizes recordList through
 * RecordListHeight, gives the records to the adapter with refresh set, and shows the moreFlag
 * image only when the records exceed the six rows the height allows.
 */
package com.gallavio.features.presentation.haggle

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.layout
import com.gallavio.features.domain.bean.HaggleRecordInfo

internal class RecordListUpdate(
    private val fragment: HaggleDetailFragment
) : (List<HaggleRecordInfo>) -> Unit {

    override fun invoke(records: List<HaggleRecordInfo>) {
        fragment.requireView().findViewById<RecyclerView>(R.id.recordList).let { view ->
            view.layout { lp -> RecordListHeight(fragment, records)(lp) }
        }
        fragment.recordAdapter.apply {
            // refresh is set before collection is assigned.
            refresh = true
            collection = records
        }
        fragment.requireView().findViewById<AppCompatImageView>(R.id.moreFlag).apply {
            // Seven or more records show the flag. Six or fewer hide it with GONE, so it takes no
            // layout space.
            visibility = if (records.size > 6) View.VISIBLE else View.GONE
        }
    }
}
