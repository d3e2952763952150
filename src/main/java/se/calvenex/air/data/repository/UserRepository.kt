/*
 * Implements the user data source on top of a remote user API, a local user store, auth state and
 * settings. Signup and login store the returned token, then fetch the current user, map it to the
 * domain model, cache it and publish it. A BehaviorSubject holds the latest user and is fed only
 * through cacheUserModel. getUser reads the store when it has a user and falls back to the network
 * otherwise. The version check and splash decision use the running app version and the login
 * state.
 */
package se.calvenex.air.data.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Named
import se.calvenex.air.data.client.user.UserApi
import se.calvenex.air.data.mapper.UserMapper
import se.calvenex.air.data.model.UserEntity
import se.calvenex.air.data.store.UserStore
import se.calvenex.domain.interactor.v2.SplashEvent
import se.calvenex.domain.model.CheckVersion
import se.calvenex.domain.model.User
import se.calvenex.domain.source.AuthDataSource
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.UserDataSource
import se.calvenex.domain.utils.isGreaterOrEquals

class UserRepository(
  private val userApi: UserApi,
  private val userMapper: UserMapper,
  private val userStore: UserStore,
  private val authDataSource: AuthDataSource,
  private val settingsDataSource: SettingsDataSource,
  @Named("appVersion") private val runningAppVersion: String
) : UserDataSource {

  /**
   * A BehaviorSubject replays the latest user to each new subscriber. It emits nothing until a
   * fetch or cache read has passed through cacheUserModel.
   */
  private val userModelPublisher: BehaviorSubject<User> = BehaviorSubject.create()

  override fun getUserModelStream(): Observable<User> {
    return userModelPublisher
  }

  /**
   * After creation, the chain logs in with the same email and password. saveToken stores the token
   * before getMe runs, and the fetched user is both stored and published.
   */
  override fun create(user: User): Single<User> {
    return userApi
        .create(userMapper.reverse(user))
        .flatMap { userApi.login(UserEntity(username = user.email, password = user.password)) }
        .flatMap { saveToken(it) }
        .flatMap { userApi.getMe() }
        .map { userMapper.map(it) }
        .map { cacheUser(it) }
        .map { cacheUserModel(it) }
  }

  /**
   * Completes only after the user has been stored and published. The user value itself is dropped.
   */
  override fun login(user: User): Completable {
    return userApi.login(UserEntity(username = user.email, password = user.password))
        .flatMap { saveToken(it) }
        .flatMap { userApi.getMe() }
        .map { userMapper.map(it) }
        .map { cacheUser(it) }
        .map { cacheUserModel(it) }
        .ignoreElement()
  }

  override fun resetPassword(user: User): Completable {
    return userApi.reset(UserEntity(email = user.email))
  }

  /**
   * andThen starts getMe only once the update completes, so the cached user is the server's state
   * after the change.
   */
  override fun update(user: User): Completable {
    return userApi
        .update(userMapper.reverse(user))
        .andThen(userApi.getMe())
        .map { userMapper.map(it) }
        .map { cacheUser(it) }
        .map { cacheUserModel(it) }
        .ignoreElement()
  }

  override fun getMe(): Single<User> {
    return userApi.getMe().map { userMapper.map(it) }.map { cacheUser(it) }.map { cacheUserModel(it) }
  }

  /**
   * Local auth logout runs only if the remote logout completes. If the API call fails, the local
   * session is left in place.
   */
  override fun logout(): Completable {
    return userApi.logout()
        .andThen(authDataSource.logout())
  }

  override fun getUser(): Single<User> {
    // A cache hit skips the network but still publishes the user to the stream.
    return if (userStore.isInCache()) {
      userStore.cache.map { cacheUserModel(it) }
    } else {
      getMe()
    }
  }

  override fun getVersion(): Single<CheckVersion> {
    // The first component of the response holds the Android version. The flag is whatever
    // isGreaterOrEquals returns for the running version against it.
    return userApi.getVersion()
        .flatMap { (air) ->
          val version = air.android.version
          val isVersionCurrentOrNewer = runningAppVersion.isGreaterOrEquals(version)
          Single.just(CheckVersion(isVersionCurrentOrNewer))
        }
  }

  override fun splash(delay: Long): Single<SplashEvent> {
    // When logged in, a failed getMe surfaces as an error, not as SessionInvalid. When not logged
    // in, the event arrives after `delay` seconds.
    return if (authDataSource.isLoggedIn()) {
      getMe().map { SplashEvent.SessionExist }
    } else {
      Single.timer(delay, TimeUnit.SECONDS).map { SplashEvent.SessionInvalid }
    }
  }

  private fun saveToken(userEntity: UserEntity): Single<UserEntity> {
    // Throwing inside the flatMap lambda is turned by RxJava into an error signal, which ends the
    // chain when no token is returned.
    val token = userEntity.token ?: throw IllegalStateException("")
    return authDataSource.setToken(token)
        .andThen(Single.just(userEntity))
  }

  /**
   * Stores the user and records its email in settings. A null email is written as an empty value.
   */
  private fun cacheUser(user: User): User {
    userStore.put(user)
    settingsDataSource.set("application_file_key_email_latest", user.email ?: "")
    return user
  }

  private fun cacheUserModel(user: User): User {
    userModelPublisher.onNext(user)
    return user
  }
}
