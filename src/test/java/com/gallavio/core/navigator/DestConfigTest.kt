package com.gallavio.core.navigator

import com.gallavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DestConfigTest {

    @Test
    fun eachUrlHasOneDestinationWithItsOwnId() {
        val list = DestConfig.destList
        assertEquals(list.size, list.map { it.url }.toSet().size)
        assertEquals(list.size, list.map { it.id }.toSet().size)
        assertEquals(R.id.mainFragment, DestConfig.idOf("main"))
        assertTrue(DestConfig.getDestList("login").all { it.group == "login" && it.isFragment() })
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownUrlIsRefused() {
        DestConfig.idOf("no/such/screen")
    }
}
