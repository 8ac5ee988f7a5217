package com.test.firemsg.model;

/** A song saved as a favourite, one row of DbHandler's table; the id is the song's raw resource id. */
public class MusicDB {
    private int id;
    private String title;
    private float speed;
    private int best;
    private int stars;
    private String fave;

    public MusicDB(int id, String title, float speed, int best, int stars, String fave) {
        this.id = id;
        this.title = title;
        this.speed = speed;
        this.best = best;
        this.stars = stars;
        this.fave = fave;
    }

    /** Only the id, enough to remove the row. */
    public MusicDB(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getSpeed() {
        return speed;
    }

    public int getBest() {
        return best;
    }

    public int getStars() {
        return stars;
    }

    public String getFave() {
        return fave;
    }
}
