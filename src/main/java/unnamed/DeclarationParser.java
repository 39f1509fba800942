/*
 * Splits an inline style string such as "color: red; margin: 0" into property/value pairs that a
 * for-each loop can walk. Parsing is lazy: each hasNext call scans forward from a saved position,
 * fills one shared Declaration and moves the position past it, while next only hands that shared
 * object back. Because the Declaration is reused, a caller that keeps pairs must copy property and
 * value before asking for the next one.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class DeclarationParser {

    public static final class InlineStyle extends DeclarationParser {
        public static final class DeclarationList implements Iterable<Declaration> {
            public final String text;

            public DeclarationList(@NonNull String text) {
                this.text = text;
            }

            @Override
            @NonNull
            public final Iterator<Declaration> iterator() {
                return new DeclarationIterator();
            }

            public final class DeclarationIterator implements Iterator {
                /**
                 * Index in text where the next scan starts; set just past a ';' after a complete
                 * pair, or to length once a trailing pair is taken.
                 */
                public int position;
                public final Declaration current = new Declaration();
                public final StringBuilder buffer = new StringBuilder();
                public final int length = DeclarationList.this.text.length();

                /**
                 * Does the parsing and consumes what it finds, so it must be called once before
                 * each next, and a second call without next moves on to the following pair.
                 * Example: "color: red; margin : 0" yields color=red, then margin=0 from the
                 * unterminated tail, then false.
                 */
                @Override
                public final boolean hasNext() {
                    current.property = "";
                    current.value = "";
                    buffer.setLength(0);
                    String property = null;
                    String value = null;
                    // set when whitespace follows collected text before a ':'
                    boolean whitespace = false;
                    for (int i = position; i < length; i++) {
                        char c = DeclarationList.this.text.charAt(i);
                        if (property == null) {
                            // search property
                            if (':' == c) {
                                if (buffer.length() > 0) {
                                    property = buffer.toString().trim();
                                }
                                buffer.setLength(0);
                            } else if (';' == c) {
                                // Text ended by ';' before any ':' is dropped, so "junk; a: b"
                                // yields only a=b.
                                buffer.setLength(0);
                            } else if (Character.isWhitespace(c)) {
                                if (buffer.length() > 0) {
                                    whitespace = true;
                                }
                            } else if (whitespace) {
                                // A new word after whitespace replaces the collected one, so in "a
                                // b: c" only "b" becomes the property.
                                buffer.setLength(0);
                                buffer.append(c);
                                whitespace = false;
                            } else {
                                buffer.append(c);
                            }
                        } else if (value == null) {
                            // search value
                            if (Character.isWhitespace(c)) {
                                // Leading whitespace of a value is skipped; inner whitespace is
                                // kept and the ends are trimmed when the value closes.
                                if (buffer.length() > 0) {
                                    buffer.append(c);
                                }
                            } else if (';' == c) {
                                value = buffer.toString().trim();
                                buffer.setLength(0);
                                if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(value)) {
                                    position = i + 1;
                                    current.property = property;
                                    current.value = value;
                                    break;
                                }
                            } else {
                                buffer.append(c);
                            }
                        }
                    }
                    // Covers a last pair with no closing ';'; moving position to length makes the
                    // next call find nothing.
                    if (property != null && buffer.length() > 0) {
                        // rest
                        current.property = property;
                        current.value = buffer.toString().trim();
                        position = length;
                    }
                    return !TextUtils.isEmpty(current.property) && !TextUtils.isEmpty(current.value);
                }

                @Override
                public final Object next() {
                    // Does not advance; it only returns the pair hasNext prepared, or throws when
                    // hasNext found none.
                    if (!TextUtils.isEmpty(current.property) && !TextUtils.isEmpty(current.value)) return current;
                    else throw new NoSuchElementException();
                }
            }
        }
    }
}
