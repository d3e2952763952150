package se.calvenex.domain

import java.util.Locale

object Constants {
    /**
     * %s is replaced with a two-letter language code.
     */
    private const val URL_TERMS = "https://www.company.example/app/terms-and-conditions-%s.html"

    object URL {
        /**
         * This is computed on every read, so it follows the current default locale. Languages not
         * in the list fall back to "en".
         */
        val  TERMS_CONDITIONS: String
            get() {
                val languages = listOf("sv", "es", "pt", "it", "de", "fr")

                if (languages.contains(Locale.getDefault().language)) {

                    return String.format(URL_TERMS, Locale.getDefault().language)
                }

                return String.format(URL_TERMS, "en")
            }
    }

    object DATE_ISO {
        /**
         * fromIsoLongToDate tries these in order: first with milliseconds, then without.
         * getIsoLong formats with the first entry only. The literal 'Z' is not parsed as a zone,
         * so TIMEZONE must be applied to both.
         */
        val LONG: List<String> = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'")
        /**
         * Used by fromIsoShortToDate, which keeps the default time zone rather than UTC.
         */
        val SHORT = "yyyy-MM-dd"

        /**
         * MMMM gives the full month name in the default locale. Display patterns are formatted in
         * the device's time zone.
         */
        val PRETTY_MONTH_DAY_YEAR = "MMMM d, yyyy"
        val HOUR_MINUTE_DAY_MONTH = "HH:mm, d MMMM"
        val HOUR_MINUTE_DAY_MONTH_YEAR = "HH:mm, d MMMM, yyyy"

        /**
         * Applied when parsing and producing the long ISO strings, not the display patterns.
         */
        val TIMEZONE = "UTC"
    }

    object Header {
        const val NO_AUTH_HEADER_KEY = "No-Authentication"
        /**
         * Begins with ": " so that NO_AUTH_HEADER reads "No-Authentication: true" as a single
         * header line.
         */
        const val NO_AUTH_HEADER_VALUE = ": true"
        const val NO_AUTH_HEADER = NO_AUTH_HEADER_KEY + NO_AUTH_HEADER_VALUE
    }

    object Spirometry {
        const val MINIMIM_RECOMMENDATION_OF_TESTS =  3
        const val MAX_NO_OF_TRIALS = 5
        const val DEFAULT_PREDICTED_FVC = 2F
    }

    object Location {
        /**
         * Geohash length in characters. A 6-character cell spans roughly 1.2 km by 0.6 km.
         */
        const val GEOHASH_PRECISION = 6
    }

    object Lists {
        /**
         * Keys, with display text in the trailing comments. Each list opens with a "no ..." key
         * and closes with "other". The lists are mutable and shared by every reader of this
         * object, so a change made anywhere is seen app-wide.
         */
        val SYMPTOMS = mutableListOf(
                "symptoms_no_symptoms", // "No symptoms"
                "symptoms_cough", // "Cough",
                "symptoms_wheezing", // "Wheezing",
                "symptoms_dyspnea", // "Dyspnea",
                "symptoms_allergic_rhinitis", // "Allergic rhinitis",
                "symptoms_chronic_rhinitis", // "Chronic rhinitis",
                "symptoms_other") // "Other"

        /**
         * Between the first and last entries, keys are in alphabetical order.
         */
        val DIAGNOSIS = mutableListOf(
                "diagnosis_no_diagnosis", // "No diagnosis",
                "diagnosis_asthma", // "Asthma",
                "diagnosis_bronchiectasis", // "Bronchiectasis",
                "diagnosis_bronchitis", // "Bronchitis",
                "diagnosis_chronic_bronchitis", // "Chronic bronchitis",
                "diagnosis_copd", // "COPD",
                "diagnosis_cystic_fibrosis", // "Cystic Fibrosis",
                "diagnosis_emphysema", // "Emphysema",
                "diagnosis_idiopathic_pulmonary_fibrosis", // "Idiopathic pulmonary fibrosis",
                "diagnosis_laryngotracheal_stenosis", // "Laryngotracheal stenosis",
                "diagnosis_lung_transplant", // "Lung transplant",
                "diagnosis_pneumonia", // "Pneumonia",
                "diagnosis_pulmonary_hypertension", // "Pulmonary hypertension",
                "diagnosis_sarcoidosis", // "Sarcoidosis",
                "diagnosis_other") // "Other"

        /**
         * Between the first and last entries, keys are in alphabetical order.
         */
        val MEDICATIONS = mutableListOf(
                "medications_no_medication", // "No medication",
                "medications_actigall", // "Actigall",
                "medications_aerosial", // "Aerosial",
                "medications_andion", // "Andion",
                "medications_anoro_ellipta", // "Anoro Ellipta",
                "medications_atimos", // "Atimos",
                "medications_atrovent", // "Atrovent",
                "medications_augmentin", // "Augmentin",
                "medications_azithromycin", // "Azithromycin",
                "medications_bactrim", // "Bactrim",
                "medications_beclazone", // "Beclazone",
                "medications_beclometasone", // "Beclometasone",
                "medications_becotide", // "Becotide",
                "medications_breo_ellipta", // "Breo Ellipta",
                "medications_bretaris_genuair", // "Bretaris Genuair",
                "medications_bricanyl", // "Bricanyl",
                "medications_brimica_genuair", // "Brimica Genuair",
                "medications_bronchitol", // "Bronchitol",
                "medications_broncoral", // "Broncoral",
                "medications_budesonide", // "Budesonide",
                "medications_calcichew_d3_forte", // "Calcichew D3 Forte",
                "medications_cayston", // "Cayston",
                "medications_cefaclor", // "Cefaclor",
                "medications_cefdinir", // "Cefdinir",
                "medications_cefuroxime", // "Cefuroxime",
                "medications_cephalexin", // "Cephalexin",
                "medications_clenil", // "Clenil",
                "medications_colobreathe", // "Colobreathe",
                "medications_colomycin_promixin", // "Colomycin/Promixin",
                "medications_creon", // "Creon",
                "medications_crivanil_plus", // "Crivanil Plus",
                "medications_daliresp", // "Daliresp",
                "medications_dermisone_beclometasone", // "Dermisone Beclometasone",
                "medications_domperidone", // "Domperidone",
                "medications_duaklir_genuair", // "Duaklir Genuair",
                "medications_duoresp", // "Duoresp",
                "medications_eklira_genuair", // "Eklira Genuair",
                "medications_enurev_breezhaler", // "Enurev Breezhaler",
                "medications_esbriet", // "Esbriet",
                "medications_flixotide", // "Flixotide",
                "medications_floxapen", // "Floxapen",
                "medications_flunisolide", // "Flunisolide",
                "medications_foradil", // "Foradil",
                "medications_foraseq", // "Foraseq",
                "medications_formodual", // "Formodual",
                "medications_formoterol", // "Formoterol",
                "medications_fosamax", // "Fosamax",
                "medications_foster", // "Foster",
                "medications_hirobriz_breezhaler", // "Hirobriz Breezhaler",
                "medications_ibuprofen", // "Ibuprofen",
                "medications_incruse_ellipta", // "Incruse Ellipta",
                "medications_inuvair", // "Inuvair",
                "medications_inuver", // "Inuver",
                "medications_kalydeco", // "Kalydeco",
                "medications_levemir", // "Levemir",
                "medications_linezolid", // "Linezolid",
                "medications_miflonide", // "Miflonide",
                "medications_mucomyst", // "Mucomyst",
                "medications_nasalide", // "Nasalide",
                "medications_nebusal", // "Nebusal",
                "medications_novorapid_insulin", // "NovoRapid Insulin",
                "medications_ofev", // "Ofev",
                "medications_omeprazole", // "Omeprazole",
                "medications_onbrez_breezhaler", // "Onbrez Breezhaler",
                "medications_orkambi", // "Orkambi",
                "medications_oslif_breezhaler", // "Oslif Breezhaler",
                "medications_otrivin_c", // "Otrivin C",
                "medications_oxis", // "Oxis",
                "medications_pancreaze", // "Pancreaze",
                "medications_pertzye", // "Pertzye",
                "medications_prednisolone", // "Prednisolone",
                "medications_prucalopride", // "Prucalopride",
                "medications_pulmicort", // "Pulmicort",
                "medications_pulmozyme", // "Pulmozyme",
                "medications_pulveril", // "Pulveril",
                "medications_qvar_autohaler", // "QVAR Autohaler",
                "medications_relvar_ellipta", // "Relvar Ellipta",
                "medications_ribujet", // "Ribujet",
                "medications_salmeterol", // "Salmeterol",
                "medications_seebri_breezhaler", // "Seebri Breezhaler",
                "medications_seretide", // "Seretide",
                "medications_serevent", // "Serevent",
                "medications_sinestic", // "Sinestic",
                "medications_spiolto_respimat", // "Spiolto Respimat",
                "medications_spiriva_handihaler", // "Spiriva HandiHaler",
                "medications_spiriva_respimat", // "Spiriva Respimat",
                "medications_stiolto_respimat", // "Stiolto Respimat",
                "medications_striverdi_respimat", // "Striverdi Respimat",
                "medications_symbicort", // "Symbicort",
                "medications_symdeko", // "Symdeko",
                "medications_tevacomb", // "Tevacomb",
                "medications_timentin", // "Timentin",
                "medications_tobi_podhaler", // "Tobi Podhaler",
                "medications_tovanor_breezhaler", // "Tovanor Breezhaler",
                "medications_ultibro_breezhaler", // "Ultibro Breezhaler",
                "medications_ultresa", // "Ultresa",
                "medications_ulunar_breezhaler", // "Ulunar Breezhaler",
                "medications_vancomycin", // "Vancomycin",
                "medications_veramyst", // "Veramyst",
                "medications_veraspir", // "Veraspir",
                "medications_vertine", // "Vertine",
                "medications_viokase", // "Viokase",
                "medications_vitamin_a_d", // "Vitamin A/D",
                "medications_vitamin_e", // "Vitamin E",
                "medications_vitamin_k", // "Vitamin K",
                "medications_xopenex", // "Xopenex",
                "medications_xoterna_breezhaler", // "Xoterna Breezhaler",
                "medications_zantac", // "Zantac",
                "medications_zenpep", // "Zenpep",
                "medications_other") // "Other"
    }
}
