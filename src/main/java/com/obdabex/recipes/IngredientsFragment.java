/*
 * Inflates a single text view and fills it from the static RecipeDetailsActivity.ingredients,
 * parsed as HTML into styled text. The field is read once per view creation, so it must hold the
 * recipe's value before the tab is built.
 */
package com.obdabex.recipes;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdabex.recipes.databinding.TextItemBinding;

// Ingredients tab of the recipe details: the HTML held in RecipeDetailsActivity.ingredients.
public class IngredientsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextItemBinding mBinding = TextItemBinding.inflate(inflater, container, false);
        mBinding.textView.setText(Html.fromHtml(RecipeDetailsActivity.ingredients));
        return mBinding.getRoot();
    }
}
