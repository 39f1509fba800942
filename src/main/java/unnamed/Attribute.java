/*
 * Key-value entry usable as a Map.Entry, optionally linked to a parent Attributes collection whose
 * values array it keeps in step when its value changes. The constructor fixes a trimmed, non-empty
 * key, while equality and hashing use only key and value, never the parent.
 */
package unnamed;

import java.util.Map;

public final class Attribute implements Map.Entry, Cloneable {

    public String key;
    public Attributes parent;
    public String value;

    /**
     * The key is trimmed before the emptiness check, so "  " is rejected as empty and " id " is
     * stored as "id"; the value may be null.
     */
    public Attribute(String str, String str2, Attributes attributes) {
        if (str == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
        this.key = str.trim();
        if (this.key.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
        this.value = str2;
        this.parent = attributes;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the parent reference, and because Cloneable is
        // implemented the checked exception is only rethrown unchecked.
        try {
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Attribute.class != obj.getClass()) {
            return false;
        }
        Attribute attribute = (Attribute) obj;
        String str = this.key;
        // Key and value are compared null-safely, so two attributes with the same key and value
        // are equal even when their parents differ.
        if (str == null ? attribute.key != null : !str.equals(attribute.key)) {
            return false;
        }
        String str2 = this.value;
        String str3 = attribute.value;
        if (str2 != null) {
            return str2.equals(str3);
        }
        if (str3 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int i = 0;
        // Example: key "a" (hash 97) with a null value gives 97 * 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final Object setValue(Object obj) {
        // A non-String argument throws ClassCastException here, before any state changes.
        String newValue = (String) obj;
        String str;
        Attributes attributes = this.parent;
        String str2 = this.key;
        // The old value returned comes from the parent's array, not from this.value; with no
        // parent, a key the parent no longer holds, or a null stored value, it is the empty
        // string.
        int indexOfKey = attributes != null ? attributes.indexOfKey(str2) : -1;
        if (indexOfKey == -1 || (str = attributes.values[indexOfKey]) == null) {
            str = "";
        }
        Attributes attributes2 = this.parent;
        if (attributes2 != null) {
            int indexOfKey2 = attributes2.indexOfKey(this.key);
            // The parent is written only while it still holds this key: a parent with id="a" holds
            // id="b" after setValue("b"), which returns "a".
            if (indexOfKey2 != -1) {
                this.parent.values[indexOfKey2] = newValue;
            }
        }
        this.value = newValue;
        return str;
    }
}
