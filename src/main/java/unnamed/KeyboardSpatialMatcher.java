/*
 * Finds spatial patterns in a password: runs of characters that sit next to each other on a
 * keyboard graph. For each graph it scans left to right and grows a run while the next character
 * appears among the neighbors of the previous one. Runs of three or more characters become
 * PasswordMatch objects named after the graph. Matches from all graphs are merged and sorted
 * before they are returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class KeyboardSpatialMatcher extends ListSorts {
    public final Pattern symbolPattern = Pattern.compile("[~!@#$%^&*()_+QWERTYUIOP{}|ASDFGHJKL:\"ZXCVBNM<>?]");
    public final ArrayList graphs;

    public KeyboardSpatialMatcher() {
        super();
        graphs = new ArrayList<>(KeyboardGraph.graphs);
    }

    @Override
    public final ArrayList match(CharSequence passwordCharSequence) {
        ArrayList matches = new ArrayList();
        Iterator iterator = graphs.iterator();
        while (iterator.hasNext()) {
            KeyboardGraph graph = (KeyboardGraph) iterator.next();
            ArrayList graphMatches = new ArrayList();
            int i = 0;
            while (i < passwordCharSequence.length() - 1) {
                int j = i + 1;
                int turns = 0;
                // On slanted graphs, a first character from symbolPattern counts as one shifted
                // key.
                int shiftedCount = (graph.slanted && symbolPattern.matcher(String.valueOf(passwordCharSequence.charAt(i))).find()) ? 1 : 0;
                int lastDirection = 0;
                int end;
                while (true) {
                    end = j - 1;
                    Character current = passwordCharSequence.charAt(end);
                    HashMap adjacency = graph.adjacency;
                    int direction = -1;
                    // The position in the neighbor list is taken as the direction of the step. A
                    // character missing from the graph has no neighbors and ends the run.
                    List<String> neighbors = adjacency.containsKey(current) ? (List<String>) adjacency.get(current) : Collections.<String>emptyList();
                    boolean found = false;
                    if (j < passwordCharSequence.length()) {
                        Character nextChar = passwordCharSequence.charAt(j);
                        for (String neighbor : neighbors) {
                            direction++;
                            if (neighbor != null && neighbor.contains(String.valueOf(nextChar))) {
                                found = true;
                                // Only a hit at index 1 of a neighbor string counts as shifted; a
                                // hit at any other index does not.
                                int shifted = neighbor.indexOf(String.valueOf(nextChar)) == 1 ? 1 : 0;
                                if (shifted != 0) {
                                    shiftedCount++;
                                }
                                // lastDirection starts at 0, so a first step in direction 0 adds
                                // no turn while any other first step adds one. Each later change
                                // of direction adds one more.
                                if (lastDirection != direction) {
                                    turns++;
                                    lastDirection = direction;
                                }
                                break;
                            }
                        }
                    }
                    if (!found) {
                        break;
                    }
                    j++;
                }
                // j ends one past the run and end = j - 1 is its last index. For a fully adjacent
                // "qwer", i = 0 and j = 4 give token "qwer" with end 3, and turns and shiftedCount
                // are stored as baseGuesses and uppercaseVariations. Two-character runs are
                // dropped, and the next scan starts at j, so runs within one graph never overlap.
                if (j - i > 2) {
                    Token token = new Token(passwordCharSequence.subSequence(i, j));
                    String graphName = graph.name;
                    PasswordMatch.Builder match = new PasswordMatch.Builder(com.nulabinc.zxcvbn.Pattern.Spatial, i, end, token);
                    match.dictionaryName = graphName;
                    match.baseGuesses = turns;
                    match.uppercaseVariations = shiftedCount;
                    graphMatches.add(new PasswordMatch(match));
                }
                i = j;
            }
            matches.addAll(graphMatches);
        }
        ListSorts.sort(matches);
        return matches;
    }
}
