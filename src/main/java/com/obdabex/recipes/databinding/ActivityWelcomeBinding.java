/*
 * Holds typed references to the welcome layout: a RelativeLayout root containing two buttons, a
 * dots container and a ViewPager. inflate produces the view hierarchy and passes its root to bind.
 * bind resolves each child by id in order, and either builds the holder or throws an exception
 * naming the first child that is missing.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdabex.recipes.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull LinearLayout layoutDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root rather than the parent; parent only
    // supplies layout params, and the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // Any failed lookup breaks out of this block, skipping the return and landing on the throw.
    missingId: {
      missingId = "btnNext";
      // The recorded name is the field name, so a missing R.id.btn_next is reported as btnNext.
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "btnSkip";
      Button btnSkip = (Button) rootView.findViewById(R.id.btn_skip);
      if (btnSkip == null) {
        break missingId;
      }

      missingId = "layoutDots";
      LinearLayout layoutDots = (LinearLayout) rootView.findViewById(R.id.layoutDots);
      if (layoutDots == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnNext, btnSkip, layoutDots,
          viewPager);
    }
    // Lookups run in the order btnNext, btnSkip, layoutDots, viewPager; the first null stops the
    // sequence, so later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
