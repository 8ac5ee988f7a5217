/*
 * Builds the dialog_consent binding. sViewsWithIds gives accept slot 1 and decline slot 2.
 * mapBindings fills a three-slot array from the root, and the private constructor casts both slots
 * to Button for the base fields.
 */
package com.test.firemsg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.test.firemsg.R;

public class DialogConsentBindingImpl extends DialogConsentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accept, 1);
    sViewsWithIds.put(R.id.decline, 2);
  }

  public DialogConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding so it can be found from the view; invalidateAll then
    // schedules the rebind that clears the dirty flag.
    setRootTag(root);
    invalidateAll();
  }
}
