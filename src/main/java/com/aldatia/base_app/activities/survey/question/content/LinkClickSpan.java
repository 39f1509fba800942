/*
 * Takes the place of a URLSpan inside HtmlTextContent, so each click first calls the owner's link
 * listener when one is set and then still opens the link through the wrapped span.
 */
package com.aldatia.base_app.activities.survey.question.content;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class LinkClickSpan extends ClickableSpan {

    public final HtmlTextContent owner;
    public final URLSpan urlSpan;

    public LinkClickSpan(HtmlTextContent owner, URLSpan urlSpan) {
        this.owner = owner;
        this.urlSpan = urlSpan;
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (owner.linkListener != null) {
            owner.linkListener.onLinkClick();
        }
        urlSpan.onClick(view);
    }
}
