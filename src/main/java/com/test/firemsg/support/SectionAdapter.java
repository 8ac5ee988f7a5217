/*
 * Joins several sections into one RecyclerView list. Each adapter position is found by walking the
 * sections in order and subtracting each section's size until the position falls inside one. A
 * section's layout id serves as the view type, so the holder is inflated from that layout. Binding
 * is then handed to that section's own onBindItem and click callback. Sections are shared state:
 * getItemCount, getItemViewType and onBindViewHolder all read the same list.
 */
package com.test.firemsg.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One list made of sections shown one after another; each section binds its items to its own
 * data-bound layout.
 */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.Holder> {

    /**
     * Sections in display order. Adapter positions run through them in this order.
     */
    private final List<SectionList<?, ?>> sections = new ArrayList<>();

    public void addSection(SectionList<?, ?> section) {
        sections.add(section);
        // The whole list is redrawn, not just the new section's range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The total is summed on every call. Items added later to a section's list show only after
        // the adapter is refreshed.
        int count = 0;
        for (SectionList<?, ?> section : sections) {
            count += section.items.size();
        }
        return count;
    }

    /** The view type is the layout of the section that holds the position. */
    @Override
    public int getItemViewType(int position) {
        // Example: with sections of 2 and 3 items, position 3 is not below 2, so it becomes 1.
        // That is below 3, so the second section's layout is returned.
        for (SectionList<?, ?> section : sections) {
            if (position < section.items.size()) {
                return section.layout;
            }
            position -= section.items.size();
        }
        // Only reached when the position is at or past the total item count.
        throw new IndexOutOfBoundsException();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Uses the same walk as getItemViewType, so a position past the end binds nothing.
        for (SectionList<?, ?> section : sections) {
            if (position < section.items.size()) {
                section.bind(holder.binding, position);
                return;
            }
            position -= section.items.size();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bind can hand the generated binding to its section.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A section: its layout and items. Positions given to its methods count from the section's
     * first item.
     */
    public abstract static class SectionList<T, B extends ViewDataBinding> {
        /**
         * Also the view type. Sections that share a layout share recycled holders.
         */
        final int layout;
        final List<T> items;
        /**
         * Empty by default, so no click listeners are set.
         */
        private int[] clickableViews = new int[0];

        public SectionList(int layout, List<T> items) {
            this.layout = layout;
            this.items = items;
        }

        protected abstract void onBindItem(B binding, T item, int position);

        /** Called for a click on any of the views named in setClickableViews. */
        protected void onClick(View view, B binding, T item, int position) {
        }

        public SectionList<T, B> setClickableViews(int... viewIds) {
            // Replaces any earlier ids and returns this so calls can be chained.
            clickableViews = viewIds;
            return this;
        }

        public List<T> getItems() {
            return items;
        }

        @SuppressWarnings("unchecked")
        void bind(ViewDataBinding binding, int position) {
            // The cast holds only when B is the binding class generated for this section's layout.
            B b = (B) binding;
            T item = items.get(position);
            onBindItem(b, item, position);
            for (int id : clickableViews) {
                // Each id must exist in the layout. Listeners are set again on every bind, so they
                // capture the current item and position.
                b.getRoot().findViewById(id).setOnClickListener(view -> onClick(view, b, item, position));
            }
            // Applies the binding's values now, so the row is complete before it is measured.
            b.executePendingBindings();
        }
    }
}
