package com.gallavio.features.presentation.fishpond.wiki

import com.gallavio.features.domain.bean.FishCatalogInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo

/**
 * Navigation actions shared by the wiki binders, which delegate to one instance so every row
 * routes to the same host.
 */
interface IFishpondWikiPresent {

    /**
     * 跳转到添加科目首页
     *
     * @param item 科普内容
     */
    fun toAddWikiSubjectFragment(item: FishCatalogInfo)

    /**
     * 跳转到添加科目分类
     */
    fun toAddWikiCatalogFragment()


    /**
     * 跳转到科目首页
     *
     * @param item 科普内容
     */
    fun toSubjectFragment(item: FishSubjectInfo)

    /**
     * 跳转到添加编辑
     *
     * @param item 科普内容
     */
    fun toEditFragment(item: FishWikiInfo)

    /**
     * 跳转到历史版本
     */
    fun toVersionListFragment()
}
