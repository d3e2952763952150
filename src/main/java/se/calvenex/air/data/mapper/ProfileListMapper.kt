package se.calvenex.air.data.mapper

import java.util.Locale
import javax.inject.Inject
import se.calvenex.air.data.model.ProfileEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.ProfileListHeader
import se.calvenex.domain.model.ProfileListItem

/**
 * Maps a ProfileEntity for use as a ProfileListItem
 */
class ProfileListMapper @Inject constructor() :
    Mapper<ProfileListItem, ProfileEntity>() {
    override fun map(from: ProfileEntity): ProfileListItem {
        // Null fields become empty strings, so the list item never holds nulls.
        return ProfileListItem(from.id ?: "", from.firstName ?: "", from.lastName ?: "")
    }

    override fun reverse(to: ProfileListItem): ProfileEntity {
        return ProfileEntity()
    }

    /**
     * Converts a profile list to a list suitable for index scrolling
     * @param profiles: The list of profiles
     */
    fun convert(profiles: List<ProfileListItem>): List<ProfileListItem> {
        // Order alphabetically
        val entities: ArrayList<ProfileListItem> = ArrayList(profiles)
        // The sort ignores case, so "anna" and "Anna" sort together.
        entities.sortWith { p1, p2 ->
            p1.fullName.compareTo(
                p2.fullName,
                ignoreCase = true
            )
        }
        // Get an index list
        val indexList = MapperUtils.getIndexList(entities)
        // Add sections for each indexed
        indexList.forEach { index ->
            for (e in 0 until entities.size) {
                val entity = entities[e]
                // Headers already inserted are skipped. Their text would otherwise match the
                // index.
                if (entity !is ProfileListHeader) {
                    // fullName must be non-empty, because [0] throws otherwise.
                    val item = entity.fullName[0].toString()
                    if (item.equals(index, ignoreCase = true)) {
                        // Inserting shifts the later items by one. The break stops the same run of
                        // names from getting a second header.
                        entities.add(e, ProfileListHeader(index.uppercase(Locale.getDefault())))
                        break
                    }
                }
            }
        }
        // Headers appear before the first name with their letter. For example, Anna, Bo, Carl with
        // index [A, C] becomes A, Anna, Bo, C, Carl.
        return entities
    }
}
