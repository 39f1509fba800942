/*
 * Declares one method, toObservable, which returns an ad1 typed by T.
 */
package unnamed;

public interface ObservableProvider<T> {

    public ad1<T> toObservable();

}
