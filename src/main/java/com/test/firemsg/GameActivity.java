package com.test.firemsg;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.test.firemsg.databinding.ActivityGameBinding;
import com.test.firemsg.model.Music;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One round of the song handed in as the "music" extra: rows of four lanes move down the board,
 * each with one black tile. Tapping the lowest black tile scores one; a tap on an empty place, or
 * a black tile that leaves the bottom, loses; the end of the song wins. The first tap starts the
 * song and the movement. The round ends on OverActivity, and coming back starts a new one.
 */
public class GameActivity extends BaseActivity {

    private static final int LANES = 4;
    /** Rows seen on the board at once. */
    private static final int ROWS = 4;
    /** Rows per second for each unit of the song's speed. */
    private static final float PACE = 0.3f;
    /**
     * About 60 frames per second.
     */
    private static final long FRAME_MS = 16;

    private ActivityGameBinding binding;
    private Music music;
    private final Random random = new Random();
    /** The black tile's lane of each row, row 0 first; drawn as needed. */
    private final List<Integer> lanes = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    /** How far the board has moved, in rows: row i lies between position - i - 1 and position - i rows from the top. */
    private float position;
    /** The lowest row whose black tile is still to be tapped, which is also the score. */
    private int next;
    private long lastFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        music = getIntent().getParcelableExtra("music");
        binding.board.setBackground(new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                // getWidth and getHeight are the Shape's own size, which ShapeDrawable sets to the
                // board's bounds. Each cell is a quarter of each.
                drawBoard(canvas, paint, getWidth() / LANES, getHeight() / ROWS);
            }
        }));
        binding.board.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // At x=300 on a 1080-wide board, the tap is in lane 1. Rows count up from the
                // bottom, so at position 4 a tap in the bottom quarter hits row 0.
                tap((int) (event.getX() * LANES / view.getWidth()), (int) Math.floor(position - event.getY() * ROWS / view.getHeight()));
            }
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new round. Setting position to ROWS puts row 0 in the bottom row of
        // the board.
        lanes.clear();
        next = 0;
        position = ROWS;
        binding.score.setText("0");
        player = MediaPlayer.create(this, music.id);
        // Reaching the end of the song is the win.
        player.setOnCompletionListener(mp -> finishRound(false));
        binding.board.invalidate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopRound();
    }

    /**
     * A row's lane is drawn the first time it is asked for and then kept, so frames and taps
     * always agree.
     */
    int lane(int row) {
        while (lanes.size() <= row) {
            lanes.add(random.nextInt(LANES));
        }
        return lanes.get(row);
    }

    private void tap(int lane, int row) {
        // There is no player after a round ends, so taps do nothing until the next resume.
        if (player == null) {
            return;
        }
        // A tap off the row's black tile loses. A tap on another row's black tile, such as one
        // already tapped, is ignored.
        if (lane != lane(row)) {
            finishRound(true);
        } else if (row == next) {
            // Only the first good tap starts the song and the frames. lastFrame is set before the
            // first frame runs, so that frame measures from now.
            if (next++ == 0) {
                player.start();
                lastFrame = SystemClock.uptimeMillis();
                handler.post(frame);
            }
            binding.score.setText(String.valueOf(next));
            binding.board.invalidate();
        }
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // At speed 5 the board moves 5 × 0.3 = 1.5 rows per second, which is 0.024 rows in a
            // 16 ms frame.
            position += (now - lastFrame) / 1000f * music.speed * PACE;
            lastFrame = now;
            // The top of row next is position - next - 1 rows down. At ROWS or more, that untapped
            // tile has left the board, as at position 5 with next 0.
            if (position - next - 1 >= ROWS) {
                finishRound(true);
            } else {
                binding.board.invalidate();
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    private void drawBoard(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawColor(Color.WHITE);
        // Draws only the rows that overlap the board. At position 5.5 these are rows 1 to 5, and
        // the first and last are only partly shown.
        for (int row = Math.max(0, (int) position - ROWS); row < position; row++) {
            paint.setColor(row < next ? Color.LTGRAY : Color.BLACK);
            float top = (position - row - 1) * height, left = lane(row) * width;
            canvas.drawRect(left, top, left + width, top + height, paint);
        }
        paint.setColor(Color.GRAY);
        for (int lane = 1; lane < LANES; lane++) {
            canvas.drawLine(lane * width, 0, lane * width, ROWS * height, paint);
        }
    }

    /** Hands the round's result to OverActivity; percent_data is the share of the song played. */
    private void finishRound(boolean lost) {
        // Must be read before stopRound releases the player. For example, 30000 ms played of
        // 120000 gives 25. max(1, …) stops a zero duration from dividing by zero.
        int percent = lost ? player.getCurrentPosition() * 100 / Math.max(1, player.getDuration()) : 100;
        stopRound();
        Intent intent = new Intent(this, OverActivity.class);
        intent.putExtra("score_data", next);
        intent.putExtra("percent_data", percent);
        intent.putExtra("lost_data", lost);
        intent.putExtra("best_music", App.getInt("best" + music.id, 0));
        intent.putExtra("bintang", App.getInt("stars" + music.id, 0));
        intent.putExtra("judul", music.title);
        intent.putExtra("id", music.id);
        startActivity(intent);
    }

    private void stopRound() {
        handler.removeCallbacks(frame);
        // The null check lets onPause run after finishRound has already released the player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
