/*
 * Wraps the private shared-preferences file named "Dealer" with static typed read and write
 * helpers. Every setter opens an editor, puts one entry or a whole array and commits synchronously
 * before returning.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import hspl.com.pidilitedealer.core.AppDetails;

public class AppSettingsCore {

	private static final String SHARED_PREFERENCES_NAME = "Dealer";
	/**
	 * Returns null when AppDetails has no context or the lookup throws. Every helper dereferences
	 * the result, so a context must be set before any call.
	 */
	private static SharedPreferences getPreferences() {
		try {
			if(AppDetails.getContext() != null)
			return  AppDetails.getContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	private static SharedPreferences.Editor getEditor() {
		return getPreferences().edit();
	}
	public static void setBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putBoolean(key, value);
		editor.commit();

	}

	public static boolean getBoolean(String key, boolean value) {
		return getPreferences().getBoolean(key, value);

	}

	public static void setString(String key, String value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putString(key, value);
		editor.commit();

	}
	/**
	 * Stores the length under key + "_size" and each item under key + "_" + index. For example,
	 * key "s" with {"a","b"} gives s_size=2, s_0="a" and s_1="b".
	 */
	public static void saveArray(String key,String[] sites)
	{
		SharedPreferences.Editor editor = getEditor();
		editor.putInt(key + "_size", sites.length);
		for (int i = 0; i < sites.length; i++)
			editor.putString(key + "_" + i, sites[i]);
		editor.commit();
	}

	/**
	 * A key that was never saved gives an empty array, and a missing item becomes null.
	 */
	public static String[] loadArray(String key) {
		SharedPreferences prefs = getPreferences();
		int size = prefs.getInt(key + "_size", 0);
		String[] lables = new String[size];
		for (int i = 0; i < size; i++)
			lables[i] = prefs.getString(key + "_" + i, null);
		return lables;
	}
	public static 	String getString(String key, String value) {
		return getPreferences().getString(key, value);

	}

	public static void setInt(String key, int value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putInt(key, value);
		editor.commit();

	}

	public static int getInt(String key, int value) {
		return getPreferences().getInt(key, value);

	}
	
	/**
	 * Erases every entry in the file, including all AppSettings values.
	 */
	public static void removePrefData(){
		SharedPreferences.Editor editor = getEditor();
		editor.clear();
		editor.commit();
	}

}
