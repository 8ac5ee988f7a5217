/*
 * Holds the accept and decline buttons of dialog_consent, so code that shows the dialog can attach
 * click handlers to them.
 */
package com.test.firemsg.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

/** The binding of layout/dialog_consent, in the generated style. */
public abstract class DialogConsentBinding extends PlainBinding {
  /**
   * Filled from slot 1 of the mapped array.
   */
  @NonNull
  public final Button accept;

  /**
   * Filled from slot 2 of the mapped array.
   */
  @NonNull
  public final Button decline;

  protected DialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept,
      Button decline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
  }
}
