/*
 * Prepares an EditText for mention-style spans. It clears the text, installs a factory that
 * attaches a SelectionSpanWatcher for AtUserInfo to each new Editable, and sends delete key-downs
 * to KeyCodeDeleteHelper.
 */
package com.gallavio.core.ui.eastat

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.gallavio.core.ui.eastat.watcher.SelectionSpanWatcher
import com.gallavio.features.domain.bean.AtUserInfo

/**
 *    describe：工厂
 */
object EasyFactory {

    fun attendTo(et: EditText) {
        et.setText(null)
        et.setEditableFactory(
            NoCopySpanEditableFactory(
                SelectionSpanWatcher(AtUserInfo::class)
            )
        )

        et.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL ) {
                // Only key-down is routed; returning true consumes the press so the default
                // deletion is skipped.
                if( event.action == KeyEvent.ACTION_DOWN) {
                    KeyCodeDeleteHelper.onDelDown<AtUserInfo>((v as EditText).text)
                } else false
            } else false
        }
    }

}
