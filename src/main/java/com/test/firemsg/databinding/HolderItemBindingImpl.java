/*
 * Builds the holder_item binding. Its nine id'd views get slots 1 to 9 in sViewsWithIds, in
 * alphabetical order. mapBindings fills a ten-slot array from the row's root, and the private
 * constructor casts each slot to the type of its field.
 */
package com.test.firemsg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.test.firemsg.R;

public class HolderItemBindingImpl extends HolderItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.best, 1);
    sViewsWithIds.put(R.id.number, 2);
    sViewsWithIds.put(R.id.simpan, 3);
    sViewsWithIds.put(R.id.star1, 4);
    sViewsWithIds.put(R.id.star2, 5);
    sViewsWithIds.put(R.id.star3, 6);
    sViewsWithIds.put(R.id.star4, 7);
    sViewsWithIds.put(R.id.star5, 8);
    sViewsWithIds.put(R.id.title, 9);
  }

  public HolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private HolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slot numbers above. For example, slot 3 must stay the CheckBox
    // simpan, or the cast fails when a row is built.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (CheckBox) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding so it can be found from the row's view; invalidateAll
    // schedules the rebind that clears the dirty flag.
    setRootTag(root);
    invalidateAll();
  }
}
