/*
 * Contract for notifying listeners, registered under a string key, of a task's state. TaskState
 * holds the possible states: three progress states with current and total counts, one
 * video-compression state with a percentage, a failure that wraps a throwable, and four stateless
 * singletons. How keys map to listeners is left to implementations.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface TaskNotifier {
  void addListener(String key, TaskNotifier.Listener listener);
  
  void removeListener(String key, TaskNotifier.Listener listener);
  
  void clear();
  
  public static interface Listener {
    void onUpdate(TaskNotifier.TaskState state);
  }
  
  public static abstract class TaskState {
    /**
     * Value class: two Uploading states are equal when both current and total match. hashCode is
     * 31 times the hash of current plus the hash of total; for current 5 and total 10,
     * Long.hashCode gives 5 and 10, so the hash is 5 * 31 + 10 = 165.
     */
    public static final class Uploading extends TaskState {
      public final long current;
      
      public final long total;
      
      public Uploading(long current, long total) {
        super();
        this.current = current;
        this.total = total;
      }
      
      @Override
      public String toString() {
        // The text starts with "Uploading(current=", then current and ", total="; the helper
        // receives total and the closing parenthesis.
        return FcmTokenDeleteFailureListener.appendLongCharToString(StringBuilderFactory.create("Uploading(current=").append(this.current).append(", total="), this.total, ')');
      }
      
      @Override
      public boolean equals(Object o) {
        if (this == o)
          return true; 
        if (!(o instanceof Uploading))
          return false; 
        Uploading other = (Uploading) o;
        return (this.current == other.current && this.total == other.total);
      }
      
      @Override
      public int hashCode() {
        return (Long.valueOf(this.current).hashCode() * 31 + Long.valueOf(this.total).hashCode());
      }
    }
    
    /**
     * Completed, Stopped, Started and Idle carry no data and do not override equals, so they
     * compare by identity. A new Completed is not equal to INSTANCE, so code should always use the
     * shared instances.
     */
    public static final class Completed extends TaskState {
      public static final Completed INSTANCE = new Completed();
    }
    
    public static final class Failure extends TaskState {
      public final Throwable throwable;
      
      public Failure(Throwable throwable) {
        super();
        // The null check throws before the field is set, so a Failure always holds a throwable.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
      }
      
      @Override
      public String toString() {
        return FormatUtils.appendObjectAndChar(StringBuilderFactory.create("Failure(throwable="), this.throwable, ')');
      }
      
      @Override
      public boolean equals(Object o) {
        if (this == o)
          return true; 
        if (!(o instanceof Failure))
          return false; 
        Failure other = (Failure) o;
        // areEqual falls back to the throwable's own equals, which is identity unless its class
        // overrides it. So two failures are normally equal only when they hold the same throwable
        // object.
        return Intrinsics.areEqual(this.throwable, other.throwable);
      }
      
      @Override
      public int hashCode() {
        return this.throwable.hashCode();
      }
    }
    
    /**
     * Encrypting and UploadingThumbnail follow the same equality and hash rules as Uploading.
     * States of different classes are never equal, even with the same counts, because each equals
     * first checks for its own final class.
     */
    public static final class Encrypting extends TaskState {
      public final long current;
      
      public final long total;
      
      public Encrypting(long current, long total) {
        super();
        this.current = current;
        this.total = total;
      }
      
      @Override
      public String toString() {
        return FcmTokenDeleteFailureListener.appendLongCharToString(StringBuilderFactory.create("Encrypting(current=").append(this.current).append(", total="), this.total, ')');
      }
      
      @Override
      public boolean equals(Object o) {
        if (this == o)
          return true; 
        if (!(o instanceof Encrypting))
          return false; 
        Encrypting other = (Encrypting) o;
        return (this.current == other.current && this.total == other.total);
      }
      
      @Override
      public int hashCode() {
        return (Long.valueOf(this.current).hashCode() * 31 + Long.valueOf(this.total).hashCode());
      }
    }
    
    public static final class UploadingThumbnail extends TaskState {
      public final long current;
      
      public final long total;
      
      public UploadingThumbnail(long current, long total) {
        super();
        this.current = current;
        this.total = total;
      }
      
      @Override
      public String toString() {
        return FcmTokenDeleteFailureListener.appendLongCharToString(StringBuilderFactory.create("UploadingThumbnail(current=").append(this.current).append(", total="), this.total, ')');
      }
      
      @Override
      public boolean equals(Object o) {
        if (this == o)
          return true; 
        if (!(o instanceof UploadingThumbnail))
          return false; 
        UploadingThumbnail other = (UploadingThumbnail) o;
        return (this.current == other.current && this.total == other.total);
      }
      
      @Override
      public int hashCode() {
        return (Long.valueOf(this.current).hashCode() * 31 + Long.valueOf(this.total).hashCode());
      }
    }
    
    public static final class Stopped extends TaskState {
      public static final Stopped INSTANCE = new Stopped();
    }
    
    public static final class CompressingVideo extends TaskState {
      public final float percent;
      
      public CompressingVideo(float percent) {
        super();
        this.percent = percent;
      }
      
      @Override
      public String toString() {
        return StringBuilderFactory.create("CompressingVideo(percent=").append(this.percent).append(')').toString();
      }
      
      @Override
      public boolean equals(Object o) {
        if (this == o)
          return true; 
        if (!(o instanceof CompressingVideo))
          return false; 
        CompressingVideo other = (CompressingVideo) o;
        // Boxed floats are compared with Float.equals, which compares bit patterns: NaN equals
        // NaN, but 0.0 and -0.0 differ. hashCode uses the same floatToIntBits value, so the two
        // stay consistent.
        return Intrinsics.areEqual(Float.valueOf(this.percent), Float.valueOf(other.percent));
      }
      
      @Override
      public int hashCode() {
        return Float.floatToIntBits(this.percent);
      }
    }
    
    public static final class Started extends TaskState {
      public static final Started INSTANCE = new Started();
    }
    
    public static final class Idle extends TaskState {
      public static final Idle INSTANCE = new Idle();
    }
  }
}
