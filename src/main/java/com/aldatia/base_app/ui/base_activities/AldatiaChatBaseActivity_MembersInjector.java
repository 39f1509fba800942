package com.aldatia.base_app.ui.base_activities;

import unnamed.MembersInjector;

public final class AldatiaChatBaseActivity_MembersInjector implements MembersInjector<AldatiaChatBaseActivity> {

}
