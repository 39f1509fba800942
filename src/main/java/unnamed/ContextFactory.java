/*
 * Provider that builds a new ImageLoaderContext on every get() call from one Context and one
 * ImageLoaderParams pulled from the two injected providers. The constructor takes the concrete
 * provider types but stores them as plain Providers.
 */
package unnamed;
import javax.inject.Provider;

import android.content.Context;

public final class ContextFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ImageLoaderParams> paramsProvider;

    public ContextFactory(
            AppContextProvider contextFactory,
            ImageLoaderParamsProvider paramsFactory) {

        this.contextProvider = contextFactory;
        this.paramsProvider = paramsFactory;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Object params = this.paramsProvider.get();
        return new ImageLoaderContext(context, (ImageLoaderParams) params);
    }
}
