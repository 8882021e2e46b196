/*
 * Binds the views of the lvlrow layout: a CardView, an ImageView, a TextView, a nested
 * LinearLayout and a WrappingGridView. The root is a LinearLayout and is also exposed as the
 * public field LinearLayout1. bind looks up the five child views, and both inflate methods pass
 * their inflated root to it.
 */
package com.renlevia.k53.southafrica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlevia.k53.southafrica.R;
import com.renlevia.k53.southafrica.Util.WrappingGridView;

public final class LvlrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root itself carries this id, so bind takes it from the root
   * instead of searching the children for it.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final WrappingGridView lvlgrid;

  @NonNull
  public final LinearLayout lyt;

  @NonNull
  public final CardView quizbtn;

  @NonNull
  public final ImageView ricon;

  @NonNull
  public final TextView txt;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private LvlrowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull WrappingGridView lvlgrid, @NonNull LinearLayout lyt, @NonNull CardView quizbtn,
      @NonNull ImageView ricon, @NonNull TextView txt) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.lvlgrid = lvlgrid;
    this.lyt = lyt;
    this.quizbtn = quizbtn;
    this.ricon = ricon;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvlrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvlrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. If attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.lvlrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvlrowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported.
    LinearLayout LinearLayout1 = (LinearLayout) rootView;

    int id;
    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    missingId: {
      id = R.id.lvlgrid;
      WrappingGridView lvlgrid = ViewBindings.findChildViewById(rootView, id);
      if (lvlgrid == null) {
        break missingId;
      }

      id = R.id.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.quizbtn;
      CardView quizbtn = ViewBindings.findChildViewById(rootView, id);
      if (quizbtn == null) {
        break missingId;
      }

      id = R.id.ricon;
      ImageView ricon = ViewBindings.findChildViewById(rootView, id);
      if (ricon == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // rootView and LinearLayout1 are passed as the same instance, so getRoot() and LinearLayout1
      // refer to one view.
      return new LvlrowBinding((LinearLayout) rootView, LinearLayout1, lvlgrid, lyt, quizbtn, ricon,
          txt);
    }
    // Reached only through a break; id then holds the first of lvlgrid, lyt, quizbtn, ricon and
    // txt, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
