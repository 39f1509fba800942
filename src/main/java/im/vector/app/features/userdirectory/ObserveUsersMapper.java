package im.vector.app.features.userdirectory;

import unnamed.ClickListener;
import unnamed.Function;

/**
 * Passes each element, together with the stored listener, to UserListViewModel$observeUsers$1.map
 * and returns its result.
 */
public final class ObserveUsersMapper implements Function {
    public final ClickListener state;

    public ObserveUsersMapper(ClickListener state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        return UserListViewModel$observeUsers$1.map(obj, this.state);
    }
}
