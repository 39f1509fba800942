/*
 * Holds typed references to the views of an inflated card layout whose root is a RelativeLayout,
 * so callers read fields instead of searching the tree. The static bind method walks the given
 * root and resolves each expected child by resource id in a fixed order. It then either passes
 * every found view to the constructor or throws on the first one that is absent. getRoot returns
 * the same RelativeLayout the binding was built from, and the object keeps no state beyond these
 * final references, so one binding stays tied to one view tree.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

import im.vector.app.core.platform.ButtonStateView;

public final class FragmentMatrixToRoomSpaceCardBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind obtains it by casting the view it receives, so that
   * view must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView accessImage;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final TextView aliasText;

  @NonNull
  public final ImageView betaTag;

  @NonNull
  public final ProgressBar buttonLoading;

  @NonNull
  public final ConstraintLayout cardContentVisibility;

  @NonNull
  public final ButtonStateView cardMainButton;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardText;

  /**
   * Filled by bind from the view with id matrixToCardAvatar; the field name and the id differ, so
   * trace it by id when changing the layout.
   */
  @NonNull
  public final ImageView cardThumbnail;

  /**
   * Filled by bind from the view with id matrixToCardSecondaryButton, not from an id matching this
   * field name.
   */
  @NonNull
  public final ButtonStateView cardcustomButton;

  @NonNull
  public final ImageView knownMember1;

  @NonNull
  public final ImageView knownMember2;

  @NonNull
  public final ImageView knownMember3;

  @NonNull
  public final ImageView knownMember4;

  @NonNull
  public final ImageView knownMember5;

  /**
   * Filled by bind from the id peopleYouMayKnowText, which lacks the matrixToCard prefix the field
   * name carries.
   */
  @NonNull
  public final TextView matrixToCardPeopleYouMayKnowText;

  @NonNull
  public final LinearLayout matrixToCardPills;

  @NonNull
  public final TextView spaceChildMemberCountText;

  /**
   * Parameters come in a different order from the field declarations: the five knownMember views
   * first, then access image and text, beta tag, alias and so on. Arguments are matched by
   * position and many share a type, so swapping two ImageView or TextView arguments still compiles
   * but stores each view in the wrong field.
   */
  public FragmentMatrixToRoomSpaceCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView knownMember1, @NonNull ImageView knownMember2,
      @NonNull ImageView knownMember3, @NonNull ImageView knownMember4,
      @NonNull ImageView knownMember5, @NonNull ImageView accessImage,
      @NonNull TextView accessText, @NonNull ImageView betaTag, @NonNull TextView aliasText,
      @NonNull ImageView cardThumbnail, @NonNull ProgressBar buttonLoading,
      @NonNull ConstraintLayout cardContentVisibility, @NonNull TextView cardText,
      @NonNull ButtonStateView cardMainButton, @NonNull TextView cardName,
      @NonNull ButtonStateView cardcustomButton, @NonNull LinearLayout matrixToCardPills,
      @NonNull TextView matrixToCardPeopleYouMayKnowText,
      @NonNull TextView spaceChildMemberCountText) {
    this.rootView = rootView;
    this.accessImage = accessImage;
    this.accessText = accessText;
    this.aliasText = aliasText;
    this.betaTag = betaTag;
    this.buttonLoading = buttonLoading;
    this.cardContentVisibility = cardContentVisibility;
    this.cardMainButton = cardMainButton;
    this.cardName = cardName;
    this.cardText = cardText;
    this.cardThumbnail = cardThumbnail;
    this.cardcustomButton = cardcustomButton;
    this.knownMember1 = knownMember1;
    this.knownMember2 = knownMember2;
    this.knownMember3 = knownMember3;
    this.knownMember4 = knownMember4;
    this.knownMember5 = knownMember5;
    this.matrixToCardPeopleYouMayKnowText = matrixToCardPeopleYouMayKnowText;
    this.matrixToCardPills = matrixToCardPills;
    this.spaceChildMemberCountText = spaceChildMemberCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns a descendant of rootView with
   * that id or null. The local id always holds the id of the lookup in progress, so after a break
   * it still names the view that was not found.
   */
  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view and reports the first one that is missing.
    int id;
    // A break jumps past the return to the error path below, so only a run in which all lookups
    // succeed reaches the constructor. For example, if knownMember3 is absent, id equals
    // R.id.knownMember3 at the break and the lookups from knownMember4 onward never run.
    missingId: {
      id = R.id.knownMember1;
      ImageView knownMember1 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember1 == null) {
        break missingId;
      }

      id = R.id.knownMember2;
      ImageView knownMember2 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember2 == null) {
        break missingId;
      }

      id = R.id.knownMember3;
      ImageView knownMember3 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember3 == null) {
        break missingId;
      }

      id = R.id.knownMember4;
      ImageView knownMember4 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember4 == null) {
        break missingId;
      }

      id = R.id.knownMember5;
      ImageView knownMember5 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember5 == null) {
        break missingId;
      }

      id = R.id.matrixToAccessImage;
      ImageView accessImage = ViewBindings.findChildViewById(rootView, id);
      if (accessImage == null) {
        break missingId;
      }

      id = R.id.matrixToAccessText;
      TextView accessText = ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.matrixToBetaTag;
      ImageView betaTag = ViewBindings.findChildViewById(rootView, id);
      if (betaTag == null) {
        break missingId;
      }

      id = R.id.matrixToCardAliasText;
      TextView aliasText = ViewBindings.findChildViewById(rootView, id);
      if (aliasText == null) {
        break missingId;
      }

      id = R.id.matrixToCardAvatar;
      ImageView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.matrixToCardButtonLoading;
      ProgressBar buttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = R.id.matrixToCardContentVisibility;
      ConstraintLayout cardContentVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cardContentVisibility == null) {
        break missingId;
      }

      id = R.id.matrixToCardDescText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.matrixToCardMainButton;
      ButtonStateView cardMainButton = ViewBindings.findChildViewById(rootView, id);
      if (cardMainButton == null) {
        break missingId;
      }

      id = R.id.matrixToCardNameText;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.matrixToCardSecondaryButton;
      ButtonStateView cardcustomButton = ViewBindings.findChildViewById(rootView, id);
      if (cardcustomButton == null) {
        break missingId;
      }

      id = R.id.matrixToMemberPills;
      LinearLayout matrixToCardPills = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardPills == null) {
        break missingId;
      }

      id = R.id.peopleYouMayKnowText;
      TextView matrixToCardPeopleYouMayKnowText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardPeopleYouMayKnowText == null) {
        break missingId;
      }

      id = R.id.spaceChildMemberCountIcon;
      ImageView spaceChildMemberCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (spaceChildMemberCountIcon == null) {
        break missingId;
      }

      id = R.id.spaceChildMemberCountText;
      TextView spaceChildMemberCountText = ViewBindings.findChildViewById(rootView, id);
      if (spaceChildMemberCountText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order, and the cast
      // requires the bound root itself to be a RelativeLayout.
      return new FragmentMatrixToRoomSpaceCardBinding((RelativeLayout) rootView, knownMember1,
          knownMember2, knownMember3, knownMember4, knownMember5, accessImage, accessText,
          betaTag, aliasText, cardThumbnail, buttonLoading, cardContentVisibility, cardText,
          cardMainButton, cardName, cardcustomButton, matrixToCardPills,
          matrixToCardPeopleYouMayKnowText, spaceChildMemberCountText);
    }
    // Resources are queried only on this failure path. The name has the form package:type/entry,
    // for example "com.aldatia.base_app:id/knownMember1".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with a null field,
    // matching the @NonNull declarations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
