/*
 * Inflates the alert popup layout detached from any parent and pairs its root with the agree
 * button found inside it, so callers attach the root themselves and reach the button without
 * further lookups.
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
 * Holds the views of R.layout.alert_popup. inflate either finds every view or throws, so no field
 * is ever null.
 */
public final class AlertPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  private AlertPopupBinding(@NonNull LinearLayout rootView, @NonNull Button agree) {
    this.rootView = rootView;
    this.agree = agree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is left unattached until the caller adds it to a window or
    // view.
    View rootView = inflater.inflate(R.layout.alert_popup, null, false);
    int id = R.id.agree;
    Button agree = ViewBindings.findChildViewById(rootView, id);
    // A layout without a child of that id fails here at once, and the message names the id through
    // its resource name.
    if (agree == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root of the layout must be a LinearLayout, or this cast throws.
    return new AlertPopupBinding((LinearLayout) rootView, agree);
  }
}
