package com.aldatia.base_app.tools;

import unnamed.ClickListener;
import unnamed.Unit;

public interface AldatiaNetworkCallbackStrategy {

    void register(ClickListener<? super Boolean, Unit> listener);

    void unregister();

}
