/*
 * A task that takes Unit as its parameter and yields a map from string keys to ThirdPartyProtocol
 * values.
 */
package unnamed;
import kotlin.Unit;

import java.util.Map;

import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol;
import org.gallarel.android.sdk.internal.task.Task;

public interface ThirdPartyProtocolsTask extends Task<Unit, Map<String, ? extends ThirdPartyProtocol>> {
}
