/*
 * Stores and reads single values in one private preferences file, choosing the typed
 * SharedPreferences call from the value's runtime class name.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 
 * SharedPreferences 存取工具
 * 
 * 
 */
public class SharedPreferencesUtils {
	private static final String FILE_NAME = "camera_info_share_date";

	/**
	 * 存储
	 * 
	 * @param context
	 * @param key
	 * @param object
	 */
	public static void setParam(Context context, String key, Object object) {

		if (object != null) {
			String type = object.getClass().getSimpleName();
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();

			// Only String, Integer, Boolean, Float and Long are written; any other type still
			// reaches commit with nothing put. commit writes synchronously on the calling thread.
			if ("String".equals(type)) {
				editor.putString(key, (String) object);
			} else if ("Integer".equals(type)) {
				editor.putInt(key, (Integer) object);
			} else if ("Boolean".equals(type)) {
				editor.putBoolean(key, (Boolean) object);
			} else if ("Float".equals(type)) {
				editor.putFloat(key, (Float) object);
			} else if ("Long".equals(type)) {
				editor.putLong(key, (Long) object);
			}

			editor.commit();
		}

	}

	/**
	 * 取出
	 * 
	 * @param context
	 * @param key
	 * @param defaultObject
	 * @return
	 */
	public static Object getParam(Context context, String key, Object defaultObject) {
		// The default's class picks the getter, so the default must be non-null and match the
		// stored type; SharedPreferences throws ClassCastException when a key holds another type.
		// An unsupported default type returns null.
		String type = defaultObject.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

		if ("String".equals(type)) {
			return sp.getString(key, (String) defaultObject);
		} else if ("Integer".equals(type)) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if ("Boolean".equals(type)) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if ("Float".equals(type)) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if ("Long".equals(type)) {
			return sp.getLong(key, (Long) defaultObject);
		}

		return null;
	}
}
