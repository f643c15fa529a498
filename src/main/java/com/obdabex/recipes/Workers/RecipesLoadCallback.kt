/*
 * Reports whether a recipe refresh completed or stopped with an error.
 */
package com.obdabex.recipes.Workers

interface RecipesLoadCallback {
    fun onSuccess()
    fun onError()
}
