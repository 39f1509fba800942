package com.aldatia.base_app.ui.study.about;

import unnamed.Injector;

/**
 * Declares no members, so nothing is injected into AboutStudyViewModel through this class.
 */
public final class AboutStudyViewModel_MembersInjector implements Injector<AboutStudyViewModel> {
}
