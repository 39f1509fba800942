/*
 * Provider that builds one of two objects from four other providers, chosen by kind: 0 gives a
 * SyncWorkerHolder and any other value gives an EventDatabase. Each get() call queries all four
 * providers again and builds a new object.
 */
package unnamed;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements Provider
{
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    // Selects which object get() builds.
    public final int kind;
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new SyncWorkerHolder((Executor)this.providerA.get(), (EventStorage)this.providerB.get(), (WorkScheduler)this.providerC.get(), (SyncGuard)this.providerD.get());
            }
            default: {
                // In this branch providerA and providerB must both yield Clock instances. Case 0
                // casts the same providers to other types, so the providers passed in must match
                // the chosen kind.
                return new EventDatabase((Clock)this.providerA.get(), (Clock)this.providerB.get(), (StorageConfig)this.providerC.get(), (SchemaManager)this.providerD.get());
            }
        }
    }
    
    public ProviderFactory3(final Provider providerA, final Provider providerB, final Provider providerC, final Provider providerD, final int kind) {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }
}
