/*
 * Binds the Mapper<User, UserEntity> interface to the concrete UserMapper as a singleton, so every
 * injection point in one component shares one mapper instance.
 */
package se.calvenex.air.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import se.calvenex.air.data.mapper.UserMapper;
import se.calvenex.air.data.model.UserEntity;
import se.calvenex.domain.mapper.Mapper;
import se.calvenex.domain.model.User;

@Module
public class MapperModule {

    @Singleton
    @Provides
    Mapper<User, UserEntity> provideUserMapper(UserMapper mapper) {
        return mapper;
    }

}
