/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services of the app.
 */
public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
