package com.aldatia.base_app.tools;

import dagger.MembersInjector;

public final class GlideProvider_MembersInjector implements MembersInjector<GlideProvider> {
}
