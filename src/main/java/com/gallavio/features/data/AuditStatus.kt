/*
 * Lists audit states in ordinal order; valueOf(Int) maps 3 to AuditPass and out-of-range indexes
 * such as 5 to Idle.
 */
package com.gallavio.features.data

enum class AuditStatus {
  Idle,
  Auditing,
  AutoAuditNotPass,
  AuditPass,
  ManualAuditNotPass;

  companion object {
    fun valueOf(index: Int): AuditStatus {
      return if (index in 0..values().lastIndex) {
        values()[index]
      } else {
        Idle
      }
    }
  }
}
