/*
 * Checks the enum adapters for server codes: how each reads numbers and strings, which value an
 * unknown code falls back to, and that a boolean is refused.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.utils.Json
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.PrivateSettingsTypeAdapter
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The adapters the server's status and type codes pass through on the way into the beans.
 */
class TypeAdaptersTest {

    @Test
    fun privacyIsOneBasedBothWays() {
        val adapter = PrivateSettingsTypeAdapter()
        // 1 is Public and 2 is Private; null falls back to Public.
        assertEquals(PrivateSettings.Public, adapter.fromJson("1"))
        assertEquals(PrivateSettings.Private, adapter.fromJson("2"))
        assertEquals(PrivateSettings.Public, adapter.fromJson("null"))
        // Writing uses the same one-based code.
        assertEquals("2", adapter.toJson(PrivateSettings.Private))
    }

    @Test
    fun orderStatusComesByIndexOrNameAndUnknownIndexIsIdle() {
        val adapter = OrderStatusAdapter()
        // 1 reads as ToPay, and a quoted name is read by name.
        assertEquals(OrderStatus.ToPay, adapter.fromJson("1"))
        assertEquals(OrderStatus.Delivered, adapter.fromJson("\"Delivered\""))
        // An index with no matching status gives Idle.
        assertEquals(OrderStatus.Idle, adapter.fromJson("99"))
    }

    @Test
    fun payTypeOutOfRangeFallsBackToCredit() {
        val adapter = PayTypeAdapter()
        assertEquals(PayType.Money, adapter.fromJson("1"))
        // -1 is out of range and gives Credit.
        assertEquals(PayType.Credit, adapter.fromJson("-1"))
    }

    @Test
    fun agreementTypeTakesNumbersAsOrdinals() {
        val adapter = AgreementType.JsonAdapter()
        assertEquals(AgreementType.User, adapter.fromJson("1"))
        // A quoted number is still taken as an ordinal.
        assertEquals(AgreementType.PrivatePolicy, adapter.fromJson("\"2\""))
        // 7 is past the last ordinal, so the result is None.
        assertEquals(AgreementType.None, adapter.fromJson("7"))
    }

    @Test
    fun upgradeModeOutOfRangeIsNone() {
        val adapter = UpgradeMode.Adapter()
        assertEquals(UpgradeMode.Force, adapter.fromJson("3"))
        // 3 is Force; 4 is out of range and gives None.
        assertEquals(UpgradeMode.None, adapter.fromJson("4"))
    }

    @Test
    fun wikiAuditWithoutStatusIsAuditing() {
        val json = """{"auditStatus":null}"""
        // Both beans read a null auditStatus as Auditing.
        assertEquals(WikiAuditStatus.Auditing, Json.gson.fromJson(json, WikiAuditRecordInfo::class.java).status)
        assertEquals(WikiAuditStatus.Auditing, Json.gson.fromJson(json, WikiAuditDetailInfo::class.java).status)
    }

    @Test(expected = JsonParseException::class)
    fun aBooleanStatusIsRefused() {
        // A boolean is neither an index nor a name, so reading it throws JsonParseException.
        OrderStatusAdapter().fromJson("true")
    }
}
