package com.gallavio.production

import android.widget.EditText
import com.gallavio.R
import com.gallavio.features.presentation.production.ProductionAppealFragment
import com.gallavio.post.FeedKit
import com.gallavio.qa.Screens
import com.gallavio.qa.lastToast
import com.gallavio.qa.string
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Productions a user looks after: originality appeals (C14). */
@RunWith(RobolectricTestRunner::class)
class MyProductionTest {
    private fun appealScreen(productionId: Int): ProductionAppealFragment {
        val main = Screens.main("13800000003")
        main.navigator.toProductionAppealFragment(main, productionId)
        return Screens.waitTop(main)
    }

    /** C14: a user claims a copied production as his own; the server takes the appeal. */
    @Test
    fun appealACopiedProduction() {
        val id = FeedKit.publish("13800000001", "搬运" + System.nanoTime())
        val appeal = appealScreen(id)
        val submit = appeal.requireView().findViewById<android.view.View>(R.id.submitButton)
        assertFalse(submit.isEnabled)
        appeal.requireView().findViewById<EditText>(R.id.reasonInput).setText(" 这是我拍的缸 ")
        assertTrue(submit.isEnabled)
        val activity = appeal.requireActivity()
        submit.performClick()
        assertTrue(Screens.idle { lastToast() == string(R.string.text_appeal_success) })
        assertTrue(Screens.idle { Screens.top(activity) !is ProductionAppealFragment })
    }

    /** One character is not a reason; an appeal on a deleted production is refused and the screen stays. */
    @Test
    fun appealRules() {
        val id = FeedKit.publish("13800000001", "已删" + System.nanoTime())
        FeedKit.api("13800000001", "DELETE", "rocMyProduction/delete?id=$id")
        val appeal = appealScreen(id)
        val input = appeal.requireView().findViewById<EditText>(R.id.reasonInput)
        val submit = appeal.requireView().findViewById<android.view.View>(R.id.submitButton)
        input.setText("a ")
        assertFalse(submit.isEnabled)
        input.setText("抄袭了我")
        submit.performClick()
        assertTrue(Screens.idle { lastToast() != null })
        assertEquals(true, lastToast()!!.contains("数据不存在"))
        assertTrue(Screens.top(appeal.requireActivity()) is ProductionAppealFragment)
    }
}
