package com.aldatia.base_app.ui.setting;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.MakeLinksClickableSpan;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class NotificationMediumPreference extends SwitchPreference {

    public String contactValue;
    public String alertText;
    public String linkText;
    /**
     * Tri-state: null counts as neither verified nor unverified, because
     * Boolean.FALSE.equals(null) and Boolean.TRUE.equals(null) are both false in the bind logic.
     */
    public Boolean verified;
    public MediumPreferenceListener mediumListener;
    public View.OnClickListener verifyClickListener;
    /**
     * These view fields are overwritten on every bind, so they refer to the most recently bound
     * row.
     */
    public TextView summaryDetailView;
    public TextView summaryView;
    public MaterialButton verifyButton;
    public TextView verificationAlertView;
    public ImageView verificationImage;

    /**
     * Called when the verify button is tapped.
     */
    public interface MediumPreferenceListener {
        void onAccountRequested();
    }

    public NotificationMediumPreference(@NonNull Context context) {
        super(context);
    }

    public NotificationMediumPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationMediumPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NotificationMediumPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets the alert text, verification state, contact value and listener, then rebinds the view.
     */
    public void setDetails(String alertText, Boolean verified, String contactValue,
                           MediumPreferenceListener mediumPreferenceListener) {
        this.alertText = alertText;
        this.verified = verified;
        this.contactValue = contactValue;
        this.mediumListener = mediumPreferenceListener;
        notifyChanged();
    }

    /**
     * Sets the text inside the alert that becomes a link and its click listener, then rebinds the view.
     */
    public void setLink(String linkText, View.OnClickListener clickListener) {
        this.linkText = linkText;
        this.verifyClickListener = clickListener;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        summaryDetailView = (TextView) holder.itemView.findViewById(R.id.summaryDetail);
        summaryView = (TextView) holder.itemView.findViewById(android.R.id.summary);
        verifyButton = (MaterialButton) holder.itemView.findViewById(R.id.verifyButton);
        verificationAlertView = (TextView) holder.itemView.findViewById(R.id.verificationAlert);
        verificationImage = (ImageView) holder.itemView.findViewById(R.id.verificationAlertImage);
        if (verifyButton != null) {
            // The lambda reads mediumListener at click time, so a null listener turns the tap into
            // a no-op.
            verifyButton.setOnClickListener(view -> {
                if (mediumListener != null) {
                    mediumListener.onAccountRequested();
                }
            });
        }
        // TextUtils.isEmpty treats null as empty, so a missing contact hides the verify button,
        // the contact line and the summary.
        if (TextUtils.isEmpty(contactValue)) {
            if (verifyButton != null) {
                verifyButton.setVisibility(View.GONE);
            }
            if (summaryDetailView != null) {
                summaryDetailView.setVisibility(View.GONE);
            }
            if (summaryView != null) {
                summaryView.setVisibility(View.GONE);
            }
        } else {
            // With a contact present the verify button is not shown here; its final visibility is
            // decided in the verification block further down.
            if (summaryDetailView != null) {
                summaryDetailView.setText(contactValue);
            }
            if (summaryDetailView != null) {
                summaryDetailView.setVisibility(View.VISIBLE);
            }
            if (summaryView != null) {
                summaryView.setVisibility(View.VISIBLE);
            }
        }
        // A null alertText leaves whatever text the alert view already holds.
        if (alertText != null) {
            if (verificationAlertView != null) {
                verificationAlertView.setText(alertText);
            }
        }
        // The span is built over the alert's current text, which is why it must come after the
        // alert text is set above.
        if (linkText != null) {
            if (verificationAlertView != null) {
                // Turn the link text inside the alert into a clickable span
                Pair[] links = {new Pair<>(linkText, verifyClickListener)};
                SpannableString spannableString = new SpannableString(verificationAlertView.getText());
                // Starting at -1 makes the first search begin at index 0.
                int startIndexOfLink = -1;
                for (Pair link : links) {
                    MakeLinksClickableSpan clickableSpan = new MakeLinksClickableSpan(link);
                    String alertLower = verificationAlertView.getText().toString().toLowerCase(Locale.ROOT);
                    String linkLower = ((String) link.getFirst()).toLowerCase(Locale.ROOT);
                    // The search ignores case and marks only the first match. Example: alert "Add
                    // a phone in Account information" and link "account information" match at
                    // index 15, so the span covers 15 to 34.
                    startIndexOfLink = StringsKt.indexOf(alertLower, linkLower, startIndexOfLink + 1, false);
                    if (startIndexOfLink != -1) {
                        spannableString.setSpan(clickableSpan, startIndexOfLink,
                                ((String) link.getFirst()).length() + startIndexOfLink,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Without LinkMovementMethod the clickable span would not receive taps.
                verificationAlertView.setMovementMethod(LinkMovementMethod.getInstance());
                verificationAlertView.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
        }
        // The warning shows when verification is explicitly false or the switch is off. For
        // example, verified true with the switch off shows the warning but hides the button, while
        // verified null with the switch on hides all three views.
        if (Boolean.FALSE.equals(verified) || !isChecked()) {
            if (verificationAlertView != null) {
                verificationAlertView.setVisibility(View.VISIBLE);
            }
            if (verificationImage != null) {
                verificationImage.setVisibility(View.VISIBLE);
            }
            // The verify button appears only for a present contact that is not verified,
            // overriding any visibility left from an earlier bind.
            if (TextUtils.isEmpty(contactValue) || Boolean.TRUE.equals(verified)) {
                if (verifyButton != null) {
                    verifyButton.setVisibility(View.GONE);
                }
            } else {
                if (verifyButton != null) {
                    verifyButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (verificationAlertView != null) {
                verificationAlertView.setVisibility(View.GONE);
            }
            if (verificationImage != null) {
                verificationImage.setVisibility(View.GONE);
            }
            if (verifyButton != null) {
                verifyButton.setVisibility(View.GONE);
            }
        }
    }
}
