package com.mivito.common.ui.dialog.core;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: a DialogFragment whose content is the layout from {@link #setLayout()},
 * bound in {@link #convertView}. The setters shape the window (dim, gravity, side margin in dp,
 * animation) and its cancelling.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * The simple class name, used as the fragment tag by show(manager).
     */
    public final String TAG = getClass().getSimpleName();

    private float mDimAmount = 0.5f;
    private int mGravity = Gravity.CENTER;
    private int mMargin = 0;
    private int mAnimStyle = 0;
    private boolean mOutCancel = true;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mInvisibleDismiss = true;

    /**
     * The content: a layout id, or a View.
     */
    public abstract Object setLayout();

    public abstract void convertView(BaseDialogVH holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the window holds only the layout.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        View view;
        if (layout instanceof Integer) {
            view = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            view = (View) layout;
        } else {
            // Any other return gives no content view, and convertView is then not called.
            return null;
        }
        convertView(BaseDialogVH.Companion.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, once the window exists, so setter calls made before show take
        // effect.
        setCancelable(mOutCancel);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Touch outside cancels only while back cancels too, so setOutCancel(false) turns both
        // off.
        dialog.setCanceledOnTouchOutside(mOutCancel && mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = mDimAmount;
        params.gravity = mGravity;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The width is the screen width less the dp margin on each side, rounded. A margin of 16
        // at density 2.5 gives 40 px per side, so 1080 becomes 1000.
        params.width = metrics.widthPixels - 2 * (int) (mMargin * metrics.density + 0.5f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (mAnimStyle != 0) {
            window.setWindowAnimations(mAnimStyle);
        }
        window.setAttributes(params);
    }

    @Override
    public void onStop() {
        // A dialog that may be dismissed when it goes out of sight closes with its screen.
        boolean dismiss = mInvisibleDismiss && isShowing();
        // isShowing was read before this call, which hides the dialog, so it still reflects
        // whether the dialog was visible.
        super.onStop();
        if (dismiss) {
            // State loss is allowed because onStop may run after the state was saved.
            dismissAllowingStateLoss();
        }
    }

    public BaseDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * Space left on each side of the dialog, in dp.
     */
    public BaseDialog setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    public BaseDialog setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    /**
     * Whether back (and a touch outside, unless turned off) cancels the dialog.
     */
    public BaseDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public BaseDialog setInvisibleDismiss(boolean invisibleDismiss) {
        mInvisibleDismiss = invisibleDismiss;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        show(manager, TAG);
        return this;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
