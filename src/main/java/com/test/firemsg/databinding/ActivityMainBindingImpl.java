/*
 * Builds the activity_main binding. Its six id'd views get slots 1 to 6 in sViewsWithIds.
 * mapBindings fills an array of seven slots from the root, and the private constructor casts each
 * slot to the type of its field and hands it to the base class.
 */
package com.test.firemsg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.test.firemsg.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.headerToggle, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.menuBawah, 5);
    sViewsWithIds.put(R.id.toggle, 6);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root in slot 0 plus the six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slot numbers above. Changing a number in one place and not the
    // other puts a view in the wrong field, or a cast fails.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RoundedImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RadioGroup) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // The root is tagged so the binding can be found from the view; invalidateAll then requests a
    // rebind, which only clears the dirty flag.
    setRootTag(root);
    invalidateAll();
  }
}
