/*
 * Builds the activity_game binding. sViewsWithIds gives board slot 1 and score slot 2. mapBindings
 * fills an array from the root, with slot 0 holding the root itself, and the private constructor
 * passes the slots on to the base fields.
 */
package com.test.firemsg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.test.firemsg.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.board, 1);
    sViewsWithIds.put(R.id.score, 2);
  }

  public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local fields follow from the layout observing no data.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding so it can be found from the view again; invalidateAll
    // then marks the binding dirty, and PlainBinding's rebind only clears that flag.
    setRootTag(root);
    invalidateAll();
  }
}
