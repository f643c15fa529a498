/*
 * Callback pair telling a listener when a recipe is selected or unselected.
 */
package com.obdabex.recipes.Interfaces;

import com.obdabex.recipes.RecipesModelClass;

public interface SelectRecipeCallback {

    void selectRecipe(RecipesModelClass mRecipe);

    public void unselectRecipe(RecipesModelClass mRecipe);
}
