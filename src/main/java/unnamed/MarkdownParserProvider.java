/*
 * Supplies a new commonmark Parser with default builder settings on every get call; Holder keeps
 * one shared provider.
 */
package unnamed;

import org.commonmark.parser.Parser;

public final class MarkdownParserProvider implements ValueProvider {

   @Override
   public Object get() {
      Parser.Builder builder = Parser.builder();
      return builder.build();
   }

   public static final class Holder {
      public static final MarkdownParserProvider INSTANCE = new MarkdownParserProvider();
   }
}
