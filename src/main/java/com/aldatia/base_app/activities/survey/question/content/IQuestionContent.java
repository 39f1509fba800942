package com.aldatia.base_app.activities.survey.question.content;

/**
 * One block of a question's content as QuestionContentViewer splits it: text, video, image or
 * audio.
 */
public interface IQuestionContent {
    /**
     * 0 for text, 1 for video, 2 for image and 3 for audio; the viewer casts the block by this code.
     */
    int getType();
}
