/*
 * A player factory that returns a new SmartMediaPlayer on each createPlayer call; create builds a
 * new factory.
 */
package com.gallavio.core.ui.player

import android.content.Context
import com.dueeeke.videoplayer.player.PlayerFactory

class SmartPlayerFactory : PlayerFactory<SmartMediaPlayer>() {

    override fun createPlayer(context: Context): SmartMediaPlayer {
        return SmartMediaPlayer(context)
    }

    companion object {
        fun create(): SmartPlayerFactory {
            return SmartPlayerFactory()
        }
    }
}
