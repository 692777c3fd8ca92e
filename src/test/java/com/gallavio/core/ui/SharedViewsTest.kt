/*
 * Robolectric tests of shared views: the paging SmartRecyclerView and its footer, SmartSnackbar, a
 * selection watcher for mention spans, SmartDragLayout, the seek bar and arrow-menu drawables, and
 * RoundedImageView's ratio. The views live in a plain Activity themed AppTheme. layOut gives a
 * view a fixed 400×500 size, so that list scrolls pass real rows. The drawable tests use native
 * graphics mode, so that drawn pixels can be read back.
 */
package com.gallavio.core.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.ui.draglayout.SmartDragLayout
import com.gallavio.core.ui.drawable.ArrowMenuBackground
import com.gallavio.core.ui.drawable.SeekBarLineDrawable
import com.gallavio.core.ui.drawable.SeekBarThumbDrawable
import com.gallavio.core.ui.eastat.watcher.SelectionSpanWatcher
import com.gallavio.core.ui.snackbar.BaseTransientBottomBar
import com.gallavio.core.ui.snackbar.Location
import com.gallavio.core.ui.snackbar.SmartSnackbar
import com.gallavio.core.ui.widget.LoadMoreView
import com.gallavio.core.ui.widget.RoundedImageView
import com.gallavio.core.ui.widget.SmartRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedViewsTest {

    /**
     * A new activity is built for each test instance; the theme is set after setup.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    /**
     * Each row is a 100 px TextView, so 20 rows are 2000 px, four times the 500 px height from
     * layOut; count is mutable so that tests can change the data and notify.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * completed keeps the hasMore of the last onComplete call and stays null before one;
     * shouldLoadMore always answers true, so when loading starts is left to the list.
     */
    private class Footer(activity: Activity) : FrameLayout(activity), LoadMoreView {
        var completed: Boolean? = null
        override fun shouldLoadMore(recycleView: SmartRecyclerView) = true
        override fun onLoadMore(recycleView: SmartRecyclerView) {}
        override fun onComplete(recycleView: SmartRecyclerView, hasMore: Boolean) { completed = hasMore }
        override fun onError(recycleView: SmartRecyclerView, errorCode: Int) {}
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 500)
    }

    @Test
    fun aListLoadsTheNextPageAtItsEndUntilThereIsNoMore() {
        val rows = Rows(20)
        val footer = Footer(activity)
        var loads = 0
        val list = SmartRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = rows
            setLoadMoreView(footer)
            setLoadMoreListener { loads++ }
        }
        layOut(list)
        // the caller's adapter stays the list's adapter; the footer is one row more
        assertSame(rows, list.adapter)
        // After 300 px of 2000, the rows seen reach only 800 px, far from the end, so nothing
        // loads; the 5000 px scroll reaches the end once, and the extra 100 px must not start a
        // second load while the first is pending.
        list.scrollBy(0, 300)
        assertEquals(0, loads)
        list.scrollBy(0, 5000)
        list.scrollBy(0, 100)
        assertEquals("one page at a time", 1, loads)

        // Completing with true ends the pending load with more to come; the rows grow to 40 (4000
        // px) and are laid out again, so that scrolling to the new end loads a second page.
        list.loadMoreComplete(true)
        rows.count = 40
        rows.notifyDataSetChanged()
        layOut(list)
        list.scrollBy(0, 10000)
        assertEquals(2, loads)

        // Completing with false passes hasMore false to the footer, after which even an explicit
        // startLoadMore does not call the listener.
        list.loadMoreComplete(false)
        assertEquals(false, footer.completed)
        list.startLoadMore()
        assertEquals("no page after the last", 2, loads)
    }

    @Test
    fun aListThatFillsFromEmptyAndEmptiesAgainKeepsItsFooterInStep() {
        val rows = Rows(0)
        val footer = Footer(activity)
        val list = SmartRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = rows
            setLoadMoreView(footer)
        }
        layOut(list)
        // From 0 to 3 rows: three 100 px rows and the footer fit in 500 px, so there are four
        // children and the footer is last, at index 3.
        rows.count = 3
        rows.notifyItemRangeInserted(0, 3)
        layOut(list)
        assertEquals(4, list.childCount)
        assertSame(footer, list.getChildAt(3))
        // Removing every row must leave the layout manager with no items at all, so the footer is
        // not counted either when there are no rows.
        rows.count = 0
        rows.notifyItemRangeRemoved(0, 3)
        layOut(list)
        assertEquals(0, list.layoutManager!!.itemCount)
    }

    @Test
    fun aSnackbarShowsAtItsEdgeAndGoesWhenItsActionIsTaken() {
        val container = CoordinatorLayout(activity)
        activity.setContentView(container)
        var acted = false
        var dismissedBy = -1
        // LENGTH_INDEFINITE keeps the bar until something dismisses it, here the action;
        // Location.TOP is checked below as TOP gravity in its CoordinatorLayout params.
        val snackbar = SmartSnackbar.make(container, "Saved", BaseTransientBottomBar.LENGTH_INDEFINITE)
            .setLocation(Location.TOP)
            .setAction("Undo") { acted = true }
            .addCallback(object : BaseTransientBottomBar.BaseCallback<SmartSnackbar>() {
                override fun onDismissed(transientBottomBar: SmartSnackbar, event: Int) {
                    dismissedBy = event
                }
            })
        snackbar.show()
        assertSame(container, snackbar.view.parent)
        assertEquals(android.view.Gravity.TOP, (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).gravity)
        assertEquals("Saved", snackbar.view.findViewById<TextView>(R.id.snackbar_text).text.toString())

        // One click runs the action's listener, dismisses the bar with DISMISS_EVENT_ACTION and
        // takes its view out of the container.
        snackbar.view.findViewById<View>(R.id.snackbar_action).performClick()
        assertEquals(true, acted)
        assertEquals(BaseTransientBottomBar.DISMISS_EVENT_ACTION, dismissedBy)
        assertNull(snackbar.view.parent)
    }

    @Test
    fun aShortSnackbarGoesByItself() {
        val container = CoordinatorLayout(activity)
        activity.setContentView(container)
        val snackbar = SmartSnackbar.make(container, "Sent", BaseTransientBottomBar.LENGTH_SHORT)
        snackbar.show()
        // Two seconds of main-looper time are enough for a LENGTH_SHORT bar to dismiss itself and
        // leave the container.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(snackbar.view.parent)
    }

    private class Mention

    @Test
    fun theCursorNeverLandsInsideAMention() {
        // The mention span covers 3 to 9, the "@alice". The watcher spans the whole text
        // inclusively, so it sees each selection change. Cursor 5 is moved to the span's start
        // (3), cursor 8 is moved to its end (9), and 11 is left as it is.
        val text = SpannableStringBuilder("hi @alice and")
        text.setSpan(SelectionSpanWatcher(Mention::class), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(Mention(), 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        Selection.setSelection(text, 5)
        assertEquals(3, Selection.getSelectionStart(text))
        Selection.setSelection(text, 8)
        assertEquals(9, Selection.getSelectionEnd(text))
        Selection.setSelection(text, 11)
        assertEquals("outside a mention it stays", 11, Selection.getSelectionStart(text))
    }

    @Test
    fun aSheetClosedBeforeItsOpeningSlideStaysClosed() {
        // A 200 px sheet is opened and closed at once, before the open slide has run; after a
        // second of looper time, its top equals the layout's height, so it sits below the bottom
        // edge and stays closed.
        val sheet = View(activity)
        val drag = SmartDragLayout(activity).apply { addView(sheet, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200)) }
        activity.setContentView(drag)
        ShadowLooper.idleMainLooper()
        drag.open()
        drag.close()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(drag.height, sheet.top)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSeekBarsThumbShowsItsColourAndItsLinesFadeWithTheBar() {
        // The thumb's centre pixel must be the first colour, red.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        SeekBarThumbDrawable(Color.RED, Color.BLUE, 20f).apply { setBounds(0, 0, 40, 40) }.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(20, 20))

        bitmap.eraseColor(Color.TRANSPARENT)
        // A black line with the drawable's alpha at 128 gives the centre pixel alpha 128; a
        // 0x33FFFFFF line at full drawable alpha keeps the colour's own 0x33, so the colour's
        // alpha carries through.
        SeekBarLineDrawable(Color.BLACK, 10f).apply { setBounds(0, 0, 40, 40); alpha = 128 }.draw(Canvas(bitmap))
        assertEquals(128, Color.alpha(bitmap.getPixel(20, 20)))

        bitmap.eraseColor(Color.TRANSPARENT)
        SeekBarLineDrawable(0x33FFFFFF, 10f).apply { setBounds(0, 0, 40, 40); alpha = 255 }.draw(Canvas(bitmap))
        assertEquals(0x33, Color.alpha(bitmap.getPixel(20, 20)))
    }

    @Test
    fun aRoundedPicturesHeightFollowsANewRatio() {
        // A ratio of 0.5 at a width of 400 px gives a height of 200; changing the ratio to 1 after
        // layout makes the view lay out again at 400.
        val picture = RoundedImageView(activity).apply { ratio = 0.5f }
        activity.setContentView(FrameLayout(activity).apply { addView(picture, FrameLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT)) })
        ShadowLooper.idleMainLooper()
        assertEquals(200, picture.height)
        picture.ratio = 1f
        ShadowLooper.idleMainLooper()
        assertEquals(400, picture.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCentredMenuAboveItsAnchorPointsItsArrowDown() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // The arrow gravity is TOP with CENTER_HORIZONTAL; the red pixel at (50, 95) shows paint
        // in the bottom band, and the transparent pixel at (50, 4) shows none at the top.
        ArrowMenuBackground(Color.RED, 2f, 8f, arrowGravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL)
            .apply { setBounds(0, 0, 100, 100) }.draw(Canvas(bitmap))
        // as with a menu above its anchor at the left or right: the arrow is in the bottom margin
        assertEquals(Color.RED, bitmap.getPixel(50, 95))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 4))
    }
}
