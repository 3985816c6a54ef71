/*
 * Converts between JSON text, org.json objects and plain Java maps and lists, and reads typed
 * fields leniently. toMap and toList call each other to turn nested objects and arrays into
 * HashMaps and ArrayLists. toJson goes the other way and turns each leaf that is neither a map nor
 * a list into its string form. The getters other than getStringList share a null, empty-key and
 * JSON-null guard and swallow parse errors, returning null, 0 or false instead of throwing.
 * getInt, getFloat and getLong read the value as a string first, so both "42" and 42 parse.
 */
package app.vivo.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * 转换Json字符串为Map对象
     *
     * @param json Json字符串
     * @return Map对象
     * @throws JSONException 转换异常时抛出
     */
    public static Map<String, Object> parseMap(String json) throws JSONException {
        // Null or empty text returns null before any parsing. Malformed non-empty text makes the
        // JSONObject constructor throw JSONException to the caller.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.toMap(new JSONObject(json));
    }

    /**
     * 转换Json字符串为String类型的Map对象. 无jsonstring则返回null; 对于json中的每个字段: 如果为null返回空串; 否则返回String版本<br>
     *
     * @param jsonString Json字符串
     * @return Map对象
     */
    public static Map<String, String> parseStringMap(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        JSONObject jobject = null;
        try {
            jobject = new JSONObject(jsonString);
        } catch (JSONException e) {
        }

        // Unlike parseMap, a parse failure is swallowed here and reported as null, the same as
        // empty input.
        if (jobject == null) {
            return null;
        }

        Iterator<String> keysIterator = jobject.keys();
        Map<String, String> retMap = new HashMap<String, String>();
        while (keysIterator.hasNext()) {
            final String key = keysIterator.next();
            String value = JsonUtils.getString(jobject, key);

            // getString returns null for JSON null values, and those become "". For example
            // {"a":null,"b":5} maps a to "" and b to "5".
            if (value == null) {
                value = "";
            }
            retMap.put(key, value);
        }

        return retMap;
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Iterator<String> keysItr = object.keys();
        Map<String, Object> map = new HashMap<String, Object>();

        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // A JSON null comes back as the JSONObject.NULL sentinel and is stored as is, not as a
            // Java null.
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        // A null array gives null, but an empty array gives an empty list.
        if (array == null) {
            return null;
        }
        int length = array.length();
        List<Object> arrayList = new ArrayList<Object>();

        for (int i = 0; i < length; i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            arrayList.add(value);
        }
        return arrayList;
    }

    /**
     * Map转Json，嵌套的Map以及Map列表递归转换，其余值转为字符串
     */
    public static JSONObject toJson(Map<String, ? extends Object> map) {
        if (map == null) {
            return null;
        }

        JSONObject jobject = new JSONObject();
        Set<String> keys = map.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            // Entries with an empty key are skipped, and so are null keys, since TextUtils.isEmpty
            // treats null as empty.
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            Object subObject = map.get(key);
            if (subObject instanceof Map<?, ?>) {
                try {
                    // Nested maps are converted recursively. If put throws, the key is simply left
                    // out of the result.
                    jobject.put(key, toJson((Map<String, Object>) subObject));
                } catch (JSONException e) {
                }
            } else if (subObject instanceof List<?>) {
                List<Object> list = (List<Object>) subObject;
                JSONArray jsonArray = new JSONArray();
                for (Object item : list) {
                    // Each list item is cast to a map and converted, so lists passed here are
                    // expected to hold only maps.
                    jsonArray.put(toJson((Map<String, Object>) item));
                }
                try {
                    // Written once after the loop, so an empty list still adds the key.
                    jobject.put(key, jsonArray);
                } catch (JSONException e) {
                }
            } else {
                // Every other value, including numbers and booleans, is stored as its toString
                // text. For example 5 becomes "5" and null becomes "".
                String value = (subObject == null ? "" : subObject.toString());
                try {
                    jobject.put(key, value);
                } catch (JSONException e) {
                }
            }
        }
        return jobject;
    }

    /**
     * Map转Json字符串，Map类型没特别要求 ["key1":"value1", ...]，不递归转换
     */
    public static String toJsonString(Map<String, String> postParams) {
        // A null or empty map returns null rather than "{}".
        if (null == postParams || postParams.size() <= 0) {
            return null;
        }
        JSONObject jo_param = new JSONObject();
        Set<String> keys = postParams.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            if (TextUtils.isEmpty(key)) {
                continue;
            }

            // Null values are written as "", so every kept key appears in the output.
            String value = (postParams.get(key) == null ? "" : postParams.get(key));
            try {
                jo_param.put(key, value);
            } catch (JSONException e) {
            }
        }

        return jo_param.toString();
    }

    public static int getInt(JSONObject obj, String key) {
        String str_num = JsonUtils.getString(obj, key);

        // Missing, JSON-null and empty values give 0, and so does text that won't parse. For
        // example "abc" and 3.5 (read as "3.5") both give 0.
        if (TextUtils.isEmpty(str_num)) {
            return 0;
        }
        int res = 0;
        try {
            res = Integer.parseInt(str_num);
        } catch (NumberFormatException e) {
        }

        return res;
    }

    public static float getFloat(JSONObject obj, String key) {
        String str_num = JsonUtils.getString(obj, key);

        // Same fallback as getInt: missing, null, empty or unparseable values give 0.0f.
        if (TextUtils.isEmpty(str_num)) {
            return 0.0f;
        }
        float res = 0.0f;
        try {
            res = Float.parseFloat(str_num);
        } catch (NumberFormatException e) {
        }

        return res;
    }

    public static long getLong(JSONObject obj, String key) {
        String str_num = JsonUtils.getString(obj, key);

        // Same fallback as getInt, with Long.parseLong allowing values beyond the int range.
        if (TextUtils.isEmpty(str_num)) {
            return 0;
        }
        long res = 0;
        try {
            res = Long.parseLong(str_num);
        } catch (NumberFormatException e) {
        }

        return res;
    }

    public static String getString(JSONObject obj, String key) {
        // isNull is also true for an absent key, so a null object, an empty key, a missing key and
        // a JSON null all give null.
        if (null == obj || TextUtils.isEmpty(key) || obj.isNull(key)) {
            return null;
        }

        String res = null;
        try {
            // getString coerces non-string values to text, so a stored 42 comes back as "42".
            res = obj.getString(key);
        } catch (JSONException e) {
        }

        return res;
    }

    public static Boolean getBoolean(JSONObject obj, String key) {
        if (null == obj || TextUtils.isEmpty(key) || obj.isNull(key)) {
            // Absent, null and unreadable values all give false, so false cannot be told apart
            // from a stored false.
            return false;
        }

        boolean res = false;
        try {
            res = obj.getBoolean(key);
        } catch (JSONException e) {
        }

        return res;
    }

    public static JSONObject getJSONObject(JSONObject obj, String key) {
        if (null == obj || TextUtils.isEmpty(key) || obj.isNull(key)) {
            return null;
        }

        JSONObject res = null;
        try {
            // A value that exists but is not an object gives null, the same as a missing key.
            res = obj.getJSONObject(key);
        } catch (JSONException e) {
        }

        return res;
    }

    public static JSONArray getJSONArray(JSONObject obj, String key) {
        if (null == obj || TextUtils.isEmpty(key) || obj.isNull(key)) {
            return null;
        }

        JSONArray res = null;
        try {
            res = obj.getJSONArray(key);
        } catch (JSONException e) {
        }

        return res;
    }

    /**
     * 根据指定key 将json中的数据解析成一个是List<String>
     *
     * @param key json中的键
     * @param json json对象
     * @return 对应的字符串list
     */
    public static List<String> getStringList(String key, JSONObject json) {
        List<String> stringList = new ArrayList<String>();
        try {
            // 根据指定key获取相应的值 此处获取到的是一个json数组
            JSONArray jsonArray = json.getJSONArray(key);
            // A missing key or a non-array value is logged and an empty list is returned. A
            // failure partway through keeps the items read so far.
            for (int i = 0; i < jsonArray.length(); i++) {
                stringList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return stringList;
    }
}
