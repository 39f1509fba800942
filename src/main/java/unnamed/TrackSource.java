/*
 * Contract for a titled list of Track items that can be refreshed and cleared.
 */
package unnamed;

import java.util.List;

public interface TrackSource extends VerificationRequest {
	List<Track> getItems();

	boolean isEmpty();

	String getTitle();

	void refresh();

	void clear();
}
