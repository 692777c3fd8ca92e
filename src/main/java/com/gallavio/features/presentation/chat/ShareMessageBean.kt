/*
 * Empty RocMessageBean subclass that ShareMessageBinder checks for before binding.
 */
package com.gallavio.features.presentation.chat

class ShareMessageBean : RocMessageBean() {

}
