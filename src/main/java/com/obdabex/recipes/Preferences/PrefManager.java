package com.obdabex.recipes.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

// This Class handles preferences for the App
public class PrefManager {

        Context _context;
        // Shared Preferences
        SharedPreferences pref;
        // Editor for Shared preferences
        SharedPreferences.Editor editor;
        // Shared pref mode
        int PRIVATE_MODE = 0;
        private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
        /**
         * Separate preference file, so this key cannot collide with the other managers.
         */
        private static final String PREF_NAME = "app-welcome";
                // Constructor
        public PrefManager(Context context){

                this._context = context;

                pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
                // One editor is made here and reused by every later write.
                editor = pref.edit();

        }

        public  void setFirstTimeLaunch(boolean isFirstTime){

                editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
                // commit writes synchronously before returning.
                editor.commit();

        }
        public boolean isFirstTimeLaunch() {
                // Reads true until false is stored, so a fresh install counts as a first launch.
                return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);    // at start first time is true.
        }


}
