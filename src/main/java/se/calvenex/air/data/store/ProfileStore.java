/*
 * Holds one Profile in memory behind the Store contract; @Singleton lets the injecting component
 * share that instance, so every holder sees the same cached profile. getCache emits
 * IllegalStateException while nothing is held, so check isInCache first; invalidate clears it.
 */
package se.calvenex.air.data.store;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.calvenex.domain.model.Profile;

@Singleton
public class ProfileStore implements Store<Profile> {

    private Profile profile;

    @Inject
    public ProfileStore() {
    }

    @Override
    public void put(Profile item) {
        this.profile = item;
    }

    @Override
    public Single<Profile> getCache() {
        return profile != null
                ? Single.just(profile)
                : Single.error(new IllegalStateException("No profile cached. Check before calling this.."));
    }

    @Override
    public boolean isInCache() {
        return profile != null;
    }

    @Override
    public void invalidate() {
        this.profile = null;
    }
}
