package com.aldatia.base_app.tools;

import unnamed.y51;

public final class GlideProvider_MembersInjector implements y51<GlideProvider> {
}
