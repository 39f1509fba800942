/*
 * Tracks one selected Answer per survey loop iteration in selectedAnswers, with null for no
 * selection and the selection time at the same index of the base answers list. select replaces the
 * current iteration's choice, refreshes every question's enabled state in the section, updates the
 * section's next-section target and broadcasts the change. Selections move through a JSON resp
 * array and an id#time SharedPreferences string, and getResponses emits one object per enabled,
 * answered iteration.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.tools.NetworkUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single choice question.
 */
public class SingleChoiceQuestion extends ChoiceBasedQuestion {

	public ArrayList<Answer> selectedAnswers = new ArrayList<>();

	public SingleChoiceQuestion(JSONObject maybeJson, String parentKey, SurveySection surveySection)
			throws JSONException {
		super(maybeJson, parentKey, surveySection, QuestionType.SINGLE_CHOICE);

		// Layout names match case-insensitively; radio_button maps to the checkbox layout value,
		// and an unrecognized name keeps the base value until the fallback below.
		if (maybeJson.has("layout")) {
			String jsonLayout = maybeJson.optString("layout", "");
			if (jsonLayout.equalsIgnoreCase("radio_button")) {
				this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_CHECKBOX.ordinal();
			} else if (jsonLayout.equalsIgnoreCase("dropdown")) {
				this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_DROPDOWN.ordinal();
			} else if (jsonLayout.equalsIgnoreCase("button")) {
				this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_BUTTON.ordinal();
			}
		}

		if (this.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_INVALID.ordinal()) {
			this.layoutType = ChoiceBasedQuestion.LayoutType.LAYOUT_CHECKBOX.ordinal();
		}
	}

	public final Answer getCurrentAnswer() {
		int i = surveySection.loopIndex;
		// Null when the current iteration is negative or has no stored slot.
		return i < 0 || i >= selectedAnswers.size() ? null : selectedAnswers.get(i);
	}

	/**
	 * Choosing the answer already selected still refreshes its time, reruns the updates and
	 * broadcasts.
	 */
	public final void select(int answerId) {
		Answer answer = findAnswerById(answerId);
		if (answer == null) {
			return;
		}

		int i = surveySection.loopIndex;
		// Called before answers.set(i, ...) below, which writes at index i.
		super.ensureSize(i);
		// Gaps before the current iteration are padded with null so indices stay aligned.
		while (i >= selectedAnswers.size()) {
			selectedAnswers.add(null);
		}

		Answer previousAnswer = selectedAnswers.get(i);
		selectedAnswers.set(i, answer);
		answers.set(i, Calendar.getInstance());

		for (BaseQuestion q : surveySection.orderedQuestions) {
			q.updateEnabledState();
		}

		// A nextSection of -2 keeps the target, except that a target set by the previous answer is
		// reset: a previous answer with nextSection 4 while the target is 4, then a new answer
		// with -2, gives nextSectionId.
		if (answer.nextSection != -2) {
			surveySection.nextSectionTarget = answer.nextSection;
		} else if (previousAnswer != null && previousAnswer.nextSection == surveySection.nextSectionTarget) {
			surveySection.nextSectionTarget = surveySection.nextSectionId;
		}

		broadcastAnswerChanged();
	}

	@Override
	public final void clearAnswer() {
		clearCurrentAnswer();

		int i = surveySection.loopIndex;
		// Nothing to clear when the iteration has no slot; storing null keeps later indices in
		// place.
		if (i < 0 || i >= selectedAnswers.size()) {return;}
		selectedAnswers.set(i, null);
	}

	@Override
	public final boolean isAnswered() {
		int i = surveySection.loopIndex;
		Answer answer = i < 0 || i >= selectedAnswers.size() ? null : selectedAnswers.get(i);
		return answer != null;
	}

	/**
	 * Restores selections from resp, padding with null; an unknown answer_id leaves the slot null
	 * and the enabled flag untouched, and a missing resp or required field clears selections and
	 * times.
	 */
	@Override
	public final void loadFromJson(JSONObject maybeJson) {
		super.loadFromJson(maybeJson);
		try {
			JSONArray array = maybeJson.getJSONArray("resp");

			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				int question = object.optInt("iteration", 0);
				super.ensureSize(question);

				while (question >= selectedAnswers.size()) {
					selectedAnswers.add(null);
				}

				Answer answer = findAnswerById(object.getInt("answer_id"));
				if (answer != null) {
					this.enabledFlags.set(question, true);
					selectedAnswers.set(question, answer);
					answers.set(question, toCalendar(object.getLong("resp_time_ms")));
				}
			}

		} catch (JSONException e) {
			selectedAnswers.clear();
			answers.clear();
			e.printStackTrace();
		}
	}

	/**
	 * Parses id#time pairs in iteration order, an empty id marking an unanswered iteration, so
	 * "##5#1000" gives no answer in iteration 0 and answer 5 in iteration 1.
	 */
	@SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
	@Override
	public final void loadFromPreferences(SharedPreferences prefs) {
		super.loadFromPreferences(prefs);

		String data = prefs.getString(keyPrefix, "");
		String[] elements = data.split("#");

		// Fresh lists replace the old ones, so lists obtained earlier are not affected.
		selectedAnswers = new ArrayList<>();
		answers = new ArrayList<>();
		responses = new ArrayList<>();

		try {
			if (elements.length % 2 == 0) {
				for (int i = 0; i < elements.length; i += 2) {
					if (elements[i].isEmpty()) {
						this.answers.add(null);
						this.selectedAnswers.add(null);
						continue;
					}
					int id = Integer.parseInt(elements[i]);
					Answer foundAnswer = null;
					for (Answer temp : answers2) {
						if (temp.answerId == id) {
							foundAnswer = temp;
							break;
						}
					}

					// An unknown id keeps its time but stores null, so the iteration reads as
					// unanswered.
					if (foundAnswer != null) {
						this.answers.add(toCalendar(Long.parseLong(elements[i + 1])));
						this.selectedAnswers.add(foundAnswer);
					} else {
						this.answers.add(toCalendar(Long.parseLong(elements[i + 1])));
						this.selectedAnswers.add(null);
						Audit.aldatiaLog.warning(
								"Failed to find the answer stored for this question." +
										elements[0]);
					}
				}

				for (int i = 0; i < selectedAnswers.size(); i++) {
					String key = contentKey + i;
					String content = prefs.getString(key, "");
					this.responses.add(content);
				}
			}

		} catch (NumberFormatException e) {
			// A non-numeric id or time stops parsing: iterations read so far stay, while later
			// ones and every content string are not loaded.
			Audit.aldatiaLog.error("Failed to parse snapshot data", e);
		}
	}

	/**
	 * An unselected iteration is written as an empty pair, which the loader reads back as null;
	 * content strings are saved only for selected iterations.
	 */
	@Override
	public final void saveToPreferences(SharedPreferences.Editor editor) {
		super.saveToPreferences(editor);

		StringBuilder dataBuilder = new StringBuilder();

		String separator = "#";
		for (int i = 0; i < selectedAnswers.size(); i++) {
			if (i != 0) {
				dataBuilder.append(separator);
			}

			if (selectedAnswers.get(i) != null) {
				Answer answer = selectedAnswers.get(i);
				Calendar time = this.answers.get(i);

				dataBuilder.append(answer.answerId).append(separator).append(time.getTimeInMillis());

				String key = contentKey + i;
				String content = responses.get(i);
				editor.putString(key, content);
			} else {
				dataBuilder.append(separator);
			}
		}

		editor.putString(keyPrefix, dataBuilder.toString());
	}

	@Override
	public final boolean hasResponse() {
		boolean hasResponse = false;
		int limit = Math.min(selectedAnswers.size(), surveySection.getLoopCount());
		for (int i = 0; i < limit; i++) {
			// True once any enabled iteration within the loop count has a selection.
			hasResponse |= isEnabledAt(i) && selectedAnswers.get(i) != null;
		}
		return hasResponse;
	}

	/**
	 * Iteration and q_content are added only when the section loops, and image answers report a
	 * URL instead of content text.
	 */
	@Override
	public final JSONArray getResponses(final boolean forUpload) {
		JSONArray questionArray = new JSONArray();
		try {
			boolean hasLoop = surveySection.hasLoop();
			int limit = Math.min(selectedAnswers.size(), surveySection.getLoopCount());

			for (int i = 0; i < limit; i++) {
				if (isEnabledAt(i) && selectedAnswers.get(i) != null) {
					Answer answer = selectedAnswers.get(i);

					JSONObject responseObj = new JSONObject();
					if (hasLoop) {
						responseObj.put("iteration", i);
						responseObj.put("q_content", responses.get(i));
					}
					responseObj.put("answer_id", answer.answerId);
					if (answer.isUrl) {
						responseObj.put("answer_url", NetworkUtils.Companion.removeSemicolons(answer.image.imageUrl));
					} else {
						responseObj.put("answer_content", NetworkUtils.Companion.removeSemicolons(answer.getContentText()));
					}
					responseObj.put("resp_time_ms", answers.get(i).getTimeInMillis());

					questionArray.put(responseObj);
				}
			}
		} catch (JSONException e) {
			// JSON failures are logged, and the objects built so far are returned.
			Audit.logException(e);
		}
		return questionArray;
	}


}
