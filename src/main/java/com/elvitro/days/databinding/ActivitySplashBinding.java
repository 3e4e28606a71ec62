/*
 * Binds the nine child views of the activity_splash layout to final fields. Unlike the other
 * layouts here, the root is a FrameLayout, so both getRoot and the cast in bind use that type.
 * Both inflate overloads end in bind, which checks each id in alphabetical order of name and
 * builds the object only when all are found; the first id missing raises a NullPointerException
 * naming it.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * 开屏
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a FrameLayout, the same object passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSplashLogo;

  @NonNull
  public final FrameLayout flSplashRoot;

  /**
   * floatOne, floatTwo and floatThree are separate LinearLayout children, each with its own id;
   * bind needs all three.
   */
  @NonNull
  public final LinearLayout floatOne;

  @NonNull
  public final LinearLayout floatThree;

  @NonNull
  public final LinearLayout floatTwo;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final LinearLayout llSplashContent;

  /**
   * Held as a FrameLayout, so it can take child views added at run time.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, with references it has already checked for null; every field is final.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSplashLogo,
      @NonNull FrameLayout flSplashRoot, @NonNull LinearLayout floatOne,
      @NonNull LinearLayout floatThree, @NonNull LinearLayout floatTwo, @NonNull ImageView ivSplashLogo,
      @NonNull LinearLayout llSplashContent, @NonNull FrameLayout splashContainer,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flSplashLogo = flSplashLogo;
    this.flSplashRoot = flSplashRoot;
    this.floatOne = floatOne;
    this.floatThree = floatThree;
    this.floatTwo = floatTwo;
    this.ivSplashLogo = ivSplashLogo;
    this.llSplashContent = llSplashContent;
    this.splashContainer = splashContainer;
    this.tvSkip = tvSkip;
  }

  /**
   * Returns FrameLayout rather than View, so callers get the splash root with its concrete type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the FrameLayout root; a non-null parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the id names alphabetically, so float_three comes before float_two; if both
    // are absent, float_three is the one reported, as id still holds it when the block is left.
    missingId: {
      id = R.id.fl_splash_logo;
      FrameLayout flSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (flSplashLogo == null) {
        break missingId;
      }

      id = R.id.fl_splash_root;
      FrameLayout flSplashRoot = ViewBindings.findChildViewById(rootView, id);
      if (flSplashRoot == null) {
        break missingId;
      }

      id = R.id.float_one;
      LinearLayout floatOne = ViewBindings.findChildViewById(rootView, id);
      if (floatOne == null) {
        break missingId;
      }

      id = R.id.float_three;
      LinearLayout floatThree = ViewBindings.findChildViewById(rootView, id);
      if (floatThree == null) {
        break missingId;
      }

      id = R.id.float_two;
      LinearLayout floatTwo = ViewBindings.findChildViewById(rootView, id);
      if (floatTwo == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.ll_splash_content;
      LinearLayout llSplashContent = ViewBindings.findChildViewById(rootView, id);
      if (llSplashContent == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException, even when all
      // nine children were found.
      return new ActivitySplashBinding((FrameLayout) rootView, flSplashLogo, flSplashRoot,
          floatOne, floatThree, floatTwo, ivSplashLogo, llSplashContent, splashContainer, tvSkip);
    }
    // Builds the message from the resource name of the id that failed, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
