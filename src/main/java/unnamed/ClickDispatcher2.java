package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.VasQuestion;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;

import im.vector.app.core.ui.views.KnownCallsViewHolder;
import im.vector.app.features.form.FormSwitchItem;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.popup.VectorAlert;

/**
 * One listener class serves several click sites. kind chooses the branch and fixes the types that
 * target and payload are cast to.
 */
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
		// Any kind outside 0 to 3 falls through to the popup button branch, so a wrong kind fails
		// with a ClassCastException there instead of being ignored.
		switch (kind) {
			case 0: {
				// The viewer's context must be a SurveyPresentingActivity, or the cast throws.
				View viewer = (QuestionContentViewer) target;
				ImageContent content = (ImageContent) payload;
				((SurveyPresentingActivity) viewer.getContext()).showImage(content.source);
				return;
			}
			case 1: {
				Context context = (Context) target;
				VasQuestion question = (VasQuestion) payload;
				SurveyPresentingActivity activity = (SurveyPresentingActivity) context;
				ImageContent image = question.content.image;
				String source;
				// A missing image or a missing source is passed on as "" rather than null.
				if (image == null || (source = image.source) == null) {
					source = "";
				}
				activity.showImage(source);
				return;
			}
			case 2:
				KnownCallsViewHolder.handleClick((KnownCallsViewHolder) target, (KnownCallsViewHolder.Callback) payload, view);
				return;
			case 3:
				FormSwitchItem.handleClick((FormSwitchItem) target, (FormSwitchItem.Holder) payload, view);
				return;
			default:
				PopupAlertManager.handleButtonClick((VectorAlert.Button) target, (PopupAlertManager) payload, view);
		}
	}
}
