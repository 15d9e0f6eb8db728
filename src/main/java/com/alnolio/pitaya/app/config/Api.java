/*
 * Holds the base URL that GlobalConfiguration passes to the network builder.
 */
package com.alnolio.pitaya.app.config;

/*
 * <p>Description:Api </p>
 */
public final class Api {
    /**
     * The field is not final, but the builder reads it only once, when options are applied.
     */
    public static String URL = "https://api-main.example";
}
