package org.gallarel.android.sdk.api.session.widgets.model

/**
 * The kind of a widget, the `type` of its [WidgetContent] (e.g. a conference or a custom web page);
 * two widgets of the same kind have equal types.
 */
data class WidgetType(val value: String)
