/*
 * Cache contract: put an item, read it as Single, check presence, clear it.
 */
package se.calvenex.air.data.store;

import io.reactivex.Single;

public interface Store<T> {

    void put(T item);

    Single<T> getCache();

    boolean isInCache();

    void invalidate();

}
