/*
 * Holds the views of one holder_item row: the title, the number, the best score, the favourite box
 * and five star images. A screen fills them for each song.
 */
package com.test.firemsg.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The binding of layout/holder_item, in the generated style. */
public abstract class HolderItemBinding extends PlainBinding {
  @NonNull
  public final TextView best;

  /**
   * FragmentFavorite hides it with GONE.
   */
  @NonNull
  public final TextView number;

  /**
   * The favourite box: ticked while the song is a favourite, and FragmentFavorite removes the song
   * when it is clicked.
   */
  @NonNull
  public final CheckBox simpan;

  /**
   * star1 to star5 are filled from the left up to the song's stored star count.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Shows the song's title.
   */
  @NonNull
  public final TextView title;

  /**
   * The parameters come in alphabetical order of the view ids, the same order as the slots of the
   * subclass.
   */
  protected HolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView best,
      TextView number,
      CheckBox simpan,
      ImageView star1,
      ImageView star2,
      ImageView star3,
      ImageView star4,
      ImageView star5,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.best = best;
    this.number = number;
    this.simpan = simpan;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.title = title;
  }
}
