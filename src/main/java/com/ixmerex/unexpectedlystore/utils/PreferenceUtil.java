/*
 * Reads and writes key-value data in private SharedPreferences files of the application context.
 * Each call fetches its file again through getSp, and writes go through apply, which saves in the
 * background without reporting failure. saveObject and getObject layer Java serialization and
 * Base64 over the string methods, so an object is stored as a string value in the default file.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixmerex.unexpectedlystore.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences of App.appContext. The one-key methods use the default file; the overloads
 * with a file name use that file.
 */
public class PreferenceUtil {

    private static final String DEFAULT_FILE = "unexpectedlystore";

    /**
     * App.appContext must be set before any call. The system keeps one instance per file name, so
     * repeated lookups are cheap.
     */
    private static SharedPreferences getSp(String file) {
        return App.appContext.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(DEFAULT_FILE, key);
    }

    public static String getString(String file, String key) {
        // A missing key gives null, not an empty string.
        return getSp(file).getString(key, null);
    }

    public static void putString(String key, String value) {
        putString(DEFAULT_FILE, key, value);
    }

    public static void putString(String file, String key, String value) {
        getSp(file).edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key gives 0, which cannot be told apart from a stored 0. getLong behaves the
        // same way.
        return getSp(DEFAULT_FILE).getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        getSp(DEFAULT_FILE).edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return getSp(DEFAULT_FILE).getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        getSp(DEFAULT_FILE).edit().putLong(key, value).apply();
    }

    /**
     * Removes the key from the default file only.
     */
    public static void removeKey(String key) {
        getSp(DEFAULT_FILE).edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object as Base64 of its serialized bytes.
     */
    public static void saveObject(String key, Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // Every object in the graph must be Serializable. Otherwise the exception is printed
            // and nothing is stored.
            oos.writeObject(object);
            // Closing flushes the stream's buffered bytes before toByteArray reads them.
            oos.close();
            putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the object stored by saveObject, or null when absent or unreadable
     */
    public static Object getObject(String key) {
        String value = getString(key);
        // An absent or empty value returns null without trying to deserialize.
        if (EmptyUtil.isEmpty(value)) {
            return null;
        }
        try {
            // Base64.DEFAULT matches the flags used in saveObject, so the stored text decodes back
            // to the same bytes.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            // Damaged data, or a class that changed since the object was saved, ends here and
            // returns null.
            e.printStackTrace();
            return null;
        }
    }
}
