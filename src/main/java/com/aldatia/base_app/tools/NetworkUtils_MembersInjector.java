package com.aldatia.base_app.tools;

import unnamed.y51;

public final class NetworkUtils_MembersInjector implements y51<NetworkUtils> {
}
