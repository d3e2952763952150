package se.calvenex.air.data.mapper

import javax.inject.Inject

import se.calvenex.air.data.model.UserEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.User

class UserMapper @Inject constructor() : Mapper<User, UserEntity>() {
    /**
     * The entity's username becomes the domain email.
     */
    override fun map(from: UserEntity) = User(
        userOID = from.id,
        email = from.username,
        firstName = from.firstName,
        lastName = from.lastName,
        registeredCountryCode = from.countryCode,
        acceptedTerms = from.accepedTerms,
        isPremium = from.isPremium
    )

    /**
     * Email fills both email and username, so map then reverse keeps the address. appUsage is always
     * "professional", and isPremium is not written back.
     */
    override fun reverse(to: User) = UserEntity(
        email = to.email,
        username = to.email,
        password = to.password,
        firstName = to.firstName,
        lastName = to.lastName,
        countryCode = to.registeredCountryCode,
        appUsage = "professional",
        accepedTerms = to.acceptedTerms
    )
}
