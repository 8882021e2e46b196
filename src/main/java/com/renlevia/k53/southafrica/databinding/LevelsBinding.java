/*
 * Holds typed references to the views of the levels layout, so callers can skip repeated id
 * lookups. Both inflate methods end in bind, and so does a caller that already has an inflated
 * root. bind looks up nine child views, checks each one, and only then calls the private
 * constructor, so every field is non-null once an instance exists. The fields are final, which
 * ties a binding to the one view tree it was built from.
 */
package com.renlevia.k53.southafrica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlevia.k53.southafrica.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public final class LevelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alert and prgLoading are two distinct LottieAnimationView children, found under two different
   * ids.
   */
  @NonNull
  public final LottieAnimationView Alert;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView apptitle;

  @NonNull
  public final AppCompatImageButton backbtn;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RecyclerView listlvl;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * for every argument.
   */
  private LevelsBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView Alert,
      @NonNull AdView adView, @NonNull TextView apptitle, @NonNull AppCompatImageButton backbtn,
      @NonNull ImageView bg, @NonNull RecyclerView listlvl, @NonNull RelativeLayout lytContent,
      @NonNull LottieAnimationView prgLoading, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.adView = adView;
    this.apptitle = apptitle;
    this.backbtn = backbtn;
    this.bg = bg;
    this.listlvl = listlvl;
    this.lytContent = lytContent;
    this.prgLoading = prgLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // bind cast the root to RelativeLayout, so this returns the layout's outermost view with that
    // type. It is the view to attach to a window or parent.
    return rootView;
  }

  @NonNull
  public static LevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, but a non-null parent still supplies the root's
    // layout params. Attaching is done on the next line, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // The labeled block lets each failed lookup leave with id still holding the id that failed.
    // For example, if Alert and adView are found but apptitle is not, id is R.id.apptitle after
    // the break.
    missingId: {
      id = R.id.Alert;
      LottieAnimationView Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.listlvl;
      RecyclerView listlvl = ViewBindings.findChildViewById(rootView, id);
      if (listlvl == null) {
        break missingId;
      }

      id = R.id.lytContent;
      RelativeLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the levels layout to be a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new LevelsBinding((RelativeLayout) rootView, Alert, adView, apptitle, backbtn, bg,
          listlvl, lytContent, prgLoading, toolbar);
    }
    // getResourceName turns the integer id into its qualified resource name, so the message reads
    // as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
