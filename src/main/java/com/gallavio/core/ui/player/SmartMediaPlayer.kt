/*
 * A subtype of ExoMediaPlayer with no added behaviour.
 */
package com.gallavio.core.ui.player

import android.content.Context
import com.dueeeke.videoplayer.exo.ExoMediaPlayer

class SmartMediaPlayer(context: Context) : ExoMediaPlayer(context)
