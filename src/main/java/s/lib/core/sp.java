/*
 * Lazily created single wrapper around the "data" SharedPreferences, opened in multi-process mode
 * through the application context. Put methods commit synchronously and return the wrapper for
 * chaining; getters fall back to "", false or 0 for missing keys. get picks a getter from a boxed
 * class.
 */
package s.lib.core;

import android.content.Context;
import android.content.SharedPreferences;

public class sp {

	/**
	 * Built by the first getInstance call; contexts passed to later calls are ignored.
	 */
	private static sp instance = null;
	private SharedPreferences prefs;

	/**
	 * A missing key yields "0".
	 */
	public static String gL(Context c, String keyName) {
		return String.valueOf(getInstance(c).getLong(keyName));
	}
	
	public static String gS(Context c, String keyName) {
		return getInstance(c).getString(keyName);
	}

	public static sp getInstance(Context ctx) {
		if (instance == null) {
			instance = new sp(ctx, "data");
		}
		return instance;
	}

	protected sp(Context ctx, String prefsName) {
		prefs = ctx.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
	}

	/**
	 * commit writes before returning, so a following read sees the value.
	 */
	public sp putString(String key, String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString(key, value);
		e.commit();
		return this;
	}

	public sp putBoolean(String key, boolean value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean(key, value);
		e.commit();
		return this;
	}

	public sp putLong(String key, long value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putLong(key, value);
		e.commit();
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(Class<T> cls, String key) {
		if (cls == String.class) {
			return (T) getString(key);
		}
		else if (cls == Boolean.class) {
			return (T) (Boolean) getBoolean(key);
		}
		else if (cls == Integer.class) {
			return (T) (Integer) getInt(key);
		}
		else if (cls == Long.class) {
			return (T) (Long) getLong(key);
		}
		else if (cls == Float.class) {
			return (T) (Float) getFloat(key);
		}
		
		// Any class besides String, Boolean, Integer, Long and Float, including the primitive
		// class objects, ends here.
		throw new RuntimeException("unsupported shared preferences class type!");
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public int getInt(String key) {
		return prefs.getInt(key, 0);
	}

	public long getLong(String key) {
		return prefs.getLong(key, 0);
	}

	public float getFloat(String key) {
		return prefs.getFloat(key, 0);
	}
}
