package com.mivito.lib_base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in the order they were created and whether the app is in front.
 * Registered by {@link Utils#init}.
 */
public final class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    public static final ActivityLifecycleImpl instance = new ActivityLifecycleImpl();

    /** True while at least one activity of the app is started. */
    public boolean front;

    private final List<Activity> activities = new ArrayList<>();

    private int startedCount;

    private ActivityLifecycleImpl() {
    }

    public static ActivityLifecycleImpl getInstance() {
        return instance;
    }

    /** The activity created last and not yet destroyed, or null. */
    @Nullable
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        front = true;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The resumed activity is the one on top.
        if (activities.remove(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        front = startedCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }
}
