/*
 * Marks a message as a system message so that it can be told apart by type; its body adds nothing
 * to RocMessageBean.
 */
package com.gallavio.features.presentation.chat

class SystemMessageBean : RocMessageBean()
