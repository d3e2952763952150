/*
 * Plain JUnit tests, with no Android runtime, of the premium rules in FeatureRepository.
 * repository() builds one from fakes: proxies that answer one named stream method each, plus a
 * PdfMapper and an Application made without running any constructor. getFeatureStream yields a
 * Setup with the limit and premium flags, and onEvent maps a Feature to a Free, Promote or Premium
 * Experience. The cases vary the premium switch, the user's premium flag and the profile count,
 * nine against ten.
 */
package se.calvenex.air.settings;

import android.app.Application;
import android.content.Context;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import se.calvenex.air.data.mapper.PdfMapper;
import se.calvenex.air.data.repository.FeatureRepository;
import se.calvenex.air.data.source.FeatureApi;
import se.calvenex.domain.model.PremiumModel;
import se.calvenex.domain.model.PremiumModel.Experience;
import se.calvenex.domain.model.PremiumModel.Feature;
import se.calvenex.domain.model.ProfileListItem;
import se.calvenex.domain.model.User;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.UserDataSource;
import sun.misc.Unsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The premium rules of FeatureRepository (free profile limit, premium features, Promote/Free/Premium). */
public class PremiumRulesTest {

    /**
     * allocateInstance from sun.misc.Unsafe, reached through its private theUnsafe field, creates
     * the object without calling any constructor, so all its fields keep their default values
     * (null, 0, false).
     */
    private static Object blank(Class<?> type) throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return ((Unsafe) field.get(null)).allocateInstance(type);
    }

    /** A data source whose one stream method answers the stream; nothing else is called. */
    private static <T> T source(Class<T> type, String method, Observable<?> stream) {
        // Every call to the named method returns the same stream, whatever its arguments. Any
        // other method throws UnsupportedOperationException with its name, and that includes
        // toString, equals and hashCode, since a proxy routes those through the handler too.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getName().equals(method)) {
                return stream;
            }
            throw new UnsupportedOperationException(m.getName());
        }));
    }

    /**
     * Builds a list of the given number of profiles, with ids "0" up to profiles - 1 and the same
     * names, so only the count varies between cases.
     */
    private static FeatureRepository repository(boolean premiumEnabled, boolean userPremium, int profiles) throws Exception {
        List<ProfileListItem> list = new ArrayList<>();
        for (int i = 0; i < profiles; i++) {
            list.add(new ProfileListItem(String.valueOf(i), "Name", "Last"));
        }
        // Only the last argument, the premium flag, is set; Observable.just emits this one user
        // and completes.
        User user = new User(null, null, null, null, null, null, null, null, userPremium);
        // The export call answers with Observable.empty(), which completes without emitting
        // anything.
        return new FeatureRepository(premiumEnabled,
                source(FeatureApi.class, "export", Observable.empty()),
                (PdfMapper) blank(PdfMapper.class),
                source(ProfileDataSource.class, "getProfileListModelStream", Observable.just(list)),
                source(UserDataSource.class, "getUserModelStream", Observable.just(user)),
                (Context) blank(Application.class));
    }

    private static Experience experience(boolean premiumEnabled, boolean userPremium, int profiles, Feature feature) throws Exception {
        // Feeds one feature into onEvent and blocks for the first Experience; blockingFirst throws
        // NoSuchElementException if the stream completes without one.
        return repository(premiumEnabled, userPremium, profiles).onEvent(Observable.just(feature)).blockingFirst();
    }

    @Test
    public void freeLimitIsReachedPastNineProfilesAndNeverByPremiumUsers() throws Exception {
        // Nine profiles stay under the free limit and ten reach it, so a free user hits the limit
        // at the tenth profile. A premium user with ten profiles reaches neither the free nor the
        // premium limit.
        PremiumModel.Setup nine = repository(true, false, 9).getFeatureStream().blockingFirst();
        PremiumModel.Setup ten = repository(true, false, 10).getFeatureStream().blockingFirst();
        PremiumModel.Setup premiumTen = repository(true, true, 10).getFeatureStream().blockingFirst();
        assertFalse(nine.isFreeLimitReached());
        assertTrue(ten.isFreeLimitReached());
        assertFalse(ten.isUserPremium());
        assertFalse(premiumTen.isFreeLimitReached());
        assertFalse(premiumTen.isPremiumLimitReached());
        assertTrue(premiumTen.isUserPremium());
    }

    @Test
    public void createProfileIsFreeUpToTheLimitThenPromotedAndAlwaysPremiumForPremiumUsers() throws Exception {
        // New Experience instances are compared with assertEquals, so the check relies on these
        // values comparing by content. For the same free user, nine profiles give Free and ten
        // give Promote, while ten profiles give Premium for a premium user.
        Feature create = new Feature.CreateProfile(0);
        assertEquals(new Experience.Free(create), experience(true, false, 9, create));
        assertEquals(new Experience.Promote(create), experience(true, false, 10, create));
        assertEquals(new Experience.Premium(create), experience(true, true, 10, create));
    }

    @Test
    public void premiumFeaturesArePromotedToFreeUsers() throws Exception {
        // CSV export is promoted to a free user even with a single profile, so the profile limit
        // plays no part here; a premium user gets it as Premium.
        Feature csv = new Feature.CsvExport(0);
        assertEquals(new Experience.Promote(csv), experience(true, false, 1, csv));
        assertEquals(new Experience.Premium(csv), experience(true, true, 1, csv));
    }

    @Test
    public void pdfReportsStayFreeForFreeUsers() throws Exception {
        // Both PDF features come out Free for a free user and Premium for a premium one, never
        // Promote.
        assertEquals(new Experience.Free(Feature.AdvancedPDF.INSTANCE), experience(true, false, 1, Feature.AdvancedPDF.INSTANCE));
        assertEquals(new Experience.Premium(Feature.AdvancedPDF.INSTANCE), experience(true, true, 1, Feature.AdvancedPDF.INSTANCE));
        assertEquals(new Experience.Free(Feature.PrePostPDF.INSTANCE), experience(true, false, 1, Feature.PrePostPDF.INSTANCE));
        assertEquals(new Experience.Premium(Feature.PrePostPDF.INSTANCE), experience(true, true, 1, Feature.PrePostPDF.INSTANCE));
    }

    @Test
    public void everythingIsFreeWhenPremiumIsSwitchedOff() throws Exception {
        Feature csv = new Feature.CsvExport(0);
        // With the premium switch off, a free user at ten profiles still gets Free for a premium
        // feature, and the Setup reports premium as disabled.
        assertEquals(new Experience.Free(csv), experience(false, false, 10, csv));
        assertFalse(repository(false, false, 10).getFeatureStream().blockingFirst().isPremiumEnabled());
    }
}
