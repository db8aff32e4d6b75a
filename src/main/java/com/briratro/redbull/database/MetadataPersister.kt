/*
 * An ORMLite persister that stores Metadata objects as Gson JSON in a string column. On write, the
 * object is serialized; on read, the string is parsed back. Unparseable JSON is logged and read as
 * null metadata rather than failing the load.
 */
package com.briratro.redbull.database

import com.briratro.redbull.model.events.Metadata
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import timber.log.Timber
import kotlin.jvm.JvmStatic

class MetadataPersister private constructor() : StringType(SqlType.STRING, arrayOf<Class<*>>(Metadata::class.java)) {

    companion object {
        /**
         * getSingleton hands out this one shared instance.
         */
        private val INSTANCE = MetadataPersister()
        @JvmStatic
        fun getSingleton(): MetadataPersister {
            return INSTANCE
        }
    }

    /**
     * Null or non-Metadata values are written as null.
     */
    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Any? =
            (javaObject as? Metadata)?.let { metadata ->
                getJsonFromMetadata(metadata)
            }

    /**
     * A null column value stays null; any non-null value is assumed to be a String.
     */
    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? =
            sqlArg?.let { sqlArgToJava ->
                getMetadataFromJson(sqlArgToJava as String)
            }

    private fun getJsonFromMetadata(metadata: Metadata): String {
        return Gson().toJson(metadata)
    }

    private fun getMetadataFromJson(json: String): Metadata? {
        val gson = Gson()
        try {
            return gson.fromJson(json, Metadata::class.java)
        } catch (e: JsonSyntaxException){
            Timber.e(e, "The event metadata couldn't be deserialized: %s", json)
        }
        return null
    }
}
