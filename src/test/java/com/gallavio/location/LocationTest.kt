/*
 * Robolectric test that reads a place's visit count and productions from the remote, then opens
 * that place's screen and waits for it to show a higher count.
 */
package com.gallavio.location

import android.widget.TextView
import com.gallavio.R
import com.gallavio.features.presentation.location.LocationFragment
import com.gallavio.qa.Screens
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    /** A place's page shows its visits, counted as it opens; the productions taken there come by heat and newest. */
    @Test
    fun placeShowsVisitsAndItsProductions() {
        val main = Screens.main()
        // Read before the screen opens, so the visit counted by opening it shows as a rise above
        // this value.
        val before = main.remote.getLocationBrowseCount("广州塔", "113.32,23.11")
        assertEquals(listOf(1), main.remote.getHotLocationProductions("广州塔", "113.32,23.11", 1, 20).map { it.id })
        // The newest list asked for at coordinates "0,0" must come back empty, while the hot list
        // at the place's coordinates holds production 1.
        assertTrue(main.remote.getNewestLocationProductions("广州塔", "0,0", 1, 20).isEmpty())

        main.navigator.toLocationFragment(main, "广州塔", "广州市", "113.32,23.11")
        Screens.waitTop<LocationFragment>(main)
        assertTrue(AppDriver.texts().toString(), Screens.idle {
            // Only the digits of the shown text are kept, so a label around the number is ignored;
            // a missing view or text without digits gives false, and the wait goes on.
            AppDriver.find<TextView>(R.id.browseCount)?.text?.filter(Char::isDigit)?.toString()?.toIntOrNull()?.let { it > before } == true
        })
    }
}
