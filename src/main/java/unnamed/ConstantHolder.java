/*
 * Holds one shared EventListener2 instance as an interface constant.
 */
package unnamed;

public interface ConstantHolder {

    public static final EventListener2 sharedInstance = new EventListener2();
}
