/*
 * Static string helpers: joining and splitting on comma-space, and building an index of first
 * letters from profile full names.
 */
package se.calvenex.air.data.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.calvenex.domain.model.ProfileListItem;

public class MapperUtils {

    public static String getStringFromArray(String[] value) {
        // Example: {"a", "b"} gives "a, b".
        return TextUtils.join(", ", value);
    }

    public static String[] getArrayFromString(String value) {
        return TextUtils.split(value, ", ");
    }

    public static List<String> getIndexList(List<ProfileListItem> data) {
        List<String> indexList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // An empty full name makes substring throw. For example, the names Anna, Bo and adam
            // give [a, b], in first-seen order.
            String index = data.get(i).getFullName().substring(0, 1).toLowerCase(Locale.getDefault());
            if (!indexList.contains(index)) {
                indexList.add(index);
            }
        }
        return indexList;
    }
}
