/*
 * Adapter contract that reports a response type and converts a call; the nested factory supplies
 * adapters per return type.
 */
package unnamed;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter2<R, T> {
   Type responseType();

   Object adapt(Call call);

   public abstract static class Factory {
      public abstract CallAdapter2<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);
   }
}
