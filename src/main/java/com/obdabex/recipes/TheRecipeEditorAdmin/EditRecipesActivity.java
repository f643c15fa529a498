/*
 * Edits one recipe node. onCreate resolves Recipes/<key> from the int extra and registers each DB
 * child with its EditText in fields. It then reads the node once and fills every registered field.
 * The per-field buttons and the bottom save and clear all work from that one map, so a new child
 * needs a setField call or a put before the read is started. Every value goes back as a string,
 * whatever type it held before. The read answers asynchronously and overwrites anything typed
 * before it arrives.
 */
package com.obdabex.recipes.TheRecipeEditorAdmin;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.databinding.ActivityEditRecipesBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Admin editor for one recipe, Recipes/<extra "recipe">: each field is loaded from its DB child,
 * its save button writes that child back and its clear button empties the field; the save and
 * clear buttons at the bottom do every field.
 */
public class EditRecipesActivity extends AppCompatActivity {
    ActivityEditRecipesBinding mBinding;
    DatabaseReference recipeRef;
    // DB child name -> its edit field, in screen order.
    Map<String, EditText> fields = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditRecipesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getSupportActionBar().setTitle("Edit Recipe");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra gives 0, so the screen then edits Recipes/0.
        int recipe = getIntent().getIntExtra("recipe", 0);
        recipeRef = FirebaseDatabase.getInstance().getReference("Recipes").child(String.valueOf(recipe));

        setField("t", "Title", mBinding.tittleEditField, mBinding.saveTittleButton, mBinding.clearTittleButton);
        setField("i", "Image", mBinding.imageEditField, mBinding.saveImageButton, mBinding.clearImageButton);
        setField("ing", "Ingredients", mBinding.ingredientsEditField, mBinding.saveIngredientsButton, mBinding.clearIngredientsButton);
        setField("dir", "Instructions", mBinding.instructionsEditField, mBinding.saveInstructionsButton, mBinding.clearInstructionsButton);
        setField("v", "Video", mBinding.videoEditField, mBinding.saveVideoButton, mBinding.clearVideoButton);
        setField("c", "Categories", mBinding.categoriesEditField, mBinding.saveCategoryButton, mBinding.clearCategoryButton);
        // The cuisine type has no buttons of its own; only saveButton and clearButton reach it.
        fields.put("cuisineType", mBinding.cousineTypeTextField);

        // Writes every registered child, cuisineType included. The toast shows once the writes are
        // issued, not when the DB confirms them.
        mBinding.saveButton.setOnClickListener(v -> {
            for (Map.Entry<String, EditText> field : fields.entrySet()) {
                recipeRef.child(field.getKey()).setValue(field.getValue().getText().toString());
            }
            Toast.makeText(this, "Recipe saved", Toast.LENGTH_SHORT).show();
        });
        mBinding.clearButton.setOnClickListener(v -> {
            // Empties only the screen; the DB changes only when a save button is pressed.
            for (EditText field : fields.values()) {
                field.setText("");
            }
        });

        recipeRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (Map.Entry<String, EditText> field : fields.entrySet()) {
                    Object value = dataSnapshot.child(field.getKey()).getValue();
                    // A missing child shows as empty text, and other types show via
                    // String.valueOf. For example, a stored number 12 appears as "12" and is saved
                    // back as the string "12".
                    field.getValue().setText(value == null ? "" : String.valueOf(value));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Registers the field under its child name and wires both buttons. The save toast appears only
     * after the DB reports success for that one child.
     */
    private void setField(String name, String label, EditText field, Button save, Button clear) {
        fields.put(name, field);
        save.setOnClickListener(v -> recipeRef.child(name).setValue(field.getText().toString())
                .addOnSuccessListener(aVoid -> Toast.makeText(this, label + " saved", Toast.LENGTH_SHORT).show()));
        clear.setOnClickListener(v -> field.setText(""));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
