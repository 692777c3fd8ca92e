/*
 * String constants for the account feature: a base PATH plus keys for income, bank card and
 * cash-out entries.
 */
package com.gallavio.features.data

object Account : FragmentModule {
    const val PATH = "account"
    const val INCOME_DETAIL = "income_detail"
    const val SELECT_BANK_CARD = "select_bank_card"
    const val MANAGE_BANK_CARD = "manage_bank_card"
    const val ADD_BANK_CARD = "add_bank_card"
    const val INCOME_RECORD = "income_record"
    const val CASH_OUT = "cash_out"
}
