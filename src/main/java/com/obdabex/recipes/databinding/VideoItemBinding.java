/*
 * Binds the video_item layout: a LinearLayout root with a noData text view, a VideoView, and a
 * nested LinearLayout and FrameLayout under the youtube IDs. bind resolves those four children by
 * ID in order and passes them to the private constructor. Both inflate overloads end in bind.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout youtubeLayout;

  @NonNull
  public final FrameLayout youtubeView;

  /**
   * Private, so every instance comes from bind with all four views already checked against null.
   */
  private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull VideoView videoView, @NonNull LinearLayout youtubeLayout,
      @NonNull FrameLayout youtubeView) {
    this.rootView = rootView;
    this.noData = noData;
    this.videoView = videoView;
    this.youtubeLayout = youtubeLayout;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself; inflating with true would
    // return the parent and make the cast in bind fail.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each lookup sets missingId first. If video_view is absent, the message reads Missing
    // required view with ID: videoView, and the youtube views are never searched.
    missingId: {
      missingId = "noData";
      TextView noData = rootView.findViewById(R.id.noData);
      if (noData == null) {
        break missingId;
      }

      missingId = "videoView";
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      missingId = "youtubeLayout";
      LinearLayout youtubeLayout = rootView.findViewById(R.id.youtube_layout);
      if (youtubeLayout == null) {
        break missingId;
      }

      missingId = "youtubeView";
      FrameLayout youtubeView = rootView.findViewById(R.id.youtube_view);
      if (youtubeView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; youtubeLayout is a separate LinearLayout inside
      // it.
      return new VideoItemBinding((LinearLayout) rootView, noData, videoView, youtubeLayout,
          youtubeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
