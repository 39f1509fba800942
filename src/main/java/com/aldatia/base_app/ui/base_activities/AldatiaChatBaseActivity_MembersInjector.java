package com.aldatia.base_app.ui.base_activities;

import dagger.MembersInjector;

public final class AldatiaChatBaseActivity_MembersInjector implements MembersInjector<AldatiaChatBaseActivity> {

}
