/*
 * Fills annotated fields of a subclass from a JSONObject by reflection. The constructor builds a
 * field info map covering every declared field marked with FieldAnnotation, or reuses the map that
 * ModelCache holds under the class name. Each entry is classed as list, map or plain, and records
 * whether its element type is itself a JsonModel. populateFromJson then walks the declared fields
 * again. Each field in the map whose name is a key in the JSON gets a raw value, a nested model, a
 * LinkedHashMap or an ArrayList. Nested models are built through a constructor that takes a
 * JSONObject, so any subclass used as a nested type needs one.
 */
package com.brireza.mvsocial;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonModel {
    /**
     * Maps field name to parse info; once cached, every instance of the same class shares this one
     * HashMap.
     */
    public HashMap<String, JsonModel.JsonFieldInfo> fieldMap;

    public JsonModel() {
        Class modelClass = this.getClass();
        // A class counts as cached only when its name maps to a non-null entry.
        boolean cached = ModelCache.cache.containsKey(modelClass.getName())
                && ModelCache.cache.get(this.getClass().getName()) != null;

        if(cached) {
            this.fieldMap = (HashMap)ModelCache.cache.get(this.getClass().getName());
        } else {
            try {
                this.fieldMap = new HashMap();
                Field[] fields = this.getClass().getDeclaredFields();

                // getDeclaredFields covers only this exact class, so annotated fields of a
                // superclass are never mapped or filled.
                for(Field field : fields) {
                    if(field.getAnnotation(FieldAnnotation.class) != null) {
                        Class fieldType = field.getType();
                        String fieldName;
                        JsonModel.JsonFieldInfo info;
                        // Any Iterable, including a Set, is parsed as a list whose element type is
                        // the first generic argument; for example List<Post> gives type Post, with
                        // isJsonModel true when Post extends JsonModel. A raw type fails the
                        // ParameterizedType cast and drops into the catch below.
                        if(Iterable.class.isAssignableFrom(fieldType)) {
                            fieldName = field.getName();
                            Class elementType = (Class)((ParameterizedType)field.getGenericType()).getActualTypeArguments()[0];
                            info = new JsonModel.JsonFieldInfo(field.getName(), Void.TYPE, elementType, fieldType, true, false);
                            this.fieldMap.put(fieldName, info);
                        } else if(Map.class.isAssignableFrom(fieldType)) {
                            fieldName = field.getName();
                            ParameterizedType genericType = (ParameterizedType)field.getGenericType();
                            // For Map<K, V> the value type V drives parsing; JSON object keys are
                            // always read as strings, whatever K is.
                            info = new JsonModel.JsonFieldInfo(field.getName(), (Class)genericType.getActualTypeArguments()[0], (Class)genericType.getActualTypeArguments()[1], fieldType, false, true);
                            this.fieldMap.put(fieldName, info);
                        } else {
                            fieldName = field.getName();
                            // A plain field keeps its declared class as type, so a field whose
                            // type extends JsonModel is parsed as a nested object.
                            info = new JsonModel.JsonFieldInfo(field.getName(), Void.TYPE, fieldType, Void.TYPE, false, false);
                            this.fieldMap.put(fieldName, info);
                        }
                    }
                }

                modelClass = this.getClass();
                // The map is cached only after the whole loop, so a failure part way prints the
                // trace, leaves fieldMap with the fields read so far, and the next instance scans
                // again.
                ModelCache.cache.put(modelClass.getName(), this.fieldMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public <T extends JsonModel> T parseNested(JSONObject object, Class<T> modelClass) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Returns null for a null object; otherwise it calls the model's (JSONObject) constructor
        // reflectively and throws NoSuchMethodException when there is none.
        return object == null ? null : (T) modelClass.getConstructor(new Class[]{JSONObject.class}).newInstance(new Object[]{object});
    }

    public void populateFromJson(JSONObject jobj) {
        try {
            // On null input it logs and leaves every field unchanged.
            if (jobj == null) {
                Log.e("JsonModel", "Couldn't parse JSON object because of null input");
                return;
            }

            for (Field field : getClass().getDeclaredFields()) {
                String fieldName = field.getName();
                // The field name doubles as the JSON key, because the constructor sets jsonName to
                // the field name.
                if (fieldMap.containsKey(fieldName)) {
                    // Lets set() write private fields.
                    field.setAccessible(true);
                    JsonFieldInfo info = fieldMap.get(fieldName);
                    if (jobj.has(info.jsonName)) {
                        if (!info.isList) {
                            if (!info.isMap) {
                                if (info.isJsonModel) {
                                    // getJSONObject throws when the value is not an object, which
                                    // aborts the rest of the parse through the outer catch.
                                    field.set(this, parseNested(jobj.getJSONObject(info.jsonName), info.type));
                                } else {
                                    // Assigns the value exactly as JSONObject.get returns it, for
                                    // example an Integer or JSONObject.NULL; if set() cannot
                                    // convert it to the field's type it throws
                                    // IllegalArgumentException, which is rethrown below.
                                    field.set(this, jobj.get(info.jsonName));
                                }
                            } else {
                                JSONObject obj = null;
                                try {
                                    // A value that is not an object is swallowed here; the field
                                    // is skipped and keeps its prior value.
                                    obj = jobj.getJSONObject(info.jsonName);
                                } catch (Exception ignored) {}

                                if (obj == null) continue;

                                // LinkedHashMap keeps entries in the order the JSON keys iterate.
                                Map map = new LinkedHashMap();
                                Iterator<String> it = obj.keys();
                                if (info.isJsonModel) {
                                    while (it.hasNext()) {
                                        String k = it.next();
                                        // Every entry must be an object; a non-object value throws
                                        // and ends parsing of the remaining fields.
                                        JsonModel m = parseNested(obj.getJSONObject(k), info.type);
                                        map.put(k, m);
                                    }
                                } else {
                                    while (it.hasNext()) {
                                        String k = it.next();
                                        map.put(k, obj.get(k));
                                    }
                                }

                                field.set(this, map);
                            }
                        } else {
                            JSONArray arr = null;
                            try {
                                // A value that is not an array is swallowed and the field is
                                // skipped, as with maps above.
                                arr = jobj.getJSONArray(info.jsonName);
                            } catch (Exception ignored) {}

                            ArrayList col;
                            if (arr == null) continue;

                            // A new list is assigned each time, replacing any collection the field
                            // held; an empty array gives an empty list.
                            col = new ArrayList();
                            if (info.isJsonModel) {
                                for (int i=0; i<arr.length(); i++) {
                                    // Elements are parsed in array order, and each must be an
                                    // object or the whole parse aborts.
                                    JsonModel m = parseNested(arr.getJSONObject(i), info.type);
                                    col.add(m);
                                }
                            } else {
                                for (int i=0; i<arr.length(); i++) {
                                    Object o = arr.get(i);
                                    col.add(o);
                                }
                            }
                            field.set(this, col);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Whatever was caught, checked or not, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable leaves here as it is and nothing is
        // returned; callers write throw sneakyThrow(t) only to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Parse settings for one field, built once per class and shared through the cache.
     */
    public static class JsonFieldInfo {
        public String jsonName;
        public Class type;
        public boolean isList = false;
        public boolean isJsonModel;
        public boolean isMap = false;

        public JsonFieldInfo(String jsonName, Class keyType, Class type, Class containerType, boolean isList, boolean isMap) {
            this.jsonName = jsonName;
            this.type = type;
            this.isList = isList;
            this.isMap = isMap;
            // True when the plain field type, the list element type or the map value type is
            // JsonModel or a subclass, which switches that field to nested parsing.
            this.isJsonModel = JsonModel.class.isAssignableFrom(type);
        }
    }
}
