/*
 * Gson adapter that writes Joda DateTime values as ISO text and reads them back by trying each
 * pattern in DATE_FORMATS in turn.
 */
package com.briratro.redbull.network.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DateTimeTypeConverter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    /**
     * Patterns are tried in array order, and the first one that parses wins.
     */
    private static final String[] DATE_FORMATS = new String[] {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    };

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // DateTime.toString gives ISO 8601 text with milliseconds and offset, the same shape the
        // pattern above reads.
        return new JsonPrimitive(src.toString());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        String j = json.getAsString();

        // Each failed pattern is logged, and when none matches the method returns null instead of
        // throwing, so the target field ends up null.
        for (String format : DATE_FORMATS) {
            try {
                return DateTimeFormat.forPattern(format).parseDateTime(j);
            } catch (Exception e) {
                Timber.e("DateTimeTypeConverter error %s", e.getMessage());
            }
        }

        return null;
    }
}
