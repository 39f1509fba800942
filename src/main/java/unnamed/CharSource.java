/*
 * Read-only view offering status checks, indexed character, int and string lookups, and flag
 * tests.
 */
package unnamed;

public interface CharSource {
    
    boolean isValid();
    
    boolean isExact();
    
    boolean hasBody();
    
    boolean isRootNode();
    
    boolean isCompound();
    
    boolean isLeaf();
    
    char charAt(int index, int offset);
    
    int getIntAt(int index);
    
    String getString(int index);
    
    boolean hasFlag(int flag);
    
}
