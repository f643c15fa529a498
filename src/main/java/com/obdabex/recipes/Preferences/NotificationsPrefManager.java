/*
 * Keeps the user's notification on/off choice in a SharedPreferences file, reading and writing one
 * boolean key through a preference object and editor opened once in the constructor.
 */
package com.obdabex.recipes.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationsPrefManager {

    Context _context;
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    private static final String IS_NOTIFICATIONS_ON = "Notification";
    private static final String PREF_NAME = "Notification_Settings";
    // Constructor
    public NotificationsPrefManager(Context context){

        this._context = context;

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();

    }

    public  void setNOtificationPreference(boolean isNotificationOn){

        editor.putBoolean(IS_NOTIFICATIONS_ON, isNotificationOn);
        // commit writes synchronously and blocks the calling thread until the value is saved.
        editor.commit();

    }
    public boolean getNotificationPreference() {
        return pref.getBoolean(IS_NOTIFICATIONS_ON, true);    // at start notifications are on.
    }


}
