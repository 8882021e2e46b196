/*
 * Inflates the exit popup layout detached from any parent and finds its two buttons, agree and
 * desagree, returning them with the root; a missing button ends inflation with an exception
 * instead of a half-filled binding.
 */
package com.renlevia.k53.southafrica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlevia.k53.southafrica.R;

/**
 * Holds the views of R.layout.exit_popup. inflate either finds every view or throws, so no field
 * is ever null.
 */
public final class ExitPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button desagree;

  private ExitPopupBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull Button desagree) {
    this.rootView = rootView;
    this.agree = agree;
    this.desagree = desagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.exit_popup, null, false);
    int id;
    // id always holds the id being looked up, so breaking out of the labelled block on the first
    // null leaves it naming the view that was not found.
    missingId: {
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.desagree;
      Button desagree = ViewBindings.findChildViewById(rootView, id);
      if (desagree == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ExitPopupBinding((LinearLayout) rootView, agree, desagree);
    }
    // For example, a layout lacking desagree passes the first check, breaks at the second and
    // reports desagree's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
