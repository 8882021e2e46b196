/*
 * Binds the thirteen child views of the result layout, whose root is a RelativeLayout. They
 * include two CardView buttons with their TextView labels, a GridView, an AdView and a toolbar.
 * bind resolves each child by id and fails on the first missing one. It then calls the private
 * constructor, so no instance exists with a null field. Both inflate methods hand their inflated
 * root to bind.
 */
package com.renlevia.k53.southafrica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlevia.k53.southafrica.R;
import com.google.android.gms.ads.AdView;

public final class ResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id AnsRev_txt; the underscore is dropped and the next letter capitalised to form
   * this field name.
   */
  @NonNull
  public final TextView AnsRevTxt;

  /**
   * Homebtn and Repbtn are CardViews; their labels are the separate fields hometxt and reptxt.
   */
  @NonNull
  public final CardView Homebtn;

  @NonNull
  public final CardView Repbtn;

  @NonNull
  public final TextView Result;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView apptitle;

  @NonNull
  public final AppCompatImageButton backbtn;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final TextView hometxt;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final TextView reptxt;

  /**
   * A plain GridView, unlike the WrappingGridView used in the lvlrow binding.
   */
  @NonNull
  public final GridView revgrid;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private and positional. With five TextViews, two CardViews and two LinearLayouts among the
   * arguments, a swap compiles silently, so order must match bind's return.
   */
  private ResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView AnsRevTxt,
      @NonNull CardView Homebtn, @NonNull CardView Repbtn, @NonNull TextView Result,
      @NonNull AdView adView, @NonNull TextView apptitle, @NonNull AppCompatImageButton backbtn,
      @NonNull LinearLayout btn, @NonNull TextView hometxt, @NonNull RelativeLayout lytContent,
      @NonNull TextView reptxt, @NonNull GridView revgrid, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.AnsRevTxt = AnsRevTxt;
    this.Homebtn = Homebtn;
    this.Repbtn = Repbtn;
    this.Result = Result;
    this.adView = adView;
    this.apptitle = apptitle;
    this.backbtn = backbtn;
    this.btn = btn;
    this.hometxt = hometxt;
    this.lytContent = lytContent;
    this.reptxt = reptxt;
    this.revgrid = revgrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast to RelativeLayout; it is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is asked not to attach, and the code attaches on the next line when requested.
    // That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // Each failed check breaks with id set to the view that was not found. If AnsRev_txt is
    // present but Homebtn is missing, the error names Homebtn and skips the remaining eleven
    // lookups.
    missingId: {
      id = R.id.AnsRev_txt;
      TextView AnsRevTxt = ViewBindings.findChildViewById(rootView, id);
      if (AnsRevTxt == null) {
        break missingId;
      }

      id = R.id.Homebtn;
      CardView Homebtn = ViewBindings.findChildViewById(rootView, id);
      if (Homebtn == null) {
        break missingId;
      }

      id = R.id.Repbtn;
      CardView Repbtn = ViewBindings.findChildViewById(rootView, id);
      if (Repbtn == null) {
        break missingId;
      }

      id = R.id.Result;
      TextView Result = ViewBindings.findChildViewById(rootView, id);
      if (Result == null) {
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

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.hometxt;
      TextView hometxt = ViewBindings.findChildViewById(rootView, id);
      if (hometxt == null) {
        break missingId;
      }

      id = R.id.lytContent;
      RelativeLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.reptxt;
      TextView reptxt = ViewBindings.findChildViewById(rootView, id);
      if (reptxt == null) {
        break missingId;
      }

      id = R.id.revgrid;
      GridView revgrid = ViewBindings.findChildViewById(rootView, id);
      if (revgrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen children exist. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ResultBinding((RelativeLayout) rootView, AnsRevTxt, Homebtn, Repbtn, Result, adView,
          apptitle, backbtn, btn, hometxt, lytContent, reptxt, revgrid, toolbar);
    }
    // Converts the integer id left by the break into its resource name, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
