package com.aldatia.base_app.tools;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.aldatia.base_app.server_comm.UserManager;

import im.vector.app.VectorApplication;
import im.vector.app.core.extensions.ContextKt;

import kotlin.text.b;

import unnamed.em2;
import unnamed.ju1;
import unnamed.o30;
import unnamed.pu1;
import unnamed.v30;

public final class GlideProvider {
    public static final Companion Companion = new Companion(0);
    public static GlideProvider instance;
    public pu1 glide;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int defaultMarker) {
            this();
        }

        public final synchronized GlideProvider getInstance() {
            if (GlideProvider.instance == null) {
                GlideProvider.instance = new GlideProvider();
            }
            GlideProvider unwrap = GlideProvider.instance;
            return unwrap;
        }
    }

    public GlideProvider() {
        ContextKt.vectorComponent(VectorApplication.Companion.getAppContext()).inject(this);
    }

    @SuppressLint({"CheckResult"})
    public final ju1<Drawable> loadImage(String url) {
        String correctedUrl = url;
        pu1 pu1Var = this.glide;
        // Response files are fetched with the user's credentials as query parameters
        if (b.V0(url, "resp_files/", false)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(((Object) url) + "?username=");
            Object object = UserManager.Companion.getInstance().getUserInfo().getUsername();
            stringBuilder.append(((Object) object) + "&api_key=");
            object = UserManager.Companion.getInstance().getUserInfo().getApiKey();
            stringBuilder.append(object);
            correctedUrl = stringBuilder.toString();
        }
        ju1<Drawable> load = pu1Var.load_4(correctedUrl);
        // Cross-fade of 500 ms
        em2 viewAnimationFactory = new v30();
        o30 delegateStateHolder$com_bumptech_glide_transitions = new o30(500);
        viewAnimationFactory.a = delegateStateHolder$com_bumptech_glide_transitions;
        ju1<Drawable> transitioned = load.transition(viewAnimationFactory);
        return transitioned;
    }
}
