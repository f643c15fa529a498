/*
 * Callback through which a list of recipe models is delivered to a listener.
 */
package com.obdabex.recipes.Interfaces;

import com.obdabex.recipes.RecipesModelClass;

import java.util.ArrayList;

public interface RecipesCallback {

    void publishRecipies(ArrayList<RecipesModelClass> list);
}
