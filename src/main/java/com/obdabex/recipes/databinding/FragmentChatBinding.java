/*
 * Wraps the fragment_chat layout: a RelativeLayout root plus five typed child views held in final
 * fields. The inflate overloads build the tree and pass it to bind. bind finds each child by ID in
 * a fixed order and calls the private constructor only once all five are found, so an instance is
 * never partly filled.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dayLabel;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dayLabel,
      @NonNull EditText messageEditText, @NonNull RecyclerView messageRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.messageEditText = messageEditText;
    this.messageRecyclerView = messageRecyclerView;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns root, not parent, while parent still supplies
    // layout parameters; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the first absent
    // child and skips the rest.
    missingId: {
      id = R.id.day_label;
      missingId = "dayLabel";
      LinearLayout dayLabel = rootView.findViewById(id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      missingId = "messageEditText";
      EditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      missingId = "messageRecyclerView";
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendButton;
      missingId = "sendButton";
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentChatBinding((RelativeLayout) rootView, dayLabel, messageEditText,
          messageRecyclerView, progressBar, sendButton);
    }
    // Reached only by a break; a tree without the sendButton ID, for example, throws with a
    // message ending in sendButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
