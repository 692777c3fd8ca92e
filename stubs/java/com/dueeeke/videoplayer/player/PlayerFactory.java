// Stand-in for DKPlayer 3.2.x (com.dueeeke.videoplayer): makes the player each VideoView plays with.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
