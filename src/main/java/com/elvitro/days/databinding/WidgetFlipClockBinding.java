/*
 * Wraps the widget_flip_clock layout: a FrameLayout root holding an ImageView, three TextClock
 * views, four colon TextViews in on/off pairs, three FrameLayout containers and two ViewFlippers.
 * inflate builds the tree and passes it to bind. bind looks up all thirteen children under the
 * root in a fixed order and either returns a binding with every field filled or throws, naming the
 * first id it did not find. cardRoot and the private rootView refer to the same root object. All
 * fields are final and public, so callers work on the views directly once binding succeeds.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetFlipClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final ImageView ivCard;

  /**
   * A TextClock formats and refreshes its own text from the system time. The binding only keeps
   * the reference and sets no format.
   */
  @NonNull
  public final TextClock tcHour;

  @NonNull
  public final TextClock tcMinute;

  @NonNull
  public final TextClock tcSecond;

  /**
   * The colon views come as an off and an on TextView for each of the two positions. They are
   * bound separately so a caller can reach each one on its own.
   */
  @NonNull
  public final TextView tvColon1Off;

  @NonNull
  public final TextView tvColon1On;

  @NonNull
  public final TextView tvColon2Off;

  @NonNull
  public final TextView tvColon2On;

  @NonNull
  public final FrameLayout vHingeHour;

  @NonNull
  public final FrameLayout vHingeMinute;

  @NonNull
  public final FrameLayout vHingeSecond;

  /**
   * A ViewFlipper shows one child at a time. Binding starts no flipping, so any switching between
   * children is left to the caller.
   */
  @NonNull
  public final ViewFlipper vfColon1;

  @NonNull
  public final ViewFlipper vfColon2;

  private WidgetFlipClockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
      @NonNull ImageView ivCard, @NonNull TextClock tcHour, @NonNull TextClock tcMinute,
      @NonNull TextClock tcSecond, @NonNull TextView tvColon1Off, @NonNull TextView tvColon1On,
      @NonNull TextView tvColon2Off, @NonNull TextView tvColon2On, @NonNull FrameLayout vHingeHour,
      @NonNull FrameLayout vHingeMinute, @NonNull FrameLayout vHingeSecond,
      @NonNull ViewFlipper vfColon1, @NonNull ViewFlipper vfColon2) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivCard = ivCard;
    this.tcHour = tcHour;
    this.tcMinute = tcMinute;
    this.tcSecond = tcSecond;
    this.tvColon1Off = tvColon1Off;
    this.tvColon1On = tvColon1On;
    this.tvColon2Off = tvColon2Off;
    this.tvColon2On = tvColon2On;
    this.vHingeHour = vHingeHour;
    this.vHingeMinute = vHingeMinute;
    this.vHingeSecond = vHingeSecond;
    this.vfColon1 = vfColon1;
    this.vfColon2 = vfColon2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for the root's layout params. The
    // explicit add below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_flip_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing resource. Because the
    // order is fixed, a layout missing both tc_second and vf_colon_2 is reported as missing
    // tc_second.
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every child exists.
      FrameLayout cardRoot = (FrameLayout) rootView;

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tc_hour;
      TextClock tcHour = ViewBindings.findChildViewById(rootView, id);
      if (tcHour == null) {
        break missingId;
      }

      id = R.id.tc_minute;
      TextClock tcMinute = ViewBindings.findChildViewById(rootView, id);
      if (tcMinute == null) {
        break missingId;
      }

      id = R.id.tc_second;
      TextClock tcSecond = ViewBindings.findChildViewById(rootView, id);
      if (tcSecond == null) {
        break missingId;
      }

      id = R.id.tv_colon_1_off;
      TextView tvColon1Off = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1Off == null) {
        break missingId;
      }

      id = R.id.tv_colon_1_on;
      TextView tvColon1On = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1On == null) {
        break missingId;
      }

      id = R.id.tv_colon_2_off;
      TextView tvColon2Off = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2Off == null) {
        break missingId;
      }

      id = R.id.tv_colon_2_on;
      TextView tvColon2On = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2On == null) {
        break missingId;
      }

      id = R.id.v_hinge_hour;
      FrameLayout vHingeHour = ViewBindings.findChildViewById(rootView, id);
      if (vHingeHour == null) {
        break missingId;
      }

      id = R.id.v_hinge_minute;
      FrameLayout vHingeMinute = ViewBindings.findChildViewById(rootView, id);
      if (vHingeMinute == null) {
        break missingId;
      }

      id = R.id.v_hinge_second;
      FrameLayout vHingeSecond = ViewBindings.findChildViewById(rootView, id);
      if (vHingeSecond == null) {
        break missingId;
      }

      id = R.id.vf_colon_1;
      ViewFlipper vfColon1 = ViewBindings.findChildViewById(rootView, id);
      if (vfColon1 == null) {
        break missingId;
      }

      id = R.id.vf_colon_2;
      ViewFlipper vfColon2 = ViewBindings.findChildViewById(rootView, id);
      if (vfColon2 == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once as cardRoot, so getRoot() and
      // cardRoot return the same view.
      return new WidgetFlipClockBinding((FrameLayout) rootView, cardRoot, ivCard, tcHour, tcMinute,
          tcSecond, tvColon1Off, tvColon1On, tvColon2Off, tvColon2On, vHingeHour, vHingeMinute,
          vHingeSecond, vfColon1, vfColon2);
    }
    // This runs only after a break. The numeric id is turned into its resource name so the
    // exception says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
