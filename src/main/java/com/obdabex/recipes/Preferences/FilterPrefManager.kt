/*
 * Stores one filter string in a private shared-preferences file named by PREF_NAME and reads it
 * back, giving "none" when nothing has been saved.
 */
package com.obdabex.recipes.Preferences

import android.content.Context
import android.content.SharedPreferences

class FilterPrefManager(internal var _context: Context) {

    internal var editor: SharedPreferences.Editor
    internal var pref: SharedPreferences
    internal var PRIVATE_MODE = 0

    init {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }

    fun getFilter(): String? {
        return pref.getString(FILTER, "none")
    }

    //Set Filter
    fun setFilter(filter: String) {
        editor.putString(FILTER,filter)
        // commit writes before returning; the single editor made in init is reused by every call.
        editor.commit()
    }

    companion object {
        private const val PREF_NAME = "Filter"
        private const val FILTER = "SORT_BY"
    }
}
