package com.obdabex.recipes.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

// This Class handles preferences for the Purchase Status of the App
public class PurchasePrefManager {

        Context _context;
        // Shared Preferences
        SharedPreferences pref;
        // Editor for Shared preferences
        SharedPreferences.Editor editor;
        // Shared pref mode
        int PRIVATE_MODE = 0;
        private static final String IS_PRO_VERSION = "IS_PRO_VERSION";
        private static final String PRO_USER_ID = "ID_OF_PRO_USER";
        /**
         * Own preference file, kept apart from welcome and notification settings.
         */
        private static final String PREF_NAME = "app-Purchase";


        // Constructor
        public PurchasePrefManager(Context context){

                this._context = context;

                pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
                // One editor is made here and reused by every later write.
                editor = pref.edit();

        }

        public  void setIsProVersion(boolean isProVersion){

                editor.putBoolean(IS_PRO_VERSION, isProVersion);
                editor.commit();

        }
        public boolean isProVersion() {
                // A missing key reads as false, so a user is not pro until true is committed.
                return pref.getBoolean(IS_PRO_VERSION, false);    // at start pro version is false.
        }

        public void setProUserId(String value){
                editor.putString(PRO_USER_ID , value);
                editor.commit();

        }
        public String getProUserID() {
                // Returns "none" when no ID is stored, so callers must test for that value.
                return pref.getString(PRO_USER_ID, "none");
        }



}
