/*
 * Gson-serialized sub-status code plus the guid of an original event, which defaults to empty.
 */
package com.briratro.redbull.model.events

import com.google.gson.annotations.SerializedName

class Metadata(@field:SerializedName("SubStatusCode")
               var subStatusCode: Short, @field:SerializedName("OriginalEventGuid")
               var originalEventGuid: String = "")
