/*
 * Creates SpacePeopleSharedActionViewModel, which needs no dependencies. create() therefore
 * returns one shared factory kept in a holder class, while get() still builds a new view model on
 * every call.
 */
package im.vector.app.features.spaces.people;

import dagger.internal.Factory;

public final class SpacePeopleSharedActionViewModel_Factory implements Factory<SpacePeopleSharedActionViewModel> {
    @Override
    public SpacePeopleSharedActionViewModel get() {
        return newInstance();
    }

    public static SpacePeopleSharedActionViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SpacePeopleSharedActionViewModel newInstance() {
        return new SpacePeopleSharedActionViewModel();
    }

    public static final class InstanceHolder {
        /**
         * The holder class is only initialised on first access, so the single factory instance is
         * created lazily.
         */
        private static final SpacePeopleSharedActionViewModel_Factory INSTANCE = new SpacePeopleSharedActionViewModel_Factory();

        private InstanceHolder() {}
    }
}
