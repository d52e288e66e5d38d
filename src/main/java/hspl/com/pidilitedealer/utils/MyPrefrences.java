/*
 * Static helpers over the private SharedPreferences file "settings" (mode 0 is MODE_PRIVATE). They
 * get and set strings, ints and booleans under a caller-chosen key. They also save and load a list
 * of strings as one Gson JSON array under NMG_LIST. The single-value setters use commit(), which
 * writes synchronously, while saveNmgList uses apply(), which returns at once and writes in the
 * background.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPrefrences {
    public static final String PREFS_NAME = "settings";
    public static final String NMG_LIST = "NMG List";

    public static void setValueInPref(Context context, String Code, String Value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Code, Value);
        //Set String into shared preferences
        editor.commit();
        //Commit shared preferences
    }

    public static String getValueFromPref(Context context, String Code, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        String inString = settings.getString(Code, defaultValue);
        return inString;
    }


    public static void setIntValueInPref(Context context, String Code, int Value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(Code, Value);
        //Set int into shared preferences
        editor.commit();
        //Commit shared preferences
    }

    public static int getIntValueFromPref(Context context, String Code, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        int inString = settings.getInt(Code, defaultValue);
        return inString;
    }

    public static void setbooleanValueInPref(Context context, String Code, boolean Value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(Code, Value);
        //Set boolean into shared preferences
        editor.commit();
        //Commit shared preferences
    }

    /**
     * Reads a boolean despite its name; it overloads the int getter, and the type of defaultValue
     * decides which version is called.
     */
    public static boolean getIntValueFromPref(Context context, String Code, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        boolean inString = settings.getBoolean(Code, defaultValue);
        return inString;
    }

    public static void saveNmgList(Context context, List<String> arrayList) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        prefsEditor.putString(NMG_LIST, json);
        prefsEditor.apply();
    }

    public static ArrayList<String> getNmgList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        // With no saved list this returns null, while a saved empty list comes back as an empty
        // ArrayList, so callers must handle both.
        if (prefs.contains(NMG_LIST)) {
            String jsonFavorites = prefs.getString(NMG_LIST, null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites,
                    String[].class);

            // Arrays.asList gives a fixed-size view of the array, so it is copied into an
            // ArrayList that callers can add to or remove from.
            List<String> favorites = Arrays.asList(favoriteItems);
            return new ArrayList<String>(favorites);
        }
        return null;
    }

}
