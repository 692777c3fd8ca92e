/*
 * Checks how Json.gson reads loose server values: flags from numbers, booleans or quoted numbers,
 * and prices as BigDecimal from numbers or strings. It also checks two enum adapters that map
 * codes both ways and fall back on unknown codes.
 */
package com.gallavio.core.utils

import com.gallavio.features.data.AuditStatus
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.CartGoodsInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TypeAdaptersTest {

    class Flags(val open: Boolean = false)

    /**
     * The default of ONE lets the tests tell an adapter's ZERO apart from a field left untouched.
     */
    class Amount(val price: BigDecimal = BigDecimal.ONE)

    private fun flag(json: String) = Json.gson.fromJson("""{"open":$json}""", Flags::class.java).open

    @Test
    fun serverFlagsReadAsNumbersOrBooleans() {
        assertTrue(flag("1"))
        assertFalse(flag("0"))
        assertTrue(flag("true"))
        assertFalse(flag("false"))
        assertTrue(flag("\"1\""))
        // null reads as false.
        assertFalse(flag("null"))
    }

    @Test
    fun amountsReadFromNumbersAndStringsAndEmptyIsZero() {
        fun price(json: String) = Json.gson.fromJson("""{"price":$json}""", Amount::class.java).price
        // BigDecimal.equals compares scale too, so both decimal places must survive the read.
        assertEquals(BigDecimal("12.50"), price("\"12.50\""))
        assertEquals(BigDecimal("3.2"), price("3.2"))
        // An empty string and null both become zero, not the default ONE.
        assertEquals(BigDecimal.ZERO, price("\"\""))
        assertEquals(BigDecimal.ZERO, price("null"))
    }

    @Test
    fun cartGoodsWithoutAttributesShowNone() {
        val goods = Json.gson.fromJson("""{"goodsId":1,"goodsName":"水草灯 60cm","attrSymbolVal":""}""", CartGoodsInfo::class.java)
        // An empty attrSymbolVal gives empty attrs.
        assertEquals("", goods.attrs)
    }

    @Test
    fun auditStatusTravelsAsIndexAndUnknownIsIdle() {
        val adapter = AuditStatusAdapter()
        // Codes are indexes: 3 is AuditPass, and unknown indexes or null fall back to Idle.
        assertEquals(AuditStatus.AuditPass, adapter.fromJson("3"))
        assertEquals(AuditStatus.Idle, adapter.fromJson("42"))
        assertEquals(AuditStatus.Idle, adapter.fromJson("null"))
        assertEquals("3", adapter.toJson(AuditStatus.AuditPass))
    }

    @Test
    fun productionTypeTravelsAsValueAndUnknownIsNone() {
        val adapter = ProductionTypeAdapter()
        // Numbers match the value and strings match the name; 7 matches nothing and gives None.
        assertEquals(ProductionType.Image, adapter.fromJson("2"))
        assertEquals(ProductionType.Question, adapter.fromJson("\"Question\""))
        assertEquals(ProductionType.None, adapter.fromJson("7"))
        assertEquals("1", adapter.toJson(ProductionType.Video))
    }
}
