/*
 * Loads the spirometry records that a timeline entry references and turns each one into a domain
 * Result. One request goes out per reference OID, and each record is mapped by HealthDataMapper,
 * then by ResultMapper, before the measured values and any parsed metadata are copied onto the
 * Result. The chain ends in a Completable that signals only completion or the first error.
 */
package se.calvenex.air.data.repository;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

import se.calvenex.air.data.client.timeline.models.reference.MetaData;
import se.calvenex.air.data.mapper.HealthDataMapper;
import se.calvenex.air.data.mapper.ResultMapper;
import se.calvenex.air.data.model.SpirometryEntity;
import se.calvenex.air.data.source.HealthDataApi;
import se.calvenex.domain.model.Result;
import se.calvenex.domain.model.Timeline;
import se.calvenex.domain.source.HealthDataSource;

public class HealthDataRepository implements HealthDataSource {

   private final HealthDataApi healthDataApi;
   private final HealthDataMapper healthDataMapper;
   private final ResultMapper resultMapper;
   private final Gson gson;
   /**
    * Carries the raw entity from the first map step to the second, which needs its measured values
    * after the mapper has produced a session reference.
    */
   private SpirometryEntity spirometryEntity;

   @Inject
   public HealthDataRepository(HealthDataApi healthDataApi,
                               HealthDataMapper healthDataMapper,
                               ResultMapper resultMapper,
                               Gson gson) {
      this.healthDataApi = healthDataApi;
      this.healthDataMapper = healthDataMapper;
      this.resultMapper = resultMapper;
      this.gson = gson;
   }

   @Override
   public Completable getSpirometryResult(Timeline timeline) {
      // The second map reads the value the first one just stored. This holds because flatMap
      // serializes emissions and both map steps run synchronously for one record before the next
      // record is emitted.
      return Observable.just(timeline.getReferenceOIDList())
              .flatMapIterable(it -> it)
              .flatMap(referenceOID -> healthDataApi
                      .getSpirometry(timeline.getProfileId(), timeline.getId(), referenceOID))
              .map(spirometryEntity1 -> {
                 spirometryEntity = spirometryEntity1;
                 return healthDataMapper.map(spirometryEntity1);
              })
              .map(sessionReference -> {
                 Result result = resultMapper.map(sessionReference);
                 // Each of fvc, fev1, fev1ByFvc and pef must be present; a null one throws here,
                 // and the Completable ends with that error.
                 result.setFVC(spirometryEntity.getFvc().getActual());
                 result.setFEV1(spirometryEntity.getFev1().getActual());
                 result.setFVCFEV1(spirometryEntity.getFev1ByFvc().getActual());
                 result.setPEF(spirometryEntity.getPef().getActual());
                 result.setDuration(spirometryEntity.getDuration());

                 // Null or empty metadata leaves age, birth date, height, weight, sex and
                 // ethnicity unset on the Result.
                 if (spirometryEntity.getMetaData() != null && !spirometryEntity.getMetaData().isEmpty()) {
                    MetaData metaData = gson.fromJson(spirometryEntity.getMetaData(), MetaData.class);
                    result.setAge(metaData.getAge());
                    result.setDateOfBirth(metaData.getDateOfBirth());
                    result.setHeightInCm(metaData.getHeightInCm());
                    result.setWeightInKg(metaData.getWeightInKg());
                    result.setSex(metaData.getSex());
                    result.setEthnicity(metaData.getEthnicity());
                 }
                 return result;
              })
              .toList()
              .toCompletable();
   }

}
