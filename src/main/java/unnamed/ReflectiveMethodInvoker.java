/*
 * Wraps one reflective call whose Method, class and int are fixed at construction and used each
 * time compute runs; toString shows only the class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends v5 {
   public final Method method;
   public final int argument;
   public final Class receiverClass;

   public ReflectiveMethodInvoker(Method method, Class cls, int type) {
      super();
      this.method = method;
      this.receiverClass = cls;
      this.argument = type;
   }

   // Calls the static method with the class and the int argument.
   @Override
   public final Object compute() throws InvocationTargetException, IllegalAccessException {
      // invoke with a null receiver needs a static method; exceptions thrown by the method arrive
      // wrapped in InvocationTargetException.
      return this.method.invoke(null, this.receiverClass, this.argument);
   }

   @Override
   public final String toString() {
      return this.receiverClass.getName();
   }
}
