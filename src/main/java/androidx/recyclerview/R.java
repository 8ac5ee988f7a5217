package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int fastScrollEnabled = 2130903538;
    public static final int fastScrollHorizontalThumbDrawable = 2130903539;
    public static final int fastScrollHorizontalTrackDrawable = 2130903540;
    public static final int fastScrollVerticalThumbDrawable = 2130903541;
    public static final int fastScrollVerticalTrackDrawable = 2130903542;
    public static final int layoutManager = 2130903709;
    public static final int reverseLayout = 2130904062;
    public static final int spanCount = 2130904135;
    public static final int stackFromEnd = 2130904146;
    public static final int recyclerViewStyle;
    private attr() {}

    static {
      recyclerViewStyle = 2130904056;
    }
  }

  public static final class dimen {
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    private dimen() {}

    static {
      fastscroll_default_thickness = 2131099796;
      fastscroll_margin = 2131099797;
      fastscroll_minimum_range = 2131099798;
      item_touch_helper_max_drag_scroll_per_frame = 2131099806;
      item_touch_helper_swipe_escape_max_velocity = 2131099807;
      item_touch_helper_swipe_escape_velocity = 2131099808;
    }
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation;
    private id() {}

    static {
      item_touch_helper_previous_elevation = 2131296572;
    }
  }

  public static final class styleable {
    public static final int[] RecyclerView;

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    static {
      RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903709, 2130904062, 2130904135, 2130904146 };
    }

    private styleable() {}
  }
}
