/*
 * Reads coroutine scheduler settings from system properties once, at class initialization.
 * RESOLUTION_NS is read first because its initializer appears before the static block. The block
 * then reads the pool sizes and the keep-alive time, and creates two task contexts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerDefaults {
    public static final SchedulerTaskContext BLOCKING_DISPATCHER;
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public static final SchedulerTaskContext CPU_DISPATCHER;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS;
    public static final long RESOLUTION_NS = ChannelDefaultsReader.readLongProperty(100000L, 1L, Long.MAX_VALUE, "kotlinx.coroutines.scheduler.resolution.ns");
    public static DefaultDispatcher defaultScheduler;

    static {
        int i = CpuInfo.AVAILABLE_PROCESSORS;
        // The default core pool size is the processor count, raised to 2 on single-CPU machines.
        // For example, 1 CPU gives 2 and 8 CPUs give 8.
        CORE_POOL_SIZE = ChannelDefaultsReader.readIntProperty("kotlinx.coroutines.scheduler.core.pool.size", i < 2 ? 2 : i, 1, 0, 8);
        MAX_POOL_SIZE = ChannelDefaultsReader.readIntProperty("kotlinx.coroutines.scheduler.max.pool.size", 2097150, 0, 2097150, 4);
        // The property is in seconds and is converted to nanoseconds, so 60 becomes
        // 60,000,000,000.
        IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(ChannelDefaultsReader.readLongProperty(60L, 1L, Long.MAX_VALUE, "kotlinx.coroutines.scheduler.keep.alive.sec"));
        defaultScheduler = DefaultDispatcher.INSTANCE;
        CPU_DISPATCHER = new SchedulerTaskContext(0);
        BLOCKING_DISPATCHER = new SchedulerTaskContext(1);
    }
}
