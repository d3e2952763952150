/*
 * Keeps one User in memory for the Store contract; put replaces any earlier user, and invalidate
 * drops it. getCache emits IllegalStateException while no user is held, so callers check isInCache
 * first.
 */
package se.calvenex.air.data.store;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.calvenex.domain.model.User;

public class UserStore implements Store<User> {

    @Singleton
    private User user;

    @Inject
    public UserStore() {
    }

    @Override
    public void put(User item) {
        this.user = item;
    }

    @Override
    public Single<User> getCache() {
        return user != null
                ? Single.just(user)
                : Single.error(new IllegalStateException("No user cached. Check before calling this.."));
    }

    @Override
    public boolean isInCache() {
        return user != null;
    }

    @Override
    public void invalidate() {
        this. user = null;
    }
}
