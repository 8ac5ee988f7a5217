/*
 * Holds the activity_game views that GameActivity uses: board draws the tiles and takes taps, and
 * score shows the running count.
 */
package com.test.firemsg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The binding of layout/activity_game, in the generated style. */
public abstract class ActivityGameBinding extends PlainBinding {
  @NonNull
  public final View board;

  @NonNull
  public final TextView score;

  /**
   * The views arrive already found; the subclass passes them in from its mapBindings array.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View board,
      TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.score = score;
  }
}
