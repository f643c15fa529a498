/*
 * Fills one comment row per list position. getView reuses the recycled row the list passes in, or
 * otherwise inflates the layout id given to the constructor. It then binds the CommentsModel at
 * that position into the row's views. That layout must hold the views ItemCommentBinding expects.
 */
package com.obdabex.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdabex.recipes.databinding.ItemCommentBinding;

import java.util.List;

/**
 * Comment rows for the bottom sheet: name, text, stars and photo.
 */
public class CommentsAdapter extends ArrayAdapter<CommentsModel> {

    /**
     * Kept so that getView can inflate the same layout the constructor received.
     */
    private final int resource;

    public CommentsAdapter(Context context, int resource, List<CommentsModel> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        ItemCommentBinding binding = ItemCommentBinding.bind(convertView);
        CommentsModel comment = getItem(position);

        binding.nameTextView.setText(comment.getName());
        binding.messageTextView.setText(comment.getText());
        binding.rating.setRating(comment.getRating());
        // Glide loads the photo asynchronously; on a recycled row it replaces the request still
        // pending for that ImageView.
        Glide.with(getContext()).load(comment.getPhotoUrl()).into(binding.photoImageView);
        return convertView;
    }
}
