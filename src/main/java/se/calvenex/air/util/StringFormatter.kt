/*
 * Treats incoming strings as string-resource names in the app package and replaces each one with
 * its localized text. When no resource matches, the raw string is kept. The list form joins its
 * results with ", ".
 */
package se.calvenex.air.util

import android.content.Context
import android.text.TextUtils
import javax.inject.Inject

class StringFormatter @Inject constructor(private val context: Context) {

    fun format(list: List<String>): String {
        val formattedList = mutableListOf<String>()

        for (string in list) {
            var result = string

            try {
                val resources = context.resources
                // getIdentifier returns 0 when no such name exists; getString(0) then throws, and
                // the catch keeps the original string.
                val resourceId = resources.getIdentifier(string, "string", context.packageName)
                result = context.getString(resourceId)
            } catch (e: Exception) {
                println(string)
                println(e.message)
            }

            formattedList.add(result)
        }

        // An empty input list yields "".
        return if (formattedList.size < 1) "" else
            TextUtils.join(", ", formattedList)
    }

    fun format(input: String): String {
        var result = input

        try {
            val resources = context.resources
            val resourceId = resources.getIdentifier(input, "string", context.packageName)
            result = context.getString(resourceId)
        } catch (e: Exception) {
            println(input)
            println(e.message)
        }

        return result
    }

}
