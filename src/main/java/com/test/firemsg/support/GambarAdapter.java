/*
 * Shows one picture per list entry and lets the user choose one. Tapping a picture saves its
 * drawable id through App.put under the adapter's key. It then changes the hosting activity's own
 * view right away, without waiting for a reload. Each picture is bound together with its own click
 * listener.
 */
package com.test.firemsg.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.test.firemsg.App;
import com.test.firemsg.R;
import com.test.firemsg.model.BackGrond;

import java.util.List;

/**
 * A picker's grid of pictures. A tap saves the picture's drawable id under the key ("bg" for the
 * background, "dg" for the disc) and shows it on the picker at once.
 */
public class GambarAdapter extends RecyclerView.Adapter<GambarAdapter.Holder> {
    private final Activity activity;
    private final List<BackGrond> list;
    /**
     * The preference key that taps save under. "dg" sends the picture to the disc view; any other
     * value sends it to the background view.
     */
    private final String key;

    public GambarAdapter(Activity activity, List<BackGrond> list) {
        // The two-argument form always saves under the background key.
        this(activity, list, "bg");
    }

    public GambarAdapter(Activity activity, List<BackGrond> list, String key) {
        this.activity = activity;
        this.list = list;
        this.key = key;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be an ImageView, because onBindViewHolder casts itemView to
        // one.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gambar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The id is read once per bind and captured by the listener. A recycled holder therefore
        // always saves the picture it currently shows.
        int image = list.get(position).getImage();
        ((ImageView) holder.itemView).setImageResource(image);
        holder.itemView.setOnClickListener(v -> {
            App.put(key, image);
            if (key.equals("dg")) {
                ((ImageView) activity.findViewById(R.id.image)).setImageResource(image);
            } else {
                // Both views are looked up in the hosting activity, so that activity's layout must
                // contain image for the disc and backgrond for the background.
                activity.findViewById(R.id.backgrond).setBackgroundResource(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
