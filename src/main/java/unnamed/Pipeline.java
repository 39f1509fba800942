/*
 * Keeps an ordered list of vc2 steps, a tracer labelled with the pipeline's name, a state that
 * starts as kc2.b holding Unit, and an index. The constructor links each step to its successor,
 * resolveState asks one step for a new state, and StepChain builds a typed list of steps one at a
 * time.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class Pipeline {
   public int index;
   public final List<vc2<Object, th, Object, th>> steps;
   public kc2.b<Object> state;
   public final ta1 tracer;

   public Pipeline(String name, List steps) {
      this.steps = steps;
      this.tracer = new ta1("Pipeline(" + name + ")");
      this.state = new kc2.b<>(Unit.INSTANCE);
      Iterator iterator = steps.iterator();
      List pairs;
      // Pair up each step with the one after it.
      if (!iterator.hasNext()) {
         pairs = EmptyList.INSTANCE;
      } else {
         ArrayList list = new ArrayList<>();
         Object previous = iterator.next();
         while (iterator.hasNext()) {
            Object current = iterator.next();
            list.add(new Pair(previous, current));
            previous = current;
         }
         pairs = list;
      }

      // For each pair, the earlier step's g receives the later step's f result.
      for (Pair pair : (List<Pair>)fl.p1(pairs)) {
         ((vc2)pair.component1()).g(((vc2)pair.component2()).f());
      }

   }

   public static kc2.b resolveState(kc2.b current, vc2 step, boolean fresh) {
      // kc2.b is returned, kc2.d yields null, and kc2.c retries the same step with fresh false,
      // repeating for as long as b answers kc2.c.
      kc2 result = step.b(current, fresh);
      kc2.b resolved;
      if (result instanceof kc2.b) {
         resolved = (kc2.b)result;
      } else if (result instanceof kc2.c) {
         resolved = resolveState(current, step, false);
      } else {
         if (!(result instanceof kc2.d)) {
            throw new NoWhenBranchMatchedException();
         }

         resolved = null;
      }

      return resolved;
   }

   public Pipeline() {
      throw null;
   }

   public static final class StepChain<D, C extends th> {
      public final List<vc2<?, ?, ?, ?>> steps;

      public StepChain(List<? extends vc2<?, ?, ?, ?>> steps) {
         Intrinsics.checkNotNullParameter(steps, "steps");
         this.steps = (List<vc2<?, ?, ?, ?>>)(List)steps;
      }

      public StepChain(int i) {
         this(EmptyList.INSTANCE);
      }

      public StepChain() {
         this(0);
      }

      /**
       * The step's input types must match this chain's D and C; the returned chain is typed by the
       * step's outputs.
       */
      public final <NewData, NewChannel extends th> StepChain<NewData, NewChannel> append(vc2<D, C, NewData, NewChannel> step) {
         return new StepChain<>(fl.o1(this.steps, step));
      }
   }
}
