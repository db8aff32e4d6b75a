/*
 * Reads a Rule from JSON and, for two known type strings, returns in its place a time calculator
 * built on TimeProvider.
 */
package com.briratro.redbull.network.converters;

import com.briratro.redbull.model.rulesets.Rule;
import com.briratro.redbull.ruleset.dailyDriving.WorkshiftDrivingTimeCalculator;
import com.briratro.redbull.ruleset.mandatoryBreak.SimpleMandatoryBreakTimeCalculator;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RuleTypeConverter implements JsonDeserializer<Rule> {

    @Override
    public Rule deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A plain Gson has no adapter for Rule registered, so parsing with it fills the fields by
        // reflection without calling this method again.
        Gson gson = new Gson();

        Rule result = gson.fromJson(json, typeOfT);

        // When a calculator replaces the rule, the parsed value and row state are not passed on;
        // any other type string, including the empty default when type is absent, returns the
        // parsed Rule.
        switch (result.type) {
            case "DrivingWorkshift":
                result = new WorkshiftDrivingTimeCalculator(TimeProvider.getInstance());
                break;
            case "MandatoryBreak":
                result = new SimpleMandatoryBreakTimeCalculator(TimeProvider.getInstance());
                break;
        }

        return result;
    }
}
