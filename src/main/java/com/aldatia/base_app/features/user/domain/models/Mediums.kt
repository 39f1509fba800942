/*
 * Message channels, each with a numeric id.
 */
package com.aldatia.base_app.features.user.domain.models

enum class Mediums(val id: Int) {
    SMS(0),
    EMAIL(1),
    IN_APP(2);

    companion object {
        /**
         * Throws NoSuchElementException for any id other than 0, 1 or 2.
         */
        fun valueOf(value: Int): Mediums = values().first { it.id == value }
    }
}
