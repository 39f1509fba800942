package com.aldatia.base_app.tools;

import dagger.MembersInjector;

public final class NetworkUtils_MembersInjector implements MembersInjector<NetworkUtils> {
}
