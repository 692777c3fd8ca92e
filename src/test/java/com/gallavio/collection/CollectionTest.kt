package com.gallavio.collection

import android.widget.TextView
import com.gallavio.R
import com.gallavio.features.domain.bean.CollectType
import com.gallavio.features.presentation.collection.CollectionDetailFragment
import com.gallavio.features.presentation.collection.DragCollectionFragment
import com.gallavio.features.presentation.collection.SelectCollectionFragment
import com.gallavio.features.presentation.edit.EditFragment
import com.gallavio.qa.Screens
import com.gallavio.qa.tapText
import com.gallavio.qa.string
import com.gallavio.qa.typeInto
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    /**
     * From a production's collection picker a collection is created, the production
     * joins it, the collection's page lists it and removes it again.
     */
    @Test
    fun createJoinBrowseAndRemove() {
        val main = Screens.main()
        val title = "缸${System.nanoTime() % 100000}"
        main.navigator.toSelectCollectionFragment(main, -1, 1)
        Screens.waitTop<SelectCollectionFragment>(main)
        AppDriver.tap(R.id.actionCreate)
        Screens.waitTop<EditFragment>(main)
        typeInto(R.id.input, title)
        AppDriver.tap(R.id.toolbarButton)
        Screens.waitTop<SelectCollectionFragment>(main)
        tapText(string(R.string.title_collection, title))
        AppDriver.tap(R.id.submitButton)
        AppDriver.tap(R.id.toolbarButton)
        val collection = main.remote.getCollectionList().first { it.title == title }
        assertTrue(AppDriver.idleUntil { main.remote.getCollectionItemList(collection.id).map { it.id } == listOf(1) })

        // The collection's drag list (as the production page opens it): its row is seen whole and picks the production.
        main.navigator.toDragCollectionFragment(main, collection.id, 1, true)
        Screens.waitTop<DragCollectionFragment>(main)
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(AppDriver.find(R.id.cover)) })
        (AppDriver.find<android.view.View>(R.id.cover)!!.parent.parent as android.view.View).performClick()
        assertTrue(Screens.idle { Screens.top(main.requireActivity()) !is DragCollectionFragment })

        main.navigator.toCollectionDetailFragment(main, collection.id, 1)
        Screens.waitTop<CollectionDetailFragment>(main)
        assertTrue(AppDriver.idleUntil { AppDriver.find<TextView>(R.id.toolbarTitle)?.text == title })
        AppDriver.tap(R.id.submitButton)
        AppDriver.tap(R.id.submitButton)
        assertTrue(AppDriver.idleUntil { main.remote.getCollectionItemList(collection.id).isEmpty() })
        assertEquals(0, main.remote.getCollectionById(collection.id).itemCount)

        // The picker as the publish form opens it: the collection's edit button opens its title in the editor.
        main.navigator.toSelectCollectionFragment(main, collection.id)
        Screens.waitTop<SelectCollectionFragment>(main)
        val list = AppDriver.find<android.view.ViewGroup>(R.id.itemList)!!
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { AppDriver.textIn(it, string(R.string.title_collection, title)) != null } }
        assertTrue(AppDriver.idleUntil { row() != null })
        row()!!.findViewById<android.view.View>(R.id.editButton).performClick()
        Screens.waitTop<EditFragment>(main)
    }

    /** The user's collect counts are the totals of what he collected, not a page's length. */
    @Test
    fun collectCountsAreTotals() {
        val main = Screens.main()
        listOf(2, 3).forEach { main.remote.collectProduction(it, 0, true) }
        val count = main.remote.getUserCollectCounts().first { it.type == CollectType.Production }.count
        assertTrue("$count", count >= 2)
    }
}
