package unnamed;

/**
 * Getter and setter pair for a replaceable xr1 of HeldValue.
 */
public interface LiveDataHolder {
    xr1<HeldValue> getLiveData();
    void setLiveData(xr1<HeldValue> liveData);
}
