/*
 * Builds the object graph for a delivery runtime from an Android Context. The constructor creates,
 * in dependency order, a context holder, a backend registry provider and an event store provider.
 * It then builds the scheduler, uploader and startup factories that feed the runtime provider.
 * Each later factory takes providers made earlier, so the steps cannot be reordered. The executor
 * provider comes from a field initializer, which Java runs before the constructor body.
 */
package unnamed;
import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RuntimeComponent extends ComponentBase {
    public Provider<Executor> executor = SingletonProvider.of(ExecutorFactory.Holder.instance);
    public ContextHolder contextHolder;
    public Provider backendRegistry;
    public Provider<EventStore> eventStore;
    public Provider<DeliveryRuntime> runtime;

    public RuntimeComponent(Context context) {
        // A null context fails at once, before any provider is built.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ContextHolder holder = new ContextHolder<>(context);
        this.contextHolder = holder;
        EventClockProvider eventClock = EventClockProvider.Holder.instance;
        UptimeClockProvider uptimeClock = UptimeClockProvider.Holder.instance;
        ContextDependentFactory clockContext = new ContextDependentFactory(holder, eventClock, uptimeClock, 0);
        this.backendRegistry = SingletonProvider.of(new RegistryFactory(holder, clockContext));
        ContextHolder contextHolder = this.contextHolder;
        DbVersionProvider dbVersion = DbVersionProvider.Holder.instance;
        DbNameProvider dbName = DbNameProvider.Holder.instance;
        ContextDependentFactory dbContext = new ContextDependentFactory(contextHolder, dbVersion, dbName, 1);
        StoreConfigProvider storeConfig = StoreConfigProvider.Holder.instance;
        // This one store provider is passed to several factories, sometimes twice to the same one,
        // so they all share it.
        Provider store = SingletonProvider.of(new StoreFactory(eventClock, uptimeClock, storeConfig, dbContext, 1));
        this.eventStore = store;
        ScheduleConfig scheduleConfig = new ScheduleConfig();
        ContextHolder appContextHolder = this.contextHolder;
        WorkSchedulerFactory workSchedulerFactory = new WorkSchedulerFactory(appContextHolder, store, scheduleConfig);
        Provider<Executor> executor = this.executor;
        Provider backendRegistry = this.backendRegistry;
        SchedulerFactory schedulerFactory = new SchedulerFactory(executor, backendRegistry, workSchedulerFactory, store, store);
        UploaderFactory uploaderFactory = new UploaderFactory(appContextHolder, backendRegistry, store, workSchedulerFactory, executor, store);
        StoreFactory startupFactory = new StoreFactory(executor, store, workSchedulerFactory, store, 0);
        // Assigned last because it depends on every earlier step through the three factories.
        this.runtime = SingletonProvider.of(new RuntimeFactory(schedulerFactory, uploaderFactory, startupFactory));
    }
}
