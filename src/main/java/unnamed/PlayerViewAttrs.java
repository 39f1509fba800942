/*
 * An attribute id array and named positions within it; for example, YouTubePlayerView_videoId, 3,
 * selects the fourth and last entry.
 */
package unnamed;

public final class PlayerViewAttrs {
	public static final int[] YouTubePlayerView = new int[] { 0x7f04005b, 0x7f0401de, 0x7f04025a, 0x7f0405b3 };

	public static final int YouTubePlayerView_autoPlay = 0;

	public static final int YouTubePlayerView_enableAutomaticInitialization = 1;

	public static final int YouTubePlayerView_handleNetworkEvents = 2;

	public static final int YouTubePlayerView_videoId = 3;
}
