package com.test.firemsg.support;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * For a header that lies over the top of a list: the first row starts below the header, and each
 * draw reports how far the list has scrolled as an alpha, 0 at the top up to 255 once it has
 * scrolled by the header's height. A pinned header stays put; otherwise it scrolls away.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final View header;
    private final boolean pinned;

    public StickyItemDecoration(View header, boolean pinned) {
        this.header = header;
        this.pinned = pinned;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // Uses the measured height, so the header must be measured before the first layout; an
            // unmeasured header gives no offset.
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int scrolled = parent.computeVerticalScrollOffset();
        header.setTranslationY(pinned ? 0 : -scrolled);
        // Example: a 200 px header scrolled by 100 gives 127.5. max(1, ...) keeps a header not yet
        // laid out from dividing by zero.
        onScroll(Math.min(255f, 255f * scrolled / Math.max(1, header.getHeight())));
    }

    /**
     * Does nothing here; override to react to the alpha.
     */
    public void onScroll(float alpha) {
    }
}
