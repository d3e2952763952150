/*
 * Supplies GLI spline and coefficient records looked up by string key. Each list is parsed with
 * Gson from its raw JSON resource on the first lookup and cached in the single repository
 * instance. Later lookups only scan the cached list for the first entry whose key equals the
 * argument, and return null when none matches.
 */
package com.callefen.sdk.predicted;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callefen.sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class GliReferenceRepository implements GliReferenceDataSource {
    private static GliReferenceDataSource instance;
    private List<GliSplineData> gliSplineDataList;
    private List<GliCoefData> gliCoefDataList;
    private Context context;
    private Gson gson;

    private GliReferenceRepository(Context context, Gson gson) {
        this.context = context; this.gson = gson;
    }

    /**
     * Returned as the data-source interface; the first call's context and Gson are kept for every
     * later lazy load.
     */
    public static GliReferenceDataSource getInstance(Context context, Gson gson) {
        if (GliReferenceRepository.instance == null) {
            GliReferenceRepository.instance =
                    new GliReferenceRepository(context, gson);
        }
        return GliReferenceRepository.instance;
    }

    @Override
    public GliSplineData getSplineData(String splineKey) {
        if (gliSplineDataList == null) {
            // The TypeToken subclass captures the generic List element type, which Gson needs to
            // build GliSplineData objects rather than untyped maps.
            Type pairType = new TypeToken<List<GliSplineData>>() {
            }.getType();
            gliSplineDataList = gson.fromJson(getSplineJson(), pairType);
        }

        GliSplineData splineData = null;
        for (GliSplineData data : gliSplineDataList) {
            if (data.getKey().equals(splineKey)) {
                splineData = data;
                break;
            }
        }

        return splineData;
    }

    private String getSplineJson() {
        return inputStreamToString(R.raw.gli_spline);
    }

    @Override
    public GliCoefData getCoefData(String key) {
        if (gliCoefDataList == null) {
            Type pairType = new TypeToken<List<GliCoefData>>() {
            }.getType();
            gliCoefDataList = gson.fromJson(getCoefJson(), pairType);
        }

        GliCoefData coefData = null;
        for (GliCoefData data: gliCoefDataList) {
            if (data.getKey().equals(key)) {
                coefData = data;
                break;
            }
        }

        return coefData;
    }

    private String getCoefJson() {
        return inputStreamToString(R.raw.gli_coef);
    }

    /**
     * Reads the whole resource with one read into a buffer sized by available() and decodes it as
     * UTF-8; on IOException it prints the stack trace and returns an empty string.
     */
    private String inputStreamToString(int resourceId) {
        String jsonString = "";
        try {
            InputStream stream = context
                    .getResources().openRawResource(resourceId);

            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            jsonString = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonString;
    }
}
