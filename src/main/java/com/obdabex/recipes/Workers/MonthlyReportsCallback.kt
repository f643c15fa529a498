package com.obdabex.recipes.Workers

/**
 * Tells the worker whether a load ran to its end or stopped with an error.
 */
interface MonthlyReportsCallback {
    fun onSuccess()
    fun onError()
}
