/*
 * Click listener whose kind picks one of two ways to open an expanded image on the
 * SurveyPresentingActivity. Target and payload are cast to the types that branch expects.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.VasQuestion;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;

public final class ClickDispatcher2 implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public final Object payload;

	public ClickDispatcher2(final int kind, final Object target, final Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		// Any kind other than 0 takes the VAS anchor branch, so a wrong kind fails with a
		// ClassCastException there instead of being ignored.
		switch (kind) {
			case 0: {
				// Kind 0: the viewer's own context must be the SurveyPresentingActivity, and the
				// payload's imageUrl is passed on as it is.
				View viewer = (QuestionContentViewer) target;
				ImageContent content = (ImageContent) payload;
				((SurveyPresentingActivity) viewer.getContext()).showExpandedImage(content.imageUrl);
				return;
			}
			default: {
				Context context = (Context) target;
				VasQuestion question = (VasQuestion) payload;
				SurveyPresentingActivity activity = (SurveyPresentingActivity) context;
				ImageContent image = question.rightAnchor.image;
				String source;
				// Other kinds: the target itself is the activity, and a missing right-anchor image
				// or URL becomes an empty string rather than null.
				if (image == null || (source = image.imageUrl) == null) {
					source = "";
				}
				activity.showExpandedImage(source);
				return;
			}
		}
	}
}
