// Stand-in for GSYVideoPlayer's VideoAllCallBack (player events; the stand-in player sends none).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    default void onPrepared(String url, Object... objects) {
    }

    default void onAutoComplete(String url, Object... objects) {
    }

    default void onEnterFullscreen(String url, Object... objects) {
    }

    default void onQuitFullscreen(String url, Object... objects) {
    }
}
