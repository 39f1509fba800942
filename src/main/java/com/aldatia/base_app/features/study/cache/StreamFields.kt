package com.aldatia.base_app.features.study.cache

import com.aldatia.base_app.data.Stream
import com.aldatia.base_app.tools.I18nString

// The cache reads and writes a stream's row under the column names; these name the Stream fields
// that hold each column.

var Stream.label: I18nString?
    get() = labelText
    set(value) {
        labelText = value
    }

var Stream.description: I18nString?
    get() = descriptionText
    set(value) {
        descriptionText = value
    }

var Stream.isMandatory: Boolean
    get() = mandatory
    set(value) {
        mandatory = value
    }

var Stream.icon: String?
    get() = mIcon
    set(value) {
        mIcon = value
    }

var Stream.categoryDescription: String?
    get() = categoryDesc
    set(value) {
        categoryDesc = value
    }
