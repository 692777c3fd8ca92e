/*
 * Creates the record list adapter and registers HaggleRecordBinder for HaggleRecordInfo items, so
 * the adapter knows how to bind them.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.HaggleRecordInfo

internal object RecordAdapterFactory : () -> RecyclerViewAdapter {

    override fun invoke(): RecyclerViewAdapter {
        return RecyclerViewAdapter().register(HaggleRecordInfo::class.java, HaggleRecordBinder())
    }
}
