/*
 * Stand-in for the AMap search SDK (com.amap.api:search): input tips come from AMap's servers,
 * which can't be had here, so every request is answered on the main thread with no tips (result
 * code 1000) and the query is logged.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        Log.i("AMapSearch", "input tips asked: " + query);
        final InputtipsListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGetInputtips(new ArrayList<>(), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
