/*
 * Holds the views of activity_main that FragmentFavorite works with: the disc image, the song list
 * and the tab toggle, together with the layout's header, headerToggle and menuBawah containers.
 */
package com.test.firemsg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/** The binding of layout/activity_main, in the generated style. */
public abstract class ActivityMainBinding extends PlainBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerToggle;

  /**
   * A RoundedImageView; FragmentFavorite puts the saved disc picture here.
   */
  @NonNull
  public final RoundedImageView image;

  /**
   * The RecyclerView that shows one holder_item row per song.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout menuBawah;

  /**
   * The RadioGroup whose checked id picks the tab: the songs button or the favorite button.
   */
  @NonNull
  public final RadioGroup toggle;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header,
      LinearLayout headerToggle,
      RoundedImageView image,
      RecyclerView list,
      LinearLayout menuBawah,
      RadioGroup toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerToggle = headerToggle;
    this.image = image;
    this.list = list;
    this.menuBawah = menuBawah;
    this.toggle = toggle;
  }
}
