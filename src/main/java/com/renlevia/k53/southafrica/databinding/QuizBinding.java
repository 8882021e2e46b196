/*
 * Binds the thirty child views of the quiz layout, with a RelativeLayout as the root. The views
 * are three CheckBoxes, a ScrollView, card buttons with matching labels, an ArcProgress, a
 * ProgressBar and an AdView. bind looks them up one by one and stops at the first one missing.
 * Only after all thirty are found does it call the private constructor, and both inflate methods
 * go through bind. The binding keeps no state beyond the references it was given, and each
 * reference is fixed for the life of the object.
 */
package com.renlevia.k53.southafrica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlevia.k53.southafrica.R;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;

public final class QuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FavButton;

  @NonNull
  public final ImageView Img;

  /**
   * Prop1, Prop2 and Prop3 are separate CheckBox fields, and each keeps its own checked state.
   * Nothing in this binding ties them together.
   */
  @NonNull
  public final CheckBox Prop1;

  @NonNull
  public final CheckBox Prop2;

  @NonNull
  public final CheckBox Prop3;

  /**
   * PropLyt (RelativeLayout), prop (ScrollView) and Prop1–Prop3 (CheckBox) are different views
   * whose names differ mostly by case and suffix, so check the type before using one.
   */
  @NonNull
  public final RelativeLayout PropLyt;

  @NonNull
  public final TextView Question;

  @NonNull
  public final LinearLayout QuestionLyt;

  @NonNull
  public final AdView adView;

  /**
   * answer is a CardView; answertxt is a separate TextView field with its own id.
   */
  @NonNull
  public final CardView answer;

  @NonNull
  public final LinearLayout answersgrp;

  @NonNull
  public final TextView answertxt;

  @NonNull
  public final TextView apptitle;

  /**
   * Bound from id arc_progress, so search the layout XML for that name, not for arcProgress.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final AppCompatImageButton backbtn;

  @NonNull
  public final ImageView bgAlert;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final RelativeLayout btnlyt;

  @NonNull
  public final LinearLayout btnvld;

  /**
   * Each of the four CardView fields cleanbtn, nextbtn, prevbtn and vldbtn has a TextView field
   * with the same prefix ending in txt. Card and label are bound independently.
   */
  @NonNull
  public final CardView cleanbtn;

  @NonNull
  public final TextView cleantxt;

  @NonNull
  public final CardView nextbtn;

  @NonNull
  public final TextView nexttxt;

  @NonNull
  public final CardView prevbtn;

  @NonNull
  public final TextView prevtxt;

  /**
   * Bound from id progress_bar, so that is the name to look for in the layout XML.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView prop;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView vldbtn;

  @NonNull
  public final TextView vldtxt;

  /**
   * Arguments are positional, and many share a type: seven TextViews, five CardViews and five
   * ImageView or CheckBox pairs. A swapped argument here or in bind's return would compile and
   * wire the wrong view to a field.
   */
  private QuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView FavButton,
      @NonNull ImageView Img, @NonNull CheckBox Prop1, @NonNull CheckBox Prop2,
      @NonNull CheckBox Prop3, @NonNull RelativeLayout PropLyt, @NonNull TextView Question,
      @NonNull LinearLayout QuestionLyt, @NonNull AdView adView, @NonNull CardView answer,
      @NonNull LinearLayout answersgrp, @NonNull TextView answertxt, @NonNull TextView apptitle,
      @NonNull ArcProgress arcProgress, @NonNull AppCompatImageButton backbtn,
      @NonNull ImageView bgAlert, @NonNull LinearLayout btn, @NonNull RelativeLayout btnlyt,
      @NonNull LinearLayout btnvld, @NonNull CardView cleanbtn, @NonNull TextView cleantxt,
      @NonNull CardView nextbtn, @NonNull TextView nexttxt, @NonNull CardView prevbtn,
      @NonNull TextView prevtxt, @NonNull ProgressBar progressBar, @NonNull ScrollView prop,
      @NonNull LinearLayout toolbar, @NonNull CardView vldbtn, @NonNull TextView vldtxt) {
    this.rootView = rootView;
    this.FavButton = FavButton;
    this.Img = Img;
    this.Prop1 = Prop1;
    this.Prop2 = Prop2;
    this.Prop3 = Prop3;
    this.PropLyt = PropLyt;
    this.Question = Question;
    this.QuestionLyt = QuestionLyt;
    this.adView = adView;
    this.answer = answer;
    this.answersgrp = answersgrp;
    this.answertxt = answertxt;
    this.apptitle = apptitle;
    this.arcProgress = arcProgress;
    this.backbtn = backbtn;
    this.bgAlert = bgAlert;
    this.btn = btn;
    this.btnlyt = btnlyt;
    this.btnvld = btnvld;
    this.cleanbtn = cleanbtn;
    this.cleantxt = cleantxt;
    this.nextbtn = nextbtn;
    this.nexttxt = nexttxt;
    this.prevbtn = prevbtn;
    this.prevtxt = prevtxt;
    this.progressBar = progressBar;
    this.prop = prop;
    this.toolbar = toolbar;
    this.vldbtn = vldbtn;
    this.vldtxt = vldtxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching while parent still shapes the root's layout params.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // The lookup order here only decides which id is reported when several are missing. For
    // example, if both Img and vldtxt are absent, only Img is named.
    missingId: {
      id = R.id.FavButton;
      ImageView FavButton = ViewBindings.findChildViewById(rootView, id);
      if (FavButton == null) {
        break missingId;
      }

      id = R.id.Img;
      ImageView Img = ViewBindings.findChildViewById(rootView, id);
      if (Img == null) {
        break missingId;
      }

      id = R.id.Prop1;
      CheckBox Prop1 = ViewBindings.findChildViewById(rootView, id);
      if (Prop1 == null) {
        break missingId;
      }

      id = R.id.Prop2;
      CheckBox Prop2 = ViewBindings.findChildViewById(rootView, id);
      if (Prop2 == null) {
        break missingId;
      }

      id = R.id.Prop3;
      CheckBox Prop3 = ViewBindings.findChildViewById(rootView, id);
      if (Prop3 == null) {
        break missingId;
      }

      id = R.id.PropLyt;
      RelativeLayout PropLyt = ViewBindings.findChildViewById(rootView, id);
      if (PropLyt == null) {
        break missingId;
      }

      id = R.id.Question;
      TextView Question = ViewBindings.findChildViewById(rootView, id);
      if (Question == null) {
        break missingId;
      }

      id = R.id.QuestionLyt;
      LinearLayout QuestionLyt = ViewBindings.findChildViewById(rootView, id);
      if (QuestionLyt == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.answer;
      CardView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answersgrp;
      LinearLayout answersgrp = ViewBindings.findChildViewById(rootView, id);
      if (answersgrp == null) {
        break missingId;
      }

      id = R.id.answertxt;
      TextView answertxt = ViewBindings.findChildViewById(rootView, id);
      if (answertxt == null) {
        break missingId;
      }

      id = R.id.apptitle;
      TextView apptitle = ViewBindings.findChildViewById(rootView, id);
      if (apptitle == null) {
        break missingId;
      }

      // The id constant is arc_progress while the local and the field are arcProgress. Renaming
      // either side of this pair must keep the two matched.
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.backbtn;
      AppCompatImageButton backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bgAlert;
      ImageView bgAlert = ViewBindings.findChildViewById(rootView, id);
      if (bgAlert == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnlyt;
      RelativeLayout btnlyt = ViewBindings.findChildViewById(rootView, id);
      if (btnlyt == null) {
        break missingId;
      }

      id = R.id.btnvld;
      LinearLayout btnvld = ViewBindings.findChildViewById(rootView, id);
      if (btnvld == null) {
        break missingId;
      }

      id = R.id.cleanbtn;
      CardView cleanbtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanbtn == null) {
        break missingId;
      }

      id = R.id.cleantxt;
      TextView cleantxt = ViewBindings.findChildViewById(rootView, id);
      if (cleantxt == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      CardView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.nexttxt;
      TextView nexttxt = ViewBindings.findChildViewById(rootView, id);
      if (nexttxt == null) {
        break missingId;
      }

      id = R.id.prevbtn;
      CardView prevbtn = ViewBindings.findChildViewById(rootView, id);
      if (prevbtn == null) {
        break missingId;
      }

      id = R.id.prevtxt;
      TextView prevtxt = ViewBindings.findChildViewById(rootView, id);
      if (prevtxt == null) {
        break missingId;
      }

      // Same id-to-field mapping as arc_progress: progress_bar becomes progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prop;
      ScrollView prop = ViewBindings.findChildViewById(rootView, id);
      if (prop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vldbtn;
      CardView vldbtn = ViewBindings.findChildViewById(rootView, id);
      if (vldbtn == null) {
        break missingId;
      }

      id = R.id.vldtxt;
      TextView vldtxt = ViewBindings.findChildViewById(rootView, id);
      if (vldtxt == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The cast requires the root of the quiz
      // layout to be a RelativeLayout, otherwise ClassCastException.
      return new QuizBinding((RelativeLayout) rootView, FavButton, Img, Prop1, Prop2, Prop3, PropLyt,
          Question, QuestionLyt, adView, answer, answersgrp, answertxt, apptitle, arcProgress,
          backbtn, bgAlert, btn, btnlyt, btnvld, cleanbtn, cleantxt, nextbtn, nexttxt, prevbtn,
          prevtxt, progressBar, prop, toolbar, vldbtn, vldtxt);
    }
    // id still holds the failed lookup, so the message names that resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
