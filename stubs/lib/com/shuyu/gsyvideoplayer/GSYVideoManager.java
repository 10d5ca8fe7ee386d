/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one playback the app has at a time.
 * It knows the player that plays (with its play tag and list position), the player shown
 * fullscreen and whether sound is muted, and passes the screen's pause, resume, back and release
 * requests to those players.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer currentPlayer;
    private StandardGSYVideoPlayer fullscreenPlayer;
    private boolean needMute;
    private String playTag = "";
    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** The player that starts playing; the one playing before it stops. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
        playTag = player.getPlayTag();
        playPosition = player.getPlayPosition();
    }

    public void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreenPlayer = player;
    }

    public static void onPause() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoPause();
        }
    }

    /**
     * The seek flag is ignored here; in the library, resuming with seek true also seeks back to
     * where playback paused.
     */
    public static void onResume(boolean seek) {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.release();
        }
        INSTANCE.currentPlayer = null;
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -1;
    }

    /** Leaves fullscreen if a player is shown fullscreen; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (INSTANCE.fullscreenPlayer == null) {
            return false;
        }
        INSTANCE.fullscreenPlayer.quitWindowFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return INSTANCE.fullscreenPlayer != null;
    }
}
