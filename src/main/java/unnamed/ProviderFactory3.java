package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory3 implements Provider5
{
    public final Provider2 providerA;
    public final Provider2 providerB;
    public final Provider2 providerC;
    public final Provider2 providerD;
    // Selects which object get() builds.
    public final int kind;
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new SyncWorkerHolder((Executor)this.providerA.get(), (EventStorage)this.providerB.get(), (WorkScheduler)this.providerC.get(), (SyncGuard)this.providerD.get());
            }
            default: {
                return new EventDatabase((Clock)this.providerA.get(), (Clock)this.providerB.get(), (StorageConfig)this.providerC.get(), (SchemaManager)this.providerD.get());
            }
        }
    }
    
    public ProviderFactory3(final Provider2 providerA, final Provider2 providerB, final Provider5 providerC, final Provider2 providerD, final int kind) {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }
}
