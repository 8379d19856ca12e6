package com.beldazo.messengerapi;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.net.URL;

/**
 * Images downloaded once by URL at a fixed size; a failed download is kept as null.
 */
public class ImageCache extends BitmapCache {
    public ImageCache(int width, int height) {
        super(width, height);
    }

    public Bitmap getImage(String url) {
        return get(url);
    }

    @Override
    protected Bitmap load(String url, int width, int height) {
        try {
            InputStream in = new URL(url).openStream();
            try {
                return BitmapUtils.decodeStream(in, width, height);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
