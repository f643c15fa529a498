// Stand-in for com.google.firebase.database.DataSnapshot: the data at a location as it was when taken.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    /** path may hold several keys: "3/t". */
    public DataSnapshot child(String path) {
        Object n = node;
        String k = key;
        for (String s : FirebaseDatabase.split(path)) {
            n = n instanceof Map ? ((Map<?, ?>) n).get(s) : null;
            k = s;
        }
        return new DataSnapshot(k, n);
    }

    public String getKey() {
        return key;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return out;
    }

    /** String, Long, Double, Boolean, a Map of these, or null. */
    public Object getValue() {
        // A node with children always comes back as a Map, even with keys 0, 1, 2, where Firebase
        // may give a List.
        return plain(node);
    }

    /** A model class is made with its no-argument constructor and its fields set from the children of the same names. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        try {
            return (T) as(node, valueType);
        } catch (ReflectiveOperationException e) {
            // Failures come as IllegalStateException here, whereas Firebase throws
            // DatabaseException.
            throw new IllegalStateException("Can't make " + valueType.getName() + " from " + key, e);
        }
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
        return out;
    }

    private static Object as(Object node, Class<?> type) throws ReflectiveOperationException {
        if (node instanceof Number) {
            Number n = (Number) node;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        // Any other mismatch between node and type returns the stored value unconverted.
        if (!(node instanceof Map) || type.isAssignableFrom(Map.class)) return plain(node);
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object model = constructor.newInstance();
        Map<?, ?> children = (Map<?, ?>) node;
        for (Field f : FirebaseDatabase.fields(type)) {
            Object child = children.get(f.getName());
            // Private fields are set directly, without setters, whereas Firebase maps only public
            // fields and setters.
            if (child != null) f.set(model, as(child, f.getType()));
        }
        return model;
    }
}
