package unnamed;

/**
 * Each get builds a new pipeline from a default builder. Holder shares one provider instance.
 */
public final class DefaultClientProvider implements ValueProvider {

   @Override
   public Object get() {
      TextParserPipeline.Builder builder = new TextParserPipeline.Builder();
      return new TextParserPipeline(builder);
   }

   public static final class Holder {
      public static final DefaultClientProvider INSTANCE = new DefaultClientProvider();
   }
}
