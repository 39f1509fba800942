/*
 * Builds the shared scheduler instances once, when this class is initialized. Each scheduler comes
 * from a Callable supplier handed to RxJavaPlugins.initScheduler, and each supplier returns the
 * DEFAULT of its own holder class. A holder's DEFAULT is created when that holder is first
 * accessed, which here happens inside call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SchedulerHolders {
	public static final Scheduler computationScheduler;
	public static final Scheduler trampolineScheduler;
	public static final Scheduler newThreadScheduler;

	static {
		// Runs in a fixed order: io, then computation, then trampoline, and new-thread last, after
		// SchedulerSettings has been loaded.
		RxJavaPlugins.initScheduler(new IoSupplier());
		computationScheduler = RxJavaPlugins.initScheduler(new ComputationSupplier());
		trampolineScheduler = RxJavaPlugins.initScheduler(new TrampolineSupplier());
		// reading the field makes SchedulerSettings initialize before the last scheduler
		int settingsValue = SchedulerSettings.value;
		newThreadScheduler = RxJavaPlugins.initScheduler(new NewThreadSupplier());
	}

	public static final class ComputationSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return ComputationHolder.DEFAULT;
		}
	}

	public static final class IoSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return IoHolder.DEFAULT;
		}
	}

	public static final class NewThreadSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return NewThreadHolder.DEFAULT;
		}
	}

	public static final class TrampolineSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return TrampolineHolder.DEFAULT;
		}
	}

	/**
	 * Each holder keeps one DEFAULT instance for the life of the class.
	 */
	public static final class ComputationHolder {
		public static final Scheduler DEFAULT = new io.reactivex.internal.schedulers.a();
	}

	public static final class IoHolder {
		public static final Scheduler DEFAULT = new io.reactivex.internal.schedulers.b();
	}

	public static final class NewThreadHolder {
		public static final Scheduler DEFAULT = new NewThreadScheduler();
	}

	public static final class TrampolineHolder {
		public static final Scheduler DEFAULT = new TrampolineScheduler();
	}
}
