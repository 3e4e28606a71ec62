/*
 * Holds typed references to the item_mood_diary_ranking layout: an image view, a ProgressBar and
 * two text views under a LinearLayout root. inflate creates the layout and passes its root to
 * bind, which resolves each child by ID and throws on the first one missing. Several IDs here,
 * such as tv_day, also appear in other item layouts, which is harmless because each lookup
 * searches only beneath the given root.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemMoodDiaryRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpression;

  private ItemMoodDiaryRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression, @NonNull ProgressBar pbPercentage, @NonNull TextView tvDay,
      @NonNull TextView tvExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.pbPercentage = pbPercentage;
    this.tvDay = tvDay;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodDiaryRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodDiaryRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while still
    // returning the root itself; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_mood_diary_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodDiaryRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup skips straight to the throw, so the four children are checked in order
    // and only the first missing one is reported.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.pb_percentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with ClassCastException after every child was found.
      return new ItemMoodDiaryRankingBinding((LinearLayout) rootView, ivExpression, pbPercentage,
          tvDay, tvExpression);
    }
    // getResourceName turns the int in id into a package:type/entry name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
