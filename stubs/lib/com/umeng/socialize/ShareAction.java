/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): the share targets (WeChat, QQ apps and
 * their servers) can't be had here. share() records what was asked (sharedRecords, for a host or
 * test to read), logs it, and tells the listener on the main thread that the share started and
 * succeeded; nothing reaches a real target.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {

    private static final List<String> SHARED = Collections.synchronizedList(new ArrayList<>());

    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    /**
     * The activity is not kept, and no share screen or target app opens.
     */
    public ShareAction(Activity activity) {
    }

    /** Stand-in only: every share asked so far ("PLATFORM media"), oldest first. */
    public static List<String> getSharedRecords() {
        return new ArrayList<>(SHARED);
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        String record = platform + " " + media;
        SHARED.add(record);
        Log.i("UMShare", "share " + record);
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> listener.onStart(target));
            handler.post(() -> listener.onResult(target));
        }
    }
}
