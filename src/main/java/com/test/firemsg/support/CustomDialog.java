/*
 * Inflates a layout with data binding into a new Dialog with the given theme. The listener gets
 * the binding each time the dialog is shown, so handlers can be attached to its views. The dialog
 * is returned unshown.
 */
package com.test.firemsg.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A dialog showing a data-bound layout; the listener gets the binding once the dialog shows. */
public class CustomDialog {

    /**
     * Gets the binding type the caller names, which must match the layout.
     */
    public interface BindingListener<B extends ViewDataBinding> {
        void onShow(DialogInterface dialog, B binding);
    }

    public static <B extends ViewDataBinding> Dialog with(Context context, int theme, int layout, boolean cancelable,
                                                          BindingListener<B> listener) {
        Dialog dialog = new Dialog(context, theme);
        // Inflated with no parent and not attached; setContentView then makes the dialog its
        // parent.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // Called on each show with the same binding, so handlers set here are set again on every
        // show.
        dialog.setOnShowListener(d -> listener.onShow(d, binding));
        return dialog;
    }
}
