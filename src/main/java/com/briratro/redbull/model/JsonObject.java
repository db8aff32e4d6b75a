package com.briratro.redbull.model;

import com.google.gson.Gson;

/**
 * Base JsonObject
 */
public abstract class JsonObject {
    /**
     * Get JSON string representation of the object
     * @return JSON object in string representation
     */
    public String toJsonString() {
        // A plain Gson ignores Expose, so every non-transient field of the subclass is written.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Create an instance of object from JSON data
     * @param jsonString JSON data object in String
     * @param cls Class Type of the Object
     * @return Object instance that extends JsonObject
     */
    protected Object fromJson(String jsonString, Class cls) {
        // Returns null for null or empty input; callers cast the result to cls.
        Gson gson = new Gson();
        return gson.fromJson(jsonString, cls);
    }
}
