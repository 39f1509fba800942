package unnamed;

import org.gallarel.android.sdk.internal.task.Task;

/**
 * A Task taking a StringTaskRequest and producing a String.
 */
public interface CreateRoomTask extends Task<StringTaskRequest, String> { }
