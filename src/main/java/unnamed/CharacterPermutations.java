/*
 * Builds a set of string lists by recursing over a character iterator, where each consumed
 * character is paired with one of the characters it maps to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CharacterPermutations implements Iterable<Map<Character, Character>> {

    /**
     * Each call consumes one character ch from it and returns acc once the iterator is exhausted,
     * so recursion depth equals the number of characters left; every ch must be a key of list, and
     * an empty acc stays empty at every step.
     */
    public static Set insertCharacterPermutations(HashMap<Character, List<Character>> list,
                                                  Iterator<Character> it, LinkedHashSet<List<String>> acc) {
        if (it.hasNext()) {
            char ch = (char) it.next();
            LinkedHashSet linkedHashSet = new LinkedHashSet();

            // For each mapped ch2, a list with an element starting with ch2 yields itself plus a
            // copy with that element removed and ch2+ch appended; other lists get ch2+ch appended
            // to a copy. Example: {[]} with a->[x] gives {[xa]}, then b->[x,y] gives
            // {[xa],[xb],[xa,yb]}.
            for (Character ch2 : list.get(ch)) {
                for (List<String> permutation : acc) {
                    boolean replaced = false;

                    for (int i = 0; i < permutation.size(); ++i) {
                        // Only the first matching element is replaced, because the loop breaks
                        // right after it.
                        if (permutation.get(i).charAt(0) == ch2) {
                            ArrayList<String> newPermutation = new ArrayList<>(permutation);
                            newPermutation.remove(i);
                            StringBuilder sb = new StringBuilder();
                            sb.append(ch2);
                            sb.append(ch);
                            newPermutation.add(sb.toString());
                            linkedHashSet.add(permutation);
                            linkedHashSet.add(newPermutation);
                            replaced = true;
                            break;
                        }
                    }
                    if (replaced)
                        continue;

                    ArrayList<String> newPermutation = new ArrayList<>(permutation);
                    StringBuilder sb = new StringBuilder();
                    sb.append(ch2);
                    sb.append(ch);
                    newPermutation.add(sb.toString());
                    linkedHashSet.add(newPermutation);
                }
            }
            return insertCharacterPermutations(list, it, linkedHashSet);
        } else {
            return acc;
        }
    }

    @Override
    public Iterator<Map<Character, Character>> iterator() {
        return null;
    }
}
