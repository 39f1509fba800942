package com.aldatia.base_app.ui.study.about

import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.tools.I18nString
import java.util.Calendar

// The study's fields under the names the about screen's view model reads them by.

internal val AldatiaStudy.mName: I18nString get() = name

internal val AldatiaStudy.mDesc: I18nString get() = description

/** The study's org_name is read into instructions (see StudyCacheImp). */
internal val AldatiaStudy.mOrgName: I18nString get() = instructions

internal val AldatiaStudy.mStartTime: Calendar get() = startDate

internal val AldatiaStudy.mEndTime: Calendar get() = endDate
