/*
 * Binds the activity_settings layout, a ScrollView, to twenty-three typed children: twelve
 * buttons, six text labels, four LinearLayout separators and a notification switch. inflate
 * produces the tree and passes it to bind, which resolves every child by id in alphabetical field
 * order and returns an immutable holder only if all are present. No child is optional, so a layout
 * lacking any of these ids makes bind throw.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ScrollView to fill it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null after bind, so the holder can be kept and reused
   * without further lookups.
   */
  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final Button facebookPageButton;

  @NonNull
  public final TextView facebookPageLabel;

  /**
   * Field names follow the ids' spelling (first_seperator becomes firstSeperator, fourth_separetor
   * becomes fourthSeparetor), and bind's error messages repeat these spellings.
   */
  @NonNull
  public final LinearLayout firstSeperator;

  @NonNull
  public final LinearLayout fourthSeparetor;

  @NonNull
  public final Button moreappsButton;

  @NonNull
  public final TextView notificationLabel;

  /**
   * A SwitchButton from the com.kyleduo library rather than a platform widget.
   */
  @NonNull
  public final SwitchButton notificationToogle;

  @NonNull
  public final Button policyButton;

  @NonNull
  public final TextView privacypolicyLabel;

  @NonNull
  public final Button rateUsButton;

  @NonNull
  public final Button removeAdsButton;

  @NonNull
  public final Button resetAdsButton;

  @NonNull
  public final LinearLayout secondSeperator;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button submitrecipeButton;

  @NonNull
  public final TextView supportUsLabel;

  @NonNull
  public final Button termsButton;

  /**
   * textView7 and textView8 are TextViews named after their ids; like the other labels they are
   * required.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final LinearLayout thirdSeparetor;

  @NonNull
  public final Button websiteButton;

  @NonNull
  public final Button youtubeButton;

  /**
   * Receives the root and twenty-three children in the same order as the fields; it is private, so
   * only bind creates instances.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull Button contactUsButton,
      @NonNull Button facebookPageButton, @NonNull TextView facebookPageLabel,
      @NonNull LinearLayout firstSeperator, @NonNull LinearLayout fourthSeparetor,
      @NonNull Button moreappsButton, @NonNull TextView notificationLabel,
      @NonNull SwitchButton notificationToogle, @NonNull Button policyButton,
      @NonNull TextView privacypolicyLabel, @NonNull Button rateUsButton,
      @NonNull Button removeAdsButton, @NonNull Button resetAdsButton,
      @NonNull LinearLayout secondSeperator, @NonNull Button shareButton,
      @NonNull Button submitrecipeButton, @NonNull TextView supportUsLabel,
      @NonNull Button termsButton, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull LinearLayout thirdSeparetor, @NonNull Button websiteButton,
      @NonNull Button youtubeButton) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.facebookPageButton = facebookPageButton;
    this.facebookPageLabel = facebookPageLabel;
    this.firstSeperator = firstSeperator;
    this.fourthSeparetor = fourthSeparetor;
    this.moreappsButton = moreappsButton;
    this.notificationLabel = notificationLabel;
    this.notificationToogle = notificationToogle;
    this.policyButton = policyButton;
    this.privacypolicyLabel = privacypolicyLabel;
    this.rateUsButton = rateUsButton;
    this.removeAdsButton = removeAdsButton;
    this.resetAdsButton = resetAdsButton;
    this.secondSeperator = secondSeperator;
    this.shareButton = shareButton;
    this.submitrecipeButton = submitrecipeButton;
    this.supportUsLabel = supportUsLabel;
    this.termsButton = termsButton;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.thirdSeparetor = thirdSeparetor;
    this.websiteButton = websiteButton;
    this.youtubeButton = youtubeButton;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ScrollView return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // missingId is only assigned right before a break, so it is always set when the throw after
    // the block runs.
    String missingId;
    missingId: {
      // Lookups run in alphabetical field order; each failure sets missingId to the field name,
      // not the id name, so a missing contact_us_button is reported as contactUsButton.
      id = R.id.contact_us_button;
      Button contactUsButton = rootView.findViewById(id);
      if (contactUsButton == null) {
        missingId = "contactUsButton";
        break missingId;
      }

      id = R.id.facebook_page_button;
      Button facebookPageButton = rootView.findViewById(id);
      if (facebookPageButton == null) {
        missingId = "facebookPageButton";
        break missingId;
      }

      id = R.id.facebook_page_label;
      TextView facebookPageLabel = rootView.findViewById(id);
      if (facebookPageLabel == null) {
        missingId = "facebookPageLabel";
        break missingId;
      }

      // The separators are LinearLayouts, and bind treats them as required just like the buttons.
      id = R.id.first_seperator;
      LinearLayout firstSeperator = rootView.findViewById(id);
      if (firstSeperator == null) {
        missingId = "firstSeperator";
        break missingId;
      }

      id = R.id.fourth_separetor;
      LinearLayout fourthSeparetor = rootView.findViewById(id);
      if (fourthSeparetor == null) {
        missingId = "fourthSeparetor";
        break missingId;
      }

      id = R.id.moreapps_button;
      Button moreappsButton = rootView.findViewById(id);
      if (moreappsButton == null) {
        missingId = "moreappsButton";
        break missingId;
      }

      id = R.id.notification_label;
      TextView notificationLabel = rootView.findViewById(id);
      if (notificationLabel == null) {
        missingId = "notificationLabel";
        break missingId;
      }

      // The id keeps the spelling notification_toogle; the result is assigned to a SwitchButton,
      // so a view of another type under this id makes the assignment throw ClassCastException.
      id = R.id.notification_toogle;
      SwitchButton notificationToogle = rootView.findViewById(id);
      if (notificationToogle == null) {
        missingId = "notificationToogle";
        break missingId;
      }

      id = R.id.policy_button;
      Button policyButton = rootView.findViewById(id);
      if (policyButton == null) {
        missingId = "policyButton";
        break missingId;
      }

      id = R.id.privacypolicy_label;
      TextView privacypolicyLabel = rootView.findViewById(id);
      if (privacypolicyLabel == null) {
        missingId = "privacypolicyLabel";
        break missingId;
      }

      id = R.id.rate_us_button;
      Button rateUsButton = rootView.findViewById(id);
      if (rateUsButton == null) {
        missingId = "rateUsButton";
        break missingId;
      }

      id = R.id.remove_ads_button;
      Button removeAdsButton = rootView.findViewById(id);
      if (removeAdsButton == null) {
        missingId = "removeAdsButton";
        break missingId;
      }

      id = R.id.reset_ads_button;
      Button resetAdsButton = rootView.findViewById(id);
      if (resetAdsButton == null) {
        missingId = "resetAdsButton";
        break missingId;
      }

      id = R.id.second_seperator;
      LinearLayout secondSeperator = rootView.findViewById(id);
      if (secondSeperator == null) {
        missingId = "secondSeperator";
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        missingId = "shareButton";
        break missingId;
      }

      id = R.id.submitrecipe_button;
      Button submitrecipeButton = rootView.findViewById(id);
      if (submitrecipeButton == null) {
        missingId = "submitrecipeButton";
        break missingId;
      }

      id = R.id.support_us_label;
      TextView supportUsLabel = rootView.findViewById(id);
      if (supportUsLabel == null) {
        missingId = "supportUsLabel";
        break missingId;
      }

      id = R.id.terms_button;
      Button termsButton = rootView.findViewById(id);
      if (termsButton == null) {
        missingId = "termsButton";
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        missingId = "textView7";
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        missingId = "textView8";
        break missingId;
      }

      id = R.id.third_separetor;
      LinearLayout thirdSeparetor = rootView.findViewById(id);
      if (thirdSeparetor == null) {
        missingId = "thirdSeparetor";
        break missingId;
      }

      id = R.id.website_button;
      Button websiteButton = rootView.findViewById(id);
      if (websiteButton == null) {
        missingId = "websiteButton";
        break missingId;
      }

      id = R.id.youtube_button;
      Button youtubeButton = rootView.findViewById(id);
      if (youtubeButton == null) {
        missingId = "youtubeButton";
        break missingId;
      }

      // All twenty-three lookups succeeded; the root is cast to ScrollView, which throws
      // ClassCastException for any other root type.
      return new ActivitySettingsBinding((ScrollView) rootView, contactUsButton, facebookPageButton,
          facebookPageLabel, firstSeperator, fourthSeparetor, moreappsButton, notificationLabel,
          notificationToogle, policyButton, privacypolicyLabel, rateUsButton, removeAdsButton,
          resetAdsButton, secondSeperator, shareButton, submitrecipeButton, supportUsLabel,
          termsButton, textView7, textView8, thirdSeparetor, websiteButton, youtubeButton);
    }
    // Reached only through break; if, say, both shareButton and youtubeButton are missing, the
    // message is "Missing required view with ID: shareButton" because shareButton is checked
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
