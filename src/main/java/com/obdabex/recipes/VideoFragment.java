/*
 * Chooses between a placeholder and a tappable video panel, using the static
 * RecipeDetailsActivity.video_url as read when the view is created. A null value, an empty value
 * or the literal text "null" all count as no video. Any other value is appended after "watch?v="
 * in the YouTube address and opened on tap with an ACTION_VIEW intent. For example, id "abc" opens
 * the watch page for "abc".
 */
package com.obdabex.recipes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdabex.recipes.databinding.VideoItemBinding;

// Video tab of the recipe details: RecipeDetailsActivity.video_url is a YouTube id or "null".
public class VideoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoItemBinding mBinding = VideoItemBinding.inflate(inflater, container, false);
        String videoId = RecipeDetailsActivity.video_url;
        // The literal "null" check catches a value stored as that text, which would otherwise
        // build a link to a video id "null".
        if (videoId == null || videoId.equals("null") || videoId.isEmpty()) {
            mBinding.noData.setVisibility(View.VISIBLE);
            mBinding.youtubeLayout.setVisibility(View.GONE);
        } else {
            mBinding.noData.setVisibility(View.GONE);
            mBinding.youtubeLayout.setVisibility(View.VISIBLE);
            mBinding.youtubeLayout.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))));
        }
        return mBinding.getRoot();
    }
}
