/*
 * Connects the 14 required child views of the activity_ota_update layout to typed final fields.
 * Both inflate overloads end in bind, which resolves the views one id at a time. bind throws
 * naming the first id that cannot be found, and otherwise constructs the binding with the root
 * ConstraintLayout. Callers then read the public fields directly and reach the root through
 * getRoot.
 */
package com.mivito.biz_fish_roller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_fish_roller.R;
import com.mivito.lib_ui.font.FontTextView;
import com.mivito.lib_ui.progress.HorizontalProgressView;
import com.mivito.lib_ui.shadow.ShadowLayout;
import com.mivito.lib_ui.title.HeadBar;

/**
 * An instance can only be obtained from bind, so all fields are non-null for the lifetime of the
 * object.
 */
public final class ActivityOtaUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnUpdate;

    @NonNull
    public final ConstraintLayout ctlVersionDesc;

    /**
     * Bound as a plain View, so a view of any type with this id satisfies the lookup.
     */
    @NonNull
    public final View divideCenter;

    /**
     * A ConstraintLayout Group has no content of its own. Changing its visibility applies to the
     * views it references in the layout.
     */
    @NonNull
    public final Group groupUpdating;

    @NonNull
    public final AppCompatImageView ivDevice;

    @NonNull
    public final AppCompatImageView ivUpdateLog;

    @NonNull
    public final HorizontalProgressView progressBarPercent;

    @NonNull
    public final ShadowLayout slDeviceImg;

    @NonNull
    public final HeadBar titleBar;

    @NonNull
    public final AppCompatTextView tvUpdateLog;

    @NonNull
    public final AppCompatTextView tvUpdateLogTitle;

    @NonNull
    public final AppCompatTextView tvUpdateTips;

    @NonNull
    public final FontTextView tvVersion;

    @NonNull
    public final AppCompatTextView tvVersionDesc;

    /**
     * Stores the references only, because validation has already happened in bind.
     */
    private ActivityOtaUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnUpdate,
            @NonNull ConstraintLayout ctlVersionDesc, @NonNull View divideCenter, @NonNull Group groupUpdating,
            @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivUpdateLog,
            @NonNull HorizontalProgressView progressBarPercent, @NonNull ShadowLayout slDeviceImg,
            @NonNull HeadBar titleBar, @NonNull AppCompatTextView tvUpdateLog,
            @NonNull AppCompatTextView tvUpdateLogTitle, @NonNull AppCompatTextView tvUpdateTips,
            @NonNull FontTextView tvVersion, @NonNull AppCompatTextView tvVersionDesc) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.ctlVersionDesc = ctlVersionDesc;
        this.divideCenter = divideCenter;
        this.groupUpdating = groupUpdating;
        this.ivDevice = ivDevice;
        this.ivUpdateLog = ivUpdateLog;
        this.progressBarPercent = progressBarPercent;
        this.slDeviceImg = slDeviceImg;
        this.titleBar = titleBar;
        this.tvUpdateLog = tvUpdateLog;
        this.tvUpdateLogTitle = tvUpdateLogTitle;
        this.tvUpdateTips = tvUpdateTips;
        this.tvVersion = tvVersion;
        this.tvVersionDesc = tvVersionDesc;
    }

    /**
     * Returns the same instance on every call: the view inflate created or bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build matching layout params for the root.
     * attachToParent true requires a non-null parent, since addView is called on it without a
     * check.
     */
    @NonNull
    public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater, which would return the parent instead of the
        // layout root. The root is added by hand afterwards, so bind still receives the layout's
        // own top view.
        View root = inflater.inflate(R.layout.activity_ota_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a missing view and ClassCastException for a root or child of
     * unexpected type.
     */
    @NonNull
    public static ActivityOtaUpdateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is assigned before each lookup, a break leaves it pointing at the failing
        // view. Example: with iv_device absent, btn_update through group_updating resolve, then id
        // is set to R.id.iv_device and the lookup returns null. Control then jumps past the
        // constructor to the throw.
        missingId: {
            id = R.id.btn_update;
            AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.ctl_version_desc;
            ConstraintLayout ctlVersionDesc = ViewBindings.findChildViewById(rootView, id);
            if (ctlVersionDesc == null) {
                break missingId;
            }

            id = R.id.divide_center;
            View divideCenter = ViewBindings.findChildViewById(rootView, id);
            if (divideCenter == null) {
                break missingId;
            }

            id = R.id.group_updating;
            Group groupUpdating = ViewBindings.findChildViewById(rootView, id);
            if (groupUpdating == null) {
                break missingId;
            }

            id = R.id.iv_device;
            AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_update_log;
            AppCompatImageView ivUpdateLog = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateLog == null) {
                break missingId;
            }

            id = R.id.progressBar_percent;
            HorizontalProgressView progressBarPercent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPercent == null) {
                break missingId;
            }

            id = R.id.sl_device_img;
            ShadowLayout slDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (slDeviceImg == null) {
                break missingId;
            }

            id = R.id.title_bar;
            HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_update_log;
            AppCompatTextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateLog == null) {
                break missingId;
            }

            id = R.id.tv_update_log_title;
            AppCompatTextView tvUpdateLogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateLogTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_tips;
            AppCompatTextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTips == null) {
                break missingId;
            }

            id = R.id.tv_version;
            FontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_version_desc;
            AppCompatTextView tvVersionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionDesc == null) {
                break missingId;
            }

            // Reached only after all 14 lookups succeed. The cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ActivityOtaUpdateBinding((ConstraintLayout) rootView, btnUpdate, ctlVersionDesc, divideCenter,
                    groupUpdating, ivDevice, ivUpdateLog, progressBarPercent, slDeviceImg, titleBar, tvUpdateLog,
                    tvUpdateLogTitle, tvUpdateTips, tvVersion, tvVersionDesc);
        }
        // Turns the numeric id into its resource name for the message. An id unknown to the
        // resources would raise Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
