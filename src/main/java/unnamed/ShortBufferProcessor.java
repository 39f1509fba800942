/*
 * Processes short sample buffers from input into output for a given length. It also holds a shared
 * default RandomAudioInserter, created once when the interface initializes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;

public interface ShortBufferProcessor {
  RandomAudioInserter defaultInstance = createDefault();

  static RandomAudioInserter createDefault() {
    new ChannelDefaultsReader();
    new CoroutineUtils();
    return new RandomAudioInserter();
  }

  void process(@NonNull ShortBuffer input, @NonNull ShortBuffer output, int length);
}
