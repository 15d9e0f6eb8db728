/*
 * Builds a bottom sheet as a DialogFragment. create keeps the FragmentManager, the chained setters
 * keep the layout id and binder in fields, and show adds the fragment. onCreateView then inflates
 * and binds the layout, and onStart sizes and anchors the window each time the dialog starts. Only
 * the layout id goes into the saved-state Bundle, so an instance the system recreates has a null
 * binder.
 */
package com.alnolio.data.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
 * Sheet dialog at the bottom of the screen, full width, showing a layout given by setLayoutRes.
 * The ViewListener binds the inflated views each time the dialog's view is created. Built with
 * create(fragmentManager)...show().
 */
public class BottomDialog extends DialogFragment {

    private static final String TAG = "BottomDialog";
    /**
     * Bundle key for mLayoutRes: onSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";

    /**
     * Darkening of the screen behind the sheet.
     */
    private static final float DIM_AMOUNT = 0.5f;

    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private ViewListener mViewListener;

    /**
     * Chain setLayoutRes and setViewListener before show, because onCreateView reads both fields
     * when the fragment's view is made.
     */
    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    /**
     * Adds the fragment through the manager given to create, under TAG, and returns this so the
     * caller can keep it to dismiss later.
     */
    public BottomDialog show() {
        show(mFragmentManager, TAG);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated instance starts with mLayoutRes at 0, so the saved id replaces it here.
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before content is set, so it is done here, before
        // the fragment's view is put in the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no layout id the fragment has no view, and the dialog opens with no content of its
        // own.
        if (mLayoutRes == 0) {
            return null;
        }
        View view = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            // The binder gets the dialog as well, so buttons in the layout can dismiss it.
            mViewListener.bindView(view, this);
        } else if (savedInstanceState != null) {
            // Recreated by the system without the caller's listener: nothing would work, so close.
            dismissAllowingStateLoss();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // The transparent window background lets the layout's own background and shape show around
        // its edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = DIM_AMOUNT;
        // The platform input-method animation slides the sheet in from the bottom edge and out
        // again.
        params.windowAnimations = android.R.style.Animation_InputMethod;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
    }

    public interface ViewListener {
        void bindView(View v, BottomDialog dialog);
    }
}
