package unnamed;

import java.io.Serializable;

public final class BufferHolder {
   public Serializable buffer;
   public int count;
   public int position;

   // Kind 1 starts with a fixed array of 16 slots; any other kind starts empty.
   public BufferHolder(int kind) {
      if (kind != 1) {
         this.count = 0;
         this.position = -1;
         this.buffer = null;
         return;
      }
      // Kind 1 leaves count and position at 0, unlike the -1 position other kinds start with.
      this.buffer = new Object[16];
   }
}
