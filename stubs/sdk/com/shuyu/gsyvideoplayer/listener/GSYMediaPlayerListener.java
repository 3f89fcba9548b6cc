// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (the current player, told to pause and resume).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume(boolean seek);
}
