/*
 * Binds one catalog row. It shows the catalog name, fills a four-column grid with the catalog's
 * subjects, and opens an add menu when the add button is tapped. Every navigation call goes to the
 * presenter given at construction, through interface delegation. bind reuses the nested adapter
 * built in init; if that adapter is absent, the safe cast gives null and the grid is not
 * refreshed.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.showPopupMenu
import com.gallavio.features.domain.bean.FishCatalogInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.MenuItemInfo
import kotlinx.android.synthetic.main.layout_fragment_fishpond_wiki_catalog.view.*

/**
 * 科目分类
 */
class WikiCatalogBinder(present: IFishpondWikiPresent) : BaseItemBinder<FishCatalogInfo>,
    IFishpondWikiPresent by present {

    // Built once per binder on first use and shared by all rows; bind tells the entries apart only
    // by their label resource id.
    private val menus by lazy {
        listOf(
            MenuItemInfo.Text(R.string.text_menu_add_wiki_subject, { String.empty() }),
            MenuItemInfo.Text(R.string.text_menu_add_wiki_catalog, { String.empty() })
        )
    }

    override fun layoutId(): Int = R.layout.layout_fragment_fishpond_wiki_catalog

    override fun init(itemView: View) {
        itemView.subjectList.layoutManager = GridLayoutManager(itemView.context, 4)
        // Tapping a subject cell opens that subject's page through the presenter.
        itemView.subjectList.adapter = RecyclerViewAdapter()
                .register(
                    FishSubjectInfo::class.java,
                    WikiSubjectBinder { toSubjectFragment(it) }
                )
    }

    override fun bind(itemView: View, item: FishCatalogInfo, position: Int) {
        itemView.title.text = item.name
        itemView.addButton.click {
            // A popup is built on each tap; "add subject" passes this row's catalog, "add catalog"
            // takes no argument, and any other label does nothing.
            itemView.addButton.showPopupMenu(menus) {
                when (it.label) {
                    R.string.text_menu_add_wiki_subject -> toAddWikiSubjectFragment(item)
                    R.string.text_menu_add_wiki_catalog -> toAddWikiCatalogFragment()
                }
            }
        }
        (itemView.subjectList.adapter as? RecyclerViewAdapter)?.apply {
            refresh = true
            setCollection(item.subjects)
        }
    }
}
