/*
 * Plays a looping clip through SmartMediaController on Robolectric's ShadowMediaPlayer. It checks
 * that isFullPlay turns true only after playback wraps past the clip's end, and false again after
 * reset. The main looper's clock moves only when idleFor is called, so the test decides exactly
 * how much playback time passes.
 */
package com.gallavio.core.ui.player

import android.app.Activity
import android.os.Looper
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.gallavio.core.ui.player.component.VodControlView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartMediaControllerTest {

    /** The production screen records whether a looping video was watched to its end. */
    @Test
    fun aLoopingVideoCountsAsFullyPlayedOnceItStartsOver() {
        // Set before the VideoView is created, as the global config the player below runs under.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(SmartPlayerFactory.create()).build())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The bytes are never read as video; the file only gives the source a real path.
        // ShadowMediaPlayer serves the MediaInfo registered for that path.
        val clip = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // 3010 ms: the progress ticks fall on multiples of 20 ms, so the wrap is seen at 10 ms (0 never counts).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.absolutePath), ShadowMediaPlayer.MediaInfo(3010, 10))
        // VodControlView is added as a control component before the controller is attached to the
        // video.
        val controller = SmartMediaController(activity).apply { addControlComponent(VodControlView(activity)) }
        val video = VideoView<SmartMediaPlayer>(activity).apply {
            setLooping(true)
            setVideoController(controller)
            setUrl(clip.absolutePath)
        }
        activity.setContentView(video)

        video.start()
        // 2000 ms of 3010: playback is still short of the end, so no wrap has happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS)
        assertFalse(controller.isFullPlay)
        // By 4000 ms playback has passed 3010 and looped back near the start, which the controller
        // counts as a full play.
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS)
        assertTrue(controller.isFullPlay)

        // reset clears the flag, ready for the next clip.
        controller.reset()
        assertFalse(controller.isFullPlay)
    }
}
