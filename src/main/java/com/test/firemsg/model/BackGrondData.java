package com.test.firemsg.model;

import com.test.firemsg.App;
import com.test.firemsg.R;

import java.util.Arrays;
import java.util.List;

/** The pictures that the background and disc pickers offer. */
public class BackGrondData {
    public static List<BackGrond> setDataGambar() {
        // Each call builds a new fixed-size list.
        return Arrays.asList(new BackGrond(R.drawable.bg_image1), new BackGrond(R.drawable.bg_image2),
                new BackGrond(R.drawable.bg_image3), new BackGrond(R.drawable.bg_image4));
    }

    public static List<BackGrond> setDataDisk() {
        return Arrays.asList(new BackGrond(R.drawable.disc), new BackGrond(R.drawable.disc2),
                new BackGrond(R.drawable.disc3), new BackGrond(R.drawable.disc4));
    }

    /**
     * The picture saved under key ("bg" or "dg"), or def when the saved id is not one that the
     * picker offers now, as after an update that renumbered the resources.
     */
    public static int saved(String key, int def) {
        int id = App.getInt(key, def);
        // Key "dg" is checked against the discs and any other key against the backgrounds. def is
        // returned as it is, even when it is not in the list.
        for (BackGrond picture : key.equals("dg") ? setDataDisk() : setDataGambar()) {
            if (picture.getImage() == id) {
                return id;
            }
        }
        return def;
    }
}
