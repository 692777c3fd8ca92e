/*
 * Gives every RangeSlider.OnRangeChangeListener callback an empty body, including both onKeyUp
 * overloads, so an anonymous subclass overrides only the callbacks it needs.
 */
package com.gallavio.features.presentation.video

/**
 * 简单的监听器 只重写需要的方法,不用适配扩展函数
 */
abstract class SimpleRangeChangeListener : RangeSlider.OnRangeChangeListener {
    override fun onKeyDown(type: Int) {

    }

    override fun onKeyUp(type: Int, selectedDuration: Long) {

    }

    override fun onKeyMove(type: Int, startTime: Long, endTime: Long) {

    }

    override fun onDurationChanged(duration: Long) {

    }

    override fun onKeyUp(type: Int, startTime: Long, endTime: Long) {

    }
}
