/*
 * Expression node that pairs a repeat count with an optional tail expression and takes its hash
 * from both in the super constructor. Equality, child lookup and printing all go through these two
 * fields.
 */
package unnamed;

public class ChainNode2 extends Expression {

    public final int repeat;

    public final Expression tail;

    @Override
    public Expression child(int i) {

        return this.tail;
    }

    @Override
    public int arity() {
        return 1;
    }

    @Override
    public int repeatCount(int i) {
        return this.repeat;
    }

    public ChainNode2(Expression expression, int i) {
        super(expression != null ? CollectionUtils.hash(CollectionUtils.plus(CollectionUtils.scale(1, expression), i), 2) : CollectionUtils.hash(1, 0));

        this.tail = expression;
        this.repeat = i;
    }

    public static ChainNode2 of(Expression expression, int i) {
        // Only the pair of a null tail and Integer.MAX_VALUE maps to the shared EmptyChain
        // instance; every other pair gets a new node.
        return (i != Integer.MAX_VALUE || expression != null) ? new ChainNode2(expression, i) : EmptyChain.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainNode2)) {
            return false;
        }
        // The stored hash is compared with the other node's hashCode() so that mismatches are
        // rejected before the fields are compared.
        if (this.hash != obj.hashCode()) {
            return false;
        }
        ChainNode2 chainNode = (ChainNode2) obj;
        // A null tail never matches here, so two distinct nodes with null tails compare unequal.
        return this.repeat == chainNode.repeat && this.tail != null && this.tail.equals(chainNode.tail);
    }


    @Override
    public String toString() {
        String str = this.tail != null ? this.tail.toString() : "";

        // Examples: repeat 3 with tail "x" prints "3 x"; a null tail with Integer.MAX_VALUE prints
        // "$"; a null tail with 5 prints "5".
        if (str.length() == 0) {
            if (this.repeat == Integer.MAX_VALUE) {
                return "$";
            }
            return String.valueOf(this.repeat);
        } else {
            return String.valueOf(this.repeat) + " " + str;
        }
    }
}
