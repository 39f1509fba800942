/*
 * Dialog click listener that forwards the clicked dialog and button index to one of two static
 * handlers, chosen by kind. The three captured objects are cast to the types that handler expects,
 * so the objects passed to the constructor must match the kind in order and type. A mismatch
 * throws ClassCastException on click rather than at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.aldatia.base_app.databinding.DialogReportContentBinding;

import im.vector.app.features.home.room.detail.RoomDetailFragment;
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction;
import im.vector.app.features.share.IncomingShareFragment;
import im.vector.app.features.share.SharedData;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object extra;

    public /* synthetic */ DialogClickListener2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 routes to the report-content dialog handler; every other value, not only 1,
        // routes to the share dialog handler.
        switch (this.kind) {
            case 0:
                DialogReportContentBinding dialogReportContentBinding = (DialogReportContentBinding) target;
                RoomDetailFragment roomDetailFragment = (RoomDetailFragment) payload;
                EventSharedAction.ReportContentCustom reportContentCustom = (EventSharedAction.ReportContentCustom) extra;

                RoomDetailFragment.reportContentCustomDialogClicked(dialogReportContentBinding, roomDetailFragment, reportContentCustom, dialog, which);
                break;
            default:
                IncomingShareFragment incomingShareFragment = (IncomingShareFragment) target;
                RoomMemberInfo info = (RoomMemberInfo) payload;
                SharedData sharedData = (SharedData) extra;

                IncomingShareFragment.shareDialogClicked(incomingShareFragment, info, sharedData, dialog, which);
                break;
        }
    }
}
