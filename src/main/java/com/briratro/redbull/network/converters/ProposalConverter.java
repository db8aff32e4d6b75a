/*
 * Converts Proposal objects to and from JSON by hand, field by field, instead of by reflection.
 * Reading fills a new Proposal only from keys that are present and not JSON null. It parses the
 * two time strings through TimeProvider, and parses the old and new status objects into
 * StatusChange with the Gson from RestClient.createGson. Writing always emits the numeric fields,
 * id, remark and guid, and adds the name, time and status keys only when they are set.
 */
package com.briratro.redbull.network.converters;

import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.rest.retrofit.client.RestClient;
import com.briratro.redbull.utilities.TimeProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ProposalConverter implements JsonDeserializer<Proposal>, JsonSerializer<Proposal> {

    @Override
    public Proposal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Casts straight to JsonObject, so a JSON array or primitive here throws
        // ClassCastException rather than a JsonParseException.
        JsonObject proposalJson = (JsonObject) json;

        Proposal proposal = new Proposal();

        // Each key is copied only when present and not JSON null, so missing keys leave the
        // Proposal's own defaults in place.
        if (proposalJson.has("id") && !proposalJson.get("id").isJsonNull()) {
            proposal.setId(proposalJson.get("id").getAsString());
        }

        if (proposalJson.has("accountId") && !proposalJson.get("accountId").isJsonNull()) {
            // getAsInt throws if the value is not numeric, for example a non-numeric string.
            proposal.setAccountId(proposalJson.get("accountId").getAsInt());
        }

        if (proposalJson.has("driverId") && !proposalJson.get("driverId").isJsonNull()) {
            proposal.setDriverId(proposalJson.get("driverId").getAsInt());
        }

        if (proposalJson.has("proposerId") && !proposalJson.get("proposerId").isJsonNull()) {
            proposal.setProposerId(proposalJson.get("proposerId").getAsInt());
        }

        if (proposalJson.has("proposerFirstName") && !proposalJson.get("proposerFirstName").isJsonNull()) {
            proposal.setProposerFirstName(proposalJson.get("proposerFirstName").getAsString());
        }

        if (proposalJson.has("proposerLastName") && !proposalJson.get("proposerLastName").isJsonNull()) {
            proposal.setProposerLastName(proposalJson.get("proposerLastName").getAsString());
        }

        if (proposalJson.has("proposalType") && !proposalJson.get("proposalType").isJsonNull()) {
            proposal.setProposalType(proposalJson.get("proposalType").getAsInt());
        }

        if (proposalJson.has("dateTimeUtc") && !proposalJson.get("dateTimeUtc").isJsonNull()) {
            // Time text is converted by TimeProvider.getUTCTimeForString, and its handling of
            // malformed text decides what ends up in the proposal.
            proposal.setDateTimeUtc(TimeProvider.getUTCTimeForString(proposalJson.get("dateTimeUtc").getAsString()));
        }

        if (proposalJson.has("statusEndDateTimeUtc") && !proposalJson.get("statusEndDateTimeUtc").isJsonNull()) {
            proposal.setStatusEndDateTimeUtc(TimeProvider.getUTCTimeForString(proposalJson.get("statusEndDateTimeUtc").getAsString()));
        }

        if (proposalJson.has("action") && !proposalJson.get("action").isJsonNull()) {
            proposal.setAction(proposalJson.get("action").getAsInt());
        }

        if (proposalJson.has("handledStatus") && !proposalJson.get("handledStatus").isJsonNull()) {
            proposal.setHandledStatus(proposalJson.get("handledStatus").getAsInt());
        }

        if (proposalJson.has("remark") && !proposalJson.get("remark").isJsonNull()) {
            proposal.setRemark(proposalJson.get("remark").getAsString());
        }

        if (proposalJson.has("newHosStatusGuid") && !proposalJson.get("newHosStatusGuid").isJsonNull()) {
            // The JSON key newHosStatusGuid is stored through setGuid, and serialize writes it
            // back under the same key.
            proposal.setGuid(proposalJson.get("newHosStatusGuid").getAsString());
        }

        if (proposalJson.has("oldHosStatus") && !proposalJson.get("oldHosStatus").isJsonNull()) {
            // The nested status object is parsed with the Gson returned by RestClient.createGson
            // rather than the passed context; getAsJsonObject throws if the value is not an
            // object.
            proposal.setOldHosStatus(RestClient.createGson().fromJson(proposalJson.get("oldHosStatus").getAsJsonObject(), StatusChange.class));
        }

        if (proposalJson.has("newHosStatus") && !proposalJson.get("newHosStatus").isJsonNull()) {
            proposal.setNewHosStatus(RestClient.createGson().fromJson(proposalJson.get("newHosStatus").getAsJsonObject(), StatusChange.class));
        }

        return proposal;
    }

    @Override
    public JsonElement serialize(Proposal src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject proposalJson = new JsonObject();

        proposalJson.addProperty("id", src.getId());
        proposalJson.addProperty("accountId", src.getAccountId());
        proposalJson.addProperty("driverId", src.getDriverId());
        proposalJson.addProperty("proposerId", src.getProposerId());

        if (src.getProposerFirstName() != null) {
            proposalJson.addProperty("proposerFirstName", src.getProposerFirstName());
        }

        if (src.getProposerLastName() != null) {
            proposalJson.addProperty("proposerLastName", src.getProposerLastName());
        }

        proposalJson.addProperty("proposalType", src.getProposalType());

        // The start time is written as its toString text, and only when it is set.
        if (src.getDateTimeUtc() != null) {
            proposalJson.addProperty("statusDateTimeUtc", src.getDateTimeUtc().toString());
        }

        if (src.getStatusEndDateTimeUtc() != null) {
            proposalJson.addProperty("statusEndDateTimeUtc", src.getStatusEndDateTimeUtc().toString());
        }

        proposalJson.addProperty("action", src.getAction());
        proposalJson.addProperty("handledStatus", src.getHandledStatus());
        // addProperty stores a null String as JSON null, so remark and newHosStatusGuid are always
        // present in the output, unlike the name and time keys guarded above.
        proposalJson.addProperty("remark", src.getRemark());

        proposalJson.addProperty("newHosStatusGuid", src.getGuid());

        if (src.getOldHosStatus() != null) {
            // addProperty stores a primitive value, so the status is embedded as the value
            // getOldHosStatusAsJson returns rather than as a JsonObject.
            proposalJson.addProperty("oldHosStatus", src.getOldHosStatusAsJson());
        }

        if (src.getNewHosStatus() != null) {
            proposalJson.addProperty("newHosStatus", src.getNewHosStatusAsJson());
        }

        return proposalJson;
    }
}
