/*
 * Inflates the road-signs screen layout and collects its title text, back button and the frame
 * that hosts the sign fragments, looking them up in that order. The first one absent stops the
 * lookup and throws with its resource name, so a binding object exists only when all three were
 * found.
 */
package com.renlevia.k53.southafrica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlevia.k53.southafrica.R;

/**
 * Holds the views of R.layout.signs. inflate either finds every view or throws, so no field is
 * ever null.
 */
public final class SignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apptitle;

  @NonNull
  public final AppCompatImageButton backbtn;

  @NonNull
  public final FrameLayout frameLayout;

  private SignsBinding(@NonNull LinearLayout rootView, @NonNull TextView apptitle,
      @NonNull AppCompatImageButton backbtn, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.apptitle = apptitle;
    this.backbtn = backbtn;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; Sign attaches the root through setContentView.
    View rootView = inflater.inflate(R.layout.signs, null, false);
    int id;
    // Each step stores its id in id before searching, so whichever check breaks out leaves the
    // right id for the message after the block.
    missingId: {
      id = R.id.apptitle;
      TextView apptitle = ViewBindings.findChildViewById(rootView, id);
      if (apptitle == null) {
        break missingId;
      }

      id = R.id.backbtn;
      AppCompatImageButton backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root of the signs layout must be a LinearLayout, or the cast throws.
      return new SignsBinding((LinearLayout) rootView, apptitle, backbtn, frameLayout);
    }
    // For example, without backbtn the title is found, the second check breaks, and backbtn's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
