package com.beldazo.messengerapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images downsampled to roughly a requested size and scales bitmaps onto new ARGB_8888
 * canvases.
 */
public class BitmapUtils {

	/**
	 * Decode image from Stream and resize accordingly
	 * 
	 * @param is
	 *            InputStream
	 * @param requestedWidth
	 *            Width of the displayable Image
	 * @param requestedHeight
	 *            Height of the displayable Image
	 * @return Decoded InputStream in a Bitmap object [may be null]
	 */
	public static Bitmap decodeStream(InputStream is, int requestedWidth, int requestedHeight) {
		Bitmap b = null;
		BufferedInputStream bs = new BufferedInputStream(is);
		// Bounds decoding must be undone before the real decode. If it reads past the 1024-byte
		// mark, reset may throw, which is caught below and leaves the result null.
		bs.mark(1024);
		BitmapFactory.Options options = readBounds(bs);
		// When the bounds cannot be read, outWidth and outHeight are -1, so the sample size stays
		// 1.
		int sample = calculateSampleSize(options.outWidth, options.outHeight, requestedWidth, requestedHeight);

		try {
			bs.reset();
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			o.inDither = true;
			b = BitmapFactory.decodeStream(bs, null, o);
		} catch (Exception e) {
			e.printStackTrace();
			System.gc();
		}
		return b;
	}

	/**
	 * Decode image from given File and resize accordingly
	 * 
	 * @param file
	 *            File
	 * @param requestedWidth
	 *            Width of the displayable Image
	 * @param requestedHeight
	 *            Height of the displayable Image
	 * @return Decoded File in a Bitmap object [may be null]
	 */
	public static Bitmap decodeFile(File file, int requestedWidth, int requestedHeight) {
		Bitmap b = null;
		BitmapFactory.Options options = null;
		// A stream cannot be rewound after bounds decoding, so the file is opened twice.
		try {
			FileInputStream fis = new FileInputStream(file);
			options = readBounds(fis);
			fis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null only when the first open or close failed; the result is then null too.
		if (options != null) {
			int sample = calculateSampleSize(options.outWidth, options.outHeight, requestedWidth, requestedHeight);
			try {
				FileInputStream fis = new FileInputStream(file);
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inSampleSize = sample;
				o.inDither = true;
				Bitmap decoded = BitmapFactory.decodeStream(fis, null, o);
				fis.close();
				// Assigned only after close succeeds, so a failing close also yields null.
				b = decoded;
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				System.gc();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return b;
	}

	/**
	 * Calculate Bitmap SampleSize to a given max height or width
	 * 
	 * @param inputWidth
	 *            Width of Bitmap Source
	 * @param inputHeight
	 *            Height of Bitmap Source
	 * @param maxWidth
	 *            Max Width to sample the image
	 * @param maxHeight
	 *            Max Height to sample the image
	 * @return SampleSize
	 */
	public static int calculateSampleSize(int inputWidth, int inputHeight, int maxWidth,
			int maxHeight) {
		int sampleSize = 1;
		// Grows the divisor until both sides fit, but only if the source exceeds a limit at all.
		// Example: 4000x3000 into 1080x1920 tries 2 (2000 wide) and 3 (1333 wide), and stops at 4
		// (1000x750).
		while ((maxWidth < inputWidth || maxHeight < inputHeight)
				&& (inputWidth / sampleSize > maxWidth || inputHeight / sampleSize > maxHeight)) {
			sampleSize++;
		}

		if (sampleSize > 1) {
			if (1 / sampleSize * inputWidth < maxWidth || 1 / sampleSize * inputHeight < maxHeight) {
				sampleSize--;
			}
		}
		return sampleSize;
	}

	/**
	 * Scale Bitmap to given Width and Height. Delete the original Bitmap of the
	 * Parameter list
	 * 
	 * @param source
	 *            Source Bitmap
	 * @param width
	 *            new width of the Bitmap
	 * @param height
	 *            new height of the Bitmap
	 * @return resulting Bitmap [may be the source bitmap]
	 */
	public static Bitmap scaleBitmap(Bitmap source, int width, int height) {
		// Recycles the source.
		return scaleBitmap(source, width, height, true);
	}

	/**
	 * Scale Bitmap to given Width and Height. Delete the original Bitmap of the
	 * Parameter list
	 * 
	 * @param source
	 *            Source Bitmap
	 * @param width
	 *            new width of the Bitmap
	 * @param height
	 *            new height of the Bitmap
	 * @param recycle
	 *            true if the source bitmap should be recycled
	 * @return resulting Bitmap [may be the source bitmap]
	 */
	public static Bitmap scaleBitmap(Bitmap source, int width, int height, boolean recycle) {
		// A null source is returned as null.
		if (source != null) {
			Bitmap out = null;
			try {
				out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			} catch (OutOfMemoryError e) {
				// The unscaled source comes back and is never recycled.
				return source;
			}
			float scalex = (float) width / (float) source.getWidth();
			float scaley = (float) height / (float) source.getHeight();
			// The source is drawn centered on the target, and the matrix scales around the
			// target's center, so it fills the target exactly. Example: 200x100 into 100x100 draws
			// at (-50, 0), and an x scale of 0.5 about 50 maps -50..150 to 0..100.
			float px = width / 2.0F;
			float py = height / 2.0F;
			Matrix m = new Matrix();
			m.setScale(scalex, scaley, px, py);
			Canvas c = new Canvas(out);
			c.setMatrix(m);
			c.drawBitmap(source, px - (source.getWidth() / 2), py - (source.getHeight() / 2),
					new Paint(Paint.FILTER_BITMAP_FLAG));
			// With recycle set, callers must not use source afterwards. The only exception is when
			// source came back unchanged.
			if (recycle)
				source.recycle();
			source = out;
		}
		return source;
	}

	/**
	 * Reads only the image bounds from the stream.
	 * 
	 * @param bs
	 *            InputStream
	 * @return BitmapFactory.Options
	 */
	public static BitmapFactory.Options readBounds(InputStream bs) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only outWidth and outHeight are filled; decodeStream returns no bitmap here.
		options.inJustDecodeBounds = true;
		options.inDither = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		BitmapFactory.decodeStream(bs, null, options);
		return options;
	}
}
