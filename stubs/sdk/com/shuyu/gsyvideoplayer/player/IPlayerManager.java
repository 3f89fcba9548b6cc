// Stand-in for GSYVideoPlayer's IPlayerManager (the media player behind the manager).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    void pause();
}
