package unnamed;

import org.gallarel.android.sdk.internal.task.Task;

/**
 * A Task taking a CreateRoomParams and producing a String.
 */
public interface CreateRoomTask extends Task<CreateRoomParams, String> { }
