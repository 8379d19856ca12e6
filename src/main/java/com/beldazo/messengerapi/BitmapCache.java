package com.beldazo.messengerapi;

import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;

/**
 * Pictures of contacts, decoded once from StoragePaths.PROFILE_PICTURES_DIR at a fixed size and
 * kept by key; a missing picture is kept as null.
 */
public class BitmapCache {
    private final int width;
    private final int height;
    private final HashMap<String, Bitmap> bitmaps = new HashMap<>();

    public BitmapCache(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public synchronized Bitmap get(String key) {
        if (!bitmaps.containsKey(key)) {
            bitmaps.put(key, load(key, width, height));
        }
        return bitmaps.get(key);
    }

    public synchronized void remove(String key) {
        bitmaps.remove(key);
    }

    public synchronized void clear() {
        bitmaps.clear();
    }

    protected Bitmap load(String key, int width, int height) {
        return BitmapUtils.decodeFile(new File(StoragePaths.PROFILE_PICTURES_DIR, key), width, height);
    }
}
