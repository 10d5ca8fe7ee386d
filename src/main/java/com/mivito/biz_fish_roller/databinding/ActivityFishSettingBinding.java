/*
 * Holds typed references to five views of the activity_fish_setting layout, under its
 * ConstraintLayout root: a mask View, two RelativeLayouts, an IOSSwitchButton and a HeadBar.
 * inflate builds the tree and passes it to bind. bind resolves every field before the private
 * constructor runs, so an instance exists only with all five references set. Nothing is read or
 * changed after construction; the fields are simply the views found at bind time.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.switchview.IOSSwitchButton;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityFishSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View maskAppVoice;

    @NonNull
    public final RelativeLayout rlVoiceSettingItem;

    @NonNull
    public final RelativeLayout rlVoiceSwitchItem;

    @NonNull
    public final IOSSwitchButton switchAppVoice;

    @NonNull
    public final HeadBar titleBar;

    private ActivityFishSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull View maskAppVoice, @NonNull RelativeLayout rlVoiceSettingItem,
            @NonNull RelativeLayout rlVoiceSwitchItem, @NonNull IOSSwitchButton switchAppVoice,
            @NonNull HeadBar titleBar) {
        this.rootView = rootView;
        this.maskAppVoice = maskAppVoice;
        this.rlVoiceSettingItem = rlVoiceSettingItem;
        this.rlVoiceSwitchItem = rlVoiceSwitchItem;
        this.switchAppVoice = switchAppVoice;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFishSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFishSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while passing false gives the root layout params suited to
        // parent without adding it yet; the addView call below does the single attach.
        View root = inflater.inflate(R.layout.activity_fish_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFishSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and the first null breaks out with id still set. For
        // example, if rl_voice_switch_item is absent, id keeps that value, the switch_app_voice
        // and title_bar lookups never run, and the message ends with the resource name of
        // rl_voice_switch_item in the usual package:id/entry form.
        missingId: {
            id = R.id.mask_app_voice;
            View maskAppVoice = ViewBindings.findChildViewById(rootView, id);
            if (maskAppVoice == null) {
                break missingId;
            }

            id = R.id.rl_voice_setting_item;
            RelativeLayout rlVoiceSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (rlVoiceSettingItem == null) {
                break missingId;
            }

            id = R.id.rl_voice_switch_item;
            RelativeLayout rlVoiceSwitchItem = ViewBindings.findChildViewById(rootView, id);
            if (rlVoiceSwitchItem == null) {
                break missingId;
            }

            id = R.id.switch_app_voice;
            IOSSwitchButton switchAppVoice = ViewBindings.findChildViewById(rootView, id);
            if (switchAppVoice == null) {
                break missingId;
            }

            id = R.id.title_bar;
            HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; binding any other View
            // that happens to contain these ids fails here with ClassCastException.
            return new ActivityFishSettingBinding((ConstraintLayout) rootView, maskAppVoice,
                    rlVoiceSettingItem, rlVoiceSwitchItem, switchAppVoice, titleBar);
        }
        // The label and this local share the name missingId without clashing, since Java keeps
        // statement labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
