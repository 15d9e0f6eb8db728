/*
 * Base URLs for several backend systems, next to constant string keys that name those systems. The
 * URL fields are mutable statics, so they can be reassigned at run time. The keys are final.
 */
package com.alnolio.pitaya.app.config;

/**
 * <p>Description: ApiConstants</p>
 */
public final class ApiConstants {

    /**
     * Key names for the login and view systems; the matching view URL is stored below.
     */
    public static final String UNICORN_LOGIN = "UNICORN_LOGIN";
    public static final String UNICORN_VIEW = "UNICORN_VIEW";

    /**
     * 环境 前缀
     */
    public static String URL = "https://view.example";
    /**
     * Holds the same value as URL.
     */
    public static String UNICORN_VIEW_URL = "https://view.example";
    /**
     * The test URL ends in the ex/ path, while its H5 variant points at the host root.
     */
    public static String UNICORN_VIEW_URL_TEST = "https://exams.example/ex/";
    public static String UNICORN_VIEW_URL_TEST_H5 = "https://exams.example/";
    public static String EDUCATION_URL = "https://education.example/";
    public static String ACHIEVEMENT_URL = "http://achievement.example";
    public static String CRM_URL = "http://crm.example/";
    public static String CRM_URL2 = "https://crm2.example/";
    public static String CRM_URL3 = "https://crm3.example/";

    /**
     * Constant keys for the other systems; UNICORN_TEST and UNICORN_CRM2 pair with the test and
     * CRM2 URLs above.
     */
    public static final String EDUCATION_SYS = "EDUCATION_SYS";
    public static final String ACHIEVEMENT_SYS = "ACHIEVEMENT_SYS";
    public static final String UNICORN_CRM = "UNICORN_CRM";
    public static final String UNICORN_TEST = "UNICORN_TEST";
    public static final String UNICORN_CRM2 = "UNICORN_CRM2";
}
