// Stand-in for MMKV, which runs only through its native libmmkv.so: the same key-value store kept in a plain Java properties file.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Each value is stored as its type letter, a colon and its text ("b:true", "i:3", "l:5", "f:1.5",
 * "s:text"), so a read with another type falls back to the default as MMKV does. The whole file
 * is rewritten after every change, so values survive a new instance or a restart.
 */
public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Loads no native library (there is none to load), so loader is not called. */
    public static String initialize(Context context, String rootDir, LibLoader loader) {
        synchronized (MMKV.class) {
            File dir = new File(rootDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            if (!dir.getAbsolutePath().equals(MMKV.rootDir)) {
                defaultInstance = null;
            }
            MMKV.rootDir = dir.getAbsolutePath();
            return MMKV.rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(new File(rootDir, DEFAULT_MMAP_ID));
            }
            return defaultInstance;
        }
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        String text = read(key, 'b');
        return text == null ? defValue : Boolean.parseBoolean(text);
    }

    public synchronized MMKV putBoolean(String key, boolean value) {
        return write(key, 'b', String.valueOf(value));
    }

    public synchronized int getInt(String key, int defValue) {
        String text = read(key, 'i');
        // Here the stored text is parsed, so text that is not a valid int throws
        // NumberFormatException, where MMKV decodes raw bytes and does not parse; putInt always
        // writes valid text.
        return text == null ? defValue : Integer.parseInt(text);
    }

    public synchronized MMKV putInt(String key, int value) {
        return write(key, 'i', String.valueOf(value));
    }

    public synchronized long getLong(String key, long defValue) {
        String text = read(key, 'l');
        return text == null ? defValue : Long.parseLong(text);
    }

    public synchronized MMKV putLong(String key, long value) {
        return write(key, 'l', String.valueOf(value));
    }

    public synchronized float getFloat(String key, float defValue) {
        String text = read(key, 'f');
        return text == null ? defValue : Float.parseFloat(text);
    }

    public synchronized MMKV putFloat(String key, float value) {
        return write(key, 'f', String.valueOf(value));
    }

    public synchronized String getString(String key, String defValue) {
        String text = read(key, 's');
        return text == null ? defValue : text;
    }

    /** A null value removes the key, as MMKV does. */
    public synchronized MMKV putString(String key, String value) {
        if (value == null) {
            values.remove(key);
            save();
            return this;
        }
        return write(key, 's', value);
    }

    public synchronized MMKV clear() {
        values.clear();
        save();
        return this;
    }

    private String read(String key, char type) {
        String stored = values.getProperty(key);
        if (stored == null || stored.length() < 2 || stored.charAt(0) != type || stored.charAt(1) != ':') {
            return null;
        }
        return stored.substring(2);
    }

    private MMKV write(String key, char type, String text) {
        values.setProperty(key, type + ":" + text);
        save();
        return this;
    }

    /**
     * A failed write or rename throws IllegalStateException out of the put or clear call that
     * triggered it, whereas MMKV's put methods do not throw on storage failure.
     */
    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("cannot replace " + file);
        }
    }

    /** Loads MMKV's native library in the real SDK. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }
}
