package org.gallarel.android.sdk.api.session.widgets.model

import com.squareup.moshi.Json

/**
 * Content of a widget state event of a room (keyed by the widget id): the [type] of the widget, the
 * [url] it loads and the [name] to show. A removed widget keeps its state event with an empty content.
 */
data class WidgetContent(
        @Json(name = "type") val type: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "name") val name: String? = null,
        /** The widget's own variables, filled into its [url] as `$key`. */
        @Json(name = "data") val data: Map<String, Any>? = null
) {
    /** The name to show for the widget: its [name], or its [type] when it has none. */
    fun getHumanName(): String? = name?.takeIf { it.isNotBlank() } ?: type
}
