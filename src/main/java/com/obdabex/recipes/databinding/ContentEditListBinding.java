/*
 * Holds typed references to the edit list content layout: a RelativeLayout root, a RelativeLayout
 * found by its own id, a ListView and a title EditText. bind resolves these three views by id in
 * order. It builds the holder if all are found, or throws an exception naming the first one
 * missing. The inflate overloads only inflate the resource and call bind.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ContentEditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentEditList;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText textTitle;

  private ContentEditListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentEditList, @NonNull ListView listView,
      @NonNull EditText textTitle) {
    this.rootView = rootView;
    this.contentEditList = contentEditList;
    this.listView = listView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; parent only supplies layout
    // params, and attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.content_edit_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditListBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // Leaving this block by break goes straight to the throw; a normal run reaches the return
    // inside it.
    missingId: {
      missingId = "contentEditList";
      // findViewById also tests the view it is called on, so if the root itself carries this id,
      // the lookup returns rootView.
      RelativeLayout contentEditList = (RelativeLayout) rootView.findViewById(R.id.content_edit_list);
      if (contentEditList == null) {
        break missingId;
      }

      missingId = "listView";
      ListView listView = (ListView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "textTitle";
      EditText textTitle = (EditText) rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ContentEditListBinding((RelativeLayout) rootView, contentEditList, listView,
          textTitle);
    }
    // Example: if listView is absent, the message ends with listView, and textTitle is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
