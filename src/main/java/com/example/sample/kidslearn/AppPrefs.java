/*
 * Wraps one private preferences file for string values. The editor is created once in the
 * constructor and reused for every write.
 */
package com.example.sample.kidslearn;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("Apptuse", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously before returning, so a following read sees the value.
        editor.commit();
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public String getValue(String key) {
        return prefs.getString(key, "");
    }

    public String getValueOrDefault(String key) {
        String value = prefs.getString(key, "");
        // A missing key and a stored empty string both become "-1", so callers cannot tell them
        // apart.
        if (value.length() == 0) {
            value = "-1";
        }
        return value;
    }
}
