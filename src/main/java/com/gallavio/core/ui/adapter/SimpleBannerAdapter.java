/*
 * Banner adapter base that ignores null data lists.
 */
package com.gallavio.core.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public  abstract class SimpleBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH> {

    public SimpleBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public void setDatas(List<T> datas) {
        // A null list leaves the current data in place and never reaches BannerAdapter.setDatas.
        if (datas == null) return;
        super.setDatas(datas);
    }
}
