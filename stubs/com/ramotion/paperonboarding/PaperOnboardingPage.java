// Stands in for the paper-onboarding fork's com.ramotion.paperonboarding.PaperOnboardingPage. The served
// paper-onboarding 1.1.3 has a class of this name taking (String, String, int, int, int); the fork takes
// CharSequence texts (so styled resource text keeps its spans) and the Permission a page asks for, in
// place of 1.1.3's bottom-bar icon. Compiled from stubs/, this class replaces 1.1.3's in target/classes.
package com.ramotion.paperonboarding;

import com.aldatia.base_app.introduction.Permission;

import java.io.Serializable;

public class PaperOnboardingPage implements Serializable {
    private final CharSequence titleText;
    private final CharSequence descriptionText;
    private final int bgColor;
    private final int contentIconRes;
    private final Permission permission;
    /** The fork's constructor takes no bottom-bar icon, so this stays 0 (none). */
    private int bottomBarIconRes;

    public PaperOnboardingPage(CharSequence titleText, CharSequence descriptionText, int bgColor, int contentIconRes,
            Permission permission) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bgColor = bgColor;
        this.contentIconRes = contentIconRes;
        this.permission = permission;
    }

    public CharSequence getTitleText() {
        return this.titleText;
    }

    public CharSequence getDescriptionText() {
        return this.descriptionText;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getContentIconRes() {
        return this.contentIconRes;
    }

    public int getBottomBarIconRes() {
        return this.bottomBarIconRes;
    }

    public Permission getPermission() {
        return this.permission;
    }
}
