package se.calvenex.air.base.bus;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the sets of event codes sent over the RxBus.
 */
public class EventTypeDescriptor {

    /**
     * The navigation codes the Navigator dispatches.
     */
    @IntDef({
        2001, 2003, 2004, 2005, 2006, 2007, 2009, 2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017,
        2021, 2023, 20231, 2024, 2026, 2027, 2028, 2029, 2030, 20321, 2034, 2035, 2036, 2038, 2039,
        2040, 2041, 2042, 2043, 2044, 2045, 2046, 2047, 2048, 2049, 2051, 2052, 2053, 2054, 2055,
        2056, 2057, 2058, 2059
    })
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    public @interface NAVIGATE {
    }
}
