/*
 * Converts StatusChange values to and from JSON text, using a Gson instance obtained from
 * RestClient.createGson() on each call, so that subclasses can keep status values in string
 * fields.
 */
package com.briratro.redbull.model.proposal;

import com.briratro.redbull.model.JsonObject;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

abstract class JsonProposalObject extends JsonObject {

    static StatusChange fromJsonStatusChange(String jsonValues) throws JsonSyntaxException {
        Gson gson = RestClient.createGson();
        return gson.fromJson(jsonValues, StatusChange.class);
    }

    public String toJsonString(StatusChange values) {
        Gson gson = RestClient.createGson();
        return gson.toJson(values);
    }
}
