/*
 * Reserves space after each RecyclerView item and draws a divider drawable in it between visible
 * children. The divider is the theme's listDivider unless create is used, which swaps in the
 * settings divider. Both the offsets and the drawing follow orientation, which the constructor
 * sets to vertical.
 */
package com.aldatia.base_app.ui.custom;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;

public class SettingItemDecoration extends RecyclerView.ItemDecoration {

  public static final int[] LIST_DIVIDER_ATTRS = new int[]{
      android.R.attr.listDivider
  };

  public final Rect itemBounds = new Rect();

  public Drawable divider;

  public int orientation;

  public SettingItemDecoration(FragmentActivity activity) {
    TypedArray typedArray = activity.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
    // This may be null when the theme defines no listDivider; getItemOffsets and onDraw then
    // reserve and draw nothing.
    divider = typedArray.getDrawable(0);
    typedArray.recycle();
    orientation = LinearLayoutManager.VERTICAL;
  }

  public static SettingItemDecoration create(FragmentActivity activity) {
    SettingItemDecoration decoration = new SettingItemDecoration(activity);
    Drawable drawable = activity.getResources().getDrawable(R.drawable.settings_preferences_divider);
    // A missing settings divider fails at creation instead of leaving the decoration without one.
    if (drawable == null) {
      throw new IllegalArgumentException("Drawable cannot be null.");
    }
    decoration.divider = drawable;
    return decoration;
  }

  @Override
  public final void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
    if (divider == null) {
      outRect.set(0, 0, 0, 0);
      return;
    }
    if (orientation == LinearLayoutManager.VERTICAL) {
      // Vertical lists get the divider's intrinsic height below each item and horizontal lists get
      // its width to the right. This includes the last item, although onDraw draws no divider
      // there.
      outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    } else {
      outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }
  }

  @Override
  public final void onDraw(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
    if (parent.getLayoutManager() == null || divider == null) {
      return;
    }
    if (orientation == LinearLayoutManager.VERTICAL) {
      final int left;
      final int right;
      c.save();
      // When the list clips to padding, dividers span only the padded content width and the clip
      // keeps them out of the padding; save and restore keep that clip from affecting later
      // drawing.
      if (parent.getClipToPadding()) {
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        c.clipRect(left, parent.getPaddingTop(), right,
            parent.getHeight() - parent.getPaddingBottom());
      } else {
        left = 0;
        right = parent.getWidth();
      }

      final int childCount = parent.getChildCount();
      // Stopping at childCount - 1 leaves the last visible child without a divider.
      for (int i = 0; i < childCount - 1; i++) {
        final View child = parent.getChildAt(i);
        parent.getDecoratedBoundsWithMargins(child, itemBounds);
        // Adding translationY makes the divider move with items during animations; the divider
        // fills the bottom intrinsic-height pixels of the decorated bounds, which is the space
        // getItemOffsets reserved.
        final int bottom = itemBounds.bottom + Math.round(child.getTranslationY());
        final int top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
      c.restore();
    } else {
      final int top;
      final int bottom;
      c.save();
      if (parent.getClipToPadding()) {
        top = parent.getPaddingTop();
        bottom = parent.getHeight() - parent.getPaddingBottom();
        c.clipRect(parent.getPaddingLeft(), top,
            parent.getWidth() - parent.getPaddingRight(), bottom);
      } else {
        top = 0;
        bottom = parent.getHeight();
      }

      final int childCount = parent.getChildCount();
      for (int i = 0; i < childCount - 1; i++) {
        final View child = parent.getChildAt(i);
        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, itemBounds);
        // Horizontal counterpart: the divider fills the right edge of each item's decorated
        // bounds, shifted by translationX.
        final int right = itemBounds.right + Math.round(child.getTranslationX());
        final int left = right - divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
      c.restore();
    }
  }
}
