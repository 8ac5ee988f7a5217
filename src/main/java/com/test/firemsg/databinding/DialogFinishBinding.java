package com.test.firemsg.databinding;

import android.view.View;

/** The binding of layout/dialog_finish, in the generated style. */
public abstract class DialogFinishBinding extends PlainBinding {
  /**
   * No view here is bound by id, so only the root is kept.
   */
  protected DialogFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
