/*
 * Carries one measurement's computed values (FVC, FEV1, FVCFEV1, PEF and duration), the flow lists
 * behind them, a trial status, and the user details stored alongside. Every field is filled
 * through a plain setter except the CurveFactory, which is fixed at construction. generateCurve
 * reads the processed volume and flow lists and stores the factory's smoothed points for
 * getCoords. The date of birth is kept as an ISO string and is parsed again on each getDateOfBirth
 * call.
 */
package se.calvenex.domain.model;

import com.callefen.android.sdk.filter.CurveFactory;
import com.callefen.android.sdk.filter.Point2D;
import com.callefen.android.sdk.sessiongrading.status.TrialStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.calvenex.domain.utils.DateFormatter;

public class Result {
    // only values calculated from result data
    private float FVC;
    private float FEV1;
    private float FVCFEV1;
    private float PEF;
    private float duration;
    private List<Float> flow;
    // flow curve configuration
    private TrialStatus trialStatus;
    private ArrayList<Float> processedFlowCurve;
    private ArrayList<Float> processedVolumeCurve;
    private ArrayList<Float> rawFlow;
    private List<Point2D> coords;
    /**
     * Set only by the constructor and used only by generateCurve. The constructor does not check
     * it for null.
     */
    private final CurveFactory curveFactory;
    // user data
    private String dateOfBirthISO;
    private String ethnicity;
    private int weightInKg;
    private int heightInCm;
    private String[] medications;
    private String[] diagnoses;
    private String sex;
    private double age;

    public Result(CurveFactory mCurveFactory) {
        this.curveFactory = mCurveFactory;
    }

    public float getFVC() {
        return FVC;
    }

    public void setFVC(float FVC) {
        this.FVC = FVC;
    }

    public float getFEV1() {
        return FEV1;
    }

    public void setFEV1(float FEV1) {
        this.FEV1 = FEV1;
    }

    public float getFVCFEV1() {
        return FVCFEV1;
    }

    public void setFVCFEV1(float FVCFEV1) {
        this.FVCFEV1 = FVCFEV1;
    }

    public float getPEF() {
        return PEF;
    }

    public void setPEF(float PEF) {
        this.PEF = PEF;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public List<Float> getFlow() {
        return flow;
    }

    public void setFlow(List<Float> flow) {
        this.flow = flow;
    }

    public void setProcessedFlowCurve(ArrayList<Float> processedFlowCurve) {
        this.processedFlowCurve = processedFlowCurve;
    }

    public void setProcessedVolumeCurve(ArrayList<Float> processedVolumeCurve) {
        this.processedVolumeCurve = processedVolumeCurve;
    }

    /**
     * Returns the list that setProcessedFlowCurve stored, not a copy, so changes a caller makes to
     * it are seen here. No padding happens in this class.
     */
    public ArrayList<Float> getPaddedFlowCurve() {
        return processedFlowCurve;
    }

    public ArrayList<Float> getPaddedVolumeCurve() {
        return processedVolumeCurve;
    }

    /**
     * Call this only after setProcessedVolumeCurve and setProcessedFlowCurve. Volume is passed
     * first and flow second, and each run replaces any earlier coords.
     */
    public void generateCurve() {
        coords = curveFactory.smooth(getPaddedVolumeCurve(),
                getPaddedFlowCurve());
    }

    /**
     * Null until generateCurve has run.
     */
    public List<Point2D> getCoords() {
        return coords;
    }

    public void setTrialStatus(TrialStatus trialStatus) {
        this.trialStatus = trialStatus;
    }

    public TrialStatus getTrialStatus() {
        return trialStatus;
    }

    public String getDateOfBirthISO() {
        return dateOfBirthISO;
    }

    /**
     * Stores the ISO string, which getDateOfBirthISO returns as it is and getDateOfBirth parses.
     */
    public void setDateOfBirth(String dateOfBirthISO) {
        this.dateOfBirthISO = dateOfBirthISO;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public int getWeightInKg() {
        return weightInKg;
    }

    public void setWeightInKg(int weightInKg) {
        this.weightInKg = weightInKg;
    }

    public int getHeightInCm() {
        return heightInCm;
    }

    public void setHeightInCm(int heightInCm) {
        this.heightInCm = heightInCm;
    }

    public String[] getMedications() {
        return medications;
    }

    public void setMedications(String[] medications) {
        this.medications = medications;
    }

    public String[] getDiagnoses() {
        return diagnoses;
    }

    public void setDiagnoses(String[] diagnoses) {
        this.diagnoses = diagnoses;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Age is returned as it was set and is not derived from the date of birth here.
     */
    public double getAge() {
        return age;
    }

    /**
     * Parses through DateFormatter.getDateFromISO, which returns the current date when the string
     * cannot be parsed. A malformed value therefore yields today's date rather than an error.
     */
    public Date getDateOfBirth() {
        return DateFormatter.getDateFromISO(dateOfBirthISO);
    }

    public void setAge(double age) {
        this.age = age;
    }

    public void setRawFlow(ArrayList<Float> rawFlow) {
        this.rawFlow = rawFlow;
    }

    public ArrayList<Float> getRawFlow() {
        return rawFlow;
    }
}
