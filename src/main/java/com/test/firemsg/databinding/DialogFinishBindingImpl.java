/*
 * Builds the dialog_finish binding. The layout exposes no views with ids, so there is no id table,
 * and mapBindings returns one slot holding only the root.
 */
package com.test.firemsg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogFinishBindingImpl extends DialogFinishBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no view of the layout is mapped to a slot.
    sViewsWithIds = null;
  }

  public DialogFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 slot, the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private DialogFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((View) bindings[0]).setTag(null);
    // The root still gets its tag so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }
}
