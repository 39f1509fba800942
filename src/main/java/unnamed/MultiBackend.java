/*
 * Uses one untyped delegate field whose type depends on the constructor: a LinkedHashMap registry,
 * an array of DecimalAffixes indexed by plural form, a context provider, a Random, an AuditUtils,
 * or a CompletableTask. Each method casts delegate to the type it expects, so methods whose cast
 * does not match the constructor used fail with ClassCastException. The affix methods mostly read
 * the OTHER plural entry, the Random methods produce bounded numbers, and fail and succeed
 * complete the task once.
 */
package unnamed;
import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.number.DecimalFormatProperties;
import com.ibm.icu.text.CurrencyPluralInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class MultiBackend
    implements ContextSource, Capability, DataProvider {
    /**
     * For example, 12 gives 12 / 0.75 + 1 = 17. Values below 3 just add one, and values of 2^30 or
     * more use Integer.MAX_VALUE.
     */
    public MultiBackend(int initialCapacity) {
        // Capacity large enough to hold initialCapacity entries without rehashing.
        delegate = new LinkedHashMap<>(initialCapacity < 3
                ? initialCapacity + 1
                : initialCapacity < 1073741824 ? (int) (initialCapacity / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }
    public Object delegate;
    /**
     * Builds one DecimalAffixes per standard plural form, each made from the caller's properties
     * after that plural's currency pattern is applied.
     */
    public MultiBackend(CurrencyPluralInfo cpi, DecimalFormatProperties properties) {

        delegate = new DecimalAffixes[StandardPlural.COUNT];
        // The working copy leaves the caller's properties unchanged, and the same copy is reused,
        // taking each plural's pattern in turn.
        DecimalFormatProperties pattern = new DecimalFormatProperties();
        pattern.copyFrom(properties);

        for (StandardPlural plural : StandardPlural.VALUES) {
            String currencyPluralPattern = cpi.getCurrencyPluralPattern(plural.getKeyword());
            com.ibm.icu.impl.number.i.f(currencyPluralPattern,
                    pattern, 0);
            ((DecimalAffixes[])delegate)[plural.ordinal()] = new DecimalAffixes(pattern);
        }
    }
    public MultiBackend(ContextSource delegate) {
        super();
        this.delegate = delegate;
    }
    /**
     * Rate 2 selects a Random seeded from the current time, rate 4 an AuditUtils, and any other
     * value a CompletableTask.
     */
    public MultiBackend(int rate, int thishold) {
        super();
        switch (rate) {
            case 2:
                long seed = System.currentTimeMillis();

                delegate = new Random(seed);
                break;
            case 4:
                delegate = new AuditUtils();
                break;
            default:
                delegate = new CompletableTask<>();
                break;
        }
    }

    @Override
    public String getString(int i) {
        // The low eight bits of i pick the array slot, so i = 0x105 reads slot 5, while the full
        // value is still passed on. Slots at or beyond the plural count throw
        // ArrayIndexOutOfBoundsException.
        return ((DecimalAffixes[])delegate)[i & 255].getString(i);

    }

    @Override
    public char charAt(int index, int flags) {
        return ((DecimalAffixes[])delegate)[index & 255].charAt(index, flags);
    }

    @Override
    public int getIntAt(int index) {
        return ((DecimalAffixes[])delegate)[index & 255].getIntAt(index);
    }

    @Override
    public ProviderInfo getProvider() {
        return ((DataProvider)this.delegate).getProvider();
    }

    @Override
    public boolean hasFlag(int location) {
        // The flag and state queries use the affixes of the OTHER plural form.
        return ((DecimalAffixes[])this.delegate)[StandardPlural.OTHER.ordinal()].hasFlag(location);
    }

    @Override
    @Nullable
    public Object get() {
        // Reads local_testing_dir from the app's manifest meta-data. It returns null when the app
        // has no meta-data or its package cannot be found.
        AppContextProvider delegate = (AppContextProvider)this.delegate;
        Context context = delegate.get();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        BaseBundle b;
        try {
            b = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            if (b == null) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return b.getString("local_testing_dir");
    }

    @Override
    public boolean isEnabled() {
        return ((DecimalAffixes[])this.delegate)[StandardPlural.OTHER.ordinal()].hasCurrencyFlag;
    }

    public void fail(Exception result) {
        CompletableTask delegate = (CompletableTask)this.delegate;
        synchronized (delegate.lock) {
           // Only the first call to fail or succeed takes effect, and later calls return without
           // publishing.
           if (delegate.isComplete) {
               return;
           }

           delegate.isComplete = true;
           delegate.exception = result;
        }
        // Listeners are published to after the lock is released, with the already completed task.
        delegate.listeners.publish(delegate);
    }
    public void succeed(Object result) {
        CompletableTask delegate = (CompletableTask)this.delegate;
        synchronized (delegate.lock) {
            if (delegate.isComplete) {
                return;
            }

            delegate.isComplete = true;
            delegate.result = result;
        }
        delegate.listeners.publish(delegate);
    }

    /**
     * Keys providers by class in insertion order, and a second registration for the same class
     * replaces the first.
     */
    public void register(Class clz, Provider value) {
         ((Map) delegate).put(clz, value);
     }

    @Override
    public boolean isZero() {
         return ((DecimalAffixes[])this.delegate)[StandardPlural.OTHER.ordinal()].isZero();
     }

    @Override
    public boolean isSkipped() {
        return ((DecimalAffixes[])delegate)[StandardPlural.OTHER.ordinal()].currencyAsDecimal;
    }

    @Override
    public boolean isValid() {
        return ((DecimalAffixes[])this.delegate)[StandardPlural.OTHER.ordinal()].isValid();

    }
    @Override
    public boolean hasBody() {
        return true;
    }

    @Override
    public boolean isExact() {
         return
             ((DecimalAffixes[])this.delegate)[StandardPlural.OTHER.ordinal()].isExact();
     }

    /**
     * Scales a standard normal sample by a third and retries until it lies strictly inside (-1,
     * 1). That range covers three standard deviations, so only about 0.3 percent of draws repeat.
     */
    public double nextBoundedGaussian() {
        double gaussian = ((Random)delegate).nextGaussian();
        double d = gaussian / 3;
        return -1 < d && d < 1 ? d : nextBoundedGaussian();
    }

    /**
     * Returns a value from from to until inclusive. For example, with from 5 and until 9 the span
     * is 5: nextInt(5) gives 0 to 4, so the result is 5 to 9. The gaussian branch truncates |d|
     * times 5 to 0 to 4, which favors values near from. until must be at least from, or nextInt
     * throws.
     */
    public int nextIntInRange(int from, int until, boolean gaussian) {
        int next;
        if (gaussian) {
            double d = Math.abs(nextBoundedGaussian());
            next = (int) (d * (until - from + 1));
        } else {
            next = ((Random)delegate).nextInt(until - from + 1);
        }

        return next + from;
    }

}
