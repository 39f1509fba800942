/*
 * Holds only a private constructor, so it cannot be instantiated.
 */
package com.aldatia.base_app.activities.survey.question;

public class QuestionFactory {

	private QuestionFactory() {}
}
