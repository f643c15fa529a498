/*
 * Binds the activity_recipe_details layout, rooted in a CoordinatorLayout, to typed references for
 * its app bar, collapsing toolbar, toolbar, two view pagers, two tab layouts, a rating bar and
 * counter, a chef name and image, category and cuisine text, a floating action button and an ad
 * view. The inflate methods create the tree and delegate to bind, which checks each required child
 * and throws on the first absent one. Two guidelines and a RelativeLayout are looked up too but
 * never checked, so callers must handle them being null.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obdabex.recipes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRecipeDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required like every field marked NonNull: bind throws rather than construct the holder without
   * it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final CircleImageView chefImage;

  @NonNull
  public final TextView chefName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView cuisineText;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Nullable because bind stores whatever findViewById returns, so this is null when the layout
   * has no view with this id.
   */
  @Nullable
  public final Guideline guideline2;

  /**
   * Same as guideline2: never checked, may be null.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager pager2;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingCounter;

  /**
   * May be null for the same reason as the guidelines; test before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tab2;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus eighteen views in field order; it is private, so instances come only from
   * bind.
   */
  private ActivityRecipeDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBar, @NonNull TextView categoryText,
      @NonNull CircleImageView chefImage, @NonNull TextView chefName,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView cuisineText,
      @NonNull FloatingActionButton fab, @Nullable Guideline guideline2, @Nullable Guideline guideline3,
      @NonNull ViewPager pager, @NonNull ViewPager pager2, @NonNull RatingBar rating,
      @NonNull TextView ratingCounter, @Nullable RelativeLayout relativeLayout,
      @NonNull TabLayout tab2, @NonNull TabLayout tabDots, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.categoryText = categoryText;
    this.chefImage = chefImage;
    this.chefName = chefName;
    this.collapsingToolbar = collapsingToolbar;
    this.cuisineText = cuisineText;
    this.fab = fab;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.pager = pager;
    this.pager2 = pager2;
    this.rating = rating;
    this.ratingCounter = ratingCounter;
    this.relativeLayout = relativeLayout;
    this.tab2 = tab2;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    // The guidelines and the relative layout are optional and may be null.
    int id;
    String missingId;
    missingId: {
      // Checks run in field order starting with adView; a missing optional view never produces an
      // error.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        missingId = "adView";
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        missingId = "appBar";
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        missingId = "categoryText";
        break missingId;
      }

      id = R.id.chef_image;
      CircleImageView chefImage = rootView.findViewById(id);
      if (chefImage == null) {
        missingId = "chefImage";
        break missingId;
      }

      id = R.id.chef_name;
      TextView chefName = rootView.findViewById(id);
      if (chefName == null) {
        missingId = "chefName";
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }

      id = R.id.cuisine_text;
      TextView cuisineText = rootView.findViewById(id);
      if (cuisineText == null) {
        missingId = "cuisineText";
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        missingId = "fab";
        break missingId;
      }

      // No null check: a missing guideline does not stop binding and is passed on as null.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        missingId = "pager";
        break missingId;
      }

      // pager and pager2 are distinct ids, and both must be present.
      id = R.id.pager2;
      ViewPager pager2 = rootView.findViewById(id);
      if (pager2 == null) {
        missingId = "pager2";
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        missingId = "rating";
        break missingId;
      }

      id = R.id.ratingCounter;
      TextView ratingCounter = rootView.findViewById(id);
      if (ratingCounter == null) {
        missingId = "ratingCounter";
        break missingId;
      }

      // Also unchecked, like the guidelines, so the constructor may receive null here.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);

      id = R.id.tab2;
      TabLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        missingId = "tab2";
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        missingId = "tabDots";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // At this point every required view is non-null; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityRecipeDetailsBinding((CoordinatorLayout) rootView, adView, appBar,
          categoryText, chefImage, chefName, collapsingToolbar, cuisineText, fab, guideline2,
          guideline3, pager, pager2, rating, ratingCounter, relativeLayout, tab2, tabDots, toolbar);
    }
    // Only reached by break, so the message names the first missing required view in lookup order;
    // for example a layout lacking both pager and toolbar yields "Missing required view with ID:
    // pager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
