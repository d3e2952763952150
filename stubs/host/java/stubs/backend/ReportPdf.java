/*
 * Stand-in for the app's backend REST service: draws the /v3/generate-report/ PDF of stored
 * sessions with Apache PDFBox (2.0.x).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ReportPdf {

    private static final float MARGIN = 50, LEADING = 14;

    private ReportPdf() { }

    /**
     * One line list per report: a title, then for each session its person, test type and grade,
     * its best results, the predicted values (when known) with the best results as percentages of
     * them, and a row per test. The compare report adds the pre/post change.
     *
     * @param sessions the stored sessions, in the order asked for
     * @param profiles the profile of each session (same order), or null where unknown
     */
    static byte[] render(String name, List<JsonObject> sessions, List<JsonObject> profiles) throws IOException {
        List<String[]> lines = new ArrayList<>(); // {style: t(itle) b(old) m(ono) or "", text}
        lines.add(new String[]{"t", title(name)});
        lines.add(new String[]{"", ""});
        for (int i = 0; i < sessions.size(); i++) {
            JsonObject s = sessions.get(i), p = profiles.get(i);
            if ("spirometry_compare_report".equals(name) && sessions.size() == 2) {
                lines.add(new String[]{"b", i == 0 ? "Pre session" : "Post session"});
            }
            lines.add(new String[]{"b", "Session " + SessionCalculator.str(s, "id") + "  " + SessionCalculator.str(s, "created_at")});
            if (p != null) {
                lines.add(new String[]{"", "Name: " + join(SessionCalculator.str(p, "first_name"), SessionCalculator.str(p, "last_name"))
                        + "   Date of birth: " + opt(SessionCalculator.str(p, "date_of_birth"))});
            }
            lines.add(new String[]{"", "Sex: " + opt(SessionCalculator.str(s, "sex")) + "   Ethnicity: " + opt(SessionCalculator.str(s, "ethnicity"))
                    + "   Age: " + num(s, "age_at_time", "%.0f") + "   Height: " + num(s, "height_in_cm_at_time", "%.0f cm")
                    + "   Weight: " + num(s, "weight_in_kg_at_time", "%.0f kg")});
            lines.add(new String[]{"", "Test type: " + opt(SessionCalculator.str(s, "test_type"))
                    + "   Session grade: " + opt(SessionCalculator.str(s, "session_grading"))});
            JsonObject best = s.getAsJsonObject("best_results");
            lines.add(new String[]{"", "Best: FVC " + num(best, "fvc_actual", "%.2f L") + "   FEV1 " + num(best, "fev1_actual", "%.2f L")
                    + "   FEV1/FVC " + num(best, "ratio", "%.2f") + "   PEF " + num(best, "pef_actual", "%.2f L/s")});
            Map<String, Double> ref = PredictedValues.of(SessionCalculator.num(s, "age_at_time"),
                    SessionCalculator.num(s, "height_in_cm_at_time"), SessionCalculator.str(s, "sex"), SessionCalculator.str(s, "ethnicity"));
            if (!ref.isEmpty()) {
                lines.add(new String[]{"", "Predicted (GLI-2012): FVC " + predicted(best, "fvc_actual", ref.get(PredictedValues.FVC), "%.2f L")
                        + "   FEV1 " + predicted(best, "fev1_actual", ref.get(PredictedValues.FEV1), "%.2f L")
                        + "   FEV1/FVC " + predicted(best, "ratio", ref.get(PredictedValues.FEV1FVC), "%.2f")});
            }
            lines.add(new String[]{"m", String.format(Locale.ROOT, "%-6s%10s%10s%10s%10s%10s  %s", "Test", "FVC", "FEV1", "FEV1/FVC", "PEF", "Time", "Errors")});
            JsonArray tests = SessionCalculator.arr(s, "tests");
            for (int t = 0; t < tests.size(); t++) {
                JsonObject r = tests.get(t).getAsJsonObject();
                double fvc = SessionCalculator.num(r, "fvc_actual"), fev1 = SessionCalculator.num(r, "fev1_actual");
                lines.add(new String[]{"m", String.format(Locale.ROOT, "%-6d%10s%10s%10s%10s%10s  %s", t + 1,
                        num(r, "fvc_actual", "%.2f"), num(r, "fev1_actual", "%.2f"),
                        fvc > 0 ? String.format(Locale.ROOT, "%.2f", fev1 / fvc) : "-",
                        num(r, "pef_actual", "%.2f"), num(r, "duration", "%.2f s"), flags(r))});
            }
            lines.add(new String[]{"", ""});
        }
        if ("spirometry_compare_report".equals(name) && sessions.size() == 2) {
            JsonObject change = SessionCalculator.compare(sessions.get(0), sessions.get(1)).getAsJsonObject("change");
            lines.add(new String[]{"b", "Change post vs pre"});
            lines.add(new String[]{"", "FEV1 " + num(change, "fev1", "%+.1f %%") + "   FVC " + num(change, "fvc", "%+.1f %%")
                    + "   PEF " + num(change, "pef", "%+.1f %%")});
            lines.add(new String[]{"", "significant_reversibility".equals(SessionCalculator.str(change, "interpretation"))
                    ? "Significant reversibility" : "No significant reversibility"});
        }
        return draw(lines);
    }

    private static byte[] draw(List<String[]> lines) throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPageContentStream cs = null;
            float y = 0;
            for (String[] line : lines) {
                if (cs == null || y < MARGIN) {
                    if (cs != null) { cs.endText(); cs.close(); }
                    PDPage page = new PDPage(PDRectangle.A4);
                    doc.addPage(page);
                    cs = new PDPageContentStream(doc, page);
                    y = page.getMediaBox().getHeight() - MARGIN;
                    cs.beginText();
                    cs.newLineAtOffset(MARGIN, y);
                }
                PDFont font = line[0].equals("m") ? PDType1Font.COURIER
                        : line[0].isEmpty() ? PDType1Font.HELVETICA : PDType1Font.HELVETICA_BOLD;
                float size = line[0].equals("t") ? 16 : line[0].equals("m") ? 9 : 10;
                cs.setFont(font, size);
                cs.showText(latin(line[1]));
                cs.newLineAtOffset(0, -LEADING);
                y -= LEADING;
            }
            if (cs != null) { cs.endText(); cs.close(); }
            doc.save(out);
            return out.toByteArray();
        }
    }

    private static String title(String name) {
        if ("spirometry_compare_report".equals(name)) return "Spirometry report: pre / post comparison";
        if ("spirometry_premium_report".equals(name)) return "Spirometry report (full)";
        return "Spirometry report";
    }

    private static String flags(JsonObject r) {
        List<String> f = new ArrayList<>();
        String[][] names = {{"contains_extrapolated", "extrapolated"}, {"contains_submaximal", "submaximal"},
                {"contains_cough", "cough"}, {"contains_termination", "termination"}, {"contains_cessation", "cessation"}};
        for (String[] n : names) {
            if (r.has(n[0]) && r.get(n[0]).isJsonPrimitive() && r.get(n[0]).getAsBoolean()) f.add(n[1]);
        }
        if (f.isEmpty() && r.has("contains_error") && r.get("contains_error").isJsonPrimitive()
                && r.get("contains_error").getAsBoolean()) f.add("error");
        return f.isEmpty() ? "none" : String.join(", ", f);
    }

    private static String num(JsonObject o, String key, String format) {
        double v = SessionCalculator.num(o, key);
        return Double.isNaN(v) ? "-" : String.format(Locale.ROOT, format, v);
    }

    /** The predicted value in the format, then the best value as a percentage of it: "3.21 L (114 %)". */
    private static String predicted(JsonObject best, String key, double predicted, String format) {
        double v = SessionCalculator.num(best, key);
        return String.format(Locale.ROOT, format, predicted) + (Double.isNaN(v) ? "" : String.format(Locale.ROOT, " (%.0f %%)", 100 * v / predicted));
    }

    private static String opt(String s) { return s == null || s.isEmpty() ? "-" : s; }

    private static String join(String a, String b) {
        return opt(((a == null ? "" : a) + " " + (b == null ? "" : b)).trim());
    }

    /** The standard 14 fonts cover WinAnsi only; other characters print as '?'. */
    private static String latin(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c >= 32 && c < 256 && (c < 127 || c > 159) ? c : '?');
        return b.toString();
    }
}
