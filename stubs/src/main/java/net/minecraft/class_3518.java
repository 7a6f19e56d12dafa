// Stand-in for Minecraft 1.20.1 JsonHelper.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.Reader;

public class class_3518 {
    public static JsonObject method_15255(Reader reader) {
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    public static JsonElement method_52226(JsonObject object, String key) {
        if (!object.has(key)) throw new JsonSyntaxException("Missing " + key);
        return object.get(key);
    }

    private static JsonElement primitive(JsonObject object, String key, String type) {
        JsonElement element = method_52226(object, key);
        if (!element.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a " + type);
        return element;
    }

    public static int method_15260(JsonObject object, String key) {
        JsonElement element = primitive(object, key, "Int");
        if (!element.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be a Int");
        return element.getAsInt();
    }

    public static String method_15265(JsonObject object, String key) {
        return primitive(object, key, "string").getAsString();
    }

    public static boolean method_15270(JsonObject object, String key) {
        return primitive(object, key, "Boolean").getAsBoolean();
    }

    public static double method_34915(JsonObject object, String key, double defaultValue) {
        // Only a primitive is checked, not a number as in Minecraft, so a non-numeric string fails
        // in Gson's parse instead.
        return object.has(key) ? primitive(object, key, "Double").getAsDouble() : defaultValue;
    }
}
