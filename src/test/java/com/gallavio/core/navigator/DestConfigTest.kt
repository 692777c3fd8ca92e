/*
 * Checks DestConfig's destination table: no url and no id occurs twice, every destination of the
 * "login" group is a fragment, and idOf refuses an unknown url.
 */
package com.gallavio.core.navigator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DestConfigTest {

    @Test
    fun eachUrlHasOneDestinationWithItsOwnId() {
        val list = DestConfig.destList
        // A set drops duplicates, so its size equals the list's only when each url, and in the
        // next line each id, is unique.
        assertEquals(list.size, list.map { it.url }.toSet().size)
        assertEquals(list.size, list.map { it.id }.toSet().size)
        assertTrue(DestConfig.getDestList("login").all { it.group == "login" && it.isFragment() })
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownUrlIsRefused() {
        DestConfig.idOf("no/such/screen")
    }
}
