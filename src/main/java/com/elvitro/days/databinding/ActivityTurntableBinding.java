/*
 * Binds the activity_turntable layout to typed fields so callers reach its views without repeated
 * lookups. An instance comes either from inflate, which builds the layout and then passes it to
 * bind, or from bind called directly on a view tree that already exists. bind looks up ten views
 * by ID and constructs the object only when every lookup succeeds; otherwise it throws. As a
 * result, every public field of a returned instance holds a view, and getRoot returns the
 * LinearLayout that contains them.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.widget.turntable.LuckPanLayout;
import com.elvitro.days.widget.turntable.RotatePan;

public final class ActivityTurntableBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDecide;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LuckPanLayout luckpanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final TextView tvDecide;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRested;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views have been
   * found non-null.
   */
  private ActivityTurntableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDecide, @NonNull ImageView ivGo, @NonNull LinearLayout llEdit,
      @NonNull LuckPanLayout luckpanLayout, @NonNull RotatePan rotatePan,
      @NonNull TextView tvDecide, @NonNull TextView tvQuestion, @NonNull TextView tvRested,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDecide = ivDecide;
    this.ivGo = ivGo;
    this.llEdit = llEdit;
    this.luckpanLayout = luckpanLayout;
    this.rotatePan = rotatePan;
    this.tvDecide = tvDecide;
    this.tvQuestion = tvQuestion;
    this.tvRested = tvRested;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the returned root is detached and gets
    // no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false
    // leaves attaching to the explicit addView below; bind runs the same way whether or not the
    // root was attached.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_decide;
      ImageView ivDecide = ViewBindings.findChildViewById(rootView, id);
      if (ivDecide == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.luckpan_layout;
      LuckPanLayout luckpanLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckpanLayout == null) {
        break missingId;
      }

      id = R.id.rotatePan;
      RotatePan rotatePan = ViewBindings.findChildViewById(rootView, id);
      if (rotatePan == null) {
        break missingId;
      }

      id = R.id.tv_decide;
      TextView tvDecide = ViewBindings.findChildViewById(rootView, id);
      if (tvDecide == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rested;
      TextView tvRested = ViewBindings.findChildViewById(rootView, id);
      if (tvRested == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityTurntableBinding((LinearLayout) rootView, ivBack, ivDecide, ivGo, llEdit,
          luckpanLayout, rotatePan, tvDecide, tvQuestion, tvRested, tvTitle);
    }
    // Example: if iv_back is found but iv_decide is not, the second check breaks with id =
    // R.id.iv_decide, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
