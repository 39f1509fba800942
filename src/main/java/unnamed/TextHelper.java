/*
 * Declares no members of its own and inherits everything from its superclass.
 */
package unnamed;

public class TextHelper extends kotlin.text.b {
}
