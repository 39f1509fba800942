// Part of the in-memory stand-in for Realm in stubs/io/realm (not a Realm API class); the real Realm needs native code that can't load here.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for Realm (stubs/io/realm): what the in-memory store knows of a model
 * class, read by reflection. Its persisted fields are the instance fields that are neither static
 * nor transient, declared in the class and its superclasses up to RealmObject; the primary key is
 * the field annotated with {@link PrimaryKey}; the class name is the simple name, as Realm names
 * its tables by default.
 */
final class ModelClass {
    private static final Map<Class<?>, ModelClass> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final String className;
    final Map<String, Field> fields;
    final Field primaryKey;

    private ModelClass(Class<?> type) {
        this.type = type;
        this.className = type.getSimpleName();
        Map<String, Field> found = new LinkedHashMap<>();
        Field key = null;
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || found.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                found.put(field.getName(), field);
                if (key == null && field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
        }
        this.fields = Collections.unmodifiableMap(found);
        this.primaryKey = key;
    }

    static ModelClass of(Class<?> type) {
        return CACHE.computeIfAbsent(type, ModelClass::new);
    }

    static boolean isModel(Object value) {
        return value instanceof RealmModel;
    }

    /** The model classes a {@link RealmModule}-annotated module object lists. */
    static List<Class<?>> classesOfModule(Object module) {
        List<Class<?>> classes = new ArrayList<>();
        RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
        if (annotation != null) {
            Collections.addAll(classes, annotation.classes());
        }
        return classes;
    }

    Field field(String name) {
        Field field = fields.get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + className + "'.");
        }
        return field;
    }

    Object get(Object object, String name) {
        return read(field(name), object);
    }

    void set(Object object, String name, Object value) {
        Field field = field(name);
        write(field, object, coerce(field, value));
    }

    Object primaryKeyOf(Object object) {
        return primaryKey == null ? null : read(primaryKey, object);
    }

    Object newInstance() {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Model class " + type.getName() + " needs a no-argument constructor", e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Converts a value given by name (DynamicRealmObject.set) to the type of the field. */
    static Object coerce(Field field, Object value) {
        Class<?> type = field.getType();
        if (value == null) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' is not nullable.");
            }
            return null;
        }
        if (value instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) value).row;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == short.class || type == Short.class) {
                return number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return number.byteValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        if (value instanceof String && type != String.class && type != Object.class) {
            String text = (String) value;
            if (type == boolean.class || type == Boolean.class) {
                return Boolean.parseBoolean(text);
            } else if (type == int.class || type == Integer.class) {
                return Integer.parseInt(text);
            } else if (type == long.class || type == Long.class) {
                return Long.parseLong(text);
            } else if (type == double.class || type == Double.class) {
                return Double.parseDouble(text);
            } else if (type == float.class || type == Float.class) {
                return Float.parseFloat(text);
            }
        }
        if (value instanceof List && !(value instanceof RealmList) && List.class.isAssignableFrom(type)) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(element instanceof DynamicRealmObject ? ((DynamicRealmObject) element).row : element);
            }
            return list;
        }
        return value;
    }

    /** The Realm kind of a field, from its Java type. */
    static RealmFieldType fieldType(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return RealmFieldType.STRING;
        } else if (type == boolean.class || type == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return RealmFieldType.INTEGER;
        } else if (type == double.class || type == Double.class) {
            return RealmFieldType.DOUBLE;
        } else if (type == float.class || type == Float.class) {
            return RealmFieldType.FLOAT;
        } else if (type == Date.class) {
            return RealmFieldType.DATE;
        } else if (type == byte[].class) {
            return RealmFieldType.BINARY;
        } else if (List.class.isAssignableFrom(type)) {
            return listType(field);
        }
        return RealmFieldType.OBJECT;
    }

    private static RealmFieldType listType(Field field) {
        java.lang.reflect.Type generic = field.getGenericType();
        if (generic instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type[] args = ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) {
                Class<?> element = (Class<?>) args[0];
                if (element == String.class) {
                    return RealmFieldType.STRING_LIST;
                } else if (element == Boolean.class) {
                    return RealmFieldType.BOOLEAN_LIST;
                } else if (element == Integer.class || element == Long.class || element == Short.class || element == Byte.class) {
                    return RealmFieldType.INTEGER_LIST;
                } else if (element == Double.class) {
                    return RealmFieldType.DOUBLE_LIST;
                } else if (element == Float.class) {
                    return RealmFieldType.FLOAT_LIST;
                } else if (element == Date.class) {
                    return RealmFieldType.DATE_LIST;
                } else if (element == byte[].class) {
                    return RealmFieldType.BINARY_LIST;
                }
            }
        }
        return RealmFieldType.LIST;
    }
}
