package com.aldatia.base_app.activities.survey

import android.os.Bundle
import com.aldatia.base_app.R
import com.aldatia.base_app.task.DataCollectionStatus

/**
 * Full screen survey: shows the queued surveys of the activity in the intent ("activity_id"), or
 * the eligibility survey sent with it ("eligibility_survey_content").
 */
class SurveyActivity : SurveyPresentingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, SurveyFragment())
                .commit()
        }
    }

    override fun onBackButtonPressed() {
        val current = fragment
        if (current != null && current.isAdded) {
            current.onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * The survey fragment follows the data collection status itself, see
     * [SurveyFragment.onTaskStatusChanged].
     */
    override fun onDataCollectionStatusChanged(status: DataCollectionStatus) = Unit
}
