/*
 * Gives typed access to the twenty-two views of the activity_new_bait layout, whose root is a
 * LinearLayoutCompat rather than the ConstraintLayout roots of ActivityMyDynBinding,
 * ActivityMyFansBinding and ActivityMyequBinding. Six of those views are AppCompatEditText; the
 * rest are five text views, three images, four LinearLayoutCompat containers, three plain View
 * entries and a HeadBar. inflate builds the layout and passes its root to bind, which checks all
 * twenty-two ids in field order and either returns a binding with every field set or throws,
 * naming the first missing id. The binding keeps only these final references and neither reads nor
 * writes the views' contents.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;
import com.mivito.lib_ui.title.HeadBar;

public final class ActivityNewBaitBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText baitEditHard;

    @NonNull
    public final AppCompatEditText baitEditHook;

    @NonNull
    public final AppCompatEditText baitEditName;

    @NonNull
    public final AppCompatEditText baitEditType;

    /**
     * Despite the bait_edit_ prefix this is an AppCompatTextView, not an edit field like its
     * neighbours, so EditText-only calls are not available on it.
     */
    @NonNull
    public final AppCompatTextView baitEditWateriness;

    @NonNull
    public final AppCompatEditText baitEditWeight;

    @NonNull
    public final AppCompatEditText baitHookWeight;

    /**
     * newBaitChoice, newBaitPhoto and newBaitWater are AppCompatImageView; a platform ImageView at
     * these ids would fail the assignment in bind.
     */
    @NonNull
    public final AppCompatImageView newBaitChoice;

    /**
     * newBaitHard, newBaitLin, newBaitSoft and newBaitWateriness are LinearLayoutCompat; bind
     * checks only that each exists, not what it contains.
     */
    @NonNull
    public final LinearLayoutCompat newBaitHard;

    @NonNull
    public final AppCompatTextView newBaitHook;

    @NonNull
    public final LinearLayoutCompat newBaitLin;

    @NonNull
    public final AppCompatTextView newBaitName;

    /**
     * newBaitOne, newBaitTwe and newBaitThree are plain View, so only the base View API applies,
     * and any View subclass at these ids matches.
     */
    @NonNull
    public final View newBaitOne;

    @NonNull
    public final AppCompatImageView newBaitPhoto;

    @NonNull
    public final LinearLayoutCompat newBaitSoft;

    @NonNull
    public final View newBaitThree;

    @NonNull
    public final AppCompatTextView newBaitTitle;

    @NonNull
    public final View newBaitTwe;

    @NonNull
    public final AppCompatTextView newBaitType;

    @NonNull
    public final AppCompatImageView newBaitWater;

    @NonNull
    public final LinearLayoutCompat newBaitWateriness;

    @NonNull
    public final HeadBar titleBar;

    /**
     * Twenty-two view parameters with runs of the same type, such as the first four
     * AppCompatEditText; a swapped pair in bind's call would compile and bind the wrong views, so
     * that call's order must match this list.
     */
    private ActivityNewBaitBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatEditText baitEditHard, @NonNull AppCompatEditText baitEditHook,
            @NonNull AppCompatEditText baitEditName, @NonNull AppCompatEditText baitEditType,
            @NonNull AppCompatTextView baitEditWateriness, @NonNull AppCompatEditText baitEditWeight,
            @NonNull AppCompatEditText baitHookWeight, @NonNull AppCompatImageView newBaitChoice,
            @NonNull LinearLayoutCompat newBaitHard, @NonNull AppCompatTextView newBaitHook,
            @NonNull LinearLayoutCompat newBaitLin, @NonNull AppCompatTextView newBaitName,
            @NonNull View newBaitOne, @NonNull AppCompatImageView newBaitPhoto,
            @NonNull LinearLayoutCompat newBaitSoft, @NonNull View newBaitThree,
            @NonNull AppCompatTextView newBaitTitle, @NonNull View newBaitTwe,
            @NonNull AppCompatTextView newBaitType, @NonNull AppCompatImageView newBaitWater,
            @NonNull LinearLayoutCompat newBaitWateriness, @NonNull HeadBar titleBar) {
        this.rootView = rootView;
        this.baitEditHard = baitEditHard;
        this.baitEditHook = baitEditHook;
        this.baitEditName = baitEditName;
        this.baitEditType = baitEditType;
        this.baitEditWateriness = baitEditWateriness;
        this.baitEditWeight = baitEditWeight;
        this.baitHookWeight = baitHookWeight;
        this.newBaitChoice = newBaitChoice;
        this.newBaitHard = newBaitHard;
        this.newBaitHook = newBaitHook;
        this.newBaitLin = newBaitLin;
        this.newBaitName = newBaitName;
        this.newBaitOne = newBaitOne;
        this.newBaitPhoto = newBaitPhoto;
        this.newBaitSoft = newBaitSoft;
        this.newBaitThree = newBaitThree;
        this.newBaitTitle = newBaitTitle;
        this.newBaitTwe = newBaitTwe;
        this.newBaitType = newBaitType;
        this.newBaitWater = newBaitWater;
        this.newBaitWateriness = newBaitWateriness;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewBaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewBaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the layout's own root; passing true would make inflate
        // return parent instead.
        View root = inflater.inflate(R.layout.activity_new_bait, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewBaitBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups follow field order and the first null stops the search: with bait_edit_hard
        // found and bait_edit_hook absent, the message names bait_edit_hook and the remaining
        // twenty ids are never checked.
        missingId: {
            id = R.id.bait_edit_hard;
            // An AppCompatTextView at bait_edit_hard is not reported as missing; the assignment to
            // AppCompatEditText throws ClassCastException.
            AppCompatEditText baitEditHard = ViewBindings.findChildViewById(rootView, id);
            if (baitEditHard == null) {
                break missingId;
            }

            id = R.id.bait_edit_hook;
            AppCompatEditText baitEditHook = ViewBindings.findChildViewById(rootView, id);
            if (baitEditHook == null) {
                break missingId;
            }

            id = R.id.bait_edit_name;
            AppCompatEditText baitEditName = ViewBindings.findChildViewById(rootView, id);
            if (baitEditName == null) {
                break missingId;
            }

            id = R.id.bait_edit_type;
            AppCompatEditText baitEditType = ViewBindings.findChildViewById(rootView, id);
            if (baitEditType == null) {
                break missingId;
            }

            id = R.id.bait_edit_wateriness;
            // Declared as AppCompatTextView, so an AppCompatEditText at bait_edit_wateriness would
            // also satisfy it, being a subclass.
            AppCompatTextView baitEditWateriness = ViewBindings.findChildViewById(rootView, id);
            if (baitEditWateriness == null) {
                break missingId;
            }

            id = R.id.bait_edit_weight;
            AppCompatEditText baitEditWeight = ViewBindings.findChildViewById(rootView, id);
            if (baitEditWeight == null) {
                break missingId;
            }

            id = R.id.bait_hook_weight;
            AppCompatEditText baitHookWeight = ViewBindings.findChildViewById(rootView, id);
            if (baitHookWeight == null) {
                break missingId;
            }

            id = R.id.new_bait_choice;
            AppCompatImageView newBaitChoice = ViewBindings.findChildViewById(rootView, id);
            if (newBaitChoice == null) {
                break missingId;
            }

            id = R.id.new_bait_hard;
            LinearLayoutCompat newBaitHard = ViewBindings.findChildViewById(rootView, id);
            if (newBaitHard == null) {
                break missingId;
            }

            id = R.id.new_bait_hook;
            AppCompatTextView newBaitHook = ViewBindings.findChildViewById(rootView, id);
            if (newBaitHook == null) {
                break missingId;
            }

            id = R.id.new_bait_lin;
            LinearLayoutCompat newBaitLin = ViewBindings.findChildViewById(rootView, id);
            if (newBaitLin == null) {
                break missingId;
            }

            id = R.id.new_bait_name;
            AppCompatTextView newBaitName = ViewBindings.findChildViewById(rootView, id);
            if (newBaitName == null) {
                break missingId;
            }

            id = R.id.new_bait_one;
            View newBaitOne = ViewBindings.findChildViewById(rootView, id);
            if (newBaitOne == null) {
                break missingId;
            }

            id = R.id.new_bait_photo;
            AppCompatImageView newBaitPhoto = ViewBindings.findChildViewById(rootView, id);
            if (newBaitPhoto == null) {
                break missingId;
            }

            id = R.id.new_bait_soft;
            LinearLayoutCompat newBaitSoft = ViewBindings.findChildViewById(rootView, id);
            if (newBaitSoft == null) {
                break missingId;
            }

            id = R.id.new_bait_three;
            View newBaitThree = ViewBindings.findChildViewById(rootView, id);
            if (newBaitThree == null) {
                break missingId;
            }

            id = R.id.new_bait_title;
            AppCompatTextView newBaitTitle = ViewBindings.findChildViewById(rootView, id);
            if (newBaitTitle == null) {
                break missingId;
            }

            id = R.id.new_bait_twe;
            View newBaitTwe = ViewBindings.findChildViewById(rootView, id);
            if (newBaitTwe == null) {
                break missingId;
            }

            id = R.id.new_bait_type;
            AppCompatTextView newBaitType = ViewBindings.findChildViewById(rootView, id);
            if (newBaitType == null) {
                break missingId;
            }

            id = R.id.new_bait_water;
            AppCompatImageView newBaitWater = ViewBindings.findChildViewById(rootView, id);
            if (newBaitWater == null) {
                break missingId;
            }

            id = R.id.new_bait_wateriness;
            LinearLayoutCompat newBaitWateriness = ViewBindings.findChildViewById(rootView, id);
            if (newBaitWateriness == null) {
                break missingId;
            }

            id = R.id.title_bar;
            HeadBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed; the cast throws
            // ClassCastException if the root is not a LinearLayoutCompat, for example when a
            // layout with a ConstraintLayout root is passed in.
            return new ActivityNewBaitBinding((LinearLayoutCompat) rootView, baitEditHard,
                    baitEditHook, baitEditName, baitEditType, baitEditWateriness, baitEditWeight,
                    baitHookWeight, newBaitChoice, newBaitHard, newBaitHook, newBaitLin, newBaitName,
                    newBaitOne, newBaitPhoto, newBaitSoft, newBaitThree, newBaitTitle, newBaitTwe,
                    newBaitType, newBaitWater, newBaitWateriness, titleBar);
        }
        // getResourceName resolves id to its full package:type/entry name for the message, and
        // throws Resources.NotFoundException itself if id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
