package com.aldatia.base_app.ui.study.register

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.aldatia.base_app.databinding.AboutFragmentBinding
import com.aldatia.base_app.databinding.RegisterStudyFragmentBinding
import com.google.android.material.button.MaterialButton

// The views of register_study_fragment under their layout ids, as the register screen reads them.

/** The study's about section (@id/about). */
internal val RegisterStudyFragmentBinding.about: AboutFragmentBinding get() = aboutLayout

/** @id/study_name */
internal val RegisterStudyFragmentBinding.studyName: TextView get() = messageText

/** @id/main_content, hidden while the registration request runs. */
internal val RegisterStudyFragmentBinding.mainContent: LinearLayout get() = formLayout

/** @id/progressbar */
internal val RegisterStudyFragmentBinding.progressbar: ProgressBar get() = loadingProgress

/** @id/register */
internal val RegisterStudyFragmentBinding.register: MaterialButton get() = submitButton

/** @id/cancel */
internal val RegisterStudyFragmentBinding.cancel: MaterialButton get() = cancelButton
