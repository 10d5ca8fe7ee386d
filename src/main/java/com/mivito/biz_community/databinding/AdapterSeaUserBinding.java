/*
 * Wraps the adapter_sea_user layout, whose root is a LinearLayoutCompat, in an object with typed
 * fields for eight required child views: four images and four texts. Both inflate overloads
 * inflate the layout and pass the root to bind. bind also accepts a root that was inflated
 * elsewhere. bind checks each id in a fixed order and only builds the binding when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first id that was not found.
 * Apart from these view references, the binding holds no state.
 */
package com.mivito.biz_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivito.biz_community.R;

public final class AdapterSeaUserBinding implements ViewBinding {
    /**
     * This is the root layout itself, obtained by cast in bind rather than by lookup, and exposed
     * only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView seaUserAdd;

    @NonNull
    public final AppCompatImageView seaUserAge;

    @NonNull
    public final AppCompatTextView seaUserAgeName;

    @NonNull
    public final AppCompatTextView seaUserFollow;

    @NonNull
    public final AppCompatImageView seaUserGender;

    @NonNull
    public final AppCompatImageView seaUserImg;

    @NonNull
    public final AppCompatTextView seaUserName;

    @NonNull
    public final AppCompatTextView serUserAddName;

    /**
     * The constructor is reached only from bind, once all eight lookups have returned views, so
     * every field it stores is non-null.
     */
    private AdapterSeaUserBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView seaUserAdd, @NonNull AppCompatImageView seaUserAge,
            @NonNull AppCompatTextView seaUserAgeName, @NonNull AppCompatTextView seaUserFollow,
            @NonNull AppCompatImageView seaUserGender, @NonNull AppCompatImageView seaUserImg,
            @NonNull AppCompatTextView seaUserName, @NonNull AppCompatTextView serUserAddName) {
        this.rootView = rootView;
        this.seaUserAdd = seaUserAdd;
        this.seaUserAge = seaUserAge;
        this.seaUserAgeName = seaUserAgeName;
        this.seaUserFollow = seaUserFollow;
        this.seaUserGender = seaUserGender;
        this.seaUserImg = seaUserImg;
        this.seaUserName = seaUserName;
        this.serUserAddName = serUserAddName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSeaUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSeaUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. Adding to the parent happens
        // separately when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_sea_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSeaUserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that isn't found.
        int id;
        missingId: {
            // The lookups run top to bottom, and only the first failure is reported. With both
            // sea_user_age and sea_user_name missing, the message names sea_user_age.
            id = R.id.sea_user_add;
            // The lookup searches the views below rootView and never rootView itself. Its generic
            // result is cast on assignment, so a view of another type with this id throws
            // ClassCastException instead of breaking out.
            AppCompatImageView seaUserAdd = ViewBindings.findChildViewById(rootView, id);
            if (seaUserAdd == null) {
                break missingId;
            }

            id = R.id.sea_user_age;
            AppCompatImageView seaUserAge = ViewBindings.findChildViewById(rootView, id);
            if (seaUserAge == null) {
                break missingId;
            }

            id = R.id.sea_user_ageName;
            AppCompatTextView seaUserAgeName = ViewBindings.findChildViewById(rootView, id);
            if (seaUserAgeName == null) {
                break missingId;
            }

            id = R.id.sea_user_follow;
            AppCompatTextView seaUserFollow = ViewBindings.findChildViewById(rootView, id);
            if (seaUserFollow == null) {
                break missingId;
            }

            id = R.id.sea_user_gender;
            AppCompatImageView seaUserGender = ViewBindings.findChildViewById(rootView, id);
            if (seaUserGender == null) {
                break missingId;
            }

            id = R.id.sea_user_img;
            AppCompatImageView seaUserImg = ViewBindings.findChildViewById(rootView, id);
            if (seaUserImg == null) {
                break missingId;
            }

            id = R.id.sea_user_name;
            AppCompatTextView seaUserName = ViewBindings.findChildViewById(rootView, id);
            if (seaUserName == null) {
                break missingId;
            }

            id = R.id.ser_user_addName;
            AppCompatTextView serUserAddName = ViewBindings.findChildViewById(rootView, id);
            if (serUserAddName == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // LinearLayoutCompat fails here with ClassCastException, but only once all eight ids
            // have been found.
            return new AdapterSeaUserBinding((LinearLayoutCompat) rootView, seaUserAdd, seaUserAge,
                    seaUserAgeName, seaUserFollow, seaUserGender, seaUserImg, seaUserName,
                    serUserAddName);
        }
        // For example, if sea_user_add and sea_user_age are present but sea_user_ageName is not,
        // id was last set to R.id.sea_user_ageName, so that full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
