/*
 * Binds the activity_splash layout, a LinearLayout root holding two ImageViews and a title
 * TextView, to typed references. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind, which resolves the three children by id and throws on the first one absent.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animatedBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animatedBackground, @NonNull ImageView imageView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animatedBackground = animatedBackground;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.animated_background;
      ImageView animatedBackground = rootView.findViewById(id);
      if (animatedBackground == null) {
        missingId = "animatedBackground";
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySplashBinding((LinearLayout) rootView, animatedBackground, imageView,
          title);
    }
    // For a layout lacking both imageView and title the message is "Missing required view with ID:
    // imageView", since that check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
