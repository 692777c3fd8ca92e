/*
 * Plain JUnit checks of parsing and mapping helpers, with no Android runtime. They cover the
 * upgrade answer's flags, the fixed order of after-sale types, the built-in fishpond modules and
 * the hot topic summary.
 */
package com.gallavio.features.data

import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.TopicRankInfo
import com.gallavio.features.domain.bean.UpgradeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * The answers of the server as the repository hands them on: parsed beans and the mappers between.
 */
class RepositoryMappersTest {

    @Test
    fun upgradeAnswerOfTheServerAsSplashReadsIt() {
        val offered = Json.gson.fromJson(
            """{"hasUpgrade":1,"hasForce":0,"lastVersion":{"id":3,"platform":1,"versionStr":"2.0.0",
               "hasForce":0,"content":"What is new","downloadUrl":"http://127.0.0.1/app.apk"}}""",
            UpgradeInfo::class.java
        )
        // hasUpgrade 1 with hasForce 0: an upgrade is offered but not forced.
        assertTrue(offered.needUpgrade())
        assertFalse(offered.isForced())
        assertEquals("What is new", offered.lastVersion.content)

        // Without lastVersion, hasUpgrade 0 means no upgrade.
        val none = Json.gson.fromJson("""{"hasUpgrade":0,"hasForce":0}""", UpgradeInfo::class.java)
        assertFalse(none.needUpgrade())
        assertTrue(Json.gson.fromJson("""{"hasUpgrade":1,"hasForce":1,"lastVersion":{"versionStr":"3.0.0"}}""",
            UpgradeInfo::class.java).isForced())
    }

    @Test
    fun afterSaleTypesFollowTheFlagsInAFixedOrder() {
        val info = SupportAfterSaleTypeInfo(hasRefund = true, hasSalesRefund = false, hasExchange = true)
        // The order is REFUND, then sales refund, then EXCHANGE; the middle flag is false, so that
        // type is skipped.
        assertEquals(listOf(AfterSaleType.REFUND, AfterSaleType.EXCHANGE), AfterSaleTypeListTransform(info))
        // All flags are false by default, so the list is empty.
        assertEquals(emptyList<AfterSaleType>(), AfterSaleTypeListTransform(SupportAfterSaleTypeInfo()))
    }

    @Test
    fun fishpondWithoutModulesGetsTheBuiltInOnes() {
        val builtIn = FishpondModuleDefaults(emptyList())
        // An empty served list gets the built-in modules, with keys in the order 2, 1, 4, 3.
        assertEquals(listOf(2, 1, 4, 3), builtIn.map { it.key })
        val served = listOf(builtIn[0])
        // A non-empty list is returned as the same instance, not copied.
        assertSame(served, FishpondModuleDefaults(served))
    }

    @Test
    fun hotTopicsCarryTheFirstEntrysUpdateTime() {
        val first = TopicRankInfo(id = 1, rank = 1, updateTime = Date(2_000))
        val summary = HotTopicSummary(listOf(first, TopicRankInfo(id = 2, rank = 2, updateTime = Date(1_000))))
        // The summary takes 2000 from the first entry.
        assertEquals(Date(2_000), summary.updateTime)
        assertEquals(2, summary.list.size)
        // No entries gives the shared empty instance.
        assertSame(HotTopicListInfo.empty(), HotTopicSummary(emptyList()))
    }
}
