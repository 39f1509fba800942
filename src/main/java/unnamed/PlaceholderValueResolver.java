/*
 * Turns a placeholder key into the text that replaces it in a question, using the question's
 * survey section. Keys starting with "loop_value" (case-insensitive) give the current loop
 * iteration, either as an ordinal number or as the chosen option's text. Keys starting with "q"
 * give a formatted earlier answer, and other keys are read as indexes into the survey's navigation
 * history. Any case that cannot be resolved logs a warning or error and returns an empty string.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.placeholder.PlaceholderManager;
import com.aldatia.base_app.activities.placeholder.answer_formatters.AnswerFormatter;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.aldatia.base_app.activities.survey.question.QuestionType;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.Language;
import com.ibm.icu.text.RuleBasedNumberFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class PlaceholderValueResolver implements Function1 {

    public final BaseQuestion question;

    public PlaceholderValueResolver(BaseQuestion baseQuestion) {
        this.question = baseQuestion;
    }

    @Override
    public final Object invoke(Object input) {
        String formatted;
        BaseQuestion baseQuestion = this.question;
        String placeholder = (String) input;
        SurveySection surveySection = baseQuestion.surveySection;
        // Fails with a NullPointerException at once if the question has no section.
        surveySection.getClass();
        boolean noAnswers = false;
        String result = "";
        if (placeholder.toLowerCase().startsWith("loop_value")) {
            // Asking for a loop value outside a looped section is logged, not thrown, and the
            // result stays "".
            if (!surveySection.hasLoop()) {
                Object[] logArgs = new Object[0];
                Audit.log.warn("Asked for loop response for non-looped section", logArgs);
            } else {
                BaseQuestion loopSourceQuestion = surveySection.loopSourceQuestion;
                if (loopSourceQuestion.type == QuestionType.NUMBER) {
                    // loopIndex is zero-based, but users see numbers that start at one, so
                    // loopIndex 0 shows as the 1st iteration.
                    int iteration = surveySection.loopIndex + 1;
                    try {
                        UserManager.Companion companion = UserManager.Companion;
                        Language language = companion.getInstance().getLanguage();
                        // Languages outside extraLanguageCodes always use PlaceholderManager's own
                        // ordinal text. The others try ICU first.
                        if (!ArrayUtils.contains(Language.extraLanguageCodes, language.getLang())) {
                            PlaceholderManager.INSTANCE.getClass();
                            result = PlaceholderManager.INSTANCE.toOrdinal(iteration);
                        } else {
                            // Style 2 is RuleBasedNumberFormat.ORDINAL, which asks ICU for the
                            // locale's ordinal form of the number.
                            RuleBasedNumberFormat ruleBasedNumberFormat = new RuleBasedNumberFormat(companion.getInstance().getLanguage().getLocale(), 2);
                            result = ruleBasedNumberFormat.format(iteration);
                            // Strips off as many leading characters as the number has digits, so
                            // for iteration 12 the suffix starts at index 2. If that suffix is one
                            // of the known ordinal markers, the PlaceholderManager form is used
                            // instead of ICU's.
                            String ordinal = result.substring(String.valueOf(iteration).length());
                            PlaceholderManager.INSTANCE.getClass();
                            Intrinsics.checkNotNullParameter(ordinal, "ordinal");
                            if (ArrayUtils.contains(PlaceholderManager.INSTANCE.getOrdinalMarkers(), ordinal)) {
                                result = PlaceholderManager.INSTANCE.toOrdinal(iteration);
                            }
                        }
                    } catch (Exception e) {
                        String message = StringBuildUtils.appendExceptionMessage(e, StringBuilderFactory.create("Can't generate localized ordinal number for loop value. Error: "));
                        Object[] logArgs = new Object[0];
                        Audit.log.error(message, logArgs);
                        PlaceholderManager.INSTANCE.getClass();
                        result = PlaceholderManager.INSTANCE.toOrdinal(iteration);
                    }
                } else {
                    if (loopSourceQuestion.type == QuestionType.MULTIPLE_CHOICE) {
                        MultipleChoiceQuestion multipleChoiceQuestion = (MultipleChoiceQuestion) loopSourceQuestion;
                        // Both the size check and the null check are needed: loopIndex can be past
                        // the list end, or its slot can be empty. In either case the result stays
                        // "".
                        if (multipleChoiceQuestion.getCurrentAnswers().size() > surveySection.loopIndex && multipleChoiceQuestion.getCurrentAnswers().get(surveySection.loopIndex) != null) {
                            result = multipleChoiceQuestion.getCurrentAnswers().get(surveySection.loopIndex).getContentText();
                        }
                    }
                }
            }
        } else if (placeholder.toLowerCase().startsWith("Q".toLowerCase())) {
            // The whole placeholder, for example "Q5", is passed as the question reference,
            // including its leading letter.
            PersistedResponse persistedRespForQuestionRef = surveySection.survey.getPersistedRespForQuestionRef(placeholder);
            if (persistedRespForQuestionRef != null && persistedRespForQuestionRef.answers.size() >= 1) {
                PlaceholderManager.INSTANCE.getClass();
                // The formatter is chosen by the position of the response's question type in the
                // enum. A type with no formatter leaves the result as "".
                AnswerFormatter answerFormatter = (AnswerFormatter) PlaceholderManager.INSTANCE.getAnswerFormatters().get(persistedRespForQuestionRef.questionType.ordinal());
                if (answerFormatter != null) {
                    ArrayList<PersistedResponse.Answer> answerList = persistedRespForQuestionRef.answers;
                    if (answerList == null || answerList.isEmpty()) {
                        noAnswers = true;
                    }
                    if (noAnswers) {
                        formatted = "";
                    } else {
                        // loop_count defaults to 0 when missing, so lastIndex is -1 or 0 for
                        // responses with no loop or a single loop. Both cases take the
                        // single-answer path.
                        int lastIndex = persistedRespForQuestionRef.json.optInt("loop_count", 0) - 1;
                        if (lastIndex <= 0) {
                            ArrayList<PersistedResponse.Answer> firstAnswers = persistedRespForQuestionRef.answers;
                            Intrinsics.checkNotNullExpressionValue(firstAnswers, "persistedResponse.answers");
                            // Only the first stored answer is formatted, and any later answers are
                            // ignored in this path.
                            PersistedResponse.Answer answer = CollectionOutlines.first(firstAnswers);
                            Intrinsics.checkNotNullExpressionValue(answer, "persistedResponse.answers.first()");
                            formatted = answerFormatter.format(persistedRespForQuestionRef, answer);
                        } else {
                            StringBuilder respBuilder = new StringBuilder();
                            ArrayList<PersistedResponse.Answer> loopAnswers = persistedRespForQuestionRef.answers;
                            Intrinsics.checkNotNullExpressionValue(loopAnswers, "persistedResponse.answers");
                            // Answers are keyed by their iteration number, and the map's capacity
                            // is never below 16. If two answers share an iteration, the later one
                            // in the list replaces the earlier.
                            int capacity = Layouts.mapCapacity(CollectionsKt.collectionSizeOrDefault(loopAnswers, 10));
                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (PersistedResponse.Answer loopAnswer : loopAnswers) {
                                linkedHashMap.put(Integer.valueOf(loopAnswer.iteration), loopAnswer);
                            }
                            int index = 0;
                            // Writes one numbered line for every iteration from 0 to lastIndex
                            // inclusive, even ones with no answer. For example, loop_count 3 with
                            // answers only for iterations 0 and 2 gives "<br>1. a<br>2. <br>3. c".
                            while (true) {
                                respBuilder.append("<br>");
                                respBuilder.append((index + 1) + ". ");
                                PersistedResponse.Answer indexedAnswer = (PersistedResponse.Answer) linkedHashMap.get(Integer.valueOf(index));
                                if (indexedAnswer != null) {
                                    respBuilder.append(answerFormatter.format(persistedRespForQuestionRef, indexedAnswer));
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                            String builtResponse = respBuilder.toString();
                            Intrinsics.checkNotNullExpressionValue(builtResponse, "respBuilder.toString()");
                            // Surrounding whitespace is trimmed, then any newlines inside
                            // formatted answers become <br> so the whole value renders as HTML.
                            formatted = StringsKt.replace(StringsKt.trim((CharSequence) builtResponse).toString(), "\n", "<br>", false);
                        }
                    }
                    if (formatted != null) {
                        result = formatted;
                    }
                }
            }
        } else {
            int historyIndex = -1;
            try {
                // A key that is not a number leaves historyIndex at -1 and ends up in the warning
                // below.
                historyIndex = Integer.parseInt(placeholder);
            } catch (NumberFormatException ignored) {
            }
            AldatiaSurvey survey = surveySection.survey;
            if (historyIndex < 0) {
                survey.getClass();
            } else if (historyIndex < survey.navigationHistory.size()) {
                // Only an index inside the history returns directly. Negative or too-large indexes
                // fall through, log a warning and return "".
                return (String) survey.navigationHistory.get(historyIndex);
            }
            AldatiaSurvey.getLogger().warn(survey + ": Requested placeholder that does not exist");
        }
        return result;
    }
}
