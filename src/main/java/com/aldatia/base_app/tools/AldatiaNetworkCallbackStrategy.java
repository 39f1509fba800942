/*
 * Contract for starting Boolean connectivity updates to a listener, and for stopping them.
 */
package com.aldatia.base_app.tools;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface AldatiaNetworkCallbackStrategy {

    void register(Function1<? super Boolean, Unit> listener);

    void unregister();

}
