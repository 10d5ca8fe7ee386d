/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told what a player did. objects[0] is
 * the video's title and objects[1] the player.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
