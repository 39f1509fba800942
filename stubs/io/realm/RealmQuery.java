// Stand-in for Realm's io.realm.RealmQuery, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * Stand-in for Realm's io.realm.RealmQuery: runs queries over the in-memory store of
 * stubs/io/realm; the real library needs native code that can't load here. Conditions read the
 * named fields of the stored objects by reflection; a dotted name follows links ("room.roomId"),
 * and a condition through a list of links holds when it holds for any object of the list. Groups,
 * or() and not() combine conditions as in Realm; sort, distinct and limit apply in the order they
 * were added.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final RealmStore store;
    private final Class<?> type;
    private final Supplier<List<Object>> source;
    private final Function<Object, E> wrap;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Function<List<Object>, List<Object>>> descriptors = new ArrayList<>();
    private boolean negateNext;

    /** Conditions of one group: OR of AND-ed lists. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> toPredicate() {
            Predicate<Object> result = row -> {
                for (List<Predicate<Object>> conditions : alternatives) {
                    boolean all = true;
                    for (Predicate<Object> condition : conditions) {
                        if (!condition.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? result.negate() : result;
        }
    }

    RealmQuery(BaseRealm realm, RealmStore store, Class<?> type, Supplier<List<Object>> source, Function<Object, E> wrap) {
        this.realm = realm;
        this.store = store;
        this.type = type;
        this.source = source;
        this.wrap = wrap;
        groups.push(new Group(false));
    }

    @SuppressWarnings("unchecked")
    static <E> RealmQuery<E> over(BaseRealm realm, RealmStore store, Class<?> type, Supplier<List<Object>> source) {
        return new RealmQuery<>(realm, store, type, source, row -> (E) row);
    }

    // ---- building ----

    private RealmQuery<E> add(Predicate<Object> condition) {
        Predicate<Object> added = negateNext ? condition.negate() : condition;
        negateNext = false;
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(added);
        return this;
    }

    /** Holds when the test holds for any value the field path reaches (list values one by one). */
    private RealmQuery<E> anyValue(String fieldName, Predicate<Object> test) {
        return add(row -> {
            for (Object value : values(row, fieldName)) {
                if (value instanceof Collection) {
                    for (Object element : (Collection<?>) value) {
                        if (test.test(element)) {
                            return true;
                        }
                    }
                } else if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Holds when the test holds for any value the field path reaches (lists as they are). */
    private RealmQuery<E> anyField(String fieldName, Predicate<Object> test) {
        return add(row -> {
            for (Object value : values(row, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The values a dotted field path reaches from a stored object; a null link gives null. */
    static List<Object> values(Object row, String fieldName) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        String[] names = fieldName.split("\\.");
        for (int i = 0; i < names.length; i++) {
            boolean last = i == names.length - 1;
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) {
                    next.add(null);
                    continue;
                }
                Object value = ModelClass.of(object.getClass()).get(object, names[i]);
                if (!last && value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() before endGroup().");
        }
        Group group = groups.pop();
        return add(group.toPredicate());
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return anyValue(fieldName, v -> sameString(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return anyValue(fieldName, v -> !sameString(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return anyValue(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return anyValue(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return anyValue(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return anyValue(fieldName, v -> {
            for (String value : values) {
                if (sameString(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return anyValue(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return anyField(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return anyField(fieldName, v -> v != null);
    }

    /** Empty: an empty string, byte array or list. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return anyField(fieldName, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return anyField(fieldName, v -> v != null && !empty(v));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return anyValue(fieldName, v -> v instanceof String && fold((String) v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return anyValue(fieldName, v -> v instanceof String && fold((String) v, casing).endsWith(fold(value, casing)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return anyValue(fieldName, v -> v instanceof String && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** '*' matches any run of characters and '?' one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return anyValue(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return anyValue(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return anyValue(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    private RealmQuery<E> compared(String fieldName, Object value, java.util.function.IntPredicate accept) {
        return anyValue(fieldName, v -> v != null && accept.test(compare(v, value)));
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    /** Nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<Object> byField = (a, b) -> compareNullsFirst(first(a, fieldName), first(b, fieldName));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> finalOrder = order;
        descriptors.add(rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            sorted.sort(finalOrder);
            return sorted;
        });
        return this;
    }

    /** Keeps the first object of each combination of the fields' values. */
    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<String> names = new ArrayList<>();
        names.add(firstFieldName);
        names.addAll(Arrays.asList(remainingFieldNames));
        descriptors.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                List<Object> key = new ArrayList<>();
                for (String name : names) {
                    key.add(distinctKey(first(row, name)));
                }
                if (seen.add(key)) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(rows -> rows.size() <= limit ? rows : new ArrayList<>(rows.subList(0, (int) limit)));
        return this;
    }

    // ---- running ----

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    /** The stored objects that match, after sort, distinct and limit. */
    List<Object> evaluate() {
        if (realm != null) {
            realm.checkIfValid();
        }
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() after beginGroup().");
        }
        Predicate<Object> condition = groups.peek().toPredicate();
        List<Object> rows = new ArrayList<>();
        for (Object row : source.get()) {
            if (row != null && condition.test(row)) {
                rows.add(row);
            }
        }
        for (Function<List<Object>, List<Object>> descriptor : descriptors) {
            rows = descriptor.apply(rows);
        }
        store.touch(rows);
        return rows;
    }

    E wrap(Object row) {
        return row == null ? null : wrap.apply(row);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, store, type, this::evaluate, wrap);
    }

    public E findFirst() {
        List<Object> rows = evaluate();
        return rows.isEmpty() ? null : wrap(rows.get(0));
    }

    public long count() {
        return evaluate().size();
    }

    /** The largest value of a number field among the matches, or null when none has one. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    /** The smallest value of a number field among the matches, or null when none has one. */
    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    private Number extreme(String fieldName, int sign) {
        Number best = null;
        for (Object row : evaluate()) {
            Object value = first(row, fieldName);
            if (value != null && !(value instanceof Number)) {
                throw new IllegalArgumentException(String.format(Locale.US, "Field '%s': type mismatch - %s expected.", fieldName, "int, float or double"));
            }
            if (value != null && (best == null || Integer.signum(compare(value, best)) == sign)) {
                best = (Number) value;
            }
        }
        return best;
    }

    // ---- values ----

    private static Object first(Object row, String fieldName) {
        List<Object> values = values(row, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean empty(Object value) {
        if (value instanceof String) {
            return ((String) value).isEmpty();
        } else if (value instanceof byte[]) {
            return ((byte[]) value).length == 0;
        } else if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        return false;
    }

    private static String fold(String value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    private static boolean sameString(Object stored, String value, Case casing) {
        if (stored == null || value == null) {
            return stored == value;
        }
        return stored instanceof String && (casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase(value) : stored.equals(value));
    }

    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        return stored.equals(value);
    }

    private static Object distinctKey(Object value) {
        if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
            return ((Number) value).longValue();
        }
        return value;
    }

    private static int compareNullsFirst(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return compare(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        throw new IllegalArgumentException("Values can't be compared: " + a.getClass().getName() + " and " + b.getClass().getName());
    }

    private static boolean integral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }
}
